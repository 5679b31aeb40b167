package oracle.mds.internal.transfer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.mds.config.ContentConfig;
import oracle.mds.config.CustClassListMapping;
import oracle.mds.config.CustConfig;
import oracle.mds.config.DocumentCacheConfig;
import oracle.mds.config.FileTypeConfig;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.config.TypeConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MOReference;
import oracle.mds.core.SessionOptions;
import oracle.mds.cust.CustClassList;
import oracle.mds.cust.CustomizationClass;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSExceptionList;
import oracle.mds.internal.MDSConstants;
import oracle.mds.internal.persistence.BufferedMetadataStore;
import oracle.mds.internal.persistence.NamespaceRulesImpl;
import oracle.mds.internal.persistence.PManagerDeploySupport;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.persistence.PersistenceVersioningUtils;
import oracle.mds.internal.persistence.file.ArchiveMSConnection;
import oracle.mds.internal.persistence.file.ArchiveMetadataStoreImpl;
import oracle.mds.internal.query.NameQueryImpl;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.multitenancy.InvalidTenantScopeException;
import oracle.mds.multitenancy.TenantPredicate;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConnectionOptions;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.CustLayerFilter;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryResult;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.transfer.CustOption;
import oracle.mds.transfer.ExtendedMetadataOption;
import oracle.mds.transfer.TransOption;
import oracle.mds.transfer.TransferOption;
import oracle.mds.transfer.TransferOptions;
import oracle.mds.transfer.TransferUnit;
import oracle.mds.transfer.TransferUnitList;
import oracle.mds.transfer.store.ArchiveMetadataStore;

import org.xml.sax.InputSource;

public final class TransferUtil {
    /** Sandbox metadata document name within an Sandbox archive. */
    public static final String SB_METADATA_DOC_NAME_IN_SBARCHIVE =
           "/mdssys/sandbox/active_mdsSandboxMetadata.xml";
    
    // Used for unique app/namespace name for a MDSInstance that will be used by
    // transfer operations.
    private static long sMDSInstanceCount = 0;
    
    private static final String NOAPP = "NOAPP_"; 
    
    /**
     * Do not instantiate.
     */
    private TransferUtil() {
    }

    // For each ArchiveMetadataStore in sourceInstance and targetInstance, 
    // mark the store as used by transfer before transfer operations are 
    // performed. File stores are rejected for multi-tenant instances.
    public static void checkAndSetStoresForTransfer(MDSInstance sourceInstance, 
                                             MDSInstance targetInstance)
           throws MDSIOException, MDSException {
        PManagerImpl pMgr = (PManagerImpl) sourceInstance.getPersistenceManager();
        List<MetadataStore> stores = pMgr.getMetadataStoreList();
        Iterator<MetadataStore> mIter = stores.iterator();
        while (mIter.hasNext()) {
            MetadataStore store = mIter.next();
            // A buffered store is unwrapped so the archive or file store underneath is what gets
            // checked.
            if (store instanceof BufferedMetadataStore) {
                store = ((BufferedMetadataStore)store).getDelegatee();
            }
            if (store instanceof ArchiveMetadataStore) {
                ((ArchiveMetadataStoreImpl)store).isUsedByTransfer(true);
            } else if (store instanceof FileMetadataStore && 
                       sourceInstance.isMultiTenantEnabled()) {
                MDSException ex = new MDSException(
                                          MDSExceptionKey.FILE_STORE_NOT_ALLOWED_WITH_MT, 
                                          new Object[]{});
                throw new UnsupportedOperationException(ex.getLocalizedMessage());
            }
        }
        
        // A null target means only the source is prepared, as used when building transfer unit
        // lists.
        if (targetInstance == null) {
            return;
        }
        pMgr = (PManagerImpl) targetInstance.getPersistenceManager();
        stores = pMgr.getMetadataStoreList();
        mIter = stores.iterator();
        while (mIter.hasNext()) {
            MetadataStore store = mIter.next();
            if (store instanceof BufferedMetadataStore) {
                store = ((BufferedMetadataStore)store).getDelegatee();
            }
            if (store instanceof ArchiveMetadataStore) {
                ((ArchiveMetadataStoreImpl)store).isUsedByTransfer(true);
            } else if (store instanceof FileMetadataStore && 
                       targetInstance.isMultiTenantEnabled()) {
                MDSException ex = new MDSException(
                                          MDSExceptionKey.FILE_STORE_NOT_ALLOWED_WITH_MT, 
                                          new Object[]{});
                throw new UnsupportedOperationException(ex.getLocalizedMessage());
            }
        }
    }
    
    // For each ArchiveMetadataStore in sourceInstance and targetInstance, 
    // clean up connection, release resources and reset the used-by-transfer 
    // flag after transfer operations are performed.
    public static void closeArchiveStoresAfterTransfer(MDSInstance sourceInstance, 
                                                MDSInstance targetInstance, 
                                                PContext sourcePContext,
                                                PContext targetPContext)
           throws MDSIOException, MDSException {
        ArchiveMSConnection archiveConnection;
        ConnectionOptions connOpt;
        PManagerImpl pMgr = (PManagerImpl) sourceInstance.getPersistenceManager();
        List<MetadataStore> stores = pMgr.getMetadataStoreList();
        Iterator<MetadataStore> mIter = stores.iterator();
        while (mIter.hasNext()) {
            MetadataStore store = mIter.next();
            if (store instanceof BufferedMetadataStore) {
                store = ((BufferedMetadataStore)store).getDelegatee();
            }
            if (store instanceof ArchiveMetadataStore) {
                // With a null PContext, connections are left open and only the transfer flag is
                // reset.
                if (sourcePContext != null) {
                    connOpt = sourcePContext.getConnectionOptions();
                    archiveConnection = (ArchiveMSConnection) store.getConnection(connOpt);
                    archiveConnection.releaseResources();
                    archiveConnection.close();
                    archiveConnection.cleanupTempFiles(sourcePContext);
                }
                ((ArchiveMetadataStoreImpl)store).isUsedByTransfer(false);
            }
        }

        if (targetInstance == null) {
            return;
        }

        pMgr = (PManagerImpl) targetInstance.getPersistenceManager();
        stores = pMgr.getMetadataStoreList();
        mIter = stores.iterator();
        while (mIter.hasNext()) {
            MetadataStore store = mIter.next();
            if (store instanceof BufferedMetadataStore) {
                store = ((BufferedMetadataStore)store).getDelegatee();
            }
            if (store instanceof ArchiveMetadataStore) {
                if (targetPContext != null) {
                    connOpt = targetPContext.getConnectionOptions();
                    archiveConnection = (ArchiveMSConnection) store.getConnection(connOpt);
                    archiveConnection.releaseResources();
                    archiveConnection.close();
                    archiveConnection.cleanupTempFiles(targetPContext);
                }
                ((ArchiveMetadataStoreImpl)store).isUsedByTransfer(false);
            }
        }        
    }

    /**
     * Create MDSInstance.
     * 
     * @param store MetadataStore
     * @return
     * @throws oracle.mds.exception.MDSException MDSException
     */
    public static MDSInstance createMDSInstance(MetadataStore store)
    throws MDSException {
        return createMDSInstance(null, // type config
                                 store);
    }
    
    /**
     * Create MDSInstance
     * 
     * @param typeConfig TypeConfig
     * @param store MetadataStore
     * @return
     * @throws oracle.mds.exception.MDSException MDSException
     */
    public static MDSInstance createMDSInstance(TypeConfig typeConfig,
                                                MetadataStore store)
    throws MDSException{
        
        CustClassListMapping[] ccListMappings = null;

        return createMDSInstance(typeConfig,
                                 // file type config
                                 null,
                                 new CustConfig(ccListMappings),
                                 store,
                                 null); // labeled mode
    }
    
    /**
     * Create MDSInstance
     * @param typeConfig TypeConfig
     * @param store MetadataStore
     * @param turnOffInstanceCache
     * @return
     * @throws oracle.mds.exception.MDSException MDSException
     */
    public static MDSInstance createMDSInstance(TypeConfig typeConfig,
                                                MetadataStore store, 
                                                boolean turnOffInstanceCache)
    throws MDSException {

        CustClassListMapping[] ccListMappings = null;
        return createMDSInstance(typeConfig,
                                 // file type config
                                 null,
                                 new CustConfig(ccListMappings),
                                 store,
                                 null, // labeled mode
                                 turnOffInstanceCache);
    }
    
    /**
     * Create MDSInstance 
     * @param typeConfig TypeConfig
     * @param fileTypeConfig FileTypeConfig
     * @param custConfig CustConfig
     * @param store  MetadataStore
     * @param labelName
     * @return
     * @throws oracle.mds.exception.MDSException MDSException
     */
    public static MDSInstance createMDSInstance(TypeConfig typeConfig,
                                                FileTypeConfig fileTypeConfig, 
                                                CustConfig custConfig,
                                                MetadataStore store, 
                                                String labelName)
    throws MDSException {
        return createMDSInstance(typeConfig, 
                                 fileTypeConfig, 
                                 custConfig, 
                                 store, 
                                 labelName, 
                                 true);
    }

    /**
     * Create MDSInstance 
     * @param typeConfig TypeConfig
     * @param fileTypeConfig FileTypeConfig
     * @param custConfig CustConfig
     * @param store  MetadataStore
     * @param labelName
     * @param turnOffInstanceCache
     * @return
     * @throws oracle.mds.exception.MDSException MDSException
     */    
    public static MDSInstance createMDSInstance(TypeConfig typeConfig,
                                                FileTypeConfig fileTypeConfig, 
                                                CustConfig custConfig,
                                                MetadataStore store,
                                                String labelName,
                                                boolean turnOffInstanceCache)
    throws MDSException {
        return createMDSInstance(typeConfig,
                                 fileTypeConfig,
                                 custConfig,
                                 null, // ContentConfig
                                 store,
                                 labelName,
                                 turnOffInstanceCache);
    }

    /**
     * Create MDSInstance
     * @param typeConfig TypeConfig
     * @param fileTypeConfig FileTypeConfig
     * @param custConfig CustConfig
     * @param contentConfig ContentConfig
     * @param store  MetadataStore
     * @param labelName
     * @param turnOffInstanceCache
     * @return
     * @throws oracle.mds.exception.MDSException MDSException
     */
    public static MDSInstance createMDSInstance(TypeConfig typeConfig,
                                                FileTypeConfig fileTypeConfig, 
                                                CustConfig custConfig,
                                                ContentConfig contentConfig,
                                                MetadataStore store, 
                                                String labelName,
                                                boolean turnOffInstanceCache)
    throws MDSException {
        // The static counter, read and incremented under the class lock, gives each created
        // instance a distinct name. getOrCreateInstance would return an existing instance if a
        // name were ever reused.
        long instanceCount;
        synchronized (TransferUtil.class) {
            instanceCount = ++sMDSInstanceCount;
        }
        boolean fail_on_repeatable_read_fail = false;
        int batch_size = 0;
        // Document caching and instance-level caching are off so that transfers read store content
        // directly.
        DocumentCacheConfig docCacheConfig = new DocumentCacheConfig(fail_on_repeatable_read_fail, batch_size);
        NamespaceConfig[] nsConfArray = PersistenceVersioningUtils.
                                        createNamespaceConfig("/", 
                                                              store, 
                                                              labelName,
                                                              docCacheConfig);
        
        boolean caching = false;
        int idle_timeout = 0;
        int lock_wait_timeout = 0;
        PConfig pConfig = new PConfig(nsConfArray, 
                                      contentConfig,
                                      caching, 
                                      idle_timeout,
                                      lock_wait_timeout);

        MDSConfig mdsConfig = new MDSConfig(typeConfig, 
                                            pConfig, 
                                            custConfig, 
                                            fileTypeConfig);

        String instanceName = NOAPP + 
                                MDSInstance.class.getName() + 
                                instanceCount;
        MDSInstance mdsInstance = MDSInstance.getOrCreateInstance(instanceName, 
                                                                  mdsConfig,
                                                                  turnOffInstanceCache);
        return mdsInstance;
    }

    /**
     * Create TransferUnitList object
     * @param docNames List of DocumentName
     * @param transferOptions List of TransferOption
     * @param transferTUDocument boolean
     * @return
     */
    public static TransferUnitList createTransferUnitList(List docNames,
                                  TransferOptions transferOptions,
                                  boolean transferTUDocument) {
        return createTransferUnitList(docNames, 
                                      transferOptions, 
                                      null, 
                                      transferTUDocument,
                                      false);
    }


    /**
     * Create TransferUnitList object
     * @param docNames List of DocumentName
     * @param transferOptions List of TransferOption
     * @param mdsInstance MDSInstance to transfer from
     * @param transferTUDocument boolean
     * @return
     */
    public static TransferUnitList createTransferUnitList(List docNames,
                                  TransferOptions transferOptions,
                                  MDSInstance mdsInstance,
                                  boolean transferTUDocument,
                                  boolean nonSeededDocsOnly) {
        Iterator docIterator = docNames.iterator();
        TransferUnitList transferUnitList = TransferUnitList.create();  
        List<DocumentName> nonSeededDocNames = null;
        PManagerDeploySupport dSupport = null;

        // Seededness is checked once for the whole list. If the check fails or there is no deploy
        // support, the list stays null and no document is filtered out.
        if (nonSeededDocsOnly) {
            PManagerImpl pMgr = (PManagerImpl) mdsInstance.getPersistenceManager();
            dSupport = pMgr.getDeploySupport();
            if (dSupport != null) {
                try {
                    nonSeededDocNames = dSupport.getNonSeededDocuments(pMgr.createPContext(), docNames);
                } catch (MDSException ex) {
                    MDSLogger.logThrowable(MDSLogLevel.TRACE, 
                                           TransferUtil.class.getName(), 
                                           "createTransferUnitList", 
                                           "oracle.mds.internal.resource.MDSMessages", 
                                           MDSMessageKey.EXCEPTION_VERIFYING_SEEDEDNESS, 
                                           new Object[]{}, ex);
                }
            }
        }

        while (docIterator.hasNext()) {
            DocumentName docName = (DocumentName)docIterator.next(); 
            boolean tranTUDoc = transferTUDocument;

            // The non-seeded filter applies only when the documents' own units are requested.
            if (tranTUDoc && nonSeededDocNames != null) {
                if (!nonSeededDocNames.contains(docName)) {
                    continue;
                }
            }

            try {
                if (!isReservedDocName(docName)) {
                    TransferUnit transUnit =
                      TransferUtil.createTransferUnit(docName, transferOptions, tranTUDoc);
                    transferUnitList.add(transUnit);
                } else {
                    // /mdssys/sandbox/active_mdsSandboxMetadata.xml
                    MDSLogger.log(MDSLogLevel.TRACE, "oracle.mds.internal.resource.MDSMessages", 
                                     MDSMessageKey.TUL_RESTRICTED_DOC,
                                     new Object[]{docName.getAbsoluteName()});
                }
            } catch (MDSException ex) {
                // Creation failures are logged and the document is skipped, so the returned list
                // can be shorter than docNames.
                MDSLogger.log(MDSLogLevel.WARNING, ex.getErrorMsgKey());
            }
        }
        
        return transferUnitList;
    }

    /**
     * Use NameQuery to find a set of transferable documents matching the input 
     * MDSSession.
     *
     * @param query NameQuery object
     * @return List of DocumentName
     */
    public static List<DocumentName> findDocuments(NameQueryImpl query) {
        // Collect the DocumentName objects from the QueryResult objects.
        List<DocumentName> docNameList = new ArrayList<DocumentName>();        

        try {
            // Execute the NameQuery
            for (Iterator resultIter = query.execute(); resultIter.hasNext();) {
                QueryResult result = (QueryResult) resultIter.next();

                if (result.isDocument()) {
                    DocumentName docName = (DocumentName) result.getResourceName();
                    docNameList.add(docName);
                }
            }

        } finally {
            // The query is always closed, even when execute or iteration throws. Only document
            // results are kept, and package results are dropped.
            if (query != null) {
                query.close();
                query = null;
            }
        }

        return docNameList;
    }

    /**
     * Create TransferUnitList object from source MDSInstance and
     * document pattern list.
     * @param docPattern List of document pattern by customer, such as
     * /persdef/* or /persdef/** 
     * @param mdsInstance MDSInstance to transfer from
     * @param transferOptions List of TransferOption
     * @param transferTUDocument boolean
     * @return
     * @throws oracle.mds.exception.MDSException MDSException
     * @see TransferUnitList
     */
    public static TransferUnitList createTransferUnitList(List<String> docPatternList, 
                                               MDSInstance mdsInstance,
                                               TransferOptions transferOptions,
                                               boolean transferTUDocument,
                                               boolean createTransferUnitsForSpecialDocs,
                                               boolean nonSeededDocsOnly)
                                       throws MDSException {

        return createTransferUnitList(docPatternList, 
                                      mdsInstance, 
                                      transferOptions, 
                                      null, 
                                      transferTUDocument, 
                                      createTransferUnitsForSpecialDocs, 
                                      nonSeededDocsOnly);
    }

    /**
     * Create TransferUnitList object from source MDSSession and
     * document pattern list.
     * @param docPattern List of document pattern by customer, such as
     * /persdef/* or /persdef/** 
     * @param mdsInstance MDSInstance to transfer from
     * @param transferOptions List of TransferOption
     * @param transferState TransferState holding details regarding version and/or namespace
     * @param transferTUDocument boolean
     * @return
     * @throws oracle.mds.exception.MDSException MDSException
     * @see TransferUnitList
     */
    public static TransferUnitList createTransferUnitList(List<String> docPatternList,
                                               MDSInstance mdsInstance,
                                               TransferOptions transferOptions,
                                               TransferState transferState,
                                               boolean transferTUDocument,
                                               boolean createTransferUnitsForSpecialDocs,
                                               boolean nonSeededDocsOnly)
                                       throws MDSException {
        Iterator<String> docPatternListIterator = docPatternList.iterator();
        TransferUnitList transferUnitList = TransferUnitList.create();
        List<DocumentName> flattenedDocsList = new ArrayList<DocumentName>();
        List<Throwable> transferOptExceptions = new ArrayList<Throwable>();
        MDSSession session = null;

        // Archive stores must be flagged for transfer before any query reads them. Multi-tenant
        // instances backed by file stores fail here with an UnsupportedOperationException.
        checkAndSetStoresForTransfer(mdsInstance, null);
        
        if (nonSeededDocsOnly) {
            session = 
              mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
        } else {
            // Read the documents from the version context in the TransferState
            if (transferState != null && transferState.getVersionContext() != null) {
               session = 
                  mdsInstance.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED,
                                                               null,
                                                               null,
                                                               transferState.getVersionContext(),
                                                               null), 
                                            null);
            }
        }
        
        while (docPatternListIterator.hasNext()) {
            String docPattern = docPatternListIterator.next();

            if (docPattern.indexOf("*") == -1) {
                DocumentName docName = DocumentName.create(docPattern);
                
                if (isReservedDocName(docName)) {
                    // /mdssys/sandbox/active_mdsSandboxMetadata.xml
                    // /META-INF/mds-transfer-config.xml
                    MDSLogger.log(MDSLogLevel.TRACE, "oracle.mds.internal.resource.MDSMessages", 
                              MDSMessageKey.TUL_RESTRICTED_DOC,
                              new Object[]{docName.getAbsoluteName()});
                    continue;                    
                }

                boolean shouldTransferTUDocument = transferTUDocument; 
                if (transferTUDocument) {
                    shouldTransferTUDocument = shouldTransferTUForResource(mdsInstance, docName);
                }
                TransferUnit transferUnit = createTransferUnit(docName, transferOptions, shouldTransferTUDocument);
                if (!nonSeededDocsOnly) {
                    transferUnitList.add(transferUnit);
                } else {
                    // Process only non-seeded documents.
                    flattenTransferUnit(session, transferUnit, null, flattenedDocsList, transferOptExceptions, false);
                }
            } else {
                // This contains "*", so we need to parse it and determine the right 
                // SQL pattern.
                DocPatternInfo docPatternInfo = resolvePatterns(docPattern, mdsInstance);
                List<DocumentName> docNameList =
                getDocNameList(docPatternInfo, 
                               transferOptions, 
                               mdsInstance,
                               session, 
                               createTransferUnitsForSpecialDocs);
                if (docNameList != null) {
                    TransferOptions tOpts = transferOptions; 
                    boolean isMostGenericPattern = false;
                    boolean transTUDoc = transferTUDocument; 
                    if (docPatternInfo.includeSubPackages() && 
                        docPatternInfo.getDocNamePattern().equals(MDSConstants.LIKE_INDICATOR)) {
                        // We allow the associated docs for the most generic pattern
                        // to be transferred.
                        // We still need to call createTransferUnitList to get any associated
                        // docs. Therefore, we set tOpts to null.
                        // We also pass in a true for the last parameter (transTUDoc
                        // param), so that transfer units will always be created for these 
                        // parents in the associated docs list.
                        tOpts = null;
                        transTUDoc = true;
                        isMostGenericPattern = true;
                    }
                    if (transferOptions != null) {
                        // We need to filter out any mdssys files that are not applicable
                        // to the service/resource types being transferred, as specified
                        // in TransferOptions.
                        Iterator<DocumentName> docIt = docNameList.iterator();
                        while (docIt.hasNext()) {
                            DocumentName docName = docIt.next();
                            String absName = docName.getAbsoluteName();
                            // Sandbox documents are removed whatever the options, because they
                            // must never be transferred.
                            if (absName.startsWith("/mdssys/sandbox/")) {
                                // We can't transfer /mdssys/sandbox/*, so
                                // remove it from the name list.
                                docIt.remove();
                                MDSLogger.log(MDSLogLevel.TRACE, "oracle.mds.internal.resource.MDSMessages", 
                                          MDSMessageKey.TUL_RESTRICTED_DOC,
                                          new Object[]{absName});
                                continue;
                            }
                            int resPackStart =  
                                absName.indexOf("/mdssys/");
                            if (resPackStart == -1) {
                                // A base (non-mdssys) document is removed from the name list when
                                // units for it would not be created. Under nonSeededDocsOnly its
                                // associated documents are still collected through flattening.
                                if (!transferTUDocument && (isMostGenericPattern ||
                                                            nonSeededDocsOnly)) {
                                    docIt.remove();
                                }
                                
                                if (!isMostGenericPattern && nonSeededDocsOnly) {
                                    // Process any associated documents.
                                    TransferUnit tu = 
                                      TransferUnit.create(docName, 
                                                          transferOptions, 
                                                          false);
                                    flattenTransferUnit(session, tu, null, flattenedDocsList, transferOptExceptions, false);
                                }
                                
                                continue;
                            }
                            boolean validDoc = false;
                            Iterator<TransferOption> transIt =
                              transferOptions.iterator();
                            while (transIt.hasNext()) {
                                TransferOption transOpt =
                                  transIt.next();
                                if (TransferUtil.transOptionMatches(mdsInstance, 
                                                                    transOpt, 
                                                                    absName, 
                                                                    resPackStart)) {
                                    validDoc = true;
                                    break;
                                }
                            }
                            if (!validDoc) {
                                docIt.remove();
                            }
                        }
                    }
                    // The base unit flag can only be narrowed here by the package's tenancy, never
                    // raised from false.
                    if (transTUDoc) {
                        transTUDoc = docPatternInfo.shouldTransferBaseTU();
                    }
                    if (!nonSeededDocsOnly) {
                        transferUnitList.addAll(createTransferUnitList(docNameList,
                                                                       tOpts,
                                                                       mdsInstance,
                                                                       transTUDoc,
                                                                       false));    
                    } else {
                        // Save on list of document names to be merged into the
                        // transferUnitList at the end of this method.
                        if (flattenedDocsList.size() != 0) {
                            flattenedDocsList.addAll(docNameList);
                        } else {
                            flattenedDocsList = docNameList;
                        }
                    }
                }                
            }
        }
    
        if (transferOptExceptions.size() > 0) {
            MDSLogger.logThrowable(MDSLogLevel.TRACE, 
                                   TransferUtil.class.getName(), 
                                   "createTransferUnitList", 
                                   "oracle.mds.internal.resource.MDSMessages", 
                                   MDSMessageKey.EXCEPTION_FLATTENING_NONSEEDED_TUL, 
                                   new Object[]{}, 
                                   new MDSExceptionList(transferOptExceptions));            
        }

        // In non-seeded mode every gathered name, both parents and associated documents, is
        // filtered by seededness. Options are null because association has already been resolved
        // by flattening.
        if (nonSeededDocsOnly) {
            // Process the list of parent docs and any associated docs.
            transferUnitList.addAll(TransferUtil.createTransferUnitList(flattenedDocsList,
                                                                        null,
                                                                        mdsInstance,
                                                                        true,
                                                                        true));
        }
        
        // Archive stores marked at the start of the method are unmarked here. An exception thrown
        // in between leaves them marked.
        TransferUtil.closeArchiveStoresAfterTransfer(mdsInstance, null, null, null);

        return transferUnitList;
    }

    /**
     * Create a list of DocumentName objects for the given DocPatternInfo and
     * TransferOptions.
     * @param docPatternInfo DocPatternInfo object
     * @param transferOptions TransferOptions
     * @param sourceInstance MDSInstance
     * @param sourceSession MDSSession
     * @param createTransferUnitsForSpecialDocs
     * @return List of DocumentName
     */
    public static List<DocumentName> getDocNameList(DocPatternInfo docPatternInfo,
                                   TransferOptions transferOptions,
                                   MDSInstance sourceInstance,
                                   MDSSession sourceSession,
                                   boolean createTransferUnitsForSpecialDocs)
                            throws MDSException {
        boolean isDocNameValid = docPatternInfo.isDocNameValid();
        List<DocumentName> docNameList = null;
        
        if (isDocNameValid) {
            String pkgName = docPatternInfo.getPackageName();
            // package name might end with "/" at the end, which is problemetic
            // for the upcoming query. remove the last character.
            int lastCharIndex = pkgName.length()-1;
            // A trailing "/" is trimmed, except when the name is only "/".
            if (lastCharIndex > 0) {
                if (pkgName.charAt(lastCharIndex) == '/') {
                    pkgName = pkgName.substring(0,lastCharIndex);
                }
            }
            String docNamePattern = docPatternInfo.getDocNamePattern();
            boolean includeSubPackages = docPatternInfo.includeSubPackages();
    
            // construct condition
            NameCondition conditionForBase =
                    ConditionFactory.createNameCondition(pkgName,
                                                         docNamePattern,
                                                         includeSubPackages);
    
    
            NameQueryImpl query = null;
            if (sourceSession != null) {
                query = new NameQueryImpl(sourceSession, conditionForBase);
            } else {
                query = new NameQueryImpl(sourceInstance, conditionForBase);
            }
            query.setTenancyControl(docPatternInfo.getTenantPredicate());
                
            //Run the query and obtain the document list.
            docNameList = TransferUtil.findDocuments(query);
            
            // Special-document base names are appended only for a single-package pattern when
            // options are given. The list can then contain duplicates.
            if (createTransferUnitsForSpecialDocs && !includeSubPackages &&
                (transferOptions != null)) {
                List<DocumentName> baseDocNameListForUpdatedSplDocs =
                  VersionTransferUtil.getBaseDocsForUpdatedSpecialDocs(pkgName,
                                                                       docNamePattern,
                                                                       sourceInstance);
                docNameList.addAll(baseDocNameListForUpdatedSplDocs);
            }
        }
        
        return docNameList;
    }

    /**
     * Get the first document to be transferred for the given
     * TransferUnitList.
     * 
     * @param sourceSession MDSSession
     * @param transferUnitList TransferUnitList
     * @return DocumentName
     */
    public static DocumentName getFirstTransferDocument(MDSSession sourceSession,
                                                 TransferUnitList transferUnitList) {
        List<DocumentName> flattenedDocuments = new ArrayList<DocumentName>();
        List<Throwable> exceptionsList = new ArrayList<Throwable>();
        flattenTransferUnitList(sourceSession, transferUnitList, flattenedDocuments, exceptionsList, true);
        Iterator<DocumentName> iterator = flattenedDocuments.iterator();
        if (iterator.hasNext()) {
            return iterator.next();
        } else {
            return null;
        }

    }

    /**
     * Get a flattened list of DocumentName objects for the given
     * TransferUnitList object.
     * @param sourceSession MDSSession
     * @param transferUnitList TransferUnitList
     * @param flattenedDocuments Collection receiving the DocumentName objects
     * @param exceptionsList
     */
    public static void getFlattenedDocuments(MDSSession sourceSession,
                                      TransferUnitList transferUnitList,
                                      Collection<DocumentName> flattenedDocuments,
                                      List<Throwable> exceptionsList) {

        flattenTransferUnitList(sourceSession, transferUnitList, flattenedDocuments, exceptionsList, false);
    }
    /**
     * Get the CRC32 checksum of a document's content.
     * @param sourceSession MDSSession
     * @param docName DocumentName
     * @return the checksum, or null if the document is missing or can't be read
     */
    public static Long getCRC32Checksum(MDSSession sourceSession,
                                        DocumentName docName) {

        try {
            PContext sourcePctx = sourceSession.getPContext();
            PDocument pdoc = sourceSession.getPersistenceManager().getDocument(sourcePctx,
                                                                               docName);
            // A missing document gives null rather than a checksum.
            if (pdoc == null) {
                return null;
            }

            InputSource source = pdoc.read();

            return PersistenceUtils.getCRC32Checksum(source, false);
        } catch (MDSIOException ex) {
            MDSLogger.logThrowable(MDSLogLevel.TRACE, 
                                   TransferUtil.class.getName(), 
                                   "getCRC32Checksum", 
                                   "oracle.mds.internal.resource.MDSMessages", 
                                   MDSMessageKey.EXCEPTION_CALCULATING_DOC_CHECKSUM, 
                                   new Object[]{docName.getAbsoluteName()}, ex);
            return null;
        }
    }

    /**
     * Check to see if the Resource Package/Document or translated package
     * should be included in a persistence transfer operation.
     * @param transOpt TransOption to check against
     * @param name String name to check
     * @param resPackStart value to start the substring
     * @return
     */
    public static boolean transOptionMatches(MDSInstance mdsInstance,
                                      TransferOption transOpt,
                                      String name, 
                                      int resPackStart) {
        // resPackStart must be the index of "/mdssys/" within name. Every special-name test below
        // works on the suffix starting there.
        String specialName =
          name.substring(resPackStart);
        if (transOpt instanceof ExtendedMetadataOption) {
            return  specialName.startsWith("/mdssys/mdx/");
        } else if (transOpt instanceof TransOption) {
             if (!specialName.startsWith("/mdssys/trans/")) {
                return false;
             }
            TransOption translateOpt = (TransOption) transOpt;
            if (translateOpt.shouldTransferAllTranslations()) {
                return true;
            }
            List<Locale> locList = translateOpt.getLocaleList();
            String localeName =
              specialName.substring("/mdssys/trans/".length());
            Iterator<Locale> locIt = locList.iterator();
            while (locIt.hasNext()) {
                Locale loc = locIt.next();

                // Locales match by a "language-COUNTRY/" prefix. For example, Locale("fr","CA")
                // gives "fr-CA/", which matches "/mdssys/trans/fr-CA/...". A locale with no
                // country gives "fr-/".
                String locValue = loc.getLanguage() + 
                                  "-" +
                                  loc.getCountry() +
                                  "/";
                if (localeName.startsWith(locValue)) {
                    return true;
                }
            }
            return false;
        } else if (transOpt instanceof CustOption) {
            if (!specialName.startsWith("/mdssys/cust/")) {
                return false;
            }
            CustOption custOpt = (CustOption) transOpt;
            boolean custOk = false;
            String ccName = specialName.substring("/mdssys/cust/".length()); 
            // Explicit layer usages take precedence over an overridden customization class list.
            // When neither is used, the option works as an exclusion list, and a null exclusion
            // list accepts every layer.
            if (custOpt.shouldUseCustConfig() || 
                custOpt.shouldUseCustLayerUsages()) {
                if (custOpt.shouldUseCustLayerUsages()) {
                    List<? extends CustLayerFilter> clFilters = custOpt.getCustLayerFilters(); 
                    clFilters = getScopedCustLayerFilterList(mdsInstance, clFilters);
                    Iterator<? extends CustLayerFilter> iter = clFilters.iterator();

                    while (iter.hasNext()) {
                        CustLayerFilter clFilter = iter.next();
                        String layerName = clFilter.getLayerName();
                        if (clFilter.includeAllValues()) {
                            // The trailing "/" stops "site" from also matching a layer such as
                            // "site2".
                            if (ccName.startsWith(layerName +
                                                  "/")) {
                                 custOk = true;
                                break;
                            }
                        } else if (!clFilter.hasPatterns()) {
                            // We now have list of CustLayerValues per 
                            // CustLayer. We first need to loop through 
                            // this CustLayerValues list for the current
                            // CustLayer. Then, compare ccName with the 
                            // constructed cc name from CustLayer and each
                            // CustLayerValue from list.
                            List<String> layerValueList = clFilter.getLayerValues();
                            Iterator<String> layerValuesIter = layerValueList.iterator();
                            while (layerValuesIter.hasNext()) {
                                String layerValue = layerValuesIter.next();
                                if (ccName.startsWith(layerName + 
                                                      "/" +
                                                      layerValue + 
                                                      "/")) {
                                    custOk = true;
                                    break;
                                }
                            }
                        } else {
                            CustFilterPatternResolver clFilterResolver = 
                              CustFilterPatternResolver.getOrCreate(clFilter);
                            if (clFilterResolver.matchesCustLayer(specialName)) {
                                custOk = true;
                                break;
                            }
                        }
                        if (custOk) {
                            break;
                        }
                    }
                } else {
                    CustClassList ccList = custOpt.getOverriddenCustClassList();
                    ccList = TransferUtil.scopeFilteredCustClassList(mdsInstance, ccList);

                    // With multi-tenancy disabled, a null overridden list passes through unchanged
                    // and rejects every customization document.
                    if (ccList == null) {
                        return false;
                    }

                    for (int i = 0; i < ccList.size(); i++) {
                        CustomizationClass custClass = ccList.item(i);
                        if (ccName.startsWith(custClass.getName() + 
                                              "/")) {
                            custOk = true;
                            break;
                        }
                    }
                }
            } else {
                // use excluded Customization layers
                CustClassList excludedCCList = custOpt.getExcludedCustClassList();
                // We could either be excluding customization layers, or excluding
                // customization documents.  The only way for custOk to be false
                // is to exclude customization layers.
                if (excludedCCList != null) {
                    custOk = true;
                    for (int i = 0; i < excludedCCList.size(); i++) {
                        CustomizationClass excludedCC = excludedCCList.item(i);
                        if (ccName.startsWith(excludedCC.getName() + 
                                              "/")) {
                            custOk = false;
                            break;
                        }
                    }
                } else {
                    custOk = true;
                }
            }
            if (custOk) {
                // ccName has the form "layer/value/rest". The second "/" starts the content path.
                // For example, in "site/s1/mdssys/trans/..." custContent becomes
                // "/mdssys/trans/...". A name with fewer than two "/" is rejected.
                int custInd = ccName.indexOf("/");
                if (custInd != -1) {
                    custInd = 
                        ccName.indexOf("/", custInd+1);
                }
                if (custInd == -1) {
                    return false;
                }
                String custContent = ccName.substring(custInd);
                // A plain customization document is allowed only by the associated-doc flag. A
                // nested "/mdssys/" path is instead checked against the option's TransOption,
                // recursing with an offset of 0.
                if (!custContent.startsWith("/mdssys/")) {
                    return custOpt.shouldTransferAssociatedCustDoc();
                }
                TransOption translateOpt = custOpt.getTransOption();
                if (translateOpt == null){
                    return false;
                }
                // Use recursion for translation.
                return transOptionMatches(mdsInstance, translateOpt, custContent, 0);
            }
        }
        return false;
    }

    //Generates a TransferUnit for a document name.
    public static TransferUnit createTransferUnit(DocumentName docName,
                                                   TransferOptions transferOptions,
                                                   boolean transferTUDocument) 
                                           throws MDSException {
        TransferUnit transUnit = null;

        // Metadata object names get a unit built from an MOReference. Other document names are
        // used directly.
        if (docName.isMetadataObjectName()) {
            MOReference moRef = 
                MOReference.create(docName.getAbsoluteName());
            transUnit = 
                TransferUnit.create(moRef, transferOptions, 
                                    transferTUDocument);
          
        } else {
            transUnit = 
                TransferUnit.create(docName, transferOptions, 
                                    transferTUDocument);
        }
        return transUnit;
    }
    
    // Determines if the given MetadataStore is an ArchiveMetadataStore, 
    // or it is an ArchiveMetadataStore that is enclosed within a 
    // DelegatingMetadataStore.
    public static boolean isArchiveStore(MetadataStore store) {
        if (store == null) {
            return false;
        }
        // Only one level of delegation is unwrapped.
        if (store instanceof DelegatingMetadataStore) {
            DelegatingMetadataStore dms = 
                (DelegatingMetadataStore) store;
            MetadataStore dlg = dms.getDelegatee();
            if (dlg instanceof ArchiveMetadataStore) {
                return true;
            }    
        } else if (store instanceof ArchiveMetadataStore) {
            return true;
        }
        return false;            
    } 

    // Check if the transfer resource package should be a part of the
    // TransferUnitList, based on its tenancy and the tenancy of the MDS
    // Instance.
    public static boolean shouldTransferTUForResource(MDSInstance mdsInstance, 
                                               ResourceName resourceName) {
        // A GLOBAL instance transfers every resource. For a tenant instance only a resource whose
        // scope resolves to GLOBAL is excluded. If scope lookup fails, the exception is logged and
        // docScope stays null, so the resource is still transferred.
        if (mdsInstance.getTenantId().getTenantScope() == TenantScope.GLOBAL) {
            // If the MDSInstance is global, we transfer all resources.
            return true;
        }

        PManagerImpl pManagerImpl =
            (PManagerImpl) mdsInstance.getPersistenceManager();

        TenantScope docScope = null;
        try {
            docScope = pManagerImpl.getTenantScope(resourceName);
        } catch (InvalidNamespaceException ex) {
            MDSLogger.log(MDSLogLevel.WARNING, ex.getErrorMsgKey());
        } catch (InvalidTenantScopeException ex) {
            MDSLogger.log(MDSLogLevel.WARNING, ex.getErrorMsgKey());
        }

        if (docScope == TenantScope.GLOBAL) {
            // If the MDSInstance is not global, and the doc is global,
            // we don't wish to transfer the document.
            return false;
        }
        return true;
    }

    /*
     * Determines whether the document being transferred is a
     * reserved/internal document.
     * @param docName
     * @return boolean
     */
    private static boolean isReservedDocName(DocumentName docName) {
        boolean skipDoc = false;
        
        // Sandbox metadata and the transfer configuration document are internal and are never made
        // into transfer units.
        if (docName.getAbsoluteName().startsWith("/mdssys/sandbox/")) {
            skipDoc = true;
        } else if (docName.getAbsoluteName().equals("/META-INF/mds-transfer-config.xml")) {
            skipDoc = true;
        }
        
        return skipDoc;
    }
        
    /*
     * Resolves patterns like '**' - if this is found and got all 
     * the pieces valid, it will take all docs from that package 
     * and from the sub-packages within it as well by setting 
     * includeSubPackage to true.
     */
    private static DocPatternInfo resolvePatterns(String docPattern,
                                                  MDSInstance mdsInstance)
                                          throws MDSException {
        StringTokenizer tokenizer = 
            new StringTokenizer(docPattern, "/", true);
        StringBuffer pkgNameBuf = new StringBuffer(docPattern.length());
        String docNamePattern = null;
        TenantPredicate tenantPredicate = 
            TenantPredicate.TENANT_OR_GLOBAL;
        boolean includeSubPackages = false;
        boolean gotPkgName = false;
        boolean isDocNameValid = true;
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            // A "**" token switches on sub-package search and restricts the query to tenant
            // documents. Because the tokenizer returns "/" as its own token, "**" is only seen
            // here when it forms a whole path segment.
            if (token.equals("**")) {
                includeSubPackages = true;
                gotPkgName = true;
                tenantPredicate = TenantPredicate.TENANT_ONLY;
                continue;
            } else if (token.indexOf("*") != -1) {
                // A "**" embedded in a larger token, such as "a**", marks the whole pattern
                // invalid. getDocNameList then returns null and the pattern yields no documents.
                if (token.indexOf("**") != -1) {
                    isDocNameValid = false;
                    break;
                }
                // if "**" included in a doc name, ignore this doc.
                // all other case, we consider * as the last token.
                gotPkgName = true;
            }
            if (!gotPkgName) {
                pkgNameBuf.append(token);
                continue;
            }
            // last token is considered as doc name
            if (token.equals("/")) {
                // we might come up with a case "*/" at the
                // end of a like query. Ignore this case.
                continue;
            } else {
                if (tokenizer.hasMoreTokens()) {
                    // The last token is not the last.
                    isDocNameValid = false;
                    break;
                }
                docNamePattern = token;
                // Make sure the docPattern uses MDS convention
                // for the LIKE wildcard.
                docNamePattern =
                    docNamePattern.replace("*".charAt(0),
                                           MDSConstants.LIKE_INDICATOR.charAt(0));
                break;
            }
        }
        String pkgName = pkgNameBuf.toString();
        // package name might end with "/" at the end, which is problemetic
        // for the upcoming query. remove the last character.
        int lastCharIndex = pkgName.length()-1;
        // The check is "> 0", not ">= 0", so a package name of just "/" keeps its slash and still
        // names the root package.
        if (lastCharIndex > 0) {
            if (pkgName.charAt(lastCharIndex) == '/') {
                pkgName = pkgName.substring(0,lastCharIndex);
            }
        }
        PackageName packageName = 
            PackageName.createPackageName(pkgName);
        if (docNamePattern == null) {
            // set the docNamePattern to %
            docNamePattern = MDSConstants.LIKE_INDICATOR;
        }
        boolean shouldTransferBaseTU = true;
        // A GLOBAL instance overrides even the TENANT_ONLY predicate set by "**", so the query
        // reads only global documents.
        if (mdsInstance.getTenantId().getTenantScope() == TenantScope.GLOBAL) {
            // If the instance is created using GLOBAL tenant, we do not
            // do tenant based restrictions. In this case all the 
            // customizations documents will be transferred. The other types 
            // of documents will then be restricted depending on whether
            // associated option is specified or not in the TransferOptions.
            tenantPredicate = TenantPredicate.GLOBAL_ONLY;
        }
        // Only the TENANT_OR_GLOBAL case checks whether the base package's own unit should be
        // transferred. If the root namespace is tenant-scoped, the query is narrowed to tenant
        // documents. Lookup failures are logged and leave the predicate unchanged.
        if (tenantPredicate == TenantPredicate.TENANT_OR_GLOBAL) {
            shouldTransferBaseTU = shouldTransferTUForResource(mdsInstance,
                                                               packageName);
            try {
                Namespace rootNS = mdsInstance.getPersistenceManager().getNamespaceMappingHelper().getNamespace(PackageName.createPackageName("/"), NamespaceRestriction.BASE);
                if (rootNS.getBaseTenantScope() == TenantScope.TENANT) {
                    tenantPredicate = TenantPredicate.TENANT_ONLY;
                }
            } catch (InvalidReferenceException ex) {
                MDSLogger.log(MDSLogLevel.WARNING,
                               ex.getErrorMsgKey());
            } catch (InvalidReferenceTypeException ex) {
                MDSLogger.log(MDSLogLevel.WARNING,
                               ex.getErrorMsgKey());
            }

        }
        return new DocPatternInfo(pkgName, docNamePattern,
                                  includeSubPackages, isDocNameValid,
                                  tenantPredicate, shouldTransferBaseTU);
    }

    // Flattens each TransferUnit in the list; stops after the first document
    // when onlyFirstDocument is set.
    private static void flattenTransferUnitList(MDSSession sourceSession,
                                                TransferUnitList transferUnitList,
                                                Collection<DocumentName> flattenedDocuments,
                                                List<Throwable> exceptionsList,
                                                boolean onlyFirstDocument) {
        Iterator transferUnitIterator = transferUnitList.iterator();
        while (transferUnitIterator.hasNext()) {
            List<Throwable> exceptions = new ArrayList<Throwable>();
            flattenTransferUnit(sourceSession,
                                (TransferUnit) transferUnitIterator.next(),
                                transferUnitList.getTransferState(),
                                flattenedDocuments,
                                exceptions,
                                onlyFirstDocument);
            // Stops after the first unit that contributes a document. Exceptions from that unit
            // are not added to exceptionsList.
            if (onlyFirstDocument && !flattenedDocuments.isEmpty()) {
                return;
            }
            exceptionsList.addAll(exceptions);
        }
    }

    // Adds the TransferUnit's document and, recursively, its associated
    // documents to flattenedDocuments.
    private static void flattenTransferUnit(MDSSession sourceSession,
                                            TransferUnit transferUnit,
                                            TransferState transferState,
                                            Collection<DocumentName> flattenedDocuments,
                                            List<Throwable> exceptionsList,
                                            boolean onlyFirstDocument) {
        TransferOptions transferOptions = transferUnit.getTransferOptions();
        List associatedDocsIteratorList = null;
        if (transferOptions != null) {
            // Associated iterators are gathered before the unit's own document is added, so the
            // parent document always precedes its associated documents in flattenedDocuments.
            associatedDocsIteratorList = new ArrayList(transferOptions.size());
            Iterator transferOptionsIterator = transferOptions.iterator();
            while (transferOptionsIterator.hasNext()) {
                TransferOption transferOption = (TransferOption) transferOptionsIterator.next();
                if (transferOption != null) {
                    Iterator associatedDocIterator = null;
                    try {
                        MDSInstance sourceInstance = sourceSession.getMDSInstance();
                        // Labeled transfers read from the TransferState's instance.
                        if (transferState != null && transferState.isLabeledTransfer()
                                && transferState.getMDSinstance() != null) {
                            // For labeled transfers, associated units are resolved against the
                            // TransferState's instance when one is set. Otherwise the session's
                            // own instance is used.
                            sourceInstance = transferState.getMDSinstance();
                        }
                        associatedDocIterator =
                          transferOption.getAssociatedTransferUnits(sourceInstance,
                                                                    sourceSession,
                                                                    transferUnit.getDocumentName());
                    } catch (MDSExceptionList ex) {
                        // A failing option can still return a partial iterator, carried as the
                        // exception's property. Its errors are collected and the documents it did
                        // resolve are still walked.
                        exceptionsList.addAll(ex.getExceptions());
                        associatedDocIterator = (Iterator) ex.getProperty();
                    }
                    if (associatedDocIterator != null) {
                        associatedDocsIteratorList.add(associatedDocIterator);
                    }
                }
            }
        }
        if (transferUnit.shouldTransferTUDocument()) {
            DocumentName docName = transferUnit.getDocumentName();
            if (docName != null) {
                flattenedDocuments.add(docName);
                // Returning here skips all associated documents once the first document is found.
                if (onlyFirstDocument) {
                    return;
                }
            }
        }
        if (associatedDocsIteratorList != null) {
            Iterator associatedDocsIterators = associatedDocsIteratorList.iterator();
            while (associatedDocsIterators.hasNext()) {
                Iterator associatedDocsIterator = (Iterator) associatedDocsIterators.next();
                while (associatedDocsIterator.hasNext()) {
                    TransferUnit transUnit = (TransferUnit) associatedDocsIterator.next();
                    // Recursion has no cycle guard. It relies on associated units never leading
                    // back to an ancestor.
                    flattenTransferUnit(sourceSession, transUnit, transferState, flattenedDocuments,
                                        exceptionsList, onlyFirstDocument);
                }
            }
        }
    }

    /**
     * Get the list of CustLayerFilter objects based on MDSInstance's
     * tenant id.
     *
     * @param mdsInstance MDSInstance
     * @param custlayerFilterList This contains the unFiltered custLayerFilter objects
     * @return This contains the custLayerFilter objects based on the MDSInstance tenant id
     */
    public static List<? extends CustLayerFilter> getScopedCustLayerFilterList(MDSInstance mdsInstance,
                                                                               List<? extends CustLayerFilter> custlayerFilterList) {
        // Without multi-tenancy the list is returned as is. Otherwise only layers whose namespace
        // tenant scope equals the instance's scope are kept, so the result can be empty.
        if (!mdsInstance.isMultiTenantEnabled()) {
            return custlayerFilterList;
        }
        List<CustLayerFilter> scopedCustLayerFilterList = new ArrayList<CustLayerFilter>();
        PManagerImpl pManager = (PManagerImpl)mdsInstance.getPersistenceManager();
        TenantScope tenantScope = pManager.getTenantId().getTenantScope();
        NamespaceRulesImpl namespaceRules = (NamespaceRulesImpl)pManager.getNamespaceRules();

        Iterator<? extends CustLayerFilter> itr = custlayerFilterList.iterator();
        while (itr.hasNext()) {
            CustLayerFilter currCustLayerFilter = itr.next();
            String layerName = currCustLayerFilter.getLayerName();
            if (namespaceRules.getTenantScope(layerName) == tenantScope) {
                scopedCustLayerFilterList.add(currCustLayerFilter);
            }
        }
        return scopedCustLayerFilterList;
    }


    /**
     * Get the CustClassList objects based on MDSInstance tenancy.
     * This will filter the customizationClass objects based on tenancy of the
     * customizationClass objects and those of the MDSInstance
     *
     * @param mdsInstance MDSInstance
     * @param unFilteredCCList Unfiltered list of CustomizationClass objects
     * @return Filtered list of CustomizationClass objects, based on MDSInstance
     * namespace tenancy.
     */
    public static CustClassList scopeFilteredCustClassList(MDSInstance mdsInstance, 
                                                           CustClassList unFilteredCCList) {
        // With multi-tenancy enabled, a null list would fail at the size call, so callers must
        // pass a non-null list in that case.
        if (!mdsInstance.isMultiTenantEnabled()) {
            return unFilteredCCList;
        }
        List<CustomizationClass> ccList = new ArrayList<CustomizationClass>();
        PManagerImpl pManager = 
            (PManagerImpl) mdsInstance.getPersistenceManager();
        TenantScope tenantScope = 
            pManager.getTenantId().getTenantScope();
        NamespaceRulesImpl namespaceRules = 
            (NamespaceRulesImpl) pManager.getNamespaceRules();
        for (int i = 0; i < unFilteredCCList.size(); i++) {
            CustomizationClass cc = unFilteredCCList.item(i);
            String layerName = cc.getName();
            if (namespaceRules.getTenantScope(layerName) 
                 == tenantScope) {
                ccList.add(cc);
            }
        }
        return new CustClassList(ccList.toArray(new CustomizationClass[0]));
    }
}
