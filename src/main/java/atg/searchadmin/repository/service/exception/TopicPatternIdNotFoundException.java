package atg.searchadmin.repository.service.exception;

import atg.search.exception.ObjectNotFoundException;

/**
 * The missing pattern id is kept both in the message and in a field, so callers need not parse the
 * text.
 */
public class TopicPatternIdNotFoundException extends ObjectNotFoundException {

    public static final String CLASS_VERSION =
            "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/TopicPatternIdNotFoundException.java#2 $$Change: 651448 $";

    private String mTopicPatternId;
    
    /**
    * This constructor takes the topic pattern id that was not found.
    * @param pTopicPatternId a <code>String</code> value.
    */
    public TopicPatternIdNotFoundException(String pTopicPatternId) {
        // The id is quoted in the text, so id 5 gives: No topic pattern with id '5' exists. A null
        // id prints as 'null'.
        super("No topic pattern with id '" + pTopicPatternId + "' exists");
        setTopicPatternId(pTopicPatternId);
    }

    /**
     * @param pTopicPatternId The topic pattern id that was not found.
     * @param pCause          A cause Throwable.
     */
    public TopicPatternIdNotFoundException(String pTopicPatternId, Throwable pCause) {
        super("No topic pattern with id '" + pTopicPatternId + "' exists", pCause);
        setTopicPatternId(pTopicPatternId);
    }

    /**
     * @param pCause The Throwable cause.
     */
    public TopicPatternIdNotFoundException(Throwable pCause) {
        // The cause-only form never sets the id field, so getTopicPatternId returns null.
        super(pCause);
    }

    /**
     * Return the id of the topic pattern that was not found.
     * @return The id of the item that was not found.
     */
    public String getTopicPatternId() {
        return mTopicPatternId;
    }

    /**
     * Set the id of the topic pattern that was not found.
     * @param pTopicPatternId The id of the topic pattern that was not found.
     */
    public void setTopicPatternId(String pTopicPatternId) {
        mTopicPatternId = pTopicPatternId;
    }
}
