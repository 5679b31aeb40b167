/*
 * Records and looks up deployment lineages in the MDS_DEPL_LINEAGES table, scoped to the
 * connection's repository partition. getLineage selects the lineage id that matches the partition,
 * application, module and namespace path. createLineage refuses a duplicate, inserts a row through
 * the connection's JDBC connection and flags pending writes. It then reads the row back through
 * getLineage, so the returned lineage carries the id stored for the new row. Nothing is committed
 * here, so the insert stays in the connection's open transaction until it is committed elsewhere.
 */
package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.mds.internal.persistence.DeployLineage;
import oracle.mds.internal.persistence.DeployLineageExistsException;
import oracle.mds.internal.persistence.MSConnectionDeploySupport;
import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;

/**
 * Deployment lineages (which application module deployed into which namespace) of a DB store
 * connection, kept in MDS_DEPL_LINEAGES.
 */
public class DBMSCDeploySupport implements MSConnectionDeploySupport
{
  public DBMSCDeploySupport(BaseDBMSConnection connection)
  {
    mConnection = connection;
  }

  public DeployLineage getLineage(PContext pContext, String appName, String moduleName,
                                  Namespace namespace) throws MDSIOException
  {
    List<BindVar> binds = new ArrayList<BindVar>();
    // Bind order must follow the four placeholders: partition id, application, module, then
    // namespace path.
    binds.add(BindVar.getInt(mConnection.getPartitionID()));
    binds.add(BindVar.getString(appName));
    binds.add(BindVar.getString(moduleName));
    binds.add(BindVar.getString(namespace.getPath()));
    List ids = mConnection.getOrCreateReposAccess().executeQuery(
      "SELECT DL_LINEAGE_ID FROM MDS_DEPL_LINEAGES WHERE DL_PARTITION_ID = ? AND DL_APP_NAME = ?"
      + " AND DL_MODULE_NAME = ? AND DL_NAMESPACE = ?", 1, false, binds, null,
      BaseReposAccess.LONG_ROW);
    // Only the first id found is used; an empty result means no lineage and gives null.
    return ids.isEmpty() ? null : new DBDeployLineageImpl((Long)ids.get(0));
  }

  public DeployLineage createLineage(String appName, String moduleName, Namespace namespace,
                                     PContext pContext) throws MDSIOException, DeployLineageExistsException
  {
    // A lineage already recorded for the same partition, application, module and namespace makes
    // this throw before any insert is attempted.
    if (getLineage(pContext, appName, moduleName, namespace) != null)
      throw new DeployLineageExistsException(appName, moduleName);
    Connection conn = mConnection.getOrCreateDBConnection();
    PreparedStatement ps = null;
    try
    {
      ps = conn.prepareStatement("INSERT INTO MDS_DEPL_LINEAGES(DL_PARTITION_ID, DL_APP_NAME,"
                                 + " DL_MODULE_NAME, DL_NAMESPACE) VALUES (?, ?, ?, ?)");
      ps.setInt(1, mConnection.getPartitionID());
      ps.setString(2, appName);
      ps.setString(3, moduleName);
      ps.setString(4, namespace.getPath());
      ps.executeUpdate();
      // Flags the repository access as holding uncommitted writes; the new row is not committed
      // here.
      mConnection.getOrCreateReposAccess().setPendingWrites();
    }
    catch (SQLException e)
    {
      // The SQL failure is wrapped with the JDBC connection; the finally block still closes the
      // statement.
      throw new MDSDBIOException(e, conn, null, false);
    }
    finally
    {
      DBStoreUtils.closeStatement(ps);
    }
    // Reading the row back is what supplies the lineage id, because the insert sets no
    // DL_LINEAGE_ID value itself.
    return getLineage(pContext, appName, moduleName, namespace);
  }

  private final BaseDBMSConnection mConnection;
}
