package atg.searchadmin.repository.service.exception;

import atg.search.exception.ObjectNotFoundException;

/**
 * The missing id is kept both in the message and in a field, so callers can read it without
 * parsing the text.
 */
public class TopicIdNotFoundException extends ObjectNotFoundException {

    public static final String CLASS_VERSION =
            "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/TopicIdNotFoundException.java#2 $$Change: 651448 $";

    private String mTopicId;
    
    /**
    * This constructor takes the topic id that was not found.
    * @param pTopicId a <code>String</code> value.
    */
    public TopicIdNotFoundException(String pTopicId) {
        // The id is quoted in the text, so id 7 gives: No topic with id '7' exists. A null id
        // prints as 'null'.
        super("No topic with id '" + pTopicId + "' exists");
        setTopicId(pTopicId);
    }

    /**
     * @param pTopicId The topic id that was not found.
     * @param pCause   A cause Throwable.
     */
    public TopicIdNotFoundException(String pTopicId, Throwable pCause) {
        super("No topic with id '" + pTopicId + "' exists", pCause);
        setTopicId(pTopicId);
    }

    /**
     * @param pCause The Throwable cause.
     */
    public TopicIdNotFoundException(Throwable pCause) {
        // The cause-only form never sets the id field, so getTopicId returns null.
        super(pCause);
    }

    /**
     * Return the id of the topic that was not found.
     * @return The id of the item that was not found.
     */
    public String getTopicId() {
        return mTopicId;
    }

    /**
     * Set the id of the topic that was not found.
     * @param pTopicId The id of the topic that was not found.
     */
    public void setTopicId(String pTopicId) {
        mTopicId = pTopicId;
    }
}
