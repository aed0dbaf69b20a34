/*
 * Shared base for the bean and repository GlobalMacro classes. It supplies their item descriptor
 * name, their interface class and a property copy.
 */
package atg.searchadmin.repository.beans;

import atg.searchadmin.repository.beans.pv.GlobalMacro_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

public abstract class _GlobalMacro_Impl implements GlobalMacro_PV, Serializable {

  public boolean isRemoved()
    throws EJBException
  {
    // we don't support being removed, so we simply return false.
    return false;
  }

  public String _getItemDescriptorName()
  {
    return "GlobalMacro";
  }

  public Class _getObjectInterfaceClass()
  {
    return GlobalMacro.class;
  }

  /**
   * Copies definition, learnId and name but not id, so the destination keeps its own identity.
   */
  public void copyTo(GlobalMacro destination)
    throws EJBException
  {
    destination.setDefinition(getDefinition());
    destination.setLearnId(getLearnId());
    destination.setName(getName());
  }
}
