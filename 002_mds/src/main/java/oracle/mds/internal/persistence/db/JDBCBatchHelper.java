package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.mds.internal.persistence.db.platform.DBPlatform;

/**
 * Sends the rows of a prepared statement in batches of a configured size.
 */
public class JDBCBatchHelper
{
  public JDBCBatchHelper(Connection conn, DBPlatform platform)
  {
    mPlatform = platform;
  }

  public void configureBatch(PreparedStatement ps, int batchSize)
  {
    mBatchSize = batchSize > 0 ? batchSize : 1;
  }

  /** Adds the current row; the batch is sent when it is full. */
  public void executeUpdate(PreparedStatement ps) throws SQLException
  {
    ps.addBatch();
    if (++mPending >= mBatchSize)
      flushBatch(ps);
  }

  public void flushBatch(PreparedStatement ps) throws SQLException
  {
    if (mPending > 0)
      mPlatform.sendBatch(ps);
    mPending = 0;
  }

  private final DBPlatform mPlatform;
  private int mBatchSize = 1;
  private int mPending;
}
