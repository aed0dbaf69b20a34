// Stand-in for the host platform: the base of a configured component, with its logging.
package atg.nucleus;

/**
 * Prints each log message to standard output, unlike the platform's GenericService, which sends
 * log events to its log listeners.
 */
public class GenericService implements Service
{
  boolean mLoggingError = true;
  boolean mLoggingWarning = true;
  boolean mLoggingInfo = true;
  boolean mLoggingDebug = false;

  /** Runs once the container has set the component's properties. */
  public void doStartService()
    throws ServiceException
  {
  }

  public boolean isLoggingError() { return mLoggingError; }
  public void setLoggingError(boolean pLogging) { mLoggingError = pLogging; }
  public boolean isLoggingWarning() { return mLoggingWarning; }
  public void setLoggingWarning(boolean pLogging) { mLoggingWarning = pLogging; }
  public boolean isLoggingInfo() { return mLoggingInfo; }
  public void setLoggingInfo(boolean pLogging) { mLoggingInfo = pLogging; }
  public boolean isLoggingDebug() { return mLoggingDebug; }
  public void setLoggingDebug(boolean pLogging) { mLoggingDebug = pLogging; }

  public void logError(String pMessage) { log("Error", pMessage); }
  public void logWarning(String pMessage) { log("Warning", pMessage); }
  public void logInfo(String pMessage) { log("Info", pMessage); }
  public void logDebug(String pMessage) { log("Debug", pMessage); }

  void log(String pLevel, String pMessage)
  {
    System.out.println("**** " + pLevel + "\t" + getClass().getName() + "\t" + pMessage);
  }
}
