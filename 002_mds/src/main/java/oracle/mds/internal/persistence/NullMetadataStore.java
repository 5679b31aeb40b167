/*
 * Serves a metadata-store usage that names no real store. Its connections find no document and
 * reject every create, save and delete. They have nothing to commit or roll back.
 */
package oracle.mds.internal.persistence;

import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

import org.xml.sax.InputSource;

/**
 * The store of a metadata-store-usage that names no store: it holds no
 * documents and takes no writes.
 */
public class NullMetadataStore extends MetadataStore
{
  public NullMetadataStore(String usageId)
  {
    super(false);
    mUsageId = usageId;
  }

  @Override
  protected MetadataStoreConnection getConnection(TenantId tenantId)
  {
    return new MetadataStoreConnection(this, tenantId)
    {
      protected PDocument getStoreDocument(DocumentName name, PContext ctx, boolean deleted)
      {
        // Returning null reports the document as absent, including deleted ones, so every lookup
        // misses.
        return null;
      }

      protected InputSource readDocument(PDocument doc) throws MDSIOException
      {
        // Since no lookup ever returns a document, a read can only fail as not found.
        throw new MDSIOException(oracle.mds.exception.MDSExceptionKey.DOC_NOT_FOUND,
                                 doc.getDocumentName());
      }

      protected PDocument createStoreDocument(PContext ctx, DocumentName name, InputSource in)
        throws MDSIOException
      {
        throw new MDSIOException(oracle.mds.exception.MDSExceptionKey.PM_STORE_IN_READONLY_MODE,
                                 name);
      }

      protected PDocument saveDocument(PDocument doc, boolean force, InputSource in)
        throws MDSIOException, ConcurrentDocChangeException
      {
        // A save is turned into a create, so it fails with the same read-only error, using the
        // document's context and name.
        return createStoreDocument(doc.getPContext(), doc.getDocumentName(), in);
      }

      protected void deleteDocument(PDocument doc, boolean force) throws MDSIOException
      {
        throw new MDSIOException(oracle.mds.exception.MDSExceptionKey.PM_STORE_IN_READONLY_MODE,
                                 doc.getDocumentName());
      }

      // Nothing is ever written, so commit and rollback have no work to do.
      protected void commit(PContext ctx)
      {
      }

      protected void rollback()
      {
      }
    };
  }

  @Override
  public String toString()
  {
    // The usage id makes messages that print the store say which usage it is, such as the
    // unversioned-store error built in PManagerVersionSupportImpl.
    return "NullMetadataStore[" + mUsageId + "]";
  }

  private final String mUsageId;
}
