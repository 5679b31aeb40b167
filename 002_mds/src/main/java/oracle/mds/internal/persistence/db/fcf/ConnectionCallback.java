package oracle.mds.internal.persistence.db.fcf;

import java.sql.Connection;

/**
 * Hands out the connection an operation runs on, and a fresh one for a retry.
 */
public interface ConnectionCallback
{
  Connection getConnection();

  /**
   * Replaces the current connection so that an operation can be retried.
   */
  Connection getNewConnection();

  void closeConnection();
}
