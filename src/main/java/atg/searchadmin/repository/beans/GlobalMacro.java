/*
 * Local EJB view of a global macro, exposing its definition, id, learn id and name as property
 * pairs. It also exposes removal state, copying into another macro, and write preparation. Every
 * member except _isMutable declares EJBException, which is unchecked, so callers need no try
 * block.
 */
package atg.searchadmin.repository.beans;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface GlobalMacro
  extends EJBLocalObject
{
  public abstract String getDefinition()
    throws EJBException;

  public abstract void setDefinition(String pDefinition)
    throws EJBException;

  public abstract String getId()
    throws EJBException;

  public abstract void setId(String pId)
    throws EJBException;

  public abstract String getLearnId()
    throws EJBException;

  public abstract void setLearnId(String pLearnId)
    throws EJBException;

  public abstract String getName()
    throws EJBException;

  public abstract void setName(String pName)
    throws EJBException;

  public abstract boolean isRemoved()
    throws EJBException;

  /**
   * Takes another GlobalMacro as the target, so copying runs between two views of this same
   * interface.
   */
  public abstract void copyTo(GlobalMacro pTarget)
    throws EJBException;

  public abstract void writeInstance()
    throws EJBException;

  public abstract void prepareInstanceForWrite()
    throws EJBException;

  /**
   * The only member here that declares no EJBException.
   */
  public abstract boolean _isMutable();
}
