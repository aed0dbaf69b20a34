/*
 * Shared base for the TopicMacro implementations: it names the TopicMacro item descriptor, reports
 * the interface class, always reports itself as not removed, and copies definition, learnId and
 * name.
 */
package atg.searchadmin.repository.beans;

import atg.searchadmin.repository.beans.pv.TopicMacro_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

public abstract class _TopicMacro_Impl implements TopicMacro_PV, Serializable {

  public boolean isRemoved()
    throws EJBException
  {
    // we don't support being removed, so we simply return false.
    return false;
  }

  public String _getItemDescriptorName()
  {
    return "TopicMacro";
  }

  public Class _getObjectInterfaceClass()
  {
    return TopicMacro.class;
  }

  /**
   * The id is not copied, so the destination keeps its own key.
   */
  public void copyTo(TopicMacro destination)
    throws EJBException
  {
    destination.setDefinition(getDefinition());
    destination.setLearnId(getLearnId());
    destination.setName(getName());
  }
}
