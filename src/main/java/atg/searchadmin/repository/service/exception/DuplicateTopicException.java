package atg.searchadmin.repository.service.exception;

/**
 *
 * This exception is thrown when a component detects an attempt to add
 * a duplicate topic.  If a component has to follow one of
 * more rules, such as naming conventions or path rules, those more
 * specific types of exceptions should be used.
 *
 */
public class DuplicateTopicException extends DuplicateRecordException {

    /**
     * Defines the class version.
     */
    public static final String CLASS_VERSION =
            "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/DuplicateTopicException.java#2 $$Change: 651448 $";
    
    /**
     * No constructor sets this, so it stays null until the thrower calls setTopicPath after
     * construction. Catch blocks must allow a null path.
     */
    private String mTopicPath;
    
    /**
     * Constructor.
     *
     * @param pMessage The error message.
     * @param pCause   A cause Throwable.
     */
    public DuplicateTopicException(String pMessage, Throwable pCause) {
        // No constructor here accepts an id or item descriptor, so this class never passes those
        // values to the parent.
        super(pMessage, pCause);
    }

    /**
     * @param pCause The cause Exception.
     */
    public DuplicateTopicException(Throwable pCause) {
        super(pCause);
    }

    /**
     * @param pMessage The error message.
     */
    public DuplicateTopicException(String pMessage) {
        super(pMessage);
    }
    
    /**
     * Sets the path of the duplicate topic.
     * 
     * @param pTopicPath The path of the duplicate topic.
     */
    public void setTopicPath(String pTopicPath) {
      mTopicPath = pTopicPath;
    }
    
    /**
     * Gets the path of the duplicate topic.
     * 
     * @return The path of the duplicate topic.
     */
    public String getTopicPath() {
      return mTopicPath;
    }
}
