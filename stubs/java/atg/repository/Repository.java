// Stand-in for the host platform: a repository of items, the members its callers use.
package atg.repository;

import java.util.List;

public interface Repository
{
  /** The item descriptor of that name, or null. */
  public RepositoryItemDescriptor getItemDescriptor(String pName);

  /** The stored item of the descriptor (or of one of its sub-types), or null. */
  public RepositoryItem getItem(String pId, String pDescriptorName);

  /**
   * A new transient item, with the given id or a new unique one when pId is null.
   * @exception IllegalArgumentException the id is taken
   */
  public MutableRepositoryItem createItem(String pId, String pDescriptorName);

  /**
   * Stores a new item.
   * @exception IllegalArgumentException the id is taken
   */
  public void addItem(MutableRepositoryItem pItem);

  /** Stores the changes of an item. */
  public void updateItem(MutableRepositoryItem pItem);

  /** Removes the stored item, if there is one. */
  public void removeItem(String pId, String pDescriptorName);

  /** The stored items of the descriptor and its sub-types, in the order they were added. */
  public List getItems(String pDescriptorName);
}
