package atg.searchadmin.repository.beans;

/**
 * The home interface for the <em>TopicLabel</em> EJB.
 * This interface has methods for locating the <em>TopicLabel</em> EJB.
 */
public interface TopicLabelHome
  extends javax.ejb.EJBLocalHome
{

  /** Create a new TopicLabel EJB.
   */
  public atg.searchadmin.repository.beans.TopicLabel create()
    throws javax.ejb.CreateException, javax.ejb.EJBException;

  /** Create a TopicLabel EJB with the given id.
   * @param pid  Property:<em>id</em>.
   */
  public atg.searchadmin.repository.beans.TopicLabel create(java.lang.String pid)
    throws javax.ejb.CreateException, javax.ejb.EJBException;

  /** Locate a TopicLabel EJB by primary key. 
   *
   * @param pid The primary key.
   * @see atg.searchadmin.repository.beans.TopicLabel
   */
  public  atg.searchadmin.repository.beans.TopicLabel findByPrimaryKey
    (java.lang.String pid)
    throws javax.ejb.FinderException, javax.ejb.EJBException;

  /** Find all TopicLabel EJBs.
   */
  public java.util.Collection findAll()
    throws javax.ejb.FinderException, javax.ejb.EJBException;

  /** Find TopicLabel EJBs by name.
   */
  public java.util.Collection findByName(final String pName)
    throws javax.ejb.FinderException, javax.ejb.EJBException;

  /** Wrap repository items in client EJB wrappers.
   * @param pRepositoryItems Collection of RepositoryItem objects.
   */
  public java.util.Collection wrapRepositoryItems(java.util.Collection pRepositoryItems);

  /** Wrap a repository item in a client EJB wrapper.
   * @param pRepositoryItem RepositoryItem object.
   */
  public atg.searchadmin.repository.beans.TopicLabel
    wrapRepositoryItem(atg.repository.RepositoryItem pRepositoryItem);

}
