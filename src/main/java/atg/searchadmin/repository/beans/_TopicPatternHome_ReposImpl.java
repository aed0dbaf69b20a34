/*
 * Gives TopicPattern objects that are views over TopicRepository items. The constructor stores the
 * repository and the TopicPattern descriptor in static fields. _TopicPattern_ReposImpl reads
 * sRepository from there when it writes or removes, so a home must be constructed before any such
 * bean is saved. The create, find and wrap methods all pass sFactory, so each item returned is
 * wrapped in a _TopicPattern_ReposImpl.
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

public class _TopicPatternHome_ReposImpl extends _TopicPatternHome_Impl
{
  private static final long serialVersionUID = 1L;

  //-------------------------------------
  // member variables
  //-------------------------------------
  public static Repository sRepository;
  public static RepositoryItemDescriptor sItemDescriptor;

  //-------------------------------------
  // constructor(s)
  //-------------------------------------
  _TopicPatternHome_ReposImpl() throws DataModelException {
    // These are statics, so each construction overwrites them and the last home built decides the
    // repository for every instance.
    sRepository = RJSupport.findRepository("/atg/searchadmin/TopicRepository");
    sItemDescriptor = RJSupport.findItemDescriptor("/atg/searchadmin/TopicRepository", sRepository, "TopicPattern");
  }





  public TopicPattern create() throws CreateException, EJBException {
    return (TopicPattern) RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TopicRepository", "TopicPattern", sFactory);
  }

  /**
   * pId becomes the repository id of the new item.
   */
  public TopicPattern create(String pId) throws CreateException, EJBException {
    return (TopicPattern) RJSupport.createNewRepository(sRepository, "/atg/searchadmin/TopicRepository", "TopicPattern", pId, sFactory);
  }

  /**
   * Finds a TopicPattern item by its primary key.
   **/
  public TopicPattern findByPrimaryKey(String primaryKey)
                          throws FinderException, EJBException {
    return (TopicPattern) RJSupport.findByRepositoryId(primaryKey, sRepository, "TopicPattern", sFactory);
  }

  /**
   * Output follows the input's iteration order, one entry per item. A null item yields a null
   * entry, because the factory returns null for it.
   */
  public Collection wrapRepositoryItems(Collection pRepositoryItems) {
    Collection coll = new ArrayList();
    Iterator it = pRepositoryItems.iterator();
    while (it.hasNext()) {
      coll.add(wrapRepositoryItem((RepositoryItem) it.next()));
    }
    return coll;
  }

  public TopicPattern wrapRepositoryItem(RepositoryItem pRepositoryItem) {
    // The false flag has no effect, because the factory takes the newly-created state from the
    // item itself.
    return (TopicPattern) sFactory.wrap(pRepositoryItem, false);
  }

  /**
   * Removes the TopicPattern item with the given primary key from the repository.
   **/
  public void remove(Object primaryKey)
       throws RemoveException, EJBException {
    // Removal goes straight by key, with no wrapper or mutable copy built first.
    RJSupport.removeInstance(sRepository, primaryKey, "TopicPattern", "atg.searchadmin.repository.beans.TopicPattern");
  }


  //-----------------------------------
  // factory
  //-----------------------------------

  /**
   * Wraps a RepositoryItem in a _TopicPattern_ReposImpl.
   **/
  public static RepositoryItemObjectFactory sFactory = new RepositoryItemObjectFactory() {
      // For a transient mutable item, the bean constructor adopts the item as its mutable item.
      // writeInstance then saves it as new and clears the flag.
      public Object wrap(RepositoryItem pItem, 
                         boolean pNewlyCreated) {
        if (pItem == null)
          return null;

        // the item counts as newly created while it is transient
        return new _TopicPattern_ReposImpl(pItem, pItem.isTransient());
      }
    };
}
