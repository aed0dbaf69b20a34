/*
 * Models a closed set of two node types, Topic and TopicSet, as singleton instances that carry a
 * tag string and a non-serialized value. initialize builds both instances and their lookup maps,
 * and until it runs, the getters and the maps are null. On deserialization, readResolve uses the
 * tag to swap the incoming copy for the instance registered under that tag.
 */
package atg.searchadmin.repository.beans;

import atg.datamodel.DataModelException;
import atg.repository.tojava.runtime.RJSupport;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TopicNodeType implements Serializable
{
  private static final long serialVersionUID = 1L;
  static String sTags[] = { "Topic", "TopicSet" };

  static Map sInstanceByTag;
  static Map sInstanceByValue;

  String mTag;
  transient Object mValue;

  static TopicNodeType sTopic;
  static TopicNodeType sTopicSet;

  public TopicNodeType(String pTag, Object pValue)
  {
    mTag = pTag;
    mValue = pValue;
  }

  public TopicNodeType()
  {
  }

  public static TopicNodeType getTopic()
  {
    return sTopic;
  }

  public static TopicNodeType getTopicSet()
  {
    return sTopicSet;
  }

  public String toString()
  {
    return mTag;
  }

  static void initialize()
    throws DataModelException
  {
    // The maps are filled in locals and assigned to the static fields only after both entries are
    // in.
    Map instanceByTag = new HashMap();
    Map instanceByValue = new HashMap();
    sTopic = new TopicNodeType("Topic", new Integer(13000));
    instanceByTag.put(sTopic.mTag, sTopic);
    instanceByValue.put(sTopic.mValue, sTopic);
    sTopicSet = new TopicNodeType("TopicSet", new Integer(13001));
    instanceByTag.put(sTopicSet.mTag, sTopicSet);
    instanceByValue.put(sTopicSet.mValue, sTopicSet);
    sInstanceByTag = instanceByTag;
    sInstanceByValue = instanceByValue;
  }

  Object readResolve()
    throws ObjectStreamException
  {
    return RJSupport.resolveEnumerationValue(mTag, sInstanceByTag, "atg.searchadmin.repository.beans.TopicNodeType", "nodeType", "atg.searchadmin.repository.beans.TopicSet");
  }
}
