// Stand-in for the host platform: the RQL statements the module parses, over a repository's
// stored items: ALL, prop = ?n, prop EQUALS IGNORECASE ?n, prop IS NULL,
// prop INCLUDES ITEM (...), joined by OR, with an optional ORDER BY prop [ASC|DESC].
package atg.repository.rql;

import atg.repository.RepositoryItem;
import atg.repository.RepositoryItemDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds matches by scanning every stored item of the descriptor against a tree of lambda
 * conditions built by recursive descent. executeQuery here returns a List, which is empty when
 * nothing matches; the platform's executeQuery returns an array, or null when nothing matches.
 */
public class RqlStatement
{
  interface Condition
  {
    boolean matches(RepositoryItem pItem, Object[] pArgs);
  }

  /**
   * Only parentheses, =, ?n parameters and words tokenize, so a statement with constants, quoted
   * strings or other operators fails the length check after tokenizing; the platform's RQL also
   * takes constants.
   */
  static final Pattern TOKEN = Pattern.compile("\\s*(\\(|\\)|=|\\?\\d+|[A-Za-z_][\\w.]*)");

  List mTokens = new ArrayList();
  int mPosition;
  Condition mWhere;
  String mOrderBy;
  boolean mDescending;

  /**
   * @exception IllegalArgumentException the statement is not one of the supported forms
   */
  public static RqlStatement parseRqlStatement(String pStatement)
  {
    RqlStatement statement = new RqlStatement();
    Matcher matcher = TOKEN.matcher(pStatement.trim());
    int end = 0;
    while (matcher.lookingAt()) {
      statement.mTokens.add(matcher.group(1));
      end = matcher.end();
      matcher.region(end, matcher.regionEnd());
    }
    if (end != pStatement.trim().length())
      throw new IllegalArgumentException("Unsupported RQL: " + pStatement);
    statement.mWhere = statement.parseOr();
    if (statement.accept("ORDER")) {
      statement.expect("BY");
      statement.mOrderBy = statement.next();
      statement.mDescending = statement.accept("DESC");
      if (!statement.mDescending)
        statement.accept("ASC");
    }
    if (statement.mPosition != statement.mTokens.size())
      throw new IllegalArgumentException("Unsupported RQL: " + pStatement);
    return statement;
  }

  /** The stored items of the descriptor that match, in the order added unless ordered. */
  public List executeQuery(RepositoryItemDescriptor pDescriptor, Object[] pArgs)
  {
    List matches = new ArrayList();
    for (Iterator iter = pDescriptor.getRepository().getItems(pDescriptor.getItemDescriptorName()).iterator(); iter.hasNext();) {
      RepositoryItem item = (RepositoryItem) iter.next();
      if (mWhere.matches(item, pArgs))
        matches.add(item);
    }
    if (mOrderBy != null) {
      Collections.sort(matches, (pA, pB) -> {
          Comparable a = (Comparable) ((RepositoryItem) pA).getPropertyValue(mOrderBy);
          Comparable b = (Comparable) ((RepositoryItem) pB).getPropertyValue(mOrderBy);
          int result = a == null ? (b == null ? 0 : -1) : (b == null ? 1 : a.compareTo(b));
          return mDescending ? -result : result;
        });
    }
    return matches;
  }

  Condition parseOr()
  {
    Condition condition = parseTerm();
    while (accept("OR")) {
      final Condition left = condition;
      final Condition right = parseTerm();
      condition = (pItem, pArgs) -> left.matches(pItem, pArgs) || right.matches(pItem, pArgs);
    }
    return condition;
  }

  Condition parseTerm()
  {
    if (accept("ALL"))
      return (pItem, pArgs) -> true;
    final String property = next();
    if (accept("IS")) {
      expect("NULL");
      return (pItem, pArgs) -> pItem.getPropertyValue(property) == null;
    }
    if (accept("INCLUDES")) {
      expect("ITEM");
      expect("(");
      final Condition inner = parseOr();
      expect(")");
      return (pItem, pArgs) -> {
        List items = (List) pItem.getPropertyValue(property);
        for (int i = 0; items != null && i < items.size(); i++) {
          if (inner.matches((RepositoryItem) items.get(i), pArgs))
            return true;
        }
        return false;
      };
    }
    final boolean ignoreCase = accept("EQUALS");
    if (ignoreCase)
      expect("IGNORECASE");
    else
      expect("=");
    String parameter = next();
    if (!parameter.startsWith("?"))
      throw new IllegalArgumentException("Unsupported RQL parameter " + parameter);
    final int index = Integer.parseInt(parameter.substring(1));
    return (pItem, pArgs) -> {
      Object value = pItem.getPropertyValue(property);
      Object arg = pArgs[index];
      if (ignoreCase)
        return value != null && arg != null && value.toString().equalsIgnoreCase(arg.toString());
      return value == null ? arg == null : value.equals(arg);
    };
  }

  String next()
  {
    if (mPosition >= mTokens.size())
      throw new IllegalArgumentException("Unexpected end of RQL");
    return (String) mTokens.get(mPosition++);
  }

  boolean accept(String pToken)
  {
    if (mPosition < mTokens.size() && mTokens.get(mPosition).equals(pToken)) {
      mPosition++;
      return true;
    }
    return false;
  }

  void expect(String pToken)
  {
    if (!accept(pToken))
      throw new IllegalArgumentException("Expected " + pToken + " in RQL");
  }
}
