package oracle.mds.internal.persistence.db.fcf;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.persistence.MDSIOException;

/**
 * Runs repository routines on a callback's connection.
 */
public final class FailoverUtils
{
  /**
   * Calls a stored function. The first bind variable is its OUT result; the others are its
   * arguments. Returns the result.
   */
  public static Object executeDBFunction(String pkgName, String functionName,
                                         List<BindVar> bindVars, ConnectionCallback callback,
                                         DBPlatform platform) throws MDSIOException
  {
    // The connection belongs to the callback and stays open here; only the statement is closed, in
    // the finally block.
    Connection conn = callback.getConnection();
    CallableStatement cs = null;
    try
    {
      // The first bind variable is the function result, so the argument count is one less: three
      // bind variables give "{? = call pkg.fn(?,?)}".
      cs = conn.prepareCall(platform.getFunctionCallSQL(pkgName, functionName, bindVars.size() - 1));
      BindVar.bindAll(cs, bindVars);
      cs.execute();
      // The result is read before the finally block closes the statement.
      return cs.getObject(1);
    }
    catch (SQLException e)
    {
      // The error is always reported as not a lost connection.
      throw new MDSDBIOException(e, conn, null, false);
    }
    finally
    {
      DBStoreUtils.closeStatement(cs);
    }
  }

  private FailoverUtils()
  {
  }
}
