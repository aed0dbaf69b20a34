package atg.searchadmin.repository.service.exception;

import atg.search.exception.ObjectException;

/**
 * The four constructors mirror ObjectException and add no state, so all detail sits in the
 * message, cause, id and item descriptor.
 */
public class PersistenceException extends ObjectException {

    /**
     * Defines the class version.
     */
    public static final String CLASS_VERSION =
            "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/PersistenceException.java#2 $$Change: 651448 $";

    /**
     * @param pMessage The error message.
     * @param pCause A cause Throwable.
     * @param pId The id of the item.
     * @param pItemDescriptor The item-descriptor of the item.
     */
    public PersistenceException(String pMessage, Throwable pCause, String pId, String pItemDescriptor) {
        super(pMessage, pCause, pId, pItemDescriptor);
    }

    /**
     * @param pMessage The error message.
     * @param pCause A cause Throwable.
     */
    public PersistenceException(String pMessage, Throwable pCause) {
        super(pMessage, pCause);
    }

    /**
     * @param pCause A cause Throwable.
     */
    public PersistenceException(Throwable pCause) {
        super(pCause);
    }

    /**
     * @param pMessage The error message.
     */
    public PersistenceException(String pMessage) {
        super(pMessage);
    }

}
