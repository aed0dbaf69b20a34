package atg.searchadmin.repository.service.exception;

import atg.search.exception.ObjectNotFoundException;

/**
 * Exception indicates that the requsted topic macro id does not exist.
 * 
 */
public class TopicMacroIdNotFoundException extends ObjectNotFoundException {

    public static final String CLASS_VERSION =
            "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/TopicMacroIdNotFoundException.java#2 $$Change: 651448 $";

    /**
     * The topic macro id.
     */
    private String mTopicMacroId;
    
    /**
    * This constructor takes the topic macro id that was not found.
    * @param pTopicMacroId a <code>String</code> value.
    */
    public TopicMacroIdNotFoundException(String pTopicMacroId) {
        // The id is quoted in the text, so id 3 gives: No topic macro with id '3' exists. A null
        // id prints as 'null'.
        super("No topic macro with id '" + pTopicMacroId + "' exists");
        setTopicMacroId(pTopicMacroId);
    }

    /**
     * @param pTopicMacroId The topic macro id that was not found.
     * @param pCause   A cause Throwable.
     */
    public TopicMacroIdNotFoundException(String pTopicMacroId, Throwable pCause) {
        super("No topic macro with id '" + pTopicMacroId + "' exists", pCause);
        setTopicMacroId(pTopicMacroId);
    }

    /**
     * @param pCause The Throwable cause.
     */
    public TopicMacroIdNotFoundException(Throwable pCause) {
        // The cause-only form never sets the id field, so getTopicMacroId returns null.
        super(pCause);
    }

    /**
     * Return the id of the topic macro that was not found.
     * @return The id of the item that was not found.
     */
    public String getTopicMacroId() {
        return mTopicMacroId;
    }

    /**
     * Set the id of the topic macro that was not found.
     * @param pTopicMacroId The id of the topic macro that was not found.
     */
    public void setTopicMacroId(String pTopicMacroId) {
        mTopicMacroId = pTopicMacroId;
    }
}
