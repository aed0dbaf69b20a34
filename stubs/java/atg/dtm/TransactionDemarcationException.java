// Stand-in for the host platform: a failure of the transaction manager during a demarcation.
package atg.dtm;

public class TransactionDemarcationException extends Exception
{
  private static final long serialVersionUID = 1L;

  public TransactionDemarcationException(String pMessage, Throwable pCause)
  {
    super(pMessage, pCause);
  }
}
