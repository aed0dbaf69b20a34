package atg.searchadmin.repository.service;

import atg.nucleus.Nucleus;
import atg.searchadmin.repository.beans.Topic;

/**
 * Starts the module as the container does and builds topic trees through the service. Every
 * test shares the one container, so names are made unique.
 */
public class TopicTestSupport
{
  static int sCount;

  public static TopicService service()
  {
    Nucleus.getGlobalNucleus().resolveName("/atg/searchadmin/repository/service/InitialTopicService");
    return TopicServiceFactory.getInstance().getTopicService();
  }

  public static String unique(String pName)
  {
    return pName + (++sCount);
  }

  public static Topic topicSet(String pName)
    throws Exception
  {
    Topic set = service().createTopicSet();
    set.setName(pName);
    service().saveTopicSet(set);
    return set;
  }

  public static Topic topic(Topic pParent, String pName)
    throws Exception
  {
    Topic topic = service().createTopic();
    topic.setParent(pParent);
    topic.setName(pName);
    service().saveTopic(topic);
    return topic;
  }

  public static String names(Iterable pTopics)
  {
    StringBuilder sb = new StringBuilder();
    for (Object topic : pTopics)
      sb.append(sb.length() == 0 ? "" : ",").append(((Topic) topic).getName());
    return sb.toString();
  }
}
