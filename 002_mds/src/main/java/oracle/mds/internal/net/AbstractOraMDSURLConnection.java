package oracle.mds.internal.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.List;

import oracle.mds.config.CacheConfig;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.StreamedObject;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.core.CachedStream;
import oracle.mds.internal.persistence.ContentAnalyzer;
import oracle.mds.internal.persistence.db.DBPDocument;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.Version;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.VersionInfo;
import oracle.mds.versioning.persistence.PDocumentVersionSupport;
import oracle.mds.xml.MergedXML;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 *Abstract class which contains the generic methods for the protocol implementations
 *of OraMDSURLConnection.
 *Resources are resolved via an MDSSession rather than a physical connection, so
 *no true connection is created to perform I/O.
 */

public abstract class AbstractOraMDSURLConnection 
  extends URLConnection
{
  /**
   *Constructs an instance of <code>OraMDSURLConnection</code>.
   *
   *@param url the url this connection handles
   */
  public AbstractOraMDSURLConnection(URL url) 
  {
    super(url);
  }

  /**
   *Does nothing; no physical connection is needed.
   */
  public void connect()
  {
    
  }
  
  /**
   * Checks if the resource exists in the repository.
   *
   * @return <code>true</code> if the resource exists;
   *         <code>false</code> otherwise.
   * @throws IOException if an I/O error occured
   */
  public boolean exists() 
    throws IOException
  {
    // Returns true only when the persistence manager yields a non-null document for the decoded
    // path; lookup failures and an unresolvable session both surface as IOException rather than
    // false.
    String path = getPath();  
    boolean bExists = false;
    try {
      MDSSession mdsSession = null;
      try {
       mdsSession = getMDSSession();
      }
      catch (MDSException ex) {
        // The URL goes into the message parameters so the caller can tell which resource's session
        // could not be resolved.
        String[] params = {url.toString()};
        MDSException mdsEx =
          new MDSException(ex, 
          MDSExceptionKey.MDSSESSION_NOT_RESOLVED,
          params);
        throw new IOException(mdsEx);
      }

      PManager pMgr = mdsSession.getPersistenceManager();
      PContext pctx = mdsSession.getPContext();
      DocumentName docRef = DocumentName.create(path);
      PDocument pDoc = pMgr.getDocument(pctx,docRef);
      bExists = (pDoc != null);
      return bExists;
    }
    catch (MDSException ex) {
      throw new IOException(ex);
    }
    
  }  
  
  /**
   *Gets the MDSSession to resolve resources with.
   *
   *@return the MDSSession.
   *@throws MDSException if it fails to get the MDSSession.
   */
  protected abstract MDSSession getMDSSession() 
    throws MDSException;
  
  /**
   *Returns the path part of this connection's url property.
   *Also, supports a decoded url.
   *
   *@return the path part of this connection's url property.
   */
  protected String getPath()
  {
   // The raw URL path may carry percent-escapes, while DocumentName.create expects the decoded
   // form.
   String path = getURL().getPath();
   // fastpath is that it doesn't contain encoded characters
   if (path.contains("%")) {
      try {
        // A '+' in the path is also turned into a space by URLDecoder, since it applies
        // form-encoding rules.
        path = URLDecoder.decode(path, "UTF-8");
      }
      catch (IllegalArgumentException ex) {
        // A malformed escape such as "%zz" makes decode throw, so the undecoded path is used
        // instead of failing the lookup.
        path = url.getPath();
      }
      catch (UnsupportedEncodingException ex) {
        // keep the undecoded path
      }
   }
       
   return path;
  }  
  
  /**
   * InputStream from URLConnection.
   *
   * @param mdsSession which references a Metadata Store
   * containing the URL the user is interested in.
   *
   * @throws IOException if an I/O error occured.
   */

  protected InputStream getInputStream(MDSSession mdsSession) 
    throws IOException 
  {
    String path = getPath();
  
    InputStream iStream = null;
    
    //If Streamed object caching is enabled, then go ahead with
    //following code otherwise directly get the PDoc and return.
    MDSInstance instance = mdsSession.getMDSInstance();
    MDSConfig mdsConfig = instance.getMDSConfig();
    CacheConfig cacheConfig = mdsConfig.getCacheConfig();
    // A missing cache configuration and a maximum cached stream size of zero both mean
    // streamed-object caching is off, so the document is read straight from persistence.
    if ((cacheConfig == null) || (cacheConfig.getMaxCachedStreamSize() == 0)){
      //otherwise directly get the PDoc and return.
    
      PManager pMgr = mdsSession.getPersistenceManager();
      PContext pctx = mdsSession.getPContext();
      iStream = getPDocStreamWithRetry( mdsSession, path, pMgr, pctx);
    }
    else {
      //caching is enabled, so check whether the document is
      //configured to be streamed.
      ContentAnalyzer analyzer;
      try {
        // The analyzer is built only to ask the configuration whether this path is streamed; a
        // path that is not a valid document name ends the read with IOException.
        analyzer = new ContentAnalyzer(null,DocumentName.create(path),
                                       mdsConfig.getPConfig(),
                                       instance.getFileTypeManager());        
      }
      catch(ReferenceException re) {
        throw new IOException(re);
      }
      Boolean streamedByConfig = analyzer.isStreamedByConfig();
      // A null answer means the configuration does not decide, so the streamed form is tried first
      // and merged XML is the fallback.
      if ((streamedByConfig == Boolean.TRUE)|| (streamedByConfig == null)) {
        try {
          //YES, now I have to get the streamedObject. 
          StreamedObject so = StreamedObject.getStreamedObject(mdsSession,
                                                               path);
          iStream = so.getContents();
        }   
        catch(MetadataNotFoundException e){
          // not available as a streamed object, read it as merged xml
          iStream = getXMLInputStream(mdsSession, path);
        }
        catch (MDSException ex) {
          throw new IOException(ex);
        }
      }
      else {
        //NO, then simply get the XML doc.
        iStream = getXMLInputStream(mdsSession, path);
      }
    }

    return iStream;
  }

  /**
   * Retries reading the PDocument once if it is not found and no label
   * applies to the document.
   *
   * @param mdsSession which references a Metadata Store
   * containing the URL the user is interested in.
   * @param path the path of the url to resolve
   * @param pMgr the persistence manager
   * @param pctx the persistence context
   *
   * @throws IOException if an I/O error occured.
   */
  private InputStream getPDocStreamWithRetry(MDSSession mdsSession,
                                             String path,
                                             PManager pMgr,
                                             PContext pctx)
    throws IOException
  {
    InputStream is = null;

    // The counter caps the loop at two attempts: the first failure may retry, the second never
    // does.
    int count = 0;
    boolean tryThisTime = true;

    while (tryThisTime) {
      count++;
      try {
        is = getPDocStream(mdsSession,
                           path,
                           pMgr,
                           pctx);

        tryThisTime = false;
      } catch (DocumentNotFoundException nfe) {
        String traceHeadInfo ="Thread (" + String.valueOf(Thread.currentThread().getId()) + 
                              ") -- " +  getClass().getName() +
                              ".getPDocStreamWithRetry: "; 
        
        // do not try again 
        tryThisTime = false;
        // A retry happens only after the first failure and only when the read would go to the tip,
        // that is with no version context or with no label matching the document.
        if (count < 2) {
          //Check if there is a version tag present in PContext
          VersionContext vc = pctx.getVersionContext();
          if (vc == null){
            //allow retry
            tryThisTime = true;
          } else {
            //retry only if no label matches
            try {
              // If resolving the label throws, tryThisTime stays false, so the original not-found
              // error is thrown rather than retrying.
              Label l = vc.getMatchingLabel(DocumentName.create(path));
              if (l == null) {
                tryThisTime = true;
              }
            }
            catch (Exception ex) {
              //If these methods fault, ignore
              if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
                MDSLogger.log(MDSDebugLogLevel.TRACE,
                              traceHeadInfo +
                              "Error encounted while getting label info. " +
                              ex.getLocalizedMessage());
              }
            }
          }
        }       
        
        if (tryThisTime == true) {
          if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)) {
            MDSLogger.log(MDSDebugLogLevel.TRACE,
                          traceHeadInfo + "Retry read Tip document again.");
          }
          continue;
        } else {
          // The first DocumentNotFoundException is wrapped so callers keep its cause.
          throw new IOException(nfe);
        }
      } catch (MDSException mdex) {
        throw new IOException(mdex);
      }
    }
    
    return is;
  }
  
  
  /**
   * Gets the input stream for the given PDocument
   *
   * @param mdsSession which references a Metadata Store
   * containing the URL the user is interested in.
   * @param path the path of the url to resolve
   * @param pMgr the persistence manager
   * @param pctx the persistence context
   *
   * @throws IOException if an I/O error occured.
   */
  private InputStream getPDocStream(MDSSession mdsSession,
                                    String path,
                                    PManager pMgr,
                                    PContext pctx)
    throws IOException, MDSException
  {
    InputStream iStream = null;
    
    // All of this block runs only when trace logging is enabled and has no effect on what is read.
    if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)){
      String traceHeadInfo ="Thread (" + String.valueOf(Thread.currentThread().getId()) + 
                            ") -- " +  getClass().getName() +
                            ".getPDocStream: "; 
      MDSLogger.log(MDSDebugLogLevel.TRACE, traceHeadInfo +
                    "URL accessed: " + url.toString());
      MDSLogger.log(MDSDebugLogLevel.TRACE, traceHeadInfo +
                    "MDS Document path: " + path);
      MDSLogger.log(MDSDebugLogLevel.TRACE, traceHeadInfo +
                    "MDSSessions used: " + mdsSession);
      MDSLogger.log(MDSDebugLogLevel.TRACE, traceHeadInfo +
                    "MDSInstance associated with the MDSSession: " + 
                    mdsSession.getMDSInstance().getName());
      MDSLogger.log(MDSDebugLogLevel.TRACE, traceHeadInfo +
                    "List of Namespace to MatadataStores mappings: ");
      List<NamespaceConfig> nsl = mdsSession.getPersistenceManager().getPConfig().getNamespaceConfig();
      for (int i = 0; i < nsl.size(); i++){
        NamespaceConfig nsCfg = nsl.get(i);
        MDSLogger.log(MDSDebugLogLevel.TRACE, traceHeadInfo +
                      "Namespace: " + nsCfg.getNamespace().getPath() +
                      " ==> Metadata Store: " + nsCfg.getMetadataStore().toString());
      }      
        
      //check if there's a tag 
      VersionContext vc = pctx.getVersionContext();
      if (vc == null){
        MDSLogger.log(MDSDebugLogLevel.TRACE, traceHeadInfo +
                      "PContext.getVersionContext() returns null.");        
      } else {
        try {
          Label l = vc.getMatchingLabel(DocumentName.create(path));
          MDSLogger.log(MDSDebugLogLevel.TRACE,
                        traceHeadInfo + "Label used:" + (l == null?"NULL":l.getName()));
        } catch (Exception e) {
          //If these methods fault, ignore
          MDSLogger.log(MDSDebugLogLevel.TRACE, traceHeadInfo +
                        "Error encounted while getting label info: " + e.getLocalizedMessage());
          
        }
      }
    }     
 
    PDocument pDoc = null;
    try {
        DocumentName docRef = DocumentName.create(path);
        pDoc = pMgr.getDocument(pctx,docRef);
    }
    catch (MDSException ex) {
        throw new IOException(ex);
    }
      
    // A null document becomes IOException with the NO_FILE key naming the URL, which the retry
    // loop does not catch as DocumentNotFoundException.
    if (pDoc == null) {
      if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)){
        String traceHeadInfo ="Thread (" + String.valueOf(Thread.currentThread().getId()) + 
                              ") -- " +  getClass().getName() +
                              ".getInputStream: "; 
        MDSLogger.log(MDSDebugLogLevel.TRACE,traceHeadInfo + 
                      "Document cannot be found in the Repository.");        
      }
      String[] params = {url.toString()};
      throw new IOException(new MDSException(MDSExceptionKey.NO_FILE, 
                                             params));                                                                                                         
    }

    if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)){
      String traceHeadInfo ="Thread (" + String.valueOf(Thread.currentThread().getId()) + 
                            ") -- " +  getClass().getName() +
                            ".getInputStream: "; 
      MDSLogger.log(MDSDebugLogLevel.TRACE, traceHeadInfo + 
                    "Document found from PManager.getDocument().");
      
      PDocumentVersionSupport pvs = pDoc.getVersionSupport();
      if (pvs == null) {
        MDSLogger.log(MDSDebugLogLevel.TRACE,
                      traceHeadInfo + 
                      "Document doesn't have a VersionSupport associated.  Tip layer will be returned."); 
      } else {
        VersionInfo vi = pvs.getVersionInfo();
        Version ver = vi.getVersion();  
        if (pDoc instanceof DBPDocument) {
          DBPDocument dbPDoc = (DBPDocument) pDoc;
          MDSLogger.log(MDSDebugLogLevel.TRACE,
                        traceHeadInfo + "Retrieved document contentId: " +
                        dbPDoc.getDBPath().getContentID() +
                        ", version#: " +
                        String.valueOf(ver.getVersionNumber()));
        } else {
          MDSLogger.log(MDSDebugLogLevel.TRACE,
                        traceHeadInfo +
                        "Retrieved document version: " +
                        String.valueOf(ver.getVersionNumber()));
        }                                                                                            
      }          
    }
      
    // The document content is read after all logging so the trace output reflects the document
    // actually returned.
    InputSource iSrc = pDoc.read();
    iStream = CachedStream.getInputStream(iSrc);
    return iStream;
  }

  /**
   * Returns the merged XML document at the given path as an InputStream.
   *
   * @param mdsSession which references a Metadata Store
   * containing the URL the user is interested in.
   * @param path the path of the url to resolve
   *
   * @throws IOException if an I/O error occured.
   */
  private InputStream getXMLInputStream(MDSSession mdsSession,
                                        String path)
    throws IOException
  {
    InputStream iStream = null;
    try {
      // Passes false and two nulls to MergedXML, leaving those options unset; both MDSException
      // and SAXException become IOException for URLConnection callers.
      iStream = MergedXML.getXMLInputStream(path, mdsSession, false, null, null);
    }  
    catch(MDSException ex) {
      throw new IOException(ex);
    } catch (SAXException se) {
      throw new IOException(se);
    }
    
    return iStream;
  }
}
