/*
 * Declares the home operations for topic sets: creation with or without an id, lookup by primary
 * key, for all sets, by language and by name, and wrapping of raw repository items as TopicSet
 * beans.
 */
package atg.searchadmin.repository.beans.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.TopicSet;
import atg.searchadmin.repository.beans.TopicSetHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface TopicSetHome_PV
  extends TopicSetHome
{
  TopicSet create()
     throws CreateException, EJBException;

  TopicSet create(String pId)
     throws CreateException, EJBException;

  TopicSet findByPrimaryKey(String pId)
     throws FinderException, EJBException;
  
  Collection findAll()
     throws FinderException, EJBException;

  Collection findByLanguage(String pLanguage)
     throws FinderException, EJBException;

  /**
   * Both language finders take one String and return a Collection, while findByName returns a
   * single TopicSet.
   */
  Collection findByLanguageOrNull(String pLanguage)
     throws FinderException, EJBException;

  TopicSet findByName(String pName)
     throws FinderException, EJBException;
  
  Collection wrapRepositoryItems(Collection pRepositoryItems);

  TopicSet wrapRepositoryItem(RepositoryItem pRepositoryItem);

}
