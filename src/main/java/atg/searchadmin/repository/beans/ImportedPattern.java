/*
 * Plain holder for one topic pattern read during an import. Several setters have String or int
 * overloads that convert the value on the way in. The topic back-reference is set by
 * ImportedTopic.addPattern.
 */
package atg.searchadmin.repository.beans;

public class ImportedPattern
{
  public static final String CLASS_VERSION = "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/beans/ImportedPattern.java#2 $$Change: 651448 $";
  private String mId;
  private ImportedTopic mTopic;
  private String mLearnId;
  private String mPattern;
  /**
   * Starts at 0 until a setter runs.
   */
  private int mWeight;
  private String mLanguage;
  private String mGroups;
  private boolean mEnabled;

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

  public String getLearnId()
  {
    return this.mLearnId;
  }

  public void setLearnId(String pLearnId)
  {
    this.mLearnId = pLearnId;
  }

  public String getPattern()
  {
    return this.mPattern;
  }

  public void setPattern(String pPattern)
  {
    this.mPattern = pPattern;
  }

  public int getWeight()
  {
    return this.mWeight;
  }

  public void setWeight(int pWeight)
  {
    this.mWeight = pWeight;
  }

  /**
   * Integer.parseInt turns "5" into 5, but throws NumberFormatException for null, "5.0" or " 5",
   * and then leaves the old weight in place.
   */
  public void setWeight(String pWeight)
  {
    this.mWeight = Integer.parseInt(pWeight);
  }

  public String getLanguage()
  {
    return this.mLanguage;
  }

  public void setLanguage(String pLanguage)
  {
    this.mLanguage = pLanguage;
  }

  public String getGroups()
  {
    return this.mGroups;
  }

  /**
   * Stored as text, so an int 3 becomes "3" and getGroups always returns a String.
   */
  public void setGroups(int pGroups)
  {
    this.mGroups = String.valueOf(pGroups);
  }

  public void setGroups(String pGroups)
  {
    this.mGroups = pGroups;
  }

  public boolean getEnabled()
  {
    return this.mEnabled;
  }

  public void setEnabled(boolean pEnabled)
  {
    this.mEnabled = pEnabled;
  }

  /**
   * Boolean.parseBoolean gives true only for "true" in any letter case; null, "yes" or "1" all
   * give false.
   */
  public void setEnabled(String pEnabled)
  {
    this.mEnabled = Boolean.parseBoolean(pEnabled);
  }
}
