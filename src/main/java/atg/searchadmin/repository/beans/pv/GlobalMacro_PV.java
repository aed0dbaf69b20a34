/*
 * Lists the GlobalMacro accessors for definition, id, learnId and name, along with removal
 * checking, copying and the calls that prepare and save changes.
 */
package atg.searchadmin.repository.beans.pv;

import atg.searchadmin.repository.beans.GlobalMacro;

import javax.ejb.EJBException;

public interface GlobalMacro_PV
  extends GlobalMacro
{
  String getDefinition()
    throws EJBException;
  
  void setDefinition(String pDefinition)
    throws EJBException;
  
  String getId()
    throws EJBException;
  
  void setId(String pId)
    throws EJBException;
  
  String getLearnId()
    throws EJBException;
  
  void setLearnId(String pLearnId)
    throws EJBException;
  
  String getName()
    throws EJBException;
  
  void setName(String pName)
    throws EJBException;
  
  boolean isRemoved()
    throws EJBException;
  
  /**
   * The target is typed as GlobalMacro, so it need not implement this interface.
   */
  void copyTo(GlobalMacro pTo)
    throws EJBException;
  
  void writeInstance()
    throws EJBException;

  
  void prepareInstanceForWrite()
    throws EJBException;
  
  boolean _isMutable();
  
}
