// Stand-in for the host platform: the checked exception about one repository object.
package atg.search.exception;

public class ObjectException extends Exception
{
  private static final long serialVersionUID = 1L;

  private String mId;
  private String mItemDescriptor;

  public ObjectException(String pMessage, Throwable pCause, String pId, String pItemDescriptor)
  {
    super(pMessage, pCause);
    mId = pId;
    mItemDescriptor = pItemDescriptor;
  }

  public ObjectException(String pMessage, Throwable pCause)
  {
    super(pMessage, pCause);
  }

  public ObjectException(Throwable pCause)
  {
    super(pCause);
  }

  public ObjectException(String pMessage)
  {
    super(pMessage);
  }

  public String getId()
  {
    return mId;
  }

  public String getItemDescriptor()
  {
    return mItemDescriptor;
  }
}
