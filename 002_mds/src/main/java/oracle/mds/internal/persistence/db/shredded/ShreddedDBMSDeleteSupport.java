/*
 * Removes labels, sandboxes and old versions, and the shredded component and attribute rows whose
 * content ids are found through MDS_PATHS. Removing a sandbox runs deletes in a fixed order under
 * a LIKE pattern built from its root. Purging reads the database clock and then hands off to
 * purgeMetadata. Content deletes go through deleteContent, which applies one subquery to three
 * tables.
 */
package oracle.mds.internal.persistence.db.shredded;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import oracle.mds.internal.persistence.db.BaseDBMSDeleteSupport;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.versioning.LabelNotFoundException;

/**
 * Deletes labels, sandboxes, versions and the shredded content of the shredded repository.
 */
public class ShreddedDBMSDeleteSupport extends BaseDBMSDeleteSupport
{
  public ShreddedDBMSDeleteSupport(ShreddedDBMSConnection connection)
  {
    super(connection);
  }

  public void removeLabel(String labelName) throws LabelNotFoundException
  {
    deleteLabel(labelName);
  }

  /** Removes the sandbox's row and everything stored under its root package. */
  public void removeSandbox(String sandboxName, String sandboxRoot) throws MDSIOException
  {
    String pattern = sandboxRoot + "/%";
    // Content rows are deleted first because deleteRepositorySpecificContent finds their content
    // ids through MDS_PATHS, and after deletePaths has run that subquery would match nothing. For
    // root /sb/s1 the pattern /sb/s1/% covers everything below the root, and the second
    // deletePaths call removes the root's own path row.
    deleteRepositorySpecificContent(pattern);
    deleteXmlStream(pattern);
    deleteStreamedDocs(pattern);
    deleteDependencies(pattern);
    deletePaths(pattern);
    deletePaths(sandboxRoot);
    deleteSandbox(sandboxName);
  }

  /** Purges old versions; returns the number of versions removed. */
  public int purge(int secondsToLive, boolean isAutoPurge) throws MDSIOException
  {
    Connection conn = getBaseDBMSConnection().getOrCreateDBConnection();
    PreparedStatement ps = null;
    try
    {
      // UTC_TIMESTAMP(3) gives the database's UTC time to milliseconds, so version ages are
      // measured on the database clock rather than the JVM's.
      ps = conn.prepareStatement("SELECT UTC_TIMESTAMP(3)");
      ResultSet rs = ps.executeQuery();
      rs.next();
      Timestamp now = rs.getTimestamp(1);
      Object[] res = purgeMetadata(secondsToLive, now, isAutoPurge);
      getBaseDBMSConnection().getOrCreateReposAccess().setPendingWrites();
      // The first element of purgeMetadata's result holds the number of versions removed, read as
      // any Number.
      return ((Number)res[0]).intValue();
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, null, false);
    }
    finally
    {
      DBStoreUtils.closeStatement(ps);
    }
  }

  protected String getRepositoryDBPackageName()
  {
    return "mds_internal_shredded";
  }

  protected void deleteRepositorySpecificContent(String pathName) throws MDSIOException
  {
    // Backslash is the LIKE escape character, so a literal % or _ in the path must be preceded by
    // a backslash.
    deleteContent("IN (SELECT PATH_CONTENTID FROM MDS_PATHS WHERE PATH_PARTITION_ID = ? AND"
                  + " PATH_FULLNAME LIKE ? ESCAPE '\\')", pathName);
  }

  protected void deleteRepositorySpecificContent(List items) throws MDSIOException
  {
    // Each item must be a Number holding a document id; anything else fails the cast.
    for (Object item : items)
      deleteRepositorySpecificContent(((Number)item).longValue());
  }

  protected void deleteRepositorySpecificContent(long docID) throws MDSIOException
  {
    deleteContent("IN (SELECT PATH_CONTENTID FROM MDS_PATHS WHERE PATH_PARTITION_ID = ? AND"
                  + " PATH_DOCID = ?)", docID);
  }

  private void deleteContent(String contentIn, Object key) throws MDSIOException
  {
    Connection conn = getBaseDBMSConnection().getOrCreateDBConnection();
    PreparedStatement ps = null;
    try
    {
      // Each table gets its own statement. Parameters 1 and 2 are the partition id, for the outer
      // table and for the MDS_PATHS subquery, and parameter 3 is the path pattern or document id.
      // Each statement is closed before the next one is prepared, and the finally closes the
      // statement in use if a delete fails.
      for (String t : new String[] { "MDS_COMPONENTS WHERE COMP_PARTITION_ID = ? AND COMP_CONTENTID ",
                                     "MDS_ATTRIBUTES WHERE ATT_PARTITION_ID = ? AND ATT_CONTENTID ",
                                     "MDS_LARGE_ATTRIBUTES WHERE ATT_PARTITION_ID = ? AND ATT_CONTENTID " })
      {
        ps = conn.prepareStatement("DELETE FROM " + t + contentIn);
        ps.setLong(1, getPartitionID());
        ps.setLong(2, getPartitionID());
        ps.setObject(3, key);
        ps.executeUpdate();
        ps.close();
      }
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, null, false);
    }
    finally
    {
      DBStoreUtils.closeStatement(ps);
    }
  }
}
