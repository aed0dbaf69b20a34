// Stand-in for the host platform: the runtime that the generated repository beans and homes
// call to reach repository items.
package atg.repository.tojava.runtime;

import atg.datamodel.DataModelException;
import atg.nucleus.Nucleus;
import atg.repository.MutableRepositoryItem;
import atg.repository.Repository;
import atg.repository.RepositoryItem;
import atg.repository.RepositoryItemDescriptor;
import atg.repository.rql.RqlStatement;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class RJSupport
{
  public static Repository findRepository(String pPath)
    throws DataModelException
  {
    Object component = Nucleus.getGlobalNucleus().resolveName(pPath);
    if (!(component instanceof Repository))
      throw new DataModelException("No repository at " + pPath);
    return (Repository) component;
  }

  public static RepositoryItemDescriptor findItemDescriptor(String pPath, Repository pRepository, String pName)
    throws DataModelException
  {
    RepositoryItemDescriptor desc = pRepository.getItemDescriptor(pName);
    if (desc == null)
      throw new DataModelException("No item descriptor " + pName + " in " + pPath);
    return desc;
  }

  public static RqlStatement parseRqlStatement(String pStatement, String pQueryName, String pDescriptorName, String pPath)
    throws DataModelException
  {
    try {
      return RqlStatement.parseRqlStatement(pStatement);
    }
    catch (IllegalArgumentException e) {
      throw new DataModelException("Query " + pQueryName + " of " + pDescriptorName + ": " + e.getMessage(), e);
    }
  }

  public static Object createNewRepository(Repository pRepository, String pPath, String pDescriptorName,
                                           RepositoryItemObjectFactory pFactory)
    throws CreateException
  {
    return createNewRepository(pRepository, pPath, pDescriptorName, null, pFactory);
  }

  public static Object createNewRepository(Repository pRepository, String pPath, String pDescriptorName,
                                           String pId, RepositoryItemObjectFactory pFactory)
    throws CreateException
  {
    try {
      return pFactory.wrap(pRepository.createItem(pId, pDescriptorName), true);
    }
    catch (IllegalArgumentException e) {
      throw new CreateException(e.getMessage());
    }
  }

  public static Object findByRepositoryId(String pId, Repository pRepository, String pDescriptorName,
                                          RepositoryItemObjectFactory pFactory)
    throws ObjectNotFoundException
  {
    RepositoryItem item = pRepository.getItem(pId, pDescriptorName);
    if (item == null)
      throw new ObjectNotFoundException("No " + pDescriptorName + " with id " + pId);
    return pFactory.wrap(item, false);
  }

  public static Collection executeRqlStatement(RqlStatement pStatement, Object[] pArgs,
                                               RepositoryItemDescriptor pDescriptor,
                                               RepositoryItemObjectFactory pFactory)
  {
    Collection result = new ArrayList();
    for (Iterator iter = pStatement.executeQuery(pDescriptor, pArgs).iterator(); iter.hasNext();)
      result.add(pFactory.wrap((RepositoryItem) iter.next(), false));
    return result;
  }

  public static Object executeRqlStatementForOne(RqlStatement pStatement, Object[] pArgs,
                                                 RepositoryItemDescriptor pDescriptor,
                                                 RepositoryItemObjectFactory pFactory)
    throws ObjectNotFoundException
  {
    List items = pStatement.executeQuery(pDescriptor, pArgs);
    if (items.isEmpty())
      throw new ObjectNotFoundException("No " + pDescriptor.getItemDescriptorName() + " matches");
    return pFactory.wrap((RepositoryItem) items.get(0), false);
  }

  public static Collection getEmptyCollection()
  {
    return Collections.EMPTY_LIST;
  }

  public static Object getPropertyValue(RepositoryItem pItem, String pPropertyName)
  {
    return pItem.getPropertyValue(pPropertyName);
  }

  public static void setPropertyValue(MutableRepositoryItem pItem, Object pValue, String pPropertyName,
                                      String pClassName)
    throws EJBException
  {
    if (pItem == null)
      throw new EJBException("No mutable item to set " + pPropertyName + " on");
    pItem.setPropertyValue(pPropertyName, pValue);
  }

  public static Object toObject(Object pValue)
  {
    return pValue;
  }

  public static Object toObject(boolean pValue)
  {
    return Boolean.valueOf(pValue);
  }

  public static Object toObject(int pValue)
  {
    return Integer.valueOf(pValue);
  }

  public static boolean toBoolean(String pClassName, String pPropertyName, Object pValue)
  {
    return pValue != null && ((Boolean) pValue).booleanValue();
  }

  public static int toInteger(String pClassName, String pPropertyName, Object pValue)
  {
    return pValue == null ? 0 : ((Number) pValue).intValue();
  }

  /**
   * The enumeration instance stored in the map under the value, or null for a null value.
   * @exception IllegalArgumentException the value is unknown
   */
  public static Object getEnumerationByValue(Object pValue, Map pInstances, String pClassName,
                                             String pPropertyName, String pBeanClassName)
  {
    if (pValue == null)
      return null;
    Object instance = pInstances.get(pValue);
    if (instance == null)
      throw new IllegalArgumentException("Unknown " + pClassName + " value " + pValue + " of " + pBeanClassName + "." + pPropertyName);
    return instance;
  }

  /** The shared instance for a deserialized enumeration's tag. */
  public static Object resolveEnumerationValue(Object pTag, Map pInstances, String pClassName,
                                               String pPropertyName, String pBeanClassName)
    throws ObjectStreamException
  {
    Object instance = pInstances.get(pTag);
    if (instance == null)
      throw new InvalidObjectException("Unknown " + pClassName + " tag " + pTag);
    return instance;
  }

  public static Object getRepositoryItemPropertyValue(RepositoryItem pItem, String pPropertyName,
                                                      RepositoryItemObjectFactory pFactory)
  {
    RepositoryItem value = (RepositoryItem) pItem.getPropertyValue(pPropertyName);
    return value == null ? null : pFactory.wrap(value, value.isTransient());
  }

  public static void setRepositoryItemPropertyValue(MutableRepositoryItem pItem, Object pBean,
                                                    String pPropertyName, String pClassName)
    throws EJBException
  {
    setPropertyValue(pItem, pBean == null ? null : ((RepositoryItemWrapper) pBean)._getRepositoryItem(),
                     pPropertyName, pClassName);
  }

  /**
   * A live list of the wrapped items of the list property: each call reads the item's current
   * list, and each change is made in that list at once.
   */
  public static List getRepositoryItemListPropertyValue(final RepositoryItem pItem, final String pPropertyName,
                                                        final RepositoryItemObjectFactory pFactory, Class pType)
  {
    return new AbstractList() {
        List items()
        {
          return (List) pItem.getPropertyValue(pPropertyName);
        }

        public Object get(int pIndex)
        {
          RepositoryItem item = (RepositoryItem) items().get(pIndex);
          return pFactory.wrap(item, item.isTransient());
        }

        public int size()
        {
          return items().size();
        }

        public Object set(int pIndex, Object pBean)
        {
          Object old = get(pIndex);
          items().set(pIndex, ((RepositoryItemWrapper) pBean)._getRepositoryItem());
          return old;
        }

        public void add(int pIndex, Object pBean)
        {
          items().add(pIndex, ((RepositoryItemWrapper) pBean)._getRepositoryItem());
        }

        public Object remove(int pIndex)
        {
          Object old = get(pIndex);
          items().remove(pIndex);
          return old;
        }
      };
  }

  public static void setRepositoryItemListPropertyValue(MutableRepositoryItem pItem, List pBeans,
                                                        String pPropertyName, String pClassName, Class pType)
    throws EJBException
  {
    List items = new ArrayList();
    for (Iterator iter = pBeans.iterator(); iter.hasNext();)
      items.add(((RepositoryItemWrapper) iter.next())._getRepositoryItem());
    setPropertyValue(pItem, items, pPropertyName, pClassName);
  }

  /**
   * Adds a new item, or updates a stored one.
   * @exception EJBException the add was refused
   */
  public static void writeInstance(Repository pRepository, MutableRepositoryItem pItem, boolean pNewlyCreated,
                                   String pClassName)
    throws EJBException
  {
    try {
      if (pItem.isTransient())
        pRepository.addItem(pItem);
      else
        pRepository.updateItem(pItem);
    }
    catch (IllegalArgumentException e) {
      throw new EJBException(e.getMessage());
    }
  }

  public static MutableRepositoryItem prepareInstanceForWrite(Repository pRepository, RepositoryItem pItem,
                                                              MutableRepositoryItem pMutableItem, String pClassName)
  {
    return (MutableRepositoryItem) pItem;
  }

  /** Removes the item, or the item with that primary key. */
  public static void removeInstance(Repository pRepository, Object pItemOrPrimaryKey, String pDescriptorName,
                                    String pClassName)
  {
    String id = (pItemOrPrimaryKey instanceof RepositoryItem)
      ? ((RepositoryItem) pItemOrPrimaryKey).getRepositoryId() : (String) pItemOrPrimaryKey;
    pRepository.removeItem(id, pDescriptorName);
  }

  public static boolean isRemoved(RepositoryItem pItem)
  {
    return !pItem.isTransient() && pItem.getRepository().getItem(pItem.getRepositoryId(),
      pItem.getItemDescriptor().getItemDescriptorName()) == null;
  }

  public static boolean isSameInstance(RepositoryItem pItem, RepositoryItem pOther)
  {
    return pItem.getRepository() == pOther.getRepository()
      && pItem.getRepositoryId().equals(pOther.getRepositoryId());
  }

  public static Object cantCallGetPrimaryKeyOnBean()
    throws EJBException
  {
    throw new EJBException("A bean has no primary key");
  }
}
