/*
 * Lists the TopicMacro accessors for definition, id, learnId and name, along with removal
 * checking, copying onto another macro and the calls that prepare and save changes. The property
 * set matches GlobalMacro_PV, though neither interface extends the other.
 */
package atg.searchadmin.repository.beans.pv;

import atg.searchadmin.repository.beans.TopicMacro;

import javax.ejb.EJBException;

public interface TopicMacro_PV
  extends TopicMacro
{
  String getDefinition()
    throws EJBException;
  
  void setDefinition(String pDefinition)
    throws EJBException;
  
  String getId()
    throws EJBException;
  
  void setId(String pId)
    throws EJBException;
  
  String getLearnId()
    throws EJBException;
  
  void setLearnId(String pLearnId)
    throws EJBException;
  
  String getName()
    throws EJBException;
  
  void setName(String pName)
    throws EJBException;
  
  boolean isRemoved()
    throws EJBException;
  
  void copyTo(TopicMacro pTo)
    throws EJBException;
  
  void writeInstance()
    throws EJBException;

  
  void prepareInstanceForWrite()
    throws EJBException;
  
  boolean _isMutable();
  
}
