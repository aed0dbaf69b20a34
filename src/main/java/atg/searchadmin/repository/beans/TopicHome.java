package atg.searchadmin.repository.beans;

/**
 * The home interface for the <em>Topic</em> EJB.
 * This interface has methods for locating the <em>Topic</em> EJB.
 */
public interface TopicHome
  extends javax.ejb.EJBLocalHome
{

  /** Create a new Topic EJB.
   */
  public atg.searchadmin.repository.beans.Topic create()
    throws javax.ejb.CreateException, javax.ejb.EJBException;

  /** Create a Topic EJB with the given id.
   * @param pid  Property:<em>id</em>.
   */
  public atg.searchadmin.repository.beans.Topic create(java.lang.String pid)
    throws javax.ejb.CreateException, javax.ejb.EJBException;

  /** Locate a Topic EJB by primary key. 
   *
   * @param pid The primary key.
   * @see atg.searchadmin.repository.beans.Topic
   */
  public  atg.searchadmin.repository.beans.Topic findByPrimaryKey
    (java.lang.String pid)
    throws javax.ejb.FinderException, javax.ejb.EJBException;

  /** Find all Topic EJBs.
   */
  public java.util.Collection findAll()
    throws javax.ejb.FinderException, javax.ejb.EJBException;

  /** Find Topic EJBs by name.
   */
  public java.util.Collection findByName(final String pName)
    throws javax.ejb.FinderException, javax.ejb.EJBException;

  /** Find the Topic EJB holding the macro with the given id.
   */
  public atg.searchadmin.repository.beans.Topic findWithMacroId(final String pMacroId)
    throws javax.ejb.FinderException, javax.ejb.EJBException;

  /** Find Topic EJBs with the given pattern.
   */
  public java.util.Collection findWithPattern(final String pPattern)
    throws javax.ejb.FinderException, javax.ejb.EJBException;

  /** Find the Topic EJB holding the pattern with the given id.
   */
  public atg.searchadmin.repository.beans.Topic findWithPatternId(final String pPatternId)
    throws javax.ejb.FinderException, javax.ejb.EJBException;

  /** Wrap repository items in client EJB wrappers.
   * @param pRepositoryItems Collection of RepositoryItem objects.
   */
  public java.util.Collection wrapRepositoryItems(java.util.Collection pRepositoryItems);

  /** Wrap a repository item in a client EJB wrapper.
   * @param pRepositoryItem RepositoryItem object.
   */
  public atg.searchadmin.repository.beans.Topic
    wrapRepositoryItem(atg.repository.RepositoryItem pRepositoryItem);

}
