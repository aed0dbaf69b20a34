package atg.searchadmin.repository.service;

import atg.core.exception.ContainerRuntimeException;
import atg.nucleus.GenericService;

import javax.naming.NamingException;

/**
 * Factory class for obtaining the TopicService used to perform editing, import, export, etc., of topic data.
 *
 */
public class TopicServiceFactory
  extends GenericService
{
  /** Class version string */
  public static final String CLASS_VERSION = "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/TopicServiceFactory.java#2 $$Change: 651448 $";

  /**
   * The path keeps its "dynamo:" prefix, but getInstance uses the non-global lookup, so the
   * initial context must resolve dynamo: URLs.
   */
  @SuppressWarnings("nls")
  private static final String MY_NUCLEUS_PATH =
    "dynamo:/atg/searchadmin/repository/service/TopicServiceFactory";
  /**
   * This is set through configuration and stays null until then.
   */
  private TopicService mTopicService;

  /**
   * Returns the TopicServiceFactory component looked up at its Nucleus path.
   */
  @SuppressWarnings({ "javadoc", "nls" })
  public static TopicServiceFactory getInstance() {
    // No instance is cached here, so every call performs a fresh lookup.
    try {
      return (TopicServiceFactory)(TopicRepositoryService.lookup(MY_NUCLEUS_PATH));
    } catch (NamingException e) {
      // A failed lookup becomes an unchecked exception, so callers need not handle
      // NamingException.
      throw new ContainerRuntimeException(
        "Unable to lookup " + MY_NUCLEUS_PATH);
    }
  }

  //---------------------------------------------------------------------
  // property: topicService
  //---------------------------------------------------------------------

  public TopicService getTopicService() {
    return mTopicService;
  }

  public void setTopicService(TopicService pTopicService) {
    mTopicService = pTopicService;
  }
}
