/*
 * Tests topics through the service. It covers saving with name trimming, insertion at an index and
 * batch saves, and the checks for parent, name and duplicates. It also covers lookups and paged
 * child lists, the ancestor and path readers, and deletes that either lift children up or remove a
 * subtree. Pasting is tested as a deep copy or as a move, placed by a relation string. Child order
 * is read through names(...), which the assertions compare as comma-joined names.
 */
package atg.searchadmin.repository.service;

import static atg.searchadmin.repository.service.TopicTestSupport.*;
import static org.junit.Assert.*;

import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicMacro;
import atg.searchadmin.repository.beans.TopicPattern;
import atg.searchadmin.repository.service.exception.DuplicateTopicException;
import atg.searchadmin.repository.service.exception.MissingRequiredPropertyException;
import atg.searchadmin.repository.service.exception.TopicIdNotFoundException;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TopicTest
{
  @Test
  public void topicsAreSavedAppendedOrInserted()
    throws Exception
  {
    TopicService service = service();
    Topic set = topicSet(unique("Set"));
    Topic top = topic(set, unique("Top"));
    topic(top, "B");
    Topic first = service.createTopic();
    first.setParent(top);
    first.setName("  A  ");
    // Index 0 puts A before the existing B; the name is trimmed to A and the display name is taken
    // from it.
    service.saveTopic(first, 0);
    assertEquals("A", first.getName());
    assertEquals("A", first.getDisplayName());
    assertEquals("A,B", names(top.getChildren()));

    Topic c = service.createTopic();
    c.setParent(top);
    c.setName("C");
    Topic d = service.createTopic();
    d.setParent(top);
    d.setName("D");
    // Two topics are saved in one call; the lookup of d confirms the batch stored it.
    service.saveTopics(Arrays.asList(new Topic[] { c, d }));
    assertEquals("D", service.findTopicById(d.getId()).getName());
  }

  @Test
  public void aTopicNeedsAParentAndAName()
    throws Exception
  {
    Topic orphan = service().createTopic();
    orphan.setName("Orphan");
    try {
      // A topic with no parent is refused with IllegalArgumentException, while a missing name
      // gives MissingRequiredPropertyException naming Name.
      service().saveTopic(orphan);
      fail();
    }
    catch (IllegalArgumentException e) {
    }
    Topic nameless = service().createTopic();
    nameless.setParent(topicSet(unique("Set")));
    try {
      service().saveTopic(nameless);
      fail();
    }
    catch (MissingRequiredPropertyException e) {
      assertEquals("Name", e.getMissingPropertyName());
    }
  }

  @Test
  public void aDuplicateNameIsRefusedAndLeavesNothing()
    throws Exception
  {
    TopicService service = service();
    Topic set = topicSet(unique("Set"));
    Topic top = topic(set, unique("Top"));
    topic(top, "A");
    Topic b = topic(top, "B");
    // The name " A " trims to A, which a sibling already has, and the exception carries the path
    // of that clash.
    b.setName(" A ");
    b.setDisplayName(null);
    try {
      service.saveTopic(b);
      fail();
    }
    catch (DuplicateTopicException e) {
      assertEquals("/" + top.getName() + "/A", e.getTopicPath());
    }
    // the trimmed name and the display name written before the refusal are rolled back
    assertEquals(" A ", service.findTopicById(b.getId()).getName());
    assertNull(service.findTopicById(b.getId()).getDisplayName());

    Topic again = service.createTopic();
    // A top topic in another set may not reuse a top topic name, so top topic names are unique
    // across sets.
    again.setParent(topicSet(unique("OtherSet")));
    again.setName(top.getName());
    try {
      service.saveTopic(again);
      fail();
    }
    catch (DuplicateTopicException e) {
    }
    assertEquals(1, service.findTopicsByName(top.getName()).size());
  }

  @Test
  public void topicsAreFound()
    throws Exception
  {
    TopicService service = service();
    Topic set = topicSet(unique("Set"));
    Topic top = topic(set, unique("Top"));
    // nested shares the set's name, so findTopicsByName below finds two topics.
    Topic nested = topic(top, set.getName());
    for (int i = 0; i < 8; i++)
      topic(top, "T" + i);

    assertEquals(nested, service.findTopicById(nested.getId()));
    assertEquals(set, service.editTopic(set.getId()));
    assertTrue(service.findTopicById(set.getId()).isTopicSet());
    assertEquals(2, service.findTopicsByName(set.getName()).size());
    assertTrue(service.topicExists("T3"));
    assertFalse(service.topicExists(unique("Missing")));
    assertTrue(service.getTopTopics().contains(top));
    assertTrue(service.isChild(top, nested));
    assertFalse(service.isChild(nested, top));
    // Children of top are nested and then T0 to T7, nine in all. Start 3 with count 3 gives
    // indices 3, 4 and 5, which are T2, T3 and T4. Start 7 gives only T6 and T7 because just two
    // remain, and a count of -1 returns all nine.
    assertEquals("T2,T3,T4", names(service.getChildren(top, 3, 3)));
    assertEquals("T6,T7", names(service.getChildren(top, 7, 3)));
    assertEquals(9, service.getChildren(top, 0, -1).size());
    try {
      service.findTopicById(unique("missing"));
      fail();
    }
    catch (TopicIdNotFoundException e) {
    }
  }

  @Test
  public void theHierarchyIsRead()
    throws Exception
  {
    Topic s = topicSet(unique("S"));
    Topic a = topic(s, unique("A"));
    Topic b = topic(a, "B");
    Topic c = topic(b, "C");
    Topic b2 = topic(a, "B2");
    assertTrue(a.isTop());
    assertFalse(c.isTop());
    assertTrue(s.isTopicSet());
    assertFalse(a.isTopicSet());
    assertTrue(b.hasChildren());
    assertFalse(c.hasChildren());
    // B2 is a's second child, so its sequence is 1, counting from 0.
    assertEquals(1, b2.getTopicSequence());
    assertEquals(Arrays.asList(new Topic[] { a, b }), c.getAncestors());
    // getAncestors leaves out the set while the IncludingTopicSet form starts with it; the paths
    // follow the same split, with the longer one beginning at /Topics.
    assertEquals(Arrays.asList(new Topic[] { s, a, b }), c.getAncestorsIncludingTopicSet());
    assertTrue(s.getAncestorsIncludingTopicSet().isEmpty());
    assertEquals("/" + a.getName() + "/B/C", c.getTopicPath());
    assertEquals("/Topics/" + s.getName() + "/" + a.getName() + "/B/C", c.getTopicPathIncludingTopicSet());
  }

  @Test
  public void deletingATopicMovesItsChildrenUp()
    throws Exception
  {
    TopicService service = service();
    Topic set = topicSet(unique("Set"));
    Topic a = topic(set, unique("A"));
    topic(a, "X");
    Topic d = topic(a, "D");
    topic(a, "Y");
    Topic c1 = topic(d, "c1");
    topic(d, "c2");
    // D's children c1 and c2 go to the end of a's list, after Y, not into D's old place.
    service.deleteTopic(d.getId());
    assertEquals("X,Y,c1,c2", names(service.findTopicById(a.getId()).getChildren()));
    assertEquals(a, service.findTopicById(c1.getId()).getParent());
    try {
      service.findTopicById(d.getId());
      fail();
    }
    catch (TopicIdNotFoundException e) {
    }
    try {
      // A set cannot be removed with deleteTopic.
      service.deleteTopic(set.getId());
      fail();
    }
    catch (IllegalArgumentException e) {
    }

    // Removes a with everything under it, so c1 is gone too.
    service.deleteTopicAndChildren(a.getId());
    assertTrue(set.getChildren().isEmpty());
    try {
      service.findTopicById(c1.getId());
      fail();
    }
    catch (TopicIdNotFoundException e) {
    }
  }

  @Test
  public void pasteCopiesDeepAndMoves()
    throws Exception
  {
    TopicService service = service();
    Topic set = topicSet(unique("Set"));
    Topic a = topic(set, unique("A"));
    Topic src = service.createTopic();
    src.setParent(a);
    src.setName("Src");
    TopicPattern pattern = service.createTopicPattern();
    pattern.setPattern("*src*");
    pattern.setWeight(7);
    src.getPatterns().add(pattern);
    TopicMacro macro = service.createTopicMacro();
    macro.setName("M");
    macro.setDefinition("(m)");
    src.getMacros().add(macro);
    service.saveTopic(src);
    topic(src, "Kid");
    Topic dest = topic(a, "Dest");
    Topic other = topic(dest, "Other");

    // Relation 0 with move false copies src as the first child of dest and returns the copy's id;
    // the copy gets Kid, and its pattern and macro get new ids with the same content.
    String copyId = service.pasteTopic(src.getId(), dest.getId(), "0", false, 0);
    Topic copy = service.findTopicById(copyId);
    assertEquals("Src,Other", names(dest.getChildren()));
    assertEquals("Kid", names(copy.getChildren()));
    TopicPattern copied = (TopicPattern) copy.getPatterns().get(0);
    assertNotEquals(pattern.getId(), copied.getId());
    assertEquals("*src*", copied.getPattern());
    assertEquals(7, copied.getWeight());
    assertNotEquals(macro.getId(), ((TopicMacro) copy.getMacros().get(0)).getId());
    assertEquals("(m)", ((TopicMacro) copy.getMacros().get(0)).getDefinition());

    // Relation 1 places the pasted topic before the target and 2 after it, so Two and Three land
    // on either side of Other.
    service.pasteTopic(topic(a, "Two").getId(), other.getId(), "1", false, 0);
    service.pasteTopic(topic(a, "Three").getId(), other.getId(), "2", false, 0);
    assertEquals("Src,Two,Other,Three", names(dest.getChildren()));
    try {
      // Relation 2 against dest puts the copy beside dest under a, where Src already exists, so
      // the paste is refused and no third Kid appears.
      service.pasteTopic(src.getId(), dest.getId(), "2", false, 0);
      fail();
    }
    catch (DuplicateTopicException e) {
    }
    assertEquals(2, service.findTopicsByName("Kid").size());

    // A move returns the moved topic's own id; relation 1 puts Other before Dest under a.
    assertEquals(other.getId(), service.pasteTopic(other.getId(), dest.getId(), "1", true, 0));
    assertEquals("Src,Other,Dest,Two,Three", names(a.getChildren()));
    assertEquals(a, service.findTopicById(other.getId()).getParent());
    // Relation 0 makes Other src's first child; relation 2 then moves it back to just after Src in
    // a.
    service.pasteTopic(other.getId(), src.getId(), "0", true, 0);
    assertEquals("Other,Kid", names(src.getChildren()));
    assertEquals("Src,Dest,Two,Three", names(a.getChildren()));
    service.pasteTopic(other.getId(), src.getId(), "2", true, 0);
    assertEquals("Src,Other,Dest,Two,Three", names(a.getChildren()));
  }

  @Test
  public void aPasteOfAnotherRelationChangesNothing()
    throws Exception
  {
    TopicService service = service();
    Topic a = topic(topicSet(unique("Set")), unique("A"));
    Topic src = topic(a, "Src");
    Topic dest = topic(a, "Dest");
    for (int i = 0; i < 2; i++) {
      try {
        // Relation 9 is refused for the copy and the move alike.
        service.pasteTopic(src.getId(), dest.getId(), "9", i == 0, 0);
        fail();
      }
      catch (IllegalArgumentException e) {
      }
    }
    // the move had taken the source out of its parent before it was refused
    assertEquals("Src,Dest", names(service.findTopicById(a.getId()).getChildren()));
    assertEquals(a, service.findTopicById(src.getId()).getParent());
  }
}
