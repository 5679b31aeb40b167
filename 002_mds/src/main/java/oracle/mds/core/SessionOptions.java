package oracle.mds.core;

import java.util.Locale;

import oracle.mds.config.CustConfig;
import oracle.mds.versioning.VersionContext;

/**
 * Options of an <code>MDSSession</code>: isolation level, locale, customization
 * configuration and version context.
 */
public class SessionOptions
{
  public SessionOptions(IsolationLevel isolationLevel, Locale locale, CustConfig custConfig)
  {
    // Leaves the version context and servlet context null.
    this(isolationLevel, locale, custConfig, null, null);
  }

  public SessionOptions(IsolationLevel isolationLevel, Locale locale, CustConfig custConfig,
                        VersionContext versionContext, Object servletContext)
  {
    // A null isolation level becomes READ_COMMITTED. The other values are kept as given, and null
    // is allowed.
    mIsolationLevel = isolationLevel == null ? IsolationLevel.READ_COMMITTED : isolationLevel;
    mLocale = locale;
    mCustConfig = custConfig;
    mVersionContext = versionContext;
    mServletContext = servletContext;
  }

  public IsolationLevel getIsolationLevel()
  {
    return mIsolationLevel;
  }

  public Locale getLocale()
  {
    return mLocale;
  }

  /**
   * @return the session's customization configuration; null means the instance's.
   */
  public CustConfig getCustConfig()
  {
    return mCustConfig;
  }

  public VersionContext getVersionContext()
  {
    return mVersionContext;
  }

  /**
   * @return the name recorded as creator of new versions, or null.
   */
  public String getVersionCreatorName()
  {
    // Always null here.
    return null;
  }

  public Object getServletContextAsObject()
  {
    // Returned as given and may be null.
    return mServletContext;
  }

  private final IsolationLevel mIsolationLevel;
  private final Locale mLocale;
  private final CustConfig mCustConfig;
  private final VersionContext mVersionContext;
  private final Object mServletContext;
}
