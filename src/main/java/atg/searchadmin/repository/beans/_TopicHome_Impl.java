package atg.searchadmin.repository.beans;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.pv.TopicHome_PV;

import java.io.Serializable;
import java.util.Collection;

/*
 * Base class for the EJB Homes of the Topic item type.
 **/
abstract class _TopicHome_Impl
                                 implements TopicHome_PV,
                                            Serializable
{
  /**
   * Base implementation; returns null.
   **/
  public Collection wrapRepositoryItems(Collection pRepositoryItems) {
    return null;
  }

  /**
   * Base implementation; returns null.
   **/
  public Topic wrapRepositoryItem(RepositoryItem pRepositoryItem) {
    return null;
  }
}
