// Stand-in for the host platform: its component container. A component at a path such as
// /a/b/C is created on first use from the classpath resource a/b/C.properties: $class names
// its class, every other key sets a JavaBeans property, and a GenericService is then started.
package atg.nucleus;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class Nucleus
{
  static Nucleus sGlobalNucleus;

  Map mComponents = new HashMap();

  /** The one container of this JVM. */
  public static synchronized Nucleus getGlobalNucleus()
  {
    if (sGlobalNucleus == null)
      sGlobalNucleus = new Nucleus();
    return sGlobalNucleus;
  }

  /**
   * Returns the component at the absolute path, creating, configuring and starting it on first
   * use, or null when the path has no configuration.
   */
  public synchronized Object resolveName(String pPath)
  {
    Object component = mComponents.get(pPath);
    if (component != null)
      return component;
    Properties config = new Properties();
    try (InputStream in = Nucleus.class.getClassLoader().getResourceAsStream(pPath.substring(1) + ".properties")) {
      if (in == null)
        return null;
      config.load(in);
      component = Class.forName(config.getProperty("$class").trim()).newInstance();
      PropertyDescriptor[] props = Introspector.getBeanInfo(component.getClass()).getPropertyDescriptors();
      for (Iterator iter = config.keySet().iterator(); iter.hasNext();) {
        String key = (String) iter.next();
        if (!key.equals("$class"))
          setProperty(component, props, key, config.getProperty(key).trim());
      }
      if (component instanceof GenericService)
        ((GenericService) component).doStartService();
    }
    catch (InvocationTargetException e) {
      if (e.getCause() instanceof RuntimeException)
        throw (RuntimeException) e.getCause();
      throw new IllegalStateException("Unable to configure " + pPath, e.getCause());
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (Exception e) {
      throw new IllegalStateException("Unable to start " + pPath, e);
    }
    mComponents.put(pPath, component);
    return component;
  }

  void setProperty(Object pComponent, PropertyDescriptor[] pProps, String pName, String pValue)
    throws Exception
  {
    for (int i = 0; i < pProps.length; i++) {
      if (pProps[i].getName().equals(pName) && pProps[i].getWriteMethod() != null) {
        Class type = pProps[i].getPropertyType();
        Object value;
        if (type == String.class)
          value = pValue;
        else if (type == boolean.class)
          value = Boolean.valueOf(pValue);
        else if (type == int.class)
          value = Integer.valueOf(pValue);
        else if (type == String[].class)
          value = pValue.split("\\s*,\\s*");
        else
          value = resolveName(pValue);
        pProps[i].getWriteMethod().invoke(pComponent, new Object[] { value });
        return;
      }
    }
    throw new IllegalArgumentException("No property " + pName + " in " + pComponent.getClass().getName());
  }

  /** Writes the message and the stack trace to standard error. */
  public void log(Throwable pThrowable, String pMessage)
  {
    System.err.println(pMessage);
    pThrowable.printStackTrace();
  }
}
