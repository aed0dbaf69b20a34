/*
 * Home for TopicLabel items stored in /atg/searchadmin/TopicRepository. The constructor resolves
 * the repository and item descriptor into static fields and parses two RQL queries into static
 * statements. The create, find and wrap methods then pass repository items through the shared
 * static factory, which turns each RepositoryItem into a _TopicLabel_ReposImpl. Because these
 * statics are assigned only in the constructor, an instance must exist before any finder runs or
 * another class reads sRepository.
 */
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

public class _TopicLabelHome_ReposImpl extends _TopicLabelHome_Impl {

  private static final long serialVersionUID = 1L;

  /**
   * repository
   **/
  public static Repository sRepository;

  /**
   * item descriptor
   **/
  public static RepositoryItemDescriptor sItemDescriptor;

  /**
   * factory
   **/
  public static RepositoryItemObjectFactory sFactory = new RepositoryItemObjectFactory() {
    // A null item gives null, so a lookup that finds nothing yields null rather than a wrapper;
    // pNewlyCreated is ignored and the item's own transient flag is used, so an item not yet
    // stored is wrapped as newly created.
    public Object wrap(RepositoryItem pItem, boolean pNewlyCreated)
    {
      if (pItem == null) {
        return null;
      }

      return new _TopicLabel_ReposImpl(pItem, pItem.isTransient());
    }
  };

  /**
   * ALL
   **/
  static RqlStatement sFindAll;

  /**
   * name = ?0
   **/
  static RqlStatement sFindByName;

  /**
   * Each construction reassigns the shared static fields; if a lookup throws DataModelException,
   * any fields assigned before the failure keep their new values.
   */
  _TopicLabelHome_ReposImpl()
    throws DataModelException
  {
    sRepository = RJSupport.findRepository("/atg/searchadmin/TopicRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/TopicRepository", sRepository, "TopicLabel");
    {
      sFindAll =
        RJSupport.parseRqlStatement("ALL",
          "all", "TopicLabel", "/atg/searchadmin/TopicRepository");
      // The ?0 placeholder is filled from element 0 of the one-element argument array that
      // findByName builds.
      sFindByName =
        RJSupport.parseRqlStatement("name = ?0",
          "byName", "TopicLabel", "/atg/searchadmin/TopicRepository");
    }
  }

  public TopicLabel create()
    throws CreateException, EJBException
  {
    TopicLabel r =
      (TopicLabel)RJSupport.createNewRepository(sRepository,
        "/atg/searchadmin/TopicRepository", "TopicLabel", sFactory);
    return r;
  }

  public TopicLabel create(String pId)
    throws CreateException, EJBException
  {
    TopicLabel r =
      (TopicLabel)RJSupport.createNewRepository(sRepository,
        "/atg/searchadmin/TopicRepository", "TopicLabel", pId, sFactory);
    return r;
  }

  public TopicLabel findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
  {
    TopicLabel r =
      (TopicLabel)RJSupport.findByRepositoryId(primaryKey,
        sRepository, "TopicLabel", sFactory);
    return r;
  }

  public Collection findAll()
    throws FinderException, EJBException
  {
    // The argument array is null because the ALL query has no parameters.
    return RJSupport.executeRqlStatement(sFindAll, null, sItemDescriptor,
      sFactory);
  }

  public Collection findByName(String name)
    throws FinderException, EJBException
  {
    Object[] _args = new Object[1];
    _args[0] = name;
    return RJSupport.executeRqlStatement(sFindByName, _args, sItemDescriptor,
      sFactory);
  }

  /**
   * Builds a new list in iteration order; each element must be a RepositoryItem or the cast
   * throws, and a null element becomes a null entry because the factory returns null for it.
   */
  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    Collection coll = new ArrayList();

    Iterator it = pRepositoryItems.iterator();
    while (it.hasNext()) {
      coll.add(wrapRepositoryItem((RepositoryItem)it.next()));
    }

    return coll;
  }

  public TopicLabel wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    // Passes false, but the factory ignores that flag and uses isTransient() on the item instead.
    TopicLabel result = (TopicLabel)sFactory.wrap(pRepositoryItem, false);
    return result;
  }

  public void remove(Object primaryKey)
    throws RemoveException, EJBException
  {
    RJSupport.removeInstance(sRepository, primaryKey, "TopicLabel",
      "atg.searchadmin.repository.beans.TopicLabel");
  }
}
