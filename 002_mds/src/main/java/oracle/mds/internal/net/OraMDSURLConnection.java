package oracle.mds.internal.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oracle.adf.share.ADFContext;
import oracle.mds.core.MDSSession;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.net.MDSURLHelper;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;

/**
 *OraMDSURLConnection extends AbstractOraMDSURLConnection
 *overriding the necessary methods for the oramds protocol handlers.
 */

public class OraMDSURLConnection extends AbstractOraMDSURLConnection 
{
  /**
   *Constructs an instance of <code>OraMDSURLConnection</code>.
   *@param url the <code>url</code> this connection handles
   */
  public OraMDSURLConnection(URL url) 
  {
    super(url);
  }

  /**
   *Returns an input stream for the contents of the document
   *this connection's url refers to.
   *
   *@return the input stream of this connection.
   *@throws IOException if an I/O exception occurs or file not found.
   */
  public InputStream getInputStream() 
    throws IOException 
  {
    URL url = getURL();
    // The returned path is discarded; this call has no effect on the result.
    url.getPath();
    InputStream iStream = null; 
    try {
       MDSSession mdsSession = getMDSSession();
       iStream = getInputStream(mdsSession);
       return iStream;
    }
    catch (MDSException e) {
      // Only the error message is kept, so the original exception is not attached as the cause of
      // the IOException.
      throw new IOException(e.getErrorMessage());
    }
  }
  
  /**
   * Throws MDSRuntimeException instead of an IOException because URLConnection.getLastModified
   * declares no checked exceptions.
   */
  public long getLastModified() 
  {
    MDSSession mdsSession = null;
    try {
      mdsSession = getMDSSession();
    }
    catch (MDSException ex) {
      String[] params = {url.toString()};
      MDSException mdsEx =
        new MDSException(ex, 
        MDSExceptionKey.MDSSESSION_NOT_RESOLVED,
        params);
      throw new MDSRuntimeException(mdsEx);
    }

    PManager pMgr = mdsSession.getPersistenceManager();
    PContext pctx = mdsSession.getPContext();
    DocumentName docRef = null;
    try{
        docRef = DocumentName.create(getPath());
    } catch (ReferenceException e){
        String[] params = {getPath()};
        MDSException mdsEx =
          new MDSException(e,
          MDSExceptionKey.INVALID_REFERENCE,
          params);
        throw new MDSRuntimeException(mdsEx);
    }
    // The cast assumes the session's persistence manager is a PManagerImpl; another implementation
    // causes ClassCastException.
    MetadataStore store = ((PManagerImpl)pMgr).getStore(docRef, true);
    // Only writable stores report the document's own modification time; read-only stores and
    // missing documents fall back to URLConnection's default, which comes from the last-modified
    // header.
    if(store.hasFeature(MetadataStoreFeature.WRITABLE)){
        PDocument document = pMgr.getDocument( pctx, docRef );
        if(document==null){
            return super.getLastModified();
        } else {
            return document.getLastModifiedTime();
        }
    }else{
        return super.getLastModified();
    }
  }
  
  /**
   * Gets the MDSSession associated with the current thread.
   *
   * @return the associated MDSSession.
   * @throws MDSException if it fails to get the MDSSession.
   */
  protected MDSSession getMDSSession() 
    throws MDSException 
  {
    MDSSession mdsSession = null;
    // A session set through MDSURLHelper takes precedence over the one held by the current
    // ADFContext.
    mdsSession = MDSURLHelper.getMDSSession();
    
   if (mdsSession == null){
      mdsSession = (MDSSession)ADFContext.getCurrent().getMDSSessionAsObject();
    }

    // With neither source set, the read fails instead of using some default session.
    if (mdsSession == null) {
      throw new MDSException(MDSExceptionKey.MDSSESSION_NOT_SET_TO_THREADLOCAL);
    }
    
    return mdsSession;
  }
 
}
