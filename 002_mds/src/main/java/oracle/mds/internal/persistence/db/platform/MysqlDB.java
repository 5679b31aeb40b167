/*
 * Supplies the MySQL versions of the DBPlatform hooks. It builds SQL fragments that turn
 * Oracle-style functions (DECODE, INSTR, NVL, first-rows limits, time comparisons) into MySQL
 * syntax, reports which features and repository versions are supported, and maps SQLExceptions to
 * MDS error kinds. It also provides JDBC helpers that stream document content, bind timestamps and
 * set driver properties. Nearly every method is stateless; the only shared state is the static
 * calendars and error-code constants at the end of the class. getMDSSqlError works only because
 * MDS errors arrive as numeric SQLStates inside the ERROR_BASE range.
 */
package oracle.mds.internal.persistence.db.platform;

import java.io.InputStream;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.transaction.xa.XAException;
import javax.transaction.xa.Xid;

import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.db.BaseReposConstants;
import oracle.mds.internal.persistence.db.ConnectionManager;
import oracle.mds.internal.persistence.db.DBStoreType;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.persistence.db.ReposAccessCallback;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.PatchingUtil;
import oracle.mds.internal.version.VersionUtils;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.stores.db.DBMetadataStore;

class MysqlDB extends DBPlatform {

  @Override
  public String adjustLike(String trimWhiteNullIfNull) {
    return trimWhiteNullIfNull;
  }

  @Override
  public String adjustNullableNumericColumnForSorting(String sCNCol) {
    // Replacing NULL with the largest long value makes NULL rows sort after every real value in
    // ascending order.
    return "COALESCE(" + sCNCol + ",9223372036854775807)";
  }

  @Override
  public String adjustNullableTimeColumnForSorting(String sCNCol) {
    // Same idea as the numeric case: NULL times become the latest possible datetime, so they sort
    // last in ascending order.
    return "COALESCE(" + sCNCol + ",'9999-12-31 23:59:59')";
  }

  @Override
  public boolean canRetryFailedOperation(Throwable exception) {
    return false;
  }

  @Override
  public boolean canRetryFailedOperation(
    Throwable exception,
    DBStoreType storeType,
    Connection connection,
    ReposAccessCallback accessCallback) {
    return false;
  }

  @Override
  public void concat(StringBuilder str, String... ops) {
    // The first operand is preceded by "concat(" and every later one by a comma, so operands a and
    // b give "concat(a,b)". With no operands only ")" is appended.
    String sep = "concat(";
    for(String op : ops) {
      str.append(sep).append(op);
      sep = ",";
    }
    str.append(")");
  }

  @Override
  public Xid createXid(int formatId, byte[] globalTranId, byte[] branchQual) throws XAException {
    return new DBXid(formatId, globalTranId, branchQual);
  }

  /**
   * MySQL needs no column type hints, so both overloads leave the statement untouched.
   */
  @Override
  public void defineColumnType(PreparedStatement ps, int nSeq, int nType, int nMaxSize)
                        throws SQLException {
    // do nothing
  }

  @Override
  public void defineColumnType(PreparedStatement ps, int nSeq, int nType)
                        throws SQLException {
    // do nothing
  }

  @Override
  public void doImplicitCommit(Connection conn) throws SQLException {
    // Commits at once on the given connection, so any open work on it is committed too.
    conn.commit();
  }

  @Override
  public int getColumnWidth(ColumnEnum col) {
    // Widths are overridden only for these four columns; every other column uses the base class
    // width.
    switch (col) {
      case PATH_FULLNAME:
        return 480;
      case COMP_LOCALNAME:
        return 320;
      case SANDBOX_NAME:
        return 512;
      case LBL_NAME:
        return 512;
      default:
        return super.getColumnWidth(col);
    }
  }

  @Override
  public AbstractJdbcDriverProvider getDefaultDriverProvider() {
    return AbstractJdbcDriverProvider.getProvider("NATIVE");
  }

  @Override
  public String getFromDualSQL() {
    // MySQL accepts a SELECT without a FROM clause, so nothing is appended where Oracle would add
    // FROM DUAL.
    return "";
  }

  @Override
  public String getFunctionDECODE(String expr1,String expr2,String expr3,String expr4){
    // Emulates DECODE with just one comparison pair: when expr1 equals expr2 the result is expr3,
    // otherwise expr4.
    return " (CASE "+expr1+" WHEN "+expr2+" THEN "+expr3+" ELSE "+expr4+" END) ";
  }

  @Override
  public String getFunctionINSTR(String expr1,String expr2,int pos,int nth){
    // Finds the nth occurrence by nesting LOCATE calls, each starting one past the previous match.
    // For pos=3 and nth=2 the first pass gives LOCATE('x',col,3) and the second LOCATE('x',col,
    // LOCATE('x',col,3) + 1). Only the last pass is kept, because the buffer is reset each time.
    StringBuffer b = new StringBuffer(100);
    // Positions and counts below 1 are clamped to 1, so the loop always runs at least once and
    // LOCATE never gets a start below 1.
    if (pos<1) pos = 1;
    if (nth<1) nth = 1;
    String cp = String.valueOf(pos);
    for (int i=0; i<nth; i++) {
      b.setLength(0);
      b.append(" LOCATE(");
      b.append("'");
      b.append(expr2);
      b.append("'");
      b.append(",");
      b.append(expr1);
      b.append(",");
      b.append(cp);
      b.append(") ");
      cp = b.toString()+" + 1";
    }
    return b.toString();
  }

  @Override
  public String getFunctionINSTR(String expr1,String expr2,String pos){
    // expr2 is wrapped in single quotes, so it must be literal text, not a column; expr1 is the
    // string searched.
    StringBuffer b = new StringBuffer(100);
    b.append(" LOCATE(");
    b.append("'");
    b.append(expr2);
    b.append("'");
    b.append(",");
    b.append(expr1);
    b.append(",");
    b.append(pos);
    b.append(") ");
    return b.toString();
  }

  @Override
  public String getFunctionINSTRForColumns(String expr1,String expr2,String pos){
    // Unlike the overload above, expr2 is inserted without quotes, so both arguments can be column
    // expressions.
    StringBuffer b = new StringBuffer(100);
    b.append(" LOCATE(");
    b.append(expr2);
    b.append(",");
    b.append(expr1);
    b.append(",");
    b.append(pos);
    b.append(") ");
    return b.toString();
  }

  @Override
  public String getFunctionMinutesToTimeStamp() {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getFunctionNameLENGTH() {
    return "CHAR_LENGTH";
  }

  @Override
  public String getFunctionToNumber(String val){
    // Delegates conversion to the database function mds_toNumber instead of a built-in cast.
    return " mds_toNumber("+val+")";
  }

  @Override
  public String getFunctionUTCSYSTIMESTAMP() {
    return " UTC_TIMESTAMP() ";
  }

  @Override
  public String getFunctionSYSDATE() {
    return " SYSDATE() ";
  }

  @Override
  public String getFunctionNameNVL() {
    return "COALESCE";
  }

  @Override
  public String getFunctionSUBSTR(String col, String pos) {
    return " SUBSTR(" + col + "," + pos + ") ";
  }

  @Override
  public String getFunctionSUBSTR(String col, String pos, String len) {
    return " SUBSTR(" + col + "," + pos + "," + len + ") ";
  }

  @Override
  public String getEndHintsFirstRows(int nRows) {
    // Row limits go at the end of the statement; a count of zero or less is raised to 1, so
    // getEndHintsFirstRows(0) yields " LIMIT 1 ".
    return " LIMIT " + String.valueOf(nRows > 0 ? nRows : 1) + " ";
  }

  @Override
  public boolean isUnicodeDB(Connection conn) throws SQLException {
    return true;
  }

  @Override
  public boolean isCriticalDBWriteError(Throwable exception)
  {
    // Looks for a SQLException nested in the throwable; if none is found the error is never
    // treated as critical.
    SQLException sqlEx = PatchingUtil.getNestedSQLException(exception);
    if (sqlEx == null)
      return false;
    int errorCode = sqlEx.getErrorCode();
    if (errorCode == ERROR_DISK_FULL || 
        errorCode == ERROR_ON_WRITE || 
        errorCode == ERROR_OUT_OF_MEMORY || 
        errorCode == ERROR_OUT_OF_SORT_MEMORY)
    {
      return true;
    }
    return false;
  }

  @Override
  public BaseReposConstants.MDSSqlError getMDSSqlError(SQLException e) {
    // MDS specific errors carry a SqlState with the prefix 501; anything else
    // is mapped from the MySQL error code
    String sqlState = e.getSQLState();
    // An exception that carries no SqlState is mapped from its error code as well.
    if (sqlState == null || !sqlState.startsWith(MDS_SQL_STATE_PREFIX)) {
      // Only lock timeout, data too long and null-into-NOT-NULL errors get specific kinds; every
      // other MySQL code is generic.
      int errcode = e.getErrorCode();
      switch (errcode) {
        case ERROR_COLUMN_WIDTH_EXCEED:
          return BaseReposConstants.MDSSqlError.SQLERR_COLUMN_WIDTH_EXCEED;
        case ERROR_LOCK_TIMEOUT:
          return BaseReposConstants.MDSSqlError.SQLERR_RESOURCE_BUSY;
        case ERROR_NULL_VALUE_INSERTED:
          return BaseReposConstants.MDSSqlError.SQLERR_NULL_VALUE_INSERTED;
        default:
          return BaseReposConstants.MDSSqlError.SQLERR_GENERIC;
      }
    }

    int errcode = 0;
    try {
      // The whole SQLState is read as a number, so "50103" becomes 50103 = ERROR_BASE + 3, the
      // conflicting-change kind. A state like "501AB" cannot be parsed and maps to generic.
      errcode = Integer.parseInt(sqlState);
    }
    catch (NumberFormatException ex) {
      return BaseReposConstants.MDSSqlError.SQLERR_GENERIC;
    }

    switch (errcode) {
      case ERROR_DOCUMENT_NAME_CONFLICT:
        return BaseReposConstants.MDSSqlError.SQLERR_DOCUMENT_NAME_CONFLICT;
      case ERROR_PACKAGE_NAME_CONFLICT:
        return BaseReposConstants.MDSSqlError.SQLERR_PACKAGE_NAME_CONFLICT;
      case ERROR_CORRUPT_SEQUENCE:
        return BaseReposConstants.MDSSqlError.SQLERR_CORRUPT_SEQUENCE;
      case ERROR_CONFLICTING_CHANGE:
        return BaseReposConstants.MDSSqlError.SQLERR_CONFLICTING_CHANGE;
      case ERROR_RESOURCE_BUSY:
        return BaseReposConstants.MDSSqlError.SQLERR_RESOURCE_BUSY;
      case ERROR_GUID_CONFLICT:
        return BaseReposConstants.MDSSqlError.SQLERR_GUID_CONFLICT;
      case ERROR_RESOURCE_NOT_EXIST:
        return BaseReposConstants.MDSSqlError.SQLERR_RESOURCE_NOT_EXIST;
      case ERROR_LINEAGE_ALREADY_EXISTS:
        return BaseReposConstants.MDSSqlError.SQLERR_LINEAGE_ALREADY_EXISTS;
      case ERROR_NO_DATA_FOUND:
        return BaseReposConstants.MDSSqlError.SQLERR_NO_DATA_FOUND;
      case ERROR_NAME_CONFLICT_NONTIP_RES:
        return BaseReposConstants.MDSSqlError.SQLERR_NAME_CONFLICT_NONTIP_RES;
      default:
        return BaseReposConstants.MDSSqlError.SQLERR_GENERIC;
    }    
  }

  @Override
  public String getPlatformName() {
    return "MySQL";
  }
  
  @Override
  public String getQualProcedureName(String packageName, String procedureName) {
    // procedureName must not be null. Only deletePartition in mds_internal_common keeps an
    // internal prefix ("mds_internal_deletePartition"); any other procedure becomes "mds_" plus
    // its name, whatever its package.
    if(procedureName.equalsIgnoreCase("deletePartition")
       && packageName.equalsIgnoreCase("mds_internal_common")) {
      return "mds_internal_" + procedureName;
    }
    return "mds_" + procedureName;
  }

  @Override
  public String getMinReposVersion(DBStoreType storeType) {
    // Only shredded stores have a real minimum version here.
    if(storeType == DBStoreType.SHREDDED) {
      return MIN_SHREDDED_REPOS_VERSION;
    }
    return "99.0";
  }

  @Override
  public int getMinDBMajorVersion() {
    return 5;
  }

  @Override
  public int getMinDBMinorVersion() {
    return 5;
  }

  @Override
  public String getTimeStampOlder(String timeStampColumn) {
    // Converts the age in seconds to minutes with three decimals, so a row 90 seconds old gives
    // 1.500, which is compared with the bound minute threshold.
    return "CAST(TIMESTAMPDIFF(second,"+timeStampColumn+
           ", UTC_TIMESTAMP)/60 AS DECIMAL(15,3)) > ?";
  }

  @Override
  public int getTimestampPrecision() {
    return 1000000000;
  }
  
  @Override
  public boolean hasFeature(ReposFeature feature, String reposVersion) {
    // Version-gated features compare the repository version with a fixed threshold; an equal
    // version counts as supported.
    switch (feature) {
      case CUST_MOTYPE:
        return VersionUtils.compareVersions(reposVersion, "11.1.1.61.21") >= 0;
      case DB_XML_ASSEMBLY:
        return false;
      case DEPLOY_MGMT:
      case LABEL_TIME_COL:
        return true;
      case XML_AS_STREAM:
        return VersionUtils.compareVersions(reposVersion, "11.1.1.61.63") >= 0;
      case SB_METADATA:          
        return true;
      case ASYNC_AUTO_PURGE:
        return true;
      default:
        return super.hasFeature(feature, reposVersion);
    }
  }

  @Override
  public void insertStreamedContent(long contentID, int partitionID,
                                    InputStream source, Connection conn,
                                    ConnectionManager connMgr,
                                    TenantId tenantId, String reposVersion) 
    throws SQLException, MDSIOException {
    // Binary content goes to MDS_STREAMED_DOCS through setBinaryStream, with no length given.
    String sqlstmt = "INSERT INTO MDS_STREAMED_DOCS(SD_CONTENTID,SD_CONTENTS,SD_PARTITION_ID) VALUES (?, ?, ?)";
    PreparedStatement insStmt = null;
    try {
      insStmt = conn.prepareStatement(sqlstmt);
      insStmt.setLong(1, contentID);
      insStmt.setBinaryStream(2, source);
      insStmt.setInt(3, partitionID);
      insStmt.executeUpdate();
    }
    catch (SQLException sqle) {
      // On failure the whole connection is rolled back before the error is wrapped. If the
      // rollback itself fails, the rollback's exception is the one wrapped.
      try {
        conn.rollback();
      }
      catch (SQLException e) {
        throw new MDSDBIOException(e, conn, connMgr, false);
      }
      throw new MDSDBIOException(sqle, conn, connMgr, false);
    }
    finally {
      // The statement is closed whether the insert succeeds, fails or the rollback throws.
      DBStoreUtils.closeStatement(insStmt);
    }
  }

  @Override
  public void insertCharStreamedContent(long contentID, int partitionID,
                                        InputStream source, Connection conn,
                                        ConnectionManager connMgr,
                                        TenantId tenantId, String reposVersion) 
    throws SQLException, MDSIOException {
    // Character content goes to MDS_METADATA_DOCS through setAsciiStream; otherwise it matches the
    // binary insert above.
    String sqlstmt = "INSERT INTO MDS_METADATA_DOCS(MD_CONTENTID,MD_CONTENTS,MD_PARTITION_ID) VALUES (?, ?, ?)";
    PreparedStatement insStmt = null;
    try {
      insStmt = conn.prepareStatement(sqlstmt);
      insStmt.setLong(1, contentID);
      insStmt.setAsciiStream(2, source);
      insStmt.setInt(3, partitionID);
      insStmt.executeUpdate();
    }
    catch (SQLException sqle) {
      try {
        conn.rollback();
      }
      catch (SQLException e) {
        throw new MDSDBIOException(e, conn, connMgr, false);
      }
      throw new MDSDBIOException(sqle, conn, connMgr, false);
    }
    finally {
      DBStoreUtils.closeStatement(insStmt);
    }
  }

  @Override
  public PreparedStatement purgeOldDeleteAllStmt(long docid, long partitionID, Connection conn) throws SQLException {
    // avoid using a left join for MySQL
    // docid is not used
    String sql = "DELETE A FROM MDS_PATHS A, MDS_PATHS B"+
                 " WHERE A.PATH_PARTITION_ID=? AND A.PATH_TYPE='DOCUMENT'"+
                 " AND B.PATH_PARTITION_ID=? AND A.PATH_HIGH_CN=A.PATH_LOW_CN AND A.PATH_VERSION<0"+
                 " AND B.PATH_HIGH_CN=B.PATH_LOW_CN AND B.PATH_VERSION<0"+
                 " AND B.PATH_HIGH_CN>A.PATH_HIGH_CN"+
                 " AND A.PATH_DOC_ELEM_NSURI=B.PATH_DOC_ELEM_NSURI"+
                 " AND A.PATH_DOC_ELEM_NAME=B.PATH_DOC_ELEM_NAME";
    // Deletes each single-version document path row with negative version (A) in the partition for
    // which another such row (B) has the same document element name and namespace and a higher
    // change number. Only the newest of each group is kept.
    PreparedStatement ps=null;
    try {
      // The statement is returned unexecuted and the caller must close it. If preparing or binding
      // fails, it is closed here before the exception is rethrown.
      ps = conn.prepareStatement(sql);
      ps.setLong(1, partitionID);
      ps.setLong(2, partitionID);
      return ps;
    }
    catch (SQLException sqle) {
      DBStoreUtils.closeStatement(ps);
      throw sqle;
    }
  }

  @Override
  public void registerOutParameter(CallableStatement cs, int pNum, int pType,
                                   int pScale, int pMaxLen) throws SQLException {
    // Only index, type and scale are passed to the driver; the maximum length is not used on
    // MySQL.
    cs.registerOutParameter(pNum, pType, pScale);
  }

  @Override
  public void sendBatch(PreparedStatement ps) throws SQLException {
    // Executes the queued batch at once.
    ps.executeBatch();
  }

  @Override
  public void setCharacterStream(PreparedStatement ps, Reader reader, int nSeq, int length)
                          throws SQLException {
    ps.setCharacterStream(nSeq, reader, length);
  }

  @Override
  public void setConnectionProperties(Connection conn) {
    // the driver-specific setters are invoked reflectively; failures are only traced
    try {
      // The setters are looked up on the runtime connection class. Because all three share one try
      // block, a failure in one skips the setters after it.
      Class cc = conn.getClass();
      cc.getMethod("setConnectionCollation", String.class).invoke(conn, "utf8mb4_bin");
      cc.getMethod("setCharacterSetResults", String.class).invoke(conn, "utf8mb4");
      cc.getMethod("setUseLegacyDatetimeCode", boolean.class).invoke(conn, false);
    } catch (Throwable t) {
      MDSLogger.trace("MySQL connection property setting failed: \n"+t, null);
    }
  }

  @Override
  public void setUTCTimestamp(PreparedStatement ps, int index, String value) throws SQLException {
    // A new formatter is created on each call because SimpleDateFormat is not thread-safe. The
    // string must match this pattern, milliseconds included, and is read in the JVM default time
    // zone; a string that does not parse is rethrown as MDSRuntimeException.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    try {
      Date date = sdf.parse(value);
      Timestamp ts = new Timestamp(date.getTime());
      // LOCAL_CAL is a single shared Calendar, and the driver may use it as a scratch object
      // during conversion, so each call passes its own copy.
      ps.setTimestamp(index, ts, (Calendar) LOCAL_CAL.clone());
    } catch (ParseException pe) {
      throw new MDSRuntimeException(pe);
    }
  }

  @Override
  public void setUTCTimestamp(PreparedStatement ps, int index, Timestamp value) throws SQLException {
    // Clones the shared calendar for the same reason as the String overload.
    ps.setTimestamp(index, value, (Calendar) LOCAL_CAL.clone());
  }

  @Override
  public boolean shouldAssembleXMLInMidtier() {
    // XML is assembled in the mid tier, and hasFeature reports DB_XML_ASSEMBLY as unavailable.
    return true;
  }

  @Override
  public String substringName() {
    return "SUBSTR";
  }

  @Override
  public boolean supports(DatabaseFeature feature) {
    // Only these three features are answered here; any other falls back to the base class.
    switch (feature) {
      case ASSEMBLE_WITH_2_SELECTS:
      case FAILOVER:
        return true;
      case COMMON_TABLE_EXPR:
        return false;
      default:
        return super.supports(feature);
    }
  }

  @Override
  public String trimWhite(String expr, DBMetadataStore dbStore) {
    // Delegates trimming to the database function mds_trimWhite; the store argument is not needed
    // here.
    return "mds_trimWhite("+expr+")";
  }

  @Override
  public boolean truncateParameterIfTooLong() {
    return false;
  }

  @Override
  public boolean useUnicodeNString(Connection connection) throws SQLException {
    return false;
  }

  // UTC calendar for TIMESTAMP values
  static final Calendar UTC_CAL = new GregorianCalendar(
                                          TimeZone.getTimeZone("UTC"));

  // local calendar used when writing TIMESTAMP values
  static final Calendar LOCAL_CAL = new GregorianCalendar();

  /**
   * Matches the leading digits of ERROR_BASE, so the states that pass the prefix check in
   * getMDSSqlError parse into the ERROR_ constants below.
   */
  private static final String MDS_SQL_STATE_PREFIX = "501";
  
  /**
   * The MDS error codes are ERROR_BASE plus 0 to 9. Changing the base or this order changes which
   * SQLState maps to which error kind.
   */
  private static final int ERROR_BASE = 50100;
  
  // MDS specific SQL errors 
  private static final int ERROR_DOCUMENT_NAME_CONFLICT = ERROR_BASE ;
  private static final int ERROR_PACKAGE_NAME_CONFLICT = ERROR_BASE + 1;
  private static final int ERROR_CORRUPT_SEQUENCE = ERROR_BASE + 2;
  private static final int ERROR_CONFLICTING_CHANGE = ERROR_BASE + 3;
  private static final int ERROR_RESOURCE_BUSY = ERROR_BASE + 4;  
  private static final int ERROR_GUID_CONFLICT = ERROR_BASE + 5;
  private static final int ERROR_RESOURCE_NOT_EXIST = ERROR_BASE + 6;
  private static final int ERROR_LINEAGE_ALREADY_EXISTS = ERROR_BASE + 7;
  private static final int ERROR_NO_DATA_FOUND = ERROR_BASE + 8;
  private static final int ERROR_NAME_CONFLICT_NONTIP_RES = ERROR_BASE + 9;

  // MySQL specific SQL errors
  private static final int ERROR_LOCK_TIMEOUT = 1205;
  /**
   * MySQL error codes for data too long for a column and for a null written to a NOT NULL column;
   * getMDSSqlError maps these to MDS error kinds.
   */
  private static final int ERROR_COLUMN_WIDTH_EXCEED = 1406;
  private static final int ERROR_NULL_VALUE_INSERTED = 1048; 
  /**
   * These four write and resource failures are the only codes isCriticalDBWriteError treats as
   * critical.
   */
  private static final int ERROR_DISK_FULL = 1021;
  private static final int ERROR_ON_WRITE = 1026;
  private static final int ERROR_OUT_OF_MEMORY = 1037;
  private static final int ERROR_OUT_OF_SORT_MEMORY = 1038;

  /**
   * Minimum repository version that getMinReposVersion returns for shredded stores.
   */
  private static final String MIN_SHREDDED_REPOS_VERSION="11.1.1.61.34";  
}
