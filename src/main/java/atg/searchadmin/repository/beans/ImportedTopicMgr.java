/*
 * Holds the outcome of an import: a single root topic, called the topic set, plus the global
 * macros that belong to no topic. Both fields start out usable; the topic set is null until
 * addTopicSet runs.
 */
package atg.searchadmin.repository.beans;

import java.util.Collection;
import java.util.Vector;

public class ImportedTopicMgr
{
  public static final String CLASS_VERSION = "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/beans/ImportedTopicMgr.java#2 $$Change: 651448 $";
  ImportedTopic mTopicSet;
  Collection mGlobalMacros = new Vector();

  /**
   * Despite its name, this replaces any earlier root, so only the last topic passed is kept.
   */
  public void addTopicSet(ImportedTopic pTopic)
  {
    this.mTopicSet = pTopic;
  }

  public ImportedTopic getTopicSet()
  {
    return this.mTopicSet;
  }

  /**
   * Leaves the macro's topic untouched, so it remains null for global macros.
   */
  public void addGlobalMacro(ImportedMacro pGlobalMacro)
  {
    this.mGlobalMacros.add(pGlobalMacro);
  }

  public Collection getGlobalMacros()
  {
    return this.mGlobalMacros;
  }
}
