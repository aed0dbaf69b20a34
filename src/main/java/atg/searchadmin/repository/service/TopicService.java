package atg.searchadmin.repository.service;

import atg.dtm.TransactionDemarcationException;
import atg.nucleus.Service;
import atg.repository.search.indexing.XMLWriter;
import atg.repository.search.indexing.XMLWriterException;
import atg.search.routing.utils.Language;
import atg.searchadmin.repository.beans.GlobalMacro;
import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicLabel;
import atg.searchadmin.repository.beans.TopicMacro;
import atg.searchadmin.repository.beans.TopicPattern;
import atg.searchadmin.repository.service.exception.DuplicateTopicException;
import atg.searchadmin.repository.service.exception.DuplicateTopicIdException;
import atg.searchadmin.repository.service.exception.DuplicateTopicSetException;
import atg.searchadmin.repository.service.exception.GlobalMacroIdNotFoundException;
import atg.searchadmin.repository.service.exception.InvalidPathTopicException;
import atg.searchadmin.repository.service.exception.MissingRequiredPropertyException;
import atg.searchadmin.repository.service.exception.PersistenceException;
import atg.searchadmin.repository.service.exception.TopicIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicLabelIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicLabelNotFoundException;
import atg.searchadmin.repository.service.exception.TopicMacroIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicNotFoundException;
import atg.searchadmin.repository.service.exception.TopicPatternIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicSetIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicSetNotFoundException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.transaction.TransactionManager;

import org.xml.sax.SAXException;

/**
 * Service used to perform editing, import, export, etc. of topic data.
 *
 */
public interface TopicService
  extends Service
{
  /** Class version string */
  public static final String CLASS_VERSION = "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/TopicService.java#2 $$Change: 651448 $";

  /**
   * Returns all top-level topic sets.
   */
  public Collection getAllTopicSets();

  /**
   * Gets topic set whose <code>label</code> key is the same as pTopicSetName.
   */
  public Topic findTopicSetByName(String pTopicSetName)
    throws TopicSetNotFoundException;

  /**
   * Returns topic sets whose "language" is the same as that of pLanguage.
   */
  public Collection findTopicSetsByLanguage(Language pLanguage);

  /**
   * Returns topic sets whose "language" is the same as that of the language portion of pLocale.
   */
  public Collection findTopicSetsByLocale(Locale pLocale);

  /**
   * Returns topic sets whose "language" is the same as that of the i18n string representation of a locale.
   */
  public Collection findTopicSetsByLocale(String pLocaleString);

  /**
   * Returns the topic set with the given id.
   */
  public Topic findTopicSetById(String pTopicId)
    throws TopicSetIdNotFoundException;

  /**
   * Creates a new topic set.
   */
  public Topic createTopicSet()
    throws CreateException;

  /**
   * Saves given topic set.
   */
  public void saveTopicSet(Topic pTopic)
    throws MissingRequiredPropertyException, DuplicateTopicSetException, TransactionDemarcationException;

  /**
   * Deletes the topic set with the given id.
   */
  public void deleteTopicSet(String pTopicId)
    throws TopicIdNotFoundException, FinderException, PersistenceException, RemoveException,
    TransactionDemarcationException;

  /**
   * Retrieves top-level topics from the data model.
   */
  public List getTopTopics();

  /**
  * Retrieves topic for the given topic id.
  */
  public Topic findTopicById(String pTopicId)
      throws TopicIdNotFoundException;

  /**
   * Retrieves topics which have the given pTopicName as label, this could match either topic set
   * and/or a topic (top or child).
   */
  public Collection findTopicsByName(String pTopicName)
    throws TopicNotFoundException;

  /**
   * Returns the topic that has a topicmacro with the given macroid.
   */
  public Topic findTopicByMacroId(String pTopicMacroId)
    throws TopicNotFoundException;

  /**
   * Finds Topics which have patterns which match pPattern.
   */
  public Collection findTopicsWithPattern(String pPattern);

  /**
   * Returns true if a topic/topic set exists with the given name.
   */
  public boolean topicExists(String pTopicName);

  /**
   * Creates a new topic.
   */
  public Topic createTopic()
    throws CreateException;

  /**
   * Creates a new topic and makes it a child of the given parent.
   */
  public Topic createTopic(String pParentId)
    throws CreateException;

  /**
   * Obtain a pointer to a topic bean for editing.
   */
  public Topic editTopic(String pTopicId)
    throws TopicIdNotFoundException;

  /**
   * Saves the given topic.
   */
  public void saveTopic(Topic pTopic)
    throws DuplicateTopicException, TransactionDemarcationException, MissingRequiredPropertyException;

  /**
   * Saves the given topic, moving it to the position at pMoveToIndex within its parent's children.
   */
  public void saveTopic(Topic pTopic, int pMoveToIndex)
    throws DuplicateTopicException, TransactionDemarcationException, MissingRequiredPropertyException;

  /**
   * Returns true if pChild is a child of pParent.
   */
  public boolean isChild(Topic pChild, Topic pParent);

  /**
   * Saves all topic sets passed in.
   */
  public void saveTopics(Collection pTopicSets)
    throws TransactionDemarcationException;

  /**
   * Deletes topic with given id.
   */
  public void deleteTopic(String pTopicId)
    throws TopicIdNotFoundException, RemoveException, TransactionDemarcationException;

  /**
   * Deletes topic with given id and all of its children.
   */
  public void deleteTopicAndChildren(String pTopicId)
    throws TopicIdNotFoundException, PersistenceException, RemoveException, TransactionDemarcationException;

  /**
   * Creates a new blank Topic Macro.
   */
  public TopicMacro createTopicMacro()
    throws CreateException;

  /**
   * Obtain a pointer to a topicmacro bean for editing.
   */
  public TopicMacro editTopicMacro(String pTopicMacroId)
    throws TopicMacroIdNotFoundException;

  /**
   * Saves the given topic macro.
   */
  public void saveTopicMacro(TopicMacro pTopicMacro);

  /**
   * Creates a new blank Topic Pattern.
   */
  public TopicPattern createTopicPattern()
    throws CreateException;

  /**
   * Obtain a pointer to a topicpattern bean for editing.
   */
  public TopicPattern editTopicPattern(String pTopicPatternId)
    throws TopicPatternIdNotFoundException;

  /**
   * Saves the given topic pattern.
   */
  public void saveTopicPattern(TopicPattern pTopicPattern);

  /**
   * Creates a new blank global macro.
   */
  public GlobalMacro createGlobalMacro()
    throws CreateException;

  /**
   * Obtain a pointer to a global macro bean for editing.
   */
  public GlobalMacro editGlobalMacro(String pGlobalMacroId)
    throws GlobalMacroIdNotFoundException;

  /**
   * Deletes the specified topicmacros from the given topic.
   */
  public void deleteTopicMacro(String pTopicMacroIdList, String pTopicId)
    throws TopicMacroIdNotFoundException, EJBException, RemoveException, DuplicateTopicException,
    TopicIdNotFoundException, TransactionDemarcationException, MissingRequiredPropertyException;

  /**
   * Deletes the specified global macro.
   */
  public void deleteGlobalMacro(String pGlobalMacroId)
    throws GlobalMacroIdNotFoundException, RemoveException;

  /**
   * Saves the given global macro.
   */
  public void saveGlobalMacro(GlobalMacro pGlobalMacro);

  /**
   * Returns the global macro with the given id.
   */
  public GlobalMacro findGlobalMacroById(String pGlobalMacroId)
    throws GlobalMacroIdNotFoundException;

  /**
   * Returns all GlobalMacros.
   */
  public Collection getAllGlobalMacros();

  /**
   * Returns the topic macro with the given id.
   */
  public TopicMacro findTopicMacroById(String pTopicMacroId)
    throws TopicMacroIdNotFoundException;

  /**
   * Imports the XML document read from pReaderToImport under the topic with the given parent id.
   * Return diagnostic messages, if any.
   */
  public String importTopicSet(String pXMLFileName, String pParentId, Reader pReaderToImport,
    boolean pStrictMode, int pUseSchema)
    throws CreateException, IOException, SAXException, TopicIdNotFoundException, DuplicateTopicException,
    DuplicateTopicIdException, TransactionDemarcationException, MissingRequiredPropertyException,
    DuplicateTopicSetException, InvalidPathTopicException;

  /**
   * Exports the given topic as XML to pWriter.
   */
  public void exportTopics(
                           Writer pWriter, Topic pTopic, boolean pPreserveIds, boolean pIncludeParent)
    throws IOException, TopicNotFoundException, XMLWriterException;

  /**
   * Exports an empty topic set to XML file.
   */
  public void exportEmptyTopicSetToFile(
    String pFileOutputLocation, boolean pPreserveExternalIds, boolean pIncludeParentId)
    throws IOException, XMLWriterException, TopicSetNotFoundException;

  /**
   * Exports an empty topic set to XML and returns a String
   * containing the resulting XML document.
   */
  public String exportEmptyTopicSetToXmlString(boolean pPreserveExternalIds, boolean pIncludeParentId)
    throws IOException, XMLWriterException;

  /**
   * Exports the topic set whose ID is pTopicId to an XML file. If no topic set with ID pTopicId
   * is found, throws TopicSetIdNotFoundException.
   */
  public void exportTopicSetToFile(
    String pTopicId,
    String pFileOutputLocation,
    boolean pPreserveExternalIds,
    boolean pIncludeParentId)
    throws IOException, XMLWriterException, TopicSetIdNotFoundException;

  /**
   * Exports the topic set named pTopicSetName to an XML document in a String, which is
   * then returned. If no such topic set is found, throws TopicSetNotFoundException.
   */
  public String exportTopicSetToXmlString(String pTopicSetName, boolean pPreserveExternalIds,
    boolean pIncludeParentId)
      throws IOException, XMLWriterException,
        TopicSetNotFoundException;

  /**
   * Writes the start element and other information about topic pTopic to pXmlWriter.
   */
  public void writeTopicHeader(XMLWriter pXmlWriter, Topic pTopic)
    throws IOException, XMLWriterException;

  /**
   * Writes XML representation of topicmacro pMacro.
   */
  public void writeTopicMacro(XMLWriter pXmlWriter, TopicMacro pMacro)
    throws XMLWriterException, IOException;

  /**
   * Writes XML representation of topic pattern pPattern.
   */
  public void writeTopicPattern(XMLWriter pXmlWriter, TopicPattern pPattern)
    throws XMLWriterException, IOException;

  /**
   * Writes XML representation of globalmacro pMacro.
   */
  public void writeGlobalMacro(XMLWriter pXmlWriter, GlobalMacro pMacro)
    throws XMLWriterException, IOException;

  /**
   * Returns the children of the topic as a list of <code>Topic</code> objects.
   */
  public Collection getChildren(Topic pTopic, int pOffset, int pNumToReturn);

  /**
   * Implements a copy or move from one topic to another.
   */
  public String pasteTopic(String pTopicId, String pParentId, String pNewSetId,
                           boolean pIsCut, int pPasteType)
    throws CreateException, DuplicateTopicException, TopicIdNotFoundException,
    TransactionDemarcationException, MissingRequiredPropertyException;

  /**
   * Obtain a pointer to a TopicPattern bean for display.
   */
  public TopicPattern findPatternById(String pPatternId)
    throws TopicPatternIdNotFoundException;

  /**
   * Reorders the patterns for a topic to the new pattern list.
   */
  public void reorderPatterns(String pTopicId, List pNewPatternList)
    throws TopicIdNotFoundException, TransactionDemarcationException;

  /**
   * Deletes the pattern with the given pattern id (pPatternId).
   */
  public void deletePattern(String pPatternId)
    throws TopicPatternIdNotFoundException, RemoveException, TopicIdNotFoundException,
    TransactionDemarcationException;

  /**
   * Find the Topic label with the given Id.
   */
  public TopicLabel findTopicLabelById(String pTopicLabelId)
    throws TopicLabelIdNotFoundException;

  /**
   * Find the Topic label with the given name.
   */
  public TopicLabel findTopicLabelByName(String pTopicLabelName)
    throws TopicLabelNotFoundException;

  /**
   * Find the Topic labels with the given list of names.
   */
  public Collection findTopicLabelsByNames(Collection pTopicLabelNames);

  /**
   * Find the Topic labels corresponding to the list of ids.
   */
  public Collection findTopicLabelsById(Collection pTopicLabelIds)
    throws TopicLabelIdNotFoundException;

  /**
   * Get collection of ids of the Topic labels with the given list of names.
   */
  public Collection getTopicLabelIdsByNames(Collection pTopicLabelNames);

  /**
   * Create a topic label.
   */
  public TopicLabel createTopicLabel()
    throws CreateException;

  /**
   * Save a topic label.
   */
  public void saveTopicLabel(TopicLabel pTopicLabel);

  /**
   * Delete a topic label.
   */
  public void deleteTopicLabel(String pTopicLabelId)
    throws TopicLabelIdNotFoundException, RemoveException;

  /**
   * Returns the Topics that are at the Topic label level in the hierarchy.
   */
  public List getTopicAncestorsByLabelId(Topic pTopic, String pTopicLabelId)
    throws TopicIdNotFoundException, TopicLabelIdNotFoundException, InvalidPathTopicException;

  /**
   * Get all Topic labels.
   */
  public Collection getAllTopicLabels();

  /**
   * Get all Topics that have Topic labels in the given collection of labels and that are related to the given Topics.
   */
  public Collection getLabelledTopics(Collection pTopicLabelNames, Collection pTopics);

  /**
   * Get all Topics that have Topic labels.
   */
  public Collection getAllLabelledTopics();

  /**
   * Returns all Topics that have Topic labels in the given collection of labels and that are descendants of the given Topic.
   */
  public Collection getLabelledChildren(Topic pTopic, Collection pTopicLabelNames);

  /**
   * Returns the transaction manager the implementation holds. TopicRepositoryService provides a
   * matching getter and setter.
   */
  public TransactionManager getTransactionManager();

}
