package oracle.mds.internal.persistence;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.mds.config.FileTypeManager;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.PConfig;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.db.AutoPurgeManager;
import oracle.mds.internal.persistence.file.DefaultMetadataStore;
import oracle.mds.internal.persistence.sandbox.SandboxPManager;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.internal.versioning.VersionContextType;
import oracle.mds.multitenancy.InvalidTenantScopeException;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PChangeListener;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PTransaction;
import oracle.mds.persistence.stores.j2ee.ServletContextMetadataStore;
import oracle.mds.sandbox.SandboxNotSupportedException;
import oracle.mds.type.TypeManager;
import oracle.mds.versioning.persistence.PManagerVersionSupport;

import org.omg.CORBA.BooleanHolder;

/**
 * Implementation of PManager.
 *
 */
public abstract class PManagerImpl
  extends PManager
{

  /**
   * Constructs a new <code>PManagerImpl</code>.
   */
  public PManagerImpl()
  {
    super();
  }

  /**
   * Constructs a new <code>PManagerImpl</code> with the
   * specified configuration.
   */
  public PManagerImpl( PConfig pConfig )
    throws MDSConfigurationException
  {
    super( pConfig );
  }

  /**
   * Returns a real or a sandbox PManager based on the version context.
   * @param realPMgr real PManager
   * @param pCtx
   * @return PManagerImpl
   */
  public static PManagerImpl getPManager( PManagerImpl realPMgr, PContext pCtx )
  {
    // The cast requires every version context passed in to be a VersionContextImpl.
    VersionContextImpl vCtx = (VersionContextImpl)pCtx.getVersionContext();
    if (vCtx != null &&
        VersionContextType.SANDBOX_VERSION_CONTEXT.equals(vCtx.getType())) {
      try {
        // May return null in a multi-tenant setup with no tenant id, so callers get null rather
        // than a PManager.
        return realPMgr.getOrCreateSandboxPManager();
      } catch (SandboxNotSupportedException e) {
        // SandboxNotSupportedException is checked, so it is wrapped to keep this method's
        // signature unchecked.
        throw new MDSRuntimeException(e);
      }
    } else {
      return realPMgr;
    }
  }
 
  
  /**
   * Creates an <code>InternalPTransaction</code> instance with commit enabled.
   *
   * @param pContext <code>PContext</code> for this transaction
   *
   * @return A new <code>InternalPTransaction</code> instance
   * 
   * @see PTransaction
   */
  @Override
  public PTransaction createTransaction ( PContext pContext )
  {
    return createTransaction( pContext, false );
  }

  /**
   * Creates an <code>InternalPTransaction</code> instance.
   *
   * @param pContext     <code>PContext</code> for this transaction
   * @param disableCommit   If true commit is disabled for this transaction
   *                 If false commit will be enabled
   * @return A new <code>PTransaction</code> instance
   * 
   * @see PTransaction
   */
  public PTransaction createTransaction ( PContext pContext,
                                          boolean disableCommit )
  { 
    InternalPTransaction pTrans = new InternalPTransaction( this, pContext, disableCommit );
    // use the transaction to provide the connection options
    // for its life-time
    ((PContextImpl)pContext).setConnectionOptions( pTrans );
    return pTrans;
  }

  /**
   * Returns the document names of the given list that exist in the namespace.
   *
   * @param pCtx
   * @param ns
   * @param docNames
   *
   * @return the existing document names
   * @throws oracle.mds.persistence.MDSIOException if an error occurs
   * @throws oracle.mds.exception.InvalidNamespaceException if namespace is invalid
   */
  public abstract List<DocumentName> getExistingDocumentNames( PContext pCtx,
                                                               Namespace     ns,
                                                               List<DocumentName>   docNames )
    throws MDSIOException,
           InvalidNamespaceException;

  public abstract FileTypeManager getFileTypeManager();

  /**
   * Returns a PManager instance suitable for internal use. If the internal
   * PManager implementation depends upon knowledge in package
   * <code>oracle.mds.persistence</code>
   * then this method will return a dedicated
   * <code>oracle.mds.persistence.PManager</code>
   * instance, otherwise this object will be returned.
   *
   * @return a PManager for internal use
   */

  public abstract PManager getInternalPManager();

  /**
   * Returns the store for the MetadataStore passed in;
   * in the case that a Buffered or Sandbox MetadataStore
   * is passed in, the real metadata store is returned.
   *
   * @param store the MetadataStore
   *
   * @return MetadataStore the associated real MetadataStore
   */
  public abstract MetadataStore getMetadataStore ( MetadataStore store );

  public abstract List<MetadataStore> getMetadataStoreList();

  /**
   * Returns an non-ambiguous namespace for given package name
   *
   * @param pkgName
   * @return Namespace
   * @throws InvalidNamespaceException
   */
  public abstract Namespace getNamespace(PackageName pkgName)
                                    throws InvalidNamespaceException;


  /**
   * Obtains the set of namespaces for a given package.
   *
   * @param domainPkg (domain and package names)
   * @param explicitRootOverride
   *
   * @return the namespace set
   */
  public abstract Set<Namespace> getNamespacesForPackage ( String domainPkg, BooleanHolder explicitRootOverride );


  /**
   * Obtains the set of namespaces for the given store.
   *
   * @param pStore
   *
   * @return the namespace set
   */
  public abstract Set<Namespace> getNamespaces ( MetadataStore pStore );

  /**
   * Returns the pre-configured namespace rules.
   *
   * @return NamespaceRules
   */
  public abstract NamespaceRules getNamespaceRules();


  /**
   *  Returns a List containing a Path String which contains NonDefault Stores.
   */
  public abstract List<String> getNondefaultPaths();


  /**
  *  Return a document name for a file which is read only.
  */
  public abstract DocumentName getReadOnlyModeException();


  /**
   * Returns the metadata store for the given document name.
   *
   * @param docName the document
   * @return MetadataStore  - the metadata store
   */
  public abstract MetadataStore getStore( DocumentName docName, 
                                 boolean check );
  public abstract MetadataStore getStore( DocumentName docName );
  public abstract MetadataStore getStore( Namespace pNS ) throws InvalidNamespaceException;
  public abstract MetadataStore getStore(PackageName pPkgName)  throws InvalidNamespaceException;

  /**
   * Obtains the appropriate stores (MetadataStore) for the namespaces
   * passed in.
   *
   * @param namespaces - the namespaces to be resolved
   * @return the store set
   */
  public abstract Set<MetadataStore> getStoreSet( Collection<Namespace> namespaces )
                         throws InvalidNamespaceException;

  /**
   * Returns the tenant ID that PManager will use to create a PContext.
   */
  public abstract TenantId getTenantIdForPContextCreation();



  /**
   * Returns the registered metadata type manager.
   * 
   * @return TypeManager the registered TypeManager
   */
  @SuppressWarnings ( "dep-ann" )
  public abstract TypeManager getTypeManager();


  /**
   * Returns a PDocument backed by a real database connection and uncached.
   *
   */
  public abstract PDocument getUncachedPDocument ( PContext pContext, DocumentName docName );

  public abstract AutoPurgeManager getAutoPurgeManager();
  public abstract void initializeAutoPurgeManager();

  /**
   * Returns a singleton instance to access versioning features.
   * Returns null if no metadata store supports versioning.
   */
  @Override
  public synchronized PManagerVersionSupport getVersionSupport()
  {
    // Lookup runs once; if no store supports versioning the null result is also kept, so
    // later-added stores are not seen.
    if( !mVersionSupportInitialized )
    {
      List<MetadataStore> storeList = getMetadataStoreList();
      for( Iterator<MetadataStore> iter = storeList.iterator(); iter.hasNext(); )
      {
        MetadataStore currStore = iter.next();
        if( currStore.hasFeature( MetadataStoreFeature.VERSIONING ) )
        {
          mVersionSupport = createVersionSupport();
          break;
        }
      }
      mVersionSupportInitialized = true;
    }
    return mVersionSupport;
  }  

  /**
   * returns the scope of the document
   * @param resName
   * @return TenantScope
   * @throws InvalidNamespaceException
   * @throws InvalidTenantScopeException
   */
  public TenantScope getTenantScope( ResourceName resName ) throws InvalidNamespaceException,
                                                                  InvalidTenantScopeException
  {
    // Scope is decided by the mainline name, so sandbox names resolve to the scope of their base
    // document.
    resName = NamingUtil.getMainlineDocumentName ( resName );
    return getNamespaceRules().getTenantScope( resName );
  }

  /**
   *
   * @param pRName
   * @return true if there is scope, otherwise false
   */
  public boolean hasScope( DocumentName pRName )
  {
    MetadataStore store = getStore( pRName, true );
    if( store != null )
    {
      // Only servlet-context and default stores, directly or behind a BufferedMetadataStore, count
      // as scoped; other delegating stores do not.
      if ( store instanceof ServletContextMetadataStore || store instanceof DefaultMetadataStore )
      {
        return true;
      }
      else if( store instanceof oracle.mds.internal.persistence.BufferedMetadataStore )
      {
        MetadataStore delegatee = ((DelegatingMetadataStore)store).getDelegatee();
        if( delegatee instanceof ServletContextMetadataStore ||
            delegatee instanceof DefaultMetadataStore )
        {
          return true;
        }

      }
    }
    return  false;
  }

  /**
   * Determines whether the document the ResourceName refers to is readable
   *
   * @param pContext the current PContext
   * @param pRName the target resource name
   *
   * @return boolean true if the resource is readable
   */
  public abstract boolean isReadable ( PContext  pContext, ResourceName pRName );

  /**
   * Determines whether the document the ResourceName refers to
   * is writable, in other words it is checking whether the document
   * has read only attribute or not.
   *
   * @param pContext the current PContext
   * @param pRName the target resource name
   *
   * @return boolean true if the resource is writable
   */
  public abstract boolean isWritable ( PContext pContext,  ResourceName pRName );

  public abstract void registerChangeListener ( PChangeListener listener );

  @Override
  public void releaseInstance()
  {
    if( mVersionSupport != null )
    {
      ((PManagerVersionSupportImpl)mVersionSupport).releaseInstance();
    }
    // Cleared so a later getVersionSupport returns null instead of a released instance, since the
    // initialized flag stays set.
    mVersionSupport = null;
  }

   public abstract void setFileTypeManager ( FileTypeManager manager )
                  throws oracle.mds.exception.MDSRuntimeException;

  /**
   * Sets a read only exception
   */
  public abstract void setReadOnlyModeException ( DocumentName rName  );

  public abstract void setTypeManager ( TypeManager manager )throws oracle.mds.exception.MDSRuntimeException;
  
  /**
   * Verifies that the PContext is valid for this PManager.
   * If PManager is configured for tenant, the PContext should be for same value.
   * If not, MDSRuntimeException will be thrown.
   *
   * @param pCtx
   * @throws MDSRuntimeException
   */
  public void checkTenantContext( PContext pCtx ) throws MDSRuntimeException
  {
    // A PManager with no tenant accepts any context; otherwise the context tenant must be equal,
    // and a null context tenant fails.
    if ( getTenantId() != null &&
         !getTenantId().equals(pCtx.getTenantId()) )
    {
      throw new MDSRuntimeException(MDSExceptionKey.INVALID_PCONTEXT_USAGE,
                                    new Object[] {pCtx.getTenantId() == null ? null : pCtx.getTenantId().getTenantId(),
                                                  getTenantId().getTenantId()});
    }
  }
  
  
  // -----------------------------------------------------------------------
  // Protected/Private
  // -----------------------------------------------------------------------

  protected PManagerVersionSupport createVersionSupport()
  {
    return new PManagerVersionSupportImpl(this);
  }

  private synchronized SandboxPManager getOrCreateSandboxPManager() throws SandboxNotSupportedException
  {
    // Multi-tenant use needs a real tenant id before a sandbox PManager can be built; otherwise
    // null is returned and nothing is cached.
    if ( isMultiTenantEnabled() &&
         (getTenantId() == null || getTenantId().getTenantId() == null) )
      return null;
    if (mSandboxPManager == null)
    {
      // Built lazily once and reused; the method is synchronized so concurrent callers share one
      // instance.
      mSandboxPManager = new SandboxPManager(this);
    }
    return mSandboxPManager;
  }

  /**
   * Singleton instance to access versioning features
   */
  private PManagerVersionSupport mVersionSupport = null;
  private boolean mVersionSupportInitialized = false;

   private SandboxPManager mSandboxPManager;

  /**
   * Singleton instance to access deployment management features
   */
  private PManagerDeploySupport  mDeploySupport;
  private boolean mDeploySupportInitialized= false;

  /**
   * Returns a singleton instance to access deployment management features.
   * Returns null if no metadata store supports deployment management.
   */
  public PManagerDeploySupport getDeploySupport()
  {
    // Not synchronized, unlike getVersionSupport; concurrent first calls may each run the store
    // scan.
    if (!mDeploySupportInitialized) {
      // The flag is set before the tenant check, so a call made before the tenant id exists fixes
      // the result at null for good.
      mDeploySupportInitialized = true;
      /* support for deployment management requires tenantId available at this point */
      if ( isMultiTenantEnabled() &&
           (getTenantId() == null || getTenantId().getTenantId() == null) )
        return null;
      List<MetadataStore> storeList = getMetadataStoreList();
      for( Iterator<MetadataStore> iter = storeList.iterator(); iter.hasNext(); ) {
        MetadataStore currStore = iter.next();
        if( currStore.hasFeature( MetadataStoreFeature.DEPLOYMENT_MANAGEMENT ) ) {
          mDeploySupport = new PManagerDeploySupportImpl(this);
          break;
        }
      }
    }
    return mDeploySupport;
  }

}
