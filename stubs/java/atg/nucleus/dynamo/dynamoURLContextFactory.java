// Stand-in for the host platform: resolves JNDI "dynamo:" URLs against the component container.
// The JDK finds this class through java.naming.factory.url.pkgs=atg.nucleus (jndi.properties).
package atg.nucleus.dynamo;

import atg.nucleus.Nucleus;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.ObjectFactory;

public class dynamoURLContextFactory implements ObjectFactory
{
  /**
   * Returns a context whose lookup of "dynamo:/some/Component" gives that component; every
   * other operation is not supported.
   */
  public Object getObjectInstance(Object pObj, Name pName, Context pNameCtx, Hashtable pEnvironment)
  {
    return Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] { Context.class },
      new InvocationHandler() {
        public Object invoke(Object pProxy, Method pMethod, Object[] pArgs)
          throws Exception
        {
          if (!pMethod.getName().equals("lookup"))
            throw new OperationNotSupportedException(pMethod.getName());
          String path = pArgs[0].toString().substring("dynamo:".length());
          Object component = Nucleus.getGlobalNucleus().resolveName(path);
          if (component == null)
            throw new NameNotFoundException(path);
          return component;
        }
      });
  }
}
