package atg.searchadmin.repository.service.exception;

import atg.search.exception.ObjectNotFoundException;

/**
 * There is no field and no getter here. The name appears only inside the message text.
 */
public class TopicSetNotFoundException extends ObjectNotFoundException {

    /**
     * Defines the class version.
     */
    public static final String CLASS_VERSION =
            "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/TopicSetNotFoundException.java#2 $$Change: 651448 $";

    /**
     * Constructor.
     * @param pTopicSetName The topic set name matching an existing item.
     */
    public TopicSetNotFoundException(String pTopicSetName) {
        // The name is quoted in the text, so name Sale gives: A topic set named 'Sale' already
        // exists.
        super("A topic set named '" + pTopicSetName + "' already exists");
    }

    /**
     * @param pTopicSetName The topic set name matching an existing item.
     * @param pCause        A cause Throwable.
     */
    public TopicSetNotFoundException(String pTopicSetName, Throwable pCause) {
        super("A topic set named '" + pTopicSetName + "' already exists", pCause);
    }

    /**
     * @param pCause The cause Exception.
     */
    public TopicSetNotFoundException(Throwable pCause) {
        super(pCause);
    }
}
