package atg.searchadmin.repository.service.exception;

import atg.search.exception.ObjectException;

/**
 * This exception is thrown when a required value is missing.
 *
 * @see atg.searchadmin.repository.beans
 * @see atg.searchadmin.repository.service.exception
 */
public class MissingRequiredPropertyException extends ObjectException {
    /**
     * Defines the class version.
     */
    public static final String CLASS_VERSION =
            "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/MissingRequiredPropertyException.java#2 $$Change: 651448 $";

    /**
     * Only the five-argument constructor fills this. The other forms leave it null until
     * setMissingPropertyName is called.
     */
    private String mMissingPropertyName;

    /**
     * Returns the name of the missing property
     * @return the name of the missing property
     */
    public String getMissingPropertyName() {
        return mMissingPropertyName;
    }

    /**
     * Sets the name of the missing property
     * @param pMissingPropertyName the name of the missing property
     */
    public void setMissingPropertyName(String pMissingPropertyName) {
        mMissingPropertyName = pMissingPropertyName;
    }
        
    /**
     * Constructor.
     * @param pMessage The error message.
     * @param pCause   A cause Throwable.
     * @param pId The id of the item.
     * @param pItemDescriptor The item-descriptor of the item.
     * @param pMissingPropertyName The property missing.
     */
    public MissingRequiredPropertyException(String pMessage, Throwable pCause,
                                    String pId, String pItemDescriptor,
                                    String pMissingPropertyName) {
        super(pMessage, pCause, pId, pItemDescriptor);
        // This is assigned after super returns, because Java runs the superclass constructor
        // before any field of this class can be set.
        setMissingPropertyName(pMissingPropertyName);
    }

    /**
     * Constructor.
     * @param pMessage The error message.
     * @param pCause   A cause Throwable.
     */
    public MissingRequiredPropertyException(String pMessage, Throwable pCause) {
        super(pMessage, pCause);
    }

    /**
     * @param pCause The cause Exception.
     */
    public MissingRequiredPropertyException(Throwable pCause) {
        super(pCause);
    }

    /**
     * @param pMessage The error message.
     */
    public MissingRequiredPropertyException(String pMessage) {
        super(pMessage);
    }

    /**
     * @return The error message.
     */
    @Override
    public String getMessage() {
        // The property name is appended even when unset. With message "bad" and no name the result
        // is "bad, MissingPropertyName=null". A null parent message prints as "null".
        return super.getMessage() +
               ", MissingPropertyName="+ getMissingPropertyName();
    }
}
