package atg.searchadmin.repository.beans;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * This class represents the EJBLocalHome for
 * the <code>TopicPattern</code> repository item.
 */
public interface TopicPatternHome
  extends EJBLocalHome
{
  /**
   * Creates a TopicPattern in the repository.
   *
   */
  public TopicPattern create()
    throws EJBException,
	   CreateException;
  /**
   * Creates a TopicPattern in the repository.
   *
   */
  public TopicPattern create(String id)
    throws EJBException,
	   CreateException;
  /**
   * Finds a TopicPattern given its primary key.
   *
   */
  public TopicPattern findByPrimaryKey(String id)
    throws FinderException,
	   EJBException;

  /**
   * Wraps each item of an existing collection rather than creating or finding items. The
   * collection is raw, so element types are not checked at compile time. Unlike create and
   * findByPrimaryKey, it declares no exceptions.
   */
  Collection wrapRepositoryItems(Collection pItems);

  /**
   * Wraps a single existing RepositoryItem as a TopicPattern and declares no exceptions.
   */
  TopicPattern wrapRepositoryItem(RepositoryItem pItem);
} // TopicPatternHome
