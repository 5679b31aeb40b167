/*
 * Serves documents read-only from the class loader's resources. Each connection turns a document
 * name into a resource URL, wraps a found URL in a URLPDocument and reads content by opening that
 * URL's stream. Create, save and delete throw the read-only exception, and commit and rollback do
 * nothing, because no change is ever made.
 */
package oracle.mds.persistence.stores.file;

import java.io.IOException;
import java.net.URL;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.persistence.file.URLPDocument;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

import org.xml.sax.InputSource;

/**
 * A read-only metadata store over the class path: document
 * <code>/a/doc.xml</code> is the resource <code>a/doc.xml</code> of the
 * class loader.
 */
public class ClassPathMetadataStore extends MetadataStore
{
  public ClassPathMetadataStore()
  {
    super(false);
  }

  /**
   * Returns the URL of the document's resource, null if there is none.
   */
  protected URL getResource(DocumentName name)
  {
    // The thread's context class loader is used first, so resources of the running application are
    // found.
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    // When the thread has no context loader, the loader that defined this class is used instead.
    if (cl == null)
      cl = ClassPathMetadataStore.class.getClassLoader();
    // Class loader resource names have no leading slash, so "/a/doc.xml" is looked up as
    // "a/doc.xml".
    return cl.getResource(name.getAbsoluteName().substring(1));
  }

  @Override
  protected MetadataStoreConnection getConnection(TenantId tenantId)
  {
    return new MetadataStoreConnection(this, tenantId)
    {
      protected PDocument getStoreDocument(DocumentName name, PContext ctx, boolean deleted)
      {
        URL url = getResource(name);
        // A missing resource gives null, so a missing document reads as absent rather than as an
        // error.
        return (url == null) ? null : new URLPDocument(ctx, name, getMetadataStore(), url);
      }

      protected InputSource readDocument(PDocument doc) throws MDSIOException
      {
        // Documents handed out by this connection are URLPDocuments, so the cast holds for them.
        URL url = ((URLPDocument)doc).getFileURL();
        try
        {
          InputSource src = new InputSource(url.openStream());
          // The system id is set to the URL, so the parser can resolve relative references in the
          // document against it.
          src.setSystemId(url.toExternalForm());
          return src;
        }
        catch (IOException e)
        {
          // An IOException on opening the stream is reported as DOC_NOT_FOUND for the document's
          // name.
          throw new DocumentNotFoundException(MDSExceptionKey.DOC_NOT_FOUND, doc.getDocumentName());
        }
      }

      protected PDocument createStoreDocument(PContext ctx, DocumentName name, InputSource in)
        throws MDSIOException
      {
        throw new MDSIOException(MDSExceptionKey.PM_STORE_IN_READONLY_MODE, name);
      }

      protected PDocument saveDocument(PDocument doc, boolean force, InputSource in)
        throws MDSIOException, ConcurrentDocChangeException
      {
        throw new MDSIOException(MDSExceptionKey.PM_STORE_IN_READONLY_MODE, doc.getDocumentName());
      }

      protected void deleteDocument(PDocument doc, boolean force) throws MDSIOException
      {
        throw new MDSIOException(MDSExceptionKey.PM_STORE_IN_READONLY_MODE, doc.getDocumentName());
      }

      protected void commit(PContext ctx)
      {
      }

      protected void rollback()
      {
      }
    };
  }

  @Override
  public boolean equals(Object other)
  {
    // Equality depends only on the exact class: any two instances of one class are equal, and an
    // instance of a subclass is not equal to one of this class.
    return other != null && other.getClass() == getClass();
  }

  @Override
  public int hashCode()
  {
    // Matches equals: equal instances share a class and therefore a hash.
    return getClass().hashCode();
  }
}
