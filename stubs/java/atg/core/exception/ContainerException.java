// Stand-in for the host platform: its checked container exception.
package atg.core.exception;

public class ContainerException extends Exception
{
  private static final long serialVersionUID = 1L;

  public ContainerException(String pMessage)
  {
    super(pMessage);
  }

  public ContainerException(String pMessage, Throwable pCause)
  {
    super(pMessage, pCause);
  }

  public ContainerException(Throwable pCause)
  {
    super(pCause);
  }
}
