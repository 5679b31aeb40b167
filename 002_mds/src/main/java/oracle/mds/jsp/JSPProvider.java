package oracle.mds.jsp;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.internal.MDSConstants;

/**
 * What a JSP engine's page provider calls to serve JSP pages from metadata documents. Each call
 * works with the MDS session of the current request ({@link JSPHelper#getMDSSession()}).
 *
 * <p>With the system property <code>oracle.mds.jsp.developermode</code> set to "true" the
 * session's page cache is skipped, so a changed document is seen at once.
 */
public final class JSPProvider
{
  private JSPProvider()
  {
  }

  /**
   * Writes the merged page of a request URI below the JSP source folder, unless the page
   * written before is not older than the document.
   *
   * @param uri the request URI.
   * @param servletPath the part of the URI up to the document's name, stripped off.
   * @param jspSourceDir the JSP source folder.
   * @return the page's URI below the JSP source folder.
   * @throws FileNotFoundException when no document has the URI's name.
   */
  public static String createJSP(String uri, String servletPath, String jspSourceDir)
    throws FileNotFoundException
  {
    // Developer mode is not passed here, only to the reading calls below.
    return JSPUtil.createJSP(uri, servletPath, jspSourceDir);
  }

  /**
   * @param uri a page's URI, as createJSP gives it, or a document's name.
   * @return the page's source: the merged document.
   */
  public static InputStream getInputStream(String uri)
    throws IOException, MetadataNotFoundException
  {
    return JSPUtil.getInputStream(uri, isDeveloperMode());
  }

  /**
   * @param uri a page's URI, as createJSP gives it, or a document's name.
   * @return the time the page's document was last modified.
   */
  public static long getLastModified(String uri) throws MetadataNotFoundException
  {
    return JSPUtil.getLastModified(uri, isDeveloperMode());
  }

  /**
   * @param uri a page's URI, as createJSP gives it.
   * @return the name of the page's document.
   */
  public static String getMOName(String uri)
  {
    return JSPUtil.getMOName(uri);
  }

  private static boolean isDeveloperMode()
  {
    // Read on every call, so the property takes effect at once; any value but "true" means off.
    return Boolean.getBoolean(MDSConstants.MDS_JSP_DEVELOPER_MODE);
  }
}
