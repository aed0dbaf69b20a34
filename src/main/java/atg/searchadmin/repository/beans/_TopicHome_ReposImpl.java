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
 * Repository-backed home for Topic. Every create and finder hands its items to sFactory, which
 * wraps a TopicSet item as _TopicSet_ReposImpl and any other as _Topic_ReposImpl, so a topic set
 * reached as a parent or by id is a TopicSet.
 */
public class _TopicHome_ReposImpl extends _TopicHome_Impl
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
        public Object wrap(RepositoryItem pItem, boolean pNewlyCreated)
        {
          if (pItem == null)
            return null;
          if ("TopicSet".equals(pItem.getItemDescriptor().getItemDescriptorName()))
            return new _TopicSet_ReposImpl(pItem, pItem.isTransient());
          return new _Topic_ReposImpl(pItem, pItem.isTransient());
        }
      };

  // Execute an "All" RQL query (like "SELECT * FROM table") via this.findAll()

  static RqlStatement sFindAll;

  // Execute an RQL query via this.findByName()

  static RqlStatement sFindByName;

  // Execute an RQL query via this.findWithMacroId()

  static RqlStatement sFindWithMacroId;

  // Execute an RQL query via this.findWithPattern()

  static RqlStatement sFindWithPattern;

  // Execute an RQL query via this.findWithPatternId()

  static RqlStatement sFindWithPatternId;


  /**
  *  Constructor
  ***/

  _TopicHome_ReposImpl() throws DataModelException
  {
    super();
    
    // Find repository
    sRepository = RJSupport.findRepository
      ("/atg/searchadmin/TopicRepository");
    
    // Get item descriptor
    sItemDescriptor = RJSupport.findItemDescriptor
      ("/atg/searchadmin/TopicRepository", sRepository, "Topic");

    // Parse all RQL queries
    sFindAll = RJSupport.parseRqlStatement
      ("ALL",
       "all",
       "Topic",
       "/atg/searchadmin/TopicRepository");
    sFindByName = RJSupport.parseRqlStatement
      ("name = ?0",
       "byName",
       "Topic",
       "/atg/searchadmin/TopicRepository");
    sFindWithMacroId = RJSupport.parseRqlStatement
      ("macros INCLUDES ITEM (id = ?0)",
       "withMacroId",
       "Topic",
       "/atg/searchadmin/TopicRepository");
    sFindWithPattern = RJSupport.parseRqlStatement
      ("patterns INCLUDES ITEM (pattern = ?0)",
       "withPattern",
       "Topic",
       "/atg/searchadmin/TopicRepository");
    sFindWithPatternId = RJSupport.parseRqlStatement
      ("patterns INCLUDES ITEM (id = ?0)",
       "withPatternId",
       "Topic",
       "/atg/searchadmin/TopicRepository");
  }


  /***************************************************************************
  *
  *  Implementation of abstract methods from _TopicHome_Impl
  *
  ***************************************************************************/
  
  /**
  ***  Creates a new persistent Topic object.
  ***/

  public Topic create() throws CreateException, EJBException
  {
    return (Topic) RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TopicRepository", "Topic", sFactory);
  }
  
  /**
  ***  Creates a new persistent Topic object.
  ***  @param id representing a primary key
  ***/

  public Topic create(String pId) throws CreateException, EJBException
  {
    return (Topic) RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TopicRepository", "Topic", pId, sFactory);
  }
  
  /**
  ***  Returns an object with the specified primary key value.
  ***/

  public Topic findByPrimaryKey(String primaryKey) throws FinderException, EJBException
  {
    return (Topic) RJSupport.findByRepositoryId(primaryKey, sRepository, "Topic", sFactory);
  }
  
  /**
  ***  Returns all Topic objects.
  ***/

  public Collection findAll() throws FinderException, EJBException
  {
    return RJSupport.executeRqlStatement(sFindAll, null, sItemDescriptor, sFactory);
  }
  
  /**
  ***  Returns matching Topic objects.
  ***  @param name String
  ***/

  public Collection findByName(String name) throws FinderException, EJBException
  {
    // Parameters that are specified:
    // - name
    Object[] _args = new Object [] { 
      name 
    };

    return RJSupport.executeRqlStatement(sFindByName, _args, sItemDescriptor, sFactory);
  }
  
  /**
  ***  Returns the Topic object whose macros hold the macro.
  ***  @param macroId String
  ***/

  public Topic findWithMacroId(String macroId) throws FinderException, EJBException
  {
    // Parameters that are specified:
    // - macroId
    Object[] _args = new Object [] { 
      macroId 
    };

    return (Topic) RJSupport.executeRqlStatementForOne(sFindWithMacroId, _args, sItemDescriptor, sFactory);
  }
  
  /**
  ***  Returns the Topic objects whose patterns hold the pattern text.
  ***  @param pattern String
  ***/

  public Collection findWithPattern(String pattern) throws FinderException, EJBException
  {
    // Parameters that are specified:
    // - pattern
    Object[] _args = new Object [] { 
      pattern 
    };

    return RJSupport.executeRqlStatement(sFindWithPattern, _args, sItemDescriptor, sFactory);
  }
  
  /**
  ***  Returns the Topic object whose patterns hold the pattern.
  ***  @param patternId String
  ***/

  public Topic findWithPatternId(String patternId) throws FinderException, EJBException
  {
    // Parameters that are specified:
    // - patternId
    Object[] _args = new Object [] { 
      patternId 
    };

    return (Topic) RJSupport.executeRqlStatementForOne(sFindWithPatternId, _args, sItemDescriptor, sFactory);
  }
  
  /**
  ***  It accepts a pRepositoryItems Collection which is a Collection 
  ***  of RepositoryItem items. This transforms the Collection into 
  ***  another Collection of Topic objects.
  ***/

  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    Collection coll = new ArrayList();

    for( Iterator it = pRepositoryItems.iterator(); it.hasNext(); )
    {
      coll.add(this.wrapRepositoryItem((RepositoryItem)it.next()));
    }

    return coll;
  }
  
  /**
  ***  It accepts a pRepositoryItem Object which is a RepositoryItem item. 
  ***  This transforms the RepositoryItem into a Topic object.
  ***/

  public Topic wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    return (Topic)sFactory.wrap(pRepositoryItem, false);
  }
  
  /**
  ***  Removes the persistent state of the Topic with the given primary key.
  ***/

  public void remove(Object primaryKey) throws RemoveException, EJBException
  {
    RJSupport.removeInstance(sRepository, primaryKey, "Topic", "atg.searchadmin.repository.beans.Topic");  
  }
} // end of class
