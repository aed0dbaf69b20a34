package atg.searchadmin.repository.service.exception;

import atg.search.exception.ObjectException;

/**
 *
 * This exception is thrown when a component detects an attempt to add
 * a duplicate record.  It is a general exception and can be used for
 * many different types of issues. If a component has to follow one of
 * more rules (like a naming conventions or path rules), those more
 * specific types of exceptions should be used.
 *
 * @see atg.searchadmin.repository.beans
 * @see atg.searchadmin.repository.service.exception
 */
public class DuplicateRecordException extends ObjectException {
    /**
     * Defines the class version.
     */
    public static final String CLASS_VERSION =
            "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/DuplicateRecordException.java#2 $$Change: 651448 $";

    /**
     * Constructor.
     * @param pMessage The error message.
     * @param pCause   A cause Throwable.
     * @param pId      The id of the item.
     * @param pItemDescriptor The item-descriptor of the item.
     */
    public DuplicateRecordException(String pMessage, Throwable pCause,
                                    String pId, String pItemDescriptor) {
        // The id and item descriptor go only to the ObjectException constructor. This class keeps
        // no fields, so reading them back depends on ObjectException.
        super(pMessage, pCause, pId, pItemDescriptor);
    }

    /**
     * @param pMessage The error message.
     * @param pCause A  cause Throwable.
     */
    public DuplicateRecordException(String pMessage, Throwable pCause) {
        // Subclasses call these forms as their own super constructors. Only the four-argument form
        // above carries an id and an item descriptor.
        super(pMessage, pCause);
    }

    /**
     * @param pCause The cause Exception.
     */
    public DuplicateRecordException(Throwable pCause) {
        super(pCause);
    }

    /**
     * @param pMessage The error message.
     */
    public DuplicateRecordException(String pMessage) {
        super(pMessage);
    }
}
