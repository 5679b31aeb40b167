package oracle.mds.persistence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.mds.change.DocumentChange;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.query.Query;
import oracle.mds.query.QueryIterator;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * A connection to a metadata store. Reads go through the public methods;
 * the protected methods are the store's work, called by the transactions
 * of the persistence layer.
 */
public abstract class MetadataStoreConnection
{
  protected MetadataStoreConnection(MetadataStore store, TenantId tenantId)
  {
    mStore = store;
    mTenantId = tenantId;
  }

  /**
   * Returns the document of that name, or null if it does not exist.
   */
  public PDocument getDocument(PContext pContext, DocumentName docName)
  {
    // Deleted documents are excluded, so a deleted document reads as null.
    return getStoreDocument(docName, pContext, false);
  }

  /**
   * Returns the documents of those names; an entry is null where the
   * document does not exist.
   */
  public PDocument[] getDocuments(PContext pContext, DocumentName[] docNames)
  {
    // Same length and order as docNames, with one store lookup per name.
    PDocument[] docs = new PDocument[docNames.length];
    for (int i = 0; i < docNames.length; i++)
      docs[i] = getDocument(pContext, docNames[i]);
    return docs;
  }

  public PDocument createDocument(PContext pContext, DocumentName docName,
                                  InputSource inputSource) throws MDSIOException
  {
    return createStoreDocument(pContext, docName, inputSource);
  }

  /**
   * Closes the connection; an open change that is not committed is kept
   * by the store until the commit or the rollback.
   */
  public void close()
  {
    // The base doClose does nothing; stores that hold resources override it.
    doClose();
  }

  public TenantId getTenantId()
  {
    return mTenantId;
  }

  public ConnectionOptions getConnectionOptions()
  {
    return mConnOptions;
  }

  // ---------------------------------------------------------------------
  // The store's work
  // ---------------------------------------------------------------------

  protected void doClose()
  {
  }

  protected MetadataStore getMetadataStore()
  {
    return mStore;
  }

  /**
   * Called by MetadataStore.getConnection right after the connection is made.
   */
  protected void setConnectionOptions(ConnectionOptions connOptions)
  {
    mConnOptions = connOptions;
  }

  protected void setIsUsedByTransaction(boolean isUsedByTransaction)
  {
    mUsedByTransaction = isUsedByTransaction;
  }

  protected boolean isUsedByTransaction()
  {
    return mUsedByTransaction;
  }

  protected abstract PDocument getStoreDocument(DocumentName docName, PContext pContext,
                                                boolean includeDeletedDoc);

  /**
   * Returns the document with the GUID, null if the store cannot find
   * documents by GUID or has none.
   */
  protected PDocument getStoreDocument(PContext pContext, ResourceName relativeTo,
                                       MDSGUID guid, boolean includeDeletedDoc)
  {
    return null;
  }

  protected abstract InputSource readDocument(PDocument document) throws MDSIOException;

  protected abstract PDocument createStoreDocument(PContext pContext, DocumentName docName,
                                                   InputSource inputSource)
    throws MDSIOException;

  /**
   * Serializes the whole DOM into memory, then uses the InputSource variant.
   */
  protected PDocument createStoreDocument(PContext pContext, DocumentName docName,
                                          Document domDoc) throws MDSIOException
  {
    return createStoreDocument(pContext, docName, toInputSource(docName, domDoc));
  }

  protected abstract PDocument saveDocument(PDocument document, boolean force,
                                            InputSource inputSource)
    throws MDSIOException, ConcurrentDocChangeException;

  protected PDocument saveDocument(PDocument document, boolean force, Document domDoc)
    throws MDSIOException, ConcurrentDocChangeException
  {
    // The name comes from the document; it is used only in the error message if serializing fails.
    return saveDocument(document, force, toInputSource(document.getDocumentName(), domDoc));
  }

  protected abstract void deleteDocument(PDocument document, boolean force)
    throws MDSIOException, ConcurrentDocChangeException;

  protected void renameStoreDocument(PContext pContext, DocumentName oldName,
                                     DocumentName newName)
    throws DocumentNotFoundException, DocumentExistsException, MDSIOException
  {
    // Unchecked and outside the declared exceptions; stores that can rename override this.
    throw new UnsupportedOperationException("rename");
  }

  protected void renameStorePackage(PContext pContext, PackageName oldName,
                                    PackageName newName) throws MDSIOException
  {
    throw new UnsupportedOperationException("rename");
  }

  protected PPackage createStorePackage(PContext pContext, PackageName pkgName)
    throws MDSIOException
  {
    throw new UnsupportedOperationException("createPackage");
  }

  protected PPackage getStorePackage(PContext pContext, PackageName pkgName)
  {
    return null;
  }

  /**
   * Returns the PResources directly held by the package.
   */
  protected Iterator getStoreResources(PPackage pkg)
  {
    // By default a package holds nothing.
    return Collections.emptyList().iterator();
  }

  protected List<DocumentChange> deletePackage(PPackage pPackage, boolean force)
    throws MDSIOException
  {
    throw new UnsupportedOperationException("deletePackage");
  }

  protected abstract void commit(PContext pContext) throws MDSIOException;

  protected abstract void rollback() throws MDSIOException;

  /**
   * Checks that the document still exists.
   */
  protected void checkDocument(PContext pContext, DocumentName docName, PDocument document)
    throws ResourceNotFoundException
  {
    // The base check only tests the handle for null; it does not go back to the store. docName
    // serves only the message.
    if (document == null)
      throw new ResourceNotFoundException(MDSExceptionKey.DOC_NOT_FOUND, docName);
  }

  public MSConnectionVersionSupport getVersionSupport()
  {
    return null;
  }

  /** Sandbox support of the connection, null if the store has no sandboxes. */
  public oracle.mds.sandbox.persistence.MSConnectionSandboxSupport getSandboxSupport()
  {
    return null;
  }

  /** Returns the package of that name, or null if it does not exist. */
  public PPackage getPackage(PContext pContext, PackageName pkgName)
  {
    return getStorePackage(pContext, pkgName);
  }

  /**
   * Runs the query's current condition on this store. Only stores with the
   * QUERYABLE feature are asked; they override this.
   * @param query the query, an oracle.mds.internal.query.QueryImpl
   */
  public QueryIterator executeQuery(Query query)
  {
    // Callers check hasFeature(QUERYABLE) first; otherwise this throws.
    throw new UnsupportedOperationException();
  }

  protected MDSTimer getGetDocumentTimer()
  {
    return GET_DOCUMENT_TIMER;
  }

  protected MDSTimer getReadDocumentTimer()
  {
    return READ_DOCUMENT_TIMER;
  }

  protected static ConnectionOptions getConnectionOptions(PDocument document)
  {
    // Static bridges, so connection subclasses in other packages can reach PDocument's protected
    // options accessors.
    return PDocument.getConnectionOptions(document);
  }

  protected static void setConnectionOptions(PDocument document, ConnectionOptions options)
  {
    PDocument.setConnectionOptions(document, options);
  }

  /**
   * Serializes a DOM document to an input source.
   */
  protected static InputSource toInputSource(DocumentName docName, Document domDoc)
    throws MDSIOException
  {
    // Any failure, including a null domDoc, becomes an MDSIOException with the save error key
    // naming the document.
    try
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Without a stylesheet this is the identity transform: the DOM is written out as is, with
      // default output settings.
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.transform(new DOMSource(domDoc), new StreamResult(out));
      // No encoding is set on the InputSource, so the parser takes it from the bytes and the XML
      // declaration.
      return new InputSource(new ByteArrayInputStream(out.toByteArray()));
    }
    catch (Exception e)
    {
      throw new MDSIOException(e, MDSExceptionKey.PM_SAVE_REPOS_ERROR,
                               new Object[]{docName.getAbsoluteName()});
    }
  }

  private final MetadataStore mStore;
  private final TenantId mTenantId;
  private ConnectionOptions mConnOptions;
  private boolean mUsedByTransaction;

  /**
   * Static, so the timers are shared by every connection of every store.
   */
  private static final MDSTimer GET_DOCUMENT_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, "/oracle/mds/persistence/",
                         "getDocument", MDSMessageKey.PERF_READ_DOCUMENT_DESC);
  private static final MDSTimer READ_DOCUMENT_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, "/oracle/mds/persistence/",
                         "readDocument", MDSMessageKey.PERF_READ_DOCUMENT_DESC);
}
