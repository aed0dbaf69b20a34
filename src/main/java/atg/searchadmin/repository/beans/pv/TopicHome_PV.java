/*
 * Declares the home operations for topics: creation with or without an id, finders by key, name,
 * macro id, pattern and pattern id, and wrapping of raw repository items as Topic beans.
 */
package atg.searchadmin.repository.beans.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.Topic;
import atg.searchadmin.repository.beans.TopicHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface TopicHome_PV
  extends TopicHome
{
  Topic create()
     throws CreateException, EJBException;

  Topic create(String pId)
     throws CreateException, EJBException;

  /**
   * _Topic_ReposImpl returns the repository id from getPrimaryKey, so that id is the key expected
   * here.
   */
  Topic findByPrimaryKey(String pId)
     throws FinderException, EJBException;
  
  Collection findAll()
     throws FinderException, EJBException;

  Collection findByName(String pName)
     throws FinderException, EJBException;

  /**
   * The macro-id and pattern-id finders return one Topic, while findWithPattern returns a
   * Collection.
   */
  Topic findWithMacroId(String pMacroId)
     throws FinderException, EJBException;

  Collection findWithPattern(String pPattern)
     throws FinderException, EJBException;

  Topic findWithPatternId(String pPatternId)
     throws FinderException, EJBException;
  
  Collection wrapRepositoryItems(Collection pRepositoryItems);

  Topic wrapRepositoryItem(RepositoryItem pRepositoryItem);

}
