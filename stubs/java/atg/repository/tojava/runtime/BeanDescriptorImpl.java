// Stand-in for the host platform: the bean descriptor of a generated BeanInfo.
package atg.repository.tojava.runtime;

import java.beans.BeanDescriptor;

public class BeanDescriptorImpl extends BeanDescriptor
{
  /**
   * Each name/value pair of pAttributes is set as a named attribute.
   */
  public BeanDescriptorImpl(Class pBeanClass, Class pCustomizerClass, String pDisplayName,
                            String pDisplayNameResource, String pShortDescription,
                            String pShortDescriptionResource, boolean pHidden, boolean pExpert,
                            boolean pPreferred, Object[] pAttributes)
  {
    super(pBeanClass, pCustomizerClass);
    if (pDisplayName != null)
      setDisplayName(pDisplayName);
    if (pShortDescription != null)
      setShortDescription(pShortDescription);
    setHidden(pHidden);
    setExpert(pExpert);
    setPreferred(pPreferred);
    for (int i = 0; i + 1 < pAttributes.length; i += 2)
      setValue((String) pAttributes[i], pAttributes[i + 1]);
  }
}
