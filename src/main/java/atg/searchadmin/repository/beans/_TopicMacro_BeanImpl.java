package atg.searchadmin.repository.beans;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

/**
 * In-memory TopicMacro. Its properties live in plain fields and are never written to the
 * repository.
 */
public class _TopicMacro_BeanImpl extends _TopicMacro_Impl implements RJBeanObject {

  private static final long serialVersionUID = 1L;

  /**
   * definition
   **/
  String mDefinition;

  /**
   * gets the definition property
   **/
  public String getDefinition()
  {
    return mDefinition;
  }

  /**
   * sets the definition property
   **/
  public void setDefinition(String value)
  {
    mDefinition = value;
  }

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
   * learnId
   **/
  String mLearnId;

  /**
   * gets the learnId property
   **/
  public String getLearnId()
  {
    return mLearnId;
  }

  /**
   * sets the learnId property
   **/
  public void setLearnId(String value)
  {
    mLearnId = value;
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

  public boolean _isMutable()
  {
    // Always mutable, since the setters only change fields.
    return true;
  }

  public EJBLocalHome getEJBLocalHome()
  {
    return TopicRepositoryHomes.beanImpl.mTopicMacroHome;
  }

  public EJBLocalHome _getRepositoryHome()
  {
    return TopicRepositoryHomes.reposImpl.mTopicMacroHome;
  }

  public Object getPrimaryKey()
    throws EJBException
  {
    // A bean has no repository id, so this call is handed to RJSupport's handler for that case.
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
