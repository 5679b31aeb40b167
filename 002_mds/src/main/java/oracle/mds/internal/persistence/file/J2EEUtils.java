package oracle.mds.internal.persistence.file;

import oracle.mds.persistence.PDocument;

/**
 * What the library knows of the application server it runs in. Outside a
 * container (the only place this library runs here) there is no
 * application name and no web application root.
 */
public final class J2EEUtils
{
  private J2EEUtils()
  {
  }

  /**
   * Returns the name of the running application, given by the system
   * property <code>oracle.mds.applicationName</code>; null outside a container.
   */
  public static String getApplicationName()
  {
    return System.getProperty("oracle.mds.applicationName");
  }

  /** Returns true when running in WebSphere. */
  public static boolean isWebSphere()
  {
    // The was.install.root system property is taken as the sign of WebSphere.
    return System.getProperty("was.install.root") != null;
  }

  /**
   * Returns the name of the web application root a document was read
   * from, null when it was not read from a servlet context.
   */
  public static String getWebAppRoot(PDocument pDoc)
  {
    // Always null: no document here is read from a servlet context.
    return null;
  }
}
