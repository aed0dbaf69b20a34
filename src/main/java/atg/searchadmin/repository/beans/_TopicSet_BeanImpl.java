package atg.searchadmin.repository.beans;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

/**
 * In-memory TopicSet held in plain fields and not tied to any repository item, so the lifecycle
 * methods below do no persistence work. List properties start as empty ArrayLists; string, date
 * and reference properties start as null. List setters store the caller's list itself, so later
 * changes to that list show through the getter.
 */
public class _TopicSet_BeanImpl extends _TopicSet_Impl implements RJBeanObject
{
  private static final long serialVersionUID = 1L;
  
  /**
  *  children bean-managed persistent (BMP) field.
  *  @beanproperty.path Topic:children
  **/
  
  List mChildren = new ArrayList();
  // getter for children bean property
  public List getChildren() { return mChildren; }
  // setter for children bean property
  public void setChildren(List value) { mChildren = value; }


  /**
  *  description bean-managed persistent (BMP) field.
  *  @beanproperty.path Topic:description
  **/
  
  String mDescription;
  // getter for description bean property
  public String getDescription() { return mDescription; }
  // setter for description bean property
  public void setDescription(String value) { mDescription = value; }


  /**
  *  displayName bean-managed persistent (BMP) field.
  *  @beanproperty.path Topic:displayName
  **/
  
  String mDisplayName;
  // getter for displayName bean property
  public String getDisplayName() { return mDisplayName; }
  // setter for displayName bean property
  public void setDisplayName(String value) { mDisplayName = value; }


  /**
  *  id bean-managed persistent (BMP) field.
  *  @beanproperty.path Topic:id
  **/
  
  String mId;
  // getter for id bean property
  public String getId() { return mId; }
  // setter for id bean property
  public void setId(String value) { mId = value; }


  /**
  *  language bean-managed persistent (BMP) field.
  *  @beanproperty.path TopicSet:language
  **/
  
  String mLanguage;
  // getter for language bean property
  public String getLanguage() { return mLanguage; }
  // setter for language bean property
  public void setLanguage(String value) { mLanguage = value; }


  /**
  *  lastModified bean-managed persistent (BMP) field.
  *  @beanproperty.path TopicSet:lastModified
  **/
  
  Date mLastModified;
  // getter for lastModified bean property
  public Date getLastModified() { return mLastModified; }
  // setter for lastModified bean property
  public void setLastModified(Date value) { mLastModified = value; }


  /**
  *  macros bean-managed persistent (BMP) field.
  *  @beanproperty.path Topic:macros
  **/
  
  List mMacros = new ArrayList();
  // getter for macros bean property
  public List getMacros() { return mMacros; }
  // setter for macros bean property
  public void setMacros(List value) { mMacros = value; }


  /**
  *  name bean-managed persistent (BMP) field.
  *  @beanproperty.path Topic:name
  **/
  
  String mName;
  // getter for name bean property
  public String getName() { return mName; }
  // setter for name bean property
  public void setName(String value) { mName = value; }


  /**
  *  nodeType bean-managed persistent (BMP) field.
  *  @beanproperty.path Topic:nodeType
  **/
  
  TopicNodeType mNodeType;
  // getter for nodeType bean property
  public TopicNodeType getNodeType() { return mNodeType; }
  // setter for nodeType bean property
  public void setNodeType(TopicNodeType value) { mNodeType = value; }


  /**
  *  parent bean-managed persistent (BMP) field.
  *  @beanproperty.path Topic:parent
  **/
  
  Topic mParent;
  // getter for parent bean property
  public Topic getParent() { return mParent; }
  // setter for parent bean property
  public void setParent(Topic value) { mParent = value; }


  /**
  *  patterns bean-managed persistent (BMP) field.
  *  @beanproperty.path Topic:patterns
  **/
  
  List mPatterns = new ArrayList();
  // getter for patterns bean property
  public List getPatterns() { return mPatterns; }
  // setter for patterns bean property
  public void setPatterns(List value) { mPatterns = value; }



  /**************************************************************************
  *  
  * CMP lifecycle methods:
  *
  **************************************************************************/

  /**
  *  For BMP, this method writes to the data store the field values for the instance.
  **/

  public void writeInstance() throws EJBException
  {
    // do nothing
  }
  
  /**
  *  For BMP, this method transitions instance from Read-Only copy to a Read-Write copy.
  **/

  public void prepareInstanceForWrite() throws EJBException
  {
    // do nothing
  }
  
  
  /**
  *  For BMP, this method always returns "true".
  **/

  public boolean _isMutable() 
  {
    // There is no read-only state here, so this bean is always writable. _TopicSet_ReposImpl
    // becomes writable only after prepareInstanceForWrite.
    return true;
  }

  /**************************************************************************
  *  
  * EJBLocalObject lifecycle methods:
  *
  **************************************************************************/

  /**
  *  Delete method required.
  **/
  public void remove() throws RemoveException
  {
    // do nothing
  }
    
  /** 
  *  Gets local home interface, if any.
  **/

  public EJBLocalHome getEJBLocalHome()
  {
    // Returns the bean-implementation home, while _getRepositoryHome returns the repository one.
    // _TopicSet_ReposImpl mirrors this pair.
    return TopicRepositoryHomes.beanImpl.mTopicSetHome;
  } 
  
  /** 
  *  Gets the repository implementation home.
  **/

  public EJBLocalHome _getRepositoryHome()
  {
    return TopicRepositoryHomes.reposImpl.mTopicSetHome;
  }

  /** 
  *  Gets the primary key object (repository id) for this object.
  **/

  public Object getPrimaryKey() throws EJBException
  {
    // A bean has no repository item, so the primary key is not read from mId and the call goes to
    // RJSupport.cantCallGetPrimaryKeyOnBean instead.
    return RJSupport.cantCallGetPrimaryKeyOnBean();
  }

  /** 
  *  Tests if two EJB objects are identical.
  **/

  public boolean isIdentical(EJBLocalObject obj)
  {
    // Reference identity only: two beans with equal field values are not identical.
    return (obj == this);
  }

} // end of class
