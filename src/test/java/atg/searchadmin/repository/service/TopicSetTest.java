/*
 * Tests topic sets. Saving fills the name and the display name from each other, and sets are
 * listed in id order. Sets are found by name, id and language, and deleting one removes the topics
 * below it. Saves with no name or with a taken name are refused. The language test flips
 * setNoLanguageOnTopicSetMeansAllLanguages and restores it in a finally block.
 */
package atg.searchadmin.repository.service;

import static atg.searchadmin.repository.service.TopicTestSupport.*;
import static org.junit.Assert.*;

import atg.search.routing.utils.Language;
import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicSet;
import atg.searchadmin.repository.service.exception.DuplicateTopicSetException;
import atg.searchadmin.repository.service.exception.MissingRequiredPropertyException;
import atg.searchadmin.repository.service.exception.TopicIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicSetIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicSetNotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class TopicSetTest
{
  @Test
  public void topicSetsAreSavedFoundListedAndDeleted()
    throws Exception
  {
    TopicService service = service();
    String name = unique("Set");
    Topic set = service.createTopicSet();
    set.setDisplayName(name);
    service.saveTopicSet(set);
    // Only the display name was set, yet the save filled in the name from it; the other set below
    // shows the reverse.
    assertEquals(name, set.getName());
    assertNotNull(((TopicSet) set).getLastModified());

    Topic other = service.createTopicSet();
    other.setName(unique("Other"));
    service.saveTopicSet(other);
    assertEquals(other.getName(), other.getDisplayName());

    assertEquals(set, service.findTopicSetByName(name));
    assertEquals(set, service.findTopicSetById(set.getId()));
    List ids = new ArrayList();
    for (Iterator iter = service.getAllTopicSets().iterator(); iter.hasNext();)
      ids.add(((Topic) iter.next()).getId());
    assertTrue(ids.contains(set.getId()) && ids.contains(other.getId()));
    // Each id must sort strictly before the next by String.compareTo, so getAllTopicSets returns
    // ids in ascending order with no repeats.
    for (int i = 1; i < ids.size(); i++)
      assertTrue(((String) ids.get(i - 1)).compareTo((String) ids.get(i)) < 0);

    // A grandchild under the set, used below to show that deleting the set also removes topics
    // below it.
    String childId = topic(topic(set, unique("Top")), "Child").getId();
    service.deleteTopicSet(set.getId());
    try {
      service.findTopicSetById(set.getId());
      fail();
    }
    catch (TopicSetIdNotFoundException e) {
    }
    try {
      service.findTopicById(childId);
      fail();
    }
    catch (TopicIdNotFoundException e) {
    }
    try {
      service.findTopicSetByName(name);
      fail();
    }
    catch (TopicSetNotFoundException e) {
    }
  }

  @Test
  public void aSetNeedsANameOrDisplayName()
    throws Exception
  {
    try {
      service().saveTopicSet(service().createTopicSet());
      fail();
    }
    catch (MissingRequiredPropertyException e) {
      // The refusal names the property Name, although a display name alone also satisfies the
      // save.
      assertEquals("Name", e.getMissingPropertyName());
    }
  }

  @Test
  public void aTakenSetNameIsRefused()
    throws Exception
  {
    Topic set = topicSet(unique("Dup"));
    Topic again = service().createTopicSet();
    again.setName(set.getName());
    try {
      service().saveTopicSet(again);
      fail();
    }
    catch (DuplicateTopicSetException e) {
      assertEquals(set.getName(), e.getTopicSetName());
    }
    // Only the first set with that name exists after the refusal.
    assertEquals(1, service().findTopicsByName(set.getName()).size());
  }

  @Test
  public void setsAreFoundByLanguage()
    throws Exception
  {
    TopicServiceImpl service = (TopicServiceImpl) service();
    TopicSet english = (TopicSet) service.createTopicSet();
    english.setName(unique("English"));
    english.setLanguage("English");
    service.saveTopicSet(english);
    Topic none = topicSet(unique("NoLanguage"));
    TopicSet french = (TopicSet) service.createTopicSet();
    french.setName(unique("French"));
    french.setLanguage(Language.valueOf(Locale.FRENCH).toString());
    service.saveTopicSet(french);

    Collection found = service.findTopicSetsByLanguage(Language.valueOf(Locale.ENGLISH));
    // english is stored as English and still matches; the set with no language counts as every
    // language while the flag keeps its default of true.
    assertTrue(found.contains(english) && found.contains(none) && !found.contains(french));
    assertEquals(found, service.findTopicSetsByLocale(Locale.ENGLISH));
    // A Locale and the string en_US give the same sets as the English language; the unknown
    // language qq matches nothing, not even the set without a language.
    assertEquals(found, service.findTopicSetsByLocale("en_US"));
    assertTrue(service.findTopicSetsByLocale(new Locale("qq")).isEmpty());
    try {
      service.setNoLanguageOnTopicSetMeansAllLanguages(false);
      found = service.findTopicSetsByLanguage(Language.valueOf(Locale.ENGLISH));
      // With the flag false the set without a language drops out, and a null language matches
      // nothing.
      assertTrue(found.contains(english) && !found.contains(none) && !found.contains(french));
      assertTrue(service.findTopicSetsByLanguage(null).isEmpty());
    }
    finally {
      // Restored in finally so the setting does not outlast this test, even after a failed
      // assertion.
      service.setNoLanguageOnTopicSetMeansAllLanguages(true);
    }
  }
}
