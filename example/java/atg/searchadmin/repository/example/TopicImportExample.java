package atg.searchadmin.repository.example;

import atg.nucleus.Nucleus;
import atg.searchadmin.repository.service.TopicService;
import atg.searchadmin.repository.service.TopicServiceFactory;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Starts the topic module, imports a topic XML file into a new topic set and prints that set's
 * export. Arguments: the topic XML file and the topic set name.
 */
public class TopicImportExample
{
  public static void main(String[] pArgs)
    throws Exception
  {
    Nucleus.getGlobalNucleus().resolveName("/atg/searchadmin/repository/service/InitialTopicService");
    TopicService topicService = TopicServiceFactory.getInstance().getTopicService();
    try (Reader reader = new InputStreamReader(new FileInputStream(pArgs[0]), "UTF-8")) {
      topicService.importTopicSet(pArgs[1], "", reader, false, 1);
    }
    System.out.println(topicService.exportTopicSetToXmlString(pArgs[1], true, true));
  }
}
