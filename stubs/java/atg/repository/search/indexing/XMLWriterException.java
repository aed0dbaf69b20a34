// Stand-in for the host platform: XMLWriter was asked for a step that its state does not allow.
package atg.repository.search.indexing;

public class XMLWriterException extends Exception
{
  private static final long serialVersionUID = 1L;

  public XMLWriterException(String pMessage)
  {
    super(pMessage);
  }
}
