/*
 * Wraps one RepositoryItem as a TopicLabel, reading properties from the item and writing through a
 * mutable item. Reads always use mItem. mMutableItem is set at construction for a newly created
 * mutable item, or later by prepareInstanceForWrite. Each setter, writeInstance and remove calls
 * prepareInstanceForWrite first. writeInstance saves through the static repository of the
 * TopicLabel home and then clears the newly-created flag.
 */
package atg.searchadmin.repository.beans;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

public class _TopicLabel_ReposImpl extends _TopicLabel_Impl implements RepositoryItemWrapper, RJRepositoryObject {

  private static final long serialVersionUID = 1L;

  /**
   * item
   **/
  RepositoryItem mItem;

  /**
   * mutable item
   **/
  MutableRepositoryItem mMutableItem;

  /**
   * is newly created
   **/
  boolean mNewlyCreated;

  /**
   * gets newly created flag
   **/
  public boolean isNewlyCreated()
  {
    return mNewlyCreated;
  }

  /**
   * A mutable reference is taken at once only for a newly created item that is already mutable;
   * any other item gets one later from prepareInstanceForWrite.
   */
  _TopicLabel_ReposImpl(RepositoryItem pItem, boolean pNewlyCreated)
  {
    mItem = pItem;
    mNewlyCreated = pNewlyCreated;
    if (mNewlyCreated && mItem instanceof MutableRepositoryItem) {
      mMutableItem = (MutableRepositoryItem)mItem;
    }
  }

  /**
   * Leaves mNewlyCreated false and mMutableItem null, so the first write goes through
   * prepareInstanceForWrite.
   */
  _TopicLabel_ReposImpl(RepositoryItem pItem)
  {
    mItem = pItem;
  }

  public String toString()
  {
    return super.toString() + "[item=" + mItem + "]";
  }

  public RepositoryItem _getRepositoryItem()
  {
    return mItem;
  }

  public Object getPropertyValue(String propertyName)
  {
    return RJSupport.getPropertyValue(mItem, propertyName);
  }

  public void setPropertyValue(String propertyName, Object value)
    throws EJBException
  {
    prepareInstanceForWrite();
    // Passes null where the typed setters pass the TopicLabel interface class name.
    RJSupport.setPropertyValue(mMutableItem, value, propertyName, null);
  }

  /**
   * id
   **/
  public String getId()
    throws EJBException
  {
    return
      (String)RJSupport.getPropertyValue(mItem, "id");
  }

  public void setId(String value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value),
      "id", "atg.searchadmin.repository.beans.TopicLabel");
  }

  /**
   * name
   **/
  public String getName()
    throws EJBException
  {
    return
      (String)RJSupport.getPropertyValue(mItem, "name");
  }

  public void setName(String value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value),
      "name", "atg.searchadmin.repository.beans.TopicLabel");
  }

  /**
   * topic
   **/
  public Topic getTopic()
    throws EJBException
  {
    // The linked item is wrapped by the factory of the Topic home, so callers receive a Topic
    // object instead of a raw RepositoryItem.
    return
      (Topic)RJSupport.getRepositoryItemPropertyValue(mItem, "topic",
        _TopicHome_ReposImpl.sFactory);
  }

  public void setTopic(Topic value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setRepositoryItemPropertyValue(mMutableItem, value, "topic",
      "atg.searchadmin.repository.beans.TopicLabel");
  }

  public boolean isRemoved()
    throws EJBException
  {
    return RJSupport.isRemoved(mItem);
  }

  public void writeInstance()
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.writeInstance(_TopicLabelHome_ReposImpl.sRepository,
      mMutableItem, mNewlyCreated,
      "atg.searchadmin.repository.beans.TopicLabel");
    // Cleared after the write, so any later call passes false for the newly-created flag.
    mNewlyCreated = false;
  }

  public void prepareInstanceForWrite()
    throws EJBException
  {
    // The mutable item is fetched only once; later calls reuse it, so all writes through this
    // wrapper go to the same object.
    if (mMutableItem == null) {
      mMutableItem =
        RJSupport.prepareInstanceForWrite(_TopicLabelHome_ReposImpl.sRepository,
          mItem, mMutableItem,
          "atg.searchadmin.repository.beans.TopicLabel");
    }
  }

  public boolean _isMutable()
  {
    // True only after a write has been prepared, or when the wrapper was built around a newly
    // created mutable item.
    return mMutableItem != null;
  }

  public EJBLocalHome getEJBLocalHome()
  {
    return TopicRepositoryHomes.reposImpl.mTopicLabelHome;
  }

  public EJBLocalHome _getBeanHome()
  {
    return TopicRepositoryHomes.beanImpl.mTopicLabelHome;
  }

  public Object getPrimaryKey()
  {
    return mItem.getRepositoryId();
  }

  public boolean isIdentical(EJBLocalObject obj)
  {
    // Identity is decided on the wrapped items, so two wrappers around the same item count as
    // identical; any other implementation of the interface, such as a bean object, never does.
    if (obj instanceof _TopicLabel_ReposImpl) {
      return RJSupport.isSameInstance(mItem, ((_TopicLabel_ReposImpl)obj).mItem);
    }
    return false;
  }

  public boolean equals(Object obj)
  {
    if (obj instanceof _TopicLabel_ReposImpl) {
      // Both equality and hashCode are based on mItem, so two equal wrappers always give the same
      // hash.
      return mItem.equals(((_TopicLabel_ReposImpl)obj).mItem);
    }
    return false;
  }

  public int hashCode()
  {
    return mItem.hashCode();
  }

  public void remove()
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.removeInstance(_TopicLabelHome_ReposImpl.sRepository,
      mMutableItem, "TopicLabel",
      "atg.searchadmin.repository.beans.TopicLabel");
  }
}
