// Stand-in for the host platform: a language that topic sets are kept for.
package atg.search.routing.utils;

import java.util.Locale;

public class Language
{
  String mName;

  Language(String pName)
  {
    mName = pName;
  }

  /**
   * Returns the language of the locale, or null when the JDK cannot name it in English.
   */
  public static Language valueOf(Locale pLocale)
  {
    String name = pLocale.getDisplayLanguage(Locale.ENGLISH);
    if (name.length() == 0 || name.equalsIgnoreCase(pLocale.getLanguage()))
      return null;
    return new Language(name.toLowerCase(Locale.ENGLISH));
  }

  /** The English name of the language in lower case, such as "english". */
  public String toString()
  {
    return mName;
  }
}
