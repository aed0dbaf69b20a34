// Stand-in for the host platform: a component failed to start.
package atg.nucleus;

public class ServiceException extends Exception
{
  private static final long serialVersionUID = 1L;

  public ServiceException(String pMessage)
  {
    super(pMessage);
  }
}
