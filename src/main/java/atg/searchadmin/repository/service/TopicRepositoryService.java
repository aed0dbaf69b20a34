/*
 * Serves as a base for services that resolve two Homes registries by configured name, caching each
 * on first use, and offers static helpers that resolve names through Nucleus or JNDI. The name
 * properties must be set before the first getBaseRepositoryHomes or getBaseBeanHomes call. A later
 * change to a name has no effect because nothing clears the cached Homes. getRepositoryHomes and
 * getBeanHomes cast those cached Homes to TopicRepositoryHomes. The static lookup methods share
 * one InitialContext, created lazily under a class lock.
 */
package atg.searchadmin.repository.service;

import atg.datamodel.Homes;
import atg.nucleus.GenericService;
import atg.nucleus.Nucleus;
import atg.searchadmin.repository.beans.TopicRepositoryHomes;

import java.sql.Timestamp;
import java.util.Calendar;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.TransactionManager;

/**
 * Base for repository services, providing boiler plate methods for lookup Homes.
 */
public class TopicRepositoryService
  extends GenericService
{
  /**
   * Class version string
   */
  public static final String CLASS_VERSION = "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/TopicRepositoryService.java#2 $$Change: 651448 $";

  public String mRepositoryHomesName;
  public String mBeanHomesName;
  private TransactionManager mTransactionManager;

  /**
   * Stays null until the first successful getBaseRepositoryHomes call, then holds that result for
   * the life of the instance.
   */
  @SuppressWarnings("hiding")
  protected Homes mRepositoryHomes;
  @SuppressWarnings("hiding")
  protected Homes mBeanHomes;

  //---------------------------------------------------------------------
  // property: RepositoryHomesName
  //---------------------------------------------------------------------

  public String getRepositoryHomesName() {
    return mRepositoryHomesName;
  }

  @SuppressWarnings("hiding")
  public void setRepositoryHomesName(String pRepositoryHomesName) {
    mRepositoryHomesName = pRepositoryHomesName;
  }

  //---------------------------------------------------------------------
  // property: BeanHomesName
  //---------------------------------------------------------------------

  public String getBeanHomesName() {
    return mBeanHomesName;
  }

  @SuppressWarnings("hiding")
  public void setBeanHomesName(String pBeanHomesName) {
    mBeanHomesName = pBeanHomesName;
  }


  //---------------------------------------------------------------------
  // property: transactionManager
  //---------------------------------------------------------------------

  public TransactionManager getTransactionManager() {
    return mTransactionManager;
  }

  public void setTransactionManager(TransactionManager pTransactionManager) {
    mTransactionManager = pTransactionManager;
  }

  //---------------------------------------------------------------------
  // method: getBaseRepositoryHomes
  //---------------------------------------------------------------------

  @SuppressWarnings("nls")
  public Homes getBaseRepositoryHomes() {
    // The registry is resolved only on first use, and every later call returns the cached object
    // even if the name property has since changed.
    if (mRepositoryHomes == null) {
      mRepositoryHomes = Homes.getHomes(getRepositoryHomesName());

      // A missing registry throws and leaves the field null, so the next call retries the lookup.
      if (mRepositoryHomes == null) {
        throw new RuntimeException(
          "Attempt to get the Homes failed.  Homes.getHomes(\"" +
          getRepositoryHomesName() + "\") returned null.");
      }
    }

    return mRepositoryHomes;
  }

  //---------------------------------------------------------------------
  // method: getBaseBeanHomes
  //---------------------------------------------------------------------

  @SuppressWarnings("nls")
  public Homes getBaseBeanHomes() {
    if (mBeanHomes == null) {
      mBeanHomes = Homes.getHomes(getBeanHomesName());

      // Same rule as the repository registry: failure throws and leaves the cache empty so the
      // next call tries again.
      if (mBeanHomes == null) {
        throw new RuntimeException(
          "Attempt to get the Homes failed.  Homes.getHomes(\"" +
          getBeanHomesName() + "\") returned null.");
      }
    }

    return mBeanHomes;
  }

  //---------------------------------------------------------------------
  // method: getToday
  //---------------------------------------------------------------------

  public Timestamp getToday() {
    // Gives the full current instant, time of day included, in the default time zone's calendar.
    return new Timestamp(Calendar.getInstance().getTimeInMillis());
  }

  //---------------------------------------------------------------------
  // method: getRepositoryHomes
  //---------------------------------------------------------------------

  public TopicRepositoryHomes getRepositoryHomes() {
    // Throws ClassCastException if the registry found under the configured name is not a
    // TopicRepositoryHomes.
    return (TopicRepositoryHomes)(getBaseRepositoryHomes());
  }

  //---------------------------------------------------------------------
  // method: getBeanHomes
  //---------------------------------------------------------------------

  public TopicRepositoryHomes getBeanHomes() {
    return (TopicRepositoryHomes)(getBaseBeanHomes());
  }

  //---------------------------------------------------------------------
  // method: lookup
  //---------------------------------------------------------------------

  /**
   * Returns the object named by the given URL, looked up through the initial context.
   * If the object cannot be found, throws NamingException.
   */
  public static Object lookup(String pURL)
    throws NamingException
  {
    // Passes false, so every name, "dynamo:" ones included, goes through the initial context.
    return lookup(pURL, false);
  }

  /**
   * Returns the object named by the given URL. If pIsGlobal is true, a "dynamo:" URL is
   * resolved in the global Nucleus; otherwise the initial context is used.
   * If the object cannot be found, throws NamingException.
   */
  @SuppressWarnings("nls")
  public static Object lookup(String pURL, boolean pIsGlobal)
    throws NamingException
  {
    Object returnObject = null;

    try {
      // Nucleus is used only when both the flag is set and the prefix matches. For example,
      // "dynamo:/atg/x" with pIsGlobal true resolves "/atg/x" in the global Nucleus.
      if (pIsGlobal && pURL.startsWith("dynamo:")) {
        String strComponent = pURL.substring("dynamo:".length());
        returnObject = Nucleus.getGlobalNucleus().resolveName(strComponent);

        // Nucleus reports a missing component as null. Turning that into a NamingException with
        // the component path as its message keeps the contract that lookup never returns null on
        // this branch.
        if (returnObject == null) {
          throw new NamingException(strComponent);
        }
      } else {
        returnObject = getInitialContext().lookup(pURL);
      }
    } catch (NamingException e) {
      throw e;
    }

    return returnObject;
  }

  /**
   * Shared by every instance and every static lookup. It is created on the first initial-context
   * lookup and reused afterwards.
   */
  private static InitialContext sInitialContext = null;

  /**
   * The class lock keeps concurrent first lookups from each building their own InitialContext.
   */
  @SuppressWarnings("nls")
  private static synchronized InitialContext getInitialContext()
    throws NamingException
  {
    if (sInitialContext == null) {
      try {
        // If construction fails, the error is logged and thrown. The next call tries again.
        sInitialContext = new InitialContext();
      } catch (NamingException e) {
        Nucleus.getGlobalNucleus().log(e, "Can't create InitialContext");
        throw e;
      }
    }

    return sInitialContext;
  }
}
