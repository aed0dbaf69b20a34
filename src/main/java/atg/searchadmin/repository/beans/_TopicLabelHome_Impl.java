/*
 * Base for the TopicLabel homes. Both wrap methods return null here, so a home that does not
 * override them cannot turn repository items into TopicLabel objects.
 */
package atg.searchadmin.repository.beans;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.pv.TopicLabelHome_PV;

import java.io.Serializable;
import java.util.Collection;

abstract class _TopicLabelHome_Impl implements TopicLabelHome_PV, Serializable {

  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    return null;
  }

  public TopicLabel wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    return null;
  }
}
