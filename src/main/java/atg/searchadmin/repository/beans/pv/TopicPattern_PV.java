/*
 * Lists the TopicPattern accessors for enabled, groups, id, language, learnId, pattern and weight,
 * along with removal checking, copying and the calls that prepare and save changes.
 */
package atg.searchadmin.repository.beans.pv;

import atg.searchadmin.repository.beans.TopicPattern;

import javax.ejb.EJBException;

public interface TopicPattern_PV
  extends TopicPattern
{
  /**
   * The boolean enabled property uses an is-prefixed getter, as the bean convention requires.
   */
  boolean isEnabled()
    throws EJBException;
  
  void setEnabled(boolean pEnabled)
    throws EJBException;
  
  String getGroups()
    throws EJBException;
  
  void setGroups(String pGroups)
    throws EJBException;
  
  String getId()
    throws EJBException;
  
  void setId(String pId)
    throws EJBException;
  
  String getLanguage()
    throws EJBException;
  
  void setLanguage(String pLanguage)
    throws EJBException;
  
  String getLearnId()
    throws EJBException;
  
  void setLearnId(String pLearnId)
    throws EJBException;
  
  String getPattern()
    throws EJBException;
  
  void setPattern(String pPattern)
    throws EJBException;
  
  /**
   * weight is a primitive int, so unlike the String properties it can never be read back as null.
   */
  int getWeight()
    throws EJBException;
  
  void setWeight(int pWeight)
    throws EJBException;
  
  boolean isRemoved()
    throws EJBException;
  
  void copyTo(TopicPattern pTo)
    throws EJBException;
  
  void writeInstance()
    throws EJBException;

  
  void prepareInstanceForWrite()
    throws EJBException;
  
  boolean _isMutable();
  
}
