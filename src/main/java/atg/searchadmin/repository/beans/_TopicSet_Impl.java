package atg.searchadmin.repository.beans;

import atg.searchadmin.repository.beans.methods.TopicMethods;
import atg.searchadmin.repository.beans.pv.TopicSet_PV;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Shared base for both TopicSet forms. Property access goes only through the abstract getters and
 * setters, so copyTo can copy between any two TopicSet implementations.
 */
public abstract class _TopicSet_Impl
  implements TopicSet_PV, Serializable
{
  /**
  *  isRemoved method defined to always return false for BMP entity beans.
  **/
  
  public boolean isRemoved() throws EJBException
  {
    return false;
  } // end of method

  
  /**
  *  For internal use only.
  *  Gets the repository item descriptor for the bean type.
  **/

  public String _getItemDescriptorName()
  {
    return "TopicSet";
  } // end of method

  
  /**
  *  For internal use only.
  *  Gets the object interface for the bean type.
  **/

  public Class _getObjectInterfaceClass()
  {
    return TopicSet.class;
  } // end of method

  
  /**
  *  Copies bean property values to the destination object.
  **/

  public void copyTo(TopicSet destination) throws EJBException
  {
    // id and nodeType are not copied, so the destination keeps its own. List and reference values
    // are passed on exactly as the getters return them.
    destination.setChildren(getChildren());
    
    destination.setDescription(getDescription());
    
    destination.setDisplayName(getDisplayName());
    
    destination.setLanguage(getLanguage());
    
    destination.setLastModified(getLastModified());
    
    destination.setMacros(getMacros());
    
    destination.setName(getName());
    
    destination.setParent(getParent());
    
    destination.setPatterns(getPatterns());
  }


 // additional methods inherited from superclass Topic

  public void copyTo(Topic destination) throws EJBException
  {
    // A TopicSet destination also receives language and lastModified. Any other Topic receives
    // only the properties Topic defines.
    if (destination instanceof TopicSet) {
      // delegate copyTo to the object-type-specific method
      copyTo((TopicSet) destination);
      return;
    }
  
    destination.setChildren(getChildren());
    
    destination.setDescription(getDescription());
    
    destination.setDisplayName(getDisplayName());
    
    destination.setMacros(getMacros());
    
    destination.setName(getName());
    
    destination.setParent(getParent());
    
    destination.setPatterns(getPatterns());
  }



  /*******************************************************************************
  *  
  * Method implementations for methods declared in Topic_PV read view:
  *
  *******************************************************************************/
  
  static TopicMethods _sTopicMethodImpls =
    new TopicMethods();


  /**
   * _sTopicMethodImpls is one static helper shared by all instances, and each call passes this.
   */
  public boolean isTop() throws EJBException
  {
    return _sTopicMethodImpls.isTop(this);
  }


  public int getTopicSequence() throws EJBException
  {
    return _sTopicMethodImpls.getTopicSequence(this);
  }


  public boolean isTopicSet() throws EJBException
  {
    return _sTopicMethodImpls.isTopicSet(this);
  }


  public boolean hasChildren() throws EJBException
  {
    return _sTopicMethodImpls.hasChildren(this);
  }


  public List getAncestors() throws EJBException
  {
    return _sTopicMethodImpls.getAncestors(this);
  }


  public List getAncestorsIncludingTopicSet() throws EJBException
  {
    return _sTopicMethodImpls.getAncestorsIncludingTopicSet(this);
  }


  public String getTopicPath() throws EJBException
  {
    return _sTopicMethodImpls.getTopicPath(this);
  }


  public String getTopicPathIncludingTopicSet() throws EJBException
  {
    return _sTopicMethodImpls.getTopicPathIncludingTopicSet(this);
  }



}
