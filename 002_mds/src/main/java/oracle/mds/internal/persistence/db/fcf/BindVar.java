package oracle.mds.internal.persistence.db.fcf;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * A bind value of a statement, or an OUT parameter of a call.
 */
public class BindVar
{
  public static BindVar getInt(int value) { return new BindVar(Types.INTEGER, value, false); }

  public static BindVar getLong(long value) { return new BindVar(Types.BIGINT, value, false); }

  public static BindVar getString(String value) { return new BindVar(Types.VARCHAR, value, false); }

  /**
   * An OUT parameter has no value. Binding it requires the statement to be a CallableStatement, or
   * the cast throws ClassCastException.
   */
  public static BindVar getOut(int sqlType) { return new BindVar(sqlType, null, true); }

  public static <T> List<T> createList() { return new ArrayList<T>(); }

  public boolean isOut() { return mOut; }

  public int getSqlType() { return mSqlType; }

  public Object getValue() { return mValue; }

  /** Binds this value, or registers it as an OUT parameter, at the given index. */
  public void bind(PreparedStatement ps, int index) throws SQLException
  {
    if (mOut)
      ((CallableStatement)ps).registerOutParameter(index, mSqlType);
    else if (mValue == null)
      ps.setNull(index, mSqlType);
    else
      ps.setObject(index, mValue, mSqlType);
  }

  /** Binds the list from index 1 on. */
  public static void bindAll(PreparedStatement ps, List<BindVar> vars) throws SQLException
  {
    if (vars == null)
      return;
    // JDBC parameters start at 1, so element 0 binds parameter 1. A null list binds nothing.
    for (int i = 0; i < vars.size(); i++)
      vars.get(i).bind(ps, i + 1);
  }

  private BindVar(int sqlType, Object value, boolean out)
  {
    mSqlType = sqlType;
    mValue = value;
    mOut = out;
  }

  private final int mSqlType;
  private final Object mValue;
  private final boolean mOut;
}
