/*
 * Declares the home operations for global macros: creation with or without an id, lookups by
 * primary key, for all macros and by name, and conversion of raw repository items into GlobalMacro
 * beans.
 */
package atg.searchadmin.repository.beans.pv;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.GlobalMacro;
import atg.searchadmin.repository.beans.GlobalMacroHome;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

public interface GlobalMacroHome_PV
  extends GlobalMacroHome
{
  GlobalMacro create()
     throws CreateException, EJBException;

  GlobalMacro create(String pId)
     throws CreateException, EJBException;

  GlobalMacro findByPrimaryKey(String pId)
     throws FinderException, EJBException;
  
  Collection findAll()
     throws FinderException, EJBException;

  /**
   * Unlike the Topic and TopicLabel homes, the name finder here returns a single GlobalMacro
   * rather than a Collection.
   */
  GlobalMacro findByName(String pName)
     throws FinderException, EJBException;
  
  Collection wrapRepositoryItems(Collection pRepositoryItems);

  GlobalMacro wrapRepositoryItem(RepositoryItem pRepositoryItem);

}
