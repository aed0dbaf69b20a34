package atg.searchadmin.repository.service.exception;

import atg.search.exception.ObjectNotFoundException;

/**
 * The missing label name is kept both in the message and in a field, so callers need not parse the
 * text.
 */
public class TopicLabelNotFoundException extends ObjectNotFoundException {

    public static final String CLASS_VERSION =
            "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/TopicLabelNotFoundException.java#2 $$Change: 651448 $";

    private String mTopicLabelName;
    
    /**
    * This constructor takes the topic label name that was not found.
    * @param pTopicLabelName a <code>String</code> value.
    */
    public TopicLabelNotFoundException(String pTopicLabelName) {
        // The name is quoted in the text, so name Shoes gives: No topic label named 'Shoes'
        // exists. A null name prints as 'null'.
        super("No topic label named '" + pTopicLabelName + "' exists");
        setTopicLabelName(pTopicLabelName);
    }

    /**
     * @param pTopicLabelName The topic label name that was not found.
     * @param pCause   A cause Throwable.
     */
    public TopicLabelNotFoundException(String pTopicLabelName, Throwable pCause) {
        super("No topic label named '" + pTopicLabelName + "' exists", pCause);
        setTopicLabelName(pTopicLabelName);
    }

    /**
     * @param pCause The cause Exception.
     */
    public TopicLabelNotFoundException(Throwable pCause) {
        // The cause-only form never sets the name, so getTopicLabelName returns null.
        super(pCause);
    }
    /**
     * Return the name of the topic label that was not found.
     * @return The name of the item that was not found.
     */
    public String getTopicLabelName() {
        return mTopicLabelName;
    }

    /**
     * Set the name of the topic label that was not found.
     * @param pTopicLabelName The name of the topic label that was not found.
     */
    public void setTopicLabelName(String pTopicLabelName) {
        mTopicLabelName = pTopicLabelName;
    }

}
