/*
 * Caches one connection, taken lazily from a connection manager. getNewConnection hands the cached
 * connection back to the manager before fetching a replacement. closeConnection releases it and
 * clears the cache.
 */
package oracle.mds.internal.persistence.db.fcf;

import java.sql.Connection;

import oracle.mds.internal.persistence.db.ConnectionManager;

/**
 * Connection callback that takes its connections from a connection manager.
 */
public class ConnectionManagerCallback implements ConnectionCallback
{
  public ConnectionManagerCallback(ConnectionManager manager)
  {
    mManager = manager;
  }

  public Connection getConnection()
  {
    // If the manager returns null, nothing is cached and the next call asks the manager again.
    if (mConnection == null)
      mConnection = mManager.getConnectionOrNull();
    return mConnection;
  }

  public Connection getNewConnection()
  {
    closeConnection();
    return getConnection();
  }

  public void closeConnection()
  {
    if (mConnection != null)
      mManager.releaseConnection(mConnection);
    // The field is cleared even when it is already null, so a second close does not release the
    // same connection twice.
    mConnection = null;
  }

  private final ConnectionManager mManager;
  private Connection mConnection;
}
