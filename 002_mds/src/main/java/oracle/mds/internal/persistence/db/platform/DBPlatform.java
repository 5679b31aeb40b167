/*
 * Describes the SQL dialect and behaviour of the database that holds the repository. Subclasses
 * supply the dialect functions, streamed content inserts, timestamp binding, error mapping and XA
 * ids; this base class gives defaults for the rest. getImplementation picks the platform from the
 * product name of the JDBC connection and returns the single shared MysqlDB instance. Helper
 * methods build JDBC escape calls and SQL fragments that callers splice into statements, so each
 * returned string must be valid in the chosen platform's dialect.
 */
package oracle.mds.internal.persistence.db.platform;

import java.io.InputStream;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.transaction.xa.XAException;
import javax.transaction.xa.Xid;

import oracle.mds.internal.persistence.db.BaseReposConstants;
import oracle.mds.internal.persistence.db.ConnectionManager;
import oracle.mds.internal.persistence.db.DBStoreType;
import oracle.mds.internal.persistence.db.ReposAccessCallback;
import oracle.mds.internal.persistence.db.fcf.ConnectionCallback;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.stores.db.DBMetadataStore;

/**
 * Database flavour of the MDS repository: SQL fragments, error mapping and feature flags. The
 * product name of the JDBC connection picks the implementation; MySQL and MariaDB use MysqlDB.
 */
public abstract class DBPlatform
{
  /** Features that depend on the repository schema version. */
  public enum ReposFeature
  {
    /**
     * Features tied to the repository schema version. See hasFeature for which of them the base
     * class reports.
     */
    CUST_MOTYPE, DB_XML_ASSEMBLY, DEPLOY_MGMT, LABEL_TIME_COL, XML_AS_STREAM, SB_METADATA,
    ASYNC_AUTO_PURGE, MULTITENANCY, LARGE_ATTR_TABLE
  }

  /** Features of the database itself. */
  public enum DatabaseFeature
  {
    ASSEMBLE_WITH_2_SELECTS, FAILOVER, COMMON_TABLE_EXPR
  }

  /** Columns whose width depends on the database. */
  public enum ColumnEnum
  {
    PATH_FULLNAME, COMP_LOCALNAME, SANDBOX_NAME, LBL_NAME
  }

  /**
   * Returns the platform for the database behind the connection.
   */
  public static DBPlatform getImplementation(Connection conn) throws SQLException
  {
    // Matching is by prefix and is case-sensitive, so any product name beginning with "MySQL" or
    // "MariaDB" maps to the shared instance. A null or any other name ends in an SQLException
    // rather than a default platform.
    String product = conn.getMetaData().getDatabaseProductName();
    if (product != null && (product.startsWith("MySQL") || product.startsWith("MariaDB")))
      return MYSQL;
    throw new SQLException("Unsupported database for the MDS repository: " + product);
  }

  /**
   * These three adjust methods return their argument unchanged unless a subclass overrides them.
   */
  public String adjustLike(String expr) { return expr; }

  public String adjustNullableNumericColumnForSorting(String col) { return col; }

  public String adjustNullableTimeColumnForSorting(String col) { return col; }

  /**
   * Both retry checks answer false in the base class, so without an override a failed operation is
   * never retried.
   */
  public boolean canRetryFailedOperation(Throwable exception) { return false; }

  public boolean canRetryFailedOperation(Throwable exception, DBStoreType storeType,
                                         Connection connection, ReposAccessCallback callback)
  {
    return false;
  }

  /** Appends a comparison of a CLOB operand with a value: lhs op rhs. */
  public void compareCLOB(StringBuilder str, String lhs, String op, String rhs)
  {
    // The operands are joined with single spaces: lhs "C.TEXT", op "=" and rhs "?" give "C.TEXT =
    // ?".
    str.append(lhs).append(' ').append(op).append(' ').append(rhs);
  }

  public void concat(StringBuilder str, String... ops)
  {
    // The separator starts empty and becomes " || " after the first operand, so ops a, b, c give
    // "a || b || c". With no operands nothing is appended.
    String sep = "";
    for (String op : ops)
    {
      str.append(sep).append(op);
      sep = " || ";
    }
  }

  public abstract Xid createXid(int formatId, byte[] globalTranId, byte[] branchQual)
    throws XAException;

  /**
   * Both defineColumnType forms do nothing here.
   */
  public void defineColumnType(PreparedStatement ps, int nSeq, int nType, int nMaxSize)
    throws SQLException
  {
  }

  public void defineColumnType(PreparedStatement ps, int nSeq, int nType) throws SQLException
  {
  }

  /**
   * Does nothing by default.
   */
  public void doImplicitCommit(Connection conn) throws SQLException
  {
  }

  /** Whether the database stores an empty string as NULL. */
  public boolean emptyIsNull() { return false; }

  /**
   * Every ColumnEnum column gets 256 unless a subclass overrides this.
   */
  public int getColumnWidth(ColumnEnum col) { return 256; }

  public abstract AbstractJdbcDriverProvider getDefaultDriverProvider();

  /**
   * The leading space lets the result be appended directly after a select list.
   */
  public String getFromDualSQL() { return " FROM DUAL"; }

  public abstract String getFunctionDECODE(String expr1, String expr2, String expr3, String expr4);

  public abstract String getFunctionINSTR(String expr1, String expr2, int pos, int nth);

  public abstract String getFunctionINSTR(String expr1, String expr2, String pos);

  public abstract String getFunctionINSTRForColumns(String expr1, String expr2, String pos);

  public abstract String getFunctionMinutesToTimeStamp();

  public String getFunctionNameLENGTH() { return "LENGTH"; }

  public abstract String getFunctionToNumber(String val);

  public abstract String getFunctionUTCSYSTIMESTAMP();

  public abstract String getFunctionSYSDATE();

  public String getFunctionNameNVL() { return "NVL"; }

  public abstract String getFunctionSUBSTR(String col, String pos);

  public abstract String getFunctionSUBSTR(String col, String pos, String len);

  /**
   * An empty string means no hint text is added to the statement.
   */
  public String getEndHintsFirstRows(int nRows) { return ""; }

  public boolean isUnicodeDB(Connection conn) throws SQLException { return true; }

  public boolean isCriticalDBWriteError(Throwable exception) { return false; }

  public abstract BaseReposConstants.MDSSqlError getMDSSqlError(SQLException e);

  public abstract String getPlatformName();

  /**
   * Joined with a dot: package "P" and procedure "F" give "P.F".
   */
  public String getQualProcedureName(String packageName, String procedureName)
  {
    return packageName + "." + procedureName;
  }

  /** Returns the JDBC escape call of a procedure with nArgs parameters. */
  public String getProcedureCallSQL(String packageName, String procedureName, int nArgs)
  {
    StringBuilder sql = new StringBuilder("{call ");
    sql.append(getQualProcedureName(packageName, procedureName)).append('(');
    // Only the first placeholder has no comma. nArgs 3 gives "{call P.F(?,?,?)}", and nArgs 0
    // gives "{call P.F()}".
    for (int i = 0; i < nArgs; i++)
      sql.append(i == 0 ? "?" : ",?");
    return sql.append(")}").toString();
  }

  /** Returns the JDBC escape call of a function with nArgs parameters. */
  public String getFunctionCallSQL(String packageName, String functionName, int nArgs)
  {
    // The leading ? is the return value and is bound as parameter 1, so nArgs counts only the
    // arguments: nArgs 2 gives "{? = call P.F(?,?)}". This is why FailoverUtils passes the bind
    // list size minus one.
    StringBuilder sql = new StringBuilder("{? = call ");
    sql.append(getQualProcedureName(packageName, functionName)).append('(');
    for (int i = 0; i < nArgs; i++)
      sql.append(i == 0 ? "?" : ",?");
    return sql.append(")}").toString();
  }

  public abstract String getMinReposVersion(DBStoreType storeType);

  public abstract int getMinDBMajorVersion();

  public abstract int getMinDBMinorVersion();

  public abstract String getTimeStampOlder(String timeStampColumn);

  public int getTimestampPrecision() { return 1000000000; }

  /** The repository schema has the large attribute table and the tenant (ENTERPRISE_ID) columns. */
  public boolean hasFeature(ReposFeature feature, String reposVersion)
  {
    // reposVersion is not consulted. Only LARGE_ATTR_TABLE and MULTITENANCY answer true, for any
    // version string including null.
    return feature == ReposFeature.LARGE_ATTR_TABLE || feature == ReposFeature.MULTITENANCY;
  }

  public abstract void insertStreamedContent(long contentID, int partitionID, InputStream source,
                                             Connection conn, ConnectionManager connMgr,
                                             TenantId tenantId, String reposVersion)
    throws SQLException, MDSIOException;

  public abstract void insertCharStreamedContent(long contentID, int partitionID,
                                                 InputStream source, Connection conn,
                                                 ConnectionManager connMgr, TenantId tenantId,
                                                 String reposVersion)
    throws SQLException, MDSIOException;

  public abstract PreparedStatement purgeOldDeleteAllStmt(long docid, long partitionID,
                                                          Connection conn)
    throws SQLException;

  public void registerOutParameter(CallableStatement cs, int pNum, int pType, int pScale,
                                   int pMaxLen) throws SQLException
  {
    // pMaxLen is not passed on; the form of registerOutParameter that takes a scale is used.
    cs.registerOutParameter(pNum, pType, pScale);
  }

  public void sendBatch(PreparedStatement ps) throws SQLException
  {
    ps.executeBatch();
  }

  public void setCharacterStream(PreparedStatement ps, Reader reader, int nSeq, int length)
    throws SQLException
  {
    // The length is passed through as an int with no adjustment.
    ps.setCharacterStream(nSeq, reader, length);
  }

  public void setConnectionProperties(Connection conn)
  {
  }

  public abstract void setUTCTimestamp(PreparedStatement ps, int index, String value)
    throws SQLException;

  public abstract void setUTCTimestamp(PreparedStatement ps, int index, Timestamp value)
    throws SQLException;

  /**
   * True by default, which assembles XML in the middle tier rather than in the database.
   */
  public boolean shouldAssembleXMLInMidtier() { return true; }

  /**
   * Prepares the repository for this store once its version is known: the session settings of
   * the platform are applied to the connection.
   */
  public void storeSetup(ConnectionCallback connCallback, ReposAccessCallback callback)
  {
    // Only the connection properties are applied here; the ReposAccessCallback is not used in the
    // base class. With the default setConnectionProperties, this step changes nothing. It does
    // make the callback fetch its connection.
    setConnectionProperties(connCallback.getConnection());
  }

  public String substringName() { return "SUBSTR"; }

  /**
   * The base class reports no database feature.
   */
  public boolean supports(DatabaseFeature feature) { return false; }

  public abstract String trimWhite(String expr, DBMetadataStore dbStore);

  /**
   * False by default, so parameters are not truncated.
   */
  public boolean truncateParameterIfTooLong() { return false; }

  public boolean useUnicodeNString(Connection connection) throws SQLException { return false; }

  /**
   * Created once when the class loads and shared by every caller of getImplementation, so any
   * state it holds is shared across connections.
   */
  private static final DBPlatform MYSQL = new MysqlDB();
}
