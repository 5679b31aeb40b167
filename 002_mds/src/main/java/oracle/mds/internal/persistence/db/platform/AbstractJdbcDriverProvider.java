package oracle.mds.internal.persistence.db.platform;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens JDBC connections for a database context. The "NATIVE" provider uses the JDBC driver
 * registered for the URL.
 */
public abstract class AbstractJdbcDriverProvider
{
  public static AbstractJdbcDriverProvider getProvider(String name)
  {
    return NATIVE;
  }

  public abstract Connection getConnection(String url, String user, String password)
    throws SQLException;

  /**
   * A single shared instance with no fields, so concurrent callers can share it.
   */
  private static final AbstractJdbcDriverProvider NATIVE = new AbstractJdbcDriverProvider()
  {
    public Connection getConnection(String url, String user, String password)
      throws SQLException
    {
      // DriverManager picks the registered driver that accepts the URL and throws SQLException
      // when none does.
      return DriverManager.getConnection(url, user, password);
    }
  };
}
