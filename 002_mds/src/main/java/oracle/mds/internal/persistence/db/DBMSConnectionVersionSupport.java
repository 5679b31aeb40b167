/*
 * Supplies label and version operations for a DB store connection. A label is an MDS_LABELS row
 * that ties a name to the repository's latest commit number at the time it is created. Labels are
 * read through QueryBuilder label queries, whose rows findLabels turns into one label per name,
 * together with the sandbox names on that name's rows. The versions of a document are the DBPath
 * entries that the repository access lists for the document's id, each wrapped as a DBPDocument.
 * Creating or deleting a label only flags pending writes for a later commit, while purge commits
 * at once.
 */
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
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.persistence.db.shredded.ShreddedDBMSDeleteSupport;
import oracle.mds.multitenancy.TenantId;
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
    // A version id of -1 asks for the tip itself; when the tip is missing, the null tip is
    // returned without looking at versions.
    PDocument tip = mConnection.getDocument(pContext, docName);
    if (tip == null || versionId == -1L)
      return tip;
    // Walks every listed version until one has the requested id, and returns null when none
    // matches.
    for (Version v : listVersions(tip))
      if (((PDocument)v).getVersionId() == versionId)
        return (PDocument)v;
    return null;
  }

  public List<Version> listVersions(PDocument document) throws MDSIOException
  {
    List<Version> versions = new ArrayList<Version>();
    // Documents that are not DB documents have no DB path to look up, so they get an empty list
    // instead of an error.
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
    // A duplicate name in the same partition is refused by looking it up first.
    if (!findLabel(name).isEmpty())
      throw new LabelExistsException(name);
    BaseReposAccess access = mConnection.getOrCreateReposAccess();
    Connection conn = access.getDBConnection();
    TenantId tenant = mConnection.getTenantId();
    try
    {
      // The label records the latest commit number and lets the database stamp LABEL_TIME as the
      // current UTC time with millisecond precision. A missing tenant, or a tenant without an id,
      // is stored as enterprise id 0.
      BaseReposAccess.update(conn, "INSERT INTO MDS_LABELS(LABEL_PARTITION_ID, LABEL_NAME, LABEL_DESCR,"
                                   + " LABEL_CN, LABEL_TIME, ENTERPRISE_ID) VALUES (?, ?, ?, ?, UTC_TIMESTAMP(3), ?)",
                             mConnection.getPartitionID(), name, description,
                             access.getLatestCommitNumber(),
                             tenant == null || tenant.getTenantId() == null ? 0L : tenant.getTenantId());
      // The insert stays uncommitted; flagging pending writes leaves the commit to the
      // connection's caller.
      access.setPendingWrites();
    }
    catch (SQLException e)
    {
      // The SQL failure is wrapped with both the JDBC connection and the connection manager of the
      // repository access.
      throw new MDSDBIOException(e, conn, access.getConnectionManager(), false);
    }
  }

  public void deleteLabel(String name) throws MDSIOException, LabelNotFoundException
  {
    ((ShreddedDBMSDeleteSupport)mConnection.getDeleteSupport()).removeLabel(name);
    // Like createLabel, the removal is only flagged as a pending write, not committed.
    mConnection.getOrCreateReposAccess().setPendingWrites();
  }

  public Label getLabel(String name) throws MDSIOException, LabelNotFoundException
  {
    // findLabels gives one label per run of rows with the same name, so the first entry is the
    // label with that name.
    List<Label> labels = findLabel(name);
    if (labels.isEmpty())
      throw new LabelNotFoundException(name);
    return labels.get(0);
  }

  /**
   * The labels whose names match the pattern, newest first; -1 minutes gives the labels on the
   * latest commit, whatever their names. The tenant context of the connection keeps other
   * tenants' labels out.
   */
  public Iterator<Label> getLabels(String namePattern, int olderThanInMinutes)
    throws MDSIOException
  {
    QueryBuilder builder = QueryBuilder.getInstance();
    DBPlatform pltf = mConnection.getDBPlatform();
    List<BindVar> binds = new ArrayList<BindVar>();
    binds.add(BindVar.getInt(mConnection.getPartitionID()));
    // In this branch, namePattern is ignored. The tip-label query returns the names of the labels
    // on the latest commit, and each name is then looked up in full through one findLabel query
    // per name.
    if (olderThanInMinutes == -1)
    {
      List<Label> labels = new ArrayList<Label>();
      @SuppressWarnings("unchecked")
      List<String> names = mConnection.getOrCreateReposAccess().executeQuery(
        builder.getTipLabelQuery(pltf, true), 0, false, binds, null, BaseReposAccess.STRING_ROW);
      for (String name : names)
        labels.addAll(findLabel(name));
      return labels.iterator();
    }
    // The partition id is bound a second time, then the pattern, then the minutes when age
    // filtering applies. This order must match the placeholders of the query chosen below.
    binds.add(BindVar.getInt(mConnection.getPartitionID()));
    // A null pattern becomes "%", the wildcard that matches every name.
    binds.add(BindVar.getString(namePattern == null ? "%" : namePattern));
    // Only positive minutes add the age filter and its bind. For example, 30 binds 30 and passes
    // true for the age flag, while 0 or a negative value other than -1 lists every matching label
    // whatever its age.
    if (olderThanInMinutes > 0)
      binds.add(BindVar.getInt(olderThanInMinutes));
    return findLabels(builder.getLabelsQuery(pltf, true, olderThanInMinutes > 0, true),
                      binds).iterator();
  }

  /** Purges and commits the purge at once. */
  public int purge(int secondsToLive, boolean isAutoPurge) throws MDSIOException
  {
    // Returns the count from the delete support's purge, after the commit below has made the purge
    // permanent.
    int n = ((ShreddedDBMSDeleteSupport)mConnection.getDeleteSupport()).purge(secondsToLive,
                                                                               isAutoPurge);
    mConnection.getOrCreateReposAccess().commit(false, true, 0, "mdsInternal");
    return n;
  }

  /**
   * Looks up labels with exactly this name in the connection's partition; the result is empty when
   * there is none.
   */
  private List<Label> findLabel(String name) throws MDSIOException
  {
    List<BindVar> binds = new ArrayList<BindVar>();
    binds.add(BindVar.getInt(mConnection.getPartitionID()));
    binds.add(BindVar.getString(name));
    return findLabels(QueryBuilder.getInstance().getLabelsQuery(mConnection.getDBPlatform(), true,
                                                                false), binds);
  }

  /**
   * Runs a labels query of QueryBuilder (name, description, commit number, creation time,
   * sandbox: a row per sandbox of a label) and makes a label of the rows of each name.
   */
  private List<Label> findLabels(String sql, List<BindVar> binds) throws MDSIOException
  {
    @SuppressWarnings("unchecked")
    List<Object[]> rows = mConnection.getOrCreateReposAccess()
                            .executeQuery(sql, 0, false, binds, null, new ResultCallback()
    {
      public Object handleRow(ResultSet rs) throws SQLException
      {
        // A null creation time in column 4 is stored as 0.
        Timestamp t = rs.getTimestamp(4);
        return new Object[] { rs.getString(1), rs.getString(2), rs.getLong(3),
                              t == null ? 0L : t.getTime(), rs.getString(5) };
      }
    });
    List<Label> labels = new ArrayList<Label>();
    // The index i moves forward only in the inner loop, which consumes the current row and every
    // following row with the same name, so each pass makes progress. The rows of one name must be
    // adjacent, otherwise that name yields several labels. Example: rows (A, sb1), (A, null), (B,
    // sb2) give label A with [sb1] and label B with [sb2].
    for (int i = 0; i < rows.size(); )
    {
      Object[] r = rows.get(i);
      List<String> sandboxes = new ArrayList<String>();
      for (; i < rows.size() && r[0].equals(rows.get(i)[0]); i++)
        if (rows.get(i)[4] != null)
          sandboxes.add((String)rows.get(i)[4]);
      // The description, commit number and time of each label come from the first row of its
      // group.
      labels.add(new DBLabelImpl((String)r[0], (String)r[1], (Long)r[2], (Long)r[3], sandboxes,
                                 mConnection.getTenantId()));
    }
    return labels;
  }

  private final BaseDBMSConnection mConnection;
}
