package atg.searchadmin.repository.beans;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.tojava.runtime.RJRepositoryObject;
import atg.repository.tojava.runtime.RJSupport;
import atg.repository.tojava.runtime.RepositoryItemWrapper;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

/**
 * This class is a repository implementation for the Topic interface.
 * It implements the EJB interface types through a RepositoryItem.
 */
public class _Topic_ReposImpl
  extends _Topic_Impl
  implements RepositoryItemWrapper, RJRepositoryObject
{
  /**
   * Fixed serial version; changing it makes streams written with the old value fail to
   * deserialize.
   */
  private static final long serialVersionUID = 1L;

  
  //-------------------------------------
  // member variables
  //-------------------------------------
  RepositoryItem        mItem;
  /**
   * Writable view of mItem. It stays null until the constructor receives a new mutable item or
   * prepareInstanceForWrite obtains one, and _isMutable reports exactly this field.
   */
  MutableRepositoryItem mMutableItem;
  /**
   * Passed to RJSupport.writeInstance and cleared only after that call returns normally.
   */
  boolean               mNewlyCreated;
  
  //---------------------------------------------------------------------------
  // method: isNewlyCreated
  //---------------------------------------------------------------------------

  /**
   * Checks if the instance was newly created in the repository.
   *
   * @return true if the instance was newly created otherwise false
   */
  public boolean isNewlyCreated () {
    return mNewlyCreated;
  }

  //---------------------------------------------------------------------------
  // constructor: _Topic_ReposImpl
  //---------------------------------------------------------------------------
  /**
   * Constructor for an instance around a repository item.
   * 
   * @param pItem A reference to the repository item
   * @param pNewlyCreated Indicates whether the instance was newly created in the repository
   */
  _Topic_ReposImpl (RepositoryItem pItem, boolean pNewlyCreated)
  {
    mItem = pItem;
    mNewlyCreated = pNewlyCreated;
    // Stash a MutableRepositoryItem if we know it's a brand-new instance.

    if (mNewlyCreated && mItem instanceof MutableRepositoryItem) {
      // The new item serves as its own writable view, so prepareInstanceForWrite finds
      // mMutableItem set and fetches nothing.
      mMutableItem = (MutableRepositoryItem) mItem;
    }

  } // _Topic_ReposImpl(RepositoryItem,boolean)
  
  /**
   * Constructor for an instance around a <code>RepositoryItem</code>.
   * 
   * @param pItem A reference to the repository item
   */
  _Topic_ReposImpl (RepositoryItem pItem) {
    // With this form mNewlyCreated stays false and mMutableItem stays null, so the instance starts
    // read-only until a setter or writeInstance prepares it.
    mItem = pItem;    
  }
  
  //---------------------------------------------------------------------------
  // method: toString
  //---------------------------------------------------------------------------
  /**
   * Returns a string representation of this object.
   */
  public String toString ()
  {
    return super.toString() + "[item=" + mItem + "]";

  } // toString()

  //---------------------------------------------------------------------------
  // method: _getRepositoryItem
  //---------------------------------------------------------------------------
  /**
   * Returns the underlying repository item.
   */
  public RepositoryItem _getRepositoryItem ()
  {
    return mItem;

  } // _getRepositoryItem()

  //---------------------------------------------------------------------------
  // method: getPropertyValue
  //---------------------------------------------------------------------------

  /**
   * Returns the value of the given property.
   * @param pPropertyName the name of the property to fetch
   * @return the value of the property
   */
  public Object getPropertyValue (java.lang.String pPropertyName)
  {
    return RJSupport.getPropertyValue(mItem, pPropertyName);

  } // getPropertyValue()


  //---------------------------------------------------------------------------
  // method: setPropertyValue
  //---------------------------------------------------------------------------

  /**
   * Updates the value of the specified property.
   * @param pPropertyName the property name to update
   * @param pPropertyValue the  property value to set
   */
  public void setPropertyValue (java.lang.String pPropertyName, 
                                Object pPropertyValue)
    throws EJBException
  {
    
    prepareInstanceForWrite();
    RJSupport.setPropertyValue(mMutableItem, pPropertyValue, 
                               pPropertyName, null);

  } // setPropertyValue(String,Object)


//--------------------------------------------------------------------------
//Property definitions
//--------------------------------------------------------------------------

/**
 * This property maps to the repository property "children".
 */
public java.util.List  getChildren() throws EJBException
{
  // Reads go through mItem, so getters work on read-only instances. The Topic home factory and
  // Topic.class are passed for wrapping the child items.
  return RJSupport.getRepositoryItemListPropertyValue(mItem,
                     "children", _TopicHome_ReposImpl.sFactory, Topic.class);
}

public void  setChildren(java.util.List  pChildren)
                                                 throws EJBException
{
  // Every setter prepares first, because mMutableItem may still be null on an instance built
  // around a read-only item.
  prepareInstanceForWrite();
  RJSupport.setRepositoryItemListPropertyValue(mMutableItem, pChildren,
                "children", "atg.searchadmin.repository.beans.Topic",
                Topic.class);
}

/**
 * This property maps to the repository property "description".
 */
public String  getDescription() throws EJBException
{
  return (String) 
    RJSupport.getPropertyValue(mItem, "description");
}

public void  setDescription(String  pDescription)
                                                 throws EJBException
{
  prepareInstanceForWrite();
  RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(pDescription),
                "description", "atg.searchadmin.repository.beans.Topic");
}

/**
 * This property maps to the repository property "displayName".
 */
public String  getDisplayName() throws EJBException
{
  return (String) 
    RJSupport.getPropertyValue(mItem, "displayName");
}

public void  setDisplayName(String  pDisplayName)
                                                 throws EJBException
{
  prepareInstanceForWrite();
  RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(pDisplayName),
                "displayName", "atg.searchadmin.repository.beans.Topic");
}

/**
 * This property maps to the repository property "id".
 */
public String  getId() throws EJBException
{
  return (String) 
    RJSupport.getPropertyValue(mItem, "id");
}

public void  setId(String  pId)
                                                 throws EJBException
{
  prepareInstanceForWrite();
  RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(pId),
                "id", "atg.searchadmin.repository.beans.Topic");
}

/**
 * This property maps to the repository property "macros".
 */
public java.util.List  getMacros() throws EJBException
{
  return RJSupport.getRepositoryItemListPropertyValue(mItem,
                     "macros", _TopicMacroHome_ReposImpl.sFactory, TopicMacro.class);
}

public void  setMacros(java.util.List  pMacros)
                                                 throws EJBException
{
  prepareInstanceForWrite();
  RJSupport.setRepositoryItemListPropertyValue(mMutableItem, pMacros,
                "macros", "atg.searchadmin.repository.beans.Topic",
                TopicMacro.class);
}

/**
 * This property maps to the repository property "name".
 */
public String  getName() throws EJBException
{
  return (String) 
    RJSupport.getPropertyValue(mItem, "name");
}

public void  setName(String  pName)
                                                 throws EJBException
{
  prepareInstanceForWrite();
  RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(pName),
                "name", "atg.searchadmin.repository.beans.Topic");
}

/**
 * This property maps to the repository property "nodeType".
 */
public TopicNodeType  getNodeType() throws EJBException
{
  // The stored raw value is mapped back to a TopicNodeType through the sInstanceByValue table.
  return (TopicNodeType) 
    RJSupport.getEnumerationByValue(RJSupport.getPropertyValue(mItem, "nodeType"), TopicNodeType.sInstanceByValue, "atg.searchadmin.repository.beans.TopicNodeType", "nodeType", "atg.searchadmin.repository.beans.Topic");
}

public void  setNodeType(TopicNodeType  pNodeType)
                                                 throws EJBException
{
  prepareInstanceForWrite();
  // Stores the enumeration's mValue rather than the object, so getNodeType can map it back. A null
  // type stores null.
  RJSupport.setPropertyValue(mMutableItem, RJSupport.toObject(pNodeType==null?null:pNodeType.mValue),
                "nodeType", "atg.searchadmin.repository.beans.Topic");
}

/**
 * This property maps to the repository property "parent".
 */
public Topic  getParent() throws EJBException
{
  return (Topic) 
    RJSupport.getRepositoryItemPropertyValue(mItem, "parent", _TopicHome_ReposImpl.sFactory);
}

public void  setParent(Topic  pParent)
                                                 throws EJBException
{
  prepareInstanceForWrite();
  // Takes a Topic bean and stores it under the repository property "parent", the same property
  // getParent reads through the Topic factory.
  RJSupport.setRepositoryItemPropertyValue(mMutableItem, pParent,
                "parent", "atg.searchadmin.repository.beans.Topic");
}

/**
 * This property maps to the repository property "patterns".
 */
public java.util.List  getPatterns() throws EJBException
{
  return RJSupport.getRepositoryItemListPropertyValue(mItem,
                     "patterns", _TopicPatternHome_ReposImpl.sFactory, TopicPattern.class);
}

public void  setPatterns(java.util.List  pPatterns)
                                                 throws EJBException
{
  prepareInstanceForWrite();
  RJSupport.setRepositoryItemListPropertyValue(mMutableItem, pPatterns,
                "patterns", "atg.searchadmin.repository.beans.Topic",
                TopicPattern.class);
}

//---------------------------------------------------------------------------
// EJB callback methods.
//---------------------------------------------------------------------------

  /**
   * Returns true if the RepositoryObject is removed.
   *      
   * @return boolean returns true if the RepositoryObject is already removed;
   *                 otherwise, it returns false.
   */
  public boolean isRemoved()
    throws EJBException
  {
    return RJSupport.isRemoved(mItem);
  }

	//---------------------------------------------------------------------------
  // method: writeInstance
  //---------------------------------------------------------------------------

  /** 
   * Writes the instance to the repository.
   */
  public void writeInstance  ()
    throws EJBException
  {
    // Preparation comes first so that an instance built read-only has a mutable item to hand to
    // the repository.
    prepareInstanceForWrite();
    RJSupport.writeInstance(_TopicHome_ReposImpl.sRepository, 
            mMutableItem,
            mNewlyCreated,
            "atg.searchadmin.repository.beans.Topic"
            );

    // If RJSupport.writeInstance throws, this line is not reached, the flag stays true and a retry
    // passes true again.
    mNewlyCreated = false;
  } // writeInstance()

  //---------------------------------------------------------------------------
  // method: prepareInstanceForWrite
  //---------------------------------------------------------------------------

  /** 
   * Prepares the instance for update by obtaining a mutable item.
   */
  public void prepareInstanceForWrite  ()
    throws EJBException
  {
    // The mutable item is fetched only once. Later calls reuse it, so changes already made on it
    // are kept.
    if (mMutableItem == null) {
      mMutableItem = RJSupport.prepareInstanceForWrite(_TopicHome_ReposImpl.sRepository,
                                                       mItem,
                                                       mMutableItem,
                                                       "atg.searchadmin.repository.beans.Topic");
    }

  } // prepareInstanceForWrite()

  //---------------------------------------------------------------------------
  // method: _isMutable
  //---------------------------------------------------------------------------

  /** 
   * returns true if the instance is writeable
   */
  public boolean _isMutable  ()
  {
    return mMutableItem != null;

  } // _isMutable()

  //---------------------------------------------------------------------------
  // method: getEJBLocalHome
  //---------------------------------------------------------------------------

  /** 
   * Returns a reference to the corresponding Home Interface.
   *  
   * @return EJBLocalHome reference to the Home Interface.
   */
  public EJBLocalHome getEJBLocalHome  ()
  {
    // This is the reposImpl home; _getBeanHome returns the beanImpl home instead, and the two must
    // not be swapped.
    return TopicRepositoryHomes.reposImpl.mTopicHome;

  } // getEJBLocalHome()

	//---------------------------------------------------------------------------
  // method: _getBeanHome
  //---------------------------------------------------------------------------

  /** 
   * Returns a reference to the corresponding Bean Home Interface.
   *  
   * @return EJBLocalHome reference to the Home Interface.
   */
  public EJBLocalHome _getBeanHome  ()
  {
    return TopicRepositoryHomes.beanImpl.mTopicHome;

  } // _getBeanHome()


  //---------------------------------------------------------------------------
  // method: getPrimaryKey
  //---------------------------------------------------------------------------

  /** 
   * Returns a java.lang.Object of the primary key
   * which is the repository's id in this case.
   *  
   * @return Object a reference to the primary key
   */
  public Object getPrimaryKey  ()
  {
    // The primary key is the repository id, matching the String argument of findByPrimaryKey on
    // the home interfaces.
    return mItem.getRepositoryId();

  } // getPrimaryKey()


  //---------------------------------------------------------------------------
  // method: isIdentical
  //---------------------------------------------------------------------------

  /**
   * Compares the object with remote object
   * through repository item id.
   * 
   * @param pOther The object to compare also a
   *               repository item.
   * @return boolean if the given object is same as the object in comparison.
   */
  public boolean isIdentical  (EJBLocalObject pOther)
  {
    // A null argument or any other wrapper type fails instanceof, so the result is false.
    if (pOther instanceof _Topic_ReposImpl) {
      return RJSupport.isSameInstance(mItem, 
                        ((_Topic_ReposImpl) pOther).mItem);
    }
    else {
      return false;
    }

  } // isIdentical()

  //---------------------------------------------------------------------------
  // method: equals
  //---------------------------------------------------------------------------

  /**
   * Checks if the object is equal to this RepositoryItem impl.
   * Compares with underlying RepositoryItem to support
   * caching and be able to place DBObjects in a HashSet etc.
   * 
   * @param pObj  Object to compare
   */
  public boolean equals (Object pObj)
  {
    // equals and hashCode both defer to mItem, so two wrappers of the same item are equal and fall
    // in one hash bucket. Change both together.
    if (pObj instanceof _Topic_ReposImpl) 
    {
      return mItem.equals(((_Topic_ReposImpl)pObj).mItem);
    }
    else 
    {
      return false;
    }
  }

	//---------------------------------------------------------------------------
  // method: hashCode
  //---------------------------------------------------------------------------

  /**
   * hashCode method.
   * 
   * @return int  returns the hashcode.
   */
  public int hashCode () {
    // Must stay consistent with equals: both use mItem only.
    return mItem.hashCode();
  }

  //---------------------------------------------------------------------------
  // method: remove
  //---------------------------------------------------------------------------

  /**
   * remove this DBObject from the repository.
   */
  public void remove  ()
    throws EJBException
  {
    prepareInstanceForWrite();
    // Removal also needs the mutable item. The short name "Topic" and the full interface name are
    // passed separately.
    RJSupport.removeInstance(_TopicHome_ReposImpl.sRepository, 
                             mMutableItem,
                             "Topic",
                             "atg.searchadmin.repository.beans.Topic");
  }

    
} // _Topic_ReposImpl
