package atg.searchadmin.repository.service.exception;

import atg.core.exception.ContainerException;
import atg.searchadmin.repository.beans.Topic;

/**
 *
 * Thrown when a topic being saved is attempting to be part of a path
 * which does not exist and the param is set such that path creation 
 * is not wanted. 
 *
 * @version $Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/InvalidPathTopicException.java#2 $$Change: 651448 $
 */

public class InvalidPathTopicException extends ContainerException {

    /**
     * Defines this class version.
     */
    public static final String CLASS_VERSION = "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/service/exception/InvalidPathTopicException.java#2 $$Change: 651448 $";

    /**
     * Only the three-argument constructor sets this. The other forms leave it null until setTopic
     * is called.
     */
    private Topic mTopic;

    /**
     * Returns the topic which cause the exception
     * @return the topic which caused the exception
     */
    public Topic getTopic() {
        return mTopic;
    }

    /**
     * Sets the topic which caused the exception
     * @param pTopic sets the topic which caused the exception
     */
    public void setTopic(Topic pTopic) {
        // The reference is stored as given, not copied, so later changes to that Topic show
        // through getTopic.
        mTopic = pTopic;
    }

    /**
     * Constructor.
     * @param pMessage The message.
     * @param pCause A cause Throwable.
     */
    public InvalidPathTopicException(String pMessage, Throwable pCause) {
        super(pMessage, pCause);
    }

    /**
     * Constructor.
     * @param pMessage The message.
     * @param pTopic the topic that caused the exception
     * @param pCause A cause Throwable.
     */
    public InvalidPathTopicException(String pMessage, Topic pTopic, Throwable pCause) {
        // This class extends ContainerException rather than ObjectException. It carries the Topic
        // object itself in place of an id and item descriptor.
        super(pMessage, pCause);
        setTopic(pTopic);
    }

    /**
     * Constructor.
     * @param pCause A cause Throwable.
     */
    public InvalidPathTopicException(Throwable pCause) {
        super(pCause);
    }

    /**
     * Constructor.
     * @param pMessage The message.
     */
    public InvalidPathTopicException(String pMessage) {
        super(pMessage);
    }
}
