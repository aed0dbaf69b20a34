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
 * Wraps a GlobalMacro repository item. Getters read mItem and setters write mMutableItem, which is
 * obtained on the first write.
 */
public class _GlobalMacro_ReposImpl extends _GlobalMacro_Impl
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
   * The repository item for this GlobalMacro.
   **/
  RepositoryItem mItem;

  /**
   * The mutable repository item for this GlobalMacro.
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
  _GlobalMacro_ReposImpl(RepositoryItem pItem, boolean pNewlyCreated)
  {
    mItem = pItem;
    mNewlyCreated = pNewlyCreated;

    if (mNewlyCreated) {
      if (mItem instanceof MutableRepositoryItem) {
        mMutableItem = (MutableRepositoryItem) mItem;
      }
    }
  }

  /**
   * Wraps an existing item; isNewlyCreated is false.
   **/
  _GlobalMacro_ReposImpl(RepositoryItem pItem)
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
   * Returns the value of the definition property for this GlobalMacro.<BR>
   * 
   **/
  public String getDefinition() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "definition");
  }

  /**
   * Sets the definition property for this GlobalMacro.<BR>
   * 
   **/
  public void setDefinition(String value) throws EJBException
  {
    prepareInstanceForWrite();
    String className = "atg.searchadmin.repository.beans.GlobalMacro";
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "definition", className);
  }

  /**
   * Returns the value of the id property for this GlobalMacro.<BR>
   * 
   **/
  public String getId() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "id");
  }

  /**
   * Sets the id property for this GlobalMacro.<BR>
   * 
   **/
  public void setId(String value) throws EJBException
  {
    prepareInstanceForWrite();
    String className = "atg.searchadmin.repository.beans.GlobalMacro";
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "id", className);
  }

  /**
   * Returns the value of the learnId property for this GlobalMacro.<BR>
   * 
   **/
  public String getLearnId() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "learnId");
  }

  /**
   * Sets the learnId property for this GlobalMacro.<BR>
   * 
   **/
  public void setLearnId(String value) throws EJBException
  {
    prepareInstanceForWrite();
    String className = "atg.searchadmin.repository.beans.GlobalMacro";
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "learnId", className);
  }

  /**
   * Returns the value of the name property for this GlobalMacro.<BR>
   * 
   **/
  public String getName() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "name");
  }

  /**
   * Sets the name property for this GlobalMacro.<BR>
   * 
   **/
  public void setName(String value) throws EJBException
  {
    prepareInstanceForWrite();
    String className = "atg.searchadmin.repository.beans.GlobalMacro";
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
    RJSupport.writeInstance(_GlobalMacroHome_ReposImpl.sRepository, mMutableItem, mNewlyCreated, "atg.searchadmin.repository.beans.GlobalMacro");
    mNewlyCreated = false;
  }

  /**
   * Obtains a mutable repository item for this bean if it has none yet.
   **/
  public void prepareInstanceForWrite() throws EJBException
  {
    if (mMutableItem == null) {
      mMutableItem = RJSupport.prepareInstanceForWrite(_GlobalMacroHome_ReposImpl.sRepository, mItem, mMutableItem, "atg.searchadmin.repository.beans.GlobalMacro");
    }
  }

  public boolean _isMutable()
  {
    return (mMutableItem != null);
  }

  public EJBLocalHome getEJBLocalHome() {
    return TopicRepositoryHomes.reposImpl.mGlobalMacroHome;
  }

  /**
   * Returns the home for the bean-backed GlobalMacro objects.
   */
  public EJBLocalHome _getBeanHome() {
    return TopicRepositoryHomes.beanImpl.mGlobalMacroHome;
  }

  public Object getPrimaryKey() {
    return (Object) mItem.getRepositoryId();
  }

  public boolean isIdentical(EJBLocalObject obj) {
    if (obj instanceof _GlobalMacro_ReposImpl) {
      return RJSupport.isSameInstance(mItem, ((_GlobalMacro_ReposImpl) obj).mItem);
    }
    else {
      return false;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof _GlobalMacro_ReposImpl) {
      return mItem.equals(((_GlobalMacro_ReposImpl) obj).mItem);
    }
    else {
      return false;
    }
  }

  public int hashCode() {
    return mItem.hashCode();
  }

  /**
   * Removes this bean from the Repository.
   **/
  public void remove() throws EJBException
  {

    prepareInstanceForWrite();
    RJSupport.removeInstance(_GlobalMacroHome_ReposImpl.sRepository, mMutableItem, "GlobalMacro", "atg.searchadmin.repository.beans.GlobalMacro");
  }
}
