/*
 * Each dependency becomes one MDS_DEPENDENCIES row through a prepared statement reused for every
 * item; removal resolves the document ID from its absolute name and passes it to the repository
 * access object.
 */
package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import oracle.mds.internal.dependency.Dependency;
import oracle.mds.naming.MOName;
import oracle.mds.persistence.MDSIOException;

/**
 * Writes and ends the untyped dependencies (references without roles) of documents. New rows
 * carry the commit number -1 until the commit stamps them.
 */
public final class DBDependency
{
  public static void insertUntypedDependencies(long docID, List<Dependency> dependencies,
                                               Connection conn, ConnectionManager connMgr,
                                               int partitionID)
    throws SQLException, MDSIOException
  {
    // Only the five placeholders change per dependency; DEP_GUID_REFERENCE is fixed to 'N' for
    // every row.
    PreparedStatement ps = conn.prepareStatement(
      "INSERT INTO MDS_DEPENDENCIES(DEP_PARTITION_ID, DEP_CHILD_DOCID, DEP_CHILD_LOCALREF,"
      + " DEP_PARENT_DOCNAME, DEP_PARENT_LOCALREF, DEP_GUID_REFERENCE, DEP_LOW_CN)"
      + " VALUES (?, ?, ?, ?, ?, 'N', -1)");
    try
    {
      for (Dependency dep : dependencies)
      {
        ps.setInt(1, partitionID);
        ps.setLong(2, docID);
        // A missing part ID on either end is stored as SQL NULL rather than as text.
        ps.setString(3, dep.getFromPartID() == null ? null : dep.getFromPartID().toString());
        ps.setString(4, dep.getToMOName().getAbsoluteName());
        ps.setString(5, dep.getToPartID() == null ? null : dep.getToPartID().toString());
        // Rows are sent one at a time with no commit here, so the caller's transaction owns any
        // rows inserted before a failure.
        ps.executeUpdate();
      }
    }
    finally
    {
      DBStoreUtils.closeStatement(ps);
    }
  }

  public static void removeAllUntypedDependencies(MOName fromMOName, BaseReposAccess access)
    throws MDSIOException
  {
    long docID = access.getDocumentID(fromMOName.getAbsoluteName(), BaseReposConstants.DOCUMENT);
    // A document ID of -1 means no document was found, so nothing is removed.
    if (docID != -1)
      access.removeUntypedDependencies(docID);
  }

  private DBDependency()
  {
  }
}
