package oracle.mds.internal.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringReader;

import org.xml.sax.InputSource;

/**
 * Turns an <code>InputSource</code> into a byte stream.
 */
public final class CachedStream
{
  private CachedStream()
  {
  }

  /**
   * @return the byte stream of the source; a character source is encoded as UTF-8.
   */
  public static InputStream getInputStream(InputSource src)
  {
    // A byte stream is returned as it is, and its encoding is not checked.
    if (src.getByteStream() != null)
    {
      return src.getByteStream();
    }
    try
    {
      // With neither stream set, the result is an empty stream, and a system id alone is never
      // opened.
      java.io.Reader r = src.getCharacterStream() != null ? src.getCharacterStream() :
        new StringReader("");
      StringBuilder sb = new StringBuilder();
      char[] buf = new char[8192];
      for (int n; (n = r.read(buf)) > 0; )
      {
        sb.append(buf, 0, n);
      }
      return new ByteArrayInputStream(sb.toString().getBytes("UTF-8"));
    }
    catch (java.io.IOException e)
    {
      throw new oracle.mds.exception.MDSRuntimeException(e);
    }
  }
}
