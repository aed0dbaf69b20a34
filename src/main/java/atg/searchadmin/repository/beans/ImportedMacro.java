/*
 * Plain holder for one macro read during an import, with an id, name, definition and owning topic.
 * ImportedTopic.addMacro fills in the topic, while ImportedTopicMgr.addGlobalMacro stores macros
 * without touching it.
 */
package atg.searchadmin.repository.beans;

public class ImportedMacro
{
  public static final String CLASS_VERSION = "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/beans/ImportedMacro.java#2 $$Change: 651448 $";
  private String mId;
  /**
   * Back-reference set by ImportedTopic.addMacro; it stays null for a macro that was only passed
   * to ImportedTopicMgr.addGlobalMacro.
   */
  private ImportedTopic mTopic;
  private String mName;
  private String mDefinition;

  public String getId()
  {
    return this.mId;
  }

  public void setId(String pId)
  {
    this.mId = pId;
  }

  public ImportedTopic getTopic()
  {
    return this.mTopic;
  }

  public void setTopic(ImportedTopic pTopic)
  {
    this.mTopic = pTopic;
  }

  public String getName()
  {
    return this.mName;
  }

  public void setName(String pName)
  {
    this.mName = pName;
  }

  public String getDefinition()
  {
    return this.mDefinition;
  }

  public void setDefinition(String pDefinition)
  {
    this.mDefinition = pDefinition;
  }
}
