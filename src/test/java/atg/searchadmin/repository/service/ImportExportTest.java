/*
 * Checks the service's XML topic import and export. Documents are built as strings with xml(...)
 * and fed to importTopicSet through importXml. The resulting sets, patterns, macros and global
 * macros are then read back through finder methods. A refused import is checked to leave no set,
 * topic or global macro behind. An export is imported again and compared with tree(...), which
 * strips ids, times and the set name.
 */
package atg.searchadmin.repository.service;

import static atg.searchadmin.repository.service.TopicTestSupport.*;
import static org.junit.Assert.*;

import atg.repository.search.indexing.XMLWriter;
import atg.searchadmin.repository.beans.GlobalMacro;
import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicPattern;
import atg.searchadmin.repository.beans.TopicSet;
import atg.searchadmin.repository.service.exception.DuplicateTopicException;
import atg.searchadmin.repository.service.exception.DuplicateTopicIdException;
import atg.searchadmin.repository.service.exception.DuplicateTopicSetException;
import atg.searchadmin.repository.service.exception.InvalidPathTopicException;
import atg.searchadmin.repository.service.exception.TopicSetIdNotFoundException;
import atg.searchadmin.repository.service.exception.TopicSetNotFoundException;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Iterator;

import javax.ejb.CreateException;

import org.junit.Test;

public class ImportExportTest
{
  /**
   * Wraps the given global macro elements and topic elements in the document skeleton; the topics
   * go inside one root topic whose _path is Topics and whose language is english, the value
   * aTopicFileIsImported asserts for the imported set.
   */
  static String xml(String pGlobalMacros, String pTopics)
  {
    return "<?xml version='1.0'?><topicMgr><globalMacros>" + pGlobalMacros + "</globalMacros>"
      + "<topicTree><topic _path='Topics' language='english'>" + pTopics + "</topic></topicTree></topicMgr>";
  }

  /**
   * Scans every global macro for an exact name match and returns its definition, or null when no
   * macro has the name; the tests use that null to show a macro was not imported or was rolled
   * back.
   */
  static String globalMacro(String pName)
  {
    for (Iterator iter = service().getAllGlobalMacros().iterator(); iter.hasNext();) {
      GlobalMacro macro = (GlobalMacro) iter.next();
      if (macro.getName().equals(pName))
        return macro.getDefinition();
    }
    return null;
  }

  /**
   * Imports under the given set name with "imported" as the second argument and returns what
   * importTopicSet returns, which the tests use as the new set's id; pImportIds and pMacroOption
   * are passed on unchanged.
   */
  static String importXml(String pSetName, String pXml, boolean pImportIds, int pMacroOption)
    throws Exception
  {
    return service().importTopicSet(pSetName, "imported", new StringReader(pXml), pImportIds, pMacroOption);
  }

  @Test
  public void aTopicFileIsImported()
    throws Exception
  {
    String top = unique("Imported");
    String macro = unique("MACRO");
    // Imported with ids off and macro option 1, which the next test shows adds global macros with
    // new names; the second pattern has only a weight, and the two child topics carry only a _path
    // or only a bLabel.
    String id = importXml(unique("Set"), xml("<macro name='" + macro + "' def='(d)'/>",
      "<topic _path='" + top + "' bLabel='Label' desc='Desc'>"
      + "<pattern bEnabled='true' cWgt='150' bLanguage='english' bGroups='2' bLearnId='L7'><![CDATA[*a*]]></pattern>"
      + "<pattern cWgt='-300'><![CDATA[*b*]]></pattern>"
      + "<macro name='MAC' def='(m)'/>"
      + "<topic _path='OnlyName'/><topic bLabel='OnlyLabel'/></topic>"), false, 1);

    TopicSet set = (TopicSet) service().findTopicSetById(id);
    assertEquals("english", set.getLanguage());
    Topic topic = (Topic) set.getChildren().get(0);
    assertEquals(top, topic.getName());
    assertEquals("Label", topic.getDisplayName());
    assertEquals("Desc", topic.getDescription());
    TopicPattern pattern = (TopicPattern) topic.getPatterns().get(0);
    // The weights 150 and -300 read back as 101 and -101, so an imported weight outside -101..101
    // is held at the nearer bound; the other pattern attributes come through as written.
    assertEquals("true english 2 L7 *a* 101", pattern.isEnabled() + " " + pattern.getLanguage() + " "
      + pattern.getGroups() + " " + pattern.getLearnId() + " " + pattern.getPattern() + " " + pattern.getWeight());
    assertEquals(-101, ((TopicPattern) topic.getPatterns().get(1)).getWeight());
    assertEquals("MAC", ((atg.searchadmin.repository.beans.TopicMacro) topic.getMacros().get(0)).getName());
    // A topic given only bLabel takes it as its name, and one given only _path also takes its name
    // as display name.
    assertEquals("OnlyName,OnlyLabel", names(topic.getChildren()));
    assertEquals("OnlyName", ((Topic) topic.getChildren().get(0)).getDisplayName());
    assertEquals("(d)", globalMacro(macro));
  }

  @Test
  public void globalMacrosAreSkippedAddedOrOverwritten()
    throws Exception
  {
    GlobalMacro existing = service().createGlobalMacro();
    existing.setName(unique("EXISTING"));
    existing.setDefinition("(old)");
    service().saveGlobalMacro(existing);
    // Option 0 adds no macro and keeps (old), 1 adds the new name but keeps (old), and 2 adds it
    // and overwrites with (new); each round uses a fresh added name, so each check sees only its
    // own import.
    for (int option = 0; option <= 2; option++) {
      String added = unique("ADDED");
      importXml(unique("Set"), xml("<macro name='" + existing.getName() + "' def='(new)'/><macro name='"
        + added + "' def='(added)'/>", ""), false, option);
      assertEquals(option == 0 ? null : "(added)", globalMacro(added));
      assertEquals(option == 2 ? "(new)" : "(old)", globalMacro(existing.getName()));
    }
  }

  @Test
  public void aRefusedImportLeavesNothingBehind()
    throws Exception
  {
    Topic existingSet = topicSet(unique("Existing"));
    Topic existingTop = topic(existingSet, unique("ExistingTop"));
    // Each row is a set name (null means a fresh one), a topic fragment appended after a valid
    // first topic, and the exception expected: a taken set name, a path with a slash, an existing
    // top topic's name from another set, an existing topic id with id import on, and a topic with
    // neither _path nor bLabel.
    Object[][] cases = {
      { existingSet.getName(), "", DuplicateTopicSetException.class },
      { null, "<topic _path='a/b'/>", InvalidPathTopicException.class },
      { null, "<topic _path='" + existingTop.getName() + "'/>", DuplicateTopicException.class },
      { null, "<topic bID='" + existingTop.getId() + "' _path='" + unique("Taken") + "'/>", DuplicateTopicIdException.class },
      { null, "<topic desc='nameless'/>", CreateException.class },
    };
    for (int i = 0; i < cases.length; i++) {
      String setName = cases[i][0] == null ? unique("Refused") : (String) cases[i][0];
      String first = unique("First");
      String macro = unique("REFUSED");
      try {
        // The valid first topic, its child and a new global macro come before the faulty part, so
        // the checks below show that work the import had already done is undone.
        importXml(setName, xml("<macro name='" + macro + "' def='(r)'/>",
          "<topic _path='" + first + "'><topic _path='Inner'/></topic>" + cases[i][1]), true, 1);
        fail();
      }
      catch (Exception e) {
        assertEquals(cases[i][2], e.getClass());
      }
      // After a refusal no set of the fresh name exists, and a taken name still belongs only to
      // the one existing set.
      assertEquals(cases[i][0] == null ? 0 : 1, service().findTopicsByName(setName).size());
      assertFalse(service().topicExists(first));
      assertNull(globalMacro(macro));
    }
  }

  /** The export without the parts that an import gives anew: ids, times and the set's name. */
  static String tree(String pExport, String pSetName)
  {
    // The regex drops each attribute named bID or lastModifiedTime together with its leading space
    // and quoted value, so text such as bID="42" disappears; then each occurrence of the set name
    // becomes SET.
    return pExport.replaceAll(" (bID|lastModifiedTime)=\"[^\"]*\"", "").replace(pSetName, "SET");
  }

  @Test
  public void anExportImportsAsTheSameTree()
    throws Exception
  {
    TopicService service = service();
    String name = unique("Exported");
    String top = unique("Top");
    // The pattern text is split over two CDATA sections so that it can hold ]]>; the read-back at
    // the end expects *a* <b> & ]]>. The label holds an escaped ampersand.
    String id = importXml(name, xml("", "<topic _path='" + top + "' bLabel='Label &amp; more' desc='Desc'>"
      + "<pattern bEnabled='true' cWgt='15' bLanguage='english' bGroups='2' bLearnId='L7'><![CDATA[*a* <b> & ]]]]><![CDATA[>]]></pattern>"
      + "<macro name='MAC' def='(m)'/><topic _path='Kid' desc='Little'><pattern><![CDATA[*k*]]></pattern></topic></topic>"), false, 0);

    StringWriter written = new StringWriter();
    // The same set is exported to a writer and to a file with the same flags, and after tree(...)
    // the two must match; the file copy, which starts with an XML declaration, is the one imported
    // again below.
    service.exportTopics(written, service.findTopicSetById(id), false, true);
    File file = File.createTempFile("topics", ".xml");
    file.deleteOnExit();
    service.exportTopicSetToFile(file.getPath(), id, false, true);
    String exported = new String(Files.readAllBytes(file.toPath()), "UTF-8");
    assertEquals(tree(written.toString(), name), tree(exported, name));
    // This export, by name and with both flags false, is the reference for the round trip and must
    // keep the learn id.
    String before = service.exportTopicSetToXmlString(name, false, false);
    assertTrue(before.contains("bLearnId=\"L7\""));

    // The set is deleted first, so the re-import does not meet the top topic's name as a
    // duplicate, which the refused-import cases show is an error.
    service.deleteTopicSet(id);
    String again = unique("Again");
    importXml(again, exported, false, 0);
    // The export of the new set, with its own name masked, must equal the reference.
    assertEquals(tree(before, name), tree(service.exportTopicSetToXmlString(again, false, false), again));
    Topic copy = (Topic) service.findTopicSetByName(again).getChildren().get(0);
    assertEquals("*a* <b> & ]]>", ((TopicPattern) copy.getPatterns().get(0)).getPattern());
  }

  @Test
  public void singleElementsAreWritten()
    throws Exception
  {
    TopicService service = service();
    Topic topic = topic(topicSet(unique("Set")), unique("Top"));
    TopicPattern pattern = service.createTopicPattern();
    pattern.setPattern("*p*");
    pattern.setGroups("0");
    GlobalMacro macro = service.createGlobalMacro();
    macro.setName("G");
    macro.setDefinition("(g)");
    StringWriter out = new StringWriter();
    XMLWriter xw = new XMLWriter();
    xw.setWriter(out);
    service.writeTopicPattern(xw, pattern);
    service.writeGlobalMacro(xw, macro);
    service.writeTopicHeader(xw, topic);
    // The expected text shows what is written for an unsaved pattern: disabled, weight 0, and
    // groups "0" written as an empty bGroups. The macro's definition appears both as def and as a
    // CDATA body, and the topic header repeats the name as bLabel and closes at once.
    assertEquals("<pattern bID=\"" + pattern.getId() + "\" bEnabled=\"false\" cWgt=\"0\" bGroups=\"\"><![CDATA[*p*]]></pattern>"
      + "<macro bID=\"" + macro.getId() + "\" name=\"G\" def=\"(g)\"><![CDATA[(g)]]></macro>"
      + "<topic bID=\"" + topic.getId() + "\" _path=\"" + topic.getName() + "\" bLabel=\"" + topic.getName() + "\"></topic>",
      out.toString());
  }

  @Test
  public void anUnknownSetIsNotExported()
    throws Exception
  {
    try {
      // A missing set is reported by id for the file export and by name for the string export,
      // each with its own exception type.
      service().exportTopicSetToFile(File.createTempFile("topics", ".xml").getPath(), unique("missing"), true, true);
      fail();
    }
    catch (TopicSetIdNotFoundException e) {
    }
    try {
      service().exportTopicSetToXmlString(unique("missing"), true, true);
      fail();
    }
    catch (TopicSetNotFoundException e) {
    }
  }

  @Test
  public void anEmptyExportHoldsTheGlobalMacrosAlone()
    throws Exception
  {
    GlobalMacro macro = service().createGlobalMacro();
    macro.setName(unique("EMPTY"));
    macro.setDefinition("(e)");
    service().saveGlobalMacro(macro);
    // With the first flag true and the second false, the string holds global macros and no
    // declaration; the file export with the flags swapped holds the declaration and an empty
    // topicMgr, as the two patterns require.
    String empty = service().exportEmptyTopicSetToXmlString(true, false);
    assertTrue(empty, empty.matches("<topicMgr lastModifiedTime=\"\\d+\"><globalMacros>.*</globalMacros></topicMgr>"));
    assertTrue(empty.contains("name=\"" + macro.getName() + "\""));
    File file = File.createTempFile("empty", ".xml");
    file.deleteOnExit();
    service().exportEmptyTopicSetToFile(file.getPath(), false, true);
    assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8")
      .matches("<\\?xml version=\"1.0\" encoding=\"UTF-8\"\\?>\\s*<topicMgr lastModifiedTime=\"\\d+\"></topicMgr>"));
  }
}
