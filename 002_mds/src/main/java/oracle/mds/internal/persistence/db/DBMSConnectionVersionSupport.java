package oracle.mds.internal.persistence.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.fcf.ResultCallback;
import oracle.mds.internal.persistence.db.shredded.ShreddedDBMSDeleteSupport;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelExistsException;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.Version;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;

/**
 * Labels (MDS_LABELS rows naming a commit number) and versions on a DB store connection.
 */
public class DBMSConnectionVersionSupport implements MSConnectionVersionSupport
{
  public DBMSConnectionVersionSupport(BaseDBMSConnection connection)
  {
    mConnection = connection;
  }

  public PDocument getDocument(PContext pContext, DocumentName docName, long versionId)
    throws MDSIOException
  {
    PDocument tip = mConnection.getDocument(pContext, docName);
    if (tip == null || versionId == -1L)
      return tip;
    for (Version v : listVersions(tip))
      if (((PDocument)v).getVersionId() == versionId)
        return (PDocument)v;
    return null;
  }

  public List<Version> listVersions(PDocument document) throws MDSIOException
  {
    List<Version> versions = new ArrayList<Version>();
    if (!(document instanceof DBPDocument))
      return versions;
    long docID = ((DBPDocument)document).getDBPath().getDocumentID();
    for (DBPath path : mConnection.getOrCreateReposAccess().getVersions(docID))
      versions.add(new DBPDocument(document.getPContext(), document.getDocumentName(),
                                   (DBMetadataStore)mConnection.getMetadataStore(), path,
                                   path.getGUID()));
    return versions;
  }

  public void createLabel(String name, String description)
    throws MDSIOException, LabelExistsException
  {
    if (!findLabels("LABEL_NAME = ?", name, 0).isEmpty())
      throw new LabelExistsException(name);
    BaseReposAccess access = mConnection.getOrCreateReposAccess();
    Connection conn = access.getDBConnection();
    try
    {
      BaseReposAccess.update(conn, "INSERT INTO MDS_LABELS(LABEL_PARTITION_ID, LABEL_NAME, LABEL_DESCR,"
                                   + " LABEL_CN, LABEL_TIME) VALUES (?, ?, ?, ?, UTC_TIMESTAMP(3))",
                             mConnection.getPartitionID(), name, description,
                             access.getLatestCommitNumber());
      access.setPendingWrites();
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, access.getConnectionManager(), false);
    }
  }

  public void deleteLabel(String name) throws MDSIOException, LabelNotFoundException
  {
    ((ShreddedDBMSDeleteSupport)mConnection.getDeleteSupport()).removeLabel(name);
    mConnection.getOrCreateReposAccess().setPendingWrites();
  }

  public Label getLabel(String name) throws MDSIOException, LabelNotFoundException
  {
    List<Label> labels = findLabels("LABEL_NAME = ?", name, 0);
    if (labels.isEmpty())
      throw new LabelNotFoundException(name);
    return labels.get(0);
  }

  public Iterator<Label> getLabels(String namePattern, int olderThanInMinutes)
    throws MDSIOException
  {
    if (olderThanInMinutes == -1)
      return findLabels("LABEL_CN = (SELECT COALESCE(MAX(TXN_CN), 0) FROM MDS_TRANSACTIONS"
                        + " WHERE TXN_PARTITION_ID = L.LABEL_PARTITION_ID) AND LABEL_NAME LIKE ?",
                        namePattern == null ? "%" : namePattern, 0).iterator();
    return findLabels("LABEL_NAME LIKE ?", namePattern == null ? "%" : namePattern,
                      olderThanInMinutes).iterator();
  }

  /** Purges and commits the purge at once. */
  public int purge(int secondsToLive, boolean isAutoPurge) throws MDSIOException
  {
    int n = ((ShreddedDBMSDeleteSupport)mConnection.getDeleteSupport()).purge(secondsToLive,
                                                                               isAutoPurge);
    mConnection.getOrCreateReposAccess().commit(false, true, 0, "mdsInternal");
    return n;
  }

  private List<Label> findLabels(String cond, String value, int olderThanInMinutes)
    throws MDSIOException
  {
    List<BindVar> binds = new ArrayList<BindVar>();
    binds.add(BindVar.getInt(mConnection.getPartitionID()));
    binds.add(BindVar.getString(value));
    String sql = "SELECT LABEL_NAME, LABEL_DESCR, LABEL_CN, LABEL_TIME FROM MDS_LABELS L"
                 + " WHERE LABEL_PARTITION_ID = ? AND " + cond;
    if (olderThanInMinutes > 0)
    {
      sql += " AND " + mConnection.getDBPlatform().getTimeStampOlder("LABEL_TIME");
      binds.add(BindVar.getInt(olderThanInMinutes));
    }
    @SuppressWarnings("unchecked")
    List<Object[]> rows = mConnection.getOrCreateReposAccess()
                            .executeQuery(sql + " ORDER BY LABEL_CN, LABEL_NAME", 0, false, binds,
                                          null, new ResultCallback()
    {
      public Object handleRow(ResultSet rs) throws SQLException
      {
        Timestamp t = rs.getTimestamp(4);
        return new Object[] { rs.getString(1), rs.getString(2), rs.getLong(3),
                              t == null ? 0L : t.getTime() };
      }
    });
    List<Label> labels = new ArrayList<Label>();
    for (Object[] r : rows)
    {
      List<BindVar> sb = new ArrayList<BindVar>();
      sb.add(BindVar.getInt(mConnection.getPartitionID()));
      sb.add(BindVar.getString((String)r[0]));
      @SuppressWarnings("unchecked")
      List<String> sandboxes = mConnection.getOrCreateReposAccess().executeQuery(
        "SELECT SB_NAME FROM MDS_SANDBOXES WHERE SB_PARTITION_ID = ? AND SB_ML_LABEL = ?", 0,
        false, sb, null, BaseReposAccess.STRING_ROW);
      labels.add(new DBLabelImpl((String)r[0], (String)r[1], (Long)r[2], (Long)r[3], sandboxes,
                                 mConnection.getTenantId()));
    }
    return labels;
  }

  private final BaseDBMSConnection mConnection;
}
