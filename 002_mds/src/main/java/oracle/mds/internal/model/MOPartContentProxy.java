package oracle.mds.internal.model;

import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.mopart.MOPartContentImpl;
import oracle.mds.internal.persistence.BufferedMSConnection;
import oracle.mds.internal.persistence.BufferedMetadataStore;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.mopart.MOPartContent;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Provides a "dummy" implementation of a MOPartContent which is used as a proxy to
 * the underlying MOPartContent.
 * 
 * Operations of this class use the state information (PManager, PContext) passed in to method calls
 * to retrieve the underlying PDocument and then
 * return the results based on requested operation using the PDocument.
 * 
 * This PDocument is also populated in the super (MOPartContentImpl) and may be used just like
 * is done in the super class.
 * 
 */
public class MOPartContentProxy extends MOPartContentImpl
{
  /**
   * Constructor
   * @param mgr The PManager describing the metadata store that is referenced.
   * If mgr == null, an IllegalArgumentException will be thrown.
   */
  public MOPartContentProxy(PManager mgr)
  {
    // Passes a null PDocument; the real document is resolved later by loadContent.
    super((PDocument)null);
    
    if (mgr == null)
    {
      throw new IllegalArgumentException();
    }
    
    mPManager = mgr;
  }
  

  /**
   * @return throws UnsupportedOperationException
   */
  public final Document getDocument()
  {
    // The proxy holds no content itself; callers must dereference it to a real MOPartContent
    // first.
    throw new UnsupportedOperationException();
  }
  
  /**
   * @return throws UnsupportedOperationException
   */
  public final MDSGUID getGUID()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * @return throws UnsupportedOperationException
   */
  public final InputSource getInputSource()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * @return throws UnsupportedOperationException
   */
  public final long getLastModified()
  {
    throw new UnsupportedOperationException();
  }


  public PDocument getMissingPDocument()
  {
    return mMissingPDocument;
  }
    
  /**
   * @return throws UnsupportedOperationException
   */
  public final PDocument getPDocument()
  {
    throw new UnsupportedOperationException();
  }
  
  /**
   * @throws UnsupportedOperationException always
   * @return void 
   */
  protected final void setPDocument(PDocument doc)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Creates a MOPartContentImpl using this object's mPDocument, which is
   * obtained in this object's deReferenceContent method.
   * @return A <code>MOPartContent</code>
   */
  protected MOPartContent createRealMOPartContent()
  {     
    // Only valid after loadContent has found a document and set mPDocument.
    return new MOPartContentImpl(mPDocument);
  }
  
  /**
   * Loads the content by calling loadContent and, if the document was
   * found, creates the real content with createRealMOPartContent().
   * The reference to the PManager is released afterwards.
   * @param ctx PContext
   * @param name DocumentName of the PDocument
   * @param includeAfter boolean value representing if a label should be considered
   * @return MOPartContent the created content, or null if the document was not found.
   */
  protected final MOPartContent deReferenceContent(PContext ctx, DocumentName name, boolean includeAfter)
  {
    MOPartContent content = null;
    
    // Loads with the PManager captured at construction, so this must run before it is cleared
    // below.
    boolean doLoad = loadContent(ctx, name, includeAfter); 
    
    if( doLoad )
    {
      content = createRealMOPartContent();
    }
    
    // release the reference to the PManager
    mPManager = null;
    
    return content;
  }

  /**
   * Looks up the document and stores it in mPDocument if found.
   * 
   * @param ctx PContext
   * @param docName The document to be loaded.
   * @param includeAfter whether a label should be considered
   * 
   * @return boolean True if the document was found.
   */
  protected boolean loadContent(PContext ctx, DocumentName docName, boolean includeAfter)
  {
    PDocument doc;

    PManager pMgr = mPManager;
    if( pMgr.isMultiTenantEnabled() )
    {
      // Ensure that a tenant id associated with the context is same as the one associated
      // with this instance.
      TenantId tenantId = ctx.getTenantId();
      // Throws NullPointerException if a multi-tenant context carries no tenant id.
      if( ! tenantId.equals(pMgr.getTenantId()) )
      {
        // The tenant id associated with the context does not match the one associated with
        // this instance.  Use a PManager associated with the passed in tenant id
        // to load the document.
        try
        {
          // A manager bound to the context's tenant is used so the document is read from that
          // tenant's view.
          pMgr = PManager.getOrCreate(((PManagerImpl)pMgr).getInternalPManager(), tenantId);
        }
        catch( Exception ex )
        {
          throw new MDSRuntimeException(ex);
        }
      }
    }

    doc = pMgr.getDocument(ctx, docName);

    // Populate the internal MOPartContentImpl if it was found.
    boolean loaded = false;
    if (doc != null)
    {
      mPDocument = doc;
      loaded = true;
    }
    else if (includeAfter && docName.isCustomizationName())
    {
      // See if we should cache the missing PDocument
      getAndSetMissingPDocument(docName, ctx);
    }
    
    return loaded;
  }

  protected void getAndSetMissingPDocument(DocumentName docName, PContext ctx)
  {
    // The lookup runs at most once per proxy, and only stores that are buffered can yield a
    // marker.
    if (!mInitializedMissingPDocument)
    {
      MetadataStore store =
        ((PManagerImpl) mPManager).getStore(docName, true);
      if (store instanceof BufferedMetadataStore)
      {
        TenantId tenantId = ctx.getTenantId();
        BufferedMSConnection conn = null;
        try
        {
          conn = (BufferedMSConnection) store.getConnection(ctx.getConnectionOptions(),
            tenantId);
          mMissingPDocument = conn.getMissingPDocument(ctx, docName);
        }
        catch (MDSIOException mdsioex)
        {
         throw new RuntimeException(mdsioex);
        }
        finally
        {
          if (conn != null)
          {
            conn.close();
          }
          // Set in finally so a failed lookup is not retried on a later call.
          mInitializedMissingPDocument = true;
        }
      }
    }
  }
  
  /**
   * The PManager used to look for the PDocument for the name which this object represents.
   * It is set to null once the lookup has been done.
   */
  protected PManager mPManager;
  
  private boolean mInitializedMissingPDocument;
  private PDocument mMissingPDocument;
  
}
