package atg.searchadmin.repository.beans;

/**
 * The local interface for the TopicLabel EJB.
 * This interface has methods for getting information about the TopicLabel
 * for which this EJB is a wrapper.
 */
public interface TopicLabel
  extends javax.ejb.EJBLocalObject
{
  /**
   * Get the <em>id</em>.
   * Key.
   * <blockquote><dl>
   * <dt>Writable</dt><dd><em>true</em></dd>
   * <dt>DefaultValue</dt><dd>n/a</dd>
   * <dt>IsRequired</dt<dd>true</dd>
   * <dt>IsQueryable</dt<dd>true</dd>
   * <dt>IsAutoCreated</dt<dd>false</dd>
   * <dt>ForeignKey</dt><dd>false</dd>
   * </dl></blockquote>
   */
  public java.lang.String getId()
    throws javax.ejb.EJBException;
  /**
   * Set the <em>id</em>.
   * Key.
   * <blockquote><dl>
   * <dt>Writable</dt><dd><em>true</em></dd>
   * <dt>DefaultValue</dt><dd>n/a</dd>
   * <dt>IsRequired</dt<dd>true</dd>
   * <dt>IsQueryable</dt<dd>true</dd>
   * <dt>IsAutoCreated</dt<dd>false</dd>
   * <dt>ForeignKey</dt><dd>false</dd>
   * </dl></blockquote>
   * @param pValue The value.
   */
  public void setId(java.lang.String pValue)
    throws javax.ejb.EJBException;

  /**
   * Get the <em>name</em>.
   * Labels for the topic.
   * <blockquote><dl>
   * <dt>Writable</dt><dd><em>true</em></dd>
   * <dt>DefaultValue</dt><dd>n/a</dd>
   * <dt>IsRequired</dt<dd>true</dd>
   * <dt>IsQueryable</dt<dd>true</dd>
   * <dt>IsAutoCreated</dt<dd>false</dd>
   * <dt>ForeignKey</dt><dd>false</dd>
   * </dl></blockquote>
   */
  public java.lang.String getName()
    throws javax.ejb.EJBException;
  /**
   * Set the <em>name</em>.
   * Labels for the topic.
   * <blockquote><dl>
   * <dt>Writable</dt><dd><em>true</em></dd>
   * <dt>DefaultValue</dt><dd>n/a</dd>
   * <dt>IsRequired</dt<dd>true</dd>
   * <dt>IsQueryable</dt<dd>true</dd>
   * <dt>IsAutoCreated</dt<dd>false</dd>
   * <dt>ForeignKey</dt><dd>false</dd>
   * </dl></blockquote>
   * @param pValue The value.
   */
  public void setName(java.lang.String pValue)
    throws javax.ejb.EJBException;

  /**
   * Get the <em>topic</em>.
   * 
   * <blockquote><dl>
   * <dt>Writable</dt><dd><em>true</em></dd>
   * <dt>DefaultValue</dt><dd>n/a</dd>
   * <dt>IsRequired</dt<dd>true</dd>
   * <dt>IsQueryable</dt<dd>true</dd>
   * <dt>IsAutoCreated</dt<dd>false</dd>
   * <dt>ForeignKey</dt><dd>false</dd>
   * </dl></blockquote>
   */
  public atg.searchadmin.repository.beans.Topic getTopic()
    throws javax.ejb.EJBException;
  /**
   * Set the <em>topic</em>.
   * 
   * <blockquote><dl>
   * <dt>Writable</dt><dd><em>true</em></dd>
   * <dt>DefaultValue</dt><dd>n/a</dd>
   * <dt>IsRequired</dt<dd>true</dd>
   * <dt>IsQueryable</dt<dd>true</dd>
   * <dt>IsAutoCreated</dt<dd>false</dd>
   * <dt>ForeignKey</dt><dd>false</dd>
   * </dl></blockquote>
   * @param pValue The value.
   */
  public void setTopic(atg.searchadmin.repository.beans.Topic pValue)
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
  public void copyTo(atg.searchadmin.repository.beans.TopicLabel pTarget)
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
   * Every other method here declares javax.ejb.EJBException, but this one has no throws clause.
   * EJBException is an unchecked exception, so that difference changes nothing a caller must
   * catch; the throws clauses above only document it. This method is separate from isRemoved. The
   * TopicLabel properties shown above, id, name and topic, are all listed as required and
   * writable.
   */
  public boolean _isMutable();

}
