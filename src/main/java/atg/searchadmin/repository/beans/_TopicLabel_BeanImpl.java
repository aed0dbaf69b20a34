package atg.searchadmin.repository.beans;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

/**
 * In-memory TopicLabel. Its properties live in plain fields and are never written to the
 * repository.
 */
public class _TopicLabel_BeanImpl extends _TopicLabel_Impl implements RJBeanObject {

  private static final long serialVersionUID = 1L;

  /**
   * id
   **/
  String mId;

  /**
   * gets the id property
   **/
  public String getId()
  {
    return mId;
  }

  /**
   * sets the id property
   **/
  public void setId(String value)
  {
    mId = value;
  }

  /**
   * name
   **/
  String mName;

  /**
   * gets the name property
   **/
  public String getName()
  {
    return mName;
  }

  /**
   * sets the name property
   **/
  public void setName(String value)
  {
    mName = value;
  }

  /**
   * topic
   **/
  Topic mTopic;

  /**
   * gets the topic property
   **/
  public Topic getTopic()
  {
    return mTopic;
  }

  /**
   * sets the topic property
   **/
  public void setTopic(Topic value)
  {
    mTopic = value;
  }

  public void writeInstance()
    throws EJBException
  {
    // no op for bean objects
  }

  public void prepareInstanceForWrite()
    throws EJBException
  {
    // no op for bean objects
  }

  /**
   * Always mutable, since the setters only change fields.
   */
  public boolean _isMutable()
  {
    return true;
  }

  public EJBLocalHome getEJBLocalHome()
  {
    return TopicRepositoryHomes.beanImpl.mTopicLabelHome;
  }

  public EJBLocalHome _getRepositoryHome()
  {
    return TopicRepositoryHomes.reposImpl.mTopicLabelHome;
  }

  /**
   * A bean has no repository identity, so this call is handed to RJSupport's handler for that
   * case.
   */
  public Object getPrimaryKey()
    throws EJBException
  {
    return RJSupport.cantCallGetPrimaryKeyOnBean();
  }

  public boolean isIdentical(EJBLocalObject obj)
  {
    // Reference comparison only, so two beans with equal ids are not identical.
    return obj == this;
  }

  /**
   * There is no stored item, so removing a bean does nothing.
   */
  public void remove()
    throws RemoveException
  {
  }
}
