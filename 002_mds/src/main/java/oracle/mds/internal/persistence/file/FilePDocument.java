package oracle.mds.internal.persistence.file;

import java.io.File;
import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.xml.namespace.QName;

import oracle.mds.config.FileTypeManager;
import oracle.mds.config.PConfig;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.ContentAnalyzer;
import oracle.mds.internal.persistence.DocElemGUIDHandler;
import oracle.mds.internal.persistence.DocElementPassedException;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.util.MDSCounter;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.xml.SAXHelper;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.resource.MDSMessageKey;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class FilePDocument extends PDocument
{
  FilePDocument(PContext pContext, DocumentName docName, FileMetadataStore metadataStore,
                                                                         File fileObj, TenantId tenantId)
  {
    super(pContext, docName, metadataStore, tenantId);
    this.mDocFileObj = fileObj;
  }

  FilePDocument(PContext pContext, DocumentName docName, FileMetadataStore metadataStore,
      File fileObj, long fetchedTime, TenantId tenantId)
  {
    this(pContext, docName, metadataStore, fileObj, tenantId);
    this.mPDocFetchedTime = fetchedTime;
  }

  
  /**
   * @inheritDoc
   */  
  public long getVersionId()
  {
   // A fetched time, once set, wins over the file's current timestamp, so the version id stays
   // stable for this instance even if the file changes on disk later.
   if(mPDocFetchedTime == UNKOWN_TIME)
    {
      return mDocFileObj.lastModified();
    }
    else
    {
      return mPDocFetchedTime;
    }
  }
  
  /**
   * This method returns the document element QName of the document.
   * @return the document element QName.
   */
  public synchronized QName getDocElemQName()
  {
    // Reading the file is deferred until one of the XML, QName or GUID getters needs it. The
    // method is synchronized, so only one thread does the read.
    if(mIsXML == IS_XML_UNKNOWN)
    {
      // this initializes the mDocElementQName as a side effect
      setIsXmlDocElemAndGUID();
    }
    return mDocElemQName;
  }


  /**
   * Returns FileObject associated with PDocument
   * @return FileObject of the document.
   */
  public File getFileObject()
  {
    return (mDocFileObj);
  }


  /**
   * @see PDocument#getGUID
   */
  public synchronized MDSGUID getGUID() 
  {
      // Only metadata object names carry a GUID; other documents answer null without reading the
      // file.
      if(!getDocumentName().isMetadataObjectName())
      {
        return null;
      }
      MDSGUID guid = super.getGUID();
      // A GUID may already have been set through setGUID. Parse only when none is set and the file
      // has not been analysed; a non-XML file stays without a GUID.
      if(guid == null && mIsXML == IS_XML_UNKNOWN)
      {
        // this initializes the guid as a side effect
        setIsXmlDocElemAndGUID();
        guid = super.getGUID();
      }
      
      return guid;
  }  

  /**
   * This method returns the last modified time of the file.
   *
   * @return the last modified time of the file.
   */
  public long getLastModifiedTime()
  {
    // Returns 0 when there is no file object. Each call on a real file is counted by
    // LAST_MODIFIED_COUNTER.
    if (mDocFileObj != null)
    {
      LAST_MODIFIED_COUNTER.increase();
      return (mDocFileObj.lastModified());
    }
    else
      return(0);
  }


  /**
   * Determines whether the document is XML or not
   * @return TRUE if the document is XML, else FALSE
   */
  public synchronized boolean isXML() {
    if (mIsXML == IS_XML_UNKNOWN) {
      setIsXmlDocElemAndGUID();
    }
    return (mIsXML == IS_XML_TRUE);
  }

  /**
   * Returns the time at which the PDoc was fetched. Once set, this time is
   * not overwritten.
   *
   * @return the time when the PDoc is fetched from first MDS RepositorySource
   *         (or fetched from runtime repository)
   */
  synchronized long getFetchedTime()
  {
    return mPDocFetchedTime;
  }

  /**
   * Sets the GUID
   */
  protected synchronized void setGUID(MDSGUID mdsGuid)
  {
    super.setGUID(mdsGuid);
  }

  synchronized void setFetchedTime(long fetchedTime)
  {
    // Only the first fetched time is kept; later calls are ignored, so getVersionId does not
    // shift.
    if(mPDocFetchedTime == UNKOWN_TIME)
    {
      mPDocFetchedTime = fetchedTime;
    }
  }

  /**
   * Reads the file once to find whether it is XML and, if so, its document element QName and GUID.
   * Callers rely on it setting mIsXML to IS_XML_TRUE or IS_XML_FALSE before it returns normally,
   * so it is not run again for this document.
   */
  private synchronized void setIsXmlDocElemAndGUID()
  {
    InputSource src = null;
    try
    {
      src = read();
      FileTypeManager fileTypeManager = null;
      PConfig pConfig = null;
      PManagerImpl pManager = (PManagerImpl)getMetadataStore().getPManager();
      if(pManager != null)
      {
        fileTypeManager = pManager.getFileTypeManager();
        pConfig = pManager.getPConfig();
      }
      ContentAnalyzer analyzer = new ContentAnalyzer(src, 
                                                     getDocumentName(),
                                                     pConfig, 
                                                     fileTypeManager);
      if (analyzer.isXML())
      {
        // mIsXML is set before the parse, so if parsing then fails with an MDSRuntimeException the
        // document stays marked as XML and a later call does not re-read it; the QName and GUID
        // stay unset in that case.
        this.mIsXML = IS_XML_TRUE;
        final DocElemGUIDHandler handler = new DocElemGUIDHandler();
        try
        {
        
          src = analyzer.getInputSource();
          final InputSource is = src;
          try
          {
            // The parse runs inside doPrivileged, so its file access is checked against this
            // code's permissions rather than the caller's.
            AccessController.doPrivileged(new PrivilegedExceptionAction()
            {
              public Object run() throws SAXException, IOException
              {
                SAXHelper.parse(is, handler);
                return null;
              }
            });
          } 
          catch (PrivilegedActionException e)
          {
            // rethrow the checked exception wrapped by the privileged action
            if(e.getException() instanceof SAXException){
              throw (SAXException)e.getException();
            }
            else{
              throw (IOException)e.getException();
            }
          } 

        }
        /**
         * Catch document element passed exception which is thrown from
         * DocElemGUIDHandler, while processing the document element event.
         */
        catch (DocElementPassedException e)
        {
          // Stop further processing because document element has been obtained
        }
        catch (IOException e)
        {
          throw new MDSRuntimeException(e, MDSExceptionKey.PM_READ_REPOS_ERROR,
             new Object[]{getDocumentName().getAbsoluteName()});
        }
        catch (SAXException saxe)
        {
          throw new MDSRuntimeException(saxe, MDSExceptionKey.SAX_PARSE_ERROR,
              new Object[] {getDocumentName().getAbsoluteName()});
        }
        
        //Set the metadataobject guid
        MDSGUID guid = handler.getGuid();
        if (guid != null)
        {
          setGUID(guid);
        }
        //set the document elem qname
        this.mDocElemQName = handler.getDocumentElementType();
      } 
      else
      {
        this.mIsXML = IS_XML_FALSE;
      }
    }
    catch (MDSIOException ioEx)
    {
      throw new MDSRuntimeException(ioEx, MDSExceptionKey.PM_READ_REPOS_ERROR,
        new Object[]{getDocumentName().getAbsoluteName()});
    }
    finally
    {
      // The source is closed on every path. src may have been replaced by the analyzer's input
      // source, and it is that one that gets closed.
      PersistenceUtils.closeInputSource(src);
    }
  }

  private File mDocFileObj;
  private QName mDocElemQName;
  private int mIsXML;
  // pdoc create time  
  private long mPDocCreateTime = System.currentTimeMillis();
  // pdoc fetched time from mds source
  private long mPDocFetchedTime = UNKOWN_TIME;

  /**
   * mIsXML starts at 0, its default value, so new instances begin as IS_XML_UNKNOWN.
   */
  private static final int IS_XML_UNKNOWN = 0;
  private static final int IS_XML_TRUE = 1;
  private static final int IS_XML_FALSE = 2;
  
  private static final String NOUN_NAME = "/oracle/mds/internal/persistence/file/FilePDocument/";
  private static final String LAST_MODIFIED = "FilePDocument_lastModified";
  private static final MDSCounter LAST_MODIFIED_COUNTER =
   MDSCounter.createCounter(MDSLogLevel.NOTIFICATION, NOUN_NAME, 
        LAST_MODIFIED, MDSMessageKey.PERF_GETLASTMODIFIED_DESC);
  
}
