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
 * Wraps a TopicPattern repository item. Getters read mItem and setters write mMutableItem, which
 * is obtained on the first write.
 */
public class _TopicPattern_ReposImpl extends _TopicPattern_Impl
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
   * The repository item for this TopicPattern.
   **/
  RepositoryItem mItem;

  /**
   * The mutable repository item for this TopicPattern.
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
  _TopicPattern_ReposImpl(RepositoryItem pItem, boolean pNewlyCreated)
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
  _TopicPattern_ReposImpl(RepositoryItem pItem)
  {
    this(pItem, false);
  }

  public String toString()
  {
    // Appends the wrapped item to the default string so output shows which item is meant.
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
   * Returns the value of the enabled property for this TopicPattern.<BR>
   * 
   **/
  public boolean isEnabled() throws EJBException
  {
    // The stored value is read as an object and converted by RJSupport.toBoolean to the primitive
    // the getter returns.
    return RJSupport.toBoolean("atg.searchadmin.repository.beans.TopicPattern", "enabled", RJSupport.getPropertyValue(mItem, "enabled"));
  }

  /**
   * Sets the enabled property for this TopicPattern.<BR>
   * 
   **/
  public void setEnabled(boolean value) throws EJBException
  {
    // Every setter obtains the mutable item first, because the write goes to mMutableItem and not
    // to mItem.
    prepareInstanceForWrite();
    String className = "atg.searchadmin.repository.beans.TopicPattern";
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "enabled", className);
  }

  /**
   * Returns the value of the groups property for this TopicPattern.<BR>
   * 
   **/
  public String getGroups() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "groups");
  }

  /**
   * Sets the groups property for this TopicPattern.<BR>
   * 
   **/
  public void setGroups(String value) throws EJBException
  {
    prepareInstanceForWrite();
    String className = "atg.searchadmin.repository.beans.TopicPattern";
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "groups", className);
  }

  /**
   * Returns the value of the id property for this TopicPattern.<BR>
   * 
   **/
  public String getId() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "id");
  }

  /**
   * Sets the id property for this TopicPattern.<BR>
   * 
   **/
  public void setId(String value) throws EJBException
  {
    prepareInstanceForWrite();
    String className = "atg.searchadmin.repository.beans.TopicPattern";
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "id", className);
  }

  /**
   * Returns the value of the language property for this TopicPattern.<BR>
   * 
   **/
  public String getLanguage() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "language");
  }

  /**
   * Sets the language property for this TopicPattern.<BR>
   * 
   **/
  public void setLanguage(String value) throws EJBException
  {
    prepareInstanceForWrite();
    String className = "atg.searchadmin.repository.beans.TopicPattern";
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "language", className);
  }

  /**
   * Returns the value of the learnId property for this TopicPattern.<BR>
   * 
   **/
  public String getLearnId() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "learnId");
  }

  /**
   * Sets the learnId property for this TopicPattern.<BR>
   * 
   **/
  public void setLearnId(String value) throws EJBException
  {
    prepareInstanceForWrite();
    String className = "atg.searchadmin.repository.beans.TopicPattern";
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "learnId", className);
  }

  /**
   * Returns the value of the pattern property for this TopicPattern.<BR>
   * 
   **/
  public String getPattern() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "pattern");
  }

  /**
   * Sets the pattern property for this TopicPattern.<BR>
   * 
   **/
  public void setPattern(String value) throws EJBException
  {
    prepareInstanceForWrite();
    String className = "atg.searchadmin.repository.beans.TopicPattern";
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "pattern", className);
  }

  /**
   * Returns the value of the weight property for this TopicPattern.<BR>
   * 
   **/
  public int getWeight() throws EJBException
  {
    // The stored value is read as an object and converted by RJSupport.toInteger to the int the
    // getter returns.
    return RJSupport.toInteger("atg.searchadmin.repository.beans.TopicPattern", "weight", RJSupport.getPropertyValue(mItem, "weight"));
  }

  /**
   * Sets the weight property for this TopicPattern.<BR>
   * 
   **/
  public void setWeight(int value) throws EJBException
  {
    prepareInstanceForWrite();
    String className = "atg.searchadmin.repository.beans.TopicPattern";
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "weight", className);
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
    RJSupport.writeInstance(_TopicPatternHome_ReposImpl.sRepository, mMutableItem, mNewlyCreated, "atg.searchadmin.repository.beans.TopicPattern");
    mNewlyCreated = false;
  }

  /**
   * Obtains a mutable repository item for this bean if it has none yet.
   **/
  public void prepareInstanceForWrite() throws EJBException
  {
    if (mMutableItem == null) {
      // The guard keeps one mutable item per bean, so repeated setters all write to the same item.
      // The argument passed here is therefore always null.
      mMutableItem = RJSupport.prepareInstanceForWrite(_TopicPatternHome_ReposImpl.sRepository, mItem, mMutableItem, "atg.searchadmin.repository.beans.TopicPattern");
    }
  }

  public boolean _isMutable()
  {
    // True from the start for a newly created mutable item. Otherwise true only after the first
    // setter, writeInstance or remove.
    return (mMutableItem != null);
  }

  public EJBLocalHome getEJBLocalHome() {
    return TopicRepositoryHomes.reposImpl.mTopicPatternHome;
  }

  /**
   * Returns the home for the bean-backed TopicPattern objects.
   */
  public EJBLocalHome _getBeanHome() {
    return TopicRepositoryHomes.beanImpl.mTopicPatternHome;
  }

  public Object getPrimaryKey() {
    // The primary key is the repository id of the wrapped item.
    return (Object) mItem.getRepositoryId();
  }

  public boolean isIdentical(EJBLocalObject obj) {
    if (obj instanceof _TopicPattern_ReposImpl) {
      // Identity is decided by RJSupport.isSameInstance on the wrapped items, while equals below
      // uses mItem.equals. The two are separate tests.
      return RJSupport.isSameInstance(mItem, ((_TopicPattern_ReposImpl) obj).mItem);
    }
    else {
      return false;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof _TopicPattern_ReposImpl) {
      // Equality requires this wrapper class, so a bean-backed TopicPattern is never equal to this
      // one, even with the same values.
      return mItem.equals(((_TopicPattern_ReposImpl) obj).mItem);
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

    prepareInstanceForWrite();
    // removeInstance takes the mutable item, so one is obtained first even though no property is
    // written to it.
    RJSupport.removeInstance(_TopicPatternHome_ReposImpl.sRepository, mMutableItem, "TopicPattern", "atg.searchadmin.repository.beans.TopicPattern");
  }
}
