/*
 * Builds and publishes two static sets of homes for the topic repository data model, one filled
 * with repository-backed home classes and one with bean-backed home classes. A call to initialize
 * creates each set that is still missing, assigns its six homes to the instance fields and
 * registers each home under a name of the form "TopicRepository/<kind>/<Home>". It then registers
 * the set under "TopicRepository/<kind>" and ends by calling TopicNodeType.initialize. The getters
 * only read the fields of whichever instance they are called on, so they return null until
 * initialize has filled that instance.
 */
package atg.searchadmin.repository.beans;

import atg.datamodel.DataModelException;
import atg.datamodel.Homes;

/**
 * <p>
 * Specialization of the Homes object that holds all of the homes
 * for this data model.  Name components will be
 * 'TopicRepository/repository' and 'TopicRepository/bean'.
 **/

public class TopicRepositoryHomes extends Homes
{
    //---------------------------------------------------------
    // static methods
    //---------------------------------------------------------

    static TopicRepositoryHomes reposImpl;
    /**
     * Both singletons stay null until initialize runs; each owns its own six home objects, so a
     * home read from one set is never the object held by the other.
     */
    static TopicRepositoryHomes beanImpl;

    /**
     * Initializes the static data structures used by the repository
     * and bean implementations.
     * @see Homes
     * @see TopicNodeType
     **/
    public static void initialize() throws DataModelException
    {
        // The null check lets initialize be called more than once: on later calls this block is
        // skipped, so no second set is built and no home is registered twice.
        if (reposImpl == null)
        {
            reposImpl = new TopicRepositoryHomes();

            // Each home is stored in its field before registerHome, so the getter and the
            // registered name give back the same object.
            reposImpl.mTopicHome = new _TopicHome_ReposImpl();
            reposImpl.registerHome("TopicRepository/repository/TopicHome", reposImpl.mTopicHome);

            reposImpl.mTopicSetHome = new _TopicSetHome_ReposImpl();
            reposImpl.registerHome("TopicRepository/repository/TopicSetHome", reposImpl.mTopicSetHome);

            reposImpl.mTopicMacroHome = new _TopicMacroHome_ReposImpl();
            reposImpl.registerHome("TopicRepository/repository/TopicMacroHome", reposImpl.mTopicMacroHome);

            reposImpl.mTopicPatternHome = new _TopicPatternHome_ReposImpl();
            reposImpl.registerHome("TopicRepository/repository/TopicPatternHome", reposImpl.mTopicPatternHome);

            reposImpl.mGlobalMacroHome = new _GlobalMacroHome_ReposImpl();
            reposImpl.registerHome("TopicRepository/repository/GlobalMacroHome", reposImpl.mGlobalMacroHome);

            reposImpl.mTopicLabelHome = new _TopicLabelHome_ReposImpl();
            reposImpl.registerHome("TopicRepository/repository/TopicLabelHome", reposImpl.mTopicLabelHome);

            // The set is registered under its container name only after all six homes have been
            // assigned and registered.
            reposImpl.register("TopicRepository/repository");
        }

        if (beanImpl == null)
        {
            // Mirrors the repository block with the bean-backed classes and the
            // "TopicRepository/bean" prefix; it runs whether or not the repository block ran on
            // this call.
            beanImpl = new TopicRepositoryHomes();

            beanImpl.mTopicHome = new _TopicHome_BeanImpl();
            beanImpl.registerHome("TopicRepository/bean/TopicHome", beanImpl.mTopicHome);

            beanImpl.mTopicSetHome = new _TopicSetHome_BeanImpl();
            beanImpl.registerHome("TopicRepository/bean/TopicSetHome", beanImpl.mTopicSetHome);

            beanImpl.mTopicMacroHome = new _TopicMacroHome_BeanImpl();
            beanImpl.registerHome("TopicRepository/bean/TopicMacroHome", beanImpl.mTopicMacroHome);

            beanImpl.mTopicPatternHome = new _TopicPatternHome_BeanImpl();
            beanImpl.registerHome("TopicRepository/bean/TopicPatternHome", beanImpl.mTopicPatternHome);

            beanImpl.mGlobalMacroHome = new _GlobalMacroHome_BeanImpl();
            beanImpl.registerHome("TopicRepository/bean/GlobalMacroHome", beanImpl.mGlobalMacroHome);

            beanImpl.mTopicLabelHome = new _TopicLabelHome_BeanImpl();
            beanImpl.registerHome("TopicRepository/bean/TopicLabelHome", beanImpl.mTopicLabelHome);

            beanImpl.register("TopicRepository/bean");
        }

        // Runs on every call of initialize, whether or not either home set was built during that
        // call.
        TopicNodeType.initialize();
        TopicNodeType.initialize();
    }

    //---------------------------------------------------------
    // member variables
    //---------------------------------------------------------

    TopicHome mTopicHome;
    /**
     * These fields are package-private and are set in the shown code only by initialize; on a
     * TopicRepositoryHomes made any other way they stay null, and so do the getter results.
     */
    TopicSetHome mTopicSetHome;
    TopicMacroHome mTopicMacroHome;
    TopicPatternHome mTopicPatternHome;
    GlobalMacroHome mGlobalMacroHome;
    TopicLabelHome mTopicLabelHome;

    //---------------------------------------------------------
    // properties
    //---------------------------------------------------------

    /**
     * Gets the entity home object
     **/
    public TopicHome getTopicHome()
    { return mTopicHome; }

    /**
     * Gets the entity home object
     **/
    public TopicSetHome getTopicSetHome()
    { return mTopicSetHome; }

    /**
     * Gets the entity home object
     **/
    public TopicMacroHome getTopicMacroHome()
    { return mTopicMacroHome; }

    /**
     * Gets the entity home object
     **/
    public TopicPatternHome getTopicPatternHome()
    { return mTopicPatternHome; }

    /**
     * Gets the entity home object
     **/
    public GlobalMacroHome getGlobalMacroHome()
    { return mGlobalMacroHome; }

    /**
     * Gets the entity home object
     **/
    public TopicLabelHome getTopicLabelHome()
    { return mTopicLabelHome; }

}
