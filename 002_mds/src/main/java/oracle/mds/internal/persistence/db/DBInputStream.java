package oracle.mds.internal.persistence.db;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Streamed document content read from the repository through a connection.
 */
public class DBInputStream extends FilterInputStream
{
  /**
   * The connection argument is not kept. Only the stream is wrapped.
   */
  public DBInputStream(InputStream in, BaseDBMSConnection connection)
  {
    super(in);
  }
}
