package atg.searchadmin.repository.service.exception;

import atg.search.exception.ObjectNotFoundException;

/**
 * The missing set id is kept both in the message and in a field, so callers need not parse the
 * text.
 */
public class TopicSetIdNotFoundException extends ObjectNotFoundException {

    public static final String CLASS_VERSION =
            "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/TopicSetIdNotFoundException.java#2 $$Change: 651448 $";

    private String mTopicSetId;
    
    /**
    * This constructor takes the topic set id that was not found.
    * @param pTopicSetId a <code>String</code> value.
    */
    public TopicSetIdNotFoundException(String pTopicSetId) {
        // The id is quoted in the text, so id 11 gives: No topic with id '11' exists. A null id
        // prints as 'null'.
        super("No topic with id '" + pTopicSetId + "' exists");
        setTopicSetId(pTopicSetId);
    }

    /**
     * @param pTopicSetId The topic set id that was not found.
     * @param pCause      A cause Throwable.
     */
    public TopicSetIdNotFoundException(String pTopicSetId, Throwable pCause) {
        super("No topic with id '" + pTopicSetId + "' exists", pCause);
        setTopicSetId(pTopicSetId);
    }

    /**
     * @param pCause The Throwable cause.
     */
    public TopicSetIdNotFoundException(Throwable pCause) {
        // The cause-only form never sets the id field, so getTopicSetId returns null.
        super(pCause);
    }

    /**
     * Return the id of the topic set that was not found.
     * @return The id of the item that was not found.
     */
    public String getTopicSetId() {
        return mTopicSetId;
    }

    /**
     * Set the id of the topic set that was not found.
     * @param pTopicSetId The id of the topic set that was not found.
     */
    public void setTopicSetId(String pTopicSetId) {
        mTopicSetId = pTopicSetId;
    }

}
