/*
 * Covers topic macros, topic patterns and global macros through the service. The macro and pattern
 * helpers save the new item, append it to the topic's list and save the topic. The tests then
 * edit, look up, reorder and delete these items. Deletions are checked by lookups that must throw
 * the matching not-found exception. A topic macro delete names both the topic and the macro, so a
 * macro that is not on that topic can be refused.
 */
package atg.searchadmin.repository.service;

import static atg.searchadmin.repository.service.TopicTestSupport.*;
import static org.junit.Assert.*;

import atg.searchadmin.repository.beans.GlobalMacro;
import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicMacro;
import atg.searchadmin.repository.beans.TopicPattern;
import atg.searchadmin.repository.service.exception.GlobalMacroIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicMacroIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicNotFoundException;
import atg.searchadmin.repository.service.exception.TopicPatternIdNotFoundException;

import java.util.Arrays;

import org.junit.Test;

public class MacroPatternTest
{
  /**
   * The definition is the name in parentheses, so macro(topic, "one") stores (one); the macro is
   * saved on its own first, then linked by saving the topic.
   */
  static TopicMacro macro(Topic pTopic, String pName)
    throws Exception
  {
    TopicMacro macro = service().createTopicMacro();
    macro.setName(pName);
    macro.setDefinition("(" + pName + ")");
    service().saveTopicMacro(macro);
    pTopic.getMacros().add(macro);
    service().saveTopic(pTopic);
    return macro;
  }

  /**
   * Same order as macro(...): save the pattern, append it to the topic's pattern list, then save
   * the topic.
   */
  static TopicPattern pattern(Topic pTopic, String pText)
    throws Exception
  {
    TopicPattern pattern = service().createTopicPattern();
    pattern.setPattern(pText);
    service().saveTopicPattern(pattern);
    pTopic.getPatterns().add(pattern);
    service().saveTopic(pTopic);
    return pattern;
  }

  @Test
  public void topicMacrosAreSavedFoundAndDeleted()
    throws Exception
  {
    TopicService service = service();
    Topic topic = topic(topicSet(unique("Set")), unique("Top"));
    TopicMacro one = macro(topic, "one");
    TopicMacro two = macro(topic, "two");
    // The edited copy is saved again before the lookup checks for (uno).
    TopicMacro edited = service.editTopicMacro(one.getId());
    edited.setDefinition("(uno)");
    service.saveTopicMacro(edited);
    assertEquals("(uno)", service.findTopicMacroById(one.getId()).getDefinition());
    assertEquals(topic, service.findTopicByMacroId(two.getId()));

    // Deleting one by topic id and macro id leaves two as the topic's only macro, and afterwards
    // neither the macro nor its topic can be found from one's id.
    service.deleteTopicMacro(topic.getId(), one.getId());
    assertEquals(Arrays.asList(new Object[] { two }), service.findTopicById(topic.getId()).getMacros());
    try {
      service.findTopicMacroById(one.getId());
      fail();
    }
    catch (TopicMacroIdNotFoundException e) {
    }
    try {
      service.findTopicByMacroId(one.getId());
      fail();
    }
    catch (TopicNotFoundException e) {
    }
  }

  @Test
  public void aMacroNotOnTheTopicIsNotDeleted()
    throws Exception
  {
    Topic set = topicSet(unique("Set"));
    Topic topic = topic(set, unique("Top"));
    TopicMacro elsewhere = macro(topic(set, unique("Other")), "elsewhere");
    macro(topic, "mine");
    try {
      // The macro belongs to Other, not to topic, so the delete is refused, and both that macro
      // and topic's single macro stay.
      service().deleteTopicMacro(topic.getId(), elsewhere.getId());
      fail();
    }
    catch (TopicMacroIdNotFoundException e) {
    }
    assertEquals("(elsewhere)", service().findTopicMacroById(elsewhere.getId()).getDefinition());
    assertEquals(1, topic.getMacros().size());
  }

  @Test
  public void topicPatternsAreSavedFoundReorderedAndDeleted()
    throws Exception
  {
    TopicService service = service();
    Topic topic = topic(topicSet(unique("Set")), unique("Top"));
    // The text comes from unique, so findTopicsWithPattern returning exactly this topic does not
    // depend on patterns made by other tests.
    String text = unique("*pattern*");
    TopicPattern first = pattern(topic, text);
    TopicPattern second = pattern(topic, "*second*");
    TopicPattern edited = service.editTopicPattern(first.getId());
    edited.setWeight(42);
    service.saveTopicPattern(edited);
    assertEquals(42, service.findPatternById(first.getId()).getWeight());
    assertEquals(Arrays.asList(new Object[] { topic }), service.findTopicsWithPattern(text));

    // The id list gives the new order; the check reads the topic object held here, so the reorder
    // shows in that instance without a fresh lookup.
    service.reorderPatterns(topic.getId(), Arrays.asList(new String[] { second.getId(), first.getId() }));
    assertEquals(Arrays.asList(new Object[] { second, first }), topic.getPatterns());

    service.deletePattern(second.getId());
    assertEquals(Arrays.asList(new Object[] { first }), topic.getPatterns());
    try {
      service.findPatternById(second.getId());
      fail();
    }
    catch (TopicPatternIdNotFoundException e) {
    }
    try {
      // A second delete of the same id throws instead of passing silently.
      service.deletePattern(second.getId());
      fail();
    }
    catch (TopicPatternIdNotFoundException e) {
    }
  }

  @Test
  public void globalMacrosAreSavedFoundAndDeleted()
    throws Exception
  {
    TopicService service = service();
    GlobalMacro macro = service.createGlobalMacro();
    macro.setName(unique("GLOBAL"));
    macro.setDefinition("(g)");
    service.saveGlobalMacro(macro);
    GlobalMacro edited = service.editGlobalMacro(macro.getId());
    // Only the learn id changes in the edit, and the lookup by id must see it after the save.
    edited.setLearnId("L1");
    service.saveGlobalMacro(edited);
    assertEquals("L1", service.findGlobalMacroById(macro.getId()).getLearnId());
    assertTrue(service.getAllGlobalMacros().contains(macro));

    service.deleteGlobalMacro(macro.getId());
    assertFalse(service.getAllGlobalMacros().contains(macro));
    try {
      service.findGlobalMacroById(macro.getId());
      fail();
    }
    catch (GlobalMacroIdNotFoundException e) {
    }
  }
}
