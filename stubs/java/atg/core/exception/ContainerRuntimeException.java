// Stand-in for the host platform: its unchecked container exception.
package atg.core.exception;

public class ContainerRuntimeException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  public ContainerRuntimeException(String pMessage)
  {
    super(pMessage);
  }

  public ContainerRuntimeException(String pMessage, Throwable pCause)
  {
    super(pMessage, pCause);
  }
}
