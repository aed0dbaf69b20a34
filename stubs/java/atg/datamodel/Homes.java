// Stand-in for the host platform: the data model registry that names sets of homes.
package atg.datamodel;

import java.util.HashMap;
import java.util.Map;

public class Homes
{
  static Map sHomesByName = new HashMap();

  Map mHomesByName = new HashMap();

  /** Returns the homes registered under the name, or null. */
  public static synchronized Homes getHomes(String pName)
  {
    return (Homes) sHomesByName.get(pName);
  }

  /** Makes this instance findable through getHomes(pName). */
  public void register(String pName)
  {
    synchronized (Homes.class) {
      sHomesByName.put(pName, this);
    }
  }

  /** Records one home under its name. */
  public void registerHome(String pName, Object pHome)
  {
    mHomesByName.put(pName, pHome);
  }
}
