// Stand-in for the host platform: a BeanInfo that holds the descriptors it is given.
package atg.repository.tojava.runtime;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class BeanInfoImpl extends SimpleBeanInfo
{
  BeanDescriptor mBeanDescriptor;
  PropertyDescriptor[] mPropertyDescriptors;

  public BeanInfoImpl(BeanDescriptor pBeanDescriptor, PropertyDescriptor[] pPropertyDescriptors)
  {
    mBeanDescriptor = pBeanDescriptor;
    mPropertyDescriptors = pPropertyDescriptors;
  }

  public BeanDescriptor getBeanDescriptor()
  {
    return mBeanDescriptor;
  }

  public PropertyDescriptor[] getPropertyDescriptors()
  {
    return mPropertyDescriptors;
  }

  /**
   * Keeps the hex text of a serialized attribute value as it is, an opaque value: nothing here
   * decodes it.
   */
  protected static Object deserialize(String pHex)
  {
    return pHex;
  }
}
