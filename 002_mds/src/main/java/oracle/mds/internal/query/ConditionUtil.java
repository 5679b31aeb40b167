package oracle.mds.internal.query;

import java.util.regex.Pattern;

/**
 * Helpers for the conditions.
 */
public final class ConditionUtil
{
  private ConditionUtil()
  {
  }

  /**
   * Makes a regular expression from a LIKE pattern: "%" matches any
   * characters, "_" one character, everything else itself.
   * @param likePattern the pattern
   * @param caseInsensitive true to ignore case
   */
  public static Pattern createPattern(String likePattern, boolean caseInsensitive)
  {
    // Builds the expression piece by piece. For example "a%b_" becomes "\Qa\E.*\Qb\E." so that
    // regex characters in the literal parts keep their plain meaning.
    StringBuilder re = new StringBuilder();
    int start = 0;
    for (int i = 0; i < likePattern.length(); i++)
    {
      char c = likePattern.charAt(i);
      if (c == '%' || c == '_')
      {
        // Quotes only non-empty runs, so adjacent wildcards such as "%_" add no empty quoted
        // pieces.
        if (i > start)
          re.append(Pattern.quote(likePattern.substring(start, i)));
        re.append(c == '%' ? ".*" : ".");
        start = i + 1;
      }
    }
    if (start < likePattern.length())
      re.append(Pattern.quote(likePattern.substring(start)));
    // DOTALL lets "%" and "_" also match line breaks.
    return Pattern.compile(re.toString(), caseInsensitive ?
                           Pattern.CASE_INSENSITIVE | Pattern.DOTALL : Pattern.DOTALL);
  }

  /**
   * @return true if the value matches the LIKE pattern
   */
  static boolean like(String value, String likePattern)
  {
    // A null value never matches. The pattern is compiled again on each call.
    return value != null && createPattern(likePattern, false).matcher(value).matches();
  }
}
