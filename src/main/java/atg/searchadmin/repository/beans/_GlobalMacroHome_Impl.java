/*
 * Serves as the abstract serializable base for the global macro homes, and both of its wrapping
 * methods return null for any argument.
 */
package atg.searchadmin.repository.beans;

import atg.repository.RepositoryItem;
import atg.searchadmin.repository.beans.pv.GlobalMacroHome_PV;

import java.io.Serializable;
import java.util.Collection;

abstract class _GlobalMacroHome_Impl 
implements GlobalMacroHome_PV, Serializable
{
  public Collection wrapRepositoryItems(Collection pRepositoryItems)
  {
    return null;
  }
  
  public GlobalMacro wrapRepositoryItem(RepositoryItem pRepositoryItem)
  {
    return null;
  }

}
