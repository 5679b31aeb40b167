/*
 * Gives one tenant a view of a parent global MDS instance. Most configuration, type, timer,
 * counter and cache accessors pass straight through to the parent. The tenant keeps its own
 * persistence manager, customization manager, cache provider and cache sizing. The constructor
 * sets these up in order: the customization manager, then the tenant PManager, then the cache
 * settings. Most public accessors first call checkNotReleased, which throws once releaseResources
 * has set mReleased; finalize frees the resources if that never happened.
 */
package oracle.mds.core;

import java.util.List;

import oracle.mds.config.CacheConfig;
import oracle.mds.config.FileTypeManager;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.TenantCacheConfig;
import oracle.mds.config.TenantCacheConfigs;
import oracle.mds.cust.CustomizationManager;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.cache.Cache;
import oracle.mds.internal.cache.CacheProvider;
import oracle.mds.internal.cache.LayeredCache;
import oracle.mds.internal.cache.TenantCacheProvider;
import oracle.mds.internal.core.TenantMDSInstance;
import oracle.mds.internal.cust.GlobalCustomizationManager;
import oracle.mds.internal.cust.TenantCustomizationManager;
import oracle.mds.internal.persistence.BufferedMetadataStore;
import oracle.mds.internal.util.MDSCounter;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PManager;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.type.TypeManager;

/**
 * Concrete implementation of a tenant-specific MDS instance.
 */
final class TenantMDSInstanceImpl extends MDSInstance
    implements TenantMDSInstance
{
  @Override
  public synchronized void clearCache()
  {
    if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
    {
      MDSLogger.trace(MDSMessageKey.CLEAR_CACHE_CALLED, new Object[] {getName()});
    }
    // The release check comes after the trace, so a call on a released instance is still logged
    // before it throws.
    checkNotReleased();
    //Clear the distributed shared cache for this tenant
    if (getTenantCache() != null)
    {
      // Clears the shared cache first and the per-store caches second, so both the distributed and
      // persistent layers are emptied for this tenant.
      getTenantCache().clearSharedCache();
    }

    //Clear the persistent and distributed persistent caches for this tenant
    clearPDCaches();
  }

  @Override
  public Object getCacheStatus()
  {
    checkNotReleased();
    Object cacheStatus = null;
    // The provider is only set when createCacheProvider ran; with caching off at construction it
    // stays null and so does the result.
    if(mTenantCacheProvider != null)
    {
      cacheStatus = mTenantCacheProvider.getCacheStatus();
    }
    return cacheStatus;
  }

  @Override
  public oracle.mds.cust.CustomizationManager getCustomizationManager()
  {
    checkNotReleased();
    return mCustManager;
  }

  @Override
  public FileTypeManager getFileTypeManager()
  {
    checkNotReleased();
    return mMDSInstance.getFileTypeManager();
  }

  @Override
  public MDSConfig getMDSConfig()
  {
    // This has no release check, so the name and config stay readable after release; finalize and
    // the trace calls rely on that for getName.
    return mMDSInstance.getMDSConfig();
  }

  @Override
  public String getName()
  {
    return mMDSInstance.getName();
  }

  @Override
  public PManager getPersistenceManager()
  {
    checkNotReleased();
    return mTenantPManager;
  }

  @Override
  public synchronized LayeredCache getTenantCache()
  {
    // Calls the superclass implementation directly, skipping this class's getCache override, which
    // returns the parent's cache instead.
    return super.getCache();
  }

  @Override
  public TenantId getTenantId()
  {
    checkNotReleased();
    return mTenantId;
  }

  @Override
  public TypeManager getTypeManager()
  {
    checkNotReleased();
    return mMDSInstance.getTypeManager();
  }

  @Override
  public boolean isMultiTenantEnabled()
  {
    return true;
  }

  @Override
  public boolean isReleased()
  {
    return mReleased;
  }

  @Override
  public void releaseInstance()
  {
    if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
    {
      MDSLogger.trace(MDSMessageKey.RELEASE_TENANTMDSINSTANCE, new Object[] {this,
                                                                             getName(),
                                                                             getTenantId()});
    }
    // The parent does the release, keyed by tenant id; this object's mReleased only turns true
    // when releaseResources runs.
    mMDSInstance.releaseInstance(mTenantId);
  }

  @Override
  public synchronized void resetCacheMinutesToLive(int minutesToLive)
  {
    checkNotReleased();
    //Only the global tenant passes the setting on to the parent instance
    if (mTenantId.equals(TenantId.GLOBAL))
    {
      mMDSInstance.resetCacheMinutesToLive(minutesToLive);
    }
  }

  @Override
  public synchronized void resetCacheSize(int maxCacheSizeKB)
  {
    checkNotReleased();
    //Only the global tenant passes the setting on to the parent instance
    if (mTenantId.equals(TenantId.GLOBAL))
    {
      mMDSInstance.resetCacheSize(maxCacheSizeKB);
    }
  }

  @Override
  protected void checkNotReleased()
  {
    // mReleased is volatile, so a release done on another thread is seen here without holding the
    // lock.
    if (mReleased)
    {
      throw new MDSRuntimeException(MDSExceptionKey.USED_AFTER_RELEASED, new Object[] {this});
    }
  }

  @Override
  protected void finalize() throws Throwable
  {
    String instanceName = getName();
    if (MDSLogger.willLog(MDSDebugLogLevel.TRACE))
    {
      MDSLogger.trace("TenantMDSInstanceImpl.finalize() instance={0}", new Object[] {instanceName});
    }
    
    MDSInstance mgr = MDSInstance.getInstance(instanceName);
    // The named release runs only when the instance registered under this name is this very
    // object.
    if (mgr != null && mgr == this)
    {
      releaseInstance(getName(), getTenantId());
    }
      
    // Skipped when already released, so the tenant PManager is not released a second time.
    if (!mReleased)
    {
      releaseResources();
    }
  }

  @Override
  MDSTimer getFlushChangesTimer()
  {
    return mMDSInstance.getFlushChangesTimer();
  }

  @Override
  MDSTimer getGetBeanTimer()
  {
    return mMDSInstance.getGetBeanTimer();
  }

  @Override
  MDSTimer getGetDocumentMOContentTimer()
  {
    return mMDSInstance.getGetDocumentMOContentTimer();
  }

  @Override
  MDSTimer getGetMElementTimer()
  {
    return mMDSInstance.getGetMElementTimer();
  }

  @Override
  MDSTimer getGetMetadataOjectsTimer()
  {
    return mMDSInstance.getGetMetadataOjectsTimer();
  }

  @Override
  MDSTimer getGetMOTimer()
  {
    return mMDSInstance.getGetMOTimer();
  }

  @Override
  MDSCounter getGetMOWithURLCounter()
  {
    return mMDSInstance.getGetMOWithURLCounter();
  }

  @Override
  MDSTimer getGetMutableMOTimer()
  {
    return mMDSInstance.getGetMutableMOTimer();
  }

  @Override
  MDSCounter getGetResourcesCounter()
  {
    return mMDSInstance.getGetResourcesCounter();
  }

  @Override
  synchronized Cache getMOResolverPDCache()
  {
    return mMDSInstance.getMOResolverPDCache();
  }

  @Override
  protected void initTenantPManager() throws MDSConfigurationException
  {
    // The tenant PManager is derived from the parent's internal PManager for this tenant id;
    // releaseResources releases it again.
    mTenantPManager = PManager.getOrCreate(mMDSInstance.getInternalPManager(), 
                                           mTenantId);
  }

  @Override
  void releaseResources()
  {
    // The PManager is released before the flag is set, so if that call throws, the instance is
    // still treated as live.
    mTenantPManager.releaseInstance();
    mReleased = true;
  }

  /**
   * Create a new tenant instance.  The instance must be released via its releaseInstance
   * method.
   *
   * @param mdsInstance MDS instance
   * @param tenantId Tenant id
   * @throws MDSRuntimeException if the tenant persistence manager cannot be initialized.
   */
  TenantMDSInstanceImpl(GlobalMDSInstanceImpl mdsInstance,
                        TenantId tenantId)
  {
    // Both fields must be set first, because initTenantPManager and getCacheConfig read them.
    mMDSInstance = mdsInstance;
    mTenantId = tenantId;

    mCustManager =
      new TenantCustomizationManager((GlobalCustomizationManager)mdsInstance.getCustomizationManager());

    try
    {
      initTenantPManager();
    }
    catch (MDSConfigurationException e)
    {
      // A constructor cannot usefully surface the checked configuration error, so it is rethrown
      // unchecked with the original as cause.
      throw new MDSRuntimeException(e);
    }
    
    CacheConfig cacheConfig = mMDSInstance.getCacheConfig();
    // Besides building the result, getCacheConfig fills in the unset tenant size, lifetime and
    // stream-size fields as a side effect.
    TenantCacheConfig tenantCacheConfig = getCacheConfig();

    boolean turnOffCaching = false;
    // getCache returns the parent's cache, so a parent without a cache turns tenant caching off.
    if (getCache() == null)
    {
      turnOffCaching = true;
    }
    // A global cache size of 0 also disables tenant caching, while a missing global config leaves
    // it on.
    if (!turnOffCaching && (cacheConfig == null || cacheConfig.getCacheSize() != 0))
    {
      if (tenantCacheConfig != null)
      {
        // getCacheConfig never returns null, so this re-stores the values it derived just above.
        mTenantMaxCacheSizeKB = tenantCacheConfig.getCacheSize();
        mTenantMaxCachedStreamSizeKB = tenantCacheConfig.getMaxCachedStreamSize();
        mTenantCacheSecondsToLive = tenantCacheConfig.getSecondsToLive();
      }
      initCache();
    }
    else
    {
      // With caching off, the retrieval interval drops from its six-minute default to zero.
      mTenantCacheRetrievalIntervalMillis = 0L;
    }
  }

  @Override
  CacheProvider createCacheProvider(CacheProvider currentCacheProvider,
                                    CacheConfig cacheConfig, boolean useJOC,
                                    String cacheName)
  {
    // The tenant id string is appended to the cache name so each tenant's provider gets its own
    // name, e.g. "C" for tenant "t1" becomes "Ct1".
    CacheProvider cacheProvider =
      super.createCacheProvider(currentCacheProvider, cacheConfig, useJOC,
                                cacheName + getTenantId().getTenantId());
    
    ((TenantCacheProvider)mMDSInstance.getCacheProvider()).
      addTenantCacheProvider(mTenantId, cacheProvider);
    // Kept so getCacheStatus can report on this tenant's provider.
    mTenantCacheProvider = cacheProvider;
    return cacheProvider;
  }

  @Override
  synchronized LayeredCache getCache()
  {
    return mMDSInstance.getCache();
  }

  /*
   * Returns the TenantCacheConfig object to be used by this TenantMDSInstance.
   */
  @Override
  TenantCacheConfig getCacheConfig()
  {
    // The tenant fields use -1 (size) or 0 (lifetime, stream size) to mean unset; only unset
    // fields are derived, so later calls keep earlier values.
    CacheConfig cacheConfig = mMDSInstance.getCacheConfig();
    MDSConfig mdsConfig = getMDSConfig();
    TenantCacheConfigs tenantCacheConfigs = mdsConfig.getTenantCacheConfigs();
    TenantCacheConfig tenantCacheConfig = null;
    if (tenantCacheConfigs != null)
    {
      tenantCacheConfig = tenantCacheConfigs.getTenantCacheConfig(mTenantId);
    }
    // Precedence is the tenant's own config, then a tenth of the global size, then 1000 KB; e.g. a
    // global size of 50000 KB gives 5000 KB, and a global size of 5 KB gives 0 through integer
    // division.
    if (mTenantMaxCacheSizeKB == -1)
    {
      if (tenantCacheConfig != null)
      {
        mTenantMaxCacheSizeKB = tenantCacheConfig.getCacheSize();
      }
      else if (cacheConfig != null && cacheConfig.getCacheSize() != -1)
      {
        //
        // When a tenant has no cache config of its own and a non-default
        // global cache size is configured, set tenant cache size = 10% of
        // the global cache size
        //
        mTenantMaxCacheSizeKB = cacheConfig.getCacheSize() / 10;
      }
      else
      {
        //
        // When a tenant has no cache config of its own and the global
        // cache size is the default, use 1000KB
        //
        int DEFAULT_TENANT_CACHE_SIZE = 1000;
        mTenantMaxCacheSizeKB = DEFAULT_TENANT_CACHE_SIZE;
      }
    }
    // A configured lifetime of 0 cannot be told apart from unset, so it is looked up again on each
    // call.
    if (mTenantCacheSecondsToLive == 0)
    {
      if (tenantCacheConfig != null)
      {
        mTenantCacheSecondsToLive = tenantCacheConfig.getSecondsToLive();
      }
      else if (cacheConfig != null)
      {
        mTenantCacheSecondsToLive = cacheConfig.getSecondsToLive();
      }
    }
    if (mTenantMaxCachedStreamSizeKB == 0)
    {
      if (tenantCacheConfig != null)
      {
        mTenantMaxCachedStreamSizeKB = tenantCacheConfig.getMaxCachedStreamSize();
      }
      else if (cacheConfig != null)
      {
        mTenantMaxCachedStreamSizeKB = cacheConfig.getMaxCachedStreamSize();
      }
    }
    // A fresh object is built on each call from the current field values.
    TenantCacheConfig tenantCacheConfigObj = 
      new TenantCacheConfig(mTenantMaxCacheSizeKB, 
                            mTenantCacheSecondsToLive,
                            mTenantMaxCachedStreamSizeKB);
    
    return tenantCacheConfigObj;
  }

  @Override
  synchronized CacheProvider getCacheProvider()
  {
    return mMDSInstance.getCacheProvider();
  }

  @Override
  long getCacheRetrievalInterval()
  {
    return mMDSInstance.getCacheRetrievalInterval();
  }

  /**
   * This method clears metadata objects for this tenant from the caches of all
   * buffered metadata stores.
   */
  private synchronized void clearPDCaches()
  {
    // Uses the parent's PManager because the namespace configs and their stores belong to the
    // parent; only this tenant's entries are cleared.
    PManager pMgr = mMDSInstance.getPersistenceManager();
    if (pMgr != null)
    {
      List<NamespaceConfig> configs = pMgr.getPConfig().getNamespaceConfig();  
      if (configs != null)
      {
        for (NamespaceConfig config : configs)
        {
          MetadataStore store = config.getMetadataStore();
          // Stores that are not BufferedMetadataStore keep no per-tenant object cache here and are
          // skipped.
          if (store instanceof BufferedMetadataStore)
          {
            // clear this tenant's metadata objects from the store's cache
            ((BufferedMetadataStore)store).clearCache(getTenantId());
          }
        }
      }
    }
  }

  /**
   * -1 marks the size as unset until getCacheConfig derives it.
   */
  private int mTenantMaxCacheSizeKB = -1; 
  private int mTenantCacheSecondsToLive;
  private int mTenantMaxCachedStreamSizeKB;
  /**
   * 360 * 1000 ms = 360000 ms, six minutes; zeroed when caching is off.
   */
  private long mTenantCacheRetrievalIntervalMillis = 360*1000L; //6 minutes
  /** The parent MDS instance */
  private GlobalMDSInstanceImpl mMDSInstance;
  private TenantId mTenantId;
  private PManager mTenantPManager;
  /**
   * Stays null when the constructor ran with caching off.
   */
  private CacheProvider mTenantCacheProvider;

  /** Set to true if the instance has been completely released and is invalid */
  private volatile boolean mReleased;

  /** Tenant-specific Customization Manager **/
  private CustomizationManager mCustManager;
}
