package atg.searchadmin.repository.beans;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

/**
 * Wraps a TopicMacro repository item. Getters read mItem and setters write mMutableItem, which is
 * obtained on the first write.
 */
public class _TopicMacro_ReposImpl extends _TopicMacro_Impl
                              implements RepositoryItemWrapper, RJRepositoryObject
{
  private static final long serialVersionUID = 1L;


  public boolean isNewlyCreated() {
      return mNewlyCreated;
  }


  //-------------------------------------
  // member variables
  //-------------------------------------

  /**
   * The repository item for this TopicMacro.
   **/
  RepositoryItem mItem;

  /**
   * The mutable repository item for this TopicMacro.
   **/
  MutableRepositoryItem mMutableItem;

  /**
   * True if the bean is newly created
   **/
  boolean mNewlyCreated;

  //-------------------------------------
  // constructors
  //-------------------------------------

  /**
   * If the isNewlyCreated flag is true and pItem is a MutableRepositoryItem,
   * it is also used as the mutable item.
   **/
  _TopicMacro_ReposImpl(RepositoryItem pItem, boolean pNewlyCreated)
  {
    mItem = pItem;
    mNewlyCreated = pNewlyCreated;

    // Only a newly created mutable item is written in place. An existing item gets its mutable
    // form on the first write, through prepareInstanceForWrite.
    if (mNewlyCreated) {
      if (mItem instanceof MutableRepositoryItem) {
        mMutableItem = (MutableRepositoryItem) mItem;
      }
    }
  }

  /**
   * Wraps an existing item; isNewlyCreated is false.
   **/
  _TopicMacro_ReposImpl(RepositoryItem pItem)
  {
    this(pItem, false);
  }

  public String toString()
  {
    return super.toString() + "[item=" + mItem + "]";
  }

  /**
   * Returns the wrapped repository item.
   **/
  public RepositoryItem _getRepositoryItem() {
    return mItem;
  }

  /**
   * Returns the property value of the propertyName specified.
   **/
  public Object getPropertyValue(String propertyName) {
    return RJSupport.getPropertyValue(mItem, propertyName);
  }

  /**
   * Used to set a property on the repository item.
   **/
  public void setPropertyValue(String propertyName, Object value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, value, propertyName, null);
  }


  /**
   * Returns the value of the definition property for this TopicMacro.<BR>
   * 
   **/
  public String getDefinition() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "definition");
  }

  /**
   * Sets the definition property for this TopicMacro.<BR>
   * 
   **/
  public void setDefinition(String value) throws EJBException
  {
    // Every setter obtains the mutable item first, because the write goes to mMutableItem and not
    // to mItem.
    prepareInstanceForWrite();
    String className = "atg.searchadmin.repository.beans.TopicMacro";
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "definition", className);
  }

  /**
   * Returns the value of the id property for this TopicMacro.<BR>
   * 
   **/
  public String getId() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "id");
  }

  /**
   * Sets the id property for this TopicMacro.<BR>
   * 
   **/
  public void setId(String value) throws EJBException
  {
    prepareInstanceForWrite();
    String className = "atg.searchadmin.repository.beans.TopicMacro";
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "id", className);
  }

  /**
   * Returns the value of the learnId property for this TopicMacro.<BR>
   * 
   **/
  public String getLearnId() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "learnId");
  }

  /**
   * Sets the learnId property for this TopicMacro.<BR>
   * 
   **/
  public void setLearnId(String value) throws EJBException
  {
    prepareInstanceForWrite();
    String className = "atg.searchadmin.repository.beans.TopicMacro";
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "learnId", className);
  }

  /**
   * Returns the value of the name property for this TopicMacro.<BR>
   * 
   **/
  public String getName() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "name");
  }

  /**
   * Sets the name property for this TopicMacro.<BR>
   * 
   **/
  public void setName(String value) throws EJBException
  {
    prepareInstanceForWrite();
    String className = "atg.searchadmin.repository.beans.TopicMacro";
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "name", className);
  }

  /**
   * Checks whether the wrapped repository item has been removed.
   **/
  public boolean isRemoved() throws EJBException
  {
    return RJSupport.isRemoved(mItem);
  }

  /**
   * Commits changes to the repository, obtaining a mutable
   * RepositoryItem first if required.
   **/
  public void writeInstance() throws EJBException  {
    prepareInstanceForWrite();
    // mNewlyCreated tells the repository write whether this is the item's first write. The flag is
    // cleared only after the call returns, so a failed write leaves it set for a retry.
    RJSupport.writeInstance(_TopicMacroHome_ReposImpl.sRepository, mMutableItem, mNewlyCreated, "atg.searchadmin.repository.beans.TopicMacro");
    mNewlyCreated = false;
  }

  /**
   * Obtains a mutable repository item for this bean if it has none yet.
   **/
  public void prepareInstanceForWrite() throws EJBException
  {
    // The guard keeps one mutable item per bean, so repeated setters all write to the same item.
    // The argument passed below is therefore always null.
    if (mMutableItem == null) {
      mMutableItem = RJSupport.prepareInstanceForWrite(_TopicMacroHome_ReposImpl.sRepository, mItem, mMutableItem, "atg.searchadmin.repository.beans.TopicMacro");
    }
  }

  public boolean _isMutable()
  {
    // True from the start for a newly created mutable item. Otherwise true only after the first
    // setter, writeInstance or remove.
    return (mMutableItem != null);
  }

  public EJBLocalHome getEJBLocalHome() {
    return TopicRepositoryHomes.reposImpl.mTopicMacroHome;
  }

  /**
   * Returns the home for the bean-backed TopicMacro objects.
   */
  public EJBLocalHome _getBeanHome() {
    return TopicRepositoryHomes.beanImpl.mTopicMacroHome;
  }

  public Object getPrimaryKey() {
    // The primary key is the repository id of the wrapped item.
    return (Object) mItem.getRepositoryId();
  }

  public boolean isIdentical(EJBLocalObject obj) {
    if (obj instanceof _TopicMacro_ReposImpl) {
      // Identity is decided by RJSupport.isSameInstance on the wrapped items, while equals below
      // uses mItem.equals. The two are separate tests.
      return RJSupport.isSameInstance(mItem, ((_TopicMacro_ReposImpl) obj).mItem);
    }
    else {
      return false;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof _TopicMacro_ReposImpl) {
      // Equality requires this wrapper class, so an object of any other class is never equal,
      // whatever values it holds.
      return mItem.equals(((_TopicMacro_ReposImpl) obj).mItem);
    }
    else {
      return false;
    }
  }

  public int hashCode() {
    // Matches equals by delegating to the wrapped item.
    return mItem.hashCode();
  }

  /**
   * Removes this bean from the Repository.
   **/
  public void remove() throws EJBException
  {

    // removeInstance takes the mutable item, so one is obtained first even though no property is
    // written to it.
    prepareInstanceForWrite();
    RJSupport.removeInstance(_TopicMacroHome_ReposImpl.sRepository, mMutableItem, "TopicMacro", "atg.searchadmin.repository.beans.TopicMacro");
  }
}
