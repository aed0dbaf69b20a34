package atg.searchadmin.repository.beans;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

/**
 * In-memory GlobalMacro. Its properties live in plain fields and are never written to the
 * repository.
 */
public class _GlobalMacro_BeanImpl extends _GlobalMacro_Impl implements RJBeanObject {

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
    return true;
  }

  public EJBLocalHome getEJBLocalHome()
  {
    return TopicRepositoryHomes.beanImpl.mGlobalMacroHome;
  }

  public EJBLocalHome _getRepositoryHome()
  {
    return TopicRepositoryHomes.reposImpl.mGlobalMacroHome;
  }

  public Object getPrimaryKey()
    throws EJBException
  {
    return RJSupport.cantCallGetPrimaryKeyOnBean();
  }

  public boolean isIdentical(EJBLocalObject obj)
  {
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
