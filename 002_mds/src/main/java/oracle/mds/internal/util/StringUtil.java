package oracle.mds.internal.util;

/**
 * Small string helpers.
 */
public final class StringUtil
{
  private StringUtil()
  {
  }

  /**
   * @return the strings joined, null strings left out
   */
  public static String concatenate(String... parts)
  {
    StringBuilder sb = new StringBuilder();
    // Null parts are skipped; no parts gives an empty string, never null.
    for (String p : parts)
      if (p != null)
        sb.append(p);
    return sb.toString();
  }

  /**
   * @return true for null or a string of white space only
   */
  public static boolean isEmptyOrNull(String value)
  {
    // trim removes all chars up to ' ', so control characters also count as blank.
    return value == null || value.trim().isEmpty();
  }

  /**
   * @return true when the array is null or has no elements
   */
  public static boolean isEmptyOrNull(String[] values)
  {
    return values == null || values.length == 0;
  }

  /**
   * @return the number of '/' in the string
   */
  public static int getSlashCount(String s)
  {
    int n = 0;
    // s must not be null.
    for (int i = 0; i < s.length(); i++)
      if (s.charAt(i) == '/')
        n++;
    return n;
  }

  /**
   * Escapes a value for a SQL LIKE with escape character '\': '\' and '_' always, '%' only when
   * escapeAll is true (else '%' stays a wildcard).
   */
  public static String escapeLike(String value, boolean escapeAll)
  {
    if (value == null)
      return null;
    StringBuilder sb = new StringBuilder(value.length() + 8);
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      // Each char is escaped on its own; for example "a_b%" with escapeAll false gives "a\_b%".
      if (c == '\\' || c == '_' || (escapeAll && c == '%'))
        sb.append('\\');
      sb.append(c);
    }
    return sb.toString();
  }
}
