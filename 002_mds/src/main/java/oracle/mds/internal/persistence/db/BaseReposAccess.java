/*
 * Each instance keeps one JDBC connection, opened on first use, plus the bookkeeping of the open
 * transaction. mTouchedDocs holds the documents whose rows still carry -1 commit-number markers,
 * and mPendingWrites marks writes that touch no path row. The write methods close tips and insert
 * rows through closeTip and insertPath and record each document they change. commit uses that
 * record to decide whether to take a commit number and which rows to stamp, and close keeps the
 * connection while the record is not empty. Reads build SQL from SELECT_PATH, add the tenant
 * filter and label visibility, and map each row with toDBPath.
 */
package oracle.mds.internal.persistence.db;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.core.Predicate;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.change.DocumentChangeImpl;
import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.fcf.ResultCallback;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.multitenancy.TenantPredicate;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.versioning.Label;

import org.xml.sax.InputSource;

/**
 * Reads and writes the versioned paths of one repository partition on one JDBC connection.
 * <p>
 * Every version of a resource is a row of MDS_PATHS. A save closes the tip row of the document
 * and inserts the next version; rows written by the open transaction carry the commit number -1
 * until {@link #commit} takes the next commit number under the partition's MDS_TXN_LOCKS row and
 * stamps them. A row is visible at a label with commit number L when LOW_CN &lt;= L &lt; HIGH_CN.
 */
public abstract class BaseReposAccess implements BaseReposConstants
{
  protected BaseReposAccess(BaseDBMSConnection conn, DatabaseContext dbContext)
  {
    // The connection manager, platform and partition are fixed here; the JDBC connection itself
    // opens on the first getDBConnection.
    mMSConn = conn;
    mConnMgr = DBStoreUtils.getConnectionManager(dbContext);
    mPlatform = conn.getDBPlatform();
    mPartitionID = conn.getPartitionID();
  }

  /** Doubles the quotes of a value that is written into SQL as a literal. */
  public static String addEscapesForVARCHAR(String value)
  {
    // For example, O'Neil becomes O''Neil; null stays null.
    return value == null ? null : value.replace("'", "''");
  }

  /** Sets the predicate, and the tenant context of the open connection to match it. */
  public void setTenantPredicate(TenantPredicate tenantPredicate)
  {
    mTenantPredicate = tenantPredicate;
    // If no connection is open yet, getDBConnection applies the context when it opens one.
    if (mConnection != null)
      setTenantContext(mConnection);
  }

  /**
   * Gives the database the tenant context that the views MDS_PATHS and MDS_LABELS read: the
   * connection's tenant under a tenant predicate, none (every row) for NO_PRED or the global tenant.
   */
  private void setTenantContext(Connection conn)
  {
    TenantId tenant = mMSConn.getTenantId();
    try
    {
      // Binds null, so the views filter nothing, when there is no predicate, the predicate is
      // NO_PRED, or the tenant or its id is missing or 0. Otherwise it binds the tenant id, for
      // example 42.
      update(conn, "SET @mds_tenant_id = ?",
             mTenantPredicate == null || mTenantPredicate == TenantPredicate.NO_PRED || tenant == null
             || tenant.getTenantId() == null || tenant.getTenantId() == 0L ? null : tenant.getTenantId());
    }
    catch (SQLException e)
    {
      // Rethrown unchecked because setTenantPredicate declares no checked exceptions.
      throw new MDSRuntimeException(new MDSDBIOException(e, conn, mConnMgr, false));
    }
  }

  public void setIsPTransaction(boolean isPTransaction)
  {
    mIsPTransaction = isPTransaction;
  }

  public ConnectionManager getConnectionManager()
  {
    return mConnMgr;
  }

  public Connection getDBConnection() throws MDSIOException
  {
    // Opened once per instance. The tenant context is set before the connection is returned, so
    // the first query already sees the filtered views.
    if (mConnection == null)
    {
      mConnection = mConnMgr.getConnection();
      setTenantContext(mConnection);
    }
    return mConnection;
  }

  /** Gives the connection back, unless it holds changes that wait for a commit. */
  public void close()
  {
    // While touched documents or pending writes remain, the uncommitted rows live on this
    // connection, so it is kept. commit and rollback clear that state, and a later close then
    // releases it.
    if (mConnection != null && mTouchedDocs.isEmpty() && !mPendingWrites)
    {
      mConnMgr.releaseConnection(mConnection);
      mConnection = null;
    }
  }

  public void rollback()
  {
    // Rolls back on the kept connection without releasing it. Clearing the bookkeeping lets the
    // next close release it.
    mConnMgr.rollback(mConnection);
    mTouchedDocs.clear();
    mPendingWrites = false;
  }

  /**
   * Commits the open transaction. When it wrote anything (or critical is set) the commit takes
   * the next commit number and stamps the transaction's rows with it. Returns {commit number,
   * null, null, commit time, whether a commit number was taken}.
   */
  public Object[] commit(boolean unused, boolean critical, int unused2, String creator)
    throws MDSIOException
  {
    // When nothing was written, slots 0 and 3 stay null and slot 4 stays FALSE, but the database
    // commit below still runs.
    Object[] ret = new Object[] { null, null, null, null, Boolean.FALSE };
    Connection conn = getDBConnection();
    try
    {
      if (critical || !mTouchedDocs.isEmpty() || mPendingWrites)
      {
        // The commit number is taken under a FOR UPDATE lock on the partition's MDS_TXN_LOCKS row,
        // held until the commit below. Committers in the same partition are therefore serialized
        // and get consecutive numbers; a stored 41 gives 42.
        long cn = nextCommitNumber(conn);
        Timestamp now = queryUTCTime(conn);
        // SELECT_PATH joins this row on TXN_CN = PATH_LOW_CN to report each version's creator and
        // time.
        update(conn, "INSERT INTO MDS_TRANSACTIONS(TXN_PARTITION_ID, TXN_CN, TXN_CREATOR, TXN_TIME)"
                     + " VALUES (?, ?, ?, ?)", mPartitionID, cn, creator, now);
        // Replaces the -1 markers of each touched document with the commit number. Example: saving
        // doc 7 as version 3 over version 2 (LOW 40) leaves v2 with HIGH -1 and v3 with LOW -1.
        // With number 42 they become v2 40..42 and v3 42..open. A label at 41 then sees v2, and
        // one at 42 sees v3.
        for (Long docID : mTouchedDocs)
        {
          update(conn, "UPDATE MDS_PATHS SET PATH_LOW_CN = ? WHERE PATH_PARTITION_ID = ?"
                       + " AND PATH_DOCID = ? AND PATH_LOW_CN = -1", cn, mPartitionID, docID);
          update(conn, "UPDATE MDS_PATHS SET PATH_HIGH_CN = ? WHERE PATH_PARTITION_ID = ?"
                       + " AND PATH_DOCID = ? AND PATH_HIGH_CN = -1", cn, mPartitionID, docID);
          // Dependency rows use the same -1 marking, keyed by their child document id.
          update(conn, "UPDATE MDS_DEPENDENCIES SET DEP_LOW_CN = ? WHERE DEP_PARTITION_ID = ?"
                       + " AND DEP_CHILD_DOCID = ? AND DEP_LOW_CN = -1", cn, mPartitionID, docID);
          update(conn, "UPDATE MDS_DEPENDENCIES SET DEP_HIGH_CN = ? WHERE DEP_PARTITION_ID = ?"
                       + " AND DEP_CHILD_DOCID = ? AND DEP_HIGH_CN = -1", cn, mPartitionID, docID);
        }
        ret[0] = cn;
        ret[3] = now;
        ret[4] = Boolean.TRUE;
      }
      mConnMgr.commit(conn);
    }
    catch (SQLException e)
    {
      // Rolls back every row written in the transaction and clears the bookkeeping before the
      // error is raised.
      rollback();
      throw new MDSDBIOException(e, conn, mConnMgr, false);
    }
    // Cleared only after a successful commit, so a failure above leaves the cleanup to rollback.
    mTouchedDocs.clear();
    mPendingWrites = false;
    return ret;
  }

  /** Marks that the transaction wrote something that needs a commit number. */
  public void setPendingWrites()
  {
    // Used by writes that insert no path row, such as replacing content under an existing content
    // id.
    mPendingWrites = true;
  }

  /** Records that the transaction wrote rows of the document. */
  public void touchDocument(long docID)
  {
    // A set, so each document is stamped once per commit, in the order it was first written.
    mTouchedDocs.add(docID);
  }

  /**
   * Runs a query and turns each row into an object through the callback. maxRows 0 means all
   * rows.
   */
  public List executeQuery(String sql, int maxRows, boolean unused, List<BindVar> bindVars,
                           Object unused2, ResultCallback callback) throws MDSIOException
  {
    Connection conn = getDBConnection();
    PreparedStatement ps = null;
    ResultSet rs = null;
    List<Object> results = new ArrayList<Object>();
    try
    {
      ps = conn.prepareStatement(sql);
      // maxRows 0 sets no limit, so the driver returns all rows.
      if (maxRows > 0)
        ps.setMaxRows(maxRows);
      // Binds the values to the placeholders in list order.
      BindVar.bindAll(ps, bindVars);
      rs = ps.executeQuery();
      while (rs.next())
        results.add(callback.handleRow(rs));
      return results;
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, mConnMgr, false);
    }
    catch (MDSIOException e)
    {
      // Rethrown as is, so an MDSIOException raised by the callback is not wrapped a second time.
      throw e;
    }
    catch (Exception e)
    {
      throw new MDSIOException(e);
    }
    finally
    {
      // Closes the statement and result set on every path; the connection stays open for later
      // calls.
      DBStoreUtils.closeStatement(ps, rs);
    }
  }

  // --------------------------------------------------------------------------------------------
  // Paths
  // --------------------------------------------------------------------------------------------

  /** Returns the tip row of the resource, as this transaction sees it, or null. */
  public DBPath getPath(String fullName, String type) throws MDSIOException
  {
    // "As this transaction sees it" means HIGH_CN IS NULL. That includes rows the transaction
    // inserted (LOW -1) and excludes tips it closed (HIGH -1).
    return getPath(fullName, null, type, null, -1, false);
  }

  public DBPath getPath(String fullName, MDSGUID guid, String type, Label label)
    throws MDSIOException
  {
    // Version -1 applies no version filter and uses the tip or label visibility.
    return getPath(fullName, guid, type, label, -1, false);
  }

  /**
   * Returns the version of the resource seen at the label (or the tip), found by name or, if a
   * GUID is given, by GUID. version &gt; 0 asks for that version number. includeDeleted returns
   * the last version of a deleted document.
   */
  public DBPath getPath(String fullName, MDSGUID guid, String type, Label label, int version,
                        boolean includeDeleted) throws MDSIOException
  {
    // The root package has no row of its own, so it is built here with the connection's tenant.
    if ("/".equals(fullName) && PACKAGE.equals(type) && guid == null)
      return DBPath.createRootDBPath(mMSConn.getTenantId());
    List<Object> binds = new ArrayList<Object>();
    StringBuilder sql = new StringBuilder(SELECT_PATH).append(" WHERE P.PATH_PARTITION_ID = ?");
    binds.add(mPartitionID);
    if (guid != null)
    {
      // A GUID lookup ignores the name, so a renamed document is still found; rename copies the
      // GUID into the new version.
      sql.append(" AND P.PATH_GUID = ?");
      binds.add(guid.toString());
    }
    else
    {
      sql.append(" AND P.PATH_FULLNAME = ?");
      binds.add(fullName);
    }
    if (type != null)
    {
      sql.append(" AND P.PATH_TYPE = ?");
      binds.add(type);
    }
    sql.append(" AND P.PATH_VERSION > 0");
    appendTenant(sql, binds);
    // A version number replaces the visibility filter, so that version is returned whether it is
    // open, closed or still uncommitted.
    if (version > 0)
    {
      sql.append(" AND P.PATH_VERSION = ?");
      binds.add(version);
    }
    else if (includeDeleted && label == null)
      sql.append(" AND (P.PATH_LOW_CN <> -1 OR P.PATH_HIGH_CN IS NULL)");
    else
      appendVisible(sql, binds, label);
    // More than one row can match, for example when includeDeleted is set, so the newest version
    // comes first and is the one returned.
    sql.append(" ORDER BY P.PATH_VERSION DESC");
    List<DBPath> paths = queryPaths(sql.toString(), binds);
    return paths.isEmpty() ? null : paths.get(0);
  }

  /** Returns the resources directly in the package, as seen at the label (or the tip). */
  public List<DBPath> getChildren(DBPath pkgPath, Label label) throws MDSIOException
  {
    List<Object> binds = new ArrayList<Object>();
    // Children are found by owner document id, the id that getOrCreateParent stored when each row
    // was written.
    StringBuilder sql = new StringBuilder(SELECT_PATH)
      .append(" WHERE P.PATH_PARTITION_ID = ? AND P.PATH_OWNER_DOCID = ? AND P.PATH_VERSION > 0");
    binds.add(mPartitionID);
    binds.add(pkgPath.getDocumentID());
    appendTenant(sql, binds);
    appendVisible(sql, binds, label);
    sql.append(" ORDER BY P.PATH_FULLNAME");
    return queryPaths(sql.toString(), binds);
  }

  /** Returns all versions of the document, newest first; the open transaction's are left out. */
  public List<DBPath> getVersions(long docID) throws MDSIOException
  {
    List<Object> binds = new ArrayList<Object>();
    binds.add(mPartitionID);
    binds.add(docID);
    // LOW_CN <> -1 leaves out the versions this transaction has not yet committed.
    return queryPaths(SELECT_PATH + " WHERE P.PATH_PARTITION_ID = ? AND P.PATH_DOCID = ?"
                      + " AND P.PATH_VERSION > 0 AND P.PATH_LOW_CN <> -1"
                      + " ORDER BY P.PATH_VERSION DESC", binds);
  }

  /** Returns the documents at the tip whose full names start with the prefix. */
  public List<DBPath> getTipDocuments(String prefix) throws MDSIOException
  {
    List<Object> binds = new ArrayList<Object>();
    binds.add(mPartitionID);
    // Escapes the prefix so that % and _ in names match literally; "/a_b" becomes "/a\_b%".
    binds.add(likePrefix(prefix));
    StringBuilder sql = new StringBuilder(SELECT_PATH + " WHERE P.PATH_PARTITION_ID = ? AND"
      + " P.PATH_FULLNAME LIKE ? ESCAPE '\\' AND P.PATH_TYPE = 'DOCUMENT' AND P.PATH_VERSION > 0"
      + " AND P.PATH_HIGH_CN IS NULL");
    appendTenant(sql, binds);
    return queryPaths(sql.append(" ORDER BY P.PATH_FULLNAME").toString(), binds);
  }

  public long getDocumentID(String fullName, String pathType) throws MDSIOException
  {
    DBPath path = getPath(fullName, pathType);
    // Returns -1 when not found, the same value preparePathForInsert takes to mean a new resource.
    return path == null ? -1 : path.getDocumentID();
  }

  /**
   * Writes the next version of a resource: for a new one (docID -1) a new row after a name
   * check, for an existing one the tip row is closed first. Unless force is set, the tip must
   * still be the version committed at commitedLowCN, or ConcurrentDocChangeException is thrown.
   * Missing parent packages are created. The returned path carries the new content id.
   */
  public DBPath preparePathForInsert(String fullName, MDSGUID guid, String type, QName docElem,
                                     QName moType, String xmlVersion, String xmlEncoding,
                                     String comment, DBContentType contentType, long docID,
                                     long commitedLowCN, int curVersion, boolean force,
                                     Long checksum, Long lineageID) throws MDSException
  {
    Connection conn = getDBConnection();
    try
    {
      // Operation code stored in PATH_OPERATION: 1 for a new resource and 2 for a new version. The
      // delete paths write 0 and rename writes 3.
      int operation = 1;
      int version = 1;
      if (docID == -1)
      {
        // The name check uses this transaction's tip view, so a name freed by a delete in the same
        // transaction can be reused.
        if (getPath(fullName, type) != null)
          throw new MDSIOException(null, PACKAGE.equals(type) ?
                                         MDSExceptionKey.PM_REPOS_CREATE_ERROR_PKG_EXISTS :
                                         MDSExceptionKey.REPOS_DOCUMENT_NAME_CONFLICT,
                                   new Object[] { fullName });
        docID = nextSequence(conn, "MDS_DOCID_SEQ");
      }
      else
      {
        operation = 2;
        // closeTip returns the version it closed, or one less when it drops an uncommitted tip.
        // Two saves in one transaction over committed v2 therefore both end up as v3; the second
        // replaces the first.
        version = closeTip(conn, fullName, docID, commitedLowCN, force) + 1;
      }
      // Parents are resolved or created first, so the new row gets the right owner id.
      long ownerID = getOrCreateParent(conn, fullName);
      // Only documents get a content id; packages store 0, which deleteContent skips.
      long contentID = DOCUMENT.equals(type) ? nextSequence(conn, "MDS_CONTENTID_SEQ") : 0;
      // The new row has LOW -1 and HIGH null: it is the tip for this transaction and invisible at
      // every label until commit stamps it.
      insertPath(conn, docID, contentID, version, -1L, null, fullName, ownerID, type, operation,
                 guid, docElem, moType, xmlEncoding, xmlVersion, comment, contentType, checksum,
                 lineageID);
      touchDocument(docID);
      // Creation time 0 and a null creator, because no commit has supplied them yet.
      return new DBPath(new DBPath.DocumentData(guid, fullName, docID, type, 0L, lineageID,
                                                mMSConn.getTenantId()),
                        new DBPath.ContentData(contentID, docElem, moType, xmlVersion, xmlEncoding,
                                               checksum, contentType),
                        new DBPath.VersionData(version, -1L, null, comment, null, operation));
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, mConnMgr, false);
    }
  }

  /** Saves a streamed (or unshredded XML) document as its next version. */
  public DBPath saveStreamedDocument(DocumentName docName, MDSGUID guid, DBContentType contentType,
                                     InputSource source, QName docElem, String comment,
                                     long docID, long commitedLowCN, int curVersion, boolean force,
                                     Long checksum, Long lineageID, boolean calculateChecksum)
    throws MDSException
  {
    // The path row is written first so the content can be stored under its new content id.
    DBPath path = preparePathForInsert(docName.getAbsoluteName(), guid, DOCUMENT, docElem, null,
                                       null, null, comment, contentType, docID, commitedLowCN,
                                       curVersion, force, checksum, lineageID);
    Connection conn = getDBConnection();
    try
    {
      // The helper computes a checksum only when asked and when the caller gave none. A non-null
      // result is written back to the row just inserted.
      Long cs = DBStreamedContentHelper.insertContent(path.getContentID(), contentType, mPartitionID,
                                                      source, conn, mConnMgr,
                                                      mMSConn.getTenantId(),
                                                      mMSConn.getRepositoryVersion(),
                                                      calculateChecksum && checksum == null);
      if (cs != null)
      {
        path.setChecksum(cs);
        // Document id plus version picks out exactly the row that preparePathForInsert inserted.
        update(conn, "UPDATE MDS_PATHS SET PATH_CHECKSUM = ? WHERE PATH_PARTITION_ID = ?"
                     + " AND PATH_DOCID = ? AND PATH_VERSION = ?", cs, mPartitionID,
               path.getDocumentID(), path.getVersionNumber());
      }
      return path;
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, mConnMgr, false);
    }
  }

  /** Replaces the streamed content stored under a content id. */
  public void saveStreamedDocument(DocumentName docName, long contentID, DBContentType contentType,
                                   InputSource source, boolean calculateChecksum, TenantId tenantId)
    throws MDSException
  {
    Connection conn = getDBConnection();
    try
    {
      // STREAM content lives in MDS_STREAMED_DOCS and other types in MDS_METADATA_DOCS. The old
      // rows are removed before the new content goes in under the same content id.
      if (contentType == DBContentType.STREAM)
        update(conn, "DELETE FROM MDS_STREAMED_DOCS WHERE SD_PARTITION_ID = ? AND SD_CONTENTID = ?",
               mPartitionID, contentID);
      else
        update(conn, "DELETE FROM MDS_METADATA_DOCS WHERE MD_PARTITION_ID = ? AND MD_CONTENTID = ?",
               mPartitionID, contentID);
      DBStreamedContentHelper.insertContent(contentID, contentType, mPartitionID, source, conn,
                                            mConnMgr, tenantId, mMSConn.getRepositoryVersion(),
                                            calculateChecksum);
      // No path row changes here, so this flag both keeps the connection and makes commit take a
      // commit number.
      mPendingWrites = true;
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, mConnMgr, false);
    }
  }

  public InputStream loadStreamedDocument(DocumentName docName, long contentID)
    throws MDSIOException
  {
    // Reads the whole content into memory, as bytes.
    byte[] bytes = (byte[])loadContent(docName, "SELECT SD_CONTENTS FROM MDS_STREAMED_DOCS"
                                       + " WHERE SD_PARTITION_ID = ? AND SD_CONTENTID = ?", contentID, true);
    return new ByteArrayInputStream(bytes);
  }

  public Reader loadCharStreamedDocument(DocumentName docName, long contentID)
    throws MDSIOException
  {
    String text = (String)loadContent(docName, "SELECT MD_CONTENTS FROM MDS_METADATA_DOCS"
                                      + " WHERE MD_PARTITION_ID = ? AND MD_CONTENTID = ?", contentID, false);
    // Reads the whole content into memory, as text.
    return new StringReader(text);
  }

  /**
   * Deletes the document: its tip is closed (with the same concurrency check as a save) and a
   * delete marker records the operation for change notification.
   */
  public void deleteDocument(long docID, String fullName, long commitedLowCN, int version,
                             boolean force) throws MDSIOException
  {
    Connection conn = getDBConnection();
    try
    {
      // Uses the same commit-number check as a save. For a document created in this same
      // transaction, the dropped tip gives last 0.
      int last = closeTip(conn, fullName, docID, commitedLowCN, force);
      // Reads the now-closed version to copy its document element and type onto the marker. When
      // last is 0, the lookup finds no tip, so null is handled.
      DBPath tip = getPathByVersion(docID, last);
      // The marker has no content and is written with LOW and HIGH both -1. Commit stamps both
      // with the same number, so the marker is never a tip and no label ever sees it.
      insertPath(conn, docID, null, last + 1, -1L, -1L, fullName, getParentID(fullName), DOCUMENT, 0,
                 null, tip == null ? null : tip.getDocElemQName(),
                 tip == null ? null : tip.getMOTypeQName(), null, null, null, null, null, null);
      touchDocument(docID);
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, mConnMgr, false);
    }
  }

  /** Ends the untyped dependencies that the tip of the document records. */
  public void removeUntypedDependencies(long docID) throws MDSIOException
  {
    Connection conn = getDBConnection();
    try
    {
      // Untyped dependencies added in this transaction are deleted. Committed open ones get HIGH
      // -1, which commit then stamps.
      update(conn, "DELETE FROM MDS_DEPENDENCIES WHERE DEP_PARTITION_ID = ? AND DEP_CHILD_DOCID = ?"
                   + " AND DEP_LOW_CN = -1 AND DEP_TOPARENT_ROLE IS NULL", mPartitionID, docID);
      update(conn, "UPDATE MDS_DEPENDENCIES SET DEP_HIGH_CN = -1 WHERE DEP_PARTITION_ID = ?"
                   + " AND DEP_CHILD_DOCID = ? AND DEP_HIGH_CN IS NULL AND DEP_TOPARENT_ROLE IS NULL",
             mPartitionID, docID);
      // Touched so that commit stamps the dependency markers.
      touchDocument(docID);
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, mConnMgr, false);
    }
  }

  /** Deletes an empty package; returns -1 if it still holds resources. */
  public int deletePackage(long pkgDocID) throws MDSIOException
  {
    Connection conn = getDBConnection();
    try
    {
      List<Object> binds = new ArrayList<Object>();
      binds.add(mPartitionID);
      binds.add(pkgDocID);
      StringBuilder sql = new StringBuilder(SELECT_PATH + " WHERE P.PATH_PARTITION_ID = ? AND"
        + " P.PATH_OWNER_DOCID = ? AND P.PATH_VERSION > 0 AND P.PATH_HIGH_CN IS NULL");
      appendTenant(sql, binds);
      // Any child tip visible under the tenant filter blocks the deletion, and -1 is returned.
      if (!queryPaths(sql.toString(), binds).isEmpty())
        return -1;
      // Version -1 asks for the package's tip row.
      DBPath pkg = getPathByVersion(pkgDocID, -1);
      // Returns 0 when the package has no tip and there is nothing to delete.
      if (pkg == null)
        return 0;
      // Forced with commit number 0, so no concurrency check applies.
      int last = closeTip(conn, pkg.getFullPath(), pkgDocID, 0, true);
      insertPath(conn, pkgDocID, null, last + 1, -1L, -1L, pkg.getFullPath(),
                 getParentID(pkg.getFullPath()), PACKAGE, 0, null, null, null, null, null, null,
                 null, null, null);
      touchDocument(pkgDocID);
      return 1;
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, mConnMgr, false);
    }
  }

  /** Deletes a package with everything under it; returns the document deletions. */
  public List<DocumentChange> deletePackageWithForce(String pkgName, TenantId tenantId)
    throws MDSIOException
  {
    List<DocumentChange> changes = new ArrayList<DocumentChange>();
    List<Object> binds = new ArrayList<Object>();
    binds.add(mPartitionID);
    // The trailing slash stops "/a" from matching "/ab/x.xml"; "/a" becomes "/a/%".
    binds.add(likePrefix(pkgName.endsWith("/") ? pkgName : pkgName + "/"));
    StringBuilder sql = new StringBuilder(SELECT_PATH + " WHERE P.PATH_PARTITION_ID = ? AND"
      + " P.PATH_FULLNAME LIKE ? ESCAPE '\\' AND P.PATH_VERSION > 0 AND P.PATH_HIGH_CN IS NULL");
    appendTenant(sql, binds);
    // Descending name order puts deeper paths before their parents ("/a/b/c.xml" before "/a/b").
    // Each package's contents are therefore closed before the package is deleted.
    List<DBPath> paths = queryPaths(sql.append(" ORDER BY P.PATH_FULLNAME DESC").toString(), binds);
    try
    {
      for (DBPath path : paths)
      {
        if (path.isDocument())
        {
          // Forced, with no concurrency check, and reported as a DELETE change for the caller.
          deleteDocument(path.getDocumentID(), path.getFullPath(), 0, 0, true);
          changes.add(DocumentChangeImpl.create(DocumentName.create(path.getFullPath()),
                                                ChangeType.DELETE, path.getDocElemQName(),
                                                path.getMOTypeQName(), tenantId));
        }
        else
          deletePackage(path.getDocumentID());
      }
    }
    catch (MDSIOException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new MDSIOException(e);
    }
    DBPath pkg = getPath(pkgName, PACKAGE);
    // The package itself goes last, after its contents; the root is never deleted.
    if (pkg != null && !"/".equals(pkgName))
      deletePackage(pkg.getDocumentID());
    return changes;
  }

  /** Renames a document: its tip is closed and the next version carries the new name. */
  public void renameDocument(DocumentName oldName, DocumentName newName, DBPath oldPath)
    throws MDSIOException
  {
    Connection conn = getDBConnection();
    try
    {
      String newFull = newName.getAbsoluteName();
      // keepContent is set because the new version reuses oldPath's content id. If the tip was an
      // uncommitted row, its content must outlive the dropped row.
      int last = closeTip(conn, oldName.getAbsoluteName(), oldPath.getDocumentID(), 0, true, true);
      // The new version keeps the GUID, content and metadata, gets the new name and owner
      // (creating missing parents), and uses operation 3.
      insertPath(conn, oldPath.getDocumentID(), oldPath.getContentID(), last + 1, -1L, null,
                 newFull, getOrCreateParent(conn, newFull), DOCUMENT, 3, oldPath.getGUID(),
                 oldPath.getDocElemQName(), oldPath.getMOTypeQName(), oldPath.getEncoding(),
                 oldPath.getXmlVersion(), oldPath.getVersionComment(), oldPath.getContentType(),
                 oldPath.getChecksum(), oldPath.getLineageID());
      touchDocument(oldPath.getDocumentID());
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, mConnMgr, false);
    }
  }

  /**
   * For each name pattern (a name, or a LIKE pattern with %), "FOUND" if a document at the tip
   * matches, else "NOT_FOUND".
   */
  public String[] checkDocumentExistence(String[] patterns) throws MDSIOException
  {
    String[] flags = new String[patterns.length];
    for (int i = 0; i < patterns.length; i++)
    {
      List<Object> binds = new ArrayList<Object>();
      binds.add(mPartitionID);
      binds.add(patterns[i]);
      // A pattern containing % uses LIKE without ESCAPE, so _ is also a wildcard there. Other
      // names use exact equality; "/a/%.xml" is a pattern.
      String op = patterns[i].indexOf('%') >= 0 ? " LIKE ?" : " = ?";
      StringBuilder sql = new StringBuilder(SELECT_PATH + " WHERE P.PATH_PARTITION_ID = ? AND"
        + " P.PATH_FULLNAME" + op + " AND P.PATH_TYPE = 'DOCUMENT' AND P.PATH_VERSION > 0"
        + " AND P.PATH_HIGH_CN IS NULL");
      appendTenant(sql, binds);
      // One matching row decides the result, so the query stops after the first.
      flags[i] = queryPaths(sql.append(" LIMIT 1").toString(), binds).isEmpty() ? "NOT_FOUND"
                                                                                : "FOUND";
    }
    return flags;
  }

  /** Returns those of the names that exist at the tip or at the context's label. */
  public List<DocumentName> getExistingDocumentNames(PContext pctx, List<DocumentName> docNames)
    throws MDSIOException
  {
    List<DocumentName> found = new ArrayList<DocumentName>();
    for (DocumentName name : docNames)
    {
      // Each name gets its own label from the version context; with no context it is checked at
      // the tip.
      Label label = pctx == null || pctx.getVersionContext() == null ? null :
                    pctx.getVersionContext().getMatchingLabel(name);
      if (getPath(name.getAbsoluteName(), null, DOCUMENT, label, -1, false) != null)
        found.add(name);
    }
    return found;
  }

  /**
   * Returns, for each predicate, the values its attribute has on the document elements of the
   * document (the document's own version at the label, or at the sandbox label in the sandbox).
   */
  public Map<Predicate, List<String>> getPredicateValues(String docName, List<Predicate> predicates,
                                                         DBLabelImpl label, String sbName,
                                                         DBLabelImpl sbLabel)
    throws MDSIOException
  {
    Map<Predicate, List<String>> values = new HashMap<Predicate, List<String>>();
    // Sandbox names get a prefix: sandbox s1 and "/a.xml" become "/mdssys/sandbox/s1/a.xml".
    String name = sbName == null ? docName : "/mdssys/sandbox/" + sbName + docName;
    // The document is looked up once, and its content id serves every predicate.
    DBPath path = getPath(name, null, DOCUMENT, sbName == null ? label : sbLabel, -1, false);
    for (Predicate p : predicates)
    {
      List<String> vals = new ArrayList<String>();
      if (path != null)
      {
        List<BindVar> binds = new ArrayList<BindVar>();
        binds.add(BindVar.getInt(mPartitionID));
        binds.add(BindVar.getLong(path.getContentID()));
        binds.add(BindVar.getString(p.getName()));
        // Values are matched on the predicate's name against the attribute local name, within the
        // found version's content.
        for (Object v : executeQuery("SELECT ATT_VALUE FROM MDS_ATTRIBUTES WHERE ATT_PARTITION_ID = ?"
                                     + " AND ATT_CONTENTID = ? AND ATT_LOCALNAME = ?", 0, false,
                                     binds, null, STRING_ROW))
          vals.add((String)v);
      }
      // Every predicate gets an entry; the list is empty when the document is not found.
      values.put(p, vals);
    }
    return values;
  }

  // --------------------------------------------------------------------------------------------
  // Helpers
  // --------------------------------------------------------------------------------------------

  protected DBPlatform getDBPlatform()
  {
    return mPlatform;
  }

  protected int getPartitionID()
  {
    return mPartitionID;
  }

  protected BaseDBMSConnection getMSConnection()
  {
    return mMSConn;
  }

  /** Executes an update with the values bound in order. */
  protected static int update(Connection conn, String sql, Object... values) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      // JDBC parameters start at 1, so value i goes to parameter i + 1.
      for (int i = 0; i < values.length; i++)
        ps.setObject(i + 1, values[i]);
      return ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  protected static long nextSequence(Connection conn, String sequence) throws SQLException
  {
    // The sequence name is part of the SQL text because it cannot be bound.
    PreparedStatement ps = conn.prepareStatement("SELECT NEXTVAL(" + sequence + ")");
    try
    {
      ResultSet rs = ps.executeQuery();
      rs.next();
      return rs.getLong(1);
    }
    finally
    {
      ps.close();
    }
  }

  /** Returns the latest committed commit number of the partition (0 if none). */
  public long getLatestCommitNumber() throws MDSIOException
  {
    List<BindVar> binds = new ArrayList<BindVar>();
    binds.add(BindVar.getInt(mPartitionID));
    // COALESCE gives 0 when the partition has no transactions, so there is always one row to read.
    List res = executeQuery("SELECT COALESCE(MAX(TXN_CN), 0) FROM MDS_TRANSACTIONS"
                            + " WHERE TXN_PARTITION_ID = ?", 0, false, binds, null, LONG_ROW);
    return (Long)res.get(0);
  }

  private long nextCommitNumber(Connection conn) throws SQLException
  {
    // FOR UPDATE holds the lock row until the connection's transaction commits or rolls back.
    PreparedStatement ps = conn.prepareStatement("SELECT LOCK_TXN_CN FROM MDS_TXN_LOCKS"
                                                 + " WHERE LOCK_PARTITION_ID = ? FOR UPDATE");
    long cn;
    try
    {
      ps.setInt(1, mPartitionID);
      ResultSet rs = ps.executeQuery();
      // With no lock row yet, the partition's first commit number is 1.
      cn = rs.next() ? rs.getLong(1) + 1 : 1;
    }
    finally
    {
      ps.close();
    }
    // Updates the existing row; if none was updated, inserts the first lock row with the new
    // number.
    if (update(conn, "UPDATE MDS_TXN_LOCKS SET LOCK_TXN_CN = ? WHERE LOCK_PARTITION_ID = ?", cn,
               mPartitionID) == 0)
      update(conn, "INSERT INTO MDS_TXN_LOCKS(LOCK_PARTITION_ID, LOCK_TXN_CN) VALUES (?, ?)",
             mPartitionID, cn);
    return cn;
  }

  private static Timestamp queryUTCTime(Connection conn) throws SQLException
  {
    // The database's UTC clock, to millisecond precision, stamps the transaction.
    PreparedStatement ps = conn.prepareStatement("SELECT UTC_TIMESTAMP(3)");
    try
    {
      ResultSet rs = ps.executeQuery();
      rs.next();
      return rs.getTimestamp(1);
    }
    finally
    {
      ps.close();
    }
  }

  /**
   * Closes the tip row of the document for this transaction and returns its version number.
   * A tip written by this same transaction is dropped instead.
   */
  private int closeTip(Connection conn, String fullName, long docID, long commitedLowCN,
                       boolean force) throws SQLException, MDSIOException
  {
    return closeTip(conn, fullName, docID, commitedLowCN, force, false);
  }

  /** As above; keepContent leaves the content of a dropped tip for the next version to use. */
  private int closeTip(Connection conn, String fullName, long docID, long commitedLowCN,
                       boolean force, boolean keepContent) throws SQLException, MDSIOException
  {
    // The tip lookup includes this transaction's uncommitted rows.
    DBPath tip = getPathByVersion(docID, -1);
    if (tip == null)
      throw new DocumentNotFoundException(MDSExceptionKey.PM_READ_DOC_NOT_EXIST_IN_REPOS,
                                          toDocName(fullName));
    // A tip with LOW -1 was written earlier in this transaction. It is deleted outright, and no
    // concurrency check applies.
    if (tip.getLowCN() == -1)
    {
      update(conn, "DELETE FROM MDS_PATHS WHERE PATH_PARTITION_ID = ? AND PATH_DOCID = ?"
                   + " AND PATH_VERSION = ?", mPartitionID, docID, tip.getVersionNumber());
      if (!keepContent)
        deleteContent(conn, tip.getContentID());
      // Returns one less, so the caller's next version reuses the dropped number.
      return tip.getVersionNumber() - 1;
    }
    String sql = "UPDATE MDS_PATHS SET PATH_HIGH_CN = -1 WHERE PATH_PARTITION_ID = ? AND"
                 + " PATH_DOCID = ? AND PATH_VERSION = ? AND PATH_HIGH_CN IS NULL";
    // The check is skipped when force is set or no committed number is known. Otherwise LOW_CN
    // must equal the one the caller read. Example: the caller read v2 at 40, another transaction
    // committed v3 at 41, so 0 rows match.
    int n = force || commitedLowCN <= 0 ?
            update(conn, sql, mPartitionID, docID, tip.getVersionNumber()) :
            update(conn, sql + " AND PATH_LOW_CN = ?", mPartitionID, docID, tip.getVersionNumber(),
                   commitedLowCN);
    // No rows updated means the tip changed, or another transaction already closed it.
    if (n == 0)
      throw new ConcurrentDocChangeException(MDSExceptionKey.PM_SAVE_REPOS_ERROR, toDocName(fullName));
    return tip.getVersionNumber();
  }

  private void deleteContent(Connection conn, long contentID) throws SQLException
  {
    // Content id 0 or less means no content, as for packages and delete markers.
    if (contentID <= 0)
      return;
    // Each entry is a table and its column prefix; the two attribute tables share ATT.
    for (String[] t : CONTENT_TABLES)
      update(conn, "DELETE FROM " + t[0] + " WHERE " + t[1] + "_PARTITION_ID = ? AND " + t[1]
                   + "_CONTENTID = ?", mPartitionID, contentID);
  }

  /** The tip row (version -1) or a given version of a document, including this transaction's. */
  private DBPath getPathByVersion(long docID, int version) throws MDSIOException
  {
    List<Object> binds = new ArrayList<Object>();
    binds.add(mPartitionID);
    binds.add(docID);
    if (version > 0)
      binds.add(version);
    // A version of 0 or less selects the tip. This lookup has no tenant filter, unlike getPath.
    String cond = version > 0 ? " AND P.PATH_VERSION = ?" : " AND P.PATH_HIGH_CN IS NULL";
    List<DBPath> paths = queryPaths(SELECT_PATH + " WHERE P.PATH_PARTITION_ID = ? AND"
                                    + " P.PATH_DOCID = ? AND P.PATH_VERSION > 0" + cond, binds);
    return paths.isEmpty() ? null : paths.get(0);
  }

  private long getParentID(String fullName) throws MDSIOException
  {
    String parent = parentName(fullName);
    DBPath p = parent == null ? null : getPath(parent, PACKAGE);
    // Returns 0 when there is no parent package, including top-level names.
    return p == null ? 0 : p.getDocumentID();
  }

  /** Returns the doc id of the parent package, creating missing packages. */
  private long getOrCreateParent(Connection conn, String fullName) throws SQLException, MDSIOException
  {
    String parent = parentName(fullName);
    // The root and top-level resources get owner 0.
    if (parent == null || "/".equals(parent))
      return 0;
    DBPath p = getPath(parent, PACKAGE);
    if (p != null)
      return p.getDocumentID();
    // Recursion creates missing ancestors from the top down: "/a/b/c.xml" with neither package
    // present creates "/a" and then "/a/b".
    long owner = getOrCreateParent(conn, parent);
    long id = nextSequence(conn, "MDS_DOCID_SEQ");
    // A package row gets content 0, version 1, LOW -1 and operation 1, and is touched so commit
    // stamps it.
    insertPath(conn, id, 0L, 1, -1L, null, parent, owner, PACKAGE, 1, null, null, null, null, null,
               null, null, null, null);
    touchDocument(id);
    return id;
  }

  /** A LIKE pattern (escape character backslash) matching the names that start with the prefix. */
  private static String likePrefix(String prefix)
  {
    // Backslash is escaped first, so the escapes added for % and _ are not doubled.
    return prefix.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%";
  }

  private static String parentName(String fullName)
  {
    int i = fullName.lastIndexOf('/');
    // Names without a slash, and the root, have no parent.
    if (i < 0 || "/".equals(fullName))
      return null;
    // "/a.xml" gives "/", and "/a/b.xml" gives "/a".
    return i == 0 ? "/" : fullName.substring(0, i);
  }

  private void insertPath(Connection conn, long docID, Long contentID, int version, Long lowCN,
                          Long highCN, String fullName, long ownerID, String type, int operation,
                          MDSGUID guid, QName docElem, QName moType, String encoding,
                          String xmlVersion, String comment, DBContentType contentType,
                          Long checksum, Long lineageID) throws SQLException
  {
    TenantId tenant = mMSConn.getTenantId();
    // PATH_NAME is the last name segment, empty for the root. A missing tenant is stored as 0, the
    // value appendTenant treats as global.
    update(conn, "INSERT INTO MDS_PATHS(PATH_PARTITION_ID, PATH_DOCID, PATH_CONTENTID, PATH_VERSION,"
                 + " PATH_LOW_CN, PATH_HIGH_CN, PATH_NAME, PATH_OWNER_DOCID, PATH_FULLNAME, PATH_TYPE,"
                 + " PATH_OPERATION, PATH_GUID, PATH_DOC_ELEM_NSURI, PATH_DOC_ELEM_NAME,"
                 + " PATH_DOC_MOTYPE_NSURI, PATH_DOC_MOTYPE_NAME, PATH_XML_ENCODING, PATH_XML_VERSION,"
                 + " PATH_VER_COMMENT, PATH_CONTENT_TYPE, PATH_CHECKSUM, PATH_LINEAGE_ID, ENTERPRISE_ID)"
                 + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
           mPartitionID, docID, contentID, version, lowCN, highCN,
           "/".equals(fullName) ? "" : fullName.substring(fullName.lastIndexOf('/') + 1), ownerID,
           fullName, type, operation, guid == null ? null : guid.toString(),
           docElem == null ? null : docElem.getNamespaceURI(),
           docElem == null ? null : docElem.getLocalPart(),
           moType == null ? null : moType.getNamespaceURI(),
           moType == null ? null : moType.getLocalPart(), encoding, xmlVersion, comment,
           contentType == null ? null : contentType.ordinal(), checksum, lineageID,
           tenant == null || tenant.getTenantId() == null ? 0L : tenant.getTenantId());
  }

  /**
   * Appends the tenant filter of the current predicate: the global rows (ENTERPRISE_ID 0), the
   * connection's tenant's rows, or both; nothing without a predicate or tenant.
   */
  private void appendTenant(StringBuilder sql, List<Object> binds)
  {
    TenantId tenant = mMSConn.getTenantId();
    // These cases add no tenant filter, so all rows qualify.
    if (mTenantPredicate == null || mTenantPredicate == TenantPredicate.NO_PRED || tenant == null
        || tenant.getTenantId() == null)
      return;
    if (mTenantPredicate == TenantPredicate.TENANT_OR_GLOBAL)
    {
      // Global rows and this tenant's rows.
      sql.append(" AND P.ENTERPRISE_ID IN (0, ?)");
      binds.add(tenant.getTenantId());
      return;
    }
    sql.append(" AND P.ENTERPRISE_ID = ?");
    // GLOBAL_ONLY keeps only rows with enterprise id 0; any other predicate keeps only the
    // tenant's rows.
    binds.add(mTenantPredicate == TenantPredicate.GLOBAL_ONLY ? 0L : tenant.getTenantId());
  }

  /** Appends the visibility at the label, or at the tip as this transaction sees it. */
  private static void appendVisible(StringBuilder sql, List<Object> binds, Label label)
  {
    if (label == null)
    {
      // Tip view: open rows, including this transaction's new rows and excluding the tips it
      // closed.
      sql.append(" AND P.PATH_HIGH_CN IS NULL");
      return;
    }
    // The label must be a DBLabelImpl, which carries the commit number.
    long cn = ((DBLabelImpl)label).getCommitNumber();
    // Committed rows with LOW <= L that no commit at or before L has closed; HIGH -1 counts as
    // still open. At L=41, a row 40..42 is seen and a row from 42 is not.
    sql.append(" AND P.PATH_LOW_CN <> -1 AND P.PATH_LOW_CN <= ? AND (P.PATH_HIGH_CN IS NULL OR"
               + " P.PATH_HIGH_CN = -1 OR P.PATH_HIGH_CN > ?)");
    binds.add(cn);
    binds.add(cn);
  }

  private Object loadContent(DocumentName docName, String sql, long contentID, boolean bytes)
    throws MDSIOException
  {
    List<BindVar> binds = new ArrayList<BindVar>();
    binds.add(BindVar.getInt(mPartitionID));
    binds.add(BindVar.getLong(contentID));
    // Asks for at most one row.
    List res = executeQuery(sql, 1, false, binds, null, new ResultCallback()
    {
      public Object handleRow(ResultSet rs) throws SQLException
      {
        return bytes ? rs.getBytes(1) : rs.getString(1);
      }
    });
    // A missing row and a null column both count as a missing document.
    if (res.isEmpty() || res.get(0) == null)
      throw new DocumentNotFoundException(MDSExceptionKey.PM_READ_DOC_NOT_EXIST_IN_REPOS, docName);
    return res.get(0);
  }

  /** Runs a path query whose binds are plain values. */
  protected List<DBPath> queryPaths(String sql, List<Object> values) throws MDSIOException
  {
    List<BindVar> binds = new ArrayList<BindVar>();
    for (Object v : values)
      binds.add(v instanceof Integer ? BindVar.getInt((Integer)v) :
                v instanceof Long ? BindVar.getLong((Long)v) : BindVar.getString((String)v));
    final TenantId tenant = mMSConn.getTenantId();
    @SuppressWarnings("unchecked")
    List<DBPath> paths = executeQuery(sql, 0, true, binds, null, new ResultCallback()
    {
      public Object handleRow(ResultSet rs) throws SQLException
      {
        return toDBPath(rs, tenant);
      }
    });
    return paths;
  }

  private static DBPath toDBPath(ResultSet rs, TenantId tenant) throws SQLException
  {
    // Column numbers follow SELECT_PATH; 5 is PATH_HIGH_CN. getLong returns 0 for NULL, so wasNull
    // restores null, which marks an open tip.
    Long high = rs.getLong(5);
    if (rs.wasNull())
      high = null;
    String elemName = rs.getString(11);
    String moName = rs.getString(13);
    int ct = rs.getInt(17);
    // The stored enum ordinal maps back through values(), so DBContentType's constant order must
    // not change.
    DBContentType contentType = rs.wasNull() ? null : DBContentType.values()[ct];
    Long checksum = rs.getLong(18);
    if (rs.wasNull())
      checksum = null;
    Long lineage = rs.getLong(19);
    if (rs.wasNull())
      lineage = null;
    // Uncommitted rows have no transaction row under the LEFT JOIN, so their time is null and
    // becomes 0.
    Timestamp time = rs.getTimestamp(21);
    return new DBPath(
      new DBPath.DocumentData(MDSGUID.fromString(rs.getString(9)), rs.getString(6), rs.getLong(1),
                              rs.getString(7), time == null ? 0L : time.getTime(), lineage,
                              TenantId.create(rs.getLong(22))),
      new DBPath.ContentData(rs.getLong(2),
                             elemName == null ? null : new QName(nz(rs.getString(10)), elemName),
                             moName == null ? null : new QName(nz(rs.getString(12)), moName),
                             rs.getString(15), rs.getString(14), checksum, contentType),
      new DBPath.VersionData(rs.getInt(3), rs.getLong(4), high, rs.getString(16),
                             rs.getString(20), rs.getInt(8)));
  }

  private static String nz(String s)
  {
    // Names with no namespace URI get the empty string.
    return s == null ? "" : s;
  }

  private static DocumentName toDocName(String fullName) throws MDSIOException
  {
    try
    {
      // Turns a failure to parse the name into an MDSIOException.
      return DocumentName.create(fullName);
    }
    catch (Exception e)
    {
      throw new MDSIOException(e);
    }
  }

  /**
   * The LEFT JOIN keeps uncommitted rows (LOW -1) that have no transaction yet; TXN_CREATOR and
   * TXN_TIME are null for them.
   */
  private static final String SELECT_PATH =
    "SELECT P.PATH_DOCID, P.PATH_CONTENTID, P.PATH_VERSION, P.PATH_LOW_CN, P.PATH_HIGH_CN,"
    + " P.PATH_FULLNAME, P.PATH_TYPE, P.PATH_OPERATION, P.PATH_GUID, P.PATH_DOC_ELEM_NSURI,"
    + " P.PATH_DOC_ELEM_NAME, P.PATH_DOC_MOTYPE_NSURI, P.PATH_DOC_MOTYPE_NAME, P.PATH_XML_ENCODING,"
    + " P.PATH_XML_VERSION, P.PATH_VER_COMMENT, P.PATH_CONTENT_TYPE, P.PATH_CHECKSUM,"
    + " P.PATH_LINEAGE_ID, T.TXN_CREATOR, T.TXN_TIME, P.ENTERPRISE_ID FROM MDS_PATHS P LEFT JOIN MDS_TRANSACTIONS T"
    + " ON T.TXN_PARTITION_ID = P.PATH_PARTITION_ID AND T.TXN_CN = P.PATH_LOW_CN";

  /**
   * The prefix builds the partition and content id column names, for example SD_CONTENTID.
   */
  private static final String[][] CONTENT_TABLES = {
    { "MDS_STREAMED_DOCS", "SD" }, { "MDS_METADATA_DOCS", "MD" }, { "MDS_COMPONENTS", "COMP" },
    { "MDS_ATTRIBUTES", "ATT" }, { "MDS_LARGE_ATTRIBUTES", "ATT" } };

  /**
   * Maps a row to its first column as a String.
   */
  static final ResultCallback STRING_ROW = new ResultCallback()
  {
    public Object handleRow(ResultSet rs) throws SQLException
    {
      return rs.getString(1);
    }
  };

  /**
   * Maps a row to its first column as a long.
   */
  static final ResultCallback LONG_ROW = new ResultCallback()
  {
    public Object handleRow(ResultSet rs) throws SQLException
    {
      return rs.getLong(1);
    }
  };

  private final BaseDBMSConnection mMSConn;
  private final ConnectionManager mConnMgr;
  private final DBPlatform mPlatform;
  private final int mPartitionID;
  /**
   * Opened on first use and shared by every call until close releases it.
   */
  private Connection mConnection;
  /**
   * Null means no tenant filter and no database tenant context.
   */
  private TenantPredicate mTenantPredicate;
  private boolean mIsPTransaction;
  private boolean mPendingWrites;
  /**
   * Documents with -1 markers waiting for commit; a non-empty set keeps the connection.
   */
  private final Set<Long> mTouchedDocs = new LinkedHashSet<Long>();
}
