/*
 * Exercises the bean homes, which create in-memory objects and never search, against the
 * repository homes, whose wrappers read and write repository items. It also checks the node-type
 * editor, node-type serialization, and the property sets that bean introspection reports for each
 * bean interface. The tests share the service from TopicTestSupport and use unique() names, so
 * repeated runs do not collide on existing topics.
 */
package atg.searchadmin.repository.service;

import static atg.searchadmin.repository.service.TopicTestSupport.*;
import static org.junit.Assert.*;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RepositoryItemWrapper;
import atg.searchadmin.repository.beans.GlobalMacro;
import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicLabel;
import atg.searchadmin.repository.beans.TopicMacro;
import atg.searchadmin.repository.beans.TopicNodeType;
import atg.searchadmin.repository.beans.TopicNodeTypeEditor;
import atg.searchadmin.repository.beans.TopicPattern;
import atg.searchadmin.repository.beans.TopicRepositoryHomes;
import atg.searchadmin.repository.beans.TopicSet;
import atg.searchadmin.repository.beans._GlobalMacro_ReposImpl;
import atg.searchadmin.repository.beans._TopicLabel_ReposImpl;
import atg.searchadmin.repository.beans._TopicMacro_ReposImpl;
import atg.searchadmin.repository.beans._TopicPattern_ReposImpl;
import atg.searchadmin.repository.beans._TopicSet_ReposImpl;
import atg.searchadmin.repository.beans._Topic_ReposImpl;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

import javax.ejb.ObjectNotFoundException;

import org.junit.Test;

public class BeanTest
{
  @Test
  public void beanHomesMakeBeansThatAreNeverStored()
    throws Exception
  {
    // getBeanHomes and getRepositoryHomes are reached through the implementation class, which
    // needs this cast.
    TopicServiceImpl service = (TopicServiceImpl) service();
    TopicRepositoryHomes beans = service.getBeanHomes();
    Topic bean = beans.getTopicHome().create();
    assertTrue(bean instanceof RJBeanObject);
    assertTrue(beans.getGlobalMacroHome().create() instanceof RJBeanObject);
    // Bean collection finders come back empty, while single-object finders throw
    // ObjectNotFoundException, as TopicSet's findByName does below.
    assertTrue(beans.getTopicHome().findAll().isEmpty());
    assertTrue(beans.getTopicLabelHome().findByName("any").isEmpty());
    try {
      beans.getTopicSetHome().findByName("any");
      fail();
    }
    catch (ObjectNotFoundException e) {
    }

    Topic stored = topic(topicSet(unique("Set")), unique("Top"));
    stored.setDescription("stored");
    // copyTo carries values in both directions between a stored topic and a bean, and the parent
    // carries over too.
    stored.copyTo(bean);
    assertEquals(stored.getName(), bean.getName());
    assertEquals(stored.getParent(), bean.getParent());
    bean.setDescription("from the bean");
    bean.copyTo(stored);
    // A fresh lookup by id sees the description copied in from the bean, so the copy reached the
    // stored item.
    assertEquals("from the bean", service.findTopicById(stored.getId()).getDescription());
    // Copying into a bean stores nothing, so the bean finder stays empty even for a name that
    // exists in the repository.
    assertTrue(beans.getTopicHome().findByName(stored.getName()).isEmpty());

    TopicRepositoryHomes repository = service.getRepositoryHomes();
    Topic set = stored.getParent();
    // The repository Topic home's factory picks the wrapper class from the item descriptor name,
    // so wrapping the parent's item yields a TopicSet.
    assertTrue(repository.getTopicHome().wrapRepositoryItem(((RepositoryItemWrapper) set)._getRepositoryItem()) instanceof TopicSet);
    // Equality holds because the wrapper's equals compares the wrapped items, so a new wrapper
    // over the same item equals stored.
    assertEquals(Arrays.asList(new Object[] { stored }), repository.getTopicHome().wrapRepositoryItems(
      Collections.singleton(((RepositoryItemWrapper) stored)._getRepositoryItem())));

    // The generic setter on a freshly found stored bean writes its item.
    ((_Topic_ReposImpl) service.findTopicById(stored.getId())).setPropertyValue("description", "generic");
    // The fresh wrapper has no mutable item yet, so setPropertyValue obtains one before writing.
    // The older wrapper then reads the new value.
    assertEquals("generic", stored.getDescription());
    ((_TopicSet_ReposImpl) service.findTopicSetById(set.getId())).setPropertyValue("description", "generic");
    assertEquals("generic", set.getDescription());
    // The same check is repeated for a macro, a pattern, a label and a global macro, each through
    // its own repository wrapper class.
    TopicMacro macro = MacroPatternTest.macro(stored, "macro");
    ((_TopicMacro_ReposImpl) service.findTopicMacroById(macro.getId())).setPropertyValue("definition", "(generic)");
    assertEquals("(generic)", macro.getDefinition());
    TopicPattern pattern = MacroPatternTest.pattern(stored, "*pattern*");
    ((_TopicPattern_ReposImpl) service.findPatternById(pattern.getId())).setPropertyValue("pattern", "*generic*");
    assertEquals("*generic*", pattern.getPattern());
    TopicLabel label = LabelTest.label(stored, unique("label"));
    ((_TopicLabel_ReposImpl) service.findTopicLabelById(label.getId())).setPropertyValue("name", "generic");
    assertEquals("generic", label.getName());
    // The global macro is saved before the lookup, so findGlobalMacroById has a stored item to
    // return.
    GlobalMacro global = service.createGlobalMacro();
    global.setName(unique("GLOBAL"));
    global.setDefinition("(g)");
    service.saveGlobalMacro(global);
    ((_GlobalMacro_ReposImpl) service.findGlobalMacroById(global.getId())).setPropertyValue("definition", "(generic)");
    assertEquals("(generic)", global.getDefinition());
  }

  @Test
  public void nodeTypesAreEditedAndReadBackShared()
    throws Exception
  {
    service();
    // The editor offers exactly the tags Topic and TopicSet. A known tag resolves to the shared
    // TopicNodeType constant, and an unknown tag throws IllegalArgumentException.
    TopicNodeTypeEditor editor = new TopicNodeTypeEditor();
    assertEquals(Arrays.asList(new String[] { "Topic", "TopicSet" }), Arrays.asList(editor.getTags()));
    editor.setAsText("TopicSet");
    assertSame(TopicNodeType.getTopicSet(), editor.getValue());
    try {
      editor.setAsText("Folder");
      fail();
    }
    catch (IllegalArgumentException e) {
    }

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // A round trip through Java serialization must return the same constant, so identity
    // comparison of node types keeps working after deserialization.
    new ObjectOutputStream(bytes).writeObject(TopicNodeType.getTopicSet());
    Object read = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertSame(TopicNodeType.getTopicSet(), read);
  }

  @Test
  public void beanInfoDescribesEachBean()
    throws Exception
  {
    // Each row pairs a bean interface with the comma-joined property names that introspection must
    // report, in that order. TopicSet adds language and lastModified to the Topic list.
    Object[][] beans = {
      { Topic.class, "children,description,displayName,id,macros,name,nodeType,parent,patterns" },
      { TopicSet.class, "children,description,displayName,id,language,lastModified,macros,name,nodeType,parent,patterns" },
      { TopicMacro.class, "definition,id,learnId,name" },
      { TopicPattern.class, "enabled,groups,id,language,learnId,pattern,weight" },
      { TopicLabel.class, "id,name,topic" },
      { GlobalMacro.class, "definition,id,learnId,name" },
    };
    for (int i = 0; i < beans.length; i++) {
      StringBuilder names = new StringBuilder();
      for (PropertyDescriptor desc : Introspector.getBeanInfo((Class) beans[i][0]).getPropertyDescriptors())
        names.append(names.length() == 0 ? "" : ",").append(desc.getName());
      assertEquals(beans[i][1], names.toString());
    }
    // Every GlobalMacro property must carry atg.datamodel.IsRequired as true, except learnId,
    // whose value must be false.
    for (PropertyDescriptor desc : Introspector.getBeanInfo(GlobalMacro.class).getPropertyDescriptors())
      assertEquals(!desc.getName().equals("learnId"), desc.getValue("atg.datamodel.IsRequired"));
  }
}
