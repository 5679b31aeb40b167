package oracle.mds.internal.persistence.db;

import java.io.FilterReader;
import java.io.Reader;

/**
 * Unshredded XML content read from the repository through a connection.
 */
public class DBReader extends FilterReader
{
  /**
   * Reads go straight through to the wrapped reader.
   */
  public DBReader(Reader in, BaseDBMSConnection connection)
  {
    super(in);
  }
}
