/*
 * Serves TopicLabel beans that live only in memory. create looks up the topic repository and its
 * TopicLabel item descriptor, then builds a fresh _TopicLabel_BeanImpl. Finders return nothing,
 * and remove does nothing.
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
 * Home for in-memory TopicLabel beans. It persists nothing and cannot look beans up.
 */
public class _TopicLabelHome_BeanImpl extends _TopicLabelHome_Impl {

  private static final long serialVersionUID = 1L;

  _TopicLabelHome_BeanImpl()
    throws EJBException
  {
  }

  public TopicLabel create()
    throws CreateException, EJBException
  {
    Repository repository = null;
    RepositoryItemDescriptor itemDesc = null;
    // A DataModelException from either lookup is rethrown as an EJBException, so a failed lookup
    // stops create before any bean is built.
    try {
      repository = RJSupport.findRepository("/atg/searchadmin/TopicRepository");
      // When the repository wraps another one, the descriptor is looked up in the wrapped
      // repository.
      if (repository instanceof GenericSecuredRepository) {
        repository =
          ((GenericSecuredRepository)repository).getRepository();
      }
      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/TopicRepository", 
        repository, "TopicLabel");
    }
    catch (DataModelException x) {
      throw new EJBException(x);
    }

    // The repository and descriptor found above are not passed to the bean.
    TopicLabel beanObject = new _TopicLabel_BeanImpl();
    return beanObject;
  }

  /**
   * pId is ignored, so this behaves exactly like create().
   */
  public TopicLabel create(String pId)
    throws CreateException, EJBException
  {
    // not valid on bean objects
    return create();
  }

  /**
   * Lookups by key always fail, because create never stores a bean anywhere.
   */
  public TopicLabel findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
  {
    // not valid on bean objects
    throw new ObjectNotFoundException();
  }

  /**
   * Collection finders return an empty collection where findByPrimaryKey throws.
   */
  public Collection findAll()
    throws FinderException, EJBException
  {
    // not valid on bean objects
    return RJSupport.getEmptyCollection();
  }

  public Collection findByName(String name)
    throws FinderException, EJBException
  {
    // not valid on bean objects
    return RJSupport.getEmptyCollection();
  }

  public void remove(Object primaryKey)
    throws RemoveException, EJBException
  {
  }
}
