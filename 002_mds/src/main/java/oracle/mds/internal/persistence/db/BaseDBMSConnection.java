package oracle.mds.internal.persistence.db;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamResult;

import oracle.adf.share.perf.TimerToken;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.change.DocumentChange;
import oracle.mds.config.ContentConfig;
import oracle.mds.config.ContentOptions;
import oracle.mds.config.ContentType;
import oracle.mds.config.FileTypeManager;
import oracle.mds.config.PConfig;
import oracle.mds.core.Predicate;
import oracle.mds.dependency.DependencyRegistry;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.cache.SizeUtil;
import oracle.mds.internal.dependency.Dependency;
import oracle.mds.internal.dependency.DependencyParser;
import oracle.mds.internal.persistence.ChecksumProvider;
import oracle.mds.internal.persistence.ContentAnalyzer;
import oracle.mds.internal.persistence.DeploymentContext;
import oracle.mds.internal.persistence.DocElemGUIDHandler;
import oracle.mds.internal.persistence.DocElementPassedException;
import oracle.mds.internal.persistence.InternalPTransaction;
import oracle.mds.internal.persistence.MDSGUIDImpl;
import oracle.mds.internal.persistence.MSConnectionDeploySupport;
import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.persistence.PManagerVersionSupportImpl;
import oracle.mds.internal.persistence.PPackageImpl;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.persistence.db.fcf.AbstractResultCallback;
import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.internal.persistence.db.fcf.ResultCallback;
import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.security.PermissionHelper;
import oracle.mds.internal.type.annotation.AnnotationPropertyName;
import oracle.mds.internal.type.annotation.TypeAnnotationProvider;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.internal.util.xml.DOMUtil;
import oracle.mds.internal.util.xml.SAXHelper;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.internal.versioning.VersionContextType;
import oracle.mds.multitenancy.InvalidTenantScopeException;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.multitenancy.TenantPredicate;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Id;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.MOName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.ConnectionOptions;
import oracle.mds.persistence.DocumentExistsException;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PPackage;
import oracle.mds.persistence.PResource;
import oracle.mds.persistence.ResourceNotFoundException;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.sandbox.persistence.MSConnectionSandboxSupport;
import oracle.mds.type.TypeManager;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.persistence.PManagerVersionSupport;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public abstract class BaseDBMSConnection extends MetadataStoreConnection implements DependencyRegistry
{
	/**
	 * Creates a new connection to the given database metadata store.
	 */
	protected BaseDBMSConnection(DBMetadataStore store, DatabaseContext dbContext, DBPlatform plat,
	                             MDSTimer partitionReadTimer, MDSTimer partitionWriteTimer, MDSTimer checkDocumentsTimer, TenantId tenantId)
	{
		super(store, tenantId);

		mDBContext = dbContext;
		mPartitionID = store.getPartitionID();
		mDBPlatform = plat;
		// The repository version read here drives every reposHasFeature check for this connection.
		mReposVer   = (String) store.getInternalProperty("dbrepos.version");

		// Track documents until the doc is commited or rolled back
		mModifiedDocList = new ArrayList<PDocument>();

		// Objects whose permissions must be purged at the next commit.
		mPurgedMOList = new ArrayList<MOName>();

		mRepositoryPartitionReadDocumentTimer = partitionReadTimer;
		mRepositoryPartitionWriteDocumentTimer = partitionWriteTimer;
		mCheckDocumentsTimer = checkDocumentsTimer;
	}

		/**
		 * Returns a placeholder for a document absent in the labelled view, carrying the
		 * commit-number window in which it was absent. The context must belong to this
		 * connection's tenant, or checkTenantContext throws.
		 */
		public PDocument getMissingPDocument(PContext pContext, DocumentName name)
    throws MDSIOException
  {
    checkTenantContext(pContext, "getMissingPDocument");

    // VC is only used on documents in shadow in the customization store
    // so no need to deal with the customization scope here.    
    VersionContextImpl vCtx = (VersionContextImpl)pContext.getVersionContext();

    Label matchingLabel = null;
    // While SB <-> trunk transitions must match on sandboxName, 
    // other label matching is all mainline context.
    if ( vCtx.getType() == VersionContextType.SANDBOX_VERSION_CONTEXT )
    {
      // Special handling of missing customization documents on sandboxes
      DocumentName docName = name;
      // Sandbox document names are mapped to their mainline name before label lookup, because
      // labels for sandbox/trunk transitions are keyed by the mainline name.
      if ( name.isSandboxName() )
      {
        docName = (DocumentName)NamingUtil.getMainlineDocumentName(name);
      }
      matchingLabel = vCtx.getMatchingLabel(docName);
    } 
    else
      matchingLabel = vCtx.getMatchingLabel(name);
      
    // No label matches this document in the version context, so there is nothing to describe and
    // the caller gets null.
    if ( matchingLabel == null )
    {
      return null;
    }

    // get the commitNum for the label
    long labelCn = ((DBLabelImpl)matchingLabel).getCommitNumber();

    StringBuffer sql = new StringBuffer();

    //First get the lowCN value
    sql.append("SELECT ");
    // Builds a two-column single-row select. lowcn is the latest commit at or before the label
    // where a document version ended. highcn is the earliest commit after the label where a later
    // version began. Together they bracket the gap in which the document was absent for that
    // label. For example, with a label CN of 100, versions closing at 90 and reopening at 130 give
    // lowcn 90 and highcn 130.
    sql.append(" (SELECT MAX(").append("PATH_HIGH_CN").append(") FROM ").append("MDS_PATHS")
       .append(" WHERE ").append("PATH_FULLNAME").append(" = ? AND ")
       .append("PATH_HIGH_CN").append(" <= ? AND ")
       .append("PATH_PARTITION_ID").append(" = ? AND ")
       .append("PATH_VERSION").append(" >0 AND ")
       .append("PATH_TYPE").append(" = '").append("DOCUMENT").append("') as lowcn, ");

    //Now get the highCN value
    sql.append(" (SELECT MIN(").append("PATH_LOW_CN").append(") FROM ").append("MDS_PATHS")
       .append(" WHERE ").append("PATH_FULLNAME").append(" = ? AND ")
       .append("PATH_LOW_CN").append(" > ? AND ")
       .append("PATH_PARTITION_ID").append(" = ? AND ")
       .append("PATH_VERSION").append(" >0 AND ")
       .append("PATH_TYPE").append(" = '").append("DOCUMENT").append("') as highcn ");

    // The subqueries need a FROM clause on every platform, so the platform supplies its dual-table
    // form (or an empty one) here.
    sql.append(mDBPlatform.getFromDualSQL());

    ResultCallback rcb = new ResultCallback()
    {

      public Object handleRow(ResultSet rs)
        throws SQLException
      {
        // getLong returns 0 for SQL NULL, so an aggregate over no rows reads as 0 in either
        // column.
        Long lowCn = rs.getLong(1);
        Long highCn = rs.getLong(2);
        // A highcn of 0 means no later version exists, so it is passed on as null, meaning the gap
        // is open-ended. lowcn stays 0 in that case.
        if ( highCn.longValue() == 0 )
          highCn = null;
        return new Long[] { lowCn, highCn };
      }
    };

    String absName = name.getAbsoluteName();

    TenantPredicate tenantPredicate = getTenantPredicateForResource(name);
    BaseReposAccess access = getOrCreateReposAccess(tenantPredicate);

    // The bind order must match the placeholders: name, label CN and partition for the lowcn
    // subquery, then the same three again for highcn.
    List<BindVar> bindVars = new ArrayList<BindVar>();

    bindVars.add(BindVar.getString(absName));
    bindVars.add(BindVar.getLong(labelCn));
    bindVars.add(BindVar.getInt(mPartitionID));
    bindVars.add(BindVar.getString(absName));
    bindVars.add(BindVar.getLong(labelCn));
    bindVars.add(BindVar.getInt(mPartitionID));

    @SuppressWarnings("unchecked")
    List<Long[]> lsLst = access.executeQuery(sql.toString(), 1, true, bindVars, null, rcb);

    // The missing document takes the global tenant only when the resource resolves to the global
    // repository; otherwise it belongs to this connection's tenant.
    TenantId docTenantId = tenantPredicate == TenantPredicate.GLOBAL_ONLY ? TenantId.GLOBAL : getTenantId();
    // An empty result is treated as "never existed before the label": lowCN 0 and no upper bound.
    if ( lsLst.isEmpty() )
    {
      return new MissingPDocument(pContext, getMetadataStore(), name, 0L, (Long)null, docTenantId);
    }
    Long[] lsdata = lsLst.get(0);
    return new MissingPDocument(pContext, getMetadataStore(), name, lsdata[0], lsdata[1], docTenantId);
  }

	public MSConnectionDeploySupport getDeploySupport()
	{
		// Deploy support exists only when the repository version supports deployment management.
		// Otherwise this returns null on every call.
		if ((mDeploySupport == null) && reposHasFeature(DBPlatform.ReposFeature.DEPLOY_MGMT))
    {
			mDeploySupport = new DBMSCDeploySupport(this);
    }
		return mDeploySupport;
	}

	/**
		Get the repository version number
	 */
	public String getRepositoryVersion()
	{
		return mReposVer;
	}

	/**
	 * Get whether this repository supports a given feature
	 */
	public boolean reposHasFeature(DBPlatform.ReposFeature feature)
	{
		return mDBPlatform.hasFeature(feature, getRepositoryVersion());
	}


	/**
	 * Add a given dependency to the repository
	 *
	 * @param fromMOName Dependent's RN in MDS notation
	 * @param fromPartID Id of dependent part
	 * @param toMOName Independent's RN in MDS notation
	 * @param toPartID Id of independent part
	 * @throws MDSRuntimeException thrown if there is a problem inserting the dependency
	 */
	public void registerDependency(MOName fromMOName, Id fromPartID, MOName toMOName, Id toPartID)
	{
		List<Dependency> dependencyList = new ArrayList<Dependency>(1);
		Dependency dependency = new Dependency(fromPartID, toMOName, toPartID);
		dependencyList.add(dependency);
		Connection conn = null;
		ConnectionManager connMgr = null;
		try
		{
			conn = getOrCreateDBConnection();
			connMgr = getReposAccess().getConnectionManager();
			// Dependency writes are part of the transaction, so they force commit through the
			// critical section.
			setCriticalSectionRequired(true);
      //Lets use the mDocIdmap as a cache of documentID for fromMOName.
      long docID = (Long)mDocIdmap.get(fromMOName.getAbsoluteName());
			DBDependency.insertUntypedDependencies(docID, dependencyList, conn, connMgr, getPartitionID());
		}
		catch (java.sql.SQLException e)
		{
			MDSDBIOException ioe = new MDSDBIOException(e, conn, connMgr, false);
			throw new MDSRuntimeException(ioe, MDSExceptionKey.DBDEPENDENCY_INSERT_FAILED,
				                            new Object[] {fromMOName, fromPartID, toMOName, toPartID});
		}
    catch (MDSIOException e)
		{
			throw new MDSRuntimeException(e, MDSExceptionKey.DBDEPENDENCY_INSERT_FAILED,
				                            new Object[] {fromMOName, fromPartID, toMOName, toPartID});
    }
	}

	/**
	 * Delete all dependencies for a given dependent
	 *
	 * @param fromMOName Dependent's RN in MDS notation
	 * @throws MDSRuntimeException thrown if there is a problem deleting the dependency
	 */
	public void unregisterAllDependencies(MOName fromMOName)
	{
		try
		{
			setCriticalSectionRequired(true);
			DBDependency.removeAllUntypedDependencies(fromMOName, getOrCreateReposAccess());
		}
		catch (MDSIOException e)
		{
			throw new MDSRuntimeException(e, MDSExceptionKey.DBDEPENDENCY_REMOVE_FAILED, new Object[] { fromMOName });
		}
	}

	void addPurgedMO(MOName purgedMO)
	{
		if (purgedMO != null)
			mPurgedMOList.add(purgedMO);
	}

	void addPurgedMOs(List<MOName> purgedMOs)
	{
		if (purgedMOs != null)
			mPurgedMOList.addAll(purgedMOs);
	}


	// ============ PStore Interface methods ==================

	/**
	 * Creates a new package for a given package name
	 *
	 * @param pContext non-null context for creating new package
	 * @param pkgName non-null full MDS package name of the new folder
	 * @return PPackage handle representing this new pkg
	 * @throws MDSIOException if error in creating package or if it already exists
	 */
	@Override
	protected PPackage createStorePackage(PContext pContext, PackageName pkgName)
		throws MDSIOException
	{
		checkTenantContext(pContext, "createStorePackage");

		// The root package always exists, so creating it just returns it.
		if (pkgName.getAbsoluteName().equals("/"))
			return getPackage(pContext, pkgName);

		DBPath pkgPath = null;
		BaseReposAccess access = getOrCreateReposAccess();

		try
		{
			pkgPath = access.getPath(pkgName.getAbsoluteName(), "PACKAGE");
		}
		catch (MDSException ex)
		{
			throw new MDSIOException(ex, MDSExceptionKey.PM_REPOS_PKG_CREATE_ERROR, pkgName, null);
		}
		// Creating a package that already exists is an error, not a lookup.
		if (pkgPath != null)
		{
			throw new MDSIOException(null, MDSExceptionKey.PM_REPOS_CREATE_ERROR_PKG_EXISTS, pkgName, null);
		}

		try
		{
			setCriticalSectionRequired(true);
			pkgPath = access.preparePathForInsert(pkgName.getAbsoluteName(),
        null, /*Only used to create pathIDs for documents*/
				"PACKAGE", null,
				null, null, null, null,
				null, -1, -1, -1, false, null, null);

			// create the PPackage instance for this new package
			PPackage ppackage = null;
			// Global connections record the new path as the global resource object. Tenant
			// connections record it as the tenant object.
			if (getTenantId().getTenantScope() == TenantScope.GLOBAL)
			{
				ppackage = DBStoreUtils.makePackageObj(pContext, pkgName, getMetadataStore(), pkgPath, null, getTenantId());
			}
			else
			{
				ppackage = DBStoreUtils.makePackageObj(pContext, pkgName, getMetadataStore(), null, pkgPath, getTenantId());
			}
			return ppackage;
		}
		catch (MDSException ex)
		{
			throw new MDSIOException(ex, MDSExceptionKey.PM_REPOS_PKG_CREATE_ERROR, pkgName, null);
		}
	}

	/**
	 * Creates a generic PDocument Instance for the given DocumentName
	 * in the given PContext with the provided non-null Document DOM
	 * implementation document.
	 *
	 * @param pContext non-null context for creating new doc
	 * @param docName non-null absolute name of new document
	 * @param domDoc non-null DOM representation of the document to be created
	 *
	 * @return non-null PDocument handle for the newly created document
	 * @throws oracle.mds.persistence.DocumentExistsException if document exists in the same context
	 * @throws MDSIOException if error in I/O
	 */
	@Override
	protected PDocument createStoreDocument(PContext pContext, DocumentName docName, Document domDoc)
		throws MDSIOException, DocumentExistsException
	{
		return (createDocWithComment(pContext, docName, domDoc, null /*version comment*/));
	}

	PDocument createDocWithComment(PContext pContext, DocumentName docName, Document domDoc, String versionComment)
		throws MDSIOException, DocumentExistsException
	{
		checkTenantContext(pContext, "createDocWithComment");

		TimerToken token = null;
		try
		{
			token = mRepositoryPartitionWriteDocumentTimer.start();
			if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
				MDSLogger.entering(NOUN_NAME, "createDocument", new Object[] { docName.getAbsoluteName() });

			DependencyParser bParser = null;
			try
			{
				bParser = createDocumentParser(docName, domDoc);
			}
			catch (MDSIOException e)
			{
				throw new MDSIOException(e, MDSExceptionKey.PM_REPOS_DOC_CREATE_ERROR, docName, null);
			}

			MDSGUID mdsGuid = (bParser != null ? bParser.getMDSGUID() : null);

			try
			{
				setCriticalSectionRequired(true);

        // For customization documents the content analyzer decides from the
        // file extension or configuration whether the document is streamed.
        Boolean isStreamed = false;
        // Streaming is decided in two stages. For customization documents, the extension or
        // configuration may mark them streamed. Any document not known to be streamed may still be
        // configured as unshredded XML. isStreamed stays a Boolean because the analyzer may return
        // null, which is treated like false.
        boolean isUnshreddedByConfig = false;
        boolean isUnshredded = false;
        if ( docName.isCustomizationName() )
        {
          ContentAnalyzer analyzer = new ContentAnalyzer(null, docName, getPConfig(), getFileTypeManager());
          isStreamed = analyzer.isStreamedByExtOrConfig();
        }

        // If the document is not known to be streamed, check the config
        // to see whether it is unshredded xml.
        if (isStreamed == null || isStreamed.equals(Boolean.FALSE))
        {
          isUnshreddedByConfig = isUnstructuredByConfig(docName, getPConfig());
        }
        // The config may have been overridden; we must only honor it if the repository will
        // handle the document that happens to be xml.
        boolean reposSupportsUnshreddedXML = reposHasFeature(DBPlatform.ReposFeature.XML_AS_STREAM);
        // An unshredded configuration is honoured only when the repository supports XML stored as
        // a stream. Otherwise the document falls back to structured storage.
        isUnshredded = reposSupportsUnshreddedXML ? isUnshreddedByConfig : false;
 
				BaseReposAccess access = getOrCreateReposAccess();
				DBPath docDBPath = null;

				// Streamed and unshredded documents are serialized from the DOM to bytes. Only
				// unshredded XML records the root element's QName and keeps the GUID. Plain
				// streams store neither.
				if ( (isStreamed != null && !isStreamed.equals(Boolean.FALSE)) || isUnshredded )
				{
          // We have a streamed document based on filename extension, configuration, or unshredded
          DBContentType dbContentType = DBContentType.STREAM;
					InputStream is = getInputStreamFromDOM(domDoc);
					QName qName = null;

          if ( isUnshredded )
          {
					  Element docElem = domDoc.getDocumentElement();
					  qName = new QName(docElem.getNamespaceURI(), docElem.getLocalName());
            dbContentType = DBContentType.XML_STREAM;
          }

					// The checksum is not computed for a DOM-sourced save. A null checksum is
					// passed through.
					boolean calculateChecksum = false;	// don't do that here
					docDBPath = access.saveStreamedDocument(docName, isUnshredded ? mdsGuid : null, dbContentType, new InputSource(is), qName,
						versionComment, -1, -1, -1, false, null, getLineageID(docName, pContext), calculateChecksum);
				}
        else
        // We have a non-streamed document
				{
					// Structured storage needs the parser. The parser must be non-null on this
					// path because its DOM is dereferenced directly.
					docDBPath = createOrSaveXMLDocument(docName, mdsGuid, -1, -1, -1, bParser, bParser.getDOMDocument(),
						versionComment, true, false, null, getLineageID(docName, pContext),DBContentType.XML_STRUCTURED);
				}
				PDocument doc = new DBPDocument(pContext, docName, (DBMetadataStore)getMetadataStore(), docDBPath, mdsGuid);

				if ( MDSTracer.DBSTORE.willTrace())
					DBStoreUtils.trace(this, "createDocWithComment(Document)", "Created document with DBPath=[{0}]", new Object[] { docDBPath });

				// Records the document id by absolute name so that registerDependency can later
				// find the id for this document without a query.
				mDocIdmap.put(docName.getAbsoluteName(), docDBPath.getDocumentID());
				mModifiedDocList.add(doc);
				mRepositoryPartitionWriteDocumentTimer.stop(token);
				return doc;
			}
			catch (MDSException ex)
			{
				// A name conflict from the repository becomes DocumentExistsException. When the
				// document has a GUID, the message says the conflict may be on name or GUID.
				if (ex.getErrorMsgKey().equals(MDSExceptionKey.REPOS_DOCUMENT_NAME_CONFLICT))
				{
					MDSExceptionKey msgKey = (mdsGuid != null) ? MDSExceptionKey.PM_CREATE_ERROR_DOC_EXISTS_NAME_OR_GUID :
																							 MDSExceptionKey.PM_REPOS_CREATE_ERROR_DOC_EXISTS;
					throw new DocumentExistsException(msgKey, docName);
				}
				throw new MDSIOException(ex, MDSExceptionKey.PM_REPOS_DOC_CREATE_ERROR, docName, null);
			}
		}
		finally
		{
			mRepositoryPartitionWriteDocumentTimer.cleanup(token);
		}
	}


	/**
	 * Creates a generic PDocument Instance for the given DocumentName in the PContext
	 * with the associated XML InputSource
	 *
	 * @param pContext non-null context for creating new doc
	 * @param docName non-null absolute name of new document
	 * @param inputSource data read from this InputSource and stored in the document
	 * @return non-null PDocument handle for the newly document
	 * @throws oracle.mds.persistence.DocumentExistsException if a document exists in the same context.
	 * @throws MDSIOException if unable to handle the input XML
	 */
	@Override
	protected PDocument createStoreDocument(PContext pContext, DocumentName docName, InputSource inputSource)
		throws MDSIOException, DocumentExistsException
	{
		return (createDocWithComment(pContext, docName, inputSource,
			null /*version comment*/));
	}

	PDocument createDocWithComment(PContext pContext, DocumentName docName, InputSource inputSource,
		String versionComment)
		throws MDSIOException, DocumentExistsException
	{
		checkTenantContext(pContext, "createDocWithComment");

		TimerToken token = null;

		try
		{
			token = mRepositoryPartitionWriteDocumentTimer.start();
			if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
				MDSLogger.entering(NOUN_NAME, "createDocument", new Object[] { docName.getAbsoluteName() });

			// Analyze the inputSource to see if this we have a document (or customization file) 
			// that should be handled as a streamed document or by the structured reposotory.
			DependencyParser bParser = null;
			// The analyzer inspects the input source to tell XML from other content. Afterwards
			// the input source must be re-read through analyzer.getInputSource(), because the
			// original may already be partly consumed.
			ContentAnalyzer analyzer = new ContentAnalyzer(inputSource, docName, getPConfig(), getFileTypeManager());
			boolean isXML = analyzer.isXML();
      boolean isUnshreddedByConfig = isUnstructuredByConfig(docName, getPConfig());
			boolean reposSupportsUnshreddedXML = reposHasFeature(DBPlatform.ReposFeature.XML_AS_STREAM);
      // The config may have been overridden; we must only honor it if the repository will
      // handle the document that happens to be xml.
			boolean isUnshredded = reposSupportsUnshreddedXML ? isUnshreddedByConfig : false;
			boolean supportsDeployMgmt = reposHasFeature(DBPlatform.ReposFeature.DEPLOY_MGMT);
      Long checksum = null;
      Long lineageID = null;
      // Checksum and lineage apply only when the repository supports deployment management. A
      // checksum supplied by the deployment context is preferred over a computed one.
      if ( supportsDeployMgmt )
      {
        checksum = getChecksum(docName, pContext);
        lineageID = getLineageID(docName, pContext);
      }
			try
			{
				if ( isXML && !isUnshredded )
				{
					// If we're not handling this streamed-- then parse the xml
					InputSource is = analyzer.getInputSource();
					// When no checksum was supplied, it is computed as a side effect of parsing. A
					// byte stream is wrapped in a CRC32 CheckedInputStream. A character stream is
					// checksummed in place instead.
					if ( checksum == null && supportsDeployMgmt )
					{
						if ( is.getByteStream() != null )
						{
							is.setByteStream(new CheckedInputStream(is.getByteStream(), new CRC32()));
						}
						else
						{
							// Operate in place on the character stream but don't wrap it with a checked stream.
							checksum = PersistenceUtils.getCRC32Checksum(is, true);
						}
					}
					bParser = createDocumentParser(docName, is);
					// The checksum is read only after parsing, once the checked stream has seen
					// all the bytes the parser consumed. The same three conditions as above
					// guarantee that the byte stream is the CheckedInputStream.
					if ( supportsDeployMgmt && checksum == null && is.getByteStream() != null )
					{
						checksum = ((CheckedInputStream)is.getByteStream()).getChecksum().getValue();
					}
				}
			}
			catch (MDSIOException e)
			{
				throw new MDSIOException(e, MDSExceptionKey.PM_REPOS_DOC_CREATE_ERROR, docName, null);
			}

			BaseReposAccess access = getOrCreateReposAccess();
			MDSGUID mdsGuid = (bParser != null ? bParser.getMDSGUID() : null);
			try
			{
				setCriticalSectionRequired(true);
				DBPath docDBPath = null;

        /*If it is a XML document and has not been configured for unshredded
        treat it as a regular document otherwise its a streamed document*/
				if ( isXML && !isUnshredded )
				{
					docDBPath = createOrSaveXMLDocument(docName, mdsGuid, -1, -1, -1, bParser,
						bParser.getDOMDocument(), versionComment, true, false, checksum, lineageID,DBContentType.XML_STRUCTURED);
				}
				else
				{
					// for streamed content we always calculate the checksum during
					// write
					boolean calculateChecksum = true;
					QName qName = null;
					InputSource src = analyzer.getInputSource();
					DBContentType contentType = DBContentType.STREAM;
					// The content is cloned into two copies. The first is parsed only up to the
					// root element to obtain its QName and GUID. The second, untouched copy is
					// what gets stored.
					if ( isUnshredded && isXML)
					{
						// Get the documentElement type for unshredded from one copy
						// of the content and store the other one
						InputSource[] cachedContents = PersistenceUtils.cloneNewInputSource(src, 2);
						Object[] docElemAndGuid = getDocumentElementAndGuid(docName, cachedContents[0]);
						qName = (QName)docElemAndGuid[0];
						mdsGuid = (MDSGUID)docElemAndGuid[1];
						src = cachedContents[1];
						contentType = DBContentType.XML_STREAM;
					}
					docDBPath = access.saveStreamedDocument(docName, isUnshredded ? mdsGuid : null, contentType,
						src, qName, versionComment,	-1, -1, -1, false, checksum, lineageID, calculateChecksum);
				}

				if ( MDSTracer.DBSTORE.willTrace())
					DBStoreUtils.trace(this, "createDocWithComment(InputSource)", "Created document with DBPath=[{0}]", new Object[] { docDBPath });

				// The handle takes its GUID from the stored path, which may hold a GUID generated
				// while saving.
				PDocument doc = new DBPDocument(pContext, docName, (DBMetadataStore)getMetadataStore(), docDBPath, docDBPath.getGUID());
				mDocIdmap.put(docName.getAbsoluteName(), docDBPath.getDocumentID());
				mModifiedDocList.add(doc);
				mRepositoryPartitionWriteDocumentTimer.stop(token);
				return doc;
			}
			catch (MDSException ex)
			{
				if (ex.getErrorMsgKey().equals(MDSExceptionKey.REPOS_DOCUMENT_NAME_CONFLICT))
				{
					MDSExceptionKey msgKey = (mdsGuid != null) ? MDSExceptionKey.PM_CREATE_ERROR_DOC_EXISTS_NAME_OR_GUID :
																							 MDSExceptionKey.PM_REPOS_CREATE_ERROR_DOC_EXISTS;
					throw new DocumentExistsException(msgKey, docName);
				}
				throw new MDSIOException(ex, MDSExceptionKey.PM_REPOS_DOC_CREATE_ERROR, docName, null);
			}
		}
		finally
		{
			mRepositoryPartitionWriteDocumentTimer.cleanup(token);
		}
	}


	/** Commit transactions in the current package.
	 *  This call will mark all elements that were added as part of this change
	 *  list prior to this call as permanent in the DB repository.
	 *  <b>Commit</b> marks the completion of any active transactions against the
	 *  repository. 
	 * @param pContext Allows passing of PContext for VERSION_ENABLED repositories.
	 * @throws MDSIOException if unable to commit the transactions
	 */
	@Override
	protected void commit(PContext pContext)
		throws MDSIOException
	{
		BaseReposAccess access = null;
		// A connection without a tenant uses the unfiltered predicate. Otherwise the context must
		// match the tenant and only tenant rows are committed.
		if (getTenantId() == null)
		{
			access = getReposAccess(TenantPredicate.NO_PRED);
		}
		else
		{
			checkTenantContext(pContext, "commit");
			access = getReposAccess(TenantPredicate.TENANT_ONLY);
		}
		// No repository access was ever created, so nothing was written and there is nothing to
		// commit.
		if (access == null)
			return;

    // Make sure if the sandbox is in a bad state that we don't try to commit
    // For now just thrown a runtime exception.
		MSConnectionSandboxSupport mscss = getSandboxSupport();
		// Commit is refused while the sandbox is in an invalid state. This throws a runtime
		// exception rather than MDSIOException.
		if ( !mscss.isSandboxInValidState(pContext) )
		{
			throw new MDSRuntimeException(MDSExceptionKey.INVALID_SANDBOX_STATE, (Object[])null);
		}

    // Determine the user at the mds-oracle layer so it can be used to sign the change
    String verCreator = pContext.getVersionCreator();
    // This *should* never happen but if no versionCreator we will attribute the transaction to 'mdsInternal'
    if ( verCreator == null )
      verCreator = "mdsInternal";

		// Commit normally goes through the repository's critical section. It may skip it only when
		// no write was flagged, some path explicitly flagged "not required", and no document was
		// created or saved in this transaction. All three must hold.
		boolean commitThroughCriticalSection = true;

		// Allow bypassing of writes if no documents were created/modified
		if ( !mCriticalSectionRequired
			&& mCriticalSectionNotRequired
			&& mModifiedDocList.isEmpty() )
		{
			commitThroughCriticalSection = false;
		}

		Object[] returnValues = null;
		// The returned array is indexed positionally: [0] commit number, [3] commit time, [4]
		// whether the critical section was actually used. The repository may override the flag
		// passed in.
		returnValues = access.commit(false, commitThroughCriticalSection, 0, verCreator);

		commitThroughCriticalSection = (Boolean)returnValues[4];

		// Commit data is applied and the modified list cleared only when a real commit happened.
		// Otherwise the documents stay listed for a later commit or rollback.
		if (commitThroughCriticalSection)
		{
			long commitNumber = -1;
			commitNumber = (Long)returnValues[0];

			Timestamp commitDBTime = (Timestamp)returnValues[3];
			setCommitData(commitNumber, commitDBTime);

			mLatestCommitNumber = commitNumber;
			mModifiedDocList.clear();
		}

		// Auto-purge and permission purging run after every commit, whether or not a write
		// occurred, so grants for purged objects are dropped even on a bypassed commit.
		scheduleAutoPurge();	
		purgePermissions();

		// Both flags are reset so that the next transaction starts from "nothing written".
		mCriticalSectionRequired = false;
		mCriticalSectionNotRequired = false;
	}

	/** Delete a package specified here.
	 * @param pPackage handle on the package which should be deleted.
	 * @param force whether to delete the package together with its contents
	 * @throws MDSIOException thrown if unable to delete the package or if the
	 * package is non-empty
	 */
	@Override
	protected List<DocumentChange> deletePackage(PPackage pPackage, boolean force)
		throws MDSIOException
	{
		PackageName pkgName = pPackage.getPackageName();
		PPackageImpl pkgImpl = (PPackageImpl)pPackage;
		Object resourceObj = null; //internal Object
		List<DocumentChange> documentChanges = new ArrayList<DocumentChange>();
		checkTenantContextForWrite(pPackage, "deletePackage");
		if (getTenantId() != null && getTenantId().getTenantScope() == TenantScope.TENANT)
		{
			resourceObj = pkgImpl.getTenantResourceObject();
		}
		else
		{
			resourceObj = pkgImpl.getGlobalResourceObject();
		}

		DBPath pkgPath = null;
		// Only a DBPath resource object can be deleted. Anything else, including null, means the
		// package is not stored in this repository, and no changes are returned.
		if ( resourceObj instanceof DBPath)
			pkgPath = (DBPath)resourceObj;

		if (pkgPath == null)
			return documentChanges;

		if ( MDSTracer.DBSTORE.willTrace())
			DBStoreUtils.trace(this, "deletePackage()", "Deleting package DBPath=[{0}]", new Object[] { pkgPath });

		long pathID = pkgPath.getDocumentID();
		setCriticalSectionRequired(true);
		if (force)
		{
			documentChanges = getOrCreateReposAccess().deletePackageWithForce(pkgName.getAbsoluteName(), pPackage.getTenantId());
		}
		else
		{
			int result = getOrCreateReposAccess().deletePackage(pathID);
			// A result of -1 from a non-forced delete means the package still has contents.
			if (result == -1)
			{
				throw new MDSIOException(null, MDSExceptionKey.PM_DELPKG_FAILED_NOT_EMPTY, pkgName, null);
			}
		}
		// The cached path is cleared so the handle no longer refers to the deleted row.
		pkgImpl.clearResourceObject();

		return documentChanges;
	}

	/**
	 * Delete a Document specified here.
	 * @param document handle on the document which should be deleted.
	 * @throws MDSIOException thrown if unable to delete the Document
	 */
	@Override
	protected void deleteDocument(PDocument document, boolean force)
		throws MDSIOException, ConcurrentDocChangeException
	{
		// Delete a document from the repository.
		TimerToken token = null;

		try
		{
			token = DELETE_DOCUMENT_TIMER.start();
			if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
				MDSLogger.entering(NOUN_NAME, "deleteDocument", new Object[] { document.getDocumentName().getAbsoluteName()});

			checkTenantContextForWrite(document, "deleteDocument");
			DBPath dbPath = null;
			// Do  something only if name was created from the same mdsmetadata store
			if (!(document instanceof DBPDocument))
				return;

			dbPath = ((DBPDocument)document).getDBPath();

			if ( MDSTracer.DBSTORE.willTrace())
				DBStoreUtils.trace(this, "deleteDocument()", "Deleting documeting DBPath=[{0}]", new Object[] { dbPath });

			setCriticalSectionRequired(true);
			BaseReposAccess access = getOrCreateReposAccess();
			long docID = dbPath.getDocumentID();
			String documentName = document.getDocumentName().getAbsoluteName();
			// Deletion passes the committed lowCN and version so the repository can detect a
			// concurrent change. Untyped dependencies of the document are removed with it.
			access.deleteDocument(docID, documentName, dbPath.getCommitedLowCN(), dbPath.getVersionNumber(), force);
			access.removeUntypedDependencies(docID);

			DELETE_DOCUMENT_TIMER.stop(token);
		}
		catch (MDSIOException dbe)
		{
			throw new MDSIOException(dbe, MDSExceptionKey.PM_REPOS_DEL_ERROR, document.getDocumentName(), null);
		}
		finally
		{
			DELETE_DOCUMENT_TIMER.cleanup(token);
		}
	}

	@Override
	protected MetadataStore getMetadataStore()
	{
		return super.getMetadataStore();
	}

	@Override
	protected void checkDocument(PContext pContext, DocumentName documentName, PDocument document)
		throws ResourceNotFoundException
	{
		checkTenantContext(pContext, "checkDocument");

		super.checkDocument(pContext, documentName, document);
		VersionContext versionContext = pContext.getVersionContext();
		Label label = null;
		
		if ( versionContext != null )
    {
	    label = pContext.getVersionContext().getMatchingLabel(documentName);
  	}
		// Even a document that passes the base check is reported missing when its row was closed
		// before, or without, the matching label.
		Long highCN = ((DBPDocument)document).getDBPath().getHighCN();
		if (wasDeletedOrRenamed(label, highCN))
		{
			throw new ResourceNotFoundException(documentName, true);
		}
	}


	/**
	 * Read a PDocument from the store. This method is invoked from the standard <code>readDocument</code>
	 * implementation from the MetadataStore class.
	 * @param document the document to read form the store
	 * @return the input source for the document!
	 */
	@Override
	protected InputSource readDocument(PDocument document)
		throws MDSIOException
	{
		MDSTimer appLevelReadDocumentTimer = getReadDocumentTimer();
		TimerToken  repToken    = null;
		TimerToken  appToken    = null;
		try
		{
			checkTenantContextForRead(document, "readDocument");
			InputSource ret = null;
			repToken = mRepositoryPartitionReadDocumentTimer.start();
			appToken = appLevelReadDocumentTimer.start();

			if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
				MDSLogger.entering(NOUN_NAME, "readDocument", new Object[] { document.getDocumentName().getAbsoluteName()});

			DocumentName docReference = document.getDocumentName();

			// Doc not found exception must be thrown if
			// there is no document found for the given DocumentName
			DBPath path = ((DBPDocument)document).getDBPath();
			if (path == null)
				throw new oracle.mds.persistence.DocumentNotFoundException(MDSExceptionKey.PM_READ_DOC_NOT_EXIST_IN_REPOS, docReference);

			if ( MDSTracer.DBSTORE.willTrace())
				DBStoreUtils.trace(this, "readDocument()", "Reading document DBPath=[{0}]", new Object[] { path });

			TenantPredicate tenantPredicate = null;

			// Reads go to the repository that owns the document's tenant scope.
			if (document.getTenantId().getTenantScope() == TenantScope.GLOBAL)
			{
				tenantPredicate = TenantPredicate.GLOBAL_ONLY;
			}
			else
			{
				tenantPredicate = TenantPredicate.TENANT_ONLY;
			}

			if ( path.isStreamedDocument() )
			{
				try
				{
          InputStream is = getOrCreateReposAccess(tenantPredicate).loadStreamedDocument(docReference, path.getContentID());
					ret = new InputSource(new DBInputStream(is, this));
				}
				catch (DocumentNotFoundException dbe)
				{
					throw dbe;
				}
				catch (MDSIOException dbe)
				{
					throw new MDSIOException(dbe, MDSExceptionKey.PM_READ_REPOS_ERROR, docReference, null);
				}
			}
			else
			{
				if ( DBContentType.XML_STREAM == path.getContentType() )
				{
					try
					{
						Reader reader = getOrCreateReposAccess(tenantPredicate).loadCharStreamedDocument(docReference, path.getContentID());
					  ret = new InputSource(new DBReader(reader, this));
					}
					catch (MDSIOException dbe)
					{
						// A not-found error passes through unwrapped so callers can still catch it
						// by type.
						if ( dbe instanceof DocumentNotFoundException )
							throw dbe;
						else
							throw new MDSIOException(dbe, MDSExceptionKey.PM_READ_REPOS_ERROR, docReference, null);
					}
				}
				else
				{
					ret = readXMLDocument(document);
				}
			}
			mRepositoryPartitionReadDocumentTimer.stop(repToken);
			appLevelReadDocumentTimer.stop(appToken);
			return ret;
		}
		finally
		{
			mRepositoryPartitionReadDocumentTimer.cleanup(repToken);
			appLevelReadDocumentTimer.cleanup(appToken);
		}
	}

	/** **************************************************************
	 * Called to close the repository's persistent resources.
	 ****************************************************************** */
	public void doClose()
	{
		BaseReposAccess access = null;
		try
		{
			// Closes the shared access if one exists. The field keeps its reference; only the
			// local variable is cleared.
			if (getTenantId() == null)
			{
				access = getReposAccess(TenantPredicate.NO_PRED);
			}
			else
			{
				access = getReposAccess();
			}
		}
		catch (MDSIOException e)
		{
			throw new MDSRuntimeException(e);
		}
		if (access != null)
		{
			try
			{
				access.close();
			}
			finally
			{
			  access = null;
			}
		}
	}


	/** Check document exists in the repository using a list of patterns. This method returns
	 *  existence flags for each pattern.
	 * @param docNamePatterns list of patterns to check existence
	 * @param tenantPredicate tenant predicate used to access the repository
	 * @return returns the existence flag for each pattern
	 * @throws MDSIOException thrown if unable to check document existence the repository
	 */
	public String[] checkDocumentExistence(List<String> docNamePatterns, TenantPredicate tenantPredicate)
		throws MDSIOException
	{
		// NOTE: we need to confirm here if we need to have pattern matching like the customization
		// one. If yes, the sql statement needs to change.
		String[] existenceFlags = null;
		TimerToken token = null;

		try
		{
			token = mCheckDocumentsTimer.start();
			BaseReposAccess access = getOrCreateReposAccess(tenantPredicate);

			// Returns one existence flag per pattern, in the same order as the input list.
			String[] patterns =  docNamePatterns.toArray(new String[docNamePatterns.size()]);
			existenceFlags = access.checkDocumentExistence(patterns);

			mCheckDocumentsTimer.stop(token);
		}
		finally
		{
			mCheckDocumentsTimer.cleanup(token);
		}

		return existenceFlags;

	}

  /**
   * Bulk request for a list of document names to those that exist
   * in context of a PContext.
   * @param pctx PContext containing the required repository scope info
   * @param docNames List of DocumentName object for document names to
   *                 be checked for existence.
   * @throws MDSIOException on repository access errors
   */
	public List<DocumentName> getExistingDocumentNames(PContext pctx, List<DocumentName> docNames) throws MDSIOException
	{
		checkTenantContext(pctx, "getExistingDocumentNames");
		BaseReposAccess access = getOrCreateReposAccess();
		return access.getExistingDocumentNames(pctx, docNames);
	}

  /**
   * Fetches the values of the given predicates for a document from the repository.
   * @param docName absolute name of the document
   * @param predicates predicates whose values are requested
   * @param label label of the document
   * @param sbName sandbox name
   * @param sbLabel sandbox label
   * @return the values for each predicate
   * @throws oracle.mds.persistence.MDSIOException on repository access errors
   */
  public Map<Predicate, List<String>> getPredicateValues(String docName, List<Predicate> predicates,
                                               DBLabelImpl label, String sbName, DBLabelImpl sbLabel)
    throws MDSIOException
  {
    try
    {
      // find the right access (global vs. tenant)
      TenantPredicate tenantPredicate = getTenantPredicateForResource(DocumentName.create(docName));
      BaseReposAccess access = getOrCreateReposAccess(tenantPredicate);

      return access.getPredicateValues(docName, predicates, label, sbName, sbLabel);
    }
    catch (InvalidReferenceException ex)
    {
      throw new MDSRuntimeException(ex);
    }
    catch (InvalidReferenceTypeException ex)
    {
      throw new MDSRuntimeException(ex);
    }
  }

		// ========== Convenience (overridden) methods ================

	@Override
	protected PDocument getStoreDocument(DocumentName docName, PContext pContext, boolean includeDeletedDoc)
	{
		checkTenantContext(pContext, "getStoreDocument");
		DBMetadataStore store = (DBMetadataStore)getMetadataStore();
		// Now check if the document exists in the repository
		MDSTimer getDocumentTimer = super.getGetDocumentTimer();
		TimerToken token = null;

		try
		{
			token = getDocumentTimer.start();

			if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
				MDSLogger.entering(NOUN_NAME, "getDocument",
				                   new Object[] { docName.getAbsoluteName(), "includeDeletedDoc=" + includeDeletedDoc});

			TenantPredicate tenantPredicate = getTenantPredicateForResource(docName);
			BaseReposAccess access = getOrCreateReposAccess(tenantPredicate);

			Label label = getLabel(pContext, docName);
			DBPath docPath = access.getPath(docName.getAbsoluteName(), null, "DOCUMENT", label, -1, includeDeletedDoc);

			if (MDSTracer.DBSTORE.willTrace())
				DBStoreUtils.trace(this, "getStoreDocument(DocumentName)", "Get  document returning DBPath=[{0}]", new Object[] { docPath });

			PDocument document = null;
			if (docPath != null)
			{
				document = new DBPDocument(pContext, docName, store, docPath, docPath.getGUID());
				// Connection options are dropped from a fetched handle unless the same name was
				// modified in this transaction, so that reads outside the transaction do not carry
				// its options.
				removeConnOptionIfNotInTransaction(document);
			}

			getDocumentTimer.stop(token);
			return document;
		}
		catch (MDSException ex)
		{
			throw new MDSRuntimeException(ex);
		}
		finally
		{
			getDocumentTimer.cleanup(token);
		}
	}

	@Override
	protected PDocument getStoreDocument(PContext pContext, ResourceName relativeTo, MDSGUID mdsGuid, boolean includeDeletedDoc)
	{
		checkTenantContext(pContext, "getStoreDocument");
		DBMetadataStore store = (DBMetadataStore)getMetadataStore();
		MDSTimer getDocumentTimer = super.getGetDocumentTimer();
		TimerToken token = null;
		try
		{
			token = getDocumentTimer.start();
			if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
				MDSLogger.entering(NOUN_NAME, "getDocument",
				                   new Object[] { mdsGuid.toString(), relativeTo });

			TenantPredicate tenantPredicate = getTenantPredicateForResource(relativeTo);
			BaseReposAccess access = getOrCreateReposAccess(tenantPredicate);
			Label label = getLabel(pContext, relativeTo);
			DBPath docPath = access.getPath(relativeTo.getAbsoluteName(), mdsGuid, "DOCUMENT", label, -1, includeDeletedDoc);

			if (MDSTracer.DBSTORE.willTrace())
				DBStoreUtils.trace(this, "getStoreDocument(GUID)", "Get  document returning DBPath=[{0}]", new Object[] { docPath });

			PDocument document = null;
			if (docPath != null)
			{
				// In a lookup by GUID, the returned handle takes its name from the stored path,
				// because the GUID may resolve to a different name than relativeTo.
				document = new DBPDocument(pContext, DocumentName.create(docPath.getFullPath()), store, docPath, mdsGuid);
				removeConnOptionIfNotInTransaction(document);
			}

			getDocumentTimer.stop(token);
			return document;
		}
		catch (MDSException ex)
		{
			throw new MDSRuntimeException(ex);
		}
		finally
		{
			getDocumentTimer.cleanup(token);
		}
	}

	@Override
	protected PPackage getStorePackage(PContext pContext, PackageName pkgName)
	{
		checkTenantContext(pContext, "getStorePackage");
		// search for the package in the repository
		// return null if package does not exist
		try
		{
			BaseReposAccess access = null;
			DBPath globalPkgPath = null;
			DBPath tenantPkgPath = null;
			TenantId pkgTenantId = null;
			Label label = getLabel(pContext, pkgName);
			if (getTenantId().getTenantScope() == TenantScope.GLOBAL)
			{
				access = getOrCreateReposAccess();
				globalPkgPath = access.getPath(pkgName.getAbsoluteName(), null, "PACKAGE", label);
				pkgTenantId = getTenantId();
			}
			else
			{
				// For a tenant connection, a package in a globally scoped namespace is looked up
				// in both repositories. The global path is found under the current label, and the
				// tenant customization path under the tenant customization label. The package
				// object is then tagged with the global tenant.
				TenantPredicate tenantPredicate = getTenantPredicateForResource(pkgName);
				// ensures tenant id is set properly.
				if (tenantPredicate == TenantPredicate.GLOBAL_ONLY)
				{
					// see if the package is only present in global repos.
					access = getOrCreateReposAccess(TenantPredicate.GLOBAL_ONLY);
					globalPkgPath = access.getPath(pkgName.getAbsoluteName(), null, "PACKAGE", label);
					access = getOrCreateReposAccess();
					// Check the repository for a tenant scoped, customization package with matching name.
					Label tenantScopeLabel = getLabelForTenantCustScopePackage(pContext, pkgName);
					tenantPkgPath = access.getPath(pkgName.getAbsoluteName(), null, "PACKAGE", tenantScopeLabel);
					// Since the package matching the package name  available in global repository
					// will be populated in DBPackage object it should be associated with global tenant scope.
					pkgTenantId = TenantId.GLOBAL;
				}
				else
				{
					access = getOrCreateReposAccess();
					//This connection is created when package is not there in glb repos but present in the tnt repos.
					// in this case, in DBPackage object the tnt repos object is associated with the tenantId of this
					//metadata store not with Global.
					tenantPkgPath = access.getPath(pkgName.getAbsoluteName(), null, "PACKAGE", label);
					pkgTenantId = getTenantId();
				}

			}

			if (tenantPkgPath == null && globalPkgPath == null)
			{
				return null;
			}

			// found package in the repository
			return DBStoreUtils.makePackageObj(pContext, pkgName, getMetadataStore(), globalPkgPath, tenantPkgPath, pkgTenantId);

		}
		catch (MDSIOException ex)
		{
			// Any I/O failure during lookup is reported as "package not found" by returning null.
			return null;
		}
	}

	/**
	 * Gets all the child resources of a package
	 *
	 * @param pkg package whose child resources are to be
	 *                returned. Cannot be null.
	 * @return iterator of all child resources of a pkg
	 *
	 */
	@Override
	protected Iterator getStoreResources(PPackage pkg)
	{
		checkTenantContextForRead(pkg, "getResources");
		// get the path corresponding to pPackage
		PackageName pkgName = pkg.getPackageName();
		List childResList = Collections.emptyList();

		try
		{
			DBPath glbPkgPath = null;
			DBPath tenantPkgPath = null;
      //get the path corresponding to pPackage
			BaseReposAccess access = getOrCreateReposAccess();
			Label label = getLabel(pkg.getPContext(), pkgName);

              Object globalResourceObj = null;
              Object tenantResourceObj = null;
  		
      List glbChildPathList = Collections.emptyList();
      List tenantChildPathList = Collections.emptyList();
      // Tenant connections list children from both the global and tenant copies of the package. A
      // stored resource object that is not a DBPath is resolved by name again. If neither copy
      // exists, listing is an error rather than an empty result.
      if (getTenantId().getTenantScope() == TenantScope.TENANT)
      {
        tenantResourceObj = ((PPackageImpl)pkg).getTenantResourceObject();
        globalResourceObj = ((PPackageImpl)pkg).getGlobalResourceObject();
      }
      else
      {
        globalResourceObj = ((PPackageImpl)pkg).getGlobalResourceObject();
      }

      if(globalResourceObj != null)
      {
        access = getOrCreateReposAccess(TenantPredicate.GLOBAL_ONLY);
        if (globalResourceObj instanceof DBPath)
            glbPkgPath = (DBPath)globalResourceObj;
        else
        {
          glbPkgPath = access.getPath(pkgName.getAbsoluteName(), null, "PACKAGE", label);
        }
        if(glbPkgPath != null )
        {
          glbChildPathList = access.getChildren(glbPkgPath, label);
        }
      }
      if(tenantResourceObj != null)
      {
        // Tenant children of a globally scoped package are read under the tenant customization
        // label, not the mainline label.
        if (getTenantPredicateForResource(pkgName) == TenantPredicate.GLOBAL_ONLY)
          {
  		    // Check the repository for a tenant scoped, customization package with matching name.
  		    label = getLabelForTenantCustScopePackage(pkg.getPContext(), pkgName);
  	    } 
  	    access = getOrCreateReposAccess(TenantPredicate.TENANT_ONLY);
        if (tenantResourceObj instanceof DBPath)
            tenantPkgPath = (DBPath)tenantResourceObj;
        else
        {
          tenantPkgPath = access.getPath(pkgName.getAbsoluteName(), null, "PACKAGE", label);
        } 
        if(tenantPkgPath != null)
        {
          tenantChildPathList = access.getChildren(tenantPkgPath, label);
        }
      }
      //Just check while we must have either tenantPkgPath or globalPkgPath
      //Cannot get children for a package which is not there
      if(glbPkgPath == null && tenantPkgPath == null)
      {
        throw new MDSRuntimeException(null, MDSExceptionKey.PKG_NOT_EXIST_CANT_GET_CHILDRES, new String[] {pkgName.getAbsoluteName()});
      }

			childResList = new ArrayList();
			DBMetadataStore store = (DBMetadataStore)getMetadataStore();
			PContext pContext = pkg.getPContext();
				DBStoreUtils.populateChildResources(store.getPManager(), pContext, pkg.getPackageName(), store,
					glbChildPathList, tenantChildPathList, childResList);
		}
		catch (MDSIOException ioEx)
		{
			throw new MDSRuntimeException(ioEx);
		}

		return childResList.iterator();
	}

	/**
	 * Store an updated version of a PDocument to the repository regardless of
	 * whether a document of the same name existed before (overwrites existing
	 * version). It is possible that the document has never been saved or
	 * inserted in the Repository.
	 *
	 * @param document PDocument handle on the document to be saved to the store.
	 *                 Document must be previously created in this context.
	 * @param force boolean value indicating whether the database update should be
	 *												enforced in spite of a detected concurrent change. Use at
	 * 												caution!!
	 * @param domDoc represents a newly updated Document DOM implementation
	 * @throws MDSIOException if cannot save to repository.
	 * @throws ConcurrentDocChangeException if document has been changed behind
	 *                                      the back of this document handle.
	 */
	@Override
	protected PDocument saveDocument(PDocument document, boolean force, Document domDoc)
		throws MDSIOException, ConcurrentDocChangeException
	{
		PDocument pdoc = saveDocumentWithComment(document, force, domDoc, null);
		return pdoc;
	}

	/**
	 * read a document given the dbPath and documentName
	 */
	protected InputSource readDocument(DocumentName docName, DBPath dbPath)
		throws MDSIOException
	{
		TenantPredicate tenantPredicate = null;
		// A connection without a tenant reads unfiltered. Otherwise the path's own tenant scope
		// picks the repository.
		if (getTenantId() == null)
		{
			tenantPredicate = TenantPredicate.NO_PRED;
		}
		else if (dbPath.getTenantId().getTenantScope() == TenantScope.GLOBAL)
		{
			tenantPredicate = TenantPredicate.GLOBAL_ONLY;
		}
		else
		{
			tenantPredicate = TenantPredicate.TENANT_ONLY;
		}
		if (dbPath.isStreamedDocument())
		{
			try
			{
				InputStream is = getOrCreateReposAccess(tenantPredicate).loadStreamedDocument(docName, dbPath.getContentID());
				return new InputSource(new DBInputStream(is, this));
			}
			catch (MDSIOException dbe)
			{
				throw new MDSIOException(dbe, MDSExceptionKey.PM_READ_REPOS_ERROR, docName, null);
			}
		}
		else
		{
		  
			if ( DBContentType.XML_STREAM == dbPath.getContentType() )
			{
				try
				{
				  Reader reader = getOrCreateReposAccess(tenantPredicate).loadCharStreamedDocument(docName, dbPath.getContentID());
				  return new InputSource(new DBReader(reader, this));
				}
				catch (MDSIOException dbe)
				{
					throw new MDSIOException(dbe, MDSExceptionKey.PM_READ_REPOS_ERROR, docName, null);
				}
			}
      else
			{
 			  return readXMLDocument(docName, dbPath);
			}
		}
	}

	/**
	 * read a document given the dbPath and documentName
	 */
	protected abstract InputSource readXMLDocument(DocumentName docName, DBPath dbPath)
		throws MDSIOException;

	PDocument saveDocumentWithComment(PDocument document, boolean force, Document domDoc, String versionComment)
		throws MDSIOException, ConcurrentDocChangeException
	{
		checkTenantContextForWrite(document, "saveDocumentWithComment");

		// what is the docName
		DocumentName docReference = document.getDocumentName();

		TimerToken token = null;
		try
		{
			token = mRepositoryPartitionWriteDocumentTimer.start();

			if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
				MDSLogger.entering(NOUN_NAME, "saveDocument", new Object[] { docReference.getAbsoluteName()});

			// On save, a GUID document must carry a GUID that matches the handle's GUID, or the
			// save fails before anything is written.
			DependencyParser parser = createDocumentParser(docReference, domDoc);

			if (parser != null && parser.isGuidDocument())
			{
				compareGuids(document, parser.getMDSGUID());
			}

			// by default no lowCn and docId
			long commitedLowCN = -1;
			long docID = -1;
			int curVersion = -1;

			if ((document instanceof DBPDocument))
			{
				DBPath path = ((DBPDocument)document).getDBPath();
				commitedLowCN = path.getCommitedLowCN();
				docID = path.getDocumentID();
        curVersion = path.getVersionNumber(); 

				if ( MDSTracer.DBSTORE.willTrace())
					DBStoreUtils.trace(this, "saveDocumentWithComment(Document)", "Saving document with DBPath=[{0}], force={1}", new Object[] { path, force});
			}

			if (MDSTracer.P_DOC_CONTENTS.willTrace())
			{
				String nm = docReference.getAbsoluteName();
				String cont = oracle.mds.internal.util.xml.DOMUtil.getDOMContentAsStringForDiagnostics(nm, domDoc);
				MDSTracer.P_DOC_CONTENTS.trace("Saving document " + nm + " contents: " + cont);
			}

			// Determine whether the document is unshredded either by explicit
			// file type or by configured xml overrides resting on the document name
			Boolean isStreamed = false;
			boolean isUnshreddedByConfig = false;
			boolean isUnshredded = false;
      if ( docReference.isCustomizationName())
      {
        ContentAnalyzer analyzer = new ContentAnalyzer(null, docReference, getPConfig(), getFileTypeManager());
        isStreamed = analyzer.isStreamedByExtOrConfig();
      }
			if (isStreamed == null || isStreamed.equals(Boolean.FALSE))
      {
        isUnshreddedByConfig = isUnstructuredByConfig(docReference, getPConfig());
      }
			// The config may have been overridden; we must only honor it if the repository will
			// handle the document that happens to be xml.
			boolean reposSupportsUnshreddedXML = reposHasFeature(DBPlatform.ReposFeature.XML_AS_STREAM);
			isUnshredded = reposSupportsUnshreddedXML ? isUnshreddedByConfig : false;

			// All errors now will need to perform a rollback
			// Setting this is ok as any successful call will be commited
			// or rolled back and reset at that time
			setCriticalSectionRequired(true);
			DBPath dbPath = null;

			if ( (isStreamed != null && !isStreamed.equals(Boolean.FALSE)) || isUnshredded )
			{
	      // We have a streamed document based on extention, configuration, or unshredded
        DBContentType dbContentType = DBContentType.STREAM;
		    InputStream is = getInputStreamFromDOM(domDoc);
		    QName qName = null;
		    if ( isUnshredded ) 
			  {
			    Element elem = domDoc.getDocumentElement();
			    qName = new QName(elem.getNamespaceURI(), elem.getLocalName());
          dbContentType = DBContentType.XML_STREAM;
			  }
			  boolean calculateChecksum = false; // don't do that here
			  // This context is always null here, so lineage is resolved from the connection's
			  // transaction options, if any.
			  PContext pContext = null;
			  dbPath = getOrCreateReposAccess().saveStreamedDocument(docReference, isUnshredded ? document.getGUID() : null, dbContentType, new InputSource(is), qName, versionComment, docID, commitedLowCN,
							curVersion, force, null, getLineageID(document.getDocumentName(), pContext), calculateChecksum);
			}
			else
			{
				dbPath = createOrSaveXMLDocument(docReference, document.getGUID(), docID, commitedLowCN,
					curVersion, parser, parser.getDOMDocument(), versionComment, false, force, null, getLineageID(document.getDocumentName(), null),DBContentType.XML_STRUCTURED);
			}

			// Create a new document handle for the saved path
			DBPDocument doc = new DBPDocument(document.getPContext(), docReference, (DBMetadataStore)getMetadataStore(), dbPath, document.getGUID());

			mDocIdmap.put(docReference.getAbsoluteName(), dbPath.getDocumentID());
			// The new handle keeps the committed lowCN of the version it replaced until commit
			// stamps a new one.
			doc.getDBPath().setCommitedLowCN(commitedLowCN);
			mModifiedDocList.add(doc);
			mRepositoryPartitionWriteDocumentTimer.stop(token);
			return doc;
		}
    catch (ConcurrentDocChangeException concDocChangeEx)
		{
			throw concDocChangeEx;
		}
		catch (MDSException ex)
		{
			throw new MDSIOException(ex, MDSExceptionKey.PM_SAVE_REPOS_ERROR, docReference, null);
		}
		finally
		{
			mRepositoryPartitionWriteDocumentTimer.cleanup(token);
		}
	}


	/**
	 * Store an updated version of a PDocument to the connection.
	 *
	 * @param document PDocument handle on the document to be saved to the store.
	 *                 Document must be previously created in this context.
	 * @param force boolean value indicating whether the database update should be
	 *												enforced in spite of a detected concurrent change. Use at
	 * 												caution!!
	 * @param inputSource represents a newly updated data stream
	 * @throws MDSIOException if cannot save to repository.
	 * @throws ConcurrentDocChangeException if document has been changed behind
	 *                                      the back of this document handle.
	 */
	@Override
	protected PDocument saveDocument(PDocument document, boolean force, InputSource inputSource)
		throws MDSIOException, ConcurrentDocChangeException
	{
		PDocument pdoc = saveDocumentWithComment(document, force, inputSource, null);
		return pdoc;
	}

	/**
	 * Rewrites existing content by content and document id. Structured XML is reparsed and saved.
	 * Any other content type is saved as a stream through the unfiltered predicate. A concurrent
	 * change is wrapped as MDSIOException here, unlike the other save paths.
	 */
	protected void saveDocument(DocumentName docName,long contentID,long documentID, InputSource inputSource,
                              DBContentType dbContentType,TenantId tenantID) throws MDSIOException{
		TimerToken token = null;
		try
		{
			token = mRepositoryPartitionWriteDocumentTimer.start();

			if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
				MDSLogger.entering(NOUN_NAME, "saveDocument", new Object[] { docName.getAbsoluteName()});

			setCriticalSectionRequired(true);
      if ( dbContentType == DBContentType.XML_STRUCTURED )
      {
			  DependencyParser parser = createDocumentParser(docName, inputSource);
			  saveXMLDocument(parser, contentID, documentID,tenantID);
      }
      else
      {
          getOrCreateReposAccess(TenantPredicate.NO_PRED).saveStreamedDocument(docName, contentID, dbContentType,inputSource, false,tenantID);
      }
    	mRepositoryPartitionWriteDocumentTimer.stop(token);
		}
		catch (ConcurrentDocChangeException concDocChangeEx)
		{
			throw new MDSIOException(concDocChangeEx);
		}
		catch (java.sql.SQLException ex)
		{
			// A SQL failure is reported together with the current connection and its manager.
			Connection conn = getOrCreateDBConnection();
			ConnectionManager connMgr = getReposAccess().getConnectionManager();
			throw new MDSDBIOException(ex, conn, connMgr, false);
		}
		catch (MDSException ex)
		{
			throw new MDSIOException(ex, MDSExceptionKey.PM_SAVE_REPOS_ERROR, docName, null);
		}
		finally
		{
			mRepositoryPartitionWriteDocumentTimer.cleanup(token);
		}
  }

	/**
	 * Stores an updated version of a PDocument to the
	 * repository regardless of whether a document of the same name existed
	 * before (overwrites existing version). It is possible that the document
	 * has never been saved or inserted in the Repository.
	 *
	 * @param document PDocument handle on the document to be saved to the store.
	 *                 Document must be previously created in this context.
	 * @param force boolean value indicating whether the database update should be
	 *											  enforced in spite of a detected concurrent change. Use at
	 * 											  caution!!
	 * @param inputSource represents a newly updated Document from XML
	 * @param versionComment comment stored with the new version
	 *
	 * @exception MDSIOException thrown if cannot save the repository.
	 * @exception ConcurrentDocChangeException thrown if document has been changed behind
	 *                                        the back of this document handle.
	 */

	PDocument saveDocumentWithComment(PDocument document, boolean force,
		InputSource inputSource, String versionComment)
		throws MDSIOException, ConcurrentDocChangeException
	{
		checkTenantContextForWrite(document, "saveDocumentWithComment");

		// what is the docName name
		DocumentName docReference = document.getDocumentName();

		TimerToken token = null;
		try
		{
			token = mRepositoryPartitionWriteDocumentTimer.start();

			if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
				MDSLogger.entering(NOUN_NAME, "saveDocument", new Object[] { docReference.getAbsoluteName()});

			ContentAnalyzer analyzer = new ContentAnalyzer(inputSource, docReference, getPConfig(), getFileTypeManager());
			boolean isXML = analyzer.isXML();
			boolean isUnshreddedByConfig = isUnstructuredByConfig(docReference, getPConfig());
			// The config may have been overridden; we must only honor it if the repository will
			// handle the document that happens to be xml.
			boolean reposSupportsUnshreddedXML = reposHasFeature(DBPlatform.ReposFeature.XML_AS_STREAM);
			boolean isUnshredded = reposSupportsUnshreddedXML ? isUnshreddedByConfig : false;
			boolean supportsDeployMgmt = reposHasFeature(DBPlatform.ReposFeature.DEPLOY_MGMT);

      DependencyParser parser = null;
      Long checksum = null;
      Long lineageID = null;
      if ( supportsDeployMgmt )
      {
        // A save has no context argument, so checksum and lineage come from the transaction's
        // context, if one is attached.
        checksum = getChecksum(document.getDocumentName(), null);
        lineageID = getLineageID(document.getDocumentName(), null);
      }

			if ( isXML && !isUnshredded )
			{
				// If the checksum is not already set and the repository supports
				// deployment, calculate it while the content is parsed.
				InputSource is = analyzer.getInputSource();
				if ( checksum == null && supportsDeployMgmt )
				{
					if ( is.getByteStream() != null )
					{
						is.setByteStream(new CheckedInputStream(is.getByteStream(), new CRC32()));
					}
					else
					{
						// Operate in place on the character stream but don't wrap it with a checked stream.
						checksum = PersistenceUtils.getCRC32Checksum(is, true);
					}
				}

				parser = createDocumentParser(docReference, is);

				// Check if we were a byte stream - and if we were, get the mutated value for
				// the checksum.
				if ( supportsDeployMgmt && checksum == null && is.getByteStream() != null )
				{
					checksum = ((CheckedInputStream)is.getByteStream()).getChecksum().getValue();
				}
				// GUID comparison happens only for structured XML. Streamed content is not parsed
				// here.
				if (parser != null && parser.isGuidDocument())
				{
					compareGuids(document, parser.getMDSGUID());
				}
			}
			// by default no lowCn and docId
			long commitedLowCN = -1;
			long docID = -1;
			int curVersion = -1;

			if ((document instanceof DBPDocument))
			{
				DBPath path = ((DBPDocument)document).getDBPath();
				commitedLowCN = path.getCommitedLowCN();
				docID = path.getDocumentID();
        curVersion = path.getVersionNumber(); 

				if ( MDSTracer.DBSTORE.willTrace())
					DBStoreUtils.trace(this, "saveDocumentWithComment(InputSource)", "Saving document DBPath=[{0}], force={1}, isXML={2}", new Object[] { path, force, isXML});
			}

			// All errors now will need to perform a rollback
			// Setting this is ok as any successful call will be commited
			// or rolled back and reset at that time
			setCriticalSectionRequired(true);
			DBPath dbPath = null;
			if (isXML && !isUnshredded )
			{
				dbPath = createOrSaveXMLDocument(docReference, document.getGUID(), docID, commitedLowCN, curVersion, parser, parser.getDOMDocument(),
					versionComment, false, force, checksum, lineageID, DBContentType.XML_STRUCTURED);
			}
			else
			{
				boolean calculateChecksum = true;
				QName qName = null;
				InputSource src = analyzer.getInputSource();
				DBContentType contentType = DBContentType.STREAM;
        // Plain streams are saved without a GUID. Only unshredded XML keeps the GUID found in its
        // root element, or one generated when the type requires it.
        MDSGUID mdsGuid = null;
				if ( isUnshredded && isXML )
				{
					// Get the documentElement type for unshredded from one copy
					// of the content and store the other one
					InputSource[] cachedContents = PersistenceUtils.cloneNewInputSource(src, 2);
					Object[] docElemAndGuid = getDocumentElementAndGuid(docReference, cachedContents[0]);
					qName = (QName)docElemAndGuid[0];
          mdsGuid = (MDSGUID)docElemAndGuid[1];

					src = cachedContents[1];
					contentType = DBContentType.XML_STREAM;
				}
      
        dbPath = getOrCreateReposAccess().saveStreamedDocument(docReference, mdsGuid, contentType, src,
                        qName, versionComment, docID, commitedLowCN,
                        curVersion, force, checksum, lineageID,
                        calculateChecksum);
			}

			DBPDocument doc = new DBPDocument(document.getPContext(), docReference,
				(DBMetadataStore)getMetadataStore(), dbPath, document.getGUID());
			mDocIdmap.put(docReference.getAbsoluteName(), dbPath.getDocumentID());
			doc.getDBPath().setCommitedLowCN(commitedLowCN);
			mModifiedDocList.add(doc);
			mRepositoryPartitionWriteDocumentTimer.stop(token);
			return doc;
		}
    catch (ConcurrentDocChangeException concDocChangeEx)
		{
			throw concDocChangeEx;
		}
		catch (MDSException ex)
		{
			throw new MDSIOException(ex, MDSExceptionKey.PM_SAVE_REPOS_ERROR, docReference, null);
		}
		finally
		{
			mRepositoryPartitionWriteDocumentTimer.cleanup(token);
		}
	}
		
	/**
	 * Determines whether the type annotations require a GUID to be assigned
	 * to documents whose root element has the given key.
	 * @return true if a GUID should be assigned.
	 */
	private boolean shouldAssignGuid(XmlKey xmlKey)
	{
		TypeManager tmgr = getTypeManager();

		// A GUID is assigned only when the type annotation for the root element explicitly reads
		// "true". A missing type manager, provider or annotation means no GUID.
		if (tmgr != null)
		{
			TypeAnnotationProvider tap = TypeAnnotationProvider.getOrCreateInstance(tmgr);
			if (xmlKey != null && tap != null)
			{
				Object obj = tap.getAnnotationValue(xmlKey, AnnotationPropertyName.ASSIGN_GUID);

				if (obj != null)
				{
					return Boolean.parseBoolean((String)obj);
				}
			}
		}
		return false;
	}


	@Override
	protected void renameStoreDocument(PContext pContext, DocumentName oldName, DocumentName newName)
		throws oracle.mds.persistence.DocumentNotFoundException, oracle.mds.persistence.DocumentExistsException,
		MDSIOException
	{

		TimerToken token = null;
		try
		{
			token = RENAME_DOCUMENT_TIMER.start();

			if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
				MDSLogger.entering(NOUN_NAME, "renameDocument", new Object[] { oldName.getAbsoluteName(), newName.getAbsoluteName()});

			checkTenantContext(pContext, "renameStoreDocument");

			// check if the new name is the same as the old name
			// if yes, return rightaway.
			if (oldName.equals(newName))
				return;
			DBPath oldDocPath = null;
			DBPath newDocPath = null;
			BaseReposAccess access = getOrCreateReposAccess();

			oldDocPath = access.getPath(oldName.getAbsoluteName(), "DOCUMENT");
			newDocPath = access.getPath(newName.getAbsoluteName(), "DOCUMENT");

			if (oldDocPath == null)
				throw new oracle.mds.persistence.DocumentNotFoundException(MDSExceptionKey.PM_READ_DOC_NOT_EXIST_IN_REPOS, oldName);
			if (newDocPath != null)
				throw new oracle.mds.persistence.DocumentExistsException(MDSExceptionKey.PM_REPOS_CREATE_ERROR_DOC_EXISTS, newName);

			if ( MDSTracer.DBSTORE.willTrace())
				DBStoreUtils.trace(this, "saveDocumentWithComment(Document)", "Renaming document with old DBPath=[{0}]", new Object[] { oldDocPath });
			setCriticalSectionRequired(true);

			access.renameDocument(oldName, newName, oldDocPath);

	    // Fetch the renamed document's path from the repository for registration
	    Label label = getLabel(pContext, newName);
	    DBPath docPath = access.getPath(newName.getAbsoluteName(), null, "DOCUMENT", label, -1, false);
	    if (docPath != null)
	    {
				DBPDocument document = new DBPDocument(pContext, newName, (DBMetadataStore)getMetadataStore(), docPath,
		 																				docPath.getGUID());
	      // Register document in list of modified items
		    mModifiedDocList.add(document);	
	    }
      
			RENAME_DOCUMENT_TIMER.stop(token);
		}
		finally
		{
			RENAME_DOCUMENT_TIMER.cleanup(token);
		}
	}


	/** Rename a package from oldName to the newName.
	 * @param pContext context of the rename
	 * @param oldName of the package to rename
	 * @param newName of the package to rename
	 * @throws MDSIOException thrown if unable to rename the package to a
	 * newName
	 */
	@Override
	protected void renameStorePackage(PContext pContext, PackageName oldName, PackageName newName)
		throws MDSIOException
	{
		// If newname is the same as oldName return rightaways
		String oldAbsName = oldName.getAbsoluteName();
		String newAbsName = newName.getAbsoluteName();

		if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
			MDSLogger.entering(NOUN_NAME, "renameStorePackage", new Object[] { oldAbsName, newAbsName});

		// The root package is never renamed, and renaming to the same name is a no-op.
		if (oldAbsName.equals("/") || (oldAbsName.equals(newAbsName)))
			return;

		DBPath oldDocPath = null;
		BaseReposAccess access = getOrCreateReposAccess();

		oldDocPath = access.getPath(oldName.getAbsoluteName(), "PACKAGE");

		if (oldDocPath == null)
			throw new ResourceNotFoundException(MDSExceptionKey.PACKAGE_NOT_FOUND, oldName);

		// All errors now will need to perform a rollback
		// Setting this is ok as any successful call will be commited
		// or rolled back and reset at that time
		setCriticalSectionRequired(true);

		// The old package row is deleted first, and the new one is inserted only if no package
		// with the new name already exists. The old checksum is carried to the new row.
		access.deletePackage(oldDocPath.getDocumentID());

		// check if the new path exists already
		DBPath newDocPath = null;
		newDocPath = access.getPath(newName.getAbsoluteName(), "PACKAGE");
		if (newDocPath == null)
		{
			try
			{	access.preparePathForInsert(newName.getAbsoluteName(),
        null, /*Only used to create pathIDs for documents*/
					"PACKAGE", null,
					null, null, null, null,
					null, -1, -1, -1, false, oldDocPath.getChecksum(), null);

			}
			catch (MDSException ex)
			{
				throw new MDSIOException(ex, MDSExceptionKey.PM_RENAME_FAILED, newName, null);
			}
		}
	}

	/** Rollback transcations in the current package.  This call will undo all
	 *  previous changes done  prior to calling the commit on the store implementation.
	 * @throws MDSIOException thrown if changes cannot be rolledback.
	 */
	@Override
	protected void rollback()
		throws MDSIOException
	{
		BaseReposAccess access = null;
		if (getTenantId() == null)
		{
			access = getReposAccess(TenantPredicate.NO_PRED);
		}
		else
		{
			access = getReposAccess(TenantPredicate.TENANT_ONLY);
		}
		if (access != null)
			access.rollback();
		// Rollback discards the modified list and both critical-section flags whether or not an
		// access existed. The purged-object list is kept.
		mModifiedDocList.clear();
		mCriticalSectionRequired = false;
		mCriticalSectionNotRequired = false;
	}

	// ### Support methods

	private void setCommitData(long commitNumber, Timestamp commitDBTime)
	{
		long updateTime = (commitDBTime != null) ? commitDBTime.getTime() : 0;

		for (PDocument pdoc : mModifiedDocList)
		{
			// Connection options are detached from each committed document because it no longer
			// belongs to an open transaction.
			if (pdoc != null)
				setConnectionOptions(pdoc, null);

			if ((pdoc instanceof DBPDocument))
			{
				DBPath currentDBPath = ((DBPDocument)pdoc).getDBPath();
				if (currentDBPath.getLowCN() == -1)
				{
					// the lowCN is not set yet:
					// must set the new lowCN value
					currentDBPath.setLowCN(commitNumber);
					currentDBPath.setCommitedLowCN(commitNumber);
          if (commitDBTime != null)
					  currentDBPath.setLastUpdateTime(updateTime);
				}
			}
		}
	}

	public DatabaseContext getDatabaseContext()
	{
		return mDBContext;
	}

	public DBPlatform getDBPlatform()
	{
		return mDBPlatform;
	}

	public Connection getOrCreateDBConnection() throws MDSIOException
	{
		BaseReposAccess access = getOrCreateReposAccess();
		return access.getDBConnection();
	}

	public Connection getOrCreateDBConnection(TenantPredicate tenantPredicate) throws MDSIOException
	{
		BaseReposAccess access = getOrCreateReposAccess(tenantPredicate);
		return access.getDBConnection();
	}

	// get BaseReposAccess for this store
	public BaseReposAccess getReposAccess()
		throws MDSIOException
	{
		return getReposAccess(TenantPredicate.TENANT_ONLY);
	}

	/**
	 * Unlike the getOrCreate variant, this may return null when no access exists yet. commit,
	 * rollback and doClose rely on that null to mean "nothing to do".
	 */
	public BaseReposAccess getReposAccess(TenantPredicate tenantPredicate)
		throws MDSIOException
	{
		if (mReposAccess != null)
		{
			mReposAccess.setTenantPredicate(tenantPredicate);
		}
		return mReposAccess;
	}


	// get BaseReposAccess for this store
	public BaseReposAccess getOrCreateReposAccess()
		throws MDSIOException
	{
		return getOrCreateReposAccess(TenantPredicate.TENANT_ONLY);
	}

	/**
	 * Get the ReposAccess to be used for this connection, creating it if needed
	 */
	public BaseReposAccess getOrCreateReposAccess(TenantPredicate tenantPredicate)
		throws MDSIOException
	{
		// A single repository access is created lazily and shared across all predicates. Each call
		// reassigns its tenant predicate, so the predicate in effect is whichever was set last.
		// Callers must fetch the access immediately before each use.
		if (mReposAccess == null)
		{
			mReposAccess = createReposAccess(mDBContext);
			mReposAccess.setIsPTransaction(isUsedByTransaction());
		}
		mReposAccess.setTenantPredicate(tenantPredicate);
		return mReposAccess;
	}

	/**
	Retrieves primary key in mds schema for the given path name
	 * @param fullPathName
	 * @param pathType
	 * @return
	 */
	public long getDocumentID(String fullPathName, String pathType)
	{
		try
		{
			TenantPredicate tenantPredicate = null;
			if ("PACKAGE".equals(pathType))
			{
				tenantPredicate = getTenantPredicateForResource(PackageName.createPackageName(fullPathName));
			}
			else
			{
				tenantPredicate = getTenantPredicateForResource(DocumentName.create(fullPathName));
			}
			return getOrCreateReposAccess(tenantPredicate).getDocumentID(fullPathName, pathType);
		}
		catch (MDSIOException ex)
		{
			throw new MDSRuntimeException(ex);
		}
		catch (InvalidReferenceException ex)
		{
			throw new MDSRuntimeException(ex);
		}
		catch (InvalidReferenceTypeException ex)
		{
			throw new MDSRuntimeException(ex);
		}
	}

	// marks a connection part of a transaction
	@Override
  protected void setIsUsedByTransaction(boolean isUsedByTransaction)
	{
		super.setIsUsedByTransaction(isUsedByTransaction);
		if (mReposAccess != null)
			mReposAccess.setIsPTransaction(isUsedByTransaction);
	}

	protected abstract BaseReposAccess createReposAccess(DatabaseContext dbConf);

	protected abstract DependencyParser createDocumentParser(DocumentName docName, Document domDoc)
		throws MDSIOException;

	protected abstract DependencyParser createDocumentParser(DocumentName docName, InputSource inputSource)
		throws MDSIOException;

	protected abstract DBPath createOrSaveXMLDocument(DocumentName docReference, 
		MDSGUID mdsGuid, long docID, long commitedLowCN, int curVersion,
		DependencyParser parser, Document domDoc, String versionComment,
    boolean isNew, boolean isForce, Long checksum, Long lineageID,
    DBContentType contentType)
		throws MDSIOException, ConcurrentDocChangeException;

  
	protected abstract DBPath createOrSaveXMLDocument(DocumentName docReference,
		MDSGUID mdsGuid, long docID, long commitedLowCN, int curVersion,
		DependencyParser parser, InputSource inputSource, String versionComment,
    boolean isNew, boolean isForce, Long checksum, Long lineageID,
    DBContentType contentType)
    throws MDSIOException, ConcurrentDocChangeException;

	protected abstract InputSource readXMLDocument(PDocument document)
		throws MDSIOException;

	protected abstract void saveXMLDocument(DependencyParser parser, long contentID, long documentID,TenantId tenantID)
                                          throws SQLException, MDSIOException, ConcurrentDocChangeException;  

	/**
	 * Rejects calls on a connection with no tenant id, or with a null inner id. Also rejects a
	 * context whose tenant differs from the connection's.
	 */
	protected void checkTenantContext(PContext pCtx, String methodName)
	{
		if (getTenantId() == null || getTenantId().getTenantId() == null)
		{
			throw new MDSRuntimeException(MDSExceptionKey.NO_TENANT_AWARE_OPERATIONS_ALLOWED, new Object[] {});
		}
		if (getTenantId().equals(pCtx.getTenantId()) == false)
		{
			throw new MDSRuntimeException(MDSExceptionKey.PCONTEXT_NOT_MATCHING_WITH_CONNECTION,
				new Object[] {pCtx.getTenantId().getTenantId(), getTenantId().getTenantId(), methodName});
		}
	}

	protected void checkTenantContextForWrite(PResource pResource, String methodName)
	{
		if (getTenantId() == null || getTenantId().getTenantId() == null)
		{
			throw new MDSRuntimeException(MDSExceptionKey.NO_TENANT_AWARE_OPERATIONS_ALLOWED, new Object[] {});
		}
		if (getTenantId().equals(pResource.getTenantId()) == false)
		{
			throw new MDSRuntimeException(MDSExceptionKey.PCONTEXT_NOT_MATCHING_WITH_CONNECTION,
				new Object[] {pResource.getTenantId().getTenantId(), getTenantId().getTenantId(), methodName});
		}
	}

	/**
	 * Reads are more permissive than writes: any global-scoped resource may be read by a tenant
	 * connection. Tenant resources must still match.
	 */
	protected void checkTenantContextForRead(PResource pResource, String methodName)
	{
		if (getTenantId() == null || getTenantId().getTenantId() == null)
		{
			throw new MDSRuntimeException(MDSExceptionKey.NO_TENANT_AWARE_OPERATIONS_ALLOWED, new Object[] {});
		}
		if (pResource.getTenantId().getTenantScope() == TenantScope.GLOBAL)
		{
			// allow reads for tenant.
			return;
		}

		if (getTenantId().equals(pResource.getTenantId()) == false)
		{
			throw new MDSRuntimeException(MDSExceptionKey.PCONTEXT_NOT_MATCHING_WITH_CONNECTION,
				new Object[] {pResource.getTenantId().getTenantId(), getTenantId().getTenantId(), methodName});
		}
	}

	/**
	 * Returns the commit number of the last transaction committed by this connection
	 */
	protected long getLatestTransactionCommitNumber()
	{
		return mLatestCommitNumber;
	}

	/** Get the existing label for the given resource name.
	 * @param pContext
	 * @param resName
	 * @return existing label
	 */
	protected Label getLabel(PContext pContext, ResourceName resName)
	{
		Label label = null;
		if (pContext != null)
		{
			VersionContext vctx = pContext.getVersionContext();
			if (vctx != null)
				label = vctx.getMatchingLabel(resName);
		}
		return label;
	}

	/**
	 * Gets the label for the tenant scoped customization package
	 * matching the package passed.
	 * This method will derive the namespace based on the customization namespace for the package
	 * passed in and will return the label of the version context for that namespace
	 * with tenant scope.
	 * @param pContext
	 * @param pkgName
	 * @return
	 */
	protected Label getLabelForTenantCustScopePackage(PContext pContext, PackageName pkgName)
	{
		Label label = null;
		if (pContext != null)
		{
			VersionContext vctx = pContext.getVersionContext();
			if (vctx != null)
			{
				PManager pmgr = this.getMetadataStore().getPManager();
				if (pmgr != null)
				{
					Namespace namespace = pmgr.getNamespaceMappingHelper().getNamespace(pkgName, NamespaceRestriction.CUSTOMIZATIONS);
					try
					{
						namespace = Namespace.create(namespace.getPath(), NamespaceRestriction.CUSTOMIZATIONS, namespace.getBaseTenantScope(),
							TenantScope.TENANT);
					}
					catch (InvalidTenantScopeException ex)
					{
						MDSLogger.log(MDSLogLevel.WARNING, ex.getErrorMsgKey());
					}
					catch (InvalidNamespaceException ex)
					{
						MDSLogger.log(MDSLogLevel.WARNING, ex.getErrorMsgKey());
					}
					label = vctx.getLabel(namespace);
				}
			}
		}
		return label;
	}

	protected TypeManager getTypeManager()
	{
		TypeManager typeManager = null;
		PManagerImpl pManager = (PManagerImpl)getMetadataStore().getPManager();
		if (pManager != null)
		{
			typeManager = pManager.getTypeManager();
		}
		return typeManager;
	}

	protected FileTypeManager getFileTypeManager()
	{
		FileTypeManager fileTypeManager = null;
		PManagerImpl pManager = (PManagerImpl)getMetadataStore().getPManager();
		if (pManager != null)
		{
			fileTypeManager = pManager.getFileTypeManager();
		}
		return fileTypeManager;
	}
  
	protected PConfig getPConfig()
	{
		PManager pManager = getMetadataStore().getPManager();
		if (pManager != null)
		{
			return pManager.getPConfig();
		}
		return null;
  }

	protected abstract BaseDBMSDeleteSupport getDeleteSupport();

	protected int getPartitionID()
	{
		return mPartitionID;
	}

  /**
   * Returns the TenantPredicate to be associated with the resource's path
   * 
   * @param resourceName resource name
   * @return
   */
  protected TenantPredicate getTenantPredicateForResource(ResourceName resourceName)
  {
    if (NamingUtil.isSandboxMetadataName(resourceName))
    {
      return TenantPredicate.TENANT_ONLY;
    }
    if (getTenantId().getTenantScope() == TenantScope.GLOBAL)
    {
      return TenantPredicate.GLOBAL_ONLY;
    }
    TenantScope docTenantscope = null;
    try
    {
      PManagerImpl pMgr = (PManagerImpl)this.getMetadataStore().getPManager();
      if (pMgr != null)
      {
        docTenantscope = pMgr.getTenantScope(resourceName);
      }
    }
    catch (InvalidNamespaceException ex)
    {
      MDSLogger.log(MDSLogLevel.WARNING, ex.getErrorMsgKey());
    }
    catch (InvalidTenantScopeException ex)
    {
      MDSLogger.log(MDSLogLevel.WARNING, ex.getErrorMsgKey());
    }
    if (docTenantscope == TenantScope.GLOBAL)
    {
      return TenantPredicate.GLOBAL_ONLY;
    }
    return TenantPredicate.TENANT_ONLY;
  }

 
	/**
	 * Decides whether a document handle refers to a row that is no longer current in the given
	 * label's view. With no label, any non-zero high commit number means the row was closed, so it
	 * counts as deleted or renamed. With a label, the row is still visible if it was closed after
	 * the label's commit number. For example, with label CN 100, a high CN of 120 is still
	 * visible, while a high CN of 80 is treated as deleted.
	 */
	boolean wasDeletedOrRenamed(Label label, Long highCN)
	{
		boolean wasDeleted = true;
		if (label == null)
		{
			if (highCN == null || highCN.longValue() == 0)
				wasDeleted = false;
		}
		else
		{
			// get labelID from label
			long labelCN = ((DBLabelImpl)label).getCommitNumber();

			// if highCN == null means current doc - mainline context/or sandbox
			if ((highCN == null || highCN.longValue() == 0) || (highCN.longValue() > labelCN))
				wasDeleted = false;
		}
		return wasDeleted;
	}

	long queryStoreForLatestCommitNumber()
		throws MDSIOException
	{
		StringBuffer query = new StringBuffer();
		query.append("SELECT MAX(").append("TXN_CN").append(") FROM ");
		query.append("MDS_TRANSACTIONS");
		query.append(" WHERE ").append("TXN_PARTITION_ID").append(" = ? ");

		ResultCallback rcb = new AbstractResultCallback()
		{
			public Object handleRow(ResultSet curRS) throws SQLException
			{
				return new Long(curRS.getLong(1));
			}
		};

		List<BindVar> bindVars = new ArrayList<BindVar>();
		bindVars.add(BindVar.getInt(mPartitionID));

		List results = getOrCreateReposAccess(TenantPredicate.NO_PRED).executeQuery(query.toString(), 0,
			true, bindVars, null, rcb);

		// -1 is returned when the query yields no row. A partition with no transactions reads as
		// 0, because MAX returns NULL and getLong maps it to 0.
		long commitNum = -1;
		if (results.size() > 0)
		{
			commitNum = ((Long)results.get(0)).longValue();
		}

		return commitNum;
	}

	/**
	 * The two flags are one-way latches within a transaction: true sets "required" and false sets
	 * "not required". Neither clears the other, and only commit and rollback reset them. Once any
	 * write has set "required", a later false call cannot undo it.
	 */
	void setCriticalSectionRequired(boolean criticalSectionRequired)
	{
		if (criticalSectionRequired)
		{
			mCriticalSectionRequired = true;
		}
		else
		{
			mCriticalSectionNotRequired = true;
		}
	}

	private void compareGuids(PDocument document, MDSGUID parsedGUID)
		throws MDSException
	{
		// A GUID document whose content lacks a GUID is rejected. A handle with no GUID accepts
		// whatever the content carries.
		if (parsedGUID == null)
		{
			throw new MDSException(MDSExceptionKey.GUID_MISSING_ON_DOM);
		}
		MDSGUID docGuid = document.getGUID();
		// nothing to compare against if the document has no GUID yet
		if (docGuid == null)
		{
			return;
		}

		if (!parsedGUID.equals(docGuid))
		{
			throw new MDSException(MDSExceptionKey.GUID_DOES_NOT_MATCH);
		}
	}

	/**
	 * Permission grants for objects purged in this transaction are deleted with privileges, and
	 * then saved once. The list is cleared only after the save, so a failure leaves it for the
	 * next commit.
	 */
	private void purgePermissions()
	{
		if (mPurgedMOList.size() == 0)
			return;

		Iterator<MOName> purgedMOs = mPurgedMOList.iterator();
		while (purgedMOs.hasNext())
		{
			final ResourceName moToPurge = (ResourceName)purgedMOs.next();

			// Remove permissions for one MO
			PrivilegedAction deleteGrants = new PrivilegedAction()
			{

				public Object run()
				{
					PermissionHelper.deleteGrants(moToPurge);
					return null;
				}
			};
			AccessController.doPrivileged(deleteGrants);
		}

		PrivilegedAction saveGrants = new PrivilegedAction()
		{

			public Object run()
			{
				PermissionHelper.saveGrants();
				return null;
			}
		};

		AccessController.doPrivileged(saveGrants);

		this.mPurgedMOList.clear();
	}

	private void scheduleAutoPurge()
	{
		MetadataStore store = getMetadataStore();

		PManager pManager = store.getPManager();
		if (pManager != null)
		{
			PManagerVersionSupport pMgrVS = pManager.getVersionSupport();
			if (pMgrVS != null)
			{
				// Auto-purge is triggered only when a positive time-to-live is configured. A null
				// or zero value disables it.
				Integer secsToLive = pMgrVS.getAutoPurgeTimeToLive();
				boolean purgeEnabled = (secsToLive != null) && (secsToLive.intValue() > 0);
				if (purgeEnabled)
				{
					// Trigger request for MetadataStore auto-purge
					((PManagerVersionSupportImpl)pMgrVS).autoPurgeMetadataStore(store);
				}
			}
		}
	}

	// Remove the ConnectionOptions from the this document if the document is not in
	// the current connects transaction
	private void removeConnOptionIfNotInTransaction(PDocument pDoc)
	{
		// The name check is linear in the number of documents modified in this transaction.
		if ((pDoc != null) && (getConnectionOptions(pDoc) != null))
		{
			String docName = pDoc.getDocumentName().getAbsoluteName();
			for (PDocument modifiedPDocument : mModifiedDocList)
			{
				if (modifiedPDocument.getDocumentName().getAbsoluteName().equals(docName))
				{
					// the document is in the list of modified documents
					return;
				}
			}
			setConnectionOptions(pDoc, null);
		}
	}

  /**
   * Without a context, falls back to the context of the transaction attached to this connection.
   * Returns null when there is no deployment context or checksum provider.
   */
  private Long getChecksum(DocumentName docName, PContext pCtx)
  {
    PContextImpl pCtxImpl = null;
    ChecksumProvider csp = null;
    if ( pCtx == null )
    {
      ConnectionOptions connOptions = getConnectionOptions();
      if ( connOptions != null )
        pCtx = ((InternalPTransaction)connOptions).getPContext();
    }
    if ( pCtx != null )
    {
      pCtxImpl = (PContextImpl)pCtx;
      DeploymentContext depCtx = pCtxImpl.getDeploymentContext();
      if ( depCtx != null )
        csp = depCtx.getChecksumProvider();
      if ( csp != null ) 
        return csp.getCRC32Checksum(docName);
    }
    return null;
  }

  private Long getLineageID(DocumentName name,PContext pCtx)
  {
    Long id = null;
    PContextImpl impl = null; 
    if ( pCtx == null )
    {
      ConnectionOptions connOptions = getConnectionOptions();
      if ( connOptions != null )
        pCtx = ((InternalPTransaction)connOptions).getPContext();
    }
    if ( pCtx != null )
    {
      impl = (PContextImpl)pCtx;
      DeploymentContext depCtx = impl.getDeploymentContext();
      if ( depCtx != null )
      {
        // A lineage id is returned only for documents the deployment context marks as seeded, and
        // only when its lineage is the database implementation.
        if ( 
          (depCtx.isSeededDocument(name)) &&
          (depCtx.getLineage() != null) &&
          (depCtx.getLineage() instanceof DBDeployLineageImpl))
        {
          id = ((DBDeployLineageImpl)depCtx.getLineage()).getLineageId();
        } 
      }
    } 
    return id;
  }

	/**
	 * Reads only as far as the root element. The handler signals early exit with
	 * DocElementPassedException, which is expected and not an error. Returns {QName, GUID}. The
	 * GUID is kept only if type annotations ask for one, and is generated when missing. Otherwise
	 * it is forced to null, even if the document carried one.
	 */
	private Object[] getDocumentElementAndGuid(DocumentName docName, InputSource src) throws MDSIOException
	{
		DocElemGUIDHandler handler = new DocElemGUIDHandler();

		try
		{
		  final InputSource is = src;
		  try
		  {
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
        // Unwraps the privileged action's checked exception. Only SAXException and IOException can
        // come from run().
        if (e.getException() instanceof SAXException)
          throw (SAXException)e.getException();
        else
          throw (IOException)e.getException();
      }
		}
    catch (DocElementPassedException pex)
		{
			// we don't want to digest any more from the InputSource since we have what we need
		}
		catch (java.io.IOException e)
		{
			throw new MDSIOException(e, MDSExceptionKey.PM_READ_REPOS_ERROR, new Object[] { docName.getAbsoluteName() });
		}
		catch (org.xml.sax.SAXException saxe)
		{
			throw new MDSIOException(saxe, MDSExceptionKey.SAX_PARSE_ERROR, new Object[] { docName.getAbsoluteName() });
		}

		// The consumed copy is closed here because it is never read again.
		PersistenceUtils.closeInputSource(src);

		QName qName = handler.getDocumentElementType();
    MDSGUID mdsguid = handler.getGuid();

		// Convert the qName into an XmlKey
		String ns = qName.getNamespaceURI();
		// An empty namespace URI is converted to null, which is how an element key with no
		// namespace is expressed.
		if (ns.equals(""))
		{
			ns = null;
		}

		XmlKey elemXmlKey = ImmutableXmlKey.createElementKey(ns, qName.getLocalPart());
		if (shouldAssignGuid(elemXmlKey))
		{
			// ensure guid is not null
			if (mdsguid == null)
			{
        // Generate a new GUID
        mdsguid = new MDSGUIDImpl();
      }
	  }
    else{
      // It should not contain a guid for this namespace
      mdsguid = null;
    }

		return new Object[] {qName, mdsguid};
	}

  private InputStream getInputStreamFromDOM(Document domDoc)
    throws MDSIOException
  {
    // Buffer the content in a byte stream.
    int bufSize = (int)(1.1 * SizeUtil.domSize(domDoc));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(bufSize);
    StreamResult res = new StreamResult(bos);
    InputStream is = null;
    try
    {
      DOMUtil.writeDocToStream(domDoc, res);
      byte[] buf = bos.toByteArray();
      bos.close();
      is = new ByteArrayInputStream(buf);
    }
    catch (IOException ioEx)
    {
      throw new MDSIOException(ioEx);
    }
    return is;
  }


	/** **************************************************************
	 * Determines whether the content configuration maps a given document to
	 * unshredded xml. Looks up the mapping by the package of the
	 * matching mainline document and the document's file extension.
	 * @param docName
	 * @param pConfig
	 * @return true if the document will be unshredded
	 ****************************************************************** */

	private boolean isUnstructuredByConfig(DocumentName docName, PConfig pConfig)
	{
		if (pConfig == null)
      return false;
	  ContentConfig contConfig = pConfig.getContentConfig();
	  if (contConfig == null)
		  return false;
    ContentOptions contentOptions = null;
    ResourceName resName = NamingUtil.getMainlineDocumentName(docName);
    String packageName = resName.getPackageName();
    String fileExtension = docName.getExtension();
    if ( docName.isCustomizationName() )
      contentOptions = contConfig.findMapping(packageName, NamespaceRestriction.CUSTOMIZATIONS, fileExtension);
    else
      contentOptions = contConfig.findMapping(packageName, null, fileExtension);

		if (contentOptions != null)
	  {
      ContentType cType = contentOptions.getContentType();
		  return cType == ContentType.XML_STREAM;
		}
		return false;
	}


	// instance variables
	private Map mDocIdmap = new HashMap(8);
  private int mPartitionID = -1;
  private long mLatestCommitNumber = -1L;

	// list which keeps track of the modified/updated documents within the conn object.
	private List<PDocument> mModifiedDocList;
	private List<MOName> mPurgedMOList;  // MO's for which permissions have been purged on this connection

	private DatabaseContext mDBContext;
	private BaseReposAccess mReposAccess;
	private DBPlatform mDBPlatform;
	private MSConnectionDeploySupport mDeploySupport;
	private String mReposVer;

	// Timers
	private MDSTimer mRepositoryPartitionReadDocumentTimer;
	private MDSTimer mRepositoryPartitionWriteDocumentTimer;

	//This MDSTimer is used to measure the total time taken to verify a list of document names for their existence in the document store.
	private MDSTimer mCheckDocumentsTimer;

	private boolean mCriticalSectionRequired;
	private boolean mCriticalSectionNotRequired;

	private static final String NOUN_NAME = "/oracle/mds/internal/persistence/db/BaseDBMSConnection/";
	private static final String DELETE_DOCUMENT = "deleteDocument";
	private static final String READ_DOCUMENT = "readDocument";
	private static final String RENAME_DOCUMENT = "renameDocument";

	private static final MDSTimer DELETE_DOCUMENT_TIMER =
	  MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, NOUN_NAME, DELETE_DOCUMENT, MDSMessageKey.PERF_DELETE_DOCUMENT_DESC);
	private static final MDSTimer RENAME_DOCUMENT_TIMER =
	  MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, NOUN_NAME, RENAME_DOCUMENT, MDSMessageKey.PERF_RENAME_DOCUMENT_DESC);

}
