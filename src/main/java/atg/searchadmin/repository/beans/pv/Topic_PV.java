/*
 * Lists the Topic accessors for children, description, displayName, id, macros, name, nodeType,
 * parent and patterns, the write calls, and navigation queries over the parent chain. TopicMethods
 * computes each navigation value from a topic passed in, walking getParent until it reaches a node
 * whose type is the topic set.
 */
package atg.searchadmin.repository.beans.pv;

import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicNodeType;

import java.util.List;

import javax.ejb.EJBException;

public interface Topic_PV
  extends Topic
{
  List getChildren()
    throws EJBException;
  
  void setChildren(List pChildren)
    throws EJBException;
  
  String getDescription()
    throws EJBException;
  
  void setDescription(String pDescription)
    throws EJBException;
  
  String getDisplayName()
    throws EJBException;
  
  void setDisplayName(String pDisplayName)
    throws EJBException;
  
  String getId()
    throws EJBException;
  
  void setId(String pId)
    throws EJBException;
  
  List getMacros()
    throws EJBException;
  
  void setMacros(List pMacros)
    throws EJBException;
  
  String getName()
    throws EJBException;
  
  void setName(String pName)
    throws EJBException;
  
  TopicNodeType getNodeType()
    throws EJBException;
  
  void setNodeType(TopicNodeType pNodeType)
    throws EJBException;
  
  Topic getParent()
    throws EJBException;
  
  void setParent(Topic pParent)
    throws EJBException;
  
  List getPatterns()
    throws EJBException;
  
  void setPatterns(List pPatterns)
    throws EJBException;
  
  boolean isRemoved()
    throws EJBException;
  
  void copyTo(Topic pTo)
    throws EJBException;
  
  void writeInstance()
    throws EJBException;

  
  /**
   * In _Topic_ReposImpl each setter calls this first; it fetches a mutable item only while none is
   * held, and _isMutable reports whether one is held.
   */
  void prepareInstanceForWrite()
    throws EJBException;
  
  boolean _isMutable();
  
  boolean isTop()
    throws EJBException;
  
  /**
   * TopicMethods gives the topic's index among its parent's children, and 0 for a topic set.
   */
  int getTopicSequence()
    throws EJBException;
  
  boolean isTopicSet()
    throws EJBException;
  
  boolean hasChildren()
    throws EJBException;
  
  List getAncestors()
    throws EJBException;
  
  List getAncestorsIncludingTopicSet()
    throws EJBException;
  
  String getTopicPath()
    throws EJBException;
  
  String getTopicPathIncludingTopicSet()
    throws EJBException;
  
}
