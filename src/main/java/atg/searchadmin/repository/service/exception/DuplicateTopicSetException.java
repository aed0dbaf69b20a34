package atg.searchadmin.repository.service.exception;

/**
 *
 * This exception is thrown when a component detects an attempt to add
 * a duplicate topic set.  It is a general exception and can be used for
 * many different types of issues. If a component has to follow one of
 * more rules (like a naming conventions or path rules), those more
 * specific types of exceptions should be used.
 *
 */
public class DuplicateTopicSetException extends DuplicateRecordException {

    /**
     * Defines the class version.
     */
    public static final String CLASS_VERSION =
            "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/DuplicateTopicSetException.java#2 $$Change: 651448 $";

    /**
     * Only the five-argument constructor fills this. The other forms leave it null until
     * setTopicSetName is called.
     */
    private String mTopicSetName;
    

    /**
     * Constructor.
     * @param pMessage The error message.
     * @param pCause   A cause Throwable.
     * @param pId The id of the item.
     * @param pItemDescriptor The item-descriptor of the item.
     * @param pTopicSetName The duplicate topic set name.
     */
    public DuplicateTopicSetException(String pMessage, Throwable pCause,
                                    String pId, String pItemDescriptor,
                                    String pTopicSetName) {
        super(pMessage, pCause, pId, pItemDescriptor);
        // This is assigned after super returns, because Java runs the superclass constructor
        // before any field of this class can be set.
        setTopicSetName(pTopicSetName);
    }
    
    /**
     * Constructor.
     *
     * @param pMessage The error message.
     * @param pCause   A cause Throwable.
     */
    public DuplicateTopicSetException(String pMessage, Throwable pCause) {
        super(pMessage, pCause);
    }

    /**
     * @param pCause The cause Exception.
     */
    public DuplicateTopicSetException(Throwable pCause) {
        super(pCause);
    }

    /**
     * @param pMessage The error message.
     */
    public DuplicateTopicSetException(String pMessage) {
        super(pMessage);
    }
    
    /**
     * @return The error message.
     */
    @Override
    public String getMessage() {
        // The name is appended even when unset. With message "dup" and no name the result is "dup,
        // name=null". A null parent message gives "null, name=...".
        return super.getMessage() +
               ", name="+ getTopicSetName();
    }
    
    /**
     * Gets the duplicate topic set name.
     * 
     * @return The duplicate topic set name.
     */
    public String getTopicSetName() {
      return mTopicSetName;
    }
    
    /**
     * Sets the duplicate topic set name.
     * 
     * @param pTopicSetName The duplicate topic set name.
     */
    public void setTopicSetName(String pTopicSetName) {
      mTopicSetName = pTopicSetName;
    }
}
