/*
 * Local EJB view of one node in a topic tree. Property pairs cover its children, parent, macros,
 * patterns, node type, name, display name and description. Read-only queries describe where the
 * node sits in the tree: whether it is top level or a topic set, whether it has children, its
 * sequence, its ancestors and its path. Every member except _isMutable declares the unchecked
 * EJBException.
 */
package atg.searchadmin.repository.beans;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface Topic
  extends EJBLocalObject
{
  /**
   * Raw List; its element type is not declared here.
   */
  public abstract List getChildren()
    throws EJBException;

  public abstract void setChildren(List pChildren)
    throws EJBException;

  public abstract String getDescription()
    throws EJBException;

  public abstract void setDescription(String pDescription)
    throws EJBException;

  public abstract String getDisplayName()
    throws EJBException;

  public abstract void setDisplayName(String pDisplayName)
    throws EJBException;

  public abstract String getId()
    throws EJBException;

  public abstract void setId(String pId)
    throws EJBException;

  public abstract List getMacros()
    throws EJBException;

  public abstract void setMacros(List pMacros)
    throws EJBException;

  public abstract String getName()
    throws EJBException;

  public abstract void setName(String pName)
    throws EJBException;

  public abstract TopicNodeType getNodeType()
    throws EJBException;

  public abstract void setNodeType(TopicNodeType pNodeType)
    throws EJBException;

  public abstract Topic getParent()
    throws EJBException;

  public abstract void setParent(Topic pParent)
    throws EJBException;

  public abstract List getPatterns()
    throws EJBException;

  public abstract void setPatterns(List pPatterns)
    throws EJBException;

  public abstract boolean isRemoved()
    throws EJBException;

  /**
   * Takes another Topic as the target, so copying runs between two views of this same interface.
   */
  public abstract void copyTo(Topic pTarget)
    throws EJBException;

  public abstract void writeInstance()
    throws EJBException;

  public abstract void prepareInstanceForWrite()
    throws EJBException;

  /**
   * The only member here that declares no EJBException.
   */
  public abstract boolean _isMutable();

  /**
   * From here on the members are queries with no matching setters. Each ancestor or path query
   * comes in a plain form and a form that also takes in the topic set.
   */
  public abstract boolean isTop()
    throws EJBException;

  public abstract int getTopicSequence()
    throws EJBException;

  public abstract boolean isTopicSet()
    throws EJBException;

  public abstract boolean hasChildren()
    throws EJBException;

  public abstract List getAncestors()
    throws EJBException;

  public abstract List getAncestorsIncludingTopicSet()
    throws EJBException;

  public abstract String getTopicPath()
    throws EJBException;

  public abstract String getTopicPathIncludingTopicSet()
    throws EJBException;
}
