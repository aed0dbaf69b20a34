/*
 * Declares the home operations for topic macros: creation with or without an id, lookup by primary
 * key and wrapping of raw repository items; unlike the GlobalMacro home, it has no findAll or name
 * finder.
 */
package atg.searchadmin.repository.beans.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.TopicMacro;
import atg.searchadmin.repository.beans.TopicMacroHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface TopicMacroHome_PV
  extends TopicMacroHome
{
  TopicMacro create()
     throws CreateException, EJBException;

  TopicMacro create(String pId)
     throws CreateException, EJBException;

  TopicMacro findByPrimaryKey(String pId)
     throws FinderException, EJBException;
  
  Collection wrapRepositoryItems(Collection pRepositoryItems);

  TopicMacro wrapRepositoryItem(RepositoryItem pRepositoryItem);

}
