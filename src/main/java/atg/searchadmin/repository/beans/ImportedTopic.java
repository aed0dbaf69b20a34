/*
 * Node of an imported topic tree. Each node holds its child topics, patterns and macros in
 * insertion-ordered Vectors. The add methods set the item's back-reference to this node before
 * appending it, so each child knows its parent and each pattern or macro knows its topic. The
 * getters return the live collections, so changes a caller makes to them show up in the node.
 */
package atg.searchadmin.repository.beans;

import java.util.Collection;
import java.util.Vector;

public class ImportedTopic
{
  public static final String CLASS_VERSION = "$Id: //product/DAF/version/10.0.3/Search/Topics/src/classes/atg/searchadmin/repository/beans/ImportedTopic.java#2 $$Change: 651448 $";
  /**
   * Package-private field, so classes in this package can reach it directly without going through
   * addChildTopic, which is the only path that also sets the parent.
   */
  Collection mChilds = new Vector();
  private String mId;
  private ImportedTopic mParent;
  private String mName;
  private String mLanguage;
  private String mLabel;
  private String mDescription;
  private int mDisplayOrder;
  /**
   * Held as an int rather than a boolean, and no range is checked.
   */
  private int mIsPrimary;
  Collection mPatterns = new Vector();
  Collection mMacros = new Vector();

  /**
   * Adding the same child twice appends it twice. A child already held by another node gets its
   * parent overwritten here but still stays in the other node's list.
   */
  public void addChildTopic(ImportedTopic pChildTopic)
  {
    pChildTopic.setParent(this);
    this.mChilds.add(pChildTopic);
  }

  public Collection getChilds()
  {
    return this.mChilds;
  }

  public String getId()
  {
    return this.mId;
  }

  public void setId(String pId)
  {
    this.mId = pId;
  }

  public ImportedTopic getParent()
  {
    return this.mParent;
  }

  public void setParent(ImportedTopic pParent)
  {
    this.mParent = pParent;
  }

  public String getName()
  {
    return this.mName;
  }

  public void setName(String pName)
  {
    this.mName = pName;
  }

  public String getLanguage()
  {
    return this.mLanguage;
  }

  public void setLanguage(String pLanguage)
  {
    this.mLanguage = pLanguage;
  }

  public String getLabel()
  {
    return this.mLabel;
  }

  public void setLabel(String pLabel)
  {
    this.mLabel = pLabel;
  }

  public String getDescription()
  {
    return this.mDescription;
  }

  public void setDescription(String pDescription)
  {
    this.mDescription = pDescription;
  }

  public int getDisplayOrder()
  {
    return this.mDisplayOrder;
  }

  public void setDisplayOrder(int pDisplayOrder)
  {
    this.mDisplayOrder = pDisplayOrder;
  }

  /**
   * Unboxes the Integer, so a null argument throws NullPointerException.
   */
  public void setDisplayOrder(Integer pDisplayOrder)
  {
    this.mDisplayOrder = pDisplayOrder.intValue();
  }

  public int getPrimary()
  {
    return this.mIsPrimary;
  }

  public void setPrimary(int pIsPrimary)
  {
    this.mIsPrimary = pIsPrimary;
  }

  /**
   * Same unboxing as setDisplayOrder(Integer): null throws NullPointerException.
   */
  public void setPrimary(Integer pIsPrimary)
  {
    this.mIsPrimary = pIsPrimary.intValue();
  }

  public void addPattern(ImportedPattern pPattern)
  {
    pPattern.setTopic(this);
    this.mPatterns.add(pPattern);
  }

  public Collection getPatterns()
  {
    return this.mPatterns;
  }

  public void addMacro(ImportedMacro pMacro)
  {
    pMacro.setTopic(this);
    this.mMacros.add(pMacro);
  }

  public Collection getMacros()
  {
    return this.mMacros;
  }
}
