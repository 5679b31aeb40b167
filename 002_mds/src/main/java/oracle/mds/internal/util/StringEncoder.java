package oracle.mds.internal.util;

/**
 * Encodes chosen characters of a string as "%XX" (and '%' itself), so that they cannot be taken
 * for separators.
 */
public final class StringEncoder
{
  private StringEncoder()
  {
  }

  /**
   * @param s the string, may be null
   * @param charsToEncode the (ASCII) characters to encode besides '%'
   */
  public static String encode(String s, byte[] charsToEncode)
  {
    if (s == null)
      return null;
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      // '%' is always encoded, so a literal '%' cannot be confused with an escape.
      boolean enc = c == '%';
      for (byte b : charsToEncode)
        enc |= c == (char) b;
      // Writes two hex digits of the char, for example '/' (0x2F) becomes "%2F".
      if (enc)
        sb.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4 & 0xF, 16)))
          .append(Character.toUpperCase(Character.forDigit(c & 0xF, 16)));
      else
        sb.append(c);
    }
    return sb.toString();
  }
}
