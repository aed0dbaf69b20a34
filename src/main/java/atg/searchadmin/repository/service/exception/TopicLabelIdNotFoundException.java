package atg.searchadmin.repository.service.exception;

import atg.search.exception.ObjectNotFoundException;

/**
 * The missing label id is kept both in the message and in a field, so callers need not parse the
 * text.
 */
public class TopicLabelIdNotFoundException extends ObjectNotFoundException {

    public static final String CLASS_VERSION =
            "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/TopicLabelIdNotFoundException.java#2 $$Change: 651448 $";

    private String mTopicLabelId;
    
    /**
    * This constructor takes the topic label id that was not found.
    * @param pTopicLabelId a <code>String</code> value.
    */
    public TopicLabelIdNotFoundException(String pTopicLabelId) {
        // The id is quoted in the text, so id 9 gives: No topic label with id '9' exists. A null
        // id prints as 'null'.
        super("No topic label with id '" + pTopicLabelId + "' exists");
        setTopicLabelId(pTopicLabelId);
    }

    /**
     * @param pTopicLabelId The topic label id that was not found.
     * @param pCause   A cause Throwable.
     */
    public TopicLabelIdNotFoundException(String pTopicLabelId, Throwable pCause) {
        super("No topic label with id '" + pTopicLabelId + "' exists", pCause);
        setTopicLabelId(pTopicLabelId);
    }

    /**
     * @param pCause The cause Exception.
     */
    public TopicLabelIdNotFoundException(Throwable pCause) {
        // The cause-only form never sets the label id, so getTopicLabelId returns null.
        super(pCause);
    }
    /**
     * Return the id of the topic label that was not found.
     * @return The id of the item that was not found.
     */
    public String getTopicLabelId() {
        return mTopicLabelId;
    }

    /**
     * Set the id of the topic label that was not found.
     * @param pTopicLabelId The id of the topic label that was not found.
     */
    public void setTopicLabelId(String pTopicLabelId) {
        mTopicLabelId = pTopicLabelId;
    }

}
