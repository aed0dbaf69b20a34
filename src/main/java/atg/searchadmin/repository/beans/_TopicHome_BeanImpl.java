/*
 * Hands out in-memory _Topic_BeanImpl objects and answers every lookup as empty or not found.
 * Before making a bean, create looks up the topic repository and its Topic item descriptor,
 * unwrapping a secured repository first, so a lookup failure surfaces before any bean exists.
 * create(String) delegates to create, and remove has nothing to delete.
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

/**
 * Home for Topic beans that hold their values in memory and are never stored in the repository,
 * so the finders have nothing to search.
 */
public class _TopicHome_BeanImpl extends _TopicHome_Impl
{
  private static final long serialVersionUID = 1L;

  _TopicHome_BeanImpl()
                       throws EJBException
  {
  }

  /**
   * Creates a Topic bean that is not backed by a repository item.
   **/
  public Topic create()
                   throws CreateException, EJBException
  {
    Repository repository = null;
    RepositoryItemDescriptor itemDesc = null;

    try {
      repository = RJSupport.findRepository("/atg/searchadmin/TopicRepository");
      // A GenericSecuredRepository is replaced by the repository it wraps before the descriptor
      // lookup.
      if (repository instanceof GenericSecuredRepository)
        repository = ((GenericSecuredRepository)repository).getRepository();
      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/TopicRepository", repository, "Topic");
    }
    catch(DataModelException e) {
      // The checked DataModelException is wrapped as an EJBException, so the repository failure
      // reaches callers without a new throws clause.
      throw new EJBException(e);
    }

    // create the bean object
    Topic beanObject = (Topic) new _Topic_BeanImpl();

    return beanObject;
  }

  public Topic create(String pId)
                   throws CreateException, EJBException
  {
    // The id is not passed on, so the result is the same as calling create().
    return create();
  }


  public Topic findByPrimaryKey(String primaryKey)
                          throws FinderException, EJBException
  {
    // Single-object finders always throw ObjectNotFoundException, while collection finders return
    // an empty collection.
    throw new ObjectNotFoundException();
  }

  public Collection findAll()
                     throws FinderException, EJBException
  {
    // Returns RJSupport's empty collection, so callers can iterate without a null check.
    return (Collection) RJSupport.getEmptyCollection();
  }

  public Collection findByName(String name)
                     throws FinderException, EJBException
  {
    return (Collection) RJSupport.getEmptyCollection();
  }

  public Topic findWithMacroId(String macroId)
                            throws FinderException, EJBException
  {
    throw new ObjectNotFoundException();
  }

  public Collection findWithPattern(String pattern)
                     throws FinderException, EJBException
  {
    return (Collection) RJSupport.getEmptyCollection();
  }

  public Topic findWithPatternId(String patternId)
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
