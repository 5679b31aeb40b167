package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import oracle.mds.config.FileTypeManager;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.MDSProperties;
import oracle.mds.internal.persistence.db.AutoPurgeManager;
import oracle.mds.internal.persistence.db.BaseDBMSConnection;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreCommunicator;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.NamespaceMappingHelper;
import oracle.mds.persistence.PChangeListener;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PTransaction;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.type.TypeManager;

import org.omg.CORBA.BooleanHolder;

public final class InternalPManager extends PManagerImpl
{
  /**
   * Constructs a PManager instance.  
   *
   * @param pConfig  the PConfig object representing the configuration of an
   *                 MDS Application.
   *
   * @param isMultiTenantEnabled this is true if MultiTenancy is enabled.
   *                             it is needed to correctly handle the
   *                             release of this PManager instance.
   *                             Basically, we need to release the PManager
   *                             object only when it is released for a Scope
   *                             PManager and no Scoped PManager objects remains.
   *
   * @exception MDSConfigurationException if an error occurred during the
   *                                      initialization process.
   */
  public InternalPManager(PConfig pConfig, boolean isMultiTenantEnabled)
                                                    throws MDSConfigurationException
  {
    // The superclass is set up from the PConfig before namespace rules and the store list are
    // built, because both read their configuration through getPConfig().
    super(pConfig);

    // this will initialize many internal objects
    getOrCreateNamespaceRules();
    // Runs after the namespace rules exist; the store list is built from the same namespace
    // configs, including the default ones.
    initMetadataStoreList();
    mNamespaceRules.logUnusableNamespaceMappings();
    mNamespaceRules.checkCustLayerTenantScopes();

    // Only when the configuration has no content config is the system-property setting for
    // streamed customization persistence reported.
    if(pConfig.getContentConfig() == null) {
      logCustPersistenceBySystemPropertyMessage();
    }
    // Assigned last, so during the steps above isMultiTenantEnabled() still reports false.
    mIsMultiTenantEnabled = isMultiTenantEnabled;
  }

  /**
   * Gets or Creates a Scoped PManager object for the given tenantId.
   * If you ask for an existing PManager, a cache of PManager objects is 
   * looked up first and existing Scoped PManager is returned.
   *
   * @return Returns a ScopedPManager object, or null if tenantId or its id is null.
   */
  public synchronized PManager getOrCreateScopedPManager(TenantId tenantId)
  {
    // Once releaseInstance() has run, no new scoped PManager may be handed out; callers get a
    // runtime exception instead of a manager tied to released stores.
    if(mReleased) {
      throw new MDSRuntimeException(
                      MDSExceptionKey.PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED);
    }
    ScopedPManager pmgr = null;  
    // A null tenantId, or one whose id is null, yields null rather than an exception; callers must
    // check the result.
    if ((tenantId != null) && (tenantId.getTenantId() != null))
    {
        // One ScopedPManager per TenantId: a repeat request for the same tenant returns the cached
        // instance, which relies on TenantId equality and hashing.
        pmgr = mTenantPManagerMap.get(tenantId);
        if (pmgr == null)
        {
            pmgr = new ScopedPManager(this, tenantId);
            mTenantPManagerMap.put(tenantId, pmgr);
        }
    }
    return pmgr;
  }

  /**
   * Gets the UnScoped PManager object. If none exists, a new one is created.
   *
   * @return a PManager object.
   */
  public synchronized PManager getOrCreateUnscopedPManager()
  {
    // Same release guard as for scoped managers.
    if(mReleased) {
      throw new MDSRuntimeException(
                      MDSExceptionKey.PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED);
    }
    // Created lazily and kept until releaseInstance() clears it, so every caller shares the one
    // unscoped instance.
    if (mUnscopedPManager == null)
    {
        mUnscopedPManager = new UnscopedPManager(this);
    }
    return mUnscopedPManager;
  }

  /**
   * Creates a PManager-specific transaction. Not allowed when MultiTenancy
   * is enabled.
   * 
   * @param context The PContext for this transaction.
   * @param disableCommit Disallow commit.
   * @return PTransaction
   * 
   * @see PTransaction
   */
  public PTransaction createTransaction(PContext context,
                                        boolean disableCommit)
  {
    // With multitenancy on, transactions must come from a scoped manager that carries a tenant, so
    // direct creation here is refused.
    if (isMultiTenantEnabled()) {
      MDSException ex = new MDSException(
                                         MDSExceptionKey.PTXN_CREATION_NOT_ALLOWED);
      throw new UnsupportedOperationException(ex.getLocalizedMessage());
    }
    
    return super.createTransaction(context, disableCommit);
  }

  /**
   * Gets the FileTypeManager for this PManager instance.
   * 
   * @return the FileTypeManager object associated with this PManager.
   */
  public FileTypeManager getFileTypeManager()
  {
    return mFileTypeManager;
  }

  /** 
   * Retrieves the intersection of <code>docNamesList</code> and doc
   * names that exist in the target namespace; for example, if
   * {p1/d1.xml, p1/d2.xml, p1/d3.xml, p1/d4.xml} are in the target
   * namespace and {p1/d2.xml, p1/d4.xml, p1/d5.xml} are requested, then
   * a list containing {p1/d2.xml, p1/d4.xml} is returned.
   * 
   * @param pctx A PContext object. 
   * @param targetNamespace The namespace in which to search for these
   * documents.
   * @param docNamesList A list of DocumentNames objects that represent
   * the documents of interest. 
   * 
   * @return An unmodifiable list of the requested DocumentNames that exist
   * in the target namespace. Returns an empty list if no
   * intersections found.
   * 
   * @exception MDSIOException. Can throw an IO exception
   * @exception InvalidNamespaceException. thrown when target namespace does not exist
   *                                       in mds config.
   */
  public List<DocumentName> getExistingDocumentNames(PContext pctx, 
                                                     Namespace targetNamespace,
                                                     List<DocumentName> docNamesList)
    throws MDSIOException, InvalidNamespaceException
  {
    List<DocumentName> results = new ArrayList<DocumentName>();
    MetadataStore store = getStore(targetNamespace);
    BaseDBMSConnection msConn = null;
    // Starts as the store itself and is replaced by its delegatee when the store delegates, so the
    // DB check below sees the real store.
    MetadataStore delegatingStore = store; 

    if (store instanceof DelegatingMetadataStore) 
    {
      delegatingStore =  ((DelegatingMetadataStore)store).getDelegatee(); 
    }

    // A database-backed store can answer the existence query in one call on its connection; any
    // other store falls back to loading each document.
    if (delegatingStore instanceof DBMetadataStore) 
    {
      try
       {
          // The connection comes from the delegatee, not the delegating wrapper, so the cast to
          // BaseDBMSConnection matches the DB store.
          msConn = 
               (BaseDBMSConnection) delegatingStore.getConnection(pctx.getConnectionOptions(), 
                                                                  pctx.getTenantId());
          results = msConn.getExistingDocumentNames(pctx, docNamesList);
        }
       finally
       {
          // Closed in finally so the connection is returned even when the query throws.
          if (msConn != null)
          {
             msConn.close();
          }
        }
    }
    else
    {
        MetadataStoreConnection conn = null;
        try
          {
            // In this branch the original store, delegating or not, provides the connection.
            conn = 
              store.getConnection(pctx.getConnectionOptions(), pctx.getTenantId());
            PDocument[] tempDocList = 
              conn.getDocuments(pctx, docNamesList.toArray(new DocumentName[0]));
      
            // Need to return only the document names, not null documents so
            // use a temp array.
            for (PDocument pdoc : tempDocList)
              {
                // getDocuments leaves null entries for names that do not exist; skipping them
                // gives the intersection, and the result keeps the order of the request.
                if (pdoc != null)
                  results.add(pdoc.getDocumentName());
              }
          }
        finally
          {
            if (conn != null) 
              {
                conn.close();
              }
          }
    }

      // Wrapped so callers cannot modify the list; with no matches this is an empty list, never
      // null.
      return Collections.unmodifiableList(results);
  }

  /**
   * Returns the InternalPManager for this instance. Using this method,
   * the private PManager interface can be accessed. PManagerImpl
   * implements PManager so it can return itself.
   * 
   * @return this object as a PManager
   */
  public PManager getInternalPManager()
  {
    return this;
  }

  /**
   * Gets the storeobject associated with the metadata store of the
   * registered store.
   * 
   * @param registeredStore the metadatastore
   * @return the MetadataStore object associated with the metadata store
   *         of the registered store.
   */
  public MetadataStore getMetadataStore(MetadataStore registeredStore)
  {
    // Finds the configured store that corresponds to registeredStore, returning the configured
    // object itself, which may be the delegating wrapper.
    MetadataStore store, realStore;

    Iterator<MetadataStore> itr = mStoreList.iterator();
    while (itr.hasNext())
    {
      store = itr.next();

      // When both are delegating, the wrappers are compared directly; when only the configured
      // store delegates, its delegatee is compared with registeredStore.
      if (store instanceof DelegatingMetadataStore)
      {
        if (registeredStore instanceof DelegatingMetadataStore)
          realStore = store;
        else
          realStore = ((DelegatingMetadataStore) store).getDelegatee();
      }
      else realStore = store;

      if (realStore.equals(registeredStore))
        return store;
    }

    // Null when no configured store matches.
    return null;
  }

  /**
   * Gets a list of all the registered metadatastore in the
   * configuration
   * 
   * @return the List of MetadataStore object associated with
   *         the registered stores.
   */
  public List<MetadataStore> getMetadataStoreList()
  {
    // This is the live internal list, not a copy; changes made by callers alter the stores that
    // releaseInstance() later releases.
    return mStoreList;
  }

  /**
   * Gets the namespace object of the namespace for the specified package name
   * 
   * @param pkgName - the package name whose namespace is requested
   * @return the namespace object of the namespace
   * @throws InvalidNamespaceException
   * @throws NullPointerException if pkgName is null
   * @see Namespace
   * @see PackageName
   */
  public Namespace getNamespace(PackageName pkgName)
      throws InvalidNamespaceException
  {

    List<NamespaceConfig> nameSpaceConfigList = getPConfig()
        .getNamespaceConfig();
    // The first namespace config whose namespace includes the package wins, so config order
    // decides when namespaces overlap.
    for (NamespaceConfig nameSpaceConfig : nameSpaceConfigList)
    {
      Namespace namespace = nameSpaceConfig.getNamespace();
      if (namespace.includes(pkgName))
      {
        return namespace;
      }
    }
    throw new InvalidNamespaceException(
        MDSExceptionKey.CONFIG_NO_NAMESPACE_MAPPING, pkgName
            .getAbsoluteName());
  }

  /**
   * Gets the NamespaceMappingHelper associated with the metadatastore instance.
   * The NamespaceMappingHelper of a ClasspathStore only lists the namespaces 
   * to be searched for metadata resources and it does not provide metadata 
   * store of the namespaces. 
   *
   * @return A NamespaceMappingHelper object.
   */
  public NamespaceMappingHelper getNamespaceMappingHelper() 
  {
    return mNamespaceRules;
  }

  /**
   * Gets the NamespaceRules object
   * 
   * @return the NamespaceRules object
   * @see NamespaceRules
   */
  public NamespaceRules getNamespaceRules()
  {
    return mNamespaceRules;
  }

  /**
   * Returns the set of namespaces mapped to the given <code>store</code> parameter.
   *
   * @param store - metadatastore
   * @return the set of Namespace object to which store is mapped
   * @see Namespace
   * @see MetadataStore
   */
  public Set<Namespace> getNamespaces(MetadataStore store)
  {
    return mNamespaceRules.getNamespaces(store);
  }

  /**
   * Returns the set of namespaces that may contain documents with the
   * specified package.
   * 
   * @param path the path
   * @param namespacesStricter boolean value
   * @return the set of namespaces that may contain documents with the
   *         specified package.
   */
  public Set<Namespace> getNamespacesForPackage(String path, 
                                                BooleanHolder namespacesStricter) 
  {
    // A trailing slash is added so the path is matched as a package prefix; for example "/a/b"
    // becomes "/a/b/".
    if (!path.endsWith("/")) {
      path += "/";
    }
    
    return mNamespaceRules.getQueryNamespacesForPackage(path, namespacesStricter);
  }

  /**
   * Returns a list of nondefault paths, mapped namespaces and metadatastore.
   * 
   * @return a list of nondefault paths
   * @see Namespace
   * @see MetadataStore
   */
  public List<String> getNondefaultPaths()
  {
    return mNamespaceRules.getNondefaultPaths();
  }

  /**
   * Gets the read only mode exception document name value for this
   * PManager.
   * 
   * @return the document name for the readonly mode exception
   */
  public DocumentName getReadOnlyModeException()
  {
    return mReadOnlyModeException;
  }

  /**
   *
   * @return count of total number of scoped Pmanager available in pool
   */
  public synchronized int getScopedPManagerCount()
  {
    return mTenantPManagerMap.size();
  }

  /**
   * Gets the metadatastore of the metadata resource represented by the
   * document name.
   * 
   * @param docName
   *            the document name 
   * @return the metadatastore of the
   *         metadata resource represented by the document name.
   */

  public MetadataStore getStore(DocumentName docName)
  {
    return getStore(docName, true);
  }
  
  /**
   * Gets the metadatastore of the metadata resource represented by the
   * document name.
   * 
   * @param docName
   *            the document name 
   * @param handleNewDoc If true and unable to find the requested docname in the store,
   *                     then return the default store
   * @return the metadatastore of the
   *         metadata resource represented by the document name.
   */

  public MetadataStore getStore(DocumentName docName, boolean handleNewDoc)
  {
    DocumentName documentName = docName;
    // Sandbox document names are mapped to their mainline name, so a sandbox document resolves to
    // the same store as the mainline document.
    if (docName.isSandboxName())
       documentName = (DocumentName)NamingUtil.getMainlineDocumentName(docName);
    return mNamespaceRules.getStore(documentName, handleNewDoc);
  }

  /**
   * Returns the MetadataStore associated with the specified Namespace.
   * 
   * @param namespace - the Namespace whose MetadataStore is being requested
   * @return the MetadataStore associated with the specified Namespace
   * @throws InvalidNamespaceException - Thrown if no MetadataStore is found for
   *             the specified namespace.
   */
  public MetadataStore getStore(Namespace namespace)
    throws InvalidNamespaceException
  {
    // Goes through getOrCreateNamespaceRules(), so this works even if the rules were not set up
    // yet.
    MetadataStore store = 
      getOrCreateNamespaceRules().getAccessorStoreForNamespace(namespace);
    if (store == null) 
    {
      throw new InvalidNamespaceException(
        MDSExceptionKey.CONFIG_NO_NAMESPACE_MAPPING, namespace.toString());
    }
    return store;
  }
  
  /**
   * Returns the MetadataStore associated with the specified PackageName.
   * 
   * @param pckgName - the PackageName whose MetadataStore is being requested
   * @return the MetadataStore associated with the specified PackageName
   * @throws InvalidNamespaceException - Thrown if no MetadataStore is found for
   *             the specified namespace.
   */
  public MetadataStore getStore(PackageName pckgName)
    throws InvalidNamespaceException
  {
    MetadataStore store = mNamespaceRules.getAccessorStoreForResource(pckgName, true);
    if (store == null) 
    {
      throw new InvalidNamespaceException( 
        MDSExceptionKey.CONFIG_NO_NAMESPACE_MAPPING, pckgName.getAbsoluteName());
    }
    return store;
  }

  /**
   * Returns the set of MetadataStores containing the specified namespaces.
   * 
   * @param namespaces
   *            is the namespaces whose MetadataStores are being requested
   * @return the set of MetadataStores containing the specified namespaces.
   * 
   * @see MetadataStore
   * @see Namespace
   */
  public Set<MetadataStore> getStoreSet(Collection<Namespace> namespaces)
  {
    return mNamespaceRules.getStoreSet(namespaces);
  }

  /**
   * Gets the TypeManager associated with this PManager instance.
   * 
   * @return the TypeManager associated with this PManager instance.
   */
  public TypeManager getTypeManager()
  {
    return mTypeManager;
  }

  /**
   * Gets a tenant id for assigning to PContext. Returns TenantId.GLOBAL
   * when MultiTenancy is disabled.
   * 
   * @see TenantId
   * @return TenantId.GLOBAL
   * @throws UnsupportedOperationException when MultiTenancy is enabled.
   */
  public TenantId getTenantIdForPContextCreation()
  {
    if (isMultiTenantEnabled()) {
      MDSException ex = new MDSException(MDSExceptionKey.PCONTEXT_CREATION_NOT_ALLOWED);
      throw new UnsupportedOperationException(ex.getLocalizedMessage());
    }

    return TenantId.GLOBAL;
  }
 
  /**
   * Returns the document without caching it
   *
   * @param pCtx the PContext
   * @param docName the document name
   * @return the PDocument
   */
  public PDocument getUncachedPDocument(PContext pCtx,
                                        DocumentName docName)  
  {
    MetadataStore store = getStore(docName, true);

    if(store instanceof DelegatingMetadataStore) {
      store = ((DelegatingMetadataStore)store).getDelegatee();
    }
    MetadataStoreConnection conn = null;

    PDocument pDoc = null;

    try { 
        conn = store.getConnection(pCtx.getConnectionOptions(), pCtx.getTenantId());
        pDoc = conn.getDocument(pCtx, docName);
    } catch (MDSIOException ex) {
        throw new MDSRuntimeException(ex);
    } finally {
        if(conn != null) 
        {
          conn.close();
        }
    }
    return pDoc;
  }


  /**
   * @return tenantId of the InternalPManager when MultiTenancy is disabled 
   *                  null when MultiTenancy is enabled.
   */
  public TenantId getTenantId()
  {
    // Null is returned with multitenancy enabled; callers must not dereference it unconditionally.
    TenantId id = null;

    if (!mIsMultiTenantEnabled)
    {
        id = TenantId.GLOBAL; 
    }
  
    return id;
  }

  
  /**
   * @return true if MultiTenant is enabled
   */
  public boolean isMultiTenantEnabled() 
  {
    return mIsMultiTenantEnabled;
  }

  /**
   * Checks if the resource, represented by resourceName, is updateable
   * in the current tenancy environment.
   *
   * MDS does not support updates to documents in multi tenancy environment.
   * This method will always return true in a Single Tenancy environment.
   *
   * @param pcontext The PContext
   * @param resourceName the resource name of the resource which is accessed
   *
   */
  public boolean isWritable(PContext pcontext, ResourceName resourceName)
  {
    // Writability depends only on the tenancy mode; resourceName and pcontext are not consulted.
    boolean isWritable = false;

    if (!mIsMultiTenantEnabled)
    {
        isWritable = true;
    }

    return isWritable;
  }

  /**
   * 
   * Checks if the resource, represented by resourceName, is readable
   * in the current tenancy environment.
   *
   * This method returns true in a single tenant environment and false
   * in a multi tenant environment.
   *
   * @param pcontext The PContext
   * @param resourceName the resource name of the resource which is accessed
   */    
  public boolean isReadable(PContext pcontext, ResourceName resourceName)
  {
    // Like isWritable, the result depends only on the tenancy mode.
    boolean isReadable = false;

    if (!mIsMultiTenantEnabled)
    {
        isReadable = true;
    }

    return isReadable;
  }
   
  /**
   * Registers the listener with the MetadataStoreCommunicator of every
   * writable metadata store, so that it is notified when documents
   * mastered by those stores change.
   */
  public void registerChangeListener(PChangeListener listener)
  {
    // Register change listener with all writable stores
    for (MetadataStore store : mStoreList)
      {
        // Only writable stores with a communicator get the listener; read-only stores and stores
        // without a communicator are skipped silently.
        if(store.hasFeature(MetadataStoreFeature.WRITABLE))
          {
            MetadataStoreCommunicator comm = store.getMetadataStoreCommunicator();
            if(comm != null)
              {
                comm.register(listener);
              }
          }
      }
  }

  /**
   * Removes one scoped manager, or releases this whole manager when the one removed is the global
   * tenant's or the last one left.
   */
  public synchronized void removeScopedPManager(PManager scopedPManager)
  {
    TenantId tenantId = scopedPManager.getTenantId();
    // The count includes the manager being removed, so a value of 1 means it is the last one.
    int scopedPMgrCnt = mTenantPManagerMap.size();
    //if the tenant is not global and number of Scoped PManager is > 1 remove the one specified
    if (tenantId.getTenantScope() != TenantScope.GLOBAL && scopedPMgrCnt > 1)
    {
        mTenantPManagerMap.remove(tenantId);
    }
    //otherwise clear the map and release the Pmanager itself
    else
    {
        // Releasing here disposes of every scoped and unscoped manager and all stores, and blocks
        // any later creation.
        releaseInstance();
    }
  }

  /**
   * Shutdown MDS and release the PManager instance, its Scoped and
   * UnScoped PManagers and all metadata stores.
   */
  public synchronized void releaseInstance()
  {
      // Release all Scoped PManagers 
      Collection<ScopedPManager> scopedPManagerList = mTenantPManagerMap.values();

      // Scoped and unscoped managers are released before the superclass and the stores they use.
      for (ScopedPManager scopedPManager : scopedPManagerList)
      {
          scopedPManager.releaseInternal();
      }
      mTenantPManagerMap.clear();
      
      // Release UnScoped PManager 
      if (mUnscopedPManager != null)
      {
          mUnscopedPManager.releaseInternal();
          mUnscopedPManager = null;
      }

      // The auto-purge manager and the stores are released after the superclass release, and the
      // stores last of all.
      super.releaseInstance();

      if( mAutoPurgeManager != null ) 
      {
        mAutoPurgeManager.releaseInstance();
        mAutoPurgeManager = null;
      }

      // release all metadata stores
      List<MetadataStore> storeList = getMetadataStoreList();
      for(MetadataStore store : storeList)
      {
          store.release();
      }

      // set a flag so that any future attempt to create
      // Scoped / UnScoped PManager will throw an exception.
      mReleased = true;
  }

  /**
   * Sets the FileTypeManager for this PManager instance.
   * 
   * @param fileTypeManager
   *            sets the FileTypeManager for this PManager instance.
   * @throws MDSRuntimeException when filetypemanager is already set previously
   */
  public void setFileTypeManager(FileTypeManager fileTypeManager)
      throws MDSRuntimeException
  {
    // Set-once: a second call fails instead of replacing the manager already in use.
    if (mFileTypeManager == null)
    {
      mFileTypeManager = fileTypeManager;
    } else
    {
      throw new MDSRuntimeException(MDSExceptionKey.PM_CANT_CHANGE_FILETYPEMANAGER, null);
    }
  }

  /**
   * Sets the ReadOnlyModeException document name for this PManager.
   * 
   * @param readOnlyModeException
   *            sets the ReadOnlyModeException document name for this
   *            PManager.
   */
  public void setReadOnlyModeException(DocumentName readOnlyModeException)
  {
    mReadOnlyModeException = readOnlyModeException;
  }

  /**
   * Sets the TypeManager for this PManager instance.
   * 
   * @param typeManager
   *            the TypeManager to associate with this PManager.
   * @throws MDSRuntimeException when the TypeManager is already set previously
   */
  public void setTypeManager(TypeManager typeManager) throws MDSRuntimeException
  {

    // Set-once, the same as the FileTypeManager.
    if (mTypeManager == null)
    {
      mTypeManager = typeManager;
    } else
    {
      throw new MDSRuntimeException(MDSExceptionKey.PM_CANT_CHANGE_TYPEMANAGER, null);
    }
  }
    
  /**
   * Start AutoPurge.
   *
   */
  public synchronized void initializeAutoPurgeManager()
  {
    // Created at most once per instance; later calls keep the existing manager.
    if( mAutoPurgeManager == null ) 
    {
      mAutoPurgeManager = AutoPurgeManager.getOrCreateManager(this);
    }
  }
  
  /**
   * Gets the AutoPurgeManager.
   *
   * @return Auto Purge Manager.
   */
  public AutoPurgeManager getAutoPurgeManager()
  {
    return mAutoPurgeManager;
  }

  private synchronized NamespaceRules getOrCreateNamespaceRules()
  {
    if (mNamespaceRules == null)
    {
      // Built once from the PConfig and then shared by all lookups through this manager.
      mNamespaceRules = NamespaceRules.getNamespaceRulesObj(getPConfig());
    }
    return mNamespaceRules;
  }

  // Initializes a list of all store objects associated with Namespace
  // configurations.

  private synchronized void initMetadataStoreList()
  {
    MetadataStore store;
    // Runs only while the list is empty, so a repeat call does not add stores again.
    if (mStoreList.isEmpty())
    {
      List<NamespaceConfig> nsConfigList = new ArrayList<NamespaceConfig>();
      nsConfigList.addAll(getPConfig().getNamespaceConfig());
      nsConfigList.addAll(getPConfig().getDefaultNamespaceConfig());

      Iterator<NamespaceConfig> itr = nsConfigList.iterator();
      while (itr.hasNext())
      {
        NamespaceConfig nameSpaceConfig = (itr.next());
        store = nameSpaceConfig.getMetadataStore();
        // Several namespaces may map to one store; each store is listed once, in the order it
        // first appears, for example three namespaces over two stores give a list of two.
        if (!mStoreList.contains(store))
        {
          mStoreList.add(store);
        }
      }
    }
  }
  
  private void logCustPersistenceBySystemPropertyMessage() 
  {
    if(MDSProperties.getPersistCustDocsAsBlob()) 
    {
      // Reports the system property as set to true, then logs that customizations are persisted as
      // streamed.
      MDSLogger.notification(MDSMessageKey.SYSTEM_PROPERTY_SET,
        new String[]{ "oracle.mds.persistcust.streamed", "true" });

      MDSLogger.notification(MDSMessageKey.PERSIST_CUST_AS_STREAMED);
    }
  }
  
  //------------------------------------------------------------------------
  // local member fields
  private final List<MetadataStore> mStoreList = new ArrayList<MetadataStore>(4);
  private NamespaceRules mNamespaceRules; 
  private TypeManager mTypeManager;
  private FileTypeManager mFileTypeManager;
  private DocumentName mReadOnlyModeException;
  /**
   * Concurrent map, but compound get-then-put and size checks still rely on the synchronized
   * methods of this class.
   */
  private Map<TenantId, ScopedPManager> mTenantPManagerMap = new ConcurrentHashMap<TenantId, ScopedPManager>();
  private UnscopedPManager mUnscopedPManager = null;
  private AutoPurgeManager mAutoPurgeManager;
  private boolean mIsMultiTenantEnabled;
  private boolean mReleased; // Set to true when releaseInstance is called on myself
}
