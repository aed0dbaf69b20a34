/*
 * Base for the TopicMacro homes. Both wrap methods return null; the repository-backed home
 * overrides them, and the bean home keeps these null results.
 */
package atg.searchadmin.repository.beans;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.pv.TopicMacroHome_PV;

import java.io.Serializable;
import java.util.Collection;

abstract class _TopicMacroHome_Impl implements TopicMacroHome_PV, Serializable {

  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    return null;
  }

  public TopicMacro wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    return null;
  }
}
