package atg.searchadmin.repository.beans;

import atg.repository.tojava.runtime.RJBeanObject;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

/**
 * Holds TopicPattern values in local members with no repository item behind them. Every set takes
 * effect at once and there is nothing to commit.
 */
public class _TopicPattern_BeanImpl extends _TopicPattern_Impl
                            implements RJBeanObject
{
  private static final long serialVersionUID = 1L;


  //-------------------------------------
  // member variables
  //-------------------------------------

  /**
   * The property value for the "enabled" property.<BR>
   **/
  boolean mEnabled;

  /**
   * The property value for the "groups" property.<BR>
   **/
  String mGroups;

  /**
   * The property value for the "id" property.<BR>
   **/
  String mId;

  /**
   * The property value for the "language" property.<BR>
   **/
  String mLanguage;

  /**
   * The property value for the "learnId" property.<BR>
   **/
  String mLearnId;

  /**
   * The property value for the "pattern" property.<BR>
   **/
  String mPattern;

  /**
   * The property value for the "weight" property.<BR>
   **/
  int mWeight;


  //-------------------------------------
  // Constructors
  //-------------------------------------

  public _TopicPattern_BeanImpl()
  {
    super();
    // A new bean starts with weight 100. enabled starts false and the string properties start
    // null.
    mWeight = 100;
  } 


  /**
   * Returns the value of the enabled property for this TopicPattern.<BR>
   * 
   **/
  public boolean isEnabled()
  {
    return mEnabled;
  }

  /**
   * Sets the enabled property for this TopicPattern.<BR>
   * 
   **/
  public void setEnabled(boolean value)
  {
    mEnabled = value;
  }


  /**
   * Returns the value of the groups property for this TopicPattern.<BR>
   * 
   **/
  public String getGroups()
  {
    return mGroups;
  }

  /**
   * Sets the groups property for this TopicPattern.<BR>
   * 
   **/
  public void setGroups(String value)
  {
    mGroups = value;
  }


  /**
   * Returns the value of the id property for this TopicPattern.<BR>
   * 
   **/
  public String getId()
  {
    return mId;
  }

  /**
   * Sets the id property for this TopicPattern.<BR>
   * 
   **/
  public void setId(String value)
  {
    mId = value;
  }


  /**
   * Returns the value of the language property for this TopicPattern.<BR>
   * 
   **/
  public String getLanguage()
  {
    return mLanguage;
  }

  /**
   * Sets the language property for this TopicPattern.<BR>
   * 
   **/
  public void setLanguage(String value)
  {
    mLanguage = value;
  }


  /**
   * Returns the value of the learnId property for this TopicPattern.<BR>
   * 
   **/
  public String getLearnId()
  {
    return mLearnId;
  }

  /**
   * Sets the learnId property for this TopicPattern.<BR>
   * 
   **/
  public void setLearnId(String value)
  {
    mLearnId = value;
  }


  /**
   * Returns the value of the pattern property for this TopicPattern.<BR>
   * 
   **/
  public String getPattern()
  {
    return mPattern;
  }

  /**
   * Sets the pattern property for this TopicPattern.<BR>
   * 
   **/
  public void setPattern(String value)
  {
    mPattern = value;
  }


  /**
   * Returns the value of the weight property for this TopicPattern.<BR>
   * 
   **/
  public int getWeight()
  {
    return mWeight;
  }

  /**
   * Sets the weight property for this TopicPattern.<BR>
   * 
   **/
  public void setWeight(int value)
  {
    mWeight = value;
  }


  /**
   * Nothing to commit; the values are held in local members.
   **/
  public void writeInstance() throws EJBException  {
  }
  /**
   * Nothing to prepare; the bean is always writable.
   **/
  public void prepareInstanceForWrite() throws EJBException
  {
  }

  public boolean _isMutable() {
    // Always writable, since the values live in local members.
    return true;
  }

  public EJBLocalHome getEJBLocalHome() {
    // Returns the bean-backed home; _getRepositoryHome below returns the repository-backed one.
    return TopicRepositoryHomes.beanImpl.mTopicPatternHome;
  }

  /**
   * Returns the home for the repository-backed TopicPattern objects.
   */
  public EJBLocalHome _getRepositoryHome() {
    return TopicRepositoryHomes.reposImpl.mTopicPatternHome;
  }

  public Object getPrimaryKey() throws EJBException
  {
    // A bean has no repository id, so mId is not returned as the primary key.
    return RJSupport.cantCallGetPrimaryKeyOnBean();
  }

  public boolean isIdentical(EJBLocalObject obj) {
    // Identity is by reference only, so two beans holding the same values are not identical.
    // equals is not overridden, so equality is by reference as well.
    return obj == this;
  }

  /**
   * The bean is not stored in the repository, so there is nothing to remove.
   **/
  public void remove() throws RemoveException
  {
  }
}
