/*
 * Runs the SQL deletes that remove repository rows for sandboxes, labels and documents, and binds
 * every statement to the partition ID taken from the wrapped connection at construction. Documents
 * can be removed in two ways: by a full-name LIKE pattern, or by document ID over an inclusive
 * version range, where the pair 1 and Long.MAX_VALUE means all versions. In the all-versions case,
 * rows with a null PATH_HIGH_CN are rewritten rather than deleted. The content and dependency
 * deletes find their rows through subqueries on MDS_PATHS, so what they remove depends on the path
 * rows present when they run, and so on their order relative to deletePaths. Each method gets its
 * connection from the shared wrapper, closes its statements in a finally block and wraps SQL
 * failures in MDSDBIOException; purgeMetadata instead calls a stored procedure in the package the
 * subclass names and lets SQLException escape.
 */
package oracle.mds.internal.persistence.db;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.List;

import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.multitenancy.TenantPredicate;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.versioning.LabelNotFoundException;

/**
 * Subclasses supply the stored-procedure package name and the removal of repository-specific
 * content; the SQL shared by all repositories lives here.
 */
public abstract class BaseDBMSDeleteSupport implements BaseReposConstants {
  /**
   * Copies the partition ID into a field that every statement below binds; the value is read from
   * the connection only here.
   */
  public BaseDBMSDeleteSupport(BaseDBMSConnection connection) {
    mPartitionID = connection.getPartitionID();
    mDBMSConnection = connection;
  }

  /**
   * Delete a sandbox
   * @param sandboxName - name of the sandbox to delete
   * @throws MDSIOException
   */
  protected void deleteSandbox(String sandboxName) throws MDSIOException {

    PreparedStatement pStatement = null;
    Connection connection = null;
    StringBuffer buffer = null;

    // The connection and its manager are fetched outside the try, so a failure to obtain them is
    // not wrapped by this method's catch.
    connection = mDBMSConnection.getOrCreateDBConnection();
    ConnectionManager connMgr = mDBMSConnection.getReposAccess().getConnectionManager();

    buffer = new StringBuffer(100);
    buffer.append("DELETE FROM ").append("MDS_SANDBOXES").append(" WHERE ").
          append("SB_PARTITION_ID").append(" = ? AND ").append("SB_NAME").append(" = ? ");

    try {

      pStatement = connection.prepareStatement(buffer.toString());
      pStatement.setLong(1, mPartitionID);
      pStatement.setString(2, sandboxName);
      // The row count is not checked, so a sandbox name that does not exist in the partition
      // completes silently, unlike deleteLabel.
      pStatement.execute();

    } catch (SQLException e) {
        // The SQL error is wrapped together with the connection and its manager; the finally block
        // still closes the statement.
        throw new MDSDBIOException(e, connection, connMgr, false);
      } finally {
        DBStoreUtils.closeStatement(pStatement);
      }
  } //end deleteSandbox


  /**
   * Delete a label
   * @param labelName - name of the label to delete
   * @throws LabelNotFoundException if no label with this name exists
   */
   protected void deleteLabel (String labelName)
               throws LabelNotFoundException {
    PreparedStatement pStatement = null;
    Connection connection        = null;
    ConnectionManager connMgr    = null;
    StringBuffer buffer          = null;

    buffer = new StringBuffer(100);
    buffer.append("DELETE FROM ").append("MDS_LABELS").append(" WHERE ").append("LABEL_NAME")
        .append(" = ?").append(" AND ").append("LABEL_PARTITION_ID").append(" =?");
    
    try {
      // Both lookups sit inside the try, so an MDSIOException from them is rethrown as
      // MDSRuntimeException by the second catch; the method declares only LabelNotFoundException.
      connection = mDBMSConnection.getOrCreateDBConnection();
      connMgr = mDBMSConnection.getReposAccess().getConnectionManager();
      pStatement = connection.prepareStatement(buffer.toString());
      pStatement.setString(1, labelName);
      pStatement.setLong(2, mPartitionID);
      // executeUpdate is used for its row count: zero rows means no label of that name exists in
      // this partition.
      int rowsDeleted = pStatement.executeUpdate();
      if (rowsDeleted == 0) {
        throw new LabelNotFoundException(labelName);
      }
    } catch (SQLException e) {
      MDSIOException ioe = new MDSDBIOException(e, connection, connMgr, false);
      throw new MDSRuntimeException(ioe);
    } catch (MDSIOException e) {
      throw new MDSRuntimeException(e);
    } finally {
      DBStoreUtils.closeStatement(pStatement);
    }
  }

  /**
   * Remove all paths for a document or docbase (for delete)
   * @param pathName - document name or docbase name
   * @throws MDSIOException
   */
  protected void deletePaths(String pathName) throws MDSIOException {
    PreparedStatement pStatement = null;
    Connection connection = null;
    StringBuffer delSBDocuments = new StringBuffer(100);

    // pathName is bound as a LIKE pattern with backslash as the escape character, so % and _ in it
    // act as wildcards unless the caller escapes them; a value ending in % matches every full name
    // that starts with the preceding text.
    delSBDocuments.
        append("DELETE FROM ").append("MDS_PATHS").append(" WHERE ").
        append("PATH_PARTITION_ID").append(" = ?").append(" AND ").append(
        "PATH_FULLNAME").append(" LIKE ? ESCAPE '\\'");
    connection = mDBMSConnection.getOrCreateDBConnection();
    ConnectionManager connMgr = mDBMSConnection.getReposAccess().getConnectionManager();
    try {
      pStatement = connection.prepareStatement(delSBDocuments.toString());
      pStatement.setLong(1, mPartitionID);
      pStatement.setString(2, pathName);
      pStatement.execute();
    } catch (SQLException e) {
      throw new MDSDBIOException(e, connection, connMgr, false);
    } finally {
      DBStoreUtils.closeStatement(pStatement);
    }
  } //end deletePaths

  protected void deletePaths(long docID, long fromVersion, long toVersion) throws MDSIOException {
    PreparedStatement pst1 = null;
    PreparedStatement pst2 = null;
    PreparedStatement pst3 = null;
    Connection connection = null;
    StringBuffer buffer = null;
    connection = mDBMSConnection.getOrCreateDBConnection();
    ConnectionManager connMgr = mDBMSConnection.getReposAccess().getConnectionManager();
    // The pair 1 and Long.MAX_VALUE selects the all-versions path; any other pair is treated as an
    // explicit inclusive range.
    if (fromVersion == 1 && toVersion == Long.MAX_VALUE) {
      buffer = new StringBuffer(100);
      // Removes only superseded path rows, those with a non-null PATH_HIGH_CN; rows with a null
      // PATH_HIGH_CN are kept for the update below.
      buffer.append("DELETE FROM ").
      append("MDS_PATHS").append(" WHERE ").
      append("PATH_DOCID").append("= ?").append(" AND ").
      append("PATH_PARTITION_ID").append(" = ? AND ").
      append("PATH_HIGH_CN").append(" IS NOT NULL ");
      StringBuffer updateStmt = new StringBuffer();
      // PATH_VERSION is assigned before PATH_LOW_CN, so it takes the negated old PATH_LOW_CN. For
      // example, a row with PATH_LOW_CN 57 ends with PATH_VERSION -57, both change numbers -1 and
      // PATH_OPERATION 0.
      updateStmt.append(
          "UPDATE ").append("MDS_PATHS").
          append(" SET ").
          append("PATH_VERSION").append(" = ").
          append("- (").append("PATH_LOW_CN").append("),").
          append("PATH_HIGH_CN").append(" = ").
          append("? ").append(", ").
          append("PATH_LOW_CN").append(" = ").
          append("? ").append(", ").
          append("PATH_OPERATION").append(" = ").
          append("?").
          append(" WHERE ").
          append("PATH_PARTITION_ID").append(" = ?").append(" AND ").
          append("PATH_DOCID").append(" = ?").append(" AND ").
          append("PATH_HIGH_CN").append(" IS NULL ");
      try {
        pst1 = connection.prepareStatement(buffer.toString());
        pst1.setLong(1, docID);
        pst1.setLong(2, mPartitionID);
        // The delete must run before the update, because the update sets PATH_HIGH_CN to -1, which
        // is not null; reversing them would let the delete remove the rows just marked.
        pst1.execute();
        pst2 = connection.prepareStatement(updateStmt.toString());
        // The placeholders here are the two change numbers, the operation, then the partition and
        // the document ID, which is the reverse of the order the delete above uses.
        pst2.setLong(1, -1L);
        pst2.setLong(2, -1L);
        pst2.setInt(3, 0);
        pst2.setLong(4, mPartitionID);
        pst2.setLong(5, docID);
        pst2.execute();
        // The third statement comes from the platform and runs last on the same connection, so it
        // sees the rows the update has already marked.
        pst3 = mDBMSConnection.getDBPlatform()
        .purgeOldDeleteAllStmt(docID, mPartitionID, connection);
        pst3.execute();
      } catch (SQLException ex) {
        throw new MDSDBIOException(ex, connection, connMgr, false);
      } finally {
        // All three statements are closed here, whether or not each one was reached.
        DBStoreUtils.closeStatement(pst1);
        DBStoreUtils.closeStatement(pst2);
        DBStoreUtils.closeStatement(pst3);
      }
    } else {
      // For an explicit range, inclusive at both ends, fromVersion 2 and toVersion 4 delete
      // versions 2, 3 and 4 of the document; no row is spared for having a null PATH_HIGH_CN.
      buffer = new StringBuffer(200);
      buffer.append("DELETE FROM ").
      append("MDS_PATHS").append(" WHERE ").
      append("PATH_DOCID").append(" = ?").append(" AND ").
      append("PATH_VERSION").append(" >= ?").append(" AND ").
      append("PATH_VERSION").append(" <= ?").append(" AND ").
      append("PATH_PARTITION_ID").append(" =?");

      try {
        pst1 = connection.prepareStatement(buffer.toString());
        pst1.setLong(1, docID);
        pst1.setLong(2, fromVersion);
        pst1.setLong(3, toVersion);
        pst1.setLong(4, mPartitionID);
        pst1.execute();
      } catch (SQLException ex) {
        throw new MDSDBIOException(ex, connection,connMgr,false);
      } finally {
        DBStoreUtils.closeStatement(pst1);
      }
    }
  }

  protected void deleteXmlStream(String pathName) throws MDSIOException{
    // Without the XML_AS_STREAM feature, the method returns before obtaining a connection and does
    // nothing.
    if (!mDBMSConnection.reposHasFeature(DBPlatform.ReposFeature.XML_AS_STREAM)) return;
    PreparedStatement pStatement = null;
    Connection connection = null;
    StringBuffer buffer = new StringBuffer(300);

    // Removes stored content whose ID belongs to a DOCUMENT-type path matching the pattern. The
    // partition is bound twice, in the subquery and on MDS_METADATA_DOCS itself, which makes four
    // placeholders.
    buffer.
      append("DELETE FROM ").append("MDS_METADATA_DOCS").
      append(" WHERE ").
      append("MD_CONTENTID").append(" IN (SELECT ").append("PATH_CONTENTID").
        append(" FROM ").append("MDS_PATHS").
        append(" WHERE ").
        append("PATH_TYPE").append(" = ?").append(" AND ").
        append("PATH_FULLNAME").append(" LIKE ? ESCAPE '\\' AND ").
        append("PATH_PARTITION_ID").append("=? ").
        append(")").
      append(" AND ").append("MD_PARTITION_ID").append(" = ?");
    connection = mDBMSConnection.getOrCreateDBConnection();
    ConnectionManager connMgr = mDBMSConnection.getReposAccess().getConnectionManager();
    try {
      pStatement = connection.prepareStatement(buffer.toString());
      pStatement.setString(1, "DOCUMENT");
      pStatement.setString(2, pathName);
      pStatement.setLong(3, mPartitionID);
      pStatement.setLong(4, mPartitionID);
      pStatement.execute();
    } catch (SQLException e) {
      throw new MDSDBIOException(e, connection, connMgr, false);
    } finally {
      DBStoreUtils.closeStatement(pStatement);
    }
  }

  protected void deleteXmlStream(long docID, long fromVersion, long toVersion) throws MDSIOException{

    if(mDBMSConnection.reposHasFeature(DBPlatform.ReposFeature.XML_AS_STREAM)){
      PreparedStatement pStatement = null;
      Connection connection = null;
      StringBuffer buffer = null;
      connection = mDBMSConnection.getOrCreateDBConnection();
      ConnectionManager connMgr = mDBMSConnection.getReposAccess().getConnectionManager();
      if (fromVersion==1 && toVersion==Long.MAX_VALUE) {
        buffer = new StringBuffer(300);
        // Only the content of superseded path rows is removed here. After the all-versions update
        // in deletePaths, the kept rows have PATH_HIGH_CN -1, so this query would match them too;
        // the call order relative to deletePaths decides which content goes.
        buffer.
          append("DELETE FROM ").append("MDS_METADATA_DOCS").
          append(" WHERE ").
          append("MD_CONTENTID").append(" IN (").
            append("SELECT ").append("PATH_CONTENTID").append(" FROM ").append("MDS_PATHS").
            append(" WHERE ").
            append("PATH_HIGH_CN").append(" IS NOT NULL AND ").
            append("PATH_DOCID").append(" = ? AND ").
            append("PATH_PARTITION_ID").append("= ?").
            append(")").
          append(" AND ").append("MD_PARTITION_ID").append(" =?");

        try {
          pStatement = connection.prepareStatement(buffer.toString());
          pStatement.setLong(1, docID);
          pStatement.setLong(2, mPartitionID);
          pStatement.setLong(3, mPartitionID);
          pStatement.execute();
        } catch (SQLException e) {
          throw new MDSDBIOException(e, connection, connMgr, false);
        } finally {
          DBStoreUtils.closeStatement(pStatement);
        }
      }
      else {
        buffer = new StringBuffer(300);
        // A content ID in the range is deleted only if no version of the document outside the
        // range uses it. For example, if versions 3 and 6 share content C, deleting versions 2 to
        // 4 keeps C, because version 6 still references it.
        buffer.
          append("DELETE FROM ").append("MDS_METADATA_DOCS").
          append(" WHERE ").
          append("MD_CONTENTID").append(" IN (").
            append("SELECT ").append("PATH_CONTENTID").append(" FROM ").append("MDS_PATHS").
            append(" WHERE ").
            append("PATH_VERSION").append(">=? AND ").
            append("PATH_VERSION").append("<=? AND ").
            append("PATH_DOCID").append(" =? AND ").
            append("PATH_PARTITION_ID").append("=? AND ").
            append("PATH_CONTENTID").append(" NOT IN (").
              append("SELECT ").append("PATH_CONTENTID").append(" FROM ").append("MDS_PATHS").
                append(" WHERE (").
                append("PATH_VERSION").append("<? OR ").
                append("PATH_VERSION").append(">?) AND ").
                append("PATH_DOCID").append(" =? AND ").
                append("PATH_PARTITION_ID").append("=?").
            append(")").
          append(") AND ").
          append("MD_PARTITION_ID").append("=?");
        try {
          pStatement = connection.prepareStatement(buffer.toString());
          // The nine placeholders are the range, document and partition for the outer subquery,
          // then the same range, document and partition for the exclusion, and last the partition
          // of the content table.
          pStatement.setLong(1, fromVersion);
          pStatement.setLong(2, toVersion);
          pStatement.setLong(3, docID);
          pStatement.setLong(4, mPartitionID);
          pStatement.setLong(5, fromVersion);
          pStatement.setLong(6, toVersion);
          pStatement.setLong(7, docID);
          pStatement.setLong(8, mPartitionID);
          pStatement.setLong(9, mPartitionID);
          pStatement.execute();
        } catch (SQLException e) {
          throw new MDSDBIOException(e, connection, connMgr, false);
        } finally {
          DBStoreUtils.closeStatement(pStatement);
        }
      }
    }
  }

  /**
   * Method to delete from the streamed repo when a document is deleted.
   * @param pathName - name of the document or docbase
   * @throws MDSIOException
   */
  protected void deleteStreamedDocs(String pathName) throws MDSIOException {
    PreparedStatement pStatement = null;
    Connection connection = null;
    StringBuffer buffer = new StringBuffer(300);

    // Same shape as the pattern delete in deleteXmlStream, but against MDS_STREAMED_DOCS and with
    // no feature check, so the statement is always issued.
    buffer.
      append("DELETE FROM ").append("MDS_STREAMED_DOCS").
      append(" WHERE ").
      append("SD_CONTENTID").append(" IN (SELECT ").append("PATH_CONTENTID").
        append(" FROM ").append("MDS_PATHS").
        append(" WHERE ").
        append("PATH_TYPE").append(" = ?").append(" AND ").
        append("PATH_FULLNAME").append(" LIKE ? ESCAPE '\\' AND ").
        append("PATH_PARTITION_ID").append("=? ").
        append(")").
      append(" AND ").append("SD_PARTITION_ID").append(" = ?");
    connection = mDBMSConnection.getOrCreateDBConnection();
    ConnectionManager connMgr = mDBMSConnection.getReposAccess().getConnectionManager();
    try {
      pStatement = connection.prepareStatement(buffer.toString());
      pStatement.setString(1, "DOCUMENT");
      pStatement.setString(2, pathName);
      pStatement.setLong(3, mPartitionID);
      pStatement.setLong(4, mPartitionID);
      pStatement.execute();
    } catch (SQLException e) {
      throw new MDSDBIOException(e, connection, connMgr, false);
    } finally {
      DBStoreUtils.closeStatement(pStatement);
    }
  }

  /**
   * Method to delete from the streamed repo when a particular
   * document version is deleted.
   * @param docID
   * @param fromVersion
   * @param toVersion
   * @throws MDSIOException
   */
  protected void deleteStreamedDocs(long docID,
                                    long fromVersion,
                                    long toVersion) throws MDSIOException {
    PreparedStatement pStatement = null;
    Connection connection = null;
    StringBuffer buffer = null;
    connection = mDBMSConnection.getOrCreateDBConnection();
    ConnectionManager connMgr = mDBMSConnection.getReposAccess().getConnectionManager();
    if (fromVersion==1 && toVersion==Long.MAX_VALUE) {
      buffer = new StringBuffer(300);
      // For all versions, only the content of rows with a non-null PATH_HIGH_CN is removed, as in
      // deleteXmlStream, so the same ordering concern with deletePaths applies.
      buffer.
        append("DELETE FROM ").append("MDS_STREAMED_DOCS").
        append(" WHERE ").
        append("SD_CONTENTID").append(" IN (").
          append("SELECT ").append("PATH_CONTENTID").append(" FROM ").append("MDS_PATHS").
          append(" WHERE ").
          append("PATH_HIGH_CN").append(" IS NOT NULL AND ").
          append("PATH_DOCID").append(" = ? AND ").
          append("PATH_PARTITION_ID").append("= ?").
          append(")").
        append(" AND ").append("SD_PARTITION_ID").append(" =?");

      try {
        pStatement = connection.prepareStatement(buffer.toString());
        pStatement.setLong(1, docID);
        pStatement.setLong(2, mPartitionID);
        pStatement.setLong(3, mPartitionID);
        pStatement.execute();
      } catch (SQLException e) {
        throw new MDSDBIOException(e, connection, connMgr, false);
      } finally {
        DBStoreUtils.closeStatement(pStatement);
      }
    }
    else {
      buffer = new StringBuffer(300);
      // For a range, content IDs still used by versions outside the range are excluded, with the
      // same nine placeholders as deleteXmlStream.
      buffer.
        append("DELETE FROM ").append("MDS_STREAMED_DOCS").
        append(" WHERE ").
        append("SD_CONTENTID").append(" IN (").
          append("SELECT ").append("PATH_CONTENTID").append(" FROM ").append("MDS_PATHS").
          append(" WHERE ").
          append("PATH_VERSION").append(">=? AND ").
          append("PATH_VERSION").append("<=? AND ").
          append("PATH_DOCID").append(" =? AND ").
          append("PATH_PARTITION_ID").append("=? AND ").
          append("PATH_CONTENTID").append(" NOT IN (").
            append("SELECT ").append("PATH_CONTENTID").append(" FROM ").append("MDS_PATHS").
              append(" WHERE (").
              append("PATH_VERSION").append("<? OR ").
              append("PATH_VERSION").append(">?) AND ").
              append("PATH_DOCID").append(" =? AND ").
              append("PATH_PARTITION_ID").append("=?").
          append(")").
        append(") AND ").
        append("SD_PARTITION_ID").append("=?");

    try {
      pStatement = connection.prepareStatement(buffer.toString());
      pStatement.setLong(1, fromVersion);
      pStatement.setLong(2, toVersion);
      pStatement.setLong(3, docID);
      pStatement.setLong(4, mPartitionID);
      pStatement.setLong(5, fromVersion);
      pStatement.setLong(6, toVersion);
      pStatement.setLong(7, docID);
      pStatement.setLong(8, mPartitionID);
      pStatement.setLong(9, mPartitionID);
      pStatement.execute();
    } catch (SQLException e) {
      throw new MDSDBIOException(e, connection, connMgr, false);
    } finally {
      DBStoreUtils.closeStatement(pStatement);
    }
      }
  }

  /**
   * Delete all dependencies for a document or docbase.
   * @param pathName - name of the document or docbase
   * @throws MDSIOException
   */
  protected void deleteDependencies(String pathName) throws MDSIOException {
    PreparedStatement childRefPStatement  = null;
    PreparedStatement parentRefPStatement = null;
    Connection connection                 = null;
    StringBuffer buffer1                  = new StringBuffer(300);
    StringBuffer buffer2                  = new StringBuffer(300);

    // The first statement removes rows whose child is a document matched through MDS_PATHS. The
    // second matches the parent by name pattern directly, so it does not depend on path rows.
    buffer1.append("DELETE FROM ").append("MDS_DEPENDENCIES").append(" WHERE ")
    .append("DEP_CHILD_DOCID").append(" IN (SELECT ")
    .append("PATH_DOCID").append(" FROM ")
    .append("MDS_PATHS").append(" WHERE ").append("PATH_TYPE").append(" = ?")
    .append(" AND ")
    .append("PATH_FULLNAME").append(" LIKE ? ESCAPE '\\' AND ")
    .append("PATH_PARTITION_ID").append("= ?").append(")")
    .append(" AND ")
    .append("DEP_PARTITION_ID").append(" = ?");
    buffer2.append("DELETE FROM ").append("MDS_DEPENDENCIES").append(" WHERE ")
    .append("DEP_PARENT_DOCNAME").append(" LIKE ? ESCAPE '\\'")
    .append(" AND ").append("DEP_PARTITION_ID").append(" = ?");
    connection = mDBMSConnection.getOrCreateDBConnection();
    ConnectionManager connMgr = mDBMSConnection.getReposAccess().getConnectionManager();
    try {
      childRefPStatement = connection.prepareStatement(buffer1.toString());
      childRefPStatement.setString(1, "DOCUMENT");
      childRefPStatement.setString(2, pathName);
      childRefPStatement.setLong(3, mPartitionID);
      childRefPStatement.setLong(4, mPartitionID);
      
      // Both statements are prepared before either runs, so a failure while preparing the second
      // leaves nothing deleted.
      parentRefPStatement = connection.prepareStatement(buffer2.toString());
      parentRefPStatement.setString(1, pathName);
      parentRefPStatement.setLong(2, mPartitionID);
      
      // Child references go first; this statement reads MDS_PATHS, so its result depends on the
      // matching path rows still being present.
      childRefPStatement.execute();
      parentRefPStatement.execute();
    } catch (SQLException e) {
      throw new MDSDBIOException(e, connection, connMgr, false);
    } finally {
      DBStoreUtils.closeStatement(childRefPStatement);
      DBStoreUtils.closeStatement(parentRefPStatement);
    }

  } //end deleteDependencies

  /**
   * Delete dependencies for a particular version range for a
   * document or docbase.
   * @param docID
   * @param fromVersion
   * @param toVersion
   * @throws MDSIOException
   */
  protected void deleteDependencies(long docID, long fromVersion, long toVersion)
      throws MDSIOException {
    PreparedStatement pStatement= null;
    Connection connection = null;
    StringBuffer buffer = null;
    connection = mDBMSConnection.getOrCreateDBConnection();
    ConnectionManager connMgr = mDBMSConnection.getReposAccess().getConnectionManager();
    if(fromVersion==1 && toVersion==Long.MAX_VALUE) {
      buffer = new StringBuffer(200);
      // Dependencies are tied to path versions by change number: a row goes when its DEP_LOW_CN
      // equals the PATH_LOW_CN of a superseded path row of the same document.
      buffer.append("DELETE FROM ").
      append("MDS_DEPENDENCIES").append(" WHERE ").
      append("DEP_CHILD_DOCID").append("=? AND ").
      append("DEP_PARTITION_ID").append("=? AND ").
      append("DEP_LOW_CN").append(" IN (").append("SELECT ").
      append("PATH_LOW_CN").append(" FROM ").append("MDS_PATHS").append(" WHERE ").
      append("PATH_DOCID").append("=? AND ").
      append("PATH_HIGH_CN").append(" IS NOT NULL AND ").
      append("PATH_PARTITION_ID").append("=?)");
      try{
        pStatement = connection.prepareStatement(buffer.toString());
        pStatement.setLong(1, docID);
        // mPartitionID is an int field, so setInt binds it directly here, while the other methods
        // bind it with setLong.
        pStatement.setInt(2, mPartitionID);
        pStatement.setLong(3, docID);
        pStatement.setInt(4, mPartitionID);
        pStatement.execute();
      }
      catch(SQLException ex) {
         throw new MDSDBIOException(ex, connection, connMgr, false);
      }
      finally{
        DBStoreUtils.closeStatement(pStatement);
      }
    }
    else {
      // This range is inclusive. Path versions from fromVersion through toVersion are
      // matched.
      buffer = new StringBuffer(300);
      // Same change-number join as the all-versions case, but it selects the path rows whose
      // version lies in the range rather than the superseded ones.
      buffer.append("DELETE FROM ").
      append("MDS_DEPENDENCIES").append(" WHERE ").
      append("DEP_CHILD_DOCID").append("=? AND ").
      append("DEP_PARTITION_ID").append("=? AND ").
      append("DEP_LOW_CN").append(" IN (").
      append("SELECT ").append("PATH_LOW_CN").append(" FROM ").append("MDS_PATHS").
      append(" WHERE ").
      append("PATH_VERSION").append(">=? AND ").
      append("PATH_VERSION").append("<=? AND ").
      append("PATH_DOCID").append(" =? AND ").
      append("PATH_PARTITION_ID").append("=?").
      append(")");

      try{
        pStatement = connection.prepareStatement(buffer.toString());
        pStatement.setLong(1, docID);
        pStatement.setInt(2, mPartitionID);
        pStatement.setLong(3, fromVersion);
        pStatement.setLong(4, toVersion);
        pStatement.setLong(5, docID);
        pStatement.setInt(6, mPartitionID);
        pStatement.execute();
      }
      catch(SQLException ex) {
         throw new MDSDBIOException(ex, connection, connMgr , false);
      }
      finally{
        DBStoreUtils.closeStatement(pStatement);
      }
    }

    }

    /**
     * Obtain the repository package name.
     */
    protected abstract String getRepositoryDBPackageName();
    
    /**
     * Delete content that is specific to a particular repository version.
     */
    protected abstract void deleteRepositorySpecificContent(String pathName) throws MDSIOException;
    /**
     * Subclass hooks, in list and document-ID forms, for the repository-specific removal declared
     * above.
     */
    protected abstract void deleteRepositorySpecificContent(List items) throws MDSIOException;
    protected abstract void deleteRepositorySpecificContent(long docID) throws MDSIOException ;
    
  /**
   * Calls the repository's purgeMetadata procedure for versions older than
   * the given number of seconds.
   * */
  protected Object[] purgeMetadata(int secondsToLive, Timestamp currentTime, boolean isAutoPurge)
  throws SQLException, MDSIOException
  {
    // Slot 0 receives OUT parameter 1. Slot 1 receives OUT parameter 6 only for upgraded
    // repositories and stays null otherwise.
    Object[] purgeResults = new Object[2]; //1st element: out parameter 1, 2nd element: out parameter 6 (upgraded repositories only).
    // The 1000L makes the multiplication long: for secondsToLive 3,000,000 the product of
    // 3,000,000,000 ms would overflow int. With currentTime at 10,000,000 ms and secondsToLive
    // 600, the cutoff is 9,400,000 ms.
    long timeIntervalForPurge= currentTime.getTime() - secondsToLive*1000L;
    Timestamp purgeCompareTime= new Timestamp(timeIntervalForPurge);
    CallableStatement cs = null;
    Connection conn = null;
    
    // Obtained with TenantPredicate.NO_PRED, unlike the delete methods, which call
    // getOrCreateDBConnection with no argument.
    conn = mDBMSConnection.getOrCreateDBConnection(TenantPredicate.NO_PRED);
    DBPlatform pltf = mDBMSConnection.getDBPlatform();
    try {
      
      String reposVersion = mDBMSConnection.getRepositoryVersion();
      // The ASYNC_AUTO_PURGE feature at the current repository version chooses between the six-
      // and five-parameter call; OUT parameter 6 is registered only when it exists.
      boolean upgradedRepos = pltf.hasFeature(DBPlatform.ReposFeature.ASYNC_AUTO_PURGE, reposVersion);
      
      if(upgradedRepos) {
        cs = conn.prepareCall(pltf.getProcedureCallSQL(
                                getRepositoryDBPackageName(), "purgeMetadata", 6));
        cs.registerOutParameter(6, Types.NUMERIC);
      } else
        cs = conn.prepareCall(pltf.getProcedureCallSQL(
                                getRepositoryDBPackageName(), "purgeMetadata", 5));
        
      cs.registerOutParameter(1, Types.NUMERIC);
      // The partition ID is narrowed to int for the procedure; parameter 3 is the cutoff, written
      // through the platform as a UTC timestamp.
      cs.setInt(2, (int)getPartitionID());
      pltf.setUTCTimestamp(cs, 3, purgeCompareTime);
      cs.setInt(4, secondsToLive);
      // isAutoPurge is passed as 1 or 0.
      cs.setInt(5, isAutoPurge?1:0);

     
      cs.execute();
      // The OUT values are read as int and autoboxed into the Object array.
      purgeResults[0] = cs.getInt(1);

      if(upgradedRepos)
        purgeResults[1] = cs.getInt(6);

    } finally {
      // There is no catch, so a SQLException from the call reaches the caller unwrapped, unlike in
      // the delete methods.
      if(cs!= null)
        DBStoreUtils.closeStatement(cs);
    }  
    return purgeResults;
  } //end purgeMetadata

  /**
   * Helper to obtain the BaseDBMSConnection
   */
  protected BaseDBMSConnection getBaseDBMSConnection() {
    return mDBMSConnection;
  }
  
  /**
   * Helper to obtain partition ID
   */
  protected long getPartitionID() {
    // Returns the int field widened to long.
    return mPartitionID;
  }

  /**
   * Bound into every statement in this class, so each delete and the purge call act on one
   * partition only.
   */
  private int mPartitionID;
  /**
   * Supplies the connection, connection manager, platform and repository version used by every
   * method.
   */
  private BaseDBMSConnection mDBMSConnection;

  /** WHERE clause joining PATH and TXN tables to select superseded path versions not covered by any label */
  static final String WHERE_CLAUSE_FOR_PATHS_IN_PURGE = "PATH.PATH_LOW_CN = TXN_CN AND " +
                                                        "PATH.PATH_HIGH_CN IS NOT NULL AND " +
                                                        "PATH.PATH_LOW_CN> ? AND " +
                                                        "TXN_TIME< ?  AND " +
                                                        "PATH.PATH_PARTITION_ID= ? AND " +
                                                        "NOT EXISTS ( SELECT LABEL_CN" +
                                                        " FROM MDS_LABELS WHERE " +
                                                        "PATH.PATH_LOW_CN<=LABEL_CN AND (" +
                                                        "PATH.PATH_HIGH_CN>LABEL_CN" +
                                                        " OR " +
                                                        "PATH.PATH_HIGH_CN IS NULL) AND " +
                                                        "LABEL_PARTITION_ID=PATH.PATH_PARTITION_ID)";

  /** WHERE clause joining DEP and TXN tables to select superseded dependencies not covered by any label */
  static final String WHERE_CLAUSE_FOR_DEPENDENCIES =  "DEP.DEP_LOW_CN=TXN_CN AND " +
                                                       "DEP.DEP_HIGH_CN IS NOT NULL AND " +
                                                       "DEP.DEP_LOW_CN> ? AND " +
                                                       "TXN_TIME< ? AND " +
                                                       "DEP.DEP_PARTITION_ID= ? AND " +
                                                       "NOT EXISTS(" +
                                                       "SELECT LABEL_CN FROM MDS_LABELS WHERE " +
                                                       "DEP.DEP_LOW_CN <=LABEL_CN AND (" +
                                                       "DEP.DEP_HIGH_CN >LABEL_CN" +
                                                       " OR " +
                                                       "DEP.DEP_HIGH_CN IS NULL) AND " +
                                                       "LABEL_PARTITION_ID=DEP.DEP_PARTITION_ID)";

}
