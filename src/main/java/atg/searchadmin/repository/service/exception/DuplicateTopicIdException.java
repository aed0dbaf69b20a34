package atg.searchadmin.repository.service.exception;

/**
 *
 * This exception is thrown when a component detects an attempt to add
 * a topic with an ID that already exists.  If a component has to follow one of
 * more rules, such as naming conventions or path rules, those more
 * specific types of exceptions should be used.
 *
 */
public class DuplicateTopicIdException extends DuplicateRecordException {

    /**
     * Defines the class version.
     */
    public static final String CLASS_VERSION =
            "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/DuplicateTopicIdException.java#2 $$Change: 651448 $";
    
    /**
     * No constructor sets this, so it stays null until setTopicId is called after construction.
     * Readers of getTopicId must allow null.
     */
    private String mTopicId;
    
    /**
     * Constructor.
     *
     * @param pMessage The error message.
     * @param pCause   A cause Throwable.
     */
    public DuplicateTopicIdException(String pMessage, Throwable pCause) {
        // No constructor here accepts an id or item descriptor, so this class never passes those
        // values to the parent.
        super(pMessage, pCause);
    }

    /**
     * @param pCause The cause Exception.
     */
    public DuplicateTopicIdException(Throwable pCause) {
        super(pCause);
    }

    /**
     * @param pMessage The error message.
     */
    public DuplicateTopicIdException(String pMessage) {
        super(pMessage);
    }
    
    /**
     * Sets the duplicate topic Id.
     * 
     * @param pTopicId The duplicate topic Id.
     */
    public void setTopicId(String pTopicId) {
      mTopicId = pTopicId;
    }
    
    /**
     * Gets the duplicate topic Id.
     * 
     * @return The duplicate topic Id.
     */
    public String getTopicId() {
      return mTopicId;
    }
}
