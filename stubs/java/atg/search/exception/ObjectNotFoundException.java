// Stand-in for the host platform: the exception for an object that does not exist.
package atg.search.exception;

public class ObjectNotFoundException extends ObjectException
{
  private static final long serialVersionUID = 1L;

  public ObjectNotFoundException(String pMessage, Throwable pCause)
  {
    super(pMessage, pCause);
  }

  public ObjectNotFoundException(Throwable pCause)
  {
    super(pCause);
  }

  public ObjectNotFoundException(String pMessage)
  {
    super(pMessage);
  }
}
