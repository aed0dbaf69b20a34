/*
 * Declares the home operations for topic labels: creation with or without an id, lookup by primary
 * key, for all labels and by name, and wrapping of raw repository items as TopicLabel beans.
 */
package atg.searchadmin.repository.beans.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.TopicLabel;
import atg.searchadmin.repository.beans.TopicLabelHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface TopicLabelHome_PV
  extends TopicLabelHome
{
  TopicLabel create()
     throws CreateException, EJBException;

  TopicLabel create(String pId)
     throws CreateException, EJBException;

  TopicLabel findByPrimaryKey(String pId)
     throws FinderException, EJBException;
  
  Collection findAll()
     throws FinderException, EJBException;

  /**
   * Name lookups return a Collection here, so the result can hold more than one label.
   */
  Collection findByName(String pName)
     throws FinderException, EJBException;
  
  Collection wrapRepositoryItems(Collection pRepositoryItems);

  TopicLabel wrapRepositoryItem(RepositoryItem pRepositoryItem);

}
