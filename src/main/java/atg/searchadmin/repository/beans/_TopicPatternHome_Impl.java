package atg.searchadmin.repository.beans;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.pv.TopicPatternHome_PV;

import java.io.Serializable;
import java.util.Collection;

/*
 * Base class for the EJB Homes of the TopicPattern item type.
 **/
abstract class _TopicPatternHome_Impl
                                 implements TopicPatternHome_PV,
                                            Serializable
{
  /**
   * Base implementation; returns null.
   **/
  public Collection wrapRepositoryItems(Collection pRepositoryItems) {
    // The repository home overrides this. The bean home keeps it, so wrapping through that home
    // yields null.
    return null;
  }

  /**
   * Base implementation; returns null.
   **/
  public TopicPattern wrapRepositoryItem(RepositoryItem pRepositoryItem) {
    // Null unless a subclass overrides it.
    return null;
  }
}
