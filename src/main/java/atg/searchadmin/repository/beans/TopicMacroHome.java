package atg.searchadmin.repository.beans;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * This class represents the EJBLocalHome for
 * the <code>TopicMacro</code> repository item.
 */
public interface TopicMacroHome
  extends EJBLocalHome
{
  /**
   * Creates a TopicMacro in the repository.
   *
   */
  public TopicMacro create()
    throws EJBException,
	   CreateException;
  /**
   * Creates a TopicMacro in the repository.
   *
   */
  public TopicMacro create(String id)
    throws EJBException,
	   CreateException;
  /**
   * Finds a TopicMacro given its primary key.
   *
   */
  public TopicMacro findByPrimaryKey(String id)
    throws FinderException,
	   EJBException;

  /**
   * Wraps each item of an existing collection rather than creating or finding items. The
   * collection is raw, so no element type is checked at compile time. Unlike create and
   * findByPrimaryKey, it declares no exceptions.
   */
  Collection wrapRepositoryItems(Collection pItems);

  /**
   * Wraps a single existing RepositoryItem as a TopicMacro and declares no exceptions.
   */
  TopicMacro wrapRepositoryItem(RepositoryItem pItem);
} // TopicMacroHome
