package oracle.mds.persistence;

import java.io.IOException;

import javax.xml.namespace.QName;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.persistence.db.DBContentType;
import oracle.mds.internal.util.xml.SAXHelper;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.versioning.persistence.PDocumentVersionSupport;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Handle of a document held in a metadata store. The content is read
 * through the store's connection when asked for.
 */
public abstract class PDocument extends PResource
{
  /** Value of a time that is not known. */
  public static final long UNKOWN_TIME = -1L;

  /**
   * tenantId may be null, as the three-argument constructor passes.
   */
  protected PDocument(PContext pContext, DocumentName docName,
                      MetadataStore store, TenantId tenantId)
  {
    super(pContext, docName, store, tenantId);
  }

  protected PDocument(PContext pContext, DocumentName docName, MetadataStore store)
  {
    this(pContext, docName, store, null);
  }

  public DocumentName getDocumentName()
  {
    // The constructors take only a DocumentName, so the cast holds.
    return (DocumentName)getResourceName();
  }

  public MDSGUID getGUID()
  {
    return mGUID;
  }

  protected void setGUID(MDSGUID guid)
  {
    mGUID = guid;
  }

  /**
   * The base class knows no creation time; stores that record one override this.
   */
  public long getCreationTime()
  {
    return UNKOWN_TIME;
  }

  /** Returns the QName of the document element, null if not XML. */
  /** Returns the QName of the document element, read from the content up to that element. */
  public QName getDocElemQName()
  {
    oracle.mds.internal.persistence.DocElemGUIDHandler handler =
      new oracle.mds.internal.persistence.DocElemGUIDHandler();
    // Every exception is swallowed, so this never throws. The result is whatever the handler
    // recorded before reading stopped.
    try
    {
      getSAXEvents(handler);
    }
    catch (Exception e)
    {
      // parsing stops at the document element; an unreadable document has none
    }
    return handler.getDocumentElementType();
  }

  public abstract long getLastModifiedTime();

  /** Returns the version of the content, used to detect concurrent changes. */
  public abstract long getVersionId();

  public boolean isXML()
  {
    return true;
  }

  public PDocumentVersionSupport getVersionSupport()
  {
    return null;
  }

  public DBContentType getContentType()
  {
    return null;
  }

  /**
   * Returns the content of the document; the caller closes it.
   */
  public InputSource read() throws MDSIOException
  {
    // Each call fetches the content anew through a connection.
    return readInternal();
  }

  /**
   * Parses the content of the document into the handler.
   */
  public void getSAXEvents(ContentHandler contentHandler)
    throws MDSParseException, MDSIOException
  {
    getSAXEventsInternal(contentHandler);
  }

  protected InputSource readInternal() throws MDSIOException
  {
    ConnectionOptions opts = getConnectionOptions();
    // The connection follows the options stored on this document. Inside an open transaction that
    // is the transaction's connection, so its uncommitted changes are read. A failed connect
    // surfaces as MDSRuntimeException.
    MetadataStoreConnection conn = PManager.connect(getMetadataStore(), opts, getTenantId());
    try
    {
      return conn.readDocument(this);
    }
    finally
    {
      // The connection may be closed before the returned source is read. readDocument must return
      // content that does not need the connection open.
      PManager.release(opts, conn);
    }
  }

  protected void getSAXEventsInternal(ContentHandler contentHandler)
    throws MDSParseException, MDSIOException
  {
    // Goes through read(), so a subclass override of read is used for parsing too.
    InputSource src = read();
    try
    {
      // A new parser per call.
      XMLReader reader = SAXHelper.newParserFactory().newSAXParser().getXMLReader();
      reader.setContentHandler(contentHandler);
      reader.parse(src);
    }
    catch (SAXException e)
    {
      throw new MDSParseException(e, MDSExceptionKey.SAX_PARSE_ERROR,
                                  new Object[]{getDocumentName().getAbsoluteName()});
    }
    catch (javax.xml.parsers.ParserConfigurationException e)
    {
      throw new MDSParseException(e, MDSExceptionKey.SAX_PARSE_ERROR,
                                  new Object[]{getDocumentName().getAbsoluteName()});
    }
    catch (IOException e)
    {
      // I/O failures while parsing are reported as read errors; SAX and parser setup failures
      // become MDSParseException.
      throw new MDSIOException(e, MDSExceptionKey.PM_READ_REPOS_ERROR,
                               new Object[]{getDocumentName().getAbsoluteName()});
    }
    finally
    {
      // Closed on success and on failure. If read() throws, there is no source to close.
      PersistenceUtils.closeInputSource(src);
    }
  }

  protected ConnectionOptions getConnectionOptions()
  {
    return mConnOptions;
  }

  protected void setConnectionOptions(ConnectionOptions connOptions)
  {
    mConnOptions = connOptions;
  }

  protected static ConnectionOptions getConnectionOptions(PDocument doc)
  {
    return doc.getConnectionOptions();
  }

  protected static void setConnectionOptions(PDocument doc, ConnectionOptions connOptions)
  {
    doc.setConnectionOptions(connOptions);
  }

  private MDSGUID mGUID;
  private ConnectionOptions mConnOptions;
}
