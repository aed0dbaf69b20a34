// Stand-in for the host platform: joins the thread's transaction, or begins and ends its own.
package atg.dtm;

import javax.transaction.Status;
import javax.transaction.TransactionManager;

public class TransactionDemarcation
{
  TransactionManager mTransactionManager;
  boolean mBegan;

  /**
   * Joins the transaction associated with the thread, or begins one when there is none.
   */
  public void begin(TransactionManager pTransactionManager)
    throws TransactionDemarcationException
  {
    mTransactionManager = pTransactionManager;
    try {
      mBegan = pTransactionManager.getTransaction() == null;
      if (mBegan)
        pTransactionManager.begin();
    }
    catch (Exception e) {
      throw new TransactionDemarcationException("Unable to begin a transaction", e);
    }
  }

  /**
   * A demarcation that began its transaction commits it, or rolls it back when pRollback is true
   * or the transaction is marked rollback-only. One that joined marks the transaction
   * rollback-only when pRollback is true.
   */
  public void end(boolean pRollback)
    throws TransactionDemarcationException
  {
    try {
      if (!mBegan) {
        if (pRollback)
          mTransactionManager.setRollbackOnly();
      }
      else if (pRollback || mTransactionManager.getStatus() == Status.STATUS_MARKED_ROLLBACK)
        mTransactionManager.rollback();
      else
        mTransactionManager.commit();
    }
    catch (Exception e) {
      throw new TransactionDemarcationException("Unable to end the transaction", e);
    }
  }
}
