package atg.searchadmin.repository.beans;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import java.util.Date;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

/**
 * Wraps a repository item as a TopicSet. Getters always read mItem. Setters write through
 * mMutableItem, which stays null until the wrapper is made writable.
 */
public class _TopicSet_ReposImpl extends _TopicSet_Impl
  implements RepositoryItemWrapper, RJRepositoryObject
{
  private static final long serialVersionUID = 1L;
  
  /**
  *  Repository item that is being wrapped.
  **/

  RepositoryItem mItem;

  /**
  *  Repository item that is being wrapped, if wrapping a mutable item.
  **/

  MutableRepositoryItem mMutableItem;
 
  /**
   * True means the next writeInstance treats the item as new. It is cleared only after a write
   * that does not throw.
   */
  boolean mNewlyCreated;

  public boolean isNewlyCreated () 
  {
    return mNewlyCreated;
  }
  
  /**************************************************************************
  *
  * Constructor
  *
  *************************************************************************/

  _TopicSet_ReposImpl(RepositoryItem pItem, boolean pNewlyCreated) 
  {
    mItem = pItem;
    mNewlyCreated = pNewlyCreated;
    // A mutable item is used directly only when it is newly created. An existing item stays
    // read-only until prepareInstanceForWrite obtains a writable one.
    if (mNewlyCreated && mItem instanceof MutableRepositoryItem) {
      mMutableItem = ((MutableRepositoryItem)mItem);
    }
  }
  
  /**************************************************************************
  *
  * Constructor
  *
  *************************************************************************/

  _TopicSet_ReposImpl(RepositoryItem pItem) 
  {
    // Leaves mNewlyCreated false and mMutableItem null, so the first write goes through
    // prepareInstanceForWrite.
    mItem = pItem;
  }
  
  /**************************************************************************
  *
  *  String representation of object.
  *
  *************************************************************************/
  
  public String toString() 
  {
    return super.toString() + "[item=" + mItem + "]";
  }
  
  /**************************************************************************
  *
  * Gets the repository item being wrapped.
  *
  *************************************************************************/

  public RepositoryItem _getRepositoryItem()
  {
    return this.mItem;
  }

  /**************************************************************************
  *
  * Gets an attribute of the object from the repository item.
  *
  *************************************************************************/

  public Object getPropertyValue(String propertyName)
  {
    return RJSupport.getPropertyValue(mItem, propertyName);
  }
  
  /**************************************************************************
  *
  * Sets the value of an attribute in the object.
  *
  *************************************************************************/

  public void setPropertyValue(String propertyName, Object value)
    throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, value, propertyName, null);
  }
  
  /**
  *  Gets the value of the children repository item property.
  *  @beanproperty.path Topic:children
  **/

  public List getChildren() throws EJBException
  {
    // Elements are wrapped by _TopicHome_ReposImpl's factory, not by this type's.
    return (List)
      RJSupport.getRepositoryItemListPropertyValue(mItem, "children", _TopicHome_ReposImpl.sFactory, Topic.class);
  }

  /**
  *  Sets the value of the children repository item property.
  *  @beanproperty.path Topic:children
  **/
  
  public void setChildren(List value) throws EJBException
  {
    // Every typed setter does this first, because for an existing item mMutableItem is null until
    // then.
    prepareInstanceForWrite();
    RJSupport.setRepositoryItemListPropertyValue(mMutableItem, value, "children", "atg.searchadmin.repository.beans.TopicSet", Topic.class);
  }


  /**
  *  Gets the value of the description repository item property.
  *  @beanproperty.path Topic:description
  **/

  public String getDescription() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "description");
  }

  /**
  *  Sets the value of the description repository item property.
  *  @beanproperty.path Topic:description
  **/
  
  public void setDescription(String value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "description", "atg.searchadmin.repository.beans.TopicSet");
  }


  /**
  *  Gets the value of the displayName repository item property.
  *  @beanproperty.path Topic:displayName
  **/

  public String getDisplayName() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "displayName");
  }

  /**
  *  Sets the value of the displayName repository item property.
  *  @beanproperty.path Topic:displayName
  **/
  
  public void setDisplayName(String value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "displayName", "atg.searchadmin.repository.beans.TopicSet");
  }


  /**
  *  Gets the value of the id repository item property.
  *  @beanproperty.path Topic:id
  **/

  public String getId() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "id");
  }

  /**
  *  Sets the value of the id repository item property.
  *  @beanproperty.path Topic:id
  **/
  
  public void setId(String value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "id", "atg.searchadmin.repository.beans.TopicSet");
  }


  /**
  *  Gets the value of the language repository item property.
  *  @beanproperty.path TopicSet:language
  **/

  public String getLanguage() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "language");
  }

  /**
  *  Sets the value of the language repository item property.
  *  @beanproperty.path TopicSet:language
  **/
  
  public void setLanguage(String value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "language", "atg.searchadmin.repository.beans.TopicSet");
  }


  /**
  *  Gets the value of the lastModified repository item property.
  *  @beanproperty.path TopicSet:lastModified
  **/

  public Date getLastModified() throws EJBException
  {
    return (Date)
      RJSupport.getPropertyValue(mItem, "lastModified");
  }

  /**
  *  Sets the value of the lastModified repository item property.
  *  @beanproperty.path TopicSet:lastModified
  **/
  
  public void setLastModified(Date value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "lastModified", "atg.searchadmin.repository.beans.TopicSet");
  }


  /**
  *  Gets the value of the macros repository item property.
  *  @beanproperty.path Topic:macros
  **/

  public List getMacros() throws EJBException
  {
    return (List)
      RJSupport.getRepositoryItemListPropertyValue(mItem, "macros", _TopicMacroHome_ReposImpl.sFactory, TopicMacro.class);
  }

  /**
  *  Sets the value of the macros repository item property.
  *  @beanproperty.path Topic:macros
  **/
  
  public void setMacros(List value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setRepositoryItemListPropertyValue(mMutableItem, value, "macros", "atg.searchadmin.repository.beans.TopicSet", TopicMacro.class);
  }


  /**
  *  Gets the value of the name repository item property.
  *  @beanproperty.path Topic:name
  **/

  public String getName() throws EJBException
  {
    return (String)
      RJSupport.getPropertyValue(mItem, "name");
  }

  /**
  *  Sets the value of the name repository item property.
  *  @beanproperty.path Topic:name
  **/
  
  public void setName(String value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(value), "name", "atg.searchadmin.repository.beans.TopicSet");
  }


  /**
  *  Gets the value of the nodeType repository item property.
  *  @beanproperty.path Topic:nodeType
  **/

  public TopicNodeType getNodeType() throws EJBException
  {
    // The stored value is raw and is mapped back to a TopicNodeType through
    // TopicNodeType.sInstanceByValue.
    return (TopicNodeType)
      RJSupport.getEnumerationByValue(RJSupport.getPropertyValue(mItem, "nodeType"), 
                                      TopicNodeType.sInstanceByValue, 
                                      "atg.searchadmin.repository.beans.TopicNodeType",
                                      "nodeType",
                                      "atg.searchadmin.repository.beans.TopicSet");
  }

  /**
  *  Sets the value of the nodeType repository item property.
  *  @beanproperty.path Topic:nodeType
  **/
  
  public void setNodeType(TopicNodeType value) throws EJBException
  {
    prepareInstanceForWrite();
    // Stores the enumeration's mValue rather than the object itself. A null argument stores null.
    RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(((value == null) ? null : value.mValue)), "nodeType", "atg.searchadmin.repository.beans.TopicSet");
  }


  /**
  *  Gets the value of the parent repository item property.
  *  @beanproperty.path Topic:parent
  **/

  public Topic getParent() throws EJBException
  {
    // The parent is wrapped by the Topic factory, so it is typed as Topic.
    return (Topic)
      RJSupport.getRepositoryItemPropertyValue(mItem, "parent", _TopicHome_ReposImpl.sFactory);
  }

  /**
  *  Sets the value of the parent repository item property.
  *  @beanproperty.path Topic:parent
  **/
  
  public void setParent(Topic value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setRepositoryItemPropertyValue(mMutableItem, value, "parent", "atg.searchadmin.repository.beans.TopicSet");
  }


  /**
  *  Gets the value of the patterns repository item property.
  *  @beanproperty.path Topic:patterns
  **/

  public List getPatterns() throws EJBException
  {
    return (List)
      RJSupport.getRepositoryItemListPropertyValue(mItem, "patterns", _TopicPatternHome_ReposImpl.sFactory, TopicPattern.class);
  }

  /**
  *  Sets the value of the patterns repository item property.
  *  @beanproperty.path Topic:patterns
  **/
  
  public void setPatterns(List value) throws EJBException
  {
    prepareInstanceForWrite();
    RJSupport.setRepositoryItemListPropertyValue(mMutableItem, value, "patterns", "atg.searchadmin.repository.beans.TopicSet", TopicPattern.class);
  }



  /**
  *  isRemoved method defined to check for underlying repository item
  *  removal.
  **/
  
  public boolean isRemoved() throws EJBException
  {
    // Asks RJSupport about the wrapped item, in place of the base version that always returns
    // false.
    return RJSupport.isRemoved(mItem);
  } // end of method

  /**************************************************************************
  *  
  * CMP lifecycle methods:
  *
  **************************************************************************/

  /**
  *  For CMP, this method writes to the data store the field values for the instance.
  **/

  public void writeInstance() throws EJBException
  {
    // Guarantees mMutableItem is set before it is handed to RJSupport.writeInstance.
    prepareInstanceForWrite();
    RJSupport.writeInstance(_TopicSetHome_ReposImpl.sRepository, mMutableItem, mNewlyCreated, "atg.searchadmin.repository.beans.TopicSet");
    // Reached only if the write did not throw, so a failed first write is still treated as new on
    // retry.
    mNewlyCreated = false;
  }
  
  /**
  *  For CMP, this method transitions instance from Read-Only copy to a Read-Write copy.
  **/

  public void prepareInstanceForWrite() throws EJBException
  {
    // Only the first call obtains a writable item, and later calls keep it. The mMutableItem
    // passed along is therefore always null.
    if (mMutableItem == null) {
      mMutableItem =
        RJSupport.prepareInstanceForWrite(_TopicSetHome_ReposImpl.sRepository, mItem, mMutableItem, "atg.searchadmin.repository.beans.TopicSet");
    }
  }
  
  
  /**
  *  For CMP, this method returns "true" when the underlying repository item
  *  is a mutable item.
  **/

  public boolean _isMutable() 
  {
    // True once a writable item is held, either from constructing a new mutable item or after
    // prepareInstanceForWrite.
    return (mMutableItem != null);
  }

  /**************************************************************************
  *  
  * EJBLocalObject lifecycle methods:
  *
  **************************************************************************/

  /** 
  *  Gets local home interface, if any.
  **/

  public EJBLocalHome getEJBLocalHome()
  {
    return TopicRepositoryHomes.reposImpl.mTopicSetHome;
  } 
  
  /** 
  *  Gets the bean implementation home.
  **/

  public EJBLocalHome _getBeanHome()
  {
    // Mirrors _TopicSet_BeanImpl, which returns the repository home from _getRepositoryHome.
    return TopicRepositoryHomes.beanImpl.mTopicSetHome;
  }

  /** 
  *  Gets the primary key object (repository id) for this object.
  **/

  public Object getPrimaryKey()
  {
    // The repository id of the wrapped item. mItem must not be null.
    return mItem.getRepositoryId();
  }

  /** 
  *  Tests if two EJB objects are identical.
  **/

  public boolean isIdentical(EJBLocalObject obj)
  {
    if (obj instanceof _TopicSet_ReposImpl) {
      // Compares the wrapped items through RJSupport. Any other implementation, including a bean
      // copy, is never identical.
      return RJSupport.isSameInstance(mItem, ((_TopicSet_ReposImpl) obj).mItem);
    }
    return false;
  }

  
  /**
  *  Tests for equality between two repository implementation objects.
  **/

  public boolean equals(Object obj)
  {
    if (obj instanceof _TopicSet_ReposImpl) {
      // equals and hashCode both follow mItem, so wrappers of equal items are equal and hash
      // alike.
      return this.mItem.equals(((_TopicSet_ReposImpl) obj).mItem);
    }
    return false;
  }
  
  /**
  *  Returns the object hash code.
  **/
  
  public int hashCode()
  {
    return mItem.hashCode();
  }
  
  /**
  * Delete method required.
  **/
  public void remove() throws EJBException
  {
    // Removal goes through the writable item, so an existing item is made writable first.
    prepareInstanceForWrite();
    RJSupport.removeInstance(_TopicSetHome_ReposImpl.sRepository, mMutableItem, "TopicSet", "atg.searchadmin.repository.beans.TopicSet");
  }
} // end of class
