/*
 * Does all work through a connection to the delegatee store, which is opened lazily by
 * getOrCreateDelegatee with this connection's options and tenant. Documents that come back from
 * the delegatee are wrapped so they report the delegating store as their store. Documents passed
 * in are unwrapped before they reach the delegatee. Packages are passed through both ways as they
 * are. Options and the transaction flag are kept in sync with the delegatee's connection once it
 * exists.
 */
package oracle.mds.persistence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.change.DocumentChange;
import oracle.mds.internal.persistence.DelegatingPDocument;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.query.Query;
import oracle.mds.query.QueryIterator;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Connection of a DelegatingMetadataStore: does the work on a connection
 * of the delegatee, opened when first needed, and hands out the
 * delegatee's documents wrapped as documents of the delegating store.
 */
public class DelegatingMetadataStoreConnection extends MetadataStoreConnection
{
  public DelegatingMetadataStoreConnection(DelegatingMetadataStore store, TenantId tenantId)
  {
    super(store, tenantId);
  }

  /**
   * Returns the delegatee's connection, null if not opened yet.
   */
  public MetadataStoreConnection getDelegatee()
  {
    return mDelegatee;
  }

  public MetadataStoreConnection getOrCreateDelegatee()
  {
    // Only the first call opens a connection. Later calls reuse it until doClose sets the field
    // back to null.
    if (mDelegatee == null)
    {
      MetadataStore store = ((DelegatingMetadataStore)getMetadataStore()).getDelegatee();
      try
      {
        mDelegatee = store.getConnection(getConnectionOptions(), getTenantId());
      }
      catch (MDSIOException e)
      {
        // The checked MDSIOException is rethrown unchecked, because the many callers of this
        // method do not declare it.
        throw new oracle.mds.exception.MDSRuntimeException(e);
      }
      // The flag may have been set before the delegatee existed, so it is copied when the
      // connection is opened.
      mDelegatee.setIsUsedByTransaction(isUsedByTransaction());
    }
    return mDelegatee;
  }

  protected InputSource readStoreDocument(PDocument document) throws MDSIOException
  {
    // The delegatee only knows its own documents, so any DelegatingPDocument wrapper is removed
    // first.
    return getOrCreateDelegatee().readDocument(unwrap(document));
  }

  @Override
  protected void doClose()
  {
    if (mDelegatee != null)
    {
      // Setting the field to null means a use after close opens a new delegatee connection.
      mDelegatee.close();
      mDelegatee = null;
    }
  }

  @Override
  protected void setConnectionOptions(ConnectionOptions connOptions)
  {
    super.setConnectionOptions(connOptions);
    // A delegatee opened later picks up the options anyway, through getConnectionOptions in
    // getOrCreateDelegatee.
    if (mDelegatee != null)
      mDelegatee.setConnectionOptions(connOptions);
  }

  @Override
  protected void setIsUsedByTransaction(boolean isUsedByTransaction)
  {
    super.setIsUsedByTransaction(isUsedByTransaction);
    if (mDelegatee != null)
      mDelegatee.setIsUsedByTransaction(isUsedByTransaction);
  }

  @Override
  protected PDocument getStoreDocument(DocumentName docName, PContext pContext,
                                       boolean includeDeletedDoc)
  {
    return wrap(getOrCreateDelegatee().getStoreDocument(docName, pContext, includeDeletedDoc));
  }

  @Override
  protected PDocument getStoreDocument(PContext pContext, ResourceName relativeTo,
                                       MDSGUID guid, boolean includeDeletedDoc)
  {
    return wrap(getOrCreateDelegatee().getStoreDocument(pContext, relativeTo, guid,
                                                        includeDeletedDoc));
  }

  @Override
  protected InputSource readDocument(PDocument document) throws MDSIOException
  {
    return readStoreDocument(document);
  }

  @Override
  protected PDocument createStoreDocument(PContext pContext, DocumentName docName,
                                          InputSource inputSource) throws MDSIOException
  {
    return wrap(getOrCreateDelegatee().createStoreDocument(pContext, docName, inputSource));
  }

  @Override
  protected PDocument createStoreDocument(PContext pContext, DocumentName docName,
                                          Document domDoc) throws MDSIOException
  {
    return wrap(getOrCreateDelegatee().createStoreDocument(pContext, docName, domDoc));
  }

  @Override
  protected PDocument saveDocument(PDocument document, boolean force, InputSource inputSource)
    throws MDSIOException, ConcurrentDocChangeException
  {
    return wrap(getOrCreateDelegatee().saveDocument(unwrap(document), force, inputSource));
  }

  @Override
  protected PDocument saveDocument(PDocument document, boolean force, Document domDoc)
    throws MDSIOException, ConcurrentDocChangeException
  {
    return wrap(getOrCreateDelegatee().saveDocument(unwrap(document), force, domDoc));
  }

  @Override
  protected void deleteDocument(PDocument document, boolean force)
    throws MDSIOException, ConcurrentDocChangeException
  {
    getOrCreateDelegatee().deleteDocument(unwrap(document), force);
  }

  @Override
  protected void renameStoreDocument(PContext pContext, DocumentName oldName,
                                     DocumentName newName)
    throws DocumentNotFoundException, DocumentExistsException, MDSIOException
  {
    getOrCreateDelegatee().renameStoreDocument(pContext, oldName, newName);
  }

  @Override
  protected void renameStorePackage(PContext pContext, PackageName oldName,
                                    PackageName newName) throws MDSIOException
  {
    getOrCreateDelegatee().renameStorePackage(pContext, oldName, newName);
  }

  @Override
  protected PPackage createStorePackage(PContext pContext, PackageName pkgName)
    throws MDSIOException
  {
    return getOrCreateDelegatee().createStorePackage(pContext, pkgName);
  }

  @Override
  protected PPackage getStorePackage(PContext pContext, PackageName pkgName)
  {
    return getOrCreateDelegatee().getStorePackage(pContext, pkgName);
  }

  @Override
  protected Iterator getStoreResources(PPackage pkg)
  {
    List<Object> res = new ArrayList<Object>();
    // The delegatee's resources are copied into a list so that each PDocument can be wrapped. Any
    // other object, such as a package, is added unchanged.
    for (Iterator it = getOrCreateDelegatee().getStoreResources(pkg); it.hasNext(); )
    {
      Object o = it.next();
      res.add(o instanceof PDocument ? wrap((PDocument)o) : o);
    }
    return res.iterator();
  }

  @Override
  protected List<DocumentChange> deletePackage(PPackage pPackage, boolean force)
    throws MDSIOException
  {
    return getOrCreateDelegatee().deletePackage(pPackage, force);
  }

  @Override
  protected void commit(PContext pContext) throws MDSIOException
  {
    // If no delegatee was ever opened, nothing was done through this connection, so there is
    // nothing to commit and no connection is opened just for this.
    if (mDelegatee != null)
      mDelegatee.commit(pContext);
  }

  @Override
  protected void rollback() throws MDSIOException
  {
    // As with commit, a connection that never opened a delegatee has nothing to roll back.
    if (mDelegatee != null)
      mDelegatee.rollback();
  }

  @Override
  protected void checkDocument(PContext pContext, DocumentName docName, PDocument document)
    throws ResourceNotFoundException
  {
    getOrCreateDelegatee().checkDocument(pContext, docName, unwrap(document));
  }

  @Override
  public MSConnectionVersionSupport getVersionSupport()
  {
    return getOrCreateDelegatee().getVersionSupport();
  }

  @Override
  public QueryIterator executeQuery(Query query)
  {
    return getOrCreateDelegatee().executeQuery(query);
  }

  private PDocument wrap(PDocument doc)
  {
    // Null is returned as null. A document that already belongs to this store is returned as it is
    // rather than wrapped a second time.
    if (doc == null || doc.getMetadataStore() == getMetadataStore())
      return doc;
    return new DelegatingPDocument(doc, getMetadataStore());
  }

  private static PDocument unwrap(PDocument doc)
  {
    // Any document that is not a DelegatingPDocument is passed to the delegatee as it is.
    return (doc instanceof DelegatingPDocument) ? ((DelegatingPDocument)doc).getDelegatee() : doc;
  }

  private MetadataStoreConnection mDelegatee;
}
