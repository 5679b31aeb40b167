package oracle.mds.internal.persistence.db.fcf;

import java.sql.ResultSet;

/**
 * Turns the current row of a query result into an object.
 */
public interface ResultCallback
{
  /**
   * Any exception may be thrown; the caller decides how to wrap it.
   */
  Object handleRow(ResultSet rs) throws Exception;
}
