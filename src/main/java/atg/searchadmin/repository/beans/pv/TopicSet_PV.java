/*
 * Lists the TopicSet accessors for id, language and lastModified, along with removal checking,
 * copying and the write calls. Because it also extends Topic_PV, a topic set carries every topic
 * property and navigation method as well.
 */
package atg.searchadmin.repository.beans.pv;

import atg.searchadmin.repository.beans.TopicSet;

import java.util.Date;

import javax.ejb.EJBException;

public interface TopicSet_PV
  extends TopicSet, Topic_PV
{
  String getId()
    throws EJBException;
  
  void setId(String pId)
    throws EJBException;
  
  String getLanguage()
    throws EJBException;
  
  void setLanguage(String pLanguage)
    throws EJBException;
  
  Date getLastModified()
    throws EJBException;
  
  void setLastModified(Date pLastModified)
    throws EJBException;
  
  boolean isRemoved()
    throws EJBException;
  
  void copyTo(TopicSet pTo)
    throws EJBException;
  
  void writeInstance()
    throws EJBException;

  
  void prepareInstanceForWrite()
    throws EJBException;
  
  boolean _isMutable();
  
}
