// Stand-in for the host platform: writes an XML document one element at a time.
package atg.repository.search.indexing;

import java.io.IOException;
import java.io.Writer;
import java.util.LinkedList;

public class XMLWriter
{
  Writer mWriter;
  boolean mPrettyPrint;
  boolean mWrittenAny;
  boolean mInOpenTag;
  /** Names of the open elements, innermost first. */
  LinkedList mOpenElements = new LinkedList();
  /** For each open element, whether it holds an element. */
  LinkedList mHoldsElements = new LinkedList();

  public void setWriter(Writer pWriter)
  {
    mWriter = pWriter;
  }

  /** When true, elements go on lines of their own, indented by their depth. */
  public void setPrettyPrint(boolean pPrettyPrint)
  {
    mPrettyPrint = pPrettyPrint;
  }

  public void writeXMLDeclaration()
    throws IOException
  {
    write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
  }

  /** Starts the open tag of an element; attributes may follow until writeOpenTagClose. */
  public void writeOpenTagOpen(String pName)
    throws IOException, XMLWriterException
  {
    startElement();
    write("<" + pName);
    mOpenElements.addFirst(pName);
    mHoldsElements.addFirst(Boolean.FALSE);
    mInOpenTag = true;
  }

  public void writeTagAttribute(String pName, String pValue)
    throws IOException, XMLWriterException
  {
    if (!mInOpenTag)
      throw new XMLWriterException("No open tag for the attribute " + pName);
    write(" " + pName + "=\"" + escape(pValue) + "\"");
  }

  /** Writes the attribute unless the value is null; an empty value is written. */
  public void writeTagAttributeCond(String pName, String pValue)
    throws IOException, XMLWriterException
  {
    if (pValue != null)
      writeTagAttribute(pName, pValue);
  }

  public void writeOpenTagClose()
    throws IOException, XMLWriterException
  {
    if (!mInOpenTag)
      throw new XMLWriterException("No open tag to close");
    write(">");
    mInOpenTag = false;
  }

  /** Writes a whole element holding the text. */
  public void writeShortTag(String pName, String pText)
    throws IOException, XMLWriterException
  {
    startElement();
    write("<" + pName + ">" + escape(pText) + "</" + pName + ">");
  }

  /** Writes the text as a CDATA section where it stands; nothing for null. */
  public void writeCData(String pText)
    throws IOException, XMLWriterException
  {
    if (pText != null)
      write("<![CDATA[" + pText.replace("]]>", "]]]]><![CDATA[>") + "]]>");
  }

  /** Closes the innermost open element. */
  public void writeCloseTag()
    throws IOException, XMLWriterException
  {
    if (mOpenElements.isEmpty())
      throw new XMLWriterException("No open element to close");
    String name = (String) mOpenElements.removeFirst();
    if (((Boolean) mHoldsElements.removeFirst()).booleanValue())
      newLine();
    write("</" + name + ">");
  }

  void startElement()
    throws IOException
  {
    if (!mHoldsElements.isEmpty())
      mHoldsElements.set(0, Boolean.TRUE);
    newLine();
  }

  void newLine()
    throws IOException
  {
    if (mPrettyPrint && mWrittenAny) {
      StringBuilder indent = new StringBuilder("\n");
      for (int i = 0; i < mOpenElements.size(); i++)
        indent.append("  ");
      mWriter.write(indent.toString());
    }
  }

  void write(String pText)
    throws IOException
  {
    mWriter.write(pText);
    mWrittenAny = true;
  }

  static String escape(String pText)
  {
    if (pText == null)
      return "";
    StringBuilder sb = new StringBuilder(pText.length());
    for (int i = 0; i < pText.length(); i++) {
      char c = pText.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\n': sb.append("&#10;"); break;
        case '\r': sb.append("&#13;"); break;
        case '\t': sb.append("&#9;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
