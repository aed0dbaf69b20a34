package atg.searchadmin.repository.beans;

/**
 * The local interface for the TopicMacro EJB.
 * This interface has methods for getting information about the TopicMacro
 * for which this EJB is a wrapper.
 */
public interface TopicMacro
  extends javax.ejb.EJBLocalObject
{
  /**
   * Get the <em>definition</em>.
   */
  public java.lang.String getDefinition()
    throws javax.ejb.EJBException;
  /**
   * Set the <em>definition</em>.
   * @param pValue The value.
   */
  public void setDefinition(java.lang.String pValue)
    throws javax.ejb.EJBException;

  /**
   * Get the <em>id</em>.
   */
  public java.lang.String getId()
    throws javax.ejb.EJBException;
  /**
   * Set the <em>id</em>.
   * @param pValue The value.
   */
  public void setId(java.lang.String pValue)
    throws javax.ejb.EJBException;

  /**
   * Get the <em>learnId</em>.
   */
  public java.lang.String getLearnId()
    throws javax.ejb.EJBException;
  /**
   * Set the <em>learnId</em>.
   * @param pValue The value.
   */
  public void setLearnId(java.lang.String pValue)
    throws javax.ejb.EJBException;

  /**
   * Get the <em>name</em>.
   */
  public java.lang.String getName()
    throws javax.ejb.EJBException;
  /**
   * Set the <em>name</em>.
   * @param pValue The value.
   */
  public void setName(java.lang.String pValue)
    throws javax.ejb.EJBException;

  // -----------------------------------
  /**
   * Determine whether the EJB instance is removed (true) or active
   * (false).
   * @return boolean
   */
  public boolean isRemoved()
    throws javax.ejb.EJBException;

  /** 
   * Copy the bean contents to the target object
   * @param pTarget The target bean.
   */
  public void copyTo(atg.searchadmin.repository.beans.TopicMacro pTarget)
    throws javax.ejb.EJBException;

  /** 
   * Write this instance.
   */
  public void writeInstance()
    throws javax.ejb.EJBException;

  /** 
   * Prepare this instance for writing.
   */
  public void prepareInstanceForWrite()
    throws javax.ejb.EJBException;

  /**
   * This is the only member here with no throws clause. EJBException is unchecked, so callers see
   * no difference. TopicBeanInfo lists TopicMacro as the component type of Topic's macros list and
   * marks that list cascade-delete.
   */
  public boolean _isMutable();

}
