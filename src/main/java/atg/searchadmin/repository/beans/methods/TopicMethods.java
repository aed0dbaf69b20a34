package atg.searchadmin.repository.beans.methods;

import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicNodeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

public class TopicMethods {

  public static String CLASS_VERSION =
      "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/" +
      "searchadmin/repository/beans/methods/TopicMethods.java#2 $$Change: 651448 $";

  /**
   * Calls equals on the topic-set constant, so a null node type gives false instead of throwing.
   */
  public boolean isTopicSet(Topic pTopic) {
    return TopicNodeType.getTopicSet().equals(pTopic.getNodeType());
  }
  
  /**
   * A topic is top if it is a topic set, has no parent, or its parent is a topic set.
   */
  public boolean isTop(Topic pTopic) {
    return isTopicSet(pTopic) || pTopic.getParent() == null ||
           isTopicSet(pTopic.getParent());
  }
  
  public boolean hasChildren(Topic pTopic) {
    return !pTopic.getChildren().isEmpty();
  }
  
  /**
   * returns list of ancestor topics with the first element being
   * the topmost and the last being the direct parent.
   * returns empty list if the topic is a top topic.
   */
  public List getAncestors(Topic pTopic) {
    if (pTopic.isTop()) {
      return Collections.EMPTY_LIST;
    }

    // Each ancestor is inserted at index 0 while walking up, so the list runs topmost first and
    // direct parent last. The topic set itself is excluded; for S > A > B > C the result for C is
    // [A, B].
    List ancestors = new ArrayList(5);
    Topic topic = pTopic.getParent();
    do {
      ancestors.add(0, topic);
      topic = topic.getParent();
    }
    while (topic != null && !topic.getNodeType().equals(TopicNodeType.getTopicSet()));
    return ancestors;
  }
  
  public List getAncestorsIncludingTopicSet(Topic pTopic) {
    List ancestors = new ArrayList(5);
    Topic topic = pTopic.getParent();
    while (topic != null && !topic.getNodeType().equals(TopicNodeType.getTopicSet())) {
      ancestors.add(0, topic);
      topic = topic.getParent();
    }
    // After the loop, topic is either null or the topic set, and only the set is prepended; for S
    // > A > B > C the result is [S, A, B], and a topic with no parent gets [].
    if (topic != null && topic.getNodeType().equals(TopicNodeType.getTopicSet())) {
      ancestors.add(0, topic);
    }
    return ancestors;
  }
  
  public String getTopicPath(Topic pTopic) {
    Stack ancestors = new Stack();

    Topic topic = pTopic;

    // Precondition: the parent chain reaches a topic set.
    while (!isTopicSet(topic)) {
      ancestors.push(topic);
      topic = topic.getParent();
    }

    // For S > A > B, the path of B is "/A/B". The set's name is left out, and a topic set itself
    // gives "".
    StringBuffer sb = new StringBuffer(20);
    while (!ancestors.empty()) {
      Topic nextTopic = (Topic) ancestors.pop();
      sb.append("/");
      sb.append(nextTopic.getName());
    }

    return sb.toString();
  }
  
  public String getTopicPathIncludingTopicSet(Topic pTopic) {
    Stack ancestors = new Stack();

    Topic topic = pTopic;

    while (!isTopicSet(topic)) {
      ancestors.push(topic);
      topic = topic.getParent();
    }

    StringBuffer sb = new StringBuffer(20);
    // For S > A > B, the path of B is "/Topics/S/A/B".
    sb.append("/Topics/" + topic.getName());
    while (!ancestors.empty()) {
      Topic nextTopic = (Topic) ancestors.pop();
      sb.append("/");
      sb.append(nextTopic.getName());
    }

    return sb.toString();
  }
  
  public int getTopicSequence(Topic pTopic) {
    int result = 0;
    if (!isTopicSet(pTopic)) {
      // Position in the parent's children list, or -1 if indexOf does not find it there. Topic
      // sets always get 0.
      result = pTopic.getParent().getChildren().indexOf(pTopic);
    }
    return result;
  }


  
}
