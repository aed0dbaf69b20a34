/*
 * Home for in-memory TopicMacro bean objects that are not stored in the repository. create returns
 * a new _TopicMacro_BeanImpl, a lookup by key always throws ObjectNotFoundException, and remove
 * does nothing.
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

public class _TopicMacroHome_BeanImpl extends _TopicMacroHome_Impl {

  private static final long serialVersionUID = 1L;

  _TopicMacroHome_BeanImpl()
    throws EJBException
  {
  }

  public TopicMacro create()
    throws CreateException, EJBException
  {
    Repository repository = null;
    RepositoryItemDescriptor itemDesc = null;
    try {
      repository = RJSupport.findRepository("/atg/searchadmin/TopicRepository");
      // A secured repository is unwrapped to the repository underneath it before the item
      // descriptor is looked up.
      if (repository instanceof GenericSecuredRepository) {
        repository =
          ((GenericSecuredRepository)repository).getRepository();
      }
      itemDesc = RJSupport.findItemDescriptor("/atg/searchadmin/TopicRepository", 
        repository, "TopicMacro");
    }
    catch (DataModelException x) {
      // A failed lookup is rethrown as an EJBException, so create fails before any bean is built
      // when the repository or descriptor cannot be found.
      throw new EJBException(x);
    }

    TopicMacro beanObject = new _TopicMacro_BeanImpl();
    return beanObject;
  }

  /**
   * The id is ignored, so this call behaves exactly like create().
   */
  public TopicMacro create(String pId)
    throws CreateException, EJBException
  {
    // not valid on bean objects
    return create();
  }

  public TopicMacro findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
  {
    // not valid on bean objects
    throw new ObjectNotFoundException();
  }

  public void remove(Object primaryKey)
    throws RemoveException, EJBException
  {
  }
}
