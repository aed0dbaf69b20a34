/*
 * Declares the home operations for topic patterns: creation with or without an id, lookup by
 * primary key and wrapping of raw repository items. There is no finder here, and Topic_PV exposes
 * a topic's patterns through getPatterns.
 */
package atg.searchadmin.repository.beans.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.TopicPattern;
import atg.searchadmin.repository.beans.TopicPatternHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface TopicPatternHome_PV
  extends TopicPatternHome
{
  TopicPattern create()
     throws CreateException, EJBException;

  TopicPattern create(String pId)
     throws CreateException, EJBException;

  TopicPattern findByPrimaryKey(String pId)
     throws FinderException, EJBException;
  
  Collection wrapRepositoryItems(Collection pRepositoryItems);

  TopicPattern wrapRepositoryItem(RepositoryItem pRepositoryItem);

}
