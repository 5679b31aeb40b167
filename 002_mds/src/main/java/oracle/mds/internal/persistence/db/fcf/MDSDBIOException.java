/*
 * Wraps a SQL error as a repository I/O exception and records whether the connection was lost. Of
 * the constructor's arguments, only the cause and that flag are kept.
 */
package oracle.mds.internal.persistence.db.fcf;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.mds.internal.persistence.db.ConnectionManager;
import oracle.mds.persistence.MDSIOException;

/**
 * An I/O failure of the database repository, wrapping the SQL error.
 */
public class MDSDBIOException extends MDSIOException
{
  public MDSDBIOException(SQLException e, Connection conn, ConnectionManager connMgr,
                          boolean connectionLost)
  {
    super(e);
    mConnectionLost = connectionLost;
  }

  public boolean isConnectionLost()
  {
    return mConnectionLost;
  }

  private final boolean mConnectionLost;

  private static final long serialVersionUID = 1L;
}
