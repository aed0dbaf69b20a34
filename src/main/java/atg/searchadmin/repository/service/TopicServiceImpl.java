/*
 * Manages topic sets, the topic trees beneath them, each topic's patterns and macros, global
 * macros and topic labels, all held as repository beans obtained through the homes from
 * getRepositoryHomes(). Most methods that change the tree open a TransactionDemarcation, keep a
 * rollback flag that is cleared only after the last step succeeds, and reuse each other: import,
 * copy and macro deletion all go through saveTopic, and saves and deletes stamp the owning topic
 * set through updateTopicSetLastModified. Import parses XML with Commons Digester into the
 * Imported* beans and converts them depth first. Export writes the same element and attribute
 * names with XMLWriter, so an exported document can be read back by the importer. pasteTopic moves
 * or copies a topic under, before or after a destination chosen by the relation codes "0", "1" and
 * "2".
 */
package atg.searchadmin.repository.service;

import atg.core.exception.ContainerRuntimeException;
import atg.core.util.StringUtils;
import atg.dtm.TransactionDemarcation;
import atg.dtm.TransactionDemarcationException;
import atg.repository.search.indexing.XMLWriter;
import atg.repository.search.indexing.XMLWriterException;
import atg.search.routing.utils.Language;
import atg.searchadmin.repository.beans.GlobalMacro;
import atg.searchadmin.repository.beans.ImportedMacro;
import atg.searchadmin.repository.beans.ImportedPattern;
import atg.searchadmin.repository.beans.ImportedTopic;
import atg.searchadmin.repository.beans.ImportedTopicMgr;
import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicLabel;
import atg.searchadmin.repository.beans.TopicMacro;
import atg.searchadmin.repository.beans.TopicNodeType;
import atg.searchadmin.repository.beans.TopicPattern;
import atg.searchadmin.repository.beans.TopicSet;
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

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.digester.Digester;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

public class TopicServiceImpl
  extends TopicRepositoryService
  implements TopicService
{
  public static final String CLASS_VERSION =
    "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/TopicServiceImpl.java#2 $$Change: 651448 $";

  public static final String sITEM_DESCRIPTOR = "Topic";

  private static final String OTHER_TOPICS = "Other";
  /**
   * Separator that importTopic refuses inside imported topic names; any name containing it raises
   * InvalidPathTopicException.
   */
  public static final char SLASH_SYMBOL = '/';

  /**
   * Read by findTopicSetsByLanguage to choose between a finder that also returns sets with no
   * language and one that matches the language exactly.
   */
  private boolean mNoLanguageOnTopicSetMeansAllLanguages = true;

  
  /**
   * Returns true if a topic set with no language information is
   * intended to apply to any language.
   *
   * @return true/false
   */

  public boolean getNoLanguageOnTopicSetMeansAllLanguages(){
    return mNoLanguageOnTopicSetMeansAllLanguages;
  }

  /**
   * Sets true if a topic set with no language information is
   * intended to apply to any language.
   *
   * @param pNoLanguageOnTopicSetMeansAllLanguages
   *   true/false, defaults to true.
   */
  public void setNoLanguageOnTopicSetMeansAllLanguages(boolean pNoLanguageOnTopicSetMeansAllLanguages){
    mNoLanguageOnTopicSetMeansAllLanguages = pNoLanguageOnTopicSetMeansAllLanguages;
  }
  
  /**
   * @see TopicService#getAllTopicSets
   */
  public Collection getAllTopicSets(){
    // A FinderException is turned into an empty list, so callers such as getTopTopics,
    // checkTopicName and getLabelledTopics see no topic sets instead of an error.
    try {
      return getRepositoryHomes().getTopicSetHome().findAll();
    }
    catch(FinderException ex){
      return Collections.EMPTY_LIST;
    }
  }

  /**
   * @see TopicService#findTopicSetByName
   */
  public Topic findTopicSetByName(String pTopicSetName)
    throws TopicSetNotFoundException
  {
    try {
      return getRepositoryHomes().getTopicSetHome()
        .findByName(pTopicSetName);
    }
    catch(FinderException ex){
      throw new TopicSetNotFoundException("Couldn't find topic set name '"+pTopicSetName+"'", ex);
    }
  }

  /**
   * @see TopicService#findTopicSetsByLanguage
   */
  public Collection findTopicSetsByLanguage(Language pLanguage){
    try {
      // When the flag is set, a null language is still passed on to the finder; the finder's name
      // suggests it matches sets whose language equals the argument or is unset.
      if(getNoLanguageOnTopicSetMeansAllLanguages()){
        return getRepositoryHomes().getTopicSetHome()
          .findByLanguageOrNull(pLanguage==null ? null : pLanguage.toString());
      }
      else if(pLanguage==null){
        // With the flag off, sets without a language are never wanted, so a null language cannot
        // match anything and no finder call is made.
        if(isLoggingDebug()){
          logDebug("findTopicSetsByLanguage returns no topic sets because language is null");
        }
        return Collections.EMPTY_SET;
      }
      else {
        return getRepositoryHomes().getTopicSetHome()
          .findByLanguage(pLanguage.toString());
      }
    }
    catch(FinderException ex){
      // A failed finder reads as "no matching sets" rather than an error.
      return Collections.EMPTY_SET;
    }
  }

  /**
   * @see TopicService#findTopicSetsByLocale
   */
  public Collection findTopicSetsByLocale(Locale pLocale){
    // A locale that Language cannot map yields an empty set; the language lookup itself is left to
    // findTopicSetsByLanguage.
    Language language = Language.valueOf(pLocale);
    if(language==null){
      if(isLoggingDebug()){
        logDebug("findTopicSetsByLocale didn't find a language for locale '"
                 + pLocale.getDisplayLanguage());
      }
      return Collections.EMPTY_SET;
    }
    return findTopicSetsByLanguage(language);
  }

  /**
   * @see TopicService#findTopicSetsByLocale
   */
  public Collection findTopicSetsByLocale(String pLocaleCode){
    // Only the first two characters are used as the language code, so "fr_CA" becomes the locale
    // "fr"; a code shorter than two characters makes substring throw
    // StringIndexOutOfBoundsException.
    Locale locale = new Locale(pLocaleCode.substring(0,2));
    return findTopicSetsByLocale(locale);
  }

  /**
   * @see TopicService#findTopicSetById
   */
  public Topic findTopicSetById(String pTopicSetId)
    throws TopicSetIdNotFoundException
  {
    try {
      return getRepositoryHomes().getTopicSetHome()
        .findByPrimaryKey(pTopicSetId);
    }
    catch(FinderException ex){
      // The FinderException is kept as the cause, so the repository's reason is still available to
      // the caller.
      throw new TopicSetIdNotFoundException(pTopicSetId, ex);
    }
  }

  /**
   * @see TopicService#createTopicSet
   */
  public Topic createTopicSet() throws CreateException
  {
    // The set comes back without a name, so it has to pass through saveTopicSet before name rules
    // apply.
    return (Topic) getRepositoryHomes().
      getTopicSetHome().create();
  }

  /**
   * @see TopicService#saveTopicSet
   */
  public void saveTopicSet(Topic pTopicSet)
    throws MissingRequiredPropertyException,
           DuplicateTopicSetException,
           TransactionDemarcationException
  {
    // Every transactional method here follows the same shape: rollback starts true, is set false
    // only after the last write, and td.end(rollback) in finally rolls back on any exception
    // thrown in between.
    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback = true;
    try {
      td.begin(getTransactionManager());
      // Name and display name fill in for each other: name "" with display name "News" saves both
      // as "News"; if both are empty the save fails with MissingRequiredPropertyException and the
      // transaction rolls back.
      if(StringUtils.isEmpty(pTopicSet.getName())){
        if(StringUtils.isEmpty(pTopicSet.getDisplayName())){
          throw new MissingRequiredPropertyException("", null,
            pTopicSet.getId(), "TopicSet", "Name");
        }
        if(isLoggingDebug()){
          logWarning("No name supplied for topic set, using display name '"
                     + pTopicSet.getDisplayName() + "' as name.");
        }
        pTopicSet.setName(pTopicSet.getDisplayName());
      }
      else if(StringUtils.isEmpty(pTopicSet.getDisplayName())){
        if(isLoggingDebug()){
          logWarning("No display name supplied for topic set, using name '"
                     + pTopicSet.getName() + "' as display name.");
        }
        pTopicSet.setDisplayName(pTopicSet.getName());
      }
      
      //check for a duplicate name.
      try {
        // findTopicSetByName throws when no set has the name, which is the normal case for a new
        // name. A hit is a duplicate only when the incoming set is new (null id) or is a different
        // set, so re-saving an existing set under its own name passes.
        TopicSet existingTopicSet = (TopicSet) findTopicSetByName(pTopicSet.getName());
        if(existingTopicSet != null &&
           (pTopicSet.getId()==null ||
            ! existingTopicSet.getId().equals(pTopicSet.getId()))){
          throw new DuplicateTopicSetException("Duplicate topic set", null,
            existingTopicSet.getId(), "TopicSet", pTopicSet.getName());
        }
      }
      catch(TopicSetNotFoundException ex){
        //this exception is expected and unimportant.
      }
      // The set is written first, then its last-modified time is stamped; both happen inside the
      // same demarcation.
      pTopicSet.writeInstance();
      updateTopicSetLastModified(pTopicSet);
      rollback = false;
    }
    finally {
      td.end(rollback);
    }
  }

  /**
   * @see TopicService#deleteTopicSet
   */
  public void deleteTopicSet(String pTopicSetId)
    throws TopicIdNotFoundException,
           FinderException,
           PersistenceException,
           EJBException,
           RemoveException,
           TransactionDemarcationException
  {
    // A topic set has no parent, which deleteTopic refuses, so sets are removed together with
    // their whole subtree.
    deleteTopicAndChildren(pTopicSetId);
  }
  
  /**
   * @see TopicService#getTopTopics
   */
  public List getTopTopics(){
    // Collects the direct children of every topic set, in the order the sets and their child lists
    // return them; 40 is only the starting capacity of the list.
    List topTopics = new ArrayList(40);

    Collection topicSets = getAllTopicSets();
    Iterator iter = topicSets.iterator();
    while(iter.hasNext()){
      Topic topicSet = (Topic) iter.next();
      topTopics.addAll(topicSet.getChildren());
    }
    return topTopics;
  }

  /**
   * @see TopicService#findTopicById
   */
  public Topic findTopicById(String pTopicId)
    throws TopicIdNotFoundException
  {
    try {
      return getRepositoryHomes().getTopicHome()
        .findByPrimaryKey(pTopicId);
    }
    catch(FinderException ex){
      // Topic lookups by id all fail with TopicIdNotFoundException, which editTopic and the paste
      // and delete methods pass on unchanged.
      throw new TopicIdNotFoundException(pTopicId, ex);
    }
  }

  /**
   * @see TopicService#findTopicsByName
   */
  public Collection findTopicsByName(String pTopicName)
    throws TopicNotFoundException
  {
    try {
      return getRepositoryHomes().getTopicHome().findByName(pTopicName);
    }
    catch(FinderException ex){
      throw new TopicNotFoundException(pTopicName, ex);
    }
  }

  /**
   * @see TopicService#findTopicByMacroId
   */
  public Topic findTopicByMacroId(String pTopicMacroId)
    throws TopicNotFoundException
  {
    try {
      return getRepositoryHomes().getTopicHome().
        findWithMacroId(pTopicMacroId);
    }
    catch(FinderException ex){
      // Unlike the other finders, this one does not pass the FinderException on as the cause.
      throw new TopicNotFoundException("No topic found for topic macro id '"
                                       + pTopicMacroId + "'");
    }
  }

  /**
   * @see TopicService#findTopicsWithPattern
   */
  public Collection findTopicsWithPattern(String pPattern){
    try {
      // Any finder failure returns an empty set, so callers cannot tell "no match" from a lookup
      // error.
      return getRepositoryHomes().getTopicHome().findWithPattern(pPattern);
    }
    catch(FinderException ex){
      return Collections.EMPTY_SET;
    }
  }

  /**
   * @see TopicService#topicExists
   */
  public boolean topicExists(String pTopicName){
    // Checks the name anywhere in the repository, not only among one parent's children; a failed
    // lookup counts as "does not exist".
    try {
      Collection topics = getRepositoryHomes().getTopicHome().
        findByName(pTopicName);
      return ! topics.isEmpty();
    }
    catch(FinderException ex){
      return false;
    }
  }

  /**
   * @see TopicService#createTopic
   */
  public Topic createTopic() throws CreateException
  {
    return getRepositoryHomes().getTopicHome().create();
  }

  /**
   * Creates a topic under a caller-chosen primary key; convertImportedTopic uses it to keep ids
   * from imported XML.
   */
  public Topic createTopic(String pTopicId) throws CreateException
  {
    return getRepositoryHomes().getTopicHome().create(pTopicId);
  }

  /**
   * @see TopicService#editTopic
   */
  public Topic editTopic(String pTopicId)
    throws TopicIdNotFoundException
  {
    return findTopicById(pTopicId);
  }

  /**
   * @see TopicService#saveTopic
   */
  public void saveTopic(Topic pTopic)
    throws DuplicateTopicException,
           TransactionDemarcationException,
           MissingRequiredPropertyException,
           EJBException
  {
    // An index of -1 makes the two-argument saveTopic append the topic to the end of its parent's
    // children.
    saveTopic(pTopic, -1);
  }
  
  /**
   * @see TopicService#saveTopic
   */
  public void saveTopic(Topic pTopic, int pChildIdx)
    throws DuplicateTopicException,
           TransactionDemarcationException,
           MissingRequiredPropertyException,
           EJBException
  {
    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback = true;
    try {
      td.begin(getTransactionManager());

      // Every topic except a topic set must already have a parent, because the duplicate-name
      // check and the child-list update below both work through the parent.
      if(!pTopic.getNodeType().equals(TopicNodeType.getTopicSet()) &&
         pTopic.getParent()== null) {
        throw new IllegalArgumentException("New topics are required to specify a parent topic.  Topic '"
                                           +pTopic.getDisplayName()+"' is missing a parent topic");
      }
      // Same fallback as saveTopicSet: an empty name takes the display name, and with both empty
      // the save fails with MissingRequiredPropertyException.
      if(StringUtils.isEmpty(pTopic.getName())){
        if(StringUtils.isEmpty(pTopic.getDisplayName())){
          throw new MissingRequiredPropertyException("", null,
                              pTopic.getId(), "Topic", "Name");
        }
        if(isLoggingWarning()){
          logWarning("No name supplied for topic, using display name '"
                     + pTopic.getDisplayName() + "' as name.");
        }
        pTopic.setName(pTopic.getDisplayName());
      }
      else {
        // A supplied name is trimmed before the duplicate check, so "  Shoes " and "Shoes"
        // collide; a name copied from the display name is not trimmed.
        String topicName = pTopic.getName().trim();
        pTopic.setName(topicName);
        if(StringUtils.isEmpty(pTopic.getDisplayName())){
          if(isLoggingWarning()){
          logWarning("No display name supplied for topic, using name '"
                     + pTopic.getName() + "' as display name.");
          }
          pTopic.setDisplayName(pTopic.getName());
        }
      }
			
      //Check for another topic with the same name at the same level.
      if(!checkTopicName(pTopic.getParent(), pTopic)) {

          // checkTopicName failed; the message depends on where the clash was found. Under a topic
          // set the clash can come from any set's top-level topics, otherwise only from siblings.
          // The exception carries the topic path for the caller.
          if(pTopic.getParent().isTopicSet()) {

              DuplicateTopicException e = new DuplicateTopicException("A top-level topic named '" + pTopic.getName() +
                      "' already exists as a top level topic in another topic set.");
              e.setTopicPath(pTopic.getTopicPath());
              throw e;

          } else {

              DuplicateTopicException e = new DuplicateTopicException("A topic with the same '" + pTopic.getName() +
              "' has the same parent '" + pTopic.getParent().getName() + "'");
              e.setTopicPath(pTopic.getTopicPath());
              throw e;

          }

      }

      if(pTopic.getDisplayName() == null || pTopic.getDisplayName().length()==0){
        pTopic.setDisplayName(pTopic.getName());
      }

      // Macros and patterns are written before the topic that refers to them; only beans whose
      // _isMutable() returns true are written, the rest are left alone.
      Iterator iter = pTopic.getMacros().iterator();
      while(iter.hasNext()){
        TopicMacro macro = (TopicMacro) iter.next();
        if(macro._isMutable()){
          macro.writeInstance();
        }
      }
      iter = pTopic.getPatterns().iterator();
      while(iter.hasNext()){
        TopicPattern pattern = (TopicPattern) iter.next();
        if(pattern._isMutable()){
          pattern.writeInstance();
        }
      }
      // After the topic is written, the topic set at the root of its tree gets a new last-modified
      // time.
      pTopic.writeInstance();
      updateTopicSetLastModified(pTopic);
      //add the topic to its parent's children if it isn't there yet
      Topic parentTopic = pTopic.getParent();
      // isChild compares ids, so a topic that is already among its parent's children is not added
      // twice and re-saving it does not change its position.
      if (parentTopic != null
            && !isChild(parentTopic, pTopic)){
        // A negative index means append. Otherwise List.add(index) inserts and shifts later
        // siblings: children [A, B, C] with index 1 become [A, T, B, C]. An index greater than the
        // list size throws IndexOutOfBoundsException and the transaction rolls back.
        if (pChildIdx < 0){
          //no index given
          List children = parentTopic.getChildren();
          if(isLoggingDebug()) logDebug("children before" + children);
          children.add(pTopic); // appends to end
          if(isLoggingDebug()) logDebug("children after" + children);
        } else {
          parentTopic.getChildren().add(pChildIdx, pTopic);
        }
        // The parent is written so that its changed child list is stored in the same transaction
        // as the new topic.
        parentTopic.writeInstance();
      }
      rollback = false;
    }
    finally {
      td.end(rollback);
    }
  }

  /**
   * Membership is decided by id equality, not object identity, so two bean instances for the same
   * repository item count as the same child; null arguments answer false.
   */
  public boolean isChild(Topic pParent, Topic pChild)
  {
    if (pParent == null || pChild == null)
      return false;

    List children = pParent.getChildren();
    for (Iterator iter = children.iterator(); iter.hasNext();)
    {
      Topic child = (Topic) iter.next();
      if (child.getId().equals(pChild.getId()))
        return true;
    }
    return false;
  }

  /**
   * @see TopicService#saveTopics
   */
  public void saveTopics(Collection pTopics)
    throws TransactionDemarcationException
  {
    // Batch write of topics already set up by the caller: their mutable macros and patterns are
    // written first, then the topic. There is no name check, no parent linking and no timestamp
    // update, unlike saveTopic.
    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback = true;
    try {
      td.begin(getTransactionManager());

      for(Iterator iter = pTopics.iterator(); iter.hasNext();){
        Topic topic = (Topic) iter.next();
        for(Iterator iter2 = topic.getMacros().iterator(); iter2.hasNext();){
          TopicMacro macro = (TopicMacro) iter2.next();
          if(macro._isMutable()){
            macro.writeInstance();
          }
        }
        for(Iterator iter3 = topic.getPatterns().iterator(); iter3.hasNext();){
          TopicPattern pattern = (TopicPattern) iter3.next();
          if(pattern._isMutable()){
            pattern.writeInstance();
          }
        }
        topic.writeInstance();
      }
      rollback = false;
    }
    finally {
      td.end(rollback);
    }
  }

  /**
   * @see TopicService#deleteTopic
   */
  public void deleteTopic(String pTopicId)
    throws TopicIdNotFoundException,
           RemoveException,
           TransactionDemarcationException
  {
    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback = true;
    try {
      td.begin(getTransactionManager());
      // The topic must have a parent; a topic set or other root is refused with
      // IllegalArgumentException before anything is changed.
      Topic topic = findTopicById(pTopicId);

      //Move the deleted topic's children to the deleted topic's parent
      //before deleting the topic.
      if(topic.getParent()==null){
        throw new IllegalArgumentException("You are not allowed to delete the root topic: "
                                           + topic.getDisplayName() + "[" + pTopicId + "]");
      }
      // The deleted topic's children move up one level and are appended after the parent's
      // existing children: deleting B from [A, B, C] when B has children [x, y] first gives [A, B,
      // C, x, y].
      Topic newParentTopic = topic.getParent();
      Collection children = topic.getChildren();
      for(Iterator iter = children.iterator(); iter.hasNext();){
        Topic childTopic = (Topic) iter.next();
        childTopic.setParent(newParentTopic);
        childTopic.writeInstance();
        newParentTopic.getChildren().add(childTopic);
      }
      // Only then is the deleted topic taken out of the parent's list, so the example ends as [A,
      // C, x, y].
      for(Iterator iterator=newParentTopic.getChildren().iterator(); iterator.hasNext();){
        Topic child = (Topic)iterator.next();
        if(child.getId().equals(pTopicId)){
          iterator.remove();
          break;
        }
      }
      // The parent is stamped and written before the topic bean is removed, so no stored child
      // list still names the removed topic.
      updateTopicSetLastModified(newParentTopic);
      newParentTopic.writeInstance();
      topic.remove();
      rollback = false;
    }
    finally {
      td.end(rollback);
    }
  }

  /**
   * Removes a topic together with its whole subtree; it also serves deleteTopicSet, since unlike
   * deleteTopic it accepts a topic with no parent.
   */
  public void deleteTopicAndChildren(String pTopicId)
    throws TopicIdNotFoundException,
           PersistenceException,
           EJBException,
           RemoveException,
           TransactionDemarcationException
  {
    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback = true;
    try {
      td.begin(getTransactionManager());
      Topic topic = findTopicById(pTopicId);

      // A topic set has no parent, so it is simply not detached; a regular topic is removed from
      // its parent's children, and the parent is written at once.
      Topic parentTopic = topic.getParent();
      if(parentTopic!=null){
        for(Iterator iter=parentTopic.getChildren().iterator(); iter.hasNext();){
          Topic nextTopic = (Topic)iter.next();
          if(pTopicId.equals(nextTopic.getId())){
            iter.remove();
            parentTopic.writeInstance();
            break;
          }
        }
      }
      List rtn_topics = new ArrayList(20);
      // recursiveDelete lists the subtree children first: a tree A → B → C produces [C, B, A], so
      // each bean is removed only after everything below it.
      recursiveDelete(topic, rtn_topics);
      for(Iterator iter = rtn_topics.iterator(); iter.hasNext();){
        Topic delTopic = (Topic)iter.next();
        delTopic.remove();
      }
      rollback = false;
    }
    finally {
      td.end(rollback);
    }
  }

  /**
   * Post-order walk that empties each topic's child list after visiting it, so no topic still
   * names children when remove() is called on it.
   */
  private void recursiveDelete(Topic pTopic, List rtn_topics) throws
      EJBException,
      RemoveException,
      TransactionDemarcationException {

    for (Iterator iter = pTopic.getChildren().iterator(); iter.hasNext(); ) {
      Topic child = (Topic) iter.next();
      recursiveDelete(child, rtn_topics);
    }
    pTopic.getChildren().clear();
    rtn_topics.add(pTopic);
  }

  /**
   * @see TopicService#createTopicMacro()
   */
  public TopicMacro createTopicMacro() throws CreateException{
    return getRepositoryHomes().getTopicMacroHome().create();
  }

  /**
   * @see TopicService#editTopicMacro
   */
  public TopicMacro editTopicMacro(String pTopicMacroId)
    throws TopicMacroIdNotFoundException
  {
    return findTopicMacroById(pTopicMacroId);
  }

  /**
   * @see TopicService#saveTopicMacro
   */
  public void saveTopicMacro(TopicMacro pTopicMacro){
    // Writes the macro bean directly, with no transaction, validation or timestamp update; the
    // owning topic is not touched.
    pTopicMacro.writeInstance();
  }

  /**
   * @see TopicService#createTopicPattern
   */
  public TopicPattern createTopicPattern() throws CreateException{
    return getRepositoryHomes().getTopicPatternHome()
      .create();
  }
   
  /**
   * @see TopicService#editTopicPattern
   */
  public TopicPattern editTopicPattern(String pTopicPatternId)
    throws TopicPatternIdNotFoundException
  {
    return findPatternById(pTopicPatternId);
  }
  
  /**
   * @see TopicService#saveTopicPattern
   */
  public void saveTopicPattern(TopicPattern pTopicPattern){
    pTopicPattern.writeInstance();
  }

  /**
   * @see TopicService#createGlobalMacro
   */
  public GlobalMacro createGlobalMacro() throws CreateException{
    return getRepositoryHomes().getGlobalMacroHome().create();
  }
  
  /**
   * @see TopicService#editGlobalMacro
   */
  public GlobalMacro editGlobalMacro(String pGlobalMacroId)
    throws GlobalMacroIdNotFoundException
  {
    return findGlobalMacroById(pGlobalMacroId);
  }
  
  /**
   * @see TopicService#deleteTopicMacro
   */
  public void deleteTopicMacro(String pTopicId, String pMacroId)
    throws TopicMacroIdNotFoundException,
           EJBException,
           RemoveException,
           DuplicateTopicException,
           TopicIdNotFoundException,
           TransactionDemarcationException,
           MissingRequiredPropertyException
  {
    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback = true;
    try {
      td.begin(getTransactionManager());
      // found records whether the macro id appeared in the topic's own macro list; a macro
      // belonging to another topic is not removed.
      boolean found = false;
      Topic topic = editTopic(pTopicId);

      //find the macro within the topic's list of macros and remove it.
      for(Iterator iter=topic.getMacros().iterator(); iter.hasNext();){
        TopicMacro macro = (TopicMacro)iter.next();
        String macroId = macro.getId();
        // The null guard skips macros that have no id yet, which cannot match pMacroId.
        if(macroId!=null && macro.getId().equals(pMacroId)){
          iter.remove();
          found = true;
          break;
        }
      }
      // The topic is saved without the macro before the macro bean is removed. saveTopic runs its
      // full checks here, so a name clash in the topic also blocks the delete.
      if(found){
        //save the topic w/o the deleted macro, then delete the macro bean.
        saveTopic(topic);
        findTopicMacroById(pMacroId).remove();
      }
      else {
        // Throwing inside the demarcation leaves rollback true, so nothing written in this call is
        // kept.
        throw new TopicMacroIdNotFoundException(pMacroId);
      }
      // The timestamp is stamped after saveTopic has already done the same, so the root set
      // reflects the removal.
      updateTopicSetLastModified(topic);
      rollback = false;
    }
    finally {
      td.end(rollback);
    }
  }
  
  /**
   * @see TopicService#deleteGlobalMacro
   */
  public void deleteGlobalMacro(String pMacroId)
    throws GlobalMacroIdNotFoundException,
           RemoveException
  {
    // Removes the bean alone, with no transaction and no search for topics that might use the
    // macro.
    findGlobalMacroById(pMacroId).remove();
  }

  /**
   * @see TopicService#saveGlobalMacro
   */
  public void saveGlobalMacro(GlobalMacro pGlobalMacro){
    pGlobalMacro.writeInstance();
  }

  /**
   * @see TopicService#findGlobalMacroById
   */
  public GlobalMacro findGlobalMacroById(String pGlobalMacroId)
    throws GlobalMacroIdNotFoundException
  {
    try {
      // Global macros are looked up by primary key; importTopicSet uses the home's findByName
      // instead.
      return getRepositoryHomes().getGlobalMacroHome().
        findByPrimaryKey(pGlobalMacroId);
    }
    catch(FinderException ex){
      throw new GlobalMacroIdNotFoundException(pGlobalMacroId, ex);
    }
  }

  /**
   * @see TopicService#getAllGlobalMacros
   */
  public Collection getAllGlobalMacros(){
    try {
      return getRepositoryHomes().getGlobalMacroHome().findAll();
    }
    catch(FinderException ex){
      return Collections.EMPTY_SET;
    }
  }

  /**
   * @see TopicService#findTopicMacroById
   */
  public TopicMacro findTopicMacroById(String pTopicMacroId)
    throws TopicMacroIdNotFoundException
  {
    try {
      return getRepositoryHomes().getTopicMacroHome().
          findByPrimaryKey(pTopicMacroId);
    }
    catch(FinderException ex){
      throw new TopicMacroIdNotFoundException(pTopicMacroId, ex);
    }
  }
  
  /**
   * @see TopicService#importTopicSet
   */
  public String importTopicSet(String pTopicSetName,
                               String pTopicSetDescription,
                               Reader pTopicXmlReader,
                               boolean pImportTopicIds,
                               int pImportMacroOption)
    throws CreateException,
           IOException,
           SAXException,
           TopicIdNotFoundException,
           DuplicateTopicException,
           DuplicateTopicIdException,
           TransactionDemarcationException,
           MissingRequiredPropertyException,
           DuplicateTopicSetException,
           InvalidPathTopicException
  {
    // Import runs in one demarcation: global macros are merged first, then a new topic set is
    // saved, then its tree is built. Any failure, including a duplicate name or id, rolls all of
    // it back.
    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback = true;
    TopicSet topicSet;
    try {
      td.begin(getTransactionManager());
      ImportedTopicMgr importedTopicMgr = parseTopicXml(pTopicXmlReader);

      //option 0 skips the global macros
      if(pImportMacroOption != 0){
        // pImportMacroOption 1 adds only global macros whose names are not yet stored; 2 also
        // replaces the definitions of existing ones. Any other non-zero value behaves like 1.
        for(Iterator iterator=importedTopicMgr.getGlobalMacros().iterator();
            iterator.hasNext();){

          ImportedMacro importedGlobalMacro = (ImportedMacro)iterator.next();
          // Macros with a blank name are skipped rather than failing the import.
          if(StringUtils.isBlank(importedGlobalMacro.getName())){
            //empty macros are ignored
            continue;
          }
          try {
            // An existing macro is found by name, not by the bID read from the XML, so ids in the
            // file are never reused for global macros.
            GlobalMacro globalMacro = getRepositoryHomes().getGlobalMacroHome().
              findByName(importedGlobalMacro.getName());
            //option 2 overwrites existing global macros
            if(pImportMacroOption == 2){
              globalMacro.setDefinition(importedGlobalMacro.getDefinition());
              saveGlobalMacro(globalMacro);
            }
          }
          catch(FinderException ex){
            // No macro of that name exists, so a new bean gets the imported name and definition.
            GlobalMacro globalMacro = createGlobalMacro();
            globalMacro.setName(importedGlobalMacro.getName());
            globalMacro.setDefinition(importedGlobalMacro.getDefinition());
            saveGlobalMacro(globalMacro);
          }
        }
      }
      // The set's name and display name come from the caller, not from the XML; only the language
      // is taken from the imported top-level topic.
      topicSet = (TopicSet) createTopicSet();
      topicSet.setName(pTopicSetName);
      topicSet.setDisplayName(pTopicSetName);
      topicSet.setDescription(pTopicSetDescription);
      topicSet.setLastModified(new Date());

      // get the language as defined in the topic XML
      topicSet.setLanguage(importedTopicMgr.getTopicSet().getLanguage());

      // saveTopicSet rejects a name already used by another set with DuplicateTopicSetException
      // before any topics are created.
      saveTopicSet(topicSet);

      ImportedTopic importedTopic = importedTopicMgr.getTopicSet();
      // Only the children of the imported top-level topic are converted; the topic set bean stands
      // in for that top-level element.
      importTopic(topicSet, importedTopic.getChilds(), pImportTopicIds);
      rollback = false;
    }
    finally {
      td.end(rollback);
    }
    // The id is read after the demarcation has ended; an exception above leaves the method before
    // this line.
    return topicSet.getId();
  }
  
  /**
   * Checks whether a given parent has a child topic with a duplicate name among its
   * children if it is a regular topic, or if it is a topic set, checks among the top
   * level topics of all topic sets.
   * 
   * @return true if no duplicate child is found or false if a duplicate child is found 
   */
  private boolean checkTopicName(Topic parentTopic, Topic childTopic) {
  	
  	// A topic without a parent has no siblings to clash with, so the check passes.
  	if(parentTopic==null) return true;
  	
  	// Top-level names must be unique across all topic sets: saving "Sports" under set S1 fails if
  	// set S2 already has a top-level "Sports" with a different id. The topic's own id is skipped,
  	// so re-saving it passes.
  	if(parentTopic.isTopicSet()) {
  		
  		//topic set, check among the top level topics of all topic sets.
  		Collection topicSets = getAllTopicSets();
  		Iterator iter = topicSets.iterator();
  		while(iter.hasNext()) {
  			Topic topicSet = (Topic) iter.next();
  			for(Iterator it=topicSet.getChildren().iterator(); it.hasNext();) {
  				Topic nextTopic = (Topic) it.next();
  				if(childTopic.getName().equals(nextTopic.getName()) && 
            	   !childTopic.getId().equals(nextTopic.getId())) {
  					return false;
  				}
  			}
  		}

  	} else {
  		
  		//regular topic, check among its children.
  		for(Iterator it=parentTopic.getChildren().iterator(); it.hasNext();) {
  			Topic nextTopic = (Topic) it.next();
	        // Below the top level only siblings are compared, by exact case-sensitive name, again
	        // skipping the topic's own id.
	        if(childTopic.getName().equals(nextTopic.getName()) && 
              !childTopic.getId().equals(nextTopic.getId())){
	          return false;
	      }
	    }
  	}
  	return true;
  }
  
  private ImportedTopicMgr parseTopicXml(Reader xml)
      throws IOException, SAXException {
    // Validation is off, so the document is read without checking it against a DTD or schema.
    Digester topicDigester = new Digester();
    topicDigester.setValidating(false);

    //keep external entities out of the imported XML
    try {
      // These SAX features stop the parser from reading external general and parameter entities
      // and the external DTD of the document being imported.
      topicDigester.setFeature("http://xml.org/sax/features/external-general-entities", false);
      topicDigester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      topicDigester.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    }
    catch(ParserConfigurationException | SAXNotRecognizedException | SAXNotSupportedException ex){
      // A parser that does not support one of the features only causes a warning; the import then
      // continues with that parser's defaults.
      if(isLoggingWarning()){
        logWarning("Unable to disable external entities for topic import: " + ex);
      }
    }

    // Each global macro element becomes an ImportedMacro; the listed attributes are renamed, so
    // def fills definition and bID fills id. The macro is then handed to addGlobalMacro on the
    // manager.
    topicDigester.addObjectCreate("topicMgr/globalMacros/macro",
                                  ImportedMacro.class);
    topicDigester.addSetProperties("topicMgr/globalMacros/macro",
                                   new String[] {
                                   "name",
                                   "def",
                                   "bID"},
                                   new String[] {
                                   "name",
                                   "definition",
                                   "id"});
    topicDigester.addSetNext("topicMgr/globalMacros/macro",
                             "addGlobalMacro");

    // Digester applies an exact pattern in preference to a wildcard, so the single topic directly
    // under topicTree gets these rules and is passed to addTopicSet instead of addChildTopic.
    topicDigester.addObjectCreate("topicMgr/topicTree/topic",
                                  ImportedTopic.class);
    topicDigester.addSetProperties("topicMgr/topicTree/topic",
                                   new String[] {"_path"},
                                   new String[] {"name"});
    topicDigester.addSetNext("topicMgr/topicTree/topic",
                             "addTopicSet");
    // Every other topic element at any depth is built from these rules; _path becomes the name and
    // bLabel the label, matching the attributes writeTopicWithChildren emits.
    topicDigester.addObjectCreate("*/topic", ImportedTopic.class);
    topicDigester.addSetProperties("*/topic",
                                   new String[] {
                                   "_path",
                                   "desc",
                                   "bLabel",
                                   "bID",
                                   "language"},
                                   new String[] {
                                   "name",
                                   "description",
                                   "label",
                                   "id",
                                   "language"});
    // addSetNext calls the method on the object just below on Digester's stack, which for a nested
    // topic is the enclosing ImportedTopic, so the XML nesting becomes the child tree.
    topicDigester.addSetNext("*/topic", "addChildTopic");

    topicDigester.addObjectCreate("*/pattern", ImportedPattern.class);
    topicDigester.addSetProperties("*/pattern",
                                   new String[] {
                                   "bEnabled",
                                   "cWgt",
                                   "bLanguage",
                                   "bGroups",
                                   "bLearnId",
                                   "bID" },
                                   new String[] {
                                   "enabled",
                                   "weight",
                                   "language",
                                   "groups",
                                   "learnId",
                                   "id" });
    // With zero parameters, the body text of the pattern element is passed to setPattern, which is
    // where writeTopicPattern puts it in CDATA.
    topicDigester.addCallMethod("*/pattern","setPattern", 0);
    topicDigester.addSetNext("*/pattern", "addPattern");

    // Topic-level macros take their definition from the def attribute; the body text that export
    // also writes is not read.
    topicDigester.addObjectCreate("*/macro", ImportedMacro.class);
    topicDigester.addSetProperties("*/macro",
                                   new String[] {
                                   "name",
                                   "def",
                                   "bID" },
                                   new String[] {
                                   "name",
                                   "definition",
                                   "id" });
    topicDigester.addSetNext("*/macro", "addMacro");
    ImportedTopicMgr topicMgr = new ImportedTopicMgr();
    // The manager is pushed first so that it sits at the bottom of the stack and receives the
    // addGlobalMacro and addTopicSet calls.
    topicDigester.push(topicMgr);
    topicDigester.parse(new InputSource(xml));
    return topicMgr;
  }

  /**
   * Clamps a weight into [-101, 101]: 250 becomes 101, -300 becomes -101, and 40 is kept as is.
   */
  private int normalizeTopicPatternWeight(int pWeight){
    if(pWeight < -101){
      return -101;
    }
    else if(pWeight > 101){
      return 101;
    }
    else {
      return pWeight;
    }
  }
  
  private Topic convertImportedTopic(Topic pParentTopic,
                                     ImportedTopic pImportedTopic,
                                     boolean pImportTopicIds)
    throws CreateException,
           DuplicateTopicException,
           DuplicateTopicIdException
  {
    Topic topic;
    // An imported id is used only when the caller asks for it and the id is not blank; otherwise
    // the repository assigns one.
    if(pImportTopicIds && 
       ! StringUtils.isBlank(pImportedTopic.getId())){

      try {
        topic = createTopic(pImportedTopic.getId());
      }
      catch (CreateException ex){
        // Both a CreateException and an EJBException from creating with a given id are reported as
        // DuplicateTopicIdException carrying that id, which ends the import.
        DuplicateTopicIdException e =
          new DuplicateTopicIdException("Attempt to import topic with topic id '"
                                        + pImportedTopic.getId()
                                        + "' that already exists.  Import aboreted", ex);
        e.setTopicId(pImportedTopic.getId());
        throw e;
      }
      catch (EJBException ex){
        DuplicateTopicIdException e =
          new DuplicateTopicIdException("Attempt to import topic with topic id '"
                                        + pImportedTopic.getId()
                                        + "' that already exists.  Import aboreted", ex);
        e.setTopicId(pImportedTopic.getId());
        throw e;
      }
    }
    else {
      topic = createTopic();
    }

    // Name and label fill in for each other: label "Running Shoes" with a blank name gives that
    // text as both; with both blank the topic is refused with CreateException.
    String name = pImportedTopic.getName();
    String label = pImportedTopic.getLabel();
    if(StringUtils.isBlank(label)){
      if(StringUtils.isBlank(name)){
        throw new CreateException("imported topic must supply either a topic name or label");
      }
      label = name;
    }
    //If only the label is given, use it for the name as well.
    if(StringUtils.isBlank(name)){
      name = label;
    }
    topic.setName(name);  //topic name
    topic.setDisplayName(label); //label
    topic.setDescription(pImportedTopic.getDescription());
    // Only the parent reference is set; adding the topic to the parent's child list is left to
    // saveTopic, called from importTopic.
    if(pParentTopic!=null){
      topic.setParent(pParentTopic);
    }

    if(topic.getDisplayName() == null || topic.getDisplayName().length()==0){
      topic.setDisplayName(topic.getName());
    }

    // Each imported pattern becomes a new TopicPattern bean; its weight is clamped by
    // normalizeTopicPatternWeight and no imported pattern id is reused.
    if(pImportedTopic.getPatterns() != null){
      List patterns = new ArrayList(2);
      for(Iterator iter = pImportedTopic.getPatterns().iterator();
          iter.hasNext();){
        ImportedPattern importedPattern = (ImportedPattern)iter.next();
        TopicPattern pattern = createTopicPattern();
        pattern.setEnabled(importedPattern.getEnabled());
        pattern.setGroups(importedPattern.getGroups());
        pattern.setLanguage(importedPattern.getLanguage());
        pattern.setLearnId(importedPattern.getLearnId());
        pattern.setPattern(importedPattern.getPattern());
        pattern.setWeight(normalizeTopicPatternWeight(importedPattern.getWeight()));
        patterns.add(pattern);
      }
      topic.setPatterns(patterns);
    }

    // Macros are copied by name and definition only, as new beans with new ids.
    if(pImportedTopic.getMacros() != null){
      List macros = new ArrayList(2);
      for(Iterator iter = pImportedTopic.getMacros().iterator();
          iter.hasNext();){
        ImportedMacro importedMacro = (ImportedMacro)iter.next();
        TopicMacro macro = createTopicMacro();
        macro.setName(importedMacro.getName());
        macro.setDefinition(importedMacro.getDefinition());
        macros.add(macro);
      }
      topic.setMacros(macros);
    }
    // The returned topic and its patterns and macros are not written here; saveTopic writes them
    // when it is called on them.
    return topic;
  }
  
  /**
   * @param pTopic - Topic.
   * @param pImportedChildTopics - Collection<ImportedTopic>.
   * @param pImportTopicIds - boolean.
   */
  private String importTopic(Topic pTopic,
                           Collection pImportedChildTopics,
                           boolean pImportTopicIds)
    throws TopicIdNotFoundException,
           CreateException,
           DuplicateTopicException,
           DuplicateTopicIdException,
           TransactionDemarcationException,
           MissingRequiredPropertyException,
           EJBException,
           InvalidPathTopicException
  {
    // Saves pTopic, then converts and saves each imported child in turn, recursing depth first; a
    // failure anywhere rolls back through the outer demarcation.
    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback = true;
    String saveTopicId;
    try {
      td.begin(getTransactionManager());
      try {
        // saveTopic also runs the duplicate-name checks and links the topic into its parent's
        // children.
        saveTopic(pTopic);
      }
      catch(EJBException ex){
        // When ids were imported, an EJBException from saving is reported as a duplicate id;
        // otherwise it is thrown unchanged.
        if(pImportTopicIds){
          DuplicateTopicIdException e =
            new DuplicateTopicIdException("Unable to create topic '"
                                          + pTopic.getName()
                                          + "' with id '"
                                          + pTopic.getId()
                                          + "'", ex);
          e.setTopicId(pTopic.getId());
          throw e;
        }
        else {
          throw ex;
        }
      }
      saveTopicId = pTopic.getId();
      
      if(pImportedChildTopics != null){
        
        /*
         * Collect the names and ids of the topic's existing children, so that
         * imported topics with the same name are merged into the existing
         * child instead of being created anew.
         */
        Map existingChildren = new HashMap(20);
        // Existing children are looked up only for a topic whose _isMutable() is false, reloading
        // it by id; for the other topics the map stays empty and every imported child is created
        // as new.
        if(pTopic!=null && ! pTopic._isMutable()) {
        	Topic parent = this.findTopicById(pTopic.getId());
        	for(Iterator iter = parent.getChildren().iterator(); iter.hasNext() ; ) {
                Topic topic = (Topic) iter.next();
                existingChildren.put(topic.getName(), topic.getId());
            }
        	
        }

        for(Iterator iter = pImportedChildTopics.iterator();
            iter.hasNext();){

          ImportedTopic importedTopic = (ImportedTopic)iter.next();
          // Each imported child is converted first, so that the slash check below sees the name
          // after the label fallback.
          Topic newTopic = convertImportedTopic(pTopic, importedTopic, pImportTopicIds);
          String importedTopicName = newTopic.getName();
          // A name containing '/' ends the import with InvalidPathTopicException, and the
          // offending topic is attached to the exception.
          if(importedTopicName.indexOf(SLASH_SYMBOL) >= 0){
            InvalidPathTopicException iex =
              new InvalidPathTopicException("Unable to import topic '" 
                  + importedTopicName + " with '/' character");
            iex.setTopic(newTopic);
            throw iex;
          }
          Topic childTopic;
          // The match uses the imported element's raw name, so a child given only a label never
          // merges into an existing child. A match loads the existing child and updates it in
          // place.
          if(existingChildren.keySet().contains(importedTopic.getName())) {
              String existingChildId = (String) existingChildren.get(importedTopic.getName());
              childTopic = this.editTopic(existingChildId);
              //update description, display name, patterns, and macros
              if(newTopic.getDescription() != null && newTopic.getDescription().length()>0) {
            	  childTopic.setDescription(newTopic.getDescription());
              }
              if(newTopic.getDisplayName() != null && newTopic.getDisplayName().length()>0) {
            	  childTopic.setDisplayName(newTopic.getDisplayName());
              }
              // Imported patterns and macros are appended to the existing child's own; existing
              // ones are not replaced or deduplicated.
              childTopic.getPatterns().addAll(newTopic.getPatterns());
              childTopic.getMacros().addAll(newTopic.getMacros());
          } else {
            	childTopic = newTopic;
          }
          // The recursion saves the merged or new child, which attaches it to pTopic, and then
          // handles that child's own imported children.
          importTopic(childTopic, importedTopic.getChilds(), pImportTopicIds);
        }
      }
      rollback = false;
    }
    finally {
      td.end(rollback);
    }
    // Returns the id of pTopic as saved; importTopicSet does not use it.
    return saveTopicId;
  }
  
  /**
   * @see TopicService#exportTopics
   */
  public void exportTopics(Writer pWriter,
                           Topic pTopicSet,
                           boolean pIncludeGlobalMacros,
                           boolean pAddXmlDeclaration
    )
    throws IOException,
           TopicNotFoundException,
           XMLWriterException
  {
    // Writes into the caller's writer and leaves it open, so closing or flushing it is up to the
    // caller.
    XMLWriter xw = new XMLWriter();
    xw.setWriter(pWriter);
    xw.setPrettyPrint(true);
    if(pAddXmlDeclaration){
      xw.writeXMLDeclaration();
    }
    writeTopicSet(xw, (TopicSet)pTopicSet, pIncludeGlobalMacros);
  }

  /**
   * @see TopicService#exportEmptyTopicSetToFile
   */
  public void exportEmptyTopicSetToFile(String pFileName,
                                        boolean pIncludeGlobalMacros,
                                        boolean pIncludeXmlDeclaration)
    throws IOException,
           XMLWriterException
  {
    Writer writer = null;
    try {
      // createNewFile only ensures the file exists; FileOutputStream then truncates any existing
      // content before the UTF-8 output is written.
      File file      = new File(pFileName);
      if (!file.exists()){
        file.createNewFile();
      }
      writer = new BufferedWriter(
         new OutputStreamWriter(
            new FileOutputStream(file), "UTF-8"));

      XMLWriter xw = new XMLWriter();
      xw.setWriter(writer);
      xw.setPrettyPrint(true);
      if(pIncludeXmlDeclaration){
        xw.writeXMLDeclaration();
      }
      // With a null topic set, writeTopicSet emits only the root element and, if asked, the global
      // macros; this gives an importable document with no topics.
      writeTopicSet(xw, null, pIncludeGlobalMacros);
    }
    finally {
      if (writer != null){
        // Closing the BufferedWriter in finally flushes the output and releases the file even when
        // writing fails.
        writer.close();
      }
    }
  }

  /**
   * @see TopicService#exportEmptyTopicSetToXmlString
   */
  public String exportEmptyTopicSetToXmlString(boolean pIncludeGlobalMacros,
                                               boolean pIncludeXmlDeclaration)
    throws IOException,
           XMLWriterException
  {
    // 400 is only the initial buffer size; pretty printing is off so the string stays compact.
    Writer writer = new StringWriter(400);
    try {
      XMLWriter xw = new XMLWriter();
      xw.setWriter(writer);
      xw.setPrettyPrint(false);
      if(pIncludeXmlDeclaration){
        xw.writeXMLDeclaration();
      }
      writeTopicSet(xw, null, pIncludeGlobalMacros);
    }
    finally {
      if (writer != null){
        writer.close();
      }
    }
    // StringWriter.close has no effect, so its content is still readable after the finally block.
    return writer.toString();
  }
  
  /**
   * @see TopicService#exportTopicSetToFile
   */
  public void exportTopicSetToFile(String pFileName,
                                   String pTopicSetId,
                                   boolean pIncludeGlobalMacros,
                                   boolean pIncludeXmlDeclaration)
    throws IOException,
           XMLWriterException,
           TopicSetIdNotFoundException
  {
    // The set is looked up before the file is touched, so an unknown id leaves no new file behind.
    TopicSet topicSet = (TopicSet)findTopicSetById(pTopicSetId);
    Writer writer = null;
    try {
      File file      = new File(pFileName);
      if (!file.exists()){
        file.createNewFile();
      }
      writer = new BufferedWriter(
         new OutputStreamWriter(
            new FileOutputStream(file), "UTF-8"));

      XMLWriter xw = new XMLWriter();
      xw.setWriter(writer);
      xw.setPrettyPrint(true);
      if(pIncludeXmlDeclaration){
        xw.writeXMLDeclaration();
      }
      writeTopicSet(xw, topicSet, pIncludeGlobalMacros);
    }
    finally {
      if (writer != null){
        writer.close();
      }
    }
  }

  public String exportTopicSetToXmlString(String pTopicSetName,
                                          boolean pIncludeGlobalMacros,
                                          boolean pIncludeXmlDeclaration)
    throws IOException,
           XMLWriterException,
           TopicSetNotFoundException
  {
    // Looks the set up by name rather than id; an unknown name throws TopicSetNotFoundException
    // before anything is written.
    TopicSet topicSet = (TopicSet)findTopicSetByName(pTopicSetName);
    Writer writer = new StringWriter(5000);
    try {
      XMLWriter xw = new XMLWriter();
      xw.setWriter(writer);
      xw.setPrettyPrint(false);
      if(pIncludeXmlDeclaration){
        xw.writeXMLDeclaration();
      }
      writeTopicSet(xw, topicSet, pIncludeGlobalMacros);
    }
    finally {
      if (writer != null){
        writer.close();
      }
    }
    if(isLoggingDebug()){
      logDebug("export topic set '" + pTopicSetName + "' to xml string \n" + writer.toString());
    }
    return writer.toString();
  }
  
  private void writeTopicSet(XMLWriter pXWriter,
                             TopicSet pTopicSet,
                             boolean pIncludeGlobalMacros)
    throws IOException,
           XMLWriterException
  {
    // The export time, in milliseconds since the epoch, goes into the root element's
    // lastModifiedTime attribute, not the set's own last-modified value.
    Date now = new Date();

    pXWriter.writeOpenTagOpen("topicMgr");
    pXWriter.writeTagAttribute("lastModifiedTime",
                               Long.toString(now.getTime()));
    pXWriter.writeOpenTagClose();

    // With no topic set, the document holds the global macros alone.
    if(pTopicSet != null){
      String topicSetName = pTopicSet.getName();
      // The set name is exported as a displayName element; the importer has no rule for it and
      // takes the name from its caller.
      pXWriter.writeShortTag("displayName", topicSetName);
    }
    // Global macros are all written, whatever set is exported, inside a globalMacros element that
    // the importer's exact-path macro rule matches.
    if(pIncludeGlobalMacros){
      pXWriter.writeOpenTagOpen("globalMacros");
      pXWriter.writeOpenTagClose();

      Iterator iter = getAllGlobalMacros().iterator();
      while(iter.hasNext()){
        GlobalMacro globalMacro = (GlobalMacro)iter.next();
        writeGlobalMacro(pXWriter, globalMacro);
      }
      pXWriter.writeCloseTag();
    }
    
    // For an empty export the root element is closed here, so no topicTree element is written.
    if(pTopicSet == null){
      pXWriter.writeCloseTag();
      return;
    }
    pXWriter.writeOpenTagOpen("topicTree");
    pXWriter.writeOpenTagClose();
    // The set's language is passed only for the top-level element, which is where importTopicSet
    // reads it back.
    writeTopicWithChildren(pXWriter, pTopicSet, pTopicSet.getLanguage());
    pXWriter.writeCloseTag();
    pXWriter.writeCloseTag();
  }

  /**
   * Writes one topic element with its patterns and macros, then recurses into its children, so the
   * XML nesting follows the topic tree.
   */
  public void writeTopicWithChildren(XMLWriter pXWriter, Topic pTopic, String pLanguage)
    throws IOException,
           XMLWriterException
  {
    pXWriter.writeOpenTagOpen("topic");
    // The topic set is written with the fixed _path "Topics" and no bID; importTopicSet replaces
    // that name with the caller's.
    if(pTopic instanceof TopicSet){
      pXWriter.writeTagAttributeCond("_path", "Topics");
    }
    else {
      pXWriter.writeTagAttributeCond("bID", pTopic.getId());
      pXWriter.writeTagAttributeCond("_path", pTopic.getName());
    }
    pXWriter.writeTagAttributeCond("bLabel", pTopic.getDisplayName());
    pXWriter.writeTagAttributeCond("desc", pTopic.getDescription());

    // Recursive calls pass null, so only the top-level element carries a language attribute.
    if (pLanguage != null)
    {
      pXWriter.writeTagAttributeCond("language", pLanguage);
    }

    pXWriter.writeOpenTagClose();

    // Patterns are written before macros, and both before children, inside the open topic element.
    if(pTopic.getPatterns()!=null){
      Iterator iter = pTopic.getPatterns().iterator();
      while(iter.hasNext()){
        TopicPattern pattern = (TopicPattern)iter.next();
        writeTopicPattern(pXWriter, pattern);
      }
    }
    
    if(pTopic.getMacros()!=null){
      Iterator iter = pTopic.getMacros().iterator();
      while(iter.hasNext()){
        TopicMacro topicMacro = (TopicMacro)iter.next();
        writeTopicMacro(pXWriter, topicMacro);
      }
    }

    // Children are written in their list order; import appends them through saveTopic in the same
    // order, so sibling order survives a round trip.
    Collection children = pTopic.getChildren();
    if(children != null){
      Iterator iter = children.iterator();
      while(iter.hasNext()){
        Topic child = (Topic)iter.next();
        writeTopicWithChildren(pXWriter, child,null );
      }
    }
    pXWriter.writeCloseTag();
  }

  /**
   * @see TopicService#writeTopicHeader
   */
  public void writeTopicHeader(XMLWriter pXWriter, Topic pTopic)
    throws IOException,
           XMLWriterException
  {
    // Writes a single topic element with its patterns and macros but without children or a
    // language attribute.
    pXWriter.writeOpenTagOpen("topic");
    pXWriter.writeTagAttributeCond("bID", pTopic.getId());
    pXWriter.writeTagAttributeCond("_path", pTopic.getName());
    pXWriter.writeTagAttributeCond("bLabel", pTopic.getDisplayName());
    pXWriter.writeTagAttributeCond("desc", pTopic.getDescription());

    pXWriter.writeOpenTagClose();

    if(pTopic.getPatterns()!=null){
      Iterator iter = pTopic.getPatterns().iterator();
      while(iter.hasNext()){
        TopicPattern pattern = (TopicPattern)iter.next();
        writeTopicPattern(pXWriter, pattern);
      }
    }
    
    if(pTopic.getMacros()!=null){
      Iterator iter = pTopic.getMacros().iterator();
      while(iter.hasNext()){
        TopicMacro topicMacro = (TopicMacro)iter.next();
        writeTopicMacro(pXWriter, topicMacro);
      }
    }

    pXWriter.writeCloseTag();
  }
  
  /**
   * @see TopicService#writeTopicPattern
   */
  public void writeTopicPattern(XMLWriter pXWriter, TopicPattern pPattern)
    throws XMLWriterException,
           IOException
  {
    pXWriter.writeOpenTagOpen("pattern");
    pXWriter.writeTagAttributeCond("bID", pPattern.getId());
    // Boolean and weight values are written as their string forms, such as "true" and "-5",
    // matching the enabled and weight properties set on import.
    pXWriter.writeTagAttributeCond("bEnabled", Boolean.toString(pPattern.isEnabled()));
    pXWriter.writeTagAttributeCond("cWgt", Integer.toString(pPattern.getWeight()));
    pXWriter.writeTagAttributeCond("bLanguage", pPattern.getLanguage());
    // A groups value of "0" is exported as an empty string; any other value is written as is.
    String bGroups = "0".equals(pPattern.getGroups())?"":pPattern.getGroups();
    pXWriter.writeTagAttributeCond("bGroups", bGroups);
    pXWriter.writeTagAttributeCond("bLearnId", pPattern.getLearnId());
    pXWriter.writeOpenTagClose();
    // The pattern text goes into a CDATA body, which the importer's zero-parameter call rule hands
    // to setPattern.
    pXWriter.writeCData(pPattern.getPattern());
    pXWriter.writeCloseTag();
  }

  /**
   * @see TopicService#writeTopicMacro
   */
  public void writeTopicMacro(XMLWriter pXWriter, TopicMacro pMacro)
    throws XMLWriterException,
           IOException
  {
    pXWriter.writeOpenTagOpen("macro");
    pXWriter.writeTagAttributeCond("bID", pMacro.getId());
    pXWriter.writeTagAttributeCond("name", pMacro.getName());
    pXWriter.writeTagAttributeCond("def", pMacro.getDefinition());
    pXWriter.writeOpenTagClose();
    // The definition appears both in the def attribute and as CDATA body; the importer reads only
    // the attribute.
    pXWriter.writeCData(pMacro.getDefinition());
    pXWriter.writeCloseTag();
  }

  /**
   * @see TopicService#writeGlobalMacro
   */
  public void writeGlobalMacro(XMLWriter pXWriter, GlobalMacro pMacro)
    throws XMLWriterException,
           IOException
  {
    pXWriter.writeOpenTagOpen("macro");
    pXWriter.writeTagAttributeCond("bID", pMacro.getId());
    pXWriter.writeTagAttributeCond("name", pMacro.getName());
    pXWriter.writeTagAttributeCond("def", pMacro.getDefinition());
    pXWriter.writeOpenTagClose();
    pXWriter.writeCData(pMacro.getDefinition());
    pXWriter.writeCloseTag();
  }

  /**
   * @see TopicService#getChildren(Topic, int, int)
   */
  public Collection getChildren(Topic pTopic, int pOffset, int pCount){
    // Returns a page of the topic's children; the result is either the live child list itself or a
    // subList view of it, so changes through it reach the topic's list.
    List children = pTopic.getChildren();
    // A negative pCount, or offset 0 with fewer than pCount children, returns the topic's live
    // children list itself. A last page holds the children that are left.
    if(pCount < 0 || (pOffset==0 && children.size() < pCount)){
      return children;
    }
    else {
      // The end is capped at the list size: with 10 children, offset 5 and count 10 give
      // subList(5, 10), the 5 that remain. An offset above the size throws
      // IndexOutOfBoundsException.
      return children.subList(pOffset, Math.min(pOffset + pCount, children.size()));
    }
  }

  /**
   * @see TopicService#pasteTopic
   */
  public String pasteTopic(String pSrcTopicId,
                           String pDestTopicId,
                           String pPasteRelation,
                           boolean pMove, int pIndex)
    throws CreateException,
           DuplicateTopicException,
           TopicIdNotFoundException,
           TransactionDemarcationException,
           MissingRequiredPropertyException,
           EJBException
  {
    // Moves or copies the source topic to a place relative to the destination, in one demarcation;
    // it returns the source id after a move or the new top copy's id after a copy.
    String resultItemId = null;
    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback = true;
    try {
      td.begin(getTransactionManager());
      
      if(pMove){
        // A move keeps the topic's id and its subtree; only the parent link and the two child
        // lists change.
        resultItemId = pSrcTopicId;
        
        //Find the src topic.
        Topic srcTopic = editTopic(pSrcTopicId);

        //Find the old parent of the src topic and remove the src
        //from the old parent's list of topics.
        Topic oldParent = editTopic(srcTopic.getParent().getId());
        // The source is removed from its old parent before the destination index is worked out, so
        // indexes below refer to the list without it.
        boolean found = false;
        for(Iterator iter=oldParent.getChildren().iterator(); iter.hasNext();){
          Topic childTopic = (Topic)iter.next();
          String childTopicId = childTopic.getId();
          if(pSrcTopicId.equals(childTopicId)){
            iter.remove();
            found = true;
            break;
          }
        }
        if(!found){
          throw new ContainerRuntimeException("Logic error - can't find topic within the topic's parent's children.  This should never happen.");
        }
        //Save the old parent.
        oldParent.writeInstance();
        
        // Relation "0" places the source under the destination at pIndex, shifting later children;
        // an index above the child count throws and rolls back.
        if("0".equals(pPasteRelation)){
          //Move to be a child of the destination topic

          //Find the destination parent
          //Note: We use the oldParent when the destTopic is the parent
          //to keep the beans in the container consistent.  This is
          //important when moving a topic from one topic set to another.
          Topic destTopic; 
          if(pDestTopicId.equals(oldParent.getId())){
            destTopic = oldParent;
          }
          else {
            destTopic = editTopic(pDestTopicId);
          }
          //Insert the topic at the given index and save the changes to the destination parent.
          destTopic.getChildren().add(pIndex, srcTopic);
          srcTopic.setParent(destTopic);
          destTopic.writeInstance();
          srcTopic.setParent(destTopic);
          srcTopic.writeInstance();
        }
        else if ("1".equals(pPasteRelation) || "2".equals(pPasteRelation)){
          //Move to be a before or after the destination topic

          //Find the destination parent
          //Note: We use the oldParent when the destTopic is the parent
          //to keep the beans in the container consistent.  This is
          //important when moving a topic from one topic set to another.
          String destParentId = findTopicById(pDestTopicId).getParent().getId();
          // Relations "1" and "2" place the source next to the destination, under the
          // destination's own parent.
          Topic destParent;
          if(destParentId.equals(oldParent.getId())){
            destParent = oldParent;
          }
          else {
            destParent = editTopic(destParentId);
            destParent.writeInstance();
          }
          // The index is found by scanning for the destination's id: moving A after C in [A, B, C]
          // scans [B, C], finds C at 1 and inserts at 2, giving [B, C, A]. Before C would give
          // index 1 and [B, A, C].
          int idx = -1;
          List childTopics = destParent.getChildren();
          for(int i=0; i < childTopics.size(); i++){
            Topic childTopic = (Topic)childTopics.get(i);
            String childTopicId = childTopic.getId();
            if(pDestTopicId.equals(childTopicId)){
              if("1".equals(pPasteRelation)){
                //move before
                idx = i;
              }
              else {
                idx = i+1;
              }
              break;
            }
          }
          // A destination missing from its own parent's child list aborts with a
          // ContainerRuntimeException and rolls back.
          if(idx < 0){
            throw new ContainerRuntimeException("Logic error - can't find destitation topic within the destination topic's parent's children.  This should never happen.");
          }
          destParent.getChildren().add(idx, srcTopic);
          destParent.writeInstance();
          srcTopic.setParent(destParent);
          srcTopic.writeInstance();
        }
        else {
          // Any other relation code ends the move with IllegalArgumentException; the old parent
          // has already been written, but rollback is still true, so that write is undone.
          throw new IllegalArgumentException("Unknown paste relationship type '"
                                             + pPasteRelation
                                             + "'.  Valid values are 0 (paste copy under), 1 (paste copy before), 2 (paste copy after)");
        }
      }
      else {
        //Copy the src topic and children to the destination parent topic.
        resultItemId = copyTopicAndChildren(pSrcTopicId,
                                            pDestTopicId,
                                            pPasteRelation,
                                            pIndex);
      }
      rollback = false;
    }
    finally {
      td.end(rollback);
    }
    return resultItemId;
  }
  
  /**
   * Copies the source topic as a new topic at the chosen place, then copies its descendants under
   * the copy; the source is not changed.
   */
  private String copyTopicAndChildren(String pSrcTopicId,
                                     String pDestTopicId,
                                     String pPasteRelation,
                                     int pIndex)
    throws CreateException,
           DuplicateTopicException,
           TopicIdNotFoundException,
           TransactionDemarcationException,
           MissingRequiredPropertyException
  {
    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback = true;
    String newId;
    try {
      td.begin(getTransactionManager());
      
      Topic srcTopic = findTopicById(pSrcTopicId);

      //Create the new clone of the src topic.
      Topic newTopic = createTopic();
      // The new id is taken at creation so it can be returned after the demarcation ends.
      newId = newTopic.getId();

      newTopic.setDescription(srcTopic.getDescription());
      newTopic.setDisplayName(srcTopic.getDisplayName());
      newTopic.setName(srcTopic.getName());
      
      //copy the patterns before writing the instance
      copyPatterns(srcTopic, newTopic);
      
      //copy the macros
      copyMacros(srcTopic, newTopic);
      Topic destParent;
      int childIdx = -1;
      // Relation codes mean the same as in pasteTopic; here no source has been removed, so for "1"
      // and "2" the index is computed on the full child list.
      if("0".equals(pPasteRelation)){
        //paste this topic as a child of the dest
        destParent = editTopic(pDestTopicId);
        childIdx = pIndex;
      }
      else if ("1".equals(pPasteRelation) || "2".equals(pPasteRelation)){
        //paste as before or after the dest
        destParent = editTopic(findTopicById(pDestTopicId).getParent().getId());
        List childTopics = destParent.getChildren();
        for(int i=0; i < childTopics.size(); i++){
          Topic childTopic = (Topic)childTopics.get(i);
          String childTopicId = childTopic.getId();
          if(pDestTopicId.equals(childTopicId)){
            if("1".equals(pPasteRelation)){
              //move before
              childIdx = i;
            }
            else {
              childIdx = i+1;
            }
            break;
          }
        }
        // A destination not found among its parent's children is reported as a
        // ContainerRuntimeException and rolls back.
        if(childIdx < 0){
          throw new ContainerRuntimeException("Logic error - can't find destitation topic within the destination topic's parent's children.  This should never happen.");
        }
      }
      else {
        throw new IllegalArgumentException("Unknown paste relationship type '"
                                           + pPasteRelation
                                           + "'.  Valid values are 0 (paste copy under), 1 (paste copy before), 2 (paste copy after)");
      }
      newTopic.setParent(destParent);
      // saveTopic writes the copied patterns and macros, applies its name checks against the new
      // siblings and inserts the copy at childIdx; the descendants are copied only after that,
      // under the copy's id.
      saveTopic(newTopic, childIdx);
      //Copy the children of the src topic to be children of the new topic.
      copyChildTopics(srcTopic.getChildren(), newTopic.getId());
      rollback = false;
    }
    finally {
      td.end(rollback);
    }
    return newId;
  }
  
  /**
   * Recursively clones each child in list order under the given parent, appending each through
   * saveTopic, so the copied subtree keeps the source's sibling order.
   */
  private void copyChildTopics(List pSrcChildTopics, String pDestParentId)
    throws TopicIdNotFoundException,
           CreateException,
           DuplicateTopicException,
           TransactionDemarcationException,
           MissingRequiredPropertyException
  {
    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback = true;
    try {
      td.begin(getTransactionManager());
      // An empty or null list ends the demarcation without rollback, since nothing was changed.
      if(pSrcChildTopics == null || pSrcChildTopics.size()==0){
        rollback = false;
        return;
      }
      Topic destParent = findTopicById(pDestParentId);
      for(Iterator iter = pSrcChildTopics.iterator(); iter.hasNext();){
        Topic srcTopic = (Topic)iter.next();
        //Create the new clone of the src topic.
        Topic newTopic = createTopic();
        newTopic.setDescription(srcTopic.getDescription());
        newTopic.setDisplayName(srcTopic.getDisplayName());
        newTopic.setName(srcTopic.getName());
          
        //copy the patterns before writing the instance.
        copyPatterns(srcTopic, newTopic);
        //copy the macros.
        copyMacros(srcTopic, newTopic);
        //Set the new topic's parent.
        newTopic.setParent(destParent);
        // Without an index, saveTopic appends each clone to the end of destParent's children.
        saveTopic(newTopic);
          
        //copy the children of this src topic to the new topic.
        copyChildTopics(srcTopic.getChildren(), newTopic.getId());
      }
      rollback = false;
    }
    finally {
      td.end(rollback);
    }
  }
  
  /**
   * Each pattern is cloned into a new bean through copyTo and added to the new topic's list; the
   * beans are written later by saveTopic.
   */
  private void copyPatterns(Topic pSrcTopic, Topic pNewTopic)
    throws CreateException,
           TransactionDemarcationException
  {
    for(Iterator iter=pSrcTopic.getPatterns().iterator(); iter.hasNext();){
      TopicPattern pattern = (TopicPattern)iter.next();
      TopicPattern newPattern = createTopicPattern();
      pattern.copyTo(newPattern);
      pNewTopic.getPatterns().add(newPattern);
    }
  }
  
  /**
   * Macros are cloned the same way, so the copy never shares macro beans with the source.
   */
  private void copyMacros(Topic pSrcTopic, Topic pNewTopic)
    throws CreateException
  {
    for(Iterator iter=pSrcTopic.getMacros().iterator(); iter.hasNext();){
      TopicMacro macro = (TopicMacro)iter.next();
      TopicMacro newMacro = createTopicMacro();
      macro.copyTo(newMacro);
      pNewTopic.getMacros().add(newMacro);
    }
  }

  /**
   * @see TopicService#findPatternById
   */
  public TopicPattern findPatternById(String pTopicPatternId)
    throws TopicPatternIdNotFoundException
  {
    try {
      return getRepositoryHomes().getTopicPatternHome()
        .findByPrimaryKey(pTopicPatternId);
    }
    catch(FinderException ex){
      throw new TopicPatternIdNotFoundException(pTopicPatternId, ex);
    }
  }

  /**
   * @see TopicService#reorderPatterns
   */
  public void reorderPatterns(String pTopicId, List pPatternIds)
    throws TopicIdNotFoundException,
           TransactionDemarcationException
  {
    // Rebuilds the topic's pattern list in the order of pPatternIds. Patterns whose ids are left
    // out are dropped from the list, and an id given twice adds its pattern twice.
    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback = true;
    try {
      td.begin(getTransactionManager());
      
      Topic topic = editTopic(pTopicId);

      //construct a cross-reference map of old patterns
      Map oldPatternMap = new HashMap(5);

      //put the old order of patterns into the map
      //patternIds are keys and patterns are values.
      for(Iterator iter=topic.getPatterns().iterator(); iter.hasNext();){
        TopicPattern pattern = (TopicPattern)iter.next();
        // The map is filled before the list is cleared, because clearing would lose the only
        // references to the current patterns.
        oldPatternMap.put(pattern.getId(), pattern);
      }

      //clear the topic's patterns.
      topic.getPatterns().clear();
      
      //add patterns to the topic in the new order
      for(Iterator iter=pPatternIds.iterator(); iter.hasNext();){
        String patternId = (String)iter.next();
        // Each id is looked up in the map; an id the topic did not hold gives null from get, and
        // that null is what gets added.
        topic.getPatterns().add(oldPatternMap.get(patternId));
      }
      topic.writeInstance();
      rollback = false;
    }
    finally {
      td.end(rollback);
    }
  }
  
  /**
   * @see TopicService#deletePattern
   */
  public void deletePattern(String pTopicPatternId)
    throws TopicPatternIdNotFoundException,
           RemoveException,
           TopicIdNotFoundException,
           TransactionDemarcationException
  {
    // The owning topic is found through the pattern id, the pattern is taken out of its list and
    // the topic written, and only then is the pattern bean removed.
    TransactionDemarcation td = new TransactionDemarcation();
    boolean rollback = true;
    try {
      td.begin(getTransactionManager());
      //find topic and remove the pattern id from its pattern list
      Topic topic = editTopic(getRepositoryHomes().getTopicHome()
        .findWithPatternId(pTopicPatternId).getId());
      for(Iterator iter = topic.getPatterns().iterator(); iter.hasNext();){
        TopicPattern pattern = (TopicPattern)iter.next();
        // There is no break, so every entry with this id is removed from the list.
        if(pattern.getId().equals(pTopicPatternId)){
          iter.remove();
        }
      }
      topic.writeInstance();
      
      //Now remove the pattern repository bean.
      findPatternById(pTopicPatternId).remove();
      rollback = false;
    }
    catch(FinderException ex){
      // A FinderException from finding the owning topic is reported as a missing pattern id.
      throw new TopicPatternIdNotFoundException(pTopicPatternId, ex);
    }
    finally {
      td.end(rollback);
    }
  }

  public TopicLabel findTopicLabelById(String pTopicLabelId)
    throws TopicLabelIdNotFoundException
  {
    try {
      return getRepositoryHomes().getTopicLabelHome().
        findByPrimaryKey(pTopicLabelId);
    }
    catch(FinderException ex){
      throw new TopicLabelIdNotFoundException(pTopicLabelId);
    }
  }

  public TopicLabel findTopicLabelByName(String pTopicLabelName)
    throws TopicLabelNotFoundException
  {
    try {
      Collection retValues = getRepositoryHomes().
        getTopicLabelHome().findByName(pTopicLabelName);
      // An empty result counts as not found; with several labels of the same name the first one
      // returned is used.
      if(retValues.isEmpty()){
        throw new TopicLabelNotFoundException("Topic with label : "
                                              + pTopicLabelName
                                              + " not found");
      }
      return (TopicLabel)retValues.iterator().next();
    }
    catch (FinderException ex){
      throw new TopicLabelNotFoundException(pTopicLabelName);
    }
  }

  /**
   * Names with no label are logged and skipped, so the result can hold fewer entries than the
   * input; the others keep the input order.
   */
  public Collection findTopicLabelsByNames(Collection pTopicLabelNames){
    Collection retValue = new ArrayList();
    for(Iterator iter = pTopicLabelNames.iterator(); iter.hasNext();){
      String topicLabelName = (String)iter.next();
      try {
        retValue.add(findTopicLabelByName(topicLabelName));
      }
      catch(TopicLabelNotFoundException ex){
        if(isLoggingWarning()){
          logWarning("No topic found for label '" + topicLabelName);
        }
      }
    }
    return retValue;
  }
  
  /**
   * Same skipping rule as findTopicLabelsByNames, keyed by label id; getLabelledTopics and
   * getLabelledChildren use it to resolve excluded labels.
   */
  public Collection findTopicLabelsById(Collection pTopicLabelIds){
    Collection retValue = new ArrayList();
    for(Iterator iter = pTopicLabelIds.iterator(); iter.hasNext();){
      String topicLabelId = (String)iter.next();
      try {
        retValue.add(findTopicLabelById(topicLabelId));
      }
      catch(TopicLabelIdNotFoundException ex){
        if(isLoggingWarning()){
          logWarning("No topic found for id '" + topicLabelId);
        }
      }
    }
    return retValue;
  }
  
  /**
   * Returns ids instead of labels, with unknown names logged and skipped.
   */
  public Collection getTopicLabelIdsByNames(Collection pTopicLabelNames){
    Collection retValue = new ArrayList();
    for(Iterator iter = pTopicLabelNames.iterator(); iter.hasNext();){
      String topicLabelName = (String)iter.next();
      try {
        retValue.add(findTopicLabelByName(topicLabelName).getId());
      }
      catch(TopicLabelNotFoundException ex){
        if(isLoggingWarning()){
          logWarning("No topic found for label '" + topicLabelName);
        }
      }
    }
    return retValue;
  }
  
  public TopicLabel createTopicLabel() throws CreateException{
    return getRepositoryHomes().getTopicLabelHome().
      create();
  }

  public void saveTopicLabel(TopicLabel pTopicLabel){
    // Writes the label bean directly, without a transaction or any check.
    pTopicLabel.writeInstance();
  }
  
  public void deleteTopicLabel(String pTopicLabelId)
    throws TopicLabelIdNotFoundException,
           RemoveException
  {
    // Removes the label alone; the topic it points to is left in place.
    findTopicLabelById(pTopicLabelId).remove();
  }

  public Collection getAllTopicLabels(){
    try {
      return getRepositoryHomes().getTopicLabelHome().findAll();
    }
    catch(FinderException ex){
      return Collections.EMPTY_SET;
    }
  }

  /**
   * Works in two modes: with include ids it returns the topics of those labels, otherwise it
   * returns topic sets, not labelled topics.
   */
  public Collection getLabelledTopics(Collection pIncludeLabelIds, Collection pExcludeLabelIds) {
      Set retValue = new HashSet(3);

      // A null and an empty collection mean the same thing for both arguments.
      boolean includeAll = pIncludeLabelIds == null || pIncludeLabelIds.isEmpty();
      boolean excludeNone = pExcludeLabelIds == null || pExcludeLabelIds.isEmpty();

      Collection allTopicLabels = getAllTopicLabels();
      if (!includeAll) {
          for (Iterator iter = allTopicLabels.iterator(); iter.hasNext();) {
              TopicLabel label = (TopicLabel) iter.next();
              String labelId = label.getId();
              // A label counts only if its id is included and not also excluded: include {L1, L2}
              // with exclude {L2} yields only L1's topic.
              if (pIncludeLabelIds.contains(labelId)) {
                  if (excludeNone || !pExcludeLabelIds.contains(labelId)) {
                      Topic topic = label.getTopic();
                      retValue.add(topic);
                  }
              }
          }
      } else {
          // All labels are requested: include every topic set except
          // the topics of the excluded labels.
          Collection topicSets = getAllTopicSets();
          // Excluded label ids that do not resolve are skipped by findTopicLabelsById, so they
          // exclude nothing.
          Collection labels = Collections.EMPTY_SET;
          // find the excluded labels
          if (!excludeNone) {
              labels = findTopicLabelsById(pExcludeLabelIds);
          }
          for (Iterator iter = topicSets.iterator(); iter.hasNext();) {
              Topic topicSet = (Topic) iter.next();
              boolean bExclude=false;
              if (labels != null)
              {
                  for (Iterator itLabels = labels.iterator(); itLabels.hasNext();)
                  {
                      TopicLabel label = (TopicLabel) itLabels.next();
                      if (label.getTopic() != null)
                      {
                          // A topic set is dropped when any excluded label points at the set
                          // itself; labels on topics inside the set do not drop it.
                          bExclude = bExclude || label.getTopic().getId().equals(topicSet.getId());
                      }
                  }
              }

              if (!bExclude)
              {
                  retValue.add(topicSet);
              }
          }
      }

      // An empty result is replaced by Collections.EMPTY_SET, which cannot be modified by the
      // caller.
      if (retValue.size() == 0) {
          retValue = Collections.EMPTY_SET;
      }

      return retValue;
  }

  /**
   * Returns the topic of every label; a FinderException gives an empty set.
   */
  public Collection getAllLabelledTopics(){
    Set retValue = new HashSet(3);
    Collection allTopicLabels;
    try {
      allTopicLabels = getRepositoryHomes().getTopicLabelHome().findAll();
    }
    catch(FinderException ex){
      return Collections.EMPTY_SET;
    }
    for(Iterator iter = allTopicLabels.iterator(); iter.hasNext();){
      TopicLabel label = (TopicLabel)iter.next();
      Topic topic = label.getTopic();
      retValue.add(topic);
    }
    return retValue;
  }
  
  /**
   * Returns the parent's children minus those that are the topic of an excluded label.
   */
  public Collection getLabelledChildren(Topic pParentTopic, Collection pExcludeLabelIds){

    boolean excludeNone = pExcludeLabelIds == null || pExcludeLabelIds.isEmpty();
    // The children are copied into a new list, so removing excluded ones leaves the parent's own
    // list untouched.
    List children = new ArrayList(pParentTopic.getChildren());
    if(!excludeNone){
      Collection labels = findTopicLabelsById(pExcludeLabelIds);
      Set excludeTopicIds = new HashSet(labels.size());
      for(Iterator iter = labels.iterator(); iter.hasNext();){
        TopicLabel label = (TopicLabel)iter.next();
        // Excluded labels are matched by the id of the topic they point at.
        excludeTopicIds.add(label.getTopic().getId());
      }
      for(Iterator iter = children.iterator(); iter.hasNext();){
        Topic childTopic = (Topic)iter.next();
        if(excludeTopicIds.contains(childTopic.getId())){
          iter.remove();
        }
      }
    }
    return children;
  }
  
  /**
   * A null label id means no label filter, and the topic's plain ancestors are returned; an
   * unknown label id throws TopicLabelIdNotFoundException.
   */
  public List getTopicAncestorsByLabelId(Topic pTopic, String pTopicLabelId)
    throws TopicIdNotFoundException,
           TopicLabelIdNotFoundException,
           InvalidPathTopicException
  {
    if(pTopicLabelId == null){
      return pTopic.getAncestors();
    }
    else {
      TopicLabel topicLabel = findTopicLabelById(pTopicLabelId);
      return getTopicAncestorsByLabel(pTopic, topicLabel);
    }
    
  }
  
  private List getTopicAncestorsByLabel(Topic pTopic, TopicLabel pTopicLabel)
    throws InvalidPathTopicException
  {
    if(null == pTopicLabel){
      return pTopic.getAncestors();
    }
    // This list includes the topic set, unlike getAncestors, which the null-label fallback above
    // returns.
    List ancestors = pTopic.getAncestorsIncludingTopicSet();

    List rtnAncestors = new ArrayList(10);
    
    // The walk starts at the end of the list and keeps elements while each one is a topic set or
    // has the label's own id, stopping at the first that is neither.
    for(ListIterator iter = ancestors.listIterator(ancestors.size()); iter.hasPrevious();){

      Topic element = (Topic)iter.previous();
      if (element != null
          && (pTopicLabel.getId().equals(element.getId())
              || element.isTopicSet())) {
          
        // Inserting at index 0 keeps the kept elements in their original order: for [X, Y, Z]
        // where Y and Z qualify but X does not, the result is [Y, Z].
        rtnAncestors.add(0, element);
      } else {
          break;
      }
      
    }

    return rtnAncestors;
    
  }

  /**
   * Stamps the current time on the topic set at the root of the topic's tree.
   */
  private void updateTopicSetLastModified(Topic pTopic){
    Topic previousTopic = null;
    // A parentless topic set is stamped directly.
    if((pTopic.getNodeType().equals(TopicNodeType.getTopicSet()))
      && (pTopic.getParent() == null)) {
      ((TopicSet) pTopic).setLastModified(new Date());
 
    } else {
      // Any other topic is followed up its parent chain to the topmost ancestor: for C under B
      // under A under set S, the loop ends at S, which is cast to TopicSet and stamped.
      Topic currentTopic = pTopic;
      while (currentTopic!=null) {
        previousTopic = currentTopic;
        currentTopic = currentTopic.getParent();
      }
      ((TopicSet) previousTopic).setLastModified(new Date());
    }
  }

}
