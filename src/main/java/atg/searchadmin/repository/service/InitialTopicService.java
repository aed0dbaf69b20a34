/*
 * Calls a static, no-argument initialize method on each class named in the initializers property
 * when the Nucleus service starts. doStartService hands off to initializeDataModels. That method
 * loads each name with Class.forName, finds its public "initialize" method by reflection and
 * invokes it with no target object. Names run in array order. The first load, lookup or invocation
 * failure throws a ContainerRuntimeException carrying the class name and the cause, so later names
 * never run while earlier ones have already done their work.
 */
package atg.searchadmin.repository.service;

import atg.core.exception.ContainerRuntimeException;
import atg.nucleus.GenericService;
import atg.nucleus.ServiceException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Initialise Topic service. Runs the configured initializers when the service starts.
 *
 */
public class InitialTopicService
  extends GenericService
{
  /**
   * Class version string
   */
  public static final String CLASS_VERSION = "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/InitialTopicService.java#2 $$Change: 651448 $";

  //-------------------------------------
  // property: initializers
  //-------------------------------------
  private String[] mInitializers;

  /**
   * Returns Initializers.
   */
  public String[] getInitializers() {
    return mInitializers;
  }

  /**
   * Sets Initializers.
   */
  public void setInitializers(String[] pInitializers) {
    mInitializers = pInitializers;
  }

  /**
   * Method called on service start.
   */
  @Override
  public void doStartService()
    throws ServiceException
  {
    // A failing initializer surfaces here as an unchecked ContainerRuntimeException, not as the
    // declared ServiceException.
    initializeDataModels();
  }



  //------------------------------------------------------------------------
  //----------------- Utility methods for datamodel initialisation  -------
  //------------------------------------------------------------------------

  /**
   * Message prefix used when a repository data model cannot be initialised
   */
  @SuppressWarnings("nls")
  private static String INITIALIZE_EXCEPTION_MESSAGE =
    "caught exception trying to initialize: ";

  /**
   * iterate through initializers and call 'initialize' for each one.
   */
  @SuppressWarnings("nls")
  private void initializeDataModels() {
      String[] inits = getInitializers();

      // An unset property means there is nothing to run, and an empty array skips the loop in the
      // same way.
      if (inits == null) return;

      for (int i = 0; i < inits.length; i++) {
        String initializer = inits[i];

        logInfo("Initializing repository package: " + initializer);

        try {
          @SuppressWarnings("rawtypes")
          Class initClass = Class.forName(initializer);
          // getMethod matches only a public method with no parameters, inherited ones included.
          Method initMethod = initClass.getMethod("initialize");

          // The null target means initialize must be static, and its return value is discarded.
          initMethod.invoke(null);
        } catch (ClassNotFoundException e) {
          throw new ContainerRuntimeException(
            INITIALIZE_EXCEPTION_MESSAGE + initializer, e);
        } catch (NoSuchMethodException e) {
          throw new ContainerRuntimeException(
            INITIALIZE_EXCEPTION_MESSAGE + initializer, e);
        } catch (SecurityException e) {
          throw new ContainerRuntimeException(
            INITIALIZE_EXCEPTION_MESSAGE + initializer, e);
        } catch (IllegalAccessException e) {
          throw new ContainerRuntimeException(
            INITIALIZE_EXCEPTION_MESSAGE + initializer, e);
        } catch (IllegalArgumentException e) {
          throw new ContainerRuntimeException(
            INITIALIZE_EXCEPTION_MESSAGE + initializer, e);
        } catch (InvocationTargetException e) {
          // Anything thrown inside initialize itself arrives wrapped in InvocationTargetException,
          // so the original error is the cause of e.
          throw new ContainerRuntimeException(
            INITIALIZE_EXCEPTION_MESSAGE + initializer, e);
        }
      }
    }

}
