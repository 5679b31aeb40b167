/*
 * Stores each XML document by shredding its DOM into database rows, and reads it back by having
 * the repository access assemble those rows into text. It also lays sandboxes over the main line.
 * When the context's version context is a SandboxVersionContext with a matching sandbox, reads
 * prefer the copy under the sandbox root and writes go to that copy. Results are renamed back to
 * the main-line name, so callers keep working with the main-line name. Queries go either to the
 * dependency table or to the shredded-table query builder. Version support and delete support are
 * created on first use and reused by this connection.
 */
package oracle.mds.internal.persistence.db.shredded;

import java.io.StringReader;
import java.sql.SQLException;

import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.dependency.DependencyParser;
import oracle.mds.internal.persistence.db.BaseDBMSConnection;
import oracle.mds.internal.persistence.db.BaseDBMSDeleteSupport;
import oracle.mds.internal.persistence.db.BaseReposAccess;
import oracle.mds.internal.persistence.MetadataStoreQuery;
import oracle.mds.internal.persistence.db.DBContentType;
import oracle.mds.internal.persistence.db.DBDependency;
import oracle.mds.internal.persistence.db.DBDependencyQuery;
import oracle.mds.internal.persistence.db.DBMSConnectionVersionSupport;
import oracle.mds.internal.persistence.db.DBPDocument;
import oracle.mds.internal.persistence.db.DBPath;
import oracle.mds.internal.persistence.db.DatabaseContext;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.query.QueryImpl;
import oracle.mds.internal.sandbox.SandboxUtils;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.sandbox.persistence.MSConnectionSandboxSupport;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.query.Query;
import oracle.mds.query.QueryIterator;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Connection to a DB store that keeps XML documents shredded into components and attributes.
 */
public class ShreddedDBMSConnection extends BaseDBMSConnection
{
  public ShreddedDBMSConnection(DBMetadataStore store, DatabaseContext dbContext, DBPlatform plat,
                                MDSTimer partitionReadTimer, MDSTimer partitionWriteTimer,
                                MDSTimer checkDocumentsTimer, TenantId tenantId)
  {
    super(store, dbContext, plat, partitionReadTimer, partitionWriteTimer, checkDocumentsTimer,
          tenantId);
  }

  /** Returns the id of a namespace URI, or -1 if no stored document uses it. */
  public int getNamespaceID(String uri)
  {
    try
    {
      // The cast relies on createReposAccess below building a ShreddedReposAccess. An I/O failure
      // becomes an unchecked MDSRuntimeException because this method declares no checked
      // exception.
      return ((ShreddedReposAccess)getOrCreateReposAccess()).lookupNamespaceID(uri);
    }
    catch (MDSIOException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  public void setFormatXMLOnLoad(boolean format)
  {
    mFormatXMLOnLoad = format;
  }

  public void setAssembleXMLInMidTier(boolean midTier)
  {
    mAssembleXMLInMidTier = midTier;
  }

  /**
   * Runs a query: reference listings on the dependency table, other queries
   * on the shredded tables.
   */
  @Override
  public QueryIterator executeQuery(Query query)
  {
    QueryImpl q = (QueryImpl)query;
    // Only the shredded-table builder receives constructors for DBQueryItem and
    // DBOrderByAttribute. These items carry the namespace id and column alias that the builder
    // works with; the dependency query gets neither.
    QueryIterator it = q.isListDependencies() ?
      new DBDependencyQuery(getMetadataStore(), this).executeQuery(q) :
      DBMetadataStoreQuery.create(getMetadataStore(), this)
        .executeQuery(q, DBQueryItem::new, DBOrderByAttribute::new);
    // without order-by items the rows come in storage order; like a file store's they are
    // returned by name
    return q.getOrderByItems().isEmpty() ? MetadataStoreQuery.byName(it) : it;
  }

  @Override
  public MSConnectionVersionSupport getVersionSupport()
  {
    // Built on first use and reused for every later call on this connection.
    if (mVersionSupport == null)
      mVersionSupport = new DBMSConnectionVersionSupport(this);
    return mVersionSupport;
  }

  /**
   * Sandbox support. A sandbox here is a package of document versions under its root, written
   * in ordinary transactions, so it has no state that could block a commit.
   */
  @Override
  public MSConnectionSandboxSupport getSandboxSupport()
  {
    // A new instance is built on every call. It answers true for any context, including null.
    return new MSConnectionSandboxSupport()
    {
      public boolean isSandboxInValidState(PContext pContext)
      {
        return true;
      }
    };
  }

  // A session working in a sandbox reads the sandbox's copy of a document when it has one, else
  // the main-line document, and writes copies under /mdssys/sandbox/<name><main-line name>.

  @Override
  protected PDocument getStoreDocument(DocumentName docName, PContext pContext, boolean inclDeleted)
  {
    // The sandbox copy is looked up first, and the main line is read only when no sandbox applies
    // or no copy exists, so a copy always wins. For example, with sandbox s and /a/b.xml the
    // lookup goes to /mdssys/sandbox/s/a/b.xml, and a hit is renamed to /a/b.xml.
    DocumentName sbName = sandboxName(pContext, docName);
    PDocument doc = sbName == null ? null : super.getStoreDocument(sbName, pContext, inclDeleted);
    return doc != null ? rename(doc, docName) : super.getStoreDocument(docName, pContext, inclDeleted);
  }

  @Override
  protected PDocument createStoreDocument(PContext pContext, DocumentName docName, InputSource src)
    throws MDSIOException
  {
    // Inside a sandbox only the copy is created; the main-line document is not written. The result
    // is renamed back to the main-line name.
    DocumentName sbName = sandboxName(pContext, docName);
    return sbName == null ? super.createStoreDocument(pContext, docName, src) :
           rename(super.createStoreDocument(pContext, sbName, src), docName);
  }

  @Override
  protected PDocument createStoreDocument(PContext pContext, DocumentName docName, Document domDoc)
    throws MDSIOException
  {
    DocumentName sbName = sandboxName(pContext, docName);
    return sbName == null ? super.createStoreDocument(pContext, docName, domDoc) :
           rename(super.createStoreDocument(pContext, sbName, domDoc), docName);
  }

  @Override
  protected PDocument saveDocument(PDocument document, boolean force, InputSource src)
    throws MDSIOException, ConcurrentDocChangeException
  {
    // There are three cases. With no sandbox, the save is ordinary. If the stored path already
    // equals the sandbox name, the document is the copy itself and is saved under that name.
    // Otherwise it is a main-line document seen through the sandbox, so a new copy is created from
    // the content; the main line stays as it was and force is not used.
    DocumentName sbName = sandboxName(document.getPContext(), document.getDocumentName());
    if (sbName == null)
      return super.saveDocument(document, force, src);
    // The test compares the stored full path string with the absolute sandbox name, so it needs a
    // DBPDocument.
    if (((DBPDocument)document).getDBPath().getFullPath().equals(sbName.getAbsoluteName()))
      return rename(super.saveDocument(rename(document, sbName), force, src), document.getDocumentName());
    return rename(super.createStoreDocument(document.getPContext(), sbName, src), document.getDocumentName());
  }

  @Override
  protected PDocument saveDocument(PDocument document, boolean force, Document domDoc)
    throws MDSIOException, ConcurrentDocChangeException
  {
    // The same three cases as the InputSource form, with a DOM as the content.
    DocumentName sbName = sandboxName(document.getPContext(), document.getDocumentName());
    if (sbName == null)
      return super.saveDocument(document, force, domDoc);
    if (((DBPDocument)document).getDBPath().getFullPath().equals(sbName.getAbsoluteName()))
      return rename(super.saveDocument(rename(document, sbName), force, domDoc), document.getDocumentName());
    return rename(super.createStoreDocument(document.getPContext(), sbName, domDoc), document.getDocumentName());
  }

  /**
   * In a sandbox only the sandbox's own copies can be deleted; deleting a main-line document
   * from a sandbox is refused.
   */
  @Override
  protected void deleteDocument(PDocument document, boolean force)
    throws MDSIOException, ConcurrentDocChangeException
  {
    // Uses the same stored-path test as saveDocument. A main-line document seen through a sandbox
    // fails the test and gets PM_REPOS_DEL_ERROR with its main-line name.
    DocumentName sbName = sandboxName(document.getPContext(), document.getDocumentName());
    if (sbName == null)
      super.deleteDocument(document, force);
    else if (((DBPDocument)document).getDBPath().getFullPath().equals(sbName.getAbsoluteName()))
      super.deleteDocument(rename(document, sbName), force);
    else
      throw new MDSIOException(null, MDSExceptionKey.PM_REPOS_DEL_ERROR,
                               new Object[] { document.getDocumentName().getAbsoluteName() });
  }

  /** The name of the sandbox copy when the context works on the document in a sandbox. */
  private static DocumentName sandboxName(PContext pContext, DocumentName name)
  {
    // No sandbox name is returned when there is no context, when the name already is a sandbox
    // name, or when the version context is not a sandbox one. The second check keeps a copy from
    // being nested under another sandbox.
    if (pContext == null || name.isSandboxName()
        || !(pContext.getVersionContext() instanceof SandboxVersionContext))
      return null;
    // The sandbox context decides which sandbox, if any, covers this name. Null leaves the
    // document on the main line.
    String sandbox = ((SandboxVersionContext)pContext.getVersionContext()).getMatchingSandboxName(name);
    try
    {
      // The copy's name is the sandbox root followed by the full main-line name. Any failure while
      // building it becomes unchecked, because getStoreDocument declares no checked exception.
      return sandbox == null ? null :
             DocumentName.create(SandboxUtils.getSandboxRoot(sandbox) + name.getAbsoluteName());
    }
    catch (Exception e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  /** The same stored version under another name. */
  private PDocument rename(PDocument doc, DocumentName name)
  {
    // Only the name changes. The new DBPDocument keeps the same DBPath and GUID, so it still
    // points at the stored rows of the original. The argument must be a DBPDocument.
    DBPath path = ((DBPDocument)doc).getDBPath();
    return new DBPDocument(doc.getPContext(), name, (DBMetadataStore)getMetadataStore(), path,
                           path.getGUID());
  }

  @Override
  protected BaseReposAccess createReposAccess(DatabaseContext dbConf)
  {
    // The ShreddedReposAccess casts elsewhere in this class depend on this type.
    return new ShreddedReposAccess(this, dbConf);
  }

  @Override
  protected DependencyParser createDocumentParser(DocumentName docName, Document domDoc)
  {
    return new DependencyParser(docName, domDoc);
  }

  @Override
  protected DependencyParser createDocumentParser(DocumentName docName, InputSource inputSource)
    throws MDSIOException
  {
    return new DependencyParser(docName, inputSource);
  }

  @Override
  protected DBPath createOrSaveXMLDocument(DocumentName docReference, MDSGUID mdsGuid, long docID,
                                           long commitedLowCN, int curVersion,
                                           DependencyParser parser, Document domDoc,
                                           String versionComment, boolean isNew, boolean isForce,
                                           Long checksum, Long lineageID,
                                           DBContentType contentType)
    throws MDSIOException, ConcurrentDocChangeException
  {
    Element root = domDoc.getDocumentElement();
    // A root without a namespace gets the empty URI. A DOM built without namespace awareness has
    // no local name, so the node name is used: an a:root element parsed that way gives QName("",
    // "a:root").
    QName elem = new QName(root.getNamespaceURI() == null ? "" : root.getNamespaceURI(),
                           root.getLocalName() != null ? root.getLocalName() : root.getNodeName());
    try
    {
      ShreddedReposAccess access = (ShreddedReposAccess)getOrCreateReposAccess();
      // The path row is prepared first so that shredding and dependencies can use its content and
      // document ids. A new document passes -1 as its document id. The XML_STRUCTURED content type
      // is used whatever contentType was passed in.
      DBPath path = access.preparePathForInsert(docReference.getAbsoluteName(), mdsGuid, DOCUMENT,
                                                elem, null, domDoc.getXmlVersion(),
                                                domDoc.getXmlEncoding(), versionComment,
                                                DBContentType.XML_STRUCTURED, isNew ? -1 : docID,
                                                commitedLowCN, curVersion, isForce, checksum,
                                                lineageID);
      // The shredded rows are stored under this connection's tenant.
      access.shred(domDoc, path.getContentID(), getTenantId());
      // On a save, the old untyped dependencies are removed before the parser's current ones are
      // inserted, so references dropped from the document do not remain. A new document has none
      // to remove.
      if (!isNew)
        access.removeUntypedDependencies(path.getDocumentID());
      DBDependency.insertUntypedDependencies(path.getDocumentID(), parser.getDependencies(),
                                             getOrCreateDBConnection(), access.getConnectionManager(),
                                             getPartitionID());
      return path;
    }
    catch (MDSIOException e)
    {
      // Rethrown unchanged so its own message key is kept. Other MDS and SQL failures are wrapped
      // with the save-error key and the document name.
      throw e;
    }
    catch (MDSException | SQLException e)
    {
      throw new MDSIOException(e, MDSExceptionKey.PM_SAVE_REPOS_ERROR,
                               new Object[] { docReference.getAbsoluteName() });
    }
  }

  @Override
  protected DBPath createOrSaveXMLDocument(DocumentName docReference, MDSGUID mdsGuid, long docID,
                                           long commitedLowCN, int curVersion,
                                           DependencyParser parser, InputSource inputSource,
                                           String versionComment, boolean isNew, boolean isForce,
                                           Long checksum, Long lineageID,
                                           DBContentType contentType)
    throws MDSIOException, ConcurrentDocChangeException
  {
    // A caller may pass a parser already built over the same input; otherwise one is made here.
    // The parser's DOM is what the DOM form shreds.
    if (parser == null)
      parser = createDocumentParser(docReference, inputSource);
    return createOrSaveXMLDocument(docReference, mdsGuid, docID, commitedLowCN, curVersion, parser,
                                   parser.getDOMDocument(), versionComment, isNew, isForce,
                                   checksum, lineageID, contentType);
  }

  @Override
  protected InputSource readXMLDocument(PDocument document) throws MDSIOException
  {
    return readXMLDocument(document.getDocumentName(), ((DBPDocument)document).getDBPath());
  }

  @Override
  protected InputSource readXMLDocument(DocumentName docName, DBPath dbPath) throws MDSIOException
  {
    // The content id and GUID of the stored path pick the rows to assemble. Null means nothing was
    // assembled and is reported as DocumentNotFoundException.
    String xml = ((ShreddedReposAccess)getOrCreateReposAccess())
                   .assemble(dbPath.getContentID(), dbPath.getGUID());
    if (xml == null)
      throw new DocumentNotFoundException(MDSExceptionKey.PM_READ_DOC_NOT_EXIST_IN_REPOS, docName);
    InputSource src = new InputSource(new StringReader(xml));
    // The system id is set to the document's absolute name, so a parser reading this source
    // resolves relative references and reports errors against that name.
    src.setSystemId(docName.getAbsoluteName());
    return src;
  }

  @Override
  protected void saveXMLDocument(DependencyParser parser, long contentID, long documentID,
                                 TenantId tenantID)
    throws SQLException, MDSIOException, ConcurrentDocChangeException
  {
    ShreddedReposAccess access = (ShreddedReposAccess)getOrCreateReposAccess();
    // The old rows are deleted before the new shred, so the content id ends up holding only the
    // new document's rows. The document row is then touched by its id.
    access.deleteShredded(contentID);
    access.shred(parser.getDOMDocument(), contentID, tenantID);
    access.touchDocument(documentID);
  }

  @Override
  protected BaseDBMSDeleteSupport getDeleteSupport()
  {
    // Built on first use and reused afterwards.
    if (mDeleteSupport == null)
      mDeleteSupport = new ShreddedDBMSDeleteSupport(this);
    return mDeleteSupport;
  }

  private static final String DOCUMENT = "DOCUMENT";

  private boolean mFormatXMLOnLoad;
  /**
   * Starts true, matching the DBPlatform default for assembling XML in the middle tier.
   */
  private boolean mAssembleXMLInMidTier = true;
  private DBMSConnectionVersionSupport mVersionSupport;
  private ShreddedDBMSDeleteSupport mDeleteSupport;
}
