/*
 * Local home for GlobalMacro views: creates one with or without a caller-chosen id, and finds them
 * by primary key, by name, or all at once. It also wraps repository items that are already loaded
 * into GlobalMacro views.
 */
package atg.searchadmin.repository.beans;

import atg.repository.RepositoryItem;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface GlobalMacroHome
  extends EJBLocalHome
{
  public abstract GlobalMacro create()
    throws CreateException, EJBException;

  public abstract GlobalMacro create(String pId)
    throws CreateException, EJBException;

  public abstract GlobalMacro findByPrimaryKey(String pId)
    throws FinderException, EJBException;

  /**
   * Returns a raw Collection, so its element type is not declared here.
   */
  public abstract Collection findAll()
    throws FinderException, EJBException;

  public abstract GlobalMacro findByName(String pName)
    throws FinderException, EJBException;

  /**
   * Unlike the create and find methods, the two wrap methods declare no checked exceptions.
   */
  public abstract Collection wrapRepositoryItems(Collection pItems);

  public abstract GlobalMacro wrapRepositoryItem(RepositoryItem pItem);
}
