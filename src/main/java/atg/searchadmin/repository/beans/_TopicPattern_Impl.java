package atg.searchadmin.repository.beans;

import atg.searchadmin.repository.beans.pv.TopicPattern_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

/**
 * Implements methods that are common to bean and repository
 * TopicPattern objects.<p>
 * 
 * The split between this class and its subclasses is as follows:
 * <ol>
 * <li>This class implements methods that are common to bean and repository objects</li>
 * <li>_ReposImpl handles a bean that takes its data 
 * values from a repository item</li>
 * <li>_BeanImpl handles a bean that takes its data 
 * values from local members</li>
 *</ol>
 **/
public abstract class _TopicPattern_Impl
         implements TopicPattern_PV, Serializable
{
  /**
   * Default for objects without a repository item; the repository-backed subclass overrides it.
   */
  public boolean isRemoved() throws EJBException
  {
    return false;
  }
  /**
   * Returns the item-descriptor-name associated with this object.
   **/
  public String _getItemDescriptorName()
  {
    return "TopicPattern";
  }

  public Class _getObjectInterfaceClass() {
    return TopicPattern.class;
  }

  public void copyTo(TopicPattern destination)
         throws EJBException
  {

    // The id is not copied, so the destination keeps its own id. On a repository-backed
    // destination each setter obtains a mutable item, and the values are not committed until
    // writeInstance is called.
    destination.setEnabled(isEnabled());
    destination.setGroups(getGroups());
    destination.setLanguage(getLanguage());
    destination.setLearnId(getLearnId());
    destination.setPattern(getPattern());
    destination.setWeight(getWeight());
  }

}
