package atg.searchadmin.repository.service.exception;

import atg.search.exception.ObjectNotFoundException;

/**
 * The missing topic name is kept both in the message and in a field, so callers need not parse the
 * text.
 */
public class TopicNotFoundException extends ObjectNotFoundException {

    public static final String CLASS_VERSION =
            "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/TopicNotFoundException.java#2 $$Change: 651448 $";

    private String mTopicName;
    
    /**
    * This constructor takes the topic name that was not found.
    * @param pTopicName a <code>String</code> value.
    */
    public TopicNotFoundException(String pTopicName) {
        // The name is quoted in the text, so name Help gives: No topic named 'Help' exists. A null
        // name prints as 'null'.
        super("No topic named '" + pTopicName + "' exists");
        setTopicName(pTopicName);
    }

    /**
     * @param pTopicName The topic name that was not found.
     * @param pCause   A cause Throwable.
     */
    public TopicNotFoundException(String pTopicName, Throwable pCause) {
        super("No topic named '" + pTopicName + "' exists", pCause);
        setTopicName(pTopicName);
    }

    /**
     * @param pCause The Throwable cause.
     */
    public TopicNotFoundException(Throwable pCause) {
        // The cause-only form never sets the name, so getTopicName returns null.
        super(pCause);
    }

    /**
     * Return the name of the topic that was not found.
     * @return The name of the item that was not found.
     */
    public String getTopicName() {
        return mTopicName;
    }

    /**
     * Set the name of the topic that was not found.
     * @param pTopicName the name of the topic that was not found.
     */
    public void setTopicName(String pTopicName) {
        mTopicName = pTopicName;
    }
}
