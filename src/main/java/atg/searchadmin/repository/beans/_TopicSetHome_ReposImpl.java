package atg.searchadmin.repository.beans;

import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItem;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.rql.RqlStatement;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemObjectFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Repository-backed home for TopicSet. Every create and finder hands its items to sFactory, so
 * callers get _TopicSet_ReposImpl wrappers rather than raw repository items.
 */
public class _TopicSetHome_ReposImpl extends _TopicSetHome_Impl
{
  private static final long serialVersionUID = 1L;
  
  /**
  *  Repository that is used to lookup item descriptors & execute rql statements.
  **/

  public static Repository sRepository;
    
  /**
  *  ItemDescriptor object.
  **/

  public static RepositoryItemDescriptor sItemDescriptor;
    
  /**
  *  Factory used by finders and create methods to wrap RepositoryItem objects
  *  with repository implementation classes.
  **/
  public static RepositoryItemObjectFactory sFactory = 

    new RepositoryItemObjectFactory()
      {
        // A null item gives null. The wrapper's newly-created flag comes from pItem.isTransient(),
        // and pNewlyCreated is not read, so a wrapper holds a writable item from the start only
        // when the item is still transient.
        public Object wrap(RepositoryItem pItem, boolean pNewlyCreated)
        {
          return ((pItem != null) ? new _TopicSet_ReposImpl(pItem, pItem.isTransient()) : null);
        }
      };

  // Execute an "All" RQL query (like "SELECT * FROM table") via this.findAll()

  static RqlStatement sFindAll;

  // Execute an RQL query via this.findByLanguage()

  static RqlStatement sFindByLanguage;

  // Execute an RQL query via this.findByLanguageOrNull()

  static RqlStatement sFindByLanguageOrNull;

  // Execute an RQL query via this.findByName()

  static RqlStatement sFindByName;


  /**
  *  Constructor
  ***/

  _TopicSetHome_ReposImpl() throws DataModelException
  {
    // The constructor assigns static fields, so each new home replaces the repository, descriptor
    // and parsed queries that every instance shares. The repository has to be found before the
    // item descriptor, because the descriptor lookup is passed sRepository.
    super();
    
    // Find repository
    sRepository = RJSupport.findRepository
      ("/atg/searchadmin/TopicRepository");
    
    // Get item descriptor
    sItemDescriptor = RJSupport.findItemDescriptor
      ("/atg/searchadmin/TopicRepository", sRepository, "TopicSet");

    // Parse all RQL queries
    sFindAll = RJSupport.parseRqlStatement
      ("ALL ORDER BY id ASC",
       "all",
       "TopicSet",
       "/atg/searchadmin/TopicRepository");
    // ?0 is bound to the first element of the argument array. EQUALS IGNORECASE matches the
    // language whatever its letter case.
    sFindByLanguage = RJSupport.parseRqlStatement
      ("language EQUALS IGNORECASE ?0",
       "byLanguage",
       "TopicSet",
       "/atg/searchadmin/TopicRepository");
    // Also returns TopicSets with no language, and the IS NULL branch does not depend on the
    // argument.
    sFindByLanguageOrNull = RJSupport.parseRqlStatement
      ("language IS NULL OR language EQUALS IGNORECASE ?0",
       "byLanguageOrNull",
       "TopicSet",
       "/atg/searchadmin/TopicRepository");
    // A plain = comparison with no IGNORECASE, unlike the two language queries.
    sFindByName = RJSupport.parseRqlStatement
      ("name = ?0",
       "byName",
       "TopicSet",
       "/atg/searchadmin/TopicRepository");
  }


  /***************************************************************************
  *
  *  Implementation of abstract methods from _TopicSetHome_Impl
  *
  ***************************************************************************/
  
  /**
  ***  Creates a new persistent TopicSet object.
  ***/

  public TopicSet create() throws CreateException, EJBException
  {
    return (TopicSet) RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TopicRepository", "TopicSet", sFactory);
  }
  
  /**
  ***  Creates a new persistent TopicSet object.
  ***  @param id representing a primary key
  ***/

  public TopicSet create(String pId) throws CreateException, EJBException
  {
    return (TopicSet) RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TopicRepository", "TopicSet", pId, sFactory);
  }
  
  /**
  ***  Returns an object with the specified primary key value.
  ***/

  public TopicSet findByPrimaryKey(String primaryKey) throws FinderException, EJBException
  {
    return (TopicSet) RJSupport.findByRepositoryId(primaryKey, sRepository, "TopicSet", sFactory);
  }
  
  /**
  ***  Returns all TopicSet objects, ordered by id.
  ***/

  public Collection findAll() throws FinderException, EJBException
  {
    // The query takes no parameters, so the argument array is null. Results come back ordered by
    // id, ascending.
    return RJSupport.executeRqlStatement(sFindAll, null, sItemDescriptor, sFactory);
  }
  
  /**
  ***  Returns matching TopicSet objects.
  ***  @param language String
  ***/

  public Collection findByLanguage(String language) throws FinderException, EJBException
  {
    // Parameters that are specified:
    // - language
    Object[] _args = new Object [] { 
      language 
    };

    return RJSupport.executeRqlStatement(sFindByLanguage, _args, sItemDescriptor, sFactory);
  }
  
  /**
  ***  Returns matching TopicSet objects, including those without a language.
  ***  @param language String
  ***/

  public Collection findByLanguageOrNull(String language) throws FinderException, EJBException
  {
    // Parameters that are specified:
    // - language
    Object[] _args = new Object [] { 
      language 
    };

    return RJSupport.executeRqlStatement(sFindByLanguageOrNull, _args, sItemDescriptor, sFactory);
  }
  
  /**
  ***  Returns a matching TopicSet object.
  ***  @param name String
  ***/

  public TopicSet findByName(String name) throws FinderException, EJBException
  {
    // Parameters that are specified:
    // - name
    Object[] _args = new Object [] { 
      name 
    };

    // Returns a single TopicSet rather than a collection.
    return (TopicSet) RJSupport.executeRqlStatementForOne(sFindByName, _args, sItemDescriptor, sFactory);
  }
  
  /**
  ***  It accepts a pRepositoryItems Collection which is a Collection 
  ***  of RepositoryItem items. This transforms the Collection into 
  ***  another Collection of TopicSet objects.
  ***/

  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    // The result keeps the input's iteration order. A null element becomes a null entry, because
    // the factory returns null for it. A null collection throws NullPointerException.
    Collection coll = new ArrayList();

    for( Iterator it = pRepositoryItems.iterator(); it.hasNext(); )
    {
      coll.add(this.wrapRepositoryItem((RepositoryItem)it.next()));
    }

    return coll;
  }
  
  /**
  ***  It accepts a pRepositoryItem Object which is a RepositoryItem item. 
  ***  This transforms the RepositoryItem into a TopicSet object.
  ***/

  public TopicSet wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    // The false flag has no effect, since sFactory reads isTransient() from the item instead.
    return (TopicSet)sFactory.wrap(pRepositoryItem, false);
  }
  
  /**
  ***  Removes the persistent state of the TopicSet with the given primary key.
  ***/

  public void remove(Object primaryKey) throws RemoveException, EJBException
  {
    // Removes by primary key without first loading a wrapper.
    RJSupport.removeInstance(sRepository, primaryKey, "TopicSet", "atg.searchadmin.repository.beans.TopicSet");  
  }
} // end of class
