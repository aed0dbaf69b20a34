// Stand-in for the host platform: the checked exception of its data model registry.
package atg.datamodel;

public class DataModelException extends Exception
{
  private static final long serialVersionUID = 1L;

  public DataModelException(String pMessage)
  {
    super(pMessage);
  }

  public DataModelException(String pMessage, Throwable pCause)
  {
    super(pMessage, pCause);
  }
}
