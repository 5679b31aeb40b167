package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.persistence.MDSIOException;

/**
 * Opens, commits and releases the repository connections of one database context. Each
 * connection runs without auto-commit at READ COMMITTED; on MySQL and MariaDB the session also
 * gets NO_BACKSLASH_ESCAPES, which the repository's LIKE ... ESCAPE '\' clauses need.
 */
public class ConnectionManager
{
  ConnectionManager(DatabaseContext context)
  {
    mContext = context;
  }

  public Connection getConnection() throws MDSIOException
  {
    Connection conn = null;
    try
    {
      conn = mContext.openConnection();
      // Externally managed connections keep the caller's auto-commit and isolation settings.
      // Commit, rollback and release also leave them alone.
      if (!mContext.isExternallyManaged())
      {
        conn.setAutoCommit(false);
        conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
      }
      DBPlatform platform = DBPlatform.getImplementation(conn);
      // The mode is appended to the session's current sql_mode, so modes already set for the
      // session stay in force.
      if ("MySQL".equals(platform.getPlatformName()))
      {
        Statement st = conn.createStatement();
        try
        {
          st.execute("SET SESSION sql_mode = CONCAT(@@sql_mode, ',NO_BACKSLASH_ESCAPES')");
        }
        finally
        {
          st.close();
        }
      }
      return conn;
    }
    catch (SQLException e)
    {
      // conn is still null here when openConnection itself failed, and the last argument passes
      // that on.
      throw new MDSDBIOException(e, conn, this, conn == null);
    }
  }

  /** Like getConnection, but returns null when no connection can be had. */
  public Connection getConnectionOrNull()
  {
    try
    {
      return getConnection();
    }
    catch (MDSIOException e)
    {
      // Any failure, including the MySQL session setting, gives null instead of an exception.
      return null;
    }
  }

  public void commit(Connection conn) throws MDSIOException
  {
    if (mContext.isExternallyManaged())
      return;
    try
    {
      conn.commit();
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, this, false);
    }
  }

  public void rollback(Connection conn)
  {
    if (mContext.isExternallyManaged() || conn == null)
      return;
    try
    {
      conn.rollback();
    }
    catch (SQLException e)
    {
      // the connection is dropped anyway
    }
  }

  public void releaseConnection(Connection conn)
  {
    if (conn == null || mContext.isExternallyManaged())
      return;
    try
    {
      if (!conn.isClosed())
      {
        // Rolls back before closing so any uncommitted work is discarded instead of being left to
        // close.
        conn.rollback();
        conn.close();
      }
    }
    catch (SQLException e)
    {
      // already unusable
    }
  }

  public boolean isFailoverSupported()
  {
    return false;
  }

  public void setConnectionRetryEnabled(boolean enabled)
  {
    mRetryEnabled = enabled;
  }

  public DatabaseContext getDatabaseContext()
  {
    return mContext;
  }

  private final DatabaseContext mContext;
  private boolean mRetryEnabled;
}
