// Stand-in for the host platform: the property descriptor of a generated BeanInfo.
package atg.repository.tojava.runtime;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

public class PropertyDescriptorImpl extends PropertyDescriptor
{
  /**
   * The descriptor of the named property of the bean class; each name/value pair of pAttributes
   * is set as a named attribute.
   */
  public PropertyDescriptorImpl(String pName, Class pBeanClass, String pReadMethodHasName,
                                String pReadMethodName, Class pWriteMethodExpects,
                                String pWriteMethodName, String pIndexedReadMethodName,
                                boolean pHideProperty, boolean pIsQuiet, boolean pIsAutoSet,
                                Object pDefaultValue, boolean pIsRefItemTransient,
                                boolean pIsForeignKey, Object[] pAttributes)
    throws IntrospectionException
  {
    super(pName, pBeanClass);
    setHidden(pHideProperty);
    for (int i = 0; i + 1 < pAttributes.length; i += 2)
      setValue((String) pAttributes[i], pAttributes[i + 1]);
  }
}
