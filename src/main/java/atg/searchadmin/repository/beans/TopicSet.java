package atg.searchadmin.repository.beans;

import java.util.Date;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * A local EJB view of a topic set that also carries the Topic contract. Every accessor may throw
 * EJBException, which is unchecked, so callers are not forced to handle it. writeInstance and
 * prepareInstanceForWrite hand persistence work to the converter. _isMutable returns false for
 * read-only instances, and callers should check it before using the setters.
 */
public interface TopicSet extends EJBLocalObject, Topic
{
    //-------------------------------------
    // property: id
    //-------------------------------------

    /**
     * Gets the property identified by the constant ID (id).
     **/
    public String getId() throws EJBException;

    /**
     * Sets the property identified by the constant ID (id).
     **/
    public void setId(String pId) throws EJBException;

    //-------------------------------------
    // property: language
    //-------------------------------------

    /**
     * Gets the property identified by the constant LANGUAGE (language).
     **/
    public String getLanguage() throws EJBException;

    /**
     * Sets the property identified by the constant LANGUAGE (language).
     **/
    public void setLanguage(String pLanguage) throws EJBException;

    //-------------------------------------
    // property: lastModified
    //-------------------------------------

    /**
     * Gets the property identified by the constant LAST_MODIFIED (lastModified).
     **/
    public Date getLastModified() throws EJBException;

    /**
     * Sets the property identified by the constant LAST_MODIFIED (lastModified).
     **/
    public void setLastModified(Date pLastModified) throws EJBException;

    //-------------------------------------
    // other methods
    //-------------------------------------

    /**
     * Returns true if this item had been marked for deletion.
     **/
    public boolean isRemoved() throws EJBException;

    /**
     * Copies property values to another TopicSet.
     **/
    public void copyTo(TopicSet pDestination) throws EJBException;

    /** Calls the writeInstance method of the converter object so that
     * it may perform any database operations necessary to write the state of
     * this Pooled Bean back to the database.
     */
    public void writeInstance() throws EJBException;

    /** Calls the prepareInstanceForWrite method of the converter object so that
     * it may perform any database operations necessary to notify this
     * Pooled Entity Bean that it is about to be written back to the database.
     */
    public void prepareInstanceForWrite() throws EJBException;

    /*
     * @return false if this is a read-only or immutable instance
     */
    public boolean _isMutable();
}
