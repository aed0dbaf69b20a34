/*
 * Exercises topic labels through the service. The label helper names a label, attaches it to a
 * topic and saves it. The tests then look labels up by id and by name, filter labelled topics by
 * included and excluded label ids, and cut ancestor lists at a label. Lookups after a deletion are
 * expected to throw the not-found exceptions.
 */
package atg.searchadmin.repository.service;

import static atg.searchadmin.repository.service.TopicTestSupport.*;
import static org.junit.Assert.*;

import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicLabel;
import atg.searchadmin.repository.service.exception.TopicLabelIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicLabelNotFoundException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.junit.Test;

public class LabelTest
{
  /**
   * Returns the saved label so tests can read its generated id and compare it with lookup results.
   */
  static TopicLabel label(Topic pTopic, String pName)
    throws Exception
  {
    TopicLabel label = service().createTopicLabel();
    label.setName(pName);
    label.setTopic(pTopic);
    service().saveTopicLabel(label);
    return label;
  }

  @Test
  public void labelsAreSavedFoundAndDeleted()
    throws Exception
  {
    TopicService service = service();
    Topic topic = topic(topicSet(unique("Set")), unique("Top"));
    String name = unique("label");
    TopicLabel label = label(topic, name);
    TopicLabel other = label(topic, unique("other"));

    assertEquals(topic, service.findTopicLabelById(label.getId()).getTopic());
    assertEquals(label, service.findTopicLabelByName(name));
    // Lookups by several names or ids skip the unknown entry "missing" without error and keep the
    // order in which the names were given.
    assertEquals(Arrays.asList(new Object[] { label, other }),
                 service.findTopicLabelsByNames(Arrays.asList(new String[] { name, "missing", other.getName() })));
    assertEquals(Arrays.asList(new Object[] { other }),
                 service.findTopicLabelsById(Arrays.asList(new String[] { other.getId(), "missing" })));
    assertEquals(Arrays.asList(new Object[] { label.getId() }),
                 service.getTopicLabelIdsByNames(Arrays.asList(new String[] { "missing", name })));
    assertTrue(service.getAllTopicLabels().containsAll(Arrays.asList(new Object[] { label, other })));

    service.deleteTopicLabel(label.getId());
    assertFalse(service.getAllTopicLabels().contains(label));
    try {
      service.findTopicLabelById(label.getId());
      fail();
    }
    catch (TopicLabelIdNotFoundException e) {
    }
    try {
      service.findTopicLabelByName(name);
      fail();
    }
    catch (TopicLabelNotFoundException e) {
    }
  }

  @Test
  public void labelledTopicsAreFound()
    throws Exception
  {
    TopicService service = service();
    Topic set = topicSet(unique("Set"));
    Topic excludedSet = topicSet(unique("Excluded"));
    Topic a = topic(set, unique("A"));
    Topic b = topic(set, unique("B"));
    TopicLabel onA = label(a, unique("a"));
    TopicLabel onB = label(b, unique("b"));
    TopicLabel onExcludedSet = label(excludedSet, unique("x"));

    // The included labels onA and onB, minus the excluded onB, leave only topic a.
    Collection found = service.getLabelledTopics(Arrays.asList(new String[] { onA.getId(), onB.getId() }),
                                                 Collections.singleton(onB.getId()));
    assertEquals(Collections.singleton(a), found);
    // With a null include list the result still holds the unlabelled set, while the set carrying
    // the excluded label is left out.
    found = service.getLabelledTopics(null, Collections.singleton(onExcludedSet.getId()));
    assertTrue(found.contains(set) && !found.contains(excludedSet));
    assertTrue(service.getAllLabelledTopics().containsAll(Arrays.asList(new Object[] { a, b, excludedSet })));
    // Only a is returned because b's label is excluded; the set still has both children
    // afterwards, so the call leaves its child list as it was.
    assertEquals(Arrays.asList(new Object[] { a }), service.getLabelledChildren(set, Collections.singleton(onB.getId())));
    assertEquals(2, set.getChildren().size());
  }

  @Test
  public void ancestorsAreCutAtTheLabel()
    throws Exception
  {
    TopicService service = service();
    TopicServiceImpl impl = (TopicServiceImpl) service;
    Topic s = topicSet(unique("S"));
    Topic a = topic(s, unique("A"));
    Topic b = topic(a, "B");
    Topic c = topic(b, "C");
    TopicLabel onTopic = label(a, unique("a"));
    // a label whose id is the topic's id marks the topic among the ancestors
    TopicLabel sameIdAsB = impl.getRepositoryHomes().getTopicLabelHome().create(b.getId());
    sameIdAsB.setName(unique("b"));
    service.saveTopicLabel(sameIdAsB);

    // c's ancestors with the set are s, a, b, and cutting at b, whose id the label shares, leaves
    // [b]; a's only ancestor is s and none has onTopic's id, so [s] stays whole; with a null label
    // id the set is left out, as in getAncestors.
    assertEquals(Arrays.asList(new Object[] { s }), service.getTopicAncestorsByLabelId(a, onTopic.getId()));
    assertEquals(Arrays.asList(new Object[] { b }), service.getTopicAncestorsByLabelId(c, sameIdAsB.getId()));
    assertEquals(Arrays.asList(new Object[] { a, b }), service.getTopicAncestorsByLabelId(c, null));
    try {
      // An unknown label id throws rather than returning the full list.
      service.getTopicAncestorsByLabelId(c, "missing");
      fail();
    }
    catch (TopicLabelIdNotFoundException e) {
    }
  }
}
