/*
 * Opens repository connections through the JDBC driver registered for a URL. Credentials come from
 * the constructor, and any null argument is read from the settings instead. The user and URL
 * together form the context's key.
 */
package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.mds.internal.persistence.db.platform.AbstractJdbcDriverProvider;

/**
 * Repository reached through a JDBC URL with user and password. Missing values are taken from
 * the settings (DBStoreUtils.getSetting).
 */
public class JDBCContextImpl extends DatabaseContext
{
  public JDBCContextImpl(String user, String password, String url)
  {
    // Each null argument falls back on its own, so a caller may pass only a URL and still get the
    // user and password from the settings.
    mUser = user != null ? user : DBStoreUtils.getSetting("user");
    mPassword = password != null ? password : DBStoreUtils.getSetting("password");
    mUrl = url != null ? url : DBStoreUtils.getSetting("url");
  }

  protected Connection openConnection() throws SQLException
  {
    return AbstractJdbcDriverProvider.getProvider("NATIVE").getConnection(mUrl, mUser, mPassword);
  }

  public String getStringKey()
  {
    // The password is not part of the key, so two contexts that differ only in password get equal
    // keys.
    return mUser + "@" + mUrl;
  }

  private final String mUser;
  private final String mPassword;
  private final String mUrl;
}
