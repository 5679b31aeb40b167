/*
 * Carries out the writes of a transaction. Each create, save, delete and rename resolves the
 * name's store, passes the subclass's write-store check, and uses the transaction's connection to
 * that store; document changes are recorded in a change builder. Commit commits each connection in
 * the connection map and bundles the recorded changes. It then ends the transaction by closing and
 * clearing the connections and the builder, and only after that publishes the bundle. Rollback
 * rolls back the connections and ends the same way. Subclasses supply the connection map, the
 * write-store rule and deploy support.
 */
package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreCommunicator;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PChange;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PPackage;
import oracle.mds.persistence.PTransaction;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * The write engine of a transaction: each change goes to the connection of
 * the store that holds the name (one writable store per transaction) and
 * is recorded; the commit commits the connections and publishes the
 * recorded changes to the caches and listeners.
 */
public abstract class PTransactionImpl extends PTransaction
{
  /**
   * One change builder serves this object for its whole life; end() clears it, so each commit
   * starts with no recorded changes.
   */
  public PTransactionImpl(PManager pManager, PContext pContext)
  {
    mPMgr = pManager;
    mPContext = pContext;
    mChangeBuilder = new DocumentChangeBuilder(pManager);
  }

  public abstract void checkAndSetWriteStoreInUse(MetadataStore store, ResourceName resName,
                                                  MDSExceptionKey errMsgKey)
    throws UnsupportedUpdateException, MDSIOException;

  public abstract MetadataStoreConnection getConnection(MetadataStore store, boolean force)
    throws MDSIOException;

  public abstract Map<MetadataStore, MetadataStoreConnection> getConnectionMap();

  public abstract void resetStoreInUse();

  /** Deployment management of the transaction, null when the stores lack it. */
  public abstract PTransactionDeploySupport getDeploySupport();

  @Override
  public PContext getPContext()
  {
    return mPContext;
  }

  public DocumentChangeBuilder getDocumentChangeBuilder()
  {
    return mChangeBuilder;
  }

  /**
   * The change list returned is that of the last commit, and an empty list before any commit.
   */
  public Object getInternalProperty(String key)
  {
    if ("oracle.mds.internal.documentChangeBuilder".equals(key))
      return mChangeBuilder;
    if ("oracle.mds.internal.PChangesList".equals(key))
      return mPChanges;
    return null;
  }

  @Override
  public PDocument createDocument(DocumentName docName, Document domDoc)
    throws MDSIOException, UnsupportedUpdateException
  {
    MetadataStoreConnection conn =
      getWriteConnection(docName, MDSExceptionKey.PM_REPOS_DOC_CREATE_ERROR);
    // The CREATE is recorded only after the store call returns, so a failed create leaves no
    // record.
    return created(createStoreDocument(conn, mPContext, docName, domDoc));
  }

  @Override
  public PDocument createDocument(DocumentName docName, InputSource content)
    throws MDSIOException, UnsupportedUpdateException
  {
    MetadataStoreConnection conn =
      getWriteConnection(docName, MDSExceptionKey.PM_REPOS_DOC_CREATE_ERROR);
    return created(createStoreDocument(conn, mPContext, docName, content));
  }

  @Override
  public PDocument saveDocument(PDocument document, boolean force, Document domDoc)
    throws MDSIOException, UnsupportedUpdateException, ConcurrentDocChangeException
  {
    DocumentName name = document.getDocumentName();
    MetadataStoreConnection conn = getWriteConnection(name, MDSExceptionKey.PM_SAVE_REPOS_ERROR);
    return saved(saveStoreDocument(conn, document, force, domDoc));
  }

  @Override
  public PDocument saveDocument(PDocument document, boolean force, InputSource content)
    throws MDSIOException, UnsupportedUpdateException, ConcurrentDocChangeException
  {
    DocumentName name = document.getDocumentName();
    MetadataStoreConnection conn = getWriteConnection(name, MDSExceptionKey.PM_SAVE_REPOS_ERROR);
    return saved(saveStoreDocument(conn, document, force, content));
  }

  @Override
  public void deleteDocument(PDocument document, boolean force)
    throws MDSIOException, UnsupportedUpdateException, ConcurrentDocChangeException
  {
    DocumentName name = document.getDocumentName();
    MetadataStoreConnection conn = getWriteConnection(name, MDSExceptionKey.PM_REPOS_DEL_ERROR);
    deleteStoreDocument(conn, document, force);
    mChangeBuilder.addChange(name, ChangeType.DELETE, null, mPContext);
  }

  @Override
  public void renameDocument(PDocument document, DocumentName newName)
    throws MDSIOException, UnsupportedUpdateException
  {
    DocumentName oldName = document.getDocumentName();
    MetadataStoreConnection conn = getWriteConnection(oldName, MDSExceptionKey.PM_RENAME_FAILED);
    // The new name's store is checked too, so a rename must pass the write-store rule for both
    // names; the rename itself runs on the old name's connection.
    checkAndSetWriteStoreInUse(getPManagerImpl().getStore(newName), newName,
                               MDSExceptionKey.PM_RENAME_FAILED);
    renameStoreDocument(conn, mPContext, oldName, newName);
    mChangeBuilder.addRename(oldName, newName, null, mPContext);
  }

  @Override
  public PPackage createPackage(PackageName pkgName)
    throws MDSIOException, UnsupportedUpdateException
  {
    // Creating a package records no change, so on its own it publishes nothing at commit.
    return createStorePackage(getWriteConnection(pkgName, MDSExceptionKey.PM_REPOS_PKG_CREATE_ERROR),
                              mPContext, pkgName);
  }

  @Override
  public void deletePackage(PPackage pkg, boolean force)
    throws MDSIOException, UnsupportedUpdateException
  {
    MetadataStoreConnection conn =
      getWriteConnection(pkg.getPackageName(), MDSExceptionKey.PM_REPOS_DEL_ERROR);
    List<DocumentChange> changes = deleteStorePackage(conn, pkg, force);
    // The store reports the documents removed with the package; each becomes a DELETE, and null
    // records nothing.
    if (changes != null)
      for (DocumentChange c : changes)
        mChangeBuilder.addChange(c.getDocumentName(), ChangeType.DELETE, null, mPContext);
  }

  @Override
  public void renamePackage(PPackage pkg, PackageName newName)
    throws MDSIOException, UnsupportedUpdateException
  {
    MetadataStoreConnection conn =
      getWriteConnection(pkg.getPackageName(), MDSExceptionKey.PM_RENAME_FAILED);
    // No change is recorded for a package rename.
    renameStorePackage(conn, mPContext, pkg.getPackageName(), newName);
  }

  /**
   * Commits the connections, then publishes the recorded changes and ends
   * the transaction: the next change starts a new one.
   */
  @Override
  public void commit() throws MDSIOException
  {
    // If a connection commit throws, the method leaves before end(), so the connections stay open
    // and the recorded changes remain for a rollback.
    for (MetadataStoreConnection conn : getConnectionMap().values())
      commitConnection(conn, mPContext);
    // Read before end(), which clears the builder.
    List<DocumentChange> changes = mChangeBuilder.getChanges();
    // A fresh list per commit, holding at most one entry that bundles all the recorded document
    // changes.
    mPChanges = new ArrayList<PChange>(1);
    if (!changes.isEmpty())
      mPChanges.add(new DocumentsPChangeImpl(changes));
    // Ending comes before publishing, so listeners run after the connections are closed and the
    // builder is cleared.
    end();
    if (!mPChanges.isEmpty())
      publish(mPChanges);
  }

  @Override
  public void rollback()
  {
    try
    {
      // An IO failure stops the loop and is rethrown as a runtime exception; end() still runs.
      for (MetadataStoreConnection conn : getConnectionMap().values())
        rollbackConnection(conn);
    }
    catch (MDSIOException e)
    {
      throw new MDSRuntimeException(e);
    }
    finally
    {
      end();
    }
  }

  private void end()
  {
    for (MetadataStoreConnection conn : getConnectionMap().values())
      conn.close();
    getConnectionMap().clear();
    mChangeBuilder.clear();
    resetStoreInUse();
    // A context whose connection options point at this transaction is reset, so it no longer
    // refers to a finished transaction.
    if (mPContext instanceof PContextImpl && mPContext.getConnectionOptions() == this)
      ((PContextImpl)mPContext).setConnectionOptions(null);
  }

  /**
   * Hands the changes to the listeners of the stores' communicators (the
   * document caches are among them), or straight to the cache of a store
   * without a communicator.
   */
  private void publish(List<PChange> pChanges)
  {
    // Communicators already fired are remembered, so one shared by several stores fires once; e.g.
    // three stores on one communicator give one fireChanges call.
    List<MetadataStoreCommunicator> done = new ArrayList<MetadataStoreCommunicator>();
    for (MetadataStore store : getPManagerImpl().getMetadataStoreList())
    {
      MetadataStoreCommunicator comm = store.getMetadataStoreCommunicator();
      // A buffered store without a communicator gets the changes directly; any other store without
      // one gets nothing.
      if (comm == null && store instanceof BufferedMetadataStore)
        ((BufferedMetadataStore)store).getPChangeListener().handlePChanges(pChanges);
      else if (comm != null && !done.contains(comm))
      {
        done.add(comm);
        // Listeners get a read-only view of the list.
        comm.fireChanges(Collections.unmodifiableList(pChanges));
      }
    }
  }

  private MetadataStoreConnection getWriteConnection(ResourceName name, MDSExceptionKey key)
    throws MDSIOException, UnsupportedUpdateException
  {
    MetadataStore store;
    // Only the package lookup declares InvalidNamespaceException, which is wrapped with the
    // operation's message key and the absolute name.
    if (name instanceof DocumentName)
      store = getPManagerImpl().getStore((DocumentName)name);
    else
    {
      try
      {
        store = getPManagerImpl().getStore((PackageName)name);
      }
      catch (InvalidNamespaceException e)
      {
        throw new MDSIOException(e, key, name, new Object[]{name.getAbsoluteName()});
      }
    }
    // The write-store check comes before the connection is taken, so a refused store gets no
    // connection here.
    checkAndSetWriteStoreInUse(store, name, key);
    MetadataStoreConnection conn = getConnection(store, true);
    // The connection is marked as used by the transaction before it is handed out.
    setUsedByTransaction(conn, true);
    return conn;
  }

  private PDocument created(PDocument doc)
  {
    // The returned document carries the context's connection options.
    setConnectionOptions(doc, mPContext.getConnectionOptions());
    mChangeBuilder.addChange(doc.getDocumentName(), ChangeType.CREATE, null, mPContext);
    return doc;
  }

  private PDocument saved(PDocument doc)
  {
    setConnectionOptions(doc, mPContext.getConnectionOptions());
    mChangeBuilder.addChange(doc.getDocumentName(), ChangeType.UPDATE, null, mPContext);
    return doc;
  }

  /** Label support, when a store of the manager keeps versions. */
  @Override
  public oracle.mds.versioning.persistence.PTransactionVersionSupport getVersionSupport()
  {
    // Builds a new support object on each call; null when the manager has no version support.
    return getPManagerImpl().getVersionSupport() == null ? null :
           new PTransactionVersionSupportImpl(this, getPManagerImpl());
  }

  private PManagerImpl getPManagerImpl()
  {
    // The manager given to the constructor must be a PManagerImpl, or every write fails with a
    // ClassCastException.
    return (PManagerImpl)mPMgr;
  }

  private final PManager mPMgr;
  private final PContext mPContext;
  private final DocumentChangeBuilder mChangeBuilder;
  /**
   * Starts as an immutable empty list, replaced on each commit().
   */
  private List<PChange> mPChanges = Collections.emptyList();
}
