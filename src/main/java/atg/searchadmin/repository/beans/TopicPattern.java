/*
 * Declares the local EJB view of a topic pattern item. It has a getter and setter for each of the
 * seven properties that TopicPatternBeanInfo describes, along with calls to copy one pattern into
 * another, prepare and write the instance, and report whether it is removed or mutable. Every call
 * except _isMutable can throw EJBException.
 */
package atg.searchadmin.repository.beans;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * This class represents the EJBLocalObject for the <code>TopicPattern</code>repository item.
 * */

public interface TopicPattern
  extends EJBLocalObject
{
  /**
   * This boolean property uses the is prefix, matching the "boolean" type name in
   * TopicPatternBeanInfo.
   */
  public boolean isEnabled()
    throws EJBException;

  public void setEnabled(boolean pEnabled)
    throws EJBException;

  public String getGroups()
    throws EJBException;

  public void setGroups(String pGroups)
    throws EJBException;

  public String getId()
    throws EJBException;

  public void setId(String pId)
    throws EJBException;

  public String getLanguage()
    throws EJBException;

  public void setLanguage(String pLanguage)
    throws EJBException;

  public String getLearnId()
    throws EJBException;

  public void setLearnId(String pLearnId)
    throws EJBException;

  public String getPattern()
    throws EJBException;

  public void setPattern(String pPattern)
    throws EJBException;

  /**
   * TopicPatternBeanInfo gives this int property a default value of 100.
   */
  public int getWeight()
    throws EJBException;

  public void setWeight(int pWeight)
    throws EJBException;

  public boolean isRemoved()
    throws EJBException;

  public void copyTo(TopicPattern pDestination)
    throws EJBException;

  public void writeInstance()
    throws EJBException;

  public void prepareInstanceForWrite()
    throws EJBException;

  public boolean _isMutable();
 }
