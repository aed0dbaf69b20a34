// Stand-in for the host platform: the string helpers the module calls.
package atg.core.util;

public class StringUtils
{
  /** True for null or "". */
  public static boolean isEmpty(String pString)
  {
    return pString == null || pString.length() == 0;
  }

  /** True for null or a string of white space only. */
  public static boolean isBlank(String pString)
  {
    return pString == null || pString.trim().length() == 0;
  }
}
