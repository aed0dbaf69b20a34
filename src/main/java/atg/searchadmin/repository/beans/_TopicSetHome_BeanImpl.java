/*
 * Hands out TopicSet beans kept only in local fields, on the same pattern as the TopicPattern bean
 * home. create() checks that the TopicRepository and its TopicSet descriptor resolve, wrapping a
 * DataModelException in EJBException, then returns a new _TopicSet_BeanImpl. No bean is persisted,
 * so multi-result finders return RJSupport's empty collection, single-result finders throw
 * ObjectNotFoundException, and remove does nothing.
 */
package atg.searchadmin.repository.beans;

import atg.adapter.secure.GenericSecuredRepository;
import atg.datamodel.DataModelException;
import atg.repository.Repository;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.tojava.runtime.RJSupport;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

public class _TopicSetHome_BeanImpl extends _TopicSetHome_Impl
{
  private static final long serialVersionUID = 1L;

  _TopicSetHome_BeanImpl()
                       throws EJBException
  {
  }

  /**
   * Creates a TopicSet bean that is not backed by a repository item.
   **/
  public TopicSet create()
                   throws CreateException, EJBException
  {
    Repository repository = null;
    RepositoryItemDescriptor itemDesc = null;

    try {
      repository = RJSupport.findRepository("/atg/searchadmin/TopicRepository");
      // The descriptor is looked up on the repository under the secured wrapper.
      if (repository instanceof GenericSecuredRepository)
        repository = ((GenericSecuredRepository)repository).getRepository();
      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/TopicRepository", repository, "TopicSet");
    }
    catch(DataModelException e) {
      throw new EJBException(e);
    }

    // create the bean object
    TopicSet beanObject = (TopicSet) new _TopicSet_BeanImpl();

    return beanObject;
  }

  /**
   * The id is dropped, and the bean comes out exactly as from create().
   */
  public TopicSet create(String pId)
                   throws CreateException, EJBException
  {
    return create();
  }


  public TopicSet findByPrimaryKey(String primaryKey)
                          throws FinderException, EJBException
  {
    throw new ObjectNotFoundException();
  }

  /**
   * The language finders below also return an empty result, whatever argument is given.
   */
  public Collection findAll()
                     throws FinderException, EJBException
  {
    return (Collection) RJSupport.getEmptyCollection();
  }

  public Collection findByLanguage(String language)
                     throws FinderException, EJBException
  {
    return (Collection) RJSupport.getEmptyCollection();
  }

  public Collection findByLanguageOrNull(String language)
                     throws FinderException, EJBException
  {
    return (Collection) RJSupport.getEmptyCollection();
  }

  /**
   * Even a name held by a bean from this home gives ObjectNotFoundException, since beans are never
   * indexed.
   */
  public TopicSet findByName(String name)
                            throws FinderException, EJBException
  {
    throw new ObjectNotFoundException();
  }

  public void remove(Object primaryKey)
       throws RemoveException, EJBException
  {
    // is not stored in repository
  }
}
