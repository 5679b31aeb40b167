/*
 * Static sandbox operations on a DB store. Each operation borrows a connection from the store,
 * does its work and closes the connection in a finally block. Writing operations commit with a
 * PContext built from the connection's tenant, and create and apply roll back when they do not
 * finish. Existence and the base label come from the MDS_SANDBOXES row, while the metadata lives
 * in a document under the sandbox root, written through SandboxMetadataReader and read through
 * SandboxMetadataBuilder. apply copies the tip documents under the root to their main-line names
 * and commits, then calls destroy in a separate transaction.
 */
package oracle.mds.internal.persistence.db;

import java.io.StringReader;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.MDSConstants;
import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.shredded.ShreddedDBMSDeleteSupport;
import oracle.mds.internal.sandbox.SandboxUtils;
import oracle.mds.internal.sandbox.metadata.SandboxMetadataBuilder;
import oracle.mds.internal.sandbox.metadata.SandboxMetadataReader;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.sandbox.SandboxMetadata;
import oracle.mds.versioning.LabelNotFoundException;

import org.xml.sax.InputSource;

/**
 * Sandboxes of a DB store. A sandbox is a row of MDS_SANDBOXES naming the main-line label it
 * was made from, and the documents under its root package /mdssys/sandbox/&lt;name&gt;: changed
 * copies of main-line documents under their main-line names, and its metadata document.
 * Applying a sandbox writes its copies over the main line and removes the sandbox.
 */
public final class DBSandboxManager
{
  /** The name of the metadata document of a sandbox. */
  public static String metadataDocName(String sandboxName)
  {
    // The metadata path is the sandbox root followed by the MDSConstants sandbox path and the
    // active metadata name.
    return SandboxUtils.getSandboxRoot(sandboxName) + MDSConstants.MDS_SANDBOX_PATH
           + MDSConstants.MDS_ACTIVE_SANDBOX_METADATA_NAME;
  }

  public static boolean exists(DBMetadataStore store, String sandboxName) throws MDSException
  {
    // A sandbox exists exactly when its MDS_SANDBOXES row is found in the store's partition.
    return !baseLabel(store, sandboxName).isEmpty();
  }

  /** Returns the main-line label the sandbox was made from, null if it has none. */
  public static String getBaseLabel(DBMetadataStore store, String sandboxName) throws MDSException
  {
    List labels = baseLabel(store, sandboxName);
    return labels.isEmpty() ? null : (String)labels.get(0);
  }

  private static List baseLabel(DBMetadataStore store, String sandboxName) throws MDSException
  {
    BaseDBMSConnection conn = (BaseDBMSConnection)store.getConnection();
    try
    {
      List<BindVar> binds = new ArrayList<BindVar>();
      binds.add(BindVar.getInt(conn.getPartitionID()));
      binds.add(BindVar.getString(sandboxName));
      return conn.getOrCreateReposAccess().executeQuery(
        "SELECT SB_ML_LABEL FROM MDS_SANDBOXES WHERE SB_PARTITION_ID = ? AND SB_NAME = ?", 1, false,
        binds, null, BaseReposAccess.STRING_ROW);
    }
    finally
    {
      // The lookup only reads, but rolling back ends any transaction it opened before the
      // connection is closed.
      conn.rollback();
      conn.close();
    }
  }

  /**
   * Creates the sandbox on the main line as it is now; the label (made if missing) keeps that
   * main-line state.
   */
  public static void create(DBMetadataStore store, String labelName, SandboxMetadata metadata)
    throws MDSException
  {
    BaseDBMSConnection conn = (BaseDBMSConnection)store.getConnection();
    PContext ctx = new PContextImpl(conn.getTenantId());
    boolean done = false;
    try
    {
      try
      {
        // An existing label of this name is reused as is. Otherwise a label is made on this
        // connection, pinning the latest commit number, with the description "sandbox " followed
        // by the sandbox name.
        conn.getVersionSupport().getLabel(labelName);
      }
      catch (LabelNotFoundException e)
      {
        conn.getVersionSupport().createLabel(labelName, "sandbox " + metadata.getSandboxName());
      }
      // The insert uses the connection's own JDBC connection, so it joins the same transaction as
      // the label and the metadata document.
      BaseReposAccess.update(conn.getOrCreateDBConnection(),
                             "INSERT INTO MDS_SANDBOXES(SB_PARTITION_ID, SB_NAME, SB_ML_LABEL)"
                             + " VALUES (?, ?, ?)", conn.getPartitionID(),
                             metadata.getSandboxName(), labelName);
      conn.createStoreDocument(ctx, DocumentName.create(metadataDocName(metadata.getSandboxName())),
                               new InputSource(new SandboxMetadataReader(metadata)));
      // A single commit makes the label, the sandbox row and the metadata document visible
      // together.
      conn.commit(ctx);
      done = true;
    }
    catch (SQLException e)
    {
      // A failed insert is wrapped here, and the finally block then rolls back because done is
      // still false.
      throw new MDSDBIOException(e, null, null, false);
    }
    finally
    {
      // Rolls back the label and the sandbox row if any step threw before the commit.
      if (!done)
        conn.rollback();
      conn.close();
    }
  }

  /** Returns the metadata of the sandbox, or null if it has none. */
  public static SandboxMetadata getMetadata(DBMetadataStore store, String sandboxName)
    throws MDSException
  {
    BaseDBMSConnection conn = (BaseDBMSConnection)store.getConnection();
    try
    {
      PContext ctx = new PContextImpl(conn.getTenantId());
      PDocument doc = conn.getDocument(ctx, DocumentName.create(metadataDocName(sandboxName)));
      // A sandbox without a metadata document gives null instead of failing.
      return doc == null ? null : SandboxMetadataBuilder.getInstance().build(conn.readDocument(doc));
    }
    finally
    {
      conn.close();
    }
  }

  public static void saveMetadata(DBMetadataStore store, SandboxMetadata metadata)
    throws MDSException
  {
    BaseDBMSConnection conn = (BaseDBMSConnection)store.getConnection();
    PContext ctx = new PContextImpl(conn.getTenantId());
    try
    {
      DocumentName name = DocumentName.create(metadataDocName(metadata.getSandboxName()));
      InputSource src = new InputSource(new SandboxMetadataReader(metadata));
      PDocument doc = conn.getDocument(ctx, name);
      // The first save creates the metadata document; later saves replace the existing one.
      if (doc == null)
        conn.createStoreDocument(ctx, name, src);
      else
        conn.saveDocument(doc, true, src);
      conn.commit(ctx);
    }
    finally
    {
      conn.close();
    }
  }

  /** Removes the sandbox and its documents. */
  public static void destroy(DBMetadataStore store, String sandboxName) throws MDSException
  {
    BaseDBMSConnection conn = (BaseDBMSConnection)store.getConnection();
    try
    {
      ((ShreddedDBMSDeleteSupport)conn.getDeleteSupport())
        .removeSandbox(sandboxName, SandboxUtils.getSandboxRoot(sandboxName));
      // The delete support's removal of the sandbox row and of the documents under its root is
      // committed here.
      conn.commit(new PContextImpl(conn.getTenantId()));
    }
    finally
    {
      conn.close();
    }
  }

  /**
   * Writes the sandbox's documents over their main-line documents in one transaction and
   * removes the sandbox. Unless forced, the apply is refused when the main line changed a
   * document of the sandbox since the sandbox's label.
   */
  public static void apply(DBMetadataStore store, String sandboxName, boolean force)
    throws MDSException
  {
    String root = SandboxUtils.getSandboxRoot(sandboxName);
    String metaName = metadataDocName(sandboxName);
    BaseDBMSConnection conn = (BaseDBMSConnection)store.getConnection();
    PContext ctx = new PContextImpl(conn.getTenantId());
    boolean done = false;
    try
    {
      // Unless forced, the main line's changes under the sandbox's paths are checked before
      // anything is written.
      if (!force)
      {
        String label = getBaseLabel(store, sandboxName);
        List<BindVar> binds = new ArrayList<BindVar>();
        // The query covers paths matching root + "/%" in the partition, from the base label's
        // commit number to the latest commit; with no base label the range starts at 0.
        // QueryBuilder adds its bind values to binds.
        String sql = QueryBuilder.getInstance().getQueryForConflictingChangesSQL(
          conn.getDBPlatform(), root + "/%", conn.getPartitionID(), label == null ? 0 :
          ((DBLabelImpl)conn.getVersionSupport().getLabel(label)).getCommitNumber(),
          conn.getOrCreateReposAccess().getLatestCommitNumber(), binds);
        List conflicts = conn.getOrCreateReposAccess().executeQuery(sql, 1, false, binds, null,
                                                                    BaseReposAccess.STRING_ROW);
        // Only the first conflicting document is named in the exception, and nothing has been
        // written yet.
        if (!conflicts.isEmpty())
          throw new ConcurrentDocChangeException(MDSExceptionKey.PM_SAVE_REPOS_ERROR,
                                                 DocumentName.create((String)conflicts.get(0)));
      }
      for (DBPath path : conn.getOrCreateReposAccess().getTipDocuments(root + "/"))
      {
        // The metadata document stays with the sandbox and is removed later by destroy.
        if (path.getFullPath().equals(metaName))
          continue;
        // The main-line name is the sandbox path with the root cut off: root R plus "/a/b.xml"
        // maps to "/a/b.xml".
        DocumentName mainName = DocumentName.create(path.getFullPath().substring(root.length()));
        PDocument sbDoc = new DBPDocument(ctx, DocumentName.create(path.getFullPath()), store, path,
                                          path.getGUID());
        InputSource content = conn.readDocument(sbDoc);
        PDocument mainDoc = conn.getDocument(ctx, mainName);
        // Documents that are new in the sandbox are created; existing main-line documents are
        // overwritten, passing the force flag through.
        if (mainDoc == null)
          conn.createStoreDocument(ctx, mainName, content);
        else
          conn.saveDocument(mainDoc, force, content);
      }
      // All copies are committed together; on failure everything is rolled back and the sandbox is
      // left as it was.
      conn.commit(ctx);
      done = true;
    }
    finally
    {
      if (!done)
        conn.rollback();
      conn.close();
    }
    // Runs only after the copy commit succeeded, on a new connection and in its own transaction.
    destroy(store, sandboxName);
  }

  private DBSandboxManager()
  {
  }
}
