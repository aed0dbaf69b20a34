/*
 * Runs the import example on the sample topics file with stdout captured, then checks the printed
 * export.
 */
package atg.searchadmin.repository.example;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TopicImportExampleTest
{
  @Test
  public void theExampleImportsTheSampleAndPrintsItsExport()
    throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true, "UTF-8"));
    try {
      TopicImportExample.main(new String[] { "example/topics.xml", "ExampleSample" });
    }
    finally {
      // Restoring stdout in finally stops a failing import from leaving later tests writing into
      // the buffer.
      System.setOut(out);
    }
    String export = printed.toString("UTF-8");
    // The set name given as the second argument must come back as the export's displayName. The
    // message argument prints the whole export if the check fails.
    assertTrue(export, export.contains("<displayName>ExampleSample</displayName>"));
    assertTrue(export.contains("_path=\"Shoes\"") && export.contains("name=\"BRAND\""));
  }
}
