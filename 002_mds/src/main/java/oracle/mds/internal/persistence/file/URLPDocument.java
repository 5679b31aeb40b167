package oracle.mds.internal.persistence.file;

import java.io.IOException;
import java.net.URL;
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
import oracle.mds.internal.util.FileUtils;
import oracle.mds.internal.util.MDSCounter;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.xml.SAXHelper;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.resource.MDSMessageKey;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Implementation of PDocument for a file URL. This class should only be 
 * used directly by implementations of {@link MetadataStore}.
 *
 */
public class URLPDocument
  extends PDocument
{
  /**
   * Constructor.
   *
   * @param pContext the persistence context
   * @param docName the document name
   * @param metadataStore the MetadataStore
   * @param fileURL the URL of the file
   */
  public URLPDocument(
    final PContext     pContext,
    final DocumentName docName,
    final MetadataStore metadataStore,
    final URL fileURL)
  {
    super(pContext, docName, metadataStore);

    mFileURL = fileURL;

    // For writable stores the version is the last modified time, so a changed file gives a changed
    // version; read-only stores always use 0.
    if (metadataStore.hasFeature(MetadataStoreFeature.WRITABLE))
    {
      mVersionId = getLastModifiedTime();
    }
    else
    {
      mVersionId = 0;
    }
  }

  
  /**
   * Constructor. This constructor takes in a cached "versionId" (this is
   * the last modified time of the file), so that the last modified time
   * does not have to be calculated again for each document.
   *
   * @param pContext the persistence context
   * @param docName the document name
   * @param metadataStore the MetadataStore
   * @param fileURL the URL of the file
   * @param versionId the cached version id
   */
  public URLPDocument(
    final PContext     pContext,
    final DocumentName docName,
    final MetadataStore metadataStore,
    final URL           fileURL,
    final long          versionId)
  {
    super(pContext, docName, metadataStore);

    mFileURL = fileURL;
    mVersionId = versionId;
  }

  /**
   * Get the document element's qualified name.  
   *
   * @return the document element's qualified name, or <code>null</code>
   * if the file is not an XML document.
   */
  @Override
  public synchronized QName getDocElemQName()
  {
    // Detection runs once; later calls return the stored result.
    if (mIsXML == IS_XML_UNKNOWN)
    {
      setIsXmlAndDocElem();
    }

    return mDocElemQName;
  }

  /**
   * Gets the time that a resource was last modified.
   *
   * @return The last modified time of the resource.
   */
  @Override
  public long getLastModifiedTime()
  {
    long lastModified = 0L;

    // Without a URL the time stays 0.
    if (mFileURL != null)
    {
      LAST_MODIFIED_COUNTER.increase();

      long fileUtilsLastModified =
        FileUtils.getLastModifiedTime(mFileURL);

      // On WebSphere a read-only store reports 1 instead of an unknown
      // (zero) modification time.
      if (fileUtilsLastModified == 0L &&
          !getMetadataStore().hasFeature(MetadataStoreFeature.WRITABLE) &&
          J2EEUtils.isWebSphere())
      {
        lastModified = 1L;
      }
      else
      {
        lastModified = fileUtilsLastModified;
      }
    }

    return lastModified;
  }

  /**
   * Get the file URL for this document. This method is not defined in
   * PManager: it is specific to File-Based Persistence Store.
   *
   * @return the file URL
   */
  public URL getFileURL()
  {
    return mFileURL;
  }

  /**
   * Gets the version identifier of this document. The version identifier is
   * an opaque identifier whose format is unspecified by MDS.
   *
   * @return the version id, or 0L if the store is not writable and no
   *   version id was supplied.
   */
  @Override
  public long getVersionId()
  {
    return mVersionId;
  }

  /**
   * Answers if the document contained in this PDocument is an XML document.
   * The persistence layer currently only allows reading and writing of XML
   * documents, but the type layer allows to define "metadata types" for other
   * kinds of documents. This method  allows determining if a MDS document
   * is such a non-XML document. Please note that not all document types might
   * be known to MDS, after all we do not read the whole document when reading
   * the resource metadata! So in case the answer is "false", the document is
   * definitely not an XML document, but in case the answer is "true", the
   * document might actually not be XML (but in that case we would not know
   * about the document type anyway, so that would not matter).
   *
   * @return <code>true</code> if we know for sure (so that type code can
   * safely work with it) that this is an XML document; <code>false</code>
   * we don't know or know for sure (so that type code cannot safely work with
   * it) that this is a non-XML document
   * @see PDocument#getDocElemQName
   */
  @Override
  public synchronized boolean isXML()
  {
    if (mIsXML == IS_XML_UNKNOWN)
    {
      setIsXmlAndDocElem();
    }

    return mIsXML == IS_XML_TRUE;
  }

  /**
   * This reads the file's content to decide whether it is XML and which element is its root.
   */
  private synchronized void setIsXmlAndDocElem()
  {
    InputSource src = null;

    try
    {
      src = read();

      final FileTypeManager fileTypeManager;
      PConfig pConfig;
      {
        final PManagerImpl pManager = 
          (PManagerImpl)getMetadataStore().getPManager();

        // With no PManagerImpl the analyzer gets no configuration or file type manager.
        if (pManager != null)
        {
          fileTypeManager = pManager.getFileTypeManager();
          pConfig         = pManager.getPConfig();
        }
        else
        {
          fileTypeManager = null;
          pConfig         = null;
        }
      }

      ContentAnalyzer analyzer = new ContentAnalyzer(src, 
                                                     getDocumentName(), 
                                                     pConfig,
                                                     fileTypeManager);

      // "src" is closed in the finally clause.
      if (analyzer.isXML())
      {
        mIsXML = IS_XML_TRUE;

        final DocElemGUIDHandler handler = new DocElemGUIDHandler();

        try
        {
          // The analyzer's input source replaces the first one, and src is updated so the finally
          // block closes the source that was parsed.
          src = analyzer.getInputSource();

          final InputSource is = src;

          try
          {
            // The parse runs in a privileged block so file access uses this code's permissions
            // rather than the caller's.
            AccessController.doPrivileged(new PrivilegedExceptionAction()
            {
              @Override
              public Object run() throws SAXException, IOException
              {
                SAXHelper.parse(is, handler);
                return null;
              }
            });
          }
          catch (PrivilegedActionException e)
          {
            if (e.getException() instanceof SAXException)
            {
              throw (SAXException)e.getException();
            }
            else
            {
              // The action declares only SAXException and IOException, so any other checked
              // exception cannot reach here.
              throw (IOException)e.getException();
            }
          }
        }
        catch (DocElementPassedException e)
        {
          // Parsing stops once the document element has been read
        }
        catch (IOException e)
        {
          throw new MDSRuntimeException(e,
                                        MDSExceptionKey.PM_READ_REPOS_ERROR,
                                        new Object[] {getDocumentName().getAbsoluteName()});
        }
        catch (SAXException saxe)
        {
          throw new MDSRuntimeException(saxe,
                                        MDSExceptionKey.SAX_PARSE_ERROR,
                                        new Object[] {getDocumentName().getAbsoluteName()});
        }

        mDocElemQName = handler.getDocumentElementType();
      }
      else
      {
        // mDocElemQName stays null for non-XML content.
        mIsXML = IS_XML_FALSE;
      }
    }
    catch (MDSIOException ioEx)
    {
      throw new MDSRuntimeException(ioEx,
                                    MDSExceptionKey.PM_READ_REPOS_ERROR,
                                    new Object[] {getDocumentName().getAbsoluteName()});
    }
    finally
    {
      PersistenceUtils.closeInputSource(src);
    }
  }

  private URL mFileURL;
  private QName mDocElemQName;
  /**
   * Starts as IS_XML_UNKNOWN (0) until the first check.
   */
  private int mIsXML;
  private long mVersionId;

  private static final int IS_XML_UNKNOWN = 0;
  private static final int IS_XML_TRUE    = 1;
  private static final int IS_XML_FALSE   = 2;

  private static final String NOUN_NAME =
    "/oracle/mds/internal/persistence/file/URLPDocument/";

  private static final String LAST_MODIFIED = "URLPDocument_lastModified";
  private static final MDSCounter LAST_MODIFIED_COUNTER =
    MDSCounter.createCounter(MDSLogLevel.NOTIFICATION,
                             NOUN_NAME,
                             LAST_MODIFIED,
                             MDSMessageKey.PERF_GETLASTMODIFIED_DESC);

}
