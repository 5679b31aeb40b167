/*
 * Supplies a URLStreamHandler only for the MDS protocol name and opens a new OraMDSURLConnection
 * for each URL. Returning null for any other protocol lets the JDK try the next provider or its
 * built-in handlers.
 */
package oracle.mds.internal.net;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.spi.URLStreamHandlerProvider;

import oracle.mds.internal.MDSConstants;

/**
 * Makes <code>new URL("oramds:/...")</code> open an <code>OraMDSURLConnection</code>; registered
 * in META-INF/services/java.net.spi.URLStreamHandlerProvider.
 */
public class OraMDSURLStreamHandlerProvider extends URLStreamHandlerProvider
{
  @Override
  public URLStreamHandler createURLStreamHandler(String protocol)
  {
    if (!MDSConstants.MDS_PROTOCOL_ORAMDS_NAME.equals(protocol))
    {
      return null;
    }
    return new URLStreamHandler()
    {
      @Override
      protected URLConnection openConnection(URL url)
      {
        return new OraMDSURLConnection(url);
      }
    };
  }
}
