/*
 * Home for TopicMacro items in /atg/searchadmin/TopicRepository. It works like the TopicLabel home
 * but has no RQL finder queries. The constructor stores the repository and item descriptor in
 * static fields. create, findByPrimaryKey and the wrap methods turn RepositoryItems into
 * _TopicMacro_ReposImpl objects through the shared static factory. The statics are set only when
 * an instance is constructed.
 */
package atg.searchadmin.repository.beans;

import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItem;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemObjectFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class _TopicMacroHome_ReposImpl extends _TopicMacroHome_Impl {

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
    // Returns null for a null item; otherwise newness comes from the item's transient flag and
    // pNewlyCreated is ignored.
    public Object wrap(RepositoryItem pItem, boolean pNewlyCreated)
    {
      if (pItem == null) {
        return null;
      }

      return new _TopicMacro_ReposImpl(pItem, pItem.isTransient());
    }
  };

  _TopicMacroHome_ReposImpl()
    throws DataModelException
  {
    // These static fields are reassigned each time an instance is constructed, so every instance
    // shares the most recent lookup.
    sRepository = RJSupport.findRepository("/atg/searchadmin/TopicRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/TopicRepository", sRepository, "TopicMacro");
  }

  public TopicMacro create()
    throws CreateException, EJBException
  {
    TopicMacro r =
      (TopicMacro)RJSupport.createNewRepository(sRepository,
        "/atg/searchadmin/TopicRepository", "TopicMacro", sFactory);
    return r;
  }

  public TopicMacro create(String pId)
    throws CreateException, EJBException
  {
    TopicMacro r =
      (TopicMacro)RJSupport.createNewRepository(sRepository,
        "/atg/searchadmin/TopicRepository", "TopicMacro", pId, sFactory);
    return r;
  }

  public TopicMacro findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
  {
    TopicMacro r =
      (TopicMacro)RJSupport.findByRepositoryId(primaryKey,
        sRepository, "TopicMacro", sFactory);
    return r;
  }

  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    Collection coll = new ArrayList();

    // Each element must be a RepositoryItem or the cast throws; the resulting list keeps the
    // input's iteration order.
    Iterator it = pRepositoryItems.iterator();
    while (it.hasNext()) {
      coll.add(wrapRepositoryItem((RepositoryItem)it.next()));
    }

    return coll;
  }

  public TopicMacro wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    // The false flag has no effect, because the factory decides newness from isTransient().
    TopicMacro result = (TopicMacro)sFactory.wrap(pRepositoryItem, false);
    return result;
  }

  public void remove(Object primaryKey)
    throws RemoveException, EJBException
  {
    // Removes by primary key through the static repository without building a wrapper first.
    RJSupport.removeInstance(sRepository, primaryKey, "TopicMacro",
      "atg.searchadmin.repository.beans.TopicMacro");
  }
}
