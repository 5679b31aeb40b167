/*
 * Defines the write operations a transaction offers on documents and packages, with commit and
 * rollback ending the unit of work. The static helpers below pass each store operation unchanged
 * to a MetadataStoreConnection, so a transaction subclass does its store work through them on the
 * connection it holds. Reads made through PManager while the transaction is still open on its
 * context use the transaction's own connection, so they see its uncommitted changes.
 */
package oracle.mds.persistence;

import java.util.List;

import oracle.mds.change.DocumentChange;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.PackageName;
import oracle.mds.versioning.persistence.PTransactionVersionSupport;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * A unit of changes made to the metadata stores: documents are created,
 * saved, renamed and deleted, then committed (or rolled back) together.
 * Only one writable store takes part in a transaction.
 */
public abstract class PTransaction
{
  public abstract PContext getPContext();

  public abstract PDocument createDocument(DocumentName docName, Document domDoc)
    throws MDSIOException, UnsupportedUpdateException;

  public abstract PDocument createDocument(DocumentName docName, InputSource content)
    throws MDSIOException, UnsupportedUpdateException;

  /**
   * Saves new content for the document. Unless forced, a document changed
   * by someone else since it was read is refused.
   */
  public abstract PDocument saveDocument(PDocument document, boolean force, Document domDoc)
    throws MDSIOException, UnsupportedUpdateException, ConcurrentDocChangeException;

  public abstract PDocument saveDocument(PDocument document, boolean force,
                                         InputSource content)
    throws MDSIOException, UnsupportedUpdateException, ConcurrentDocChangeException;

  /**
   * As with saveDocument, force decides whether a document changed by someone else since it was
   * read may still be deleted.
   */
  public abstract void deleteDocument(PDocument document, boolean force)
    throws MDSIOException, UnsupportedUpdateException, ConcurrentDocChangeException;

  /**
   * The document keeps its content and takes newName; no force flag is taken, so no
   * concurrent-change check is offered here.
   */
  public abstract void renameDocument(PDocument document, DocumentName newName)
    throws MDSIOException, UnsupportedUpdateException;

  public abstract PPackage createPackage(PackageName pkgName)
    throws MDSIOException, UnsupportedUpdateException;

  /**
   * Deleting a package also affects the documents it holds; the store reports those as the
   * DocumentChange list of deleteStorePackage.
   */
  public abstract void deletePackage(PPackage pkg, boolean force)
    throws MDSIOException, UnsupportedUpdateException;

  public abstract void renamePackage(PPackage pkg, PackageName newName)
    throws MDSIOException, UnsupportedUpdateException;

  public abstract void commit() throws MDSIOException;

  public abstract void rollback();

  public PTransactionVersionSupport getVersionSupport()
  {
    // Null means the transaction offers no versioning; a subclass that supports versions returns
    // its own support object.
    return null;
  }

  // The store work of a connection, for the transactions of the persistence layer.

  protected static PDocument createStoreDocument(MetadataStoreConnection conn, PContext ctx,
                                                 DocumentName name, Document domDoc)
    throws MDSIOException
  {
    return conn.createStoreDocument(ctx, name, domDoc);
  }

  protected static PDocument createStoreDocument(MetadataStoreConnection conn, PContext ctx,
                                                 DocumentName name, InputSource content)
    throws MDSIOException
  {
    return conn.createStoreDocument(ctx, name, content);
  }

  protected static PDocument getStoreDocument(MetadataStoreConnection conn, PContext ctx,
                                              DocumentName name)
  {
    // The connection takes the name before the context, and false is passed for its deleted
    // argument.
    return conn.getStoreDocument(name, ctx, false);
  }

  protected static PDocument saveStoreDocument(MetadataStoreConnection conn, PDocument doc,
                                               boolean force, Document domDoc)
    throws MDSIOException, ConcurrentDocChangeException
  {
    return conn.saveDocument(doc, force, domDoc);
  }

  protected static PDocument saveStoreDocument(MetadataStoreConnection conn, PDocument doc,
                                               boolean force, InputSource content)
    throws MDSIOException, ConcurrentDocChangeException
  {
    return conn.saveDocument(doc, force, content);
  }

  protected static void deleteStoreDocument(MetadataStoreConnection conn, PDocument doc,
                                            boolean force)
    throws MDSIOException, ConcurrentDocChangeException
  {
    conn.deleteDocument(doc, force);
  }

  protected static void renameStoreDocument(MetadataStoreConnection conn, PContext ctx,
                                            DocumentName oldName, DocumentName newName)
    throws MDSIOException
  {
    conn.renameStoreDocument(ctx, oldName, newName);
  }

  protected static PPackage createStorePackage(MetadataStoreConnection conn, PContext ctx,
                                               PackageName name) throws MDSIOException
  {
    return conn.createStorePackage(ctx, name);
  }

  protected static List<DocumentChange> deleteStorePackage(MetadataStoreConnection conn,
                                                           PPackage pkg, boolean force)
    throws MDSIOException
  {
    // Returns the DocumentChange list the connection reports for the deleted package, for the
    // caller to record.
    return conn.deletePackage(pkg, force);
  }

  protected static void renameStorePackage(MetadataStoreConnection conn, PContext ctx,
                                           PackageName oldName, PackageName newName)
    throws MDSIOException
  {
    conn.renameStorePackage(ctx, oldName, newName);
  }

  protected static void commitConnection(MetadataStoreConnection conn, PContext ctx)
    throws MDSIOException
  {
    // The connection commits with the context, so the store can relate the commit to the context's
    // state.
    conn.commit(ctx);
  }

  protected static void rollbackConnection(MetadataStoreConnection conn) throws MDSIOException
  {
    conn.rollback();
  }

  /**
   * Sets the connection's flag that says whether a transaction is using it.
   */
  protected static void setUsedByTransaction(MetadataStoreConnection conn, boolean used)
  {
    conn.setIsUsedByTransaction(used);
  }

  protected static void setConnectionOptions(PDocument doc, ConnectionOptions options)
  {
    // Passes to PDocument's static setter, which binds the connection options to the document.
    PDocument.setConnectionOptions(doc, options);
  }
}
