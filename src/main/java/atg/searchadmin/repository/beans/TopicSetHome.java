package atg.searchadmin.repository.beans;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home for TopicSet entities. create() and create(String id) differ only in whether an id is
 * supplied. findByPrimaryKey and findByName return a single TopicSet. findAll, findByLanguage and
 * findByLanguageOrNull return raw Collections, so callers cast each element. wrapRepositoryItem
 * and wrapRepositoryItems turn repository items of this item descriptor into TopicSet views, one
 * item or a collection at a time. Every method except the wrap methods declares EJBException,
 * which is unchecked.
 */
public interface TopicSetHome extends EJBLocalHome
{
    /**
     * @return a new bean instance
     * @exception CreateException an error occurred during creation
     * @exception EJBException an error occurred during creation
     **/
    public TopicSet create()
    throws CreateException, EJBException;

    /**
     * @return a new bean instance
     * @exception CreateException an error occurred during creation
     * @exception EJBException an error occurred during creation
     **/
    public TopicSet create(String id)
    throws CreateException, EJBException;

    /**
     * @return a bean instance corresponding to the given primary key
     * @exception FinderException an error occurred during lookup
     * @exception EJBException an error occurred during lookup
     **/
    public TopicSet findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException;

    /**
     * @return a Collection of bean instances that match the given criteria
     * @exception FinderException an error occurred during lookup
     * @exception EJBException an error occurred during lookup
     **/
   public Collection findAll()
    throws FinderException, EJBException;

    /**
     * @return a Collection of bean instances that match the given criteria
     * @exception FinderException an error occurred during lookup
     * @exception EJBException an error occurred during lookup
     **/
   public Collection findByLanguage(String pLanguage)
    throws FinderException, EJBException;

    /**
     * @return a Collection of bean instances that match the given criteria
     * @exception FinderException an error occurred during lookup
     * @exception EJBException an error occurred during lookup
     **/
   public Collection findByLanguageOrNull(String pLanguage)
    throws FinderException, EJBException;

    /**
     * @return a bean instance corresponding to the given name
     * @exception FinderException an error occurred during lookup
     * @exception EJBException an error occurred during lookup
     **/
    public TopicSet findByName(String key)
    throws FinderException, EJBException;

    /**
     * Utility method for wrapping a collection of entity repository items. The given
     * collection of RepositoryItem objects (representing entities of this item descriptor)
     * will be wrapped and returned as a collection of TopicSet components. To wrap
     * a single repository item, call wrapRepositoryItem(RepositoryItem).
     **/
    public Collection wrapRepositoryItems(Collection pRepositoryItems);
    
    /**
     * Utility method for wrapping a single entity repository items. The given
     * RepositoryItem object (representing an entity of this item descriptor)
     * will be wrapped and returned as a TopicSet component. To wrap
     * a collection of repository items, call wrapRepositoryItems(Collection).
     **/
    public TopicSet wrapRepositoryItem(RepositoryItem pRepositoryItem);
}
