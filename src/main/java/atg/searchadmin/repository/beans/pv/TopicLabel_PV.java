/*
 * Lists the TopicLabel accessors for id, name and the Topic it refers to, along with removal
 * checking, copying onto another label and the calls that prepare and save changes.
 */
package atg.searchadmin.repository.beans.pv;

import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicLabel;

import javax.ejb.EJBException;

public interface TopicLabel_PV
  extends TopicLabel
{
  String getId()
    throws EJBException;
  
  void setId(String pId)
    throws EJBException;
  
  String getName()
    throws EJBException;
  
  void setName(String pName)
    throws EJBException;
  
  /**
   * The topic property is typed as a Topic bean rather than a raw repository item.
   */
  Topic getTopic()
    throws EJBException;
  
  void setTopic(Topic pTopic)
    throws EJBException;
  
  boolean isRemoved()
    throws EJBException;
  
  void copyTo(TopicLabel pTo)
    throws EJBException;
  
  void writeInstance()
    throws EJBException;

  
  void prepareInstanceForWrite()
    throws EJBException;
  
  boolean _isMutable();
  
}
