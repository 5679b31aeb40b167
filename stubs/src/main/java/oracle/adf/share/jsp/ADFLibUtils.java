// Stand-in for the vendor's ADF library helper of a web application: its library class loader is
// the web application's own class loader.
package oracle.adf.share.jsp;

import javax.servlet.ServletContext;

public class ADFLibUtils
{
  private final ServletContext mContext;

  private ADFLibUtils(ServletContext context)
  {
    mContext = context;
  }

  public static ADFLibUtils getInstance(ServletContext context)
  {
    return new ADFLibUtils(context);
  }

  /** @return the class loader of the web application's libraries, or null when unknown */
  public ClassLoader getADFLibraryLoader()
  {
    return mContext == null ? null : mContext.getClassLoader();
  }
}
