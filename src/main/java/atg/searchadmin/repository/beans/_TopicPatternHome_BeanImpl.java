/*
 * Hands out TopicPattern beans whose values live in the bean's own fields instead of in a
 * repository item. create() first resolves the TopicRepository and its TopicPattern item
 * descriptor, and a DataModelException from either lookup is rethrown as EJBException. It then
 * returns a new _TopicPattern_BeanImpl. Because nothing is persisted, lookups by key always fail
 * and removal does nothing.
 */
package atg.searchadmin.repository.beans;

import atg.adapter.secure.GenericSecuredRepository;
import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

public class _TopicPatternHome_BeanImpl extends _TopicPatternHome_Impl
{
  private static final long serialVersionUID = 1L;

  _TopicPatternHome_BeanImpl()
                       throws EJBException
  {
  }

  /**
   * Creates a TopicPattern bean that is not backed by a repository item.
   **/
  public TopicPattern create()
                   throws CreateException, EJBException
  {
    Repository repository = null;
    RepositoryItemDescriptor itemDesc = null;

    try {
      repository = RJSupport.findRepository("/atg/searchadmin/TopicRepository");
      // A secured wrapper is unwrapped, so the item descriptor is looked up on the underlying
      // repository.
      if (repository instanceof GenericSecuredRepository)
        repository = ((GenericSecuredRepository)repository).getRepository();
      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/TopicRepository", repository, "TopicPattern");
    }
    catch(DataModelException e) {
      throw new EJBException(e);
    }

    // create the bean object
    TopicPattern beanObject = (TopicPattern) new _TopicPattern_BeanImpl();

    return beanObject;
  }

  /**
   * pId is ignored, so the bean starts with no id and with weight 100, as set by its constructor.
   */
  public TopicPattern create(String pId)
                   throws CreateException, EJBException
  {
    return create();
  }


  public TopicPattern findByPrimaryKey(String primaryKey)
                          throws FinderException, EJBException
  {
    // No bean from this home is ever stored, so no key can match.
    throw new ObjectNotFoundException();
  }

  public void remove(Object primaryKey)
       throws RemoveException, EJBException
  {
    // is not stored in repository
  }
}
