/*
 * Creates, finds, wraps and removes GlobalMacro items of the topic repository. The constructor
 * resolves the repository and the GlobalMacro item descriptor into static fields and parses both
 * RQL queries, so it must run before any create, finder or wrap call uses those statics. Each
 * create and finder result passes through sFactory, which turns every item into a
 * _GlobalMacro_ReposImpl. Wrappers also read sRepository when they write or remove, so they depend
 * on this home having been constructed.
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

/**
 * Home for GlobalMacro objects backed by the topic repository. findByName returns the first
 * GlobalMacro with that name.
 */
public class _GlobalMacroHome_ReposImpl extends _GlobalMacroHome_Impl {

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
    // pNewlyCreated is not read here. The wrapper's new flag comes from the item's transient
    // state, so a transient item is treated as new and gets its mutable item at construction.
    public Object wrap(RepositoryItem pItem, boolean pNewlyCreated)
    {
      // A null item yields null, so callers can cast the result without getting a wrapper around
      // nothing.
      if (pItem == null) {
        return null;
      }

      return new _GlobalMacro_ReposImpl(pItem, pItem.isTransient());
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
   * The statics are overwritten on every construction, so a second home replaces the repository
   * and queries that earlier homes and all existing wrappers read.
   */
  _GlobalMacroHome_ReposImpl()
    throws DataModelException
  {
    sRepository = RJSupport.findRepository("/atg/searchadmin/TopicRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/TopicRepository", sRepository, "GlobalMacro");
    {
      sFindAll =
        RJSupport.parseRqlStatement("ALL",
          "all", "GlobalMacro", "/atg/searchadmin/TopicRepository");
      sFindByName =
        RJSupport.parseRqlStatement("name = ?0",
          "byName", "GlobalMacro", "/atg/searchadmin/TopicRepository");
    }
  }

  public GlobalMacro create()
    throws CreateException, EJBException
  {
    GlobalMacro r =
      (GlobalMacro)RJSupport.createNewRepository(sRepository,
        "/atg/searchadmin/TopicRepository", "GlobalMacro", sFactory);
    return r;
  }

  public GlobalMacro create(String pId)
    throws CreateException, EJBException
  {
    GlobalMacro r =
      (GlobalMacro)RJSupport.createNewRepository(sRepository,
        "/atg/searchadmin/TopicRepository", "GlobalMacro", pId, sFactory);
    return r;
  }

  public GlobalMacro findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
  {
    GlobalMacro r =
      (GlobalMacro)RJSupport.findByRepositoryId(primaryKey,
        sRepository, "GlobalMacro", sFactory);
    return r;
  }

  public Collection findAll()
    throws FinderException, EJBException
  {
    return RJSupport.executeRqlStatement(sFindAll, null, sItemDescriptor,
      sFactory);
  }

  /**
   * The single name becomes parameter ?0 of the name = ?0 query.
   */
  public GlobalMacro findByName(String name)
    throws FinderException, EJBException
  {
    Object[] _args = new Object[1];
    _args[0] = name;
    return (GlobalMacro)RJSupport.executeRqlStatementForOne(sFindByName, _args, sItemDescriptor,
      sFactory);
  }

  /**
   * Builds a new ArrayList with one wrapper per item, in the source's iteration order. An empty
   * input gives an empty list, and a null input fails on iterator().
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

  /**
   * This passes false as the newly-created flag, but sFactory uses the item's transient flag
   * instead.
   */
  public GlobalMacro wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    GlobalMacro result = (GlobalMacro)sFactory.wrap(pRepositoryItem, false);
    return result;
  }

  /**
   * Deletes by primary key directly through RJSupport; no wrapper is built first.
   */
  public void remove(Object primaryKey)
    throws RemoveException, EJBException
  {
    RJSupport.removeInstance(sRepository, primaryKey, "GlobalMacro",
      "atg.searchadmin.repository.beans.GlobalMacro");
  }
}
