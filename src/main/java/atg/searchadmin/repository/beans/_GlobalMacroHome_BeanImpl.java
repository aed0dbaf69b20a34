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
 * Bean implementation of the GlobalMacro home. The constructor is package-private, so only code in
 * this package creates it.
 */
public class _GlobalMacroHome_BeanImpl extends _GlobalMacroHome_Impl
{
    /**
     * This is fixed at 1L. The home is Serializable through _GlobalMacroHome_Impl.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Empty constructor.
     **/
    _GlobalMacroHome_BeanImpl()
    throws EJBException
    {
        super();
    }

    /**
     * Creates a new bean instance
     * @return a bean instance corresponding to the newly created repository item
     * @exception CreateException an error occurred during creation
     * @exception EJBException an error occurred during creation
     **/
    public GlobalMacro create()
    throws CreateException, EJBException
    {

        // A DataModelException from either lookup is rethrown as EJBException before any bean is
        // created.
        Repository pRepositoryRef=null;
        RepositoryItemDescriptor pItemDescRef=null;

        // Find the repository
        try { pRepositoryRef=RJSupport.findRepository("/atg/searchadmin/TopicRepository"); }
        catch (DataModelException dme) {throw new EJBException(dme);}
        // When the repository is wrapped by a GenericSecuredRepository, the item descriptor is
        // looked up against the repository it wraps.
        if(pRepositoryRef instanceof GenericSecuredRepository)
          pRepositoryRef=((GenericSecuredRepository)pRepositoryRef).getRepository();
        
        
        // Find the item descriptor
        try { pItemDescRef=RJSupport.findItemDescriptor("/atg/searchadmin/TopicRepository", pRepositoryRef, "GlobalMacro"); }
        catch (DataModelException dme) {throw new EJBException(dme);}
        
        GlobalMacro beanObject = new _GlobalMacro_BeanImpl();
        return beanObject;
        

    }

    /**
     * Creates a new bean instance
     * @return a bean instance corresponding to the newly created repository item
     * @exception CreateException an error occurred during creation
     * @exception EJBException an error occurred during creation
     **/
    public GlobalMacro create(String pId)
    throws CreateException, EJBException
    {
        return create();
    }

    /**
     * Nothing is ever found here. The key and name finders always throw ObjectNotFoundException,
     * and findAll returns RJSupport's empty collection.
     */
    public GlobalMacro findByPrimaryKey(String primaryKey)
    throws FinderException, EJBException
    {
        throw new ObjectNotFoundException();
    }

    public Collection findAll()
    throws FinderException, EJBException
    {
        return RJSupport.getEmptyCollection();
    }

    public GlobalMacro findByName(String name)
    throws FinderException, EJBException
    {
        throw new ObjectNotFoundException();
    }


    /**
     * @see javax.ejb.EJBLocalHome#remove(Object)
     **/
     public void remove(Object primaryKey)
     throws RemoveException, EJBException
     {
         // does nothing
     }
}
