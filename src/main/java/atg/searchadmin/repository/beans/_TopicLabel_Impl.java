/*
 * Shared base for the TopicLabel implementations: it supplies the item descriptor name and the
 * interface class, always reports itself as not removed, and copies properties through the
 * subclass accessors.
 */
package atg.searchadmin.repository.beans;

import atg.searchadmin.repository.beans.pv.TopicLabel_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

public abstract class _TopicLabel_Impl implements TopicLabel_PV, Serializable {

  public boolean isRemoved()
    throws EJBException
  {
    // we don't support being removed, so we simply return false.
    return false;
  }

  public String _getItemDescriptorName()
  {
    return "TopicLabel";
  }

  public Class _getObjectInterfaceClass()
  {
    return TopicLabel.class;
  }

  /**
   * Only name and topic are copied, so the destination keeps its own id.
   */
  public void copyTo(TopicLabel destination)
    throws EJBException
  {
    destination.setName(getName());
    destination.setTopic(getTopic());
  }
}
