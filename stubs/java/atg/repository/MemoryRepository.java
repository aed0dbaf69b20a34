// Stand-in for the host platform: an in-memory repository in place of its SQL-backed one. The
// item descriptors come from the XML definition file; a transaction that does not commit returns
// every stored item, its properties and the set of stored items to their state at its start.
package atg.repository;

import atg.nucleus.GenericService;
import atg.nucleus.ServiceException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Every access first calls join, which snapshots the stored-item map and each item's properties
 * for the thread's transaction. The items handed out are the stored objects themselves, so
 * property writes land at once.
 */
public class MemoryRepository extends GenericService implements Repository
{
  TransactionManager mTransactionManager;
  String mDefinitionFile;
  Map mDescriptors = new HashMap();
  /** Stored items by their root item descriptor and id, in the order they were added. */
  Map mItems = new LinkedHashMap();
  Map mJoined = new HashMap();
  /**
   * New ids count up from 100000 in this stub, where the platform's repository takes them from its
   * id generator.
   */
  long mNextId = 100000;

  public void setTransactionManager(TransactionManager pTransactionManager) { mTransactionManager = pTransactionManager; }
  public void setDefinitionFile(String pDefinitionFile) { mDefinitionFile = pDefinitionFile; }

  /**
   * Reads the item descriptors: each item-descriptor element names one, with an optional
   * super-type, the sub-type-property and sub-type-value its new items get, and the
   * list-property elements that start as empty lists.
   */
  public void doStartService()
    throws ServiceException
  {
    // Only item-descriptor elements, with their name, super-type and sub-type attributes and their
    // nested list-property names, are read, and the rest of the file is ignored; the platform's
    // repository also builds its tables and properties from the definition.
    try (InputStream in = getClass().getClassLoader().getResourceAsStream(mDefinitionFile.substring(1))) {
      NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
        .getElementsByTagName("item-descriptor");
      for (int i = 0; i < elements.getLength(); i++) {
        Element element = (Element) elements.item(i);
        Descriptor desc = new Descriptor();
        desc.mName = element.getAttribute("name");
        desc.mSuperType = (Descriptor) mDescriptors.get(element.getAttribute("super-type"));
        desc.mSubTypeProperty = desc.mSuperType == null ? element.getAttribute("sub-type-property") : desc.mSuperType.mSubTypeProperty;
        if (element.hasAttribute("sub-type-value"))
          desc.mSubTypeValue = Integer.valueOf(element.getAttribute("sub-type-value"));
        if (desc.mSuperType != null)
          desc.mListProperties.addAll(desc.mSuperType.mListProperties);
        NodeList lists = element.getElementsByTagName("list-property");
        for (int j = 0; j < lists.getLength(); j++)
          desc.mListProperties.add(((Element) lists.item(j)).getAttribute("name"));
        mDescriptors.put(desc.mName, desc);
      }
    }
    catch (Exception e) {
      throw new ServiceException("Unable to read the repository definition " + mDefinitionFile + ": " + e);
    }
  }

  public RepositoryItemDescriptor getItemDescriptor(String pName)
  {
    return (RepositoryItemDescriptor) mDescriptors.get(pName);
  }

  public RepositoryItem getItem(String pId, String pDescriptorName)
  {
    join();
    Item item = (Item) mItems.get(key((Descriptor) mDescriptors.get(pDescriptorName), pId));
    return (item != null && item.mDescriptor.isA(pDescriptorName)) ? item : null;
  }

  public MutableRepositoryItem createItem(String pId, String pDescriptorName)
  {
    join();
    Descriptor desc = (Descriptor) mDescriptors.get(pDescriptorName);
    if (pId == null) {
      do {
        pId = String.valueOf(mNextId++);
      } while (mItems.containsKey(key(desc, pId)));
    }
    else if (mItems.containsKey(key(desc, pId)))
      throw new IllegalArgumentException("An item with id '" + pId + "' exists in " + pDescriptorName);
    Item item = new Item(desc, pId);
    for (Iterator iter = desc.mListProperties.iterator(); iter.hasNext();)
      item.mProperties.put(iter.next(), new ArrayList());
    if (desc.mSubTypeValue != null)
      item.mProperties.put(desc.mSubTypeProperty, desc.mSubTypeValue);
    return item;
  }

  public void addItem(MutableRepositoryItem pItem)
  {
    join();
    Item item = (Item) pItem;
    if (mItems.containsKey(item.key()))
      throw new IllegalArgumentException("An item with id '" + item.mId + "' exists in " + item.mDescriptor.mName);
    mItems.put(item.key(), item);
    item.mRemoved = false;
  }

  public void updateItem(MutableRepositoryItem pItem)
  {
    // the mutable item is the stored item itself, so its changes are already in place
    join();
  }

  public void removeItem(String pId, String pDescriptorName)
  {
    Item item = (Item) getItem(pId, pDescriptorName);
    if (item != null) {
      mItems.remove(item.key());
      item.mRemoved = true;
    }
  }

  public List getItems(String pDescriptorName)
  {
    join();
    List items = new ArrayList();
    for (Iterator iter = mItems.values().iterator(); iter.hasNext();) {
      Item item = (Item) iter.next();
      if (item.mDescriptor.isA(pDescriptorName))
        items.add(item);
    }
    return items;
  }

  static String key(Descriptor pDesc, String pId)
  {
    while (pDesc.mSuperType != null)
      pDesc = pDesc.mSuperType;
    return pDesc.mName + "/" + pId;
  }

  /**
   * The first time a transaction touches the repository, records the stored items and their
   * properties, and puts them back when the transaction does not commit.
   */
  void join()
  {
    final Transaction tx;
    try {
      tx = mTransactionManager == null ? null : mTransactionManager.getTransaction();
      if (tx == null || mJoined.containsKey(tx))
        return;
      final Map stored = new LinkedHashMap(mItems);
      final Map properties = new HashMap();
      for (Iterator iter = stored.values().iterator(); iter.hasNext();) {
        Item item = (Item) iter.next();
        properties.put(item, copy(item.mProperties));
      }
      // When the transaction is already marked rollback-only, registering throws RollbackException
      // and no snapshot is kept, so the changes it makes stay after its rollback; on the
      // platform's repository, the database undoes them.
      tx.registerSynchronization(new Synchronization() {
          public void beforeCompletion()
          {
          }

          public void afterCompletion(int pStatus)
          {
            mJoined.remove(tx);
            if (pStatus == Status.STATUS_COMMITTED)
              return;
            mItems = stored;
            for (Iterator iter = properties.entrySet().iterator(); iter.hasNext();) {
              Map.Entry entry = (Map.Entry) iter.next();
              ((Item) entry.getKey()).mProperties = copy((Map) entry.getValue());
              ((Item) entry.getKey()).mRemoved = false;
            }
          }
        });
      mJoined.put(tx, stored);
    }
    catch (RollbackException e) {
      // the transaction is marked rollback-only and can't take part any more
    }
    catch (Exception e) {
      throw new IllegalStateException("Unable to join the transaction", e);
    }
  }

  static Map copy(Map pProperties)
  {
    Map copy = new HashMap(pProperties);
    for (Iterator iter = copy.entrySet().iterator(); iter.hasNext();) {
      Map.Entry entry = (Map.Entry) iter.next();
      if (entry.getValue() instanceof List)
        entry.setValue(new ArrayList((List) entry.getValue()));
    }
    return copy;
  }

  class Descriptor implements RepositoryItemDescriptor
  {
    String mName;
    Descriptor mSuperType;
    String mSubTypeProperty;
    Integer mSubTypeValue;
    List mListProperties = new ArrayList();

    public String getItemDescriptorName()
    {
      return mName;
    }

    public Repository getRepository()
    {
      return MemoryRepository.this;
    }

    boolean isA(String pName)
    {
      return mName.equals(pName) || (mSuperType != null && mSuperType.isA(pName));
    }
  }

  class Item implements MutableRepositoryItem
  {
    Descriptor mDescriptor;
    String mId;
    Map mProperties = new HashMap();
    boolean mRemoved;

    Item(Descriptor pDescriptor, String pId)
    {
      mDescriptor = pDescriptor;
      mId = pId;
    }

    String key()
    {
      return MemoryRepository.key(mDescriptor, mId);
    }

    public String getRepositoryId()
    {
      return mId;
    }

    public boolean isTransient()
    {
      return mItems.get(key()) != this && !mRemoved;
    }

    public Object getPropertyValue(String pPropertyName)
    {
      join();
      return "id".equals(pPropertyName) ? mId : mProperties.get(pPropertyName);
    }

    public void setPropertyValue(String pPropertyName, Object pValue)
    {
      join();
      if ("id".equals(pPropertyName))
        mId = (String) pValue;
      else
        mProperties.put(pPropertyName, pValue);
    }

    public RepositoryItemDescriptor getItemDescriptor()
    {
      return mDescriptor;
    }

    public Repository getRepository()
    {
      return MemoryRepository.this;
    }

    public String toString()
    {
      return mDescriptor.mName + ":" + mId;
    }
  }
}
