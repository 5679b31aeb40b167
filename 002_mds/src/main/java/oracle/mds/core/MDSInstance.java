package oracle.mds.core;

import java.util.HashMap;
import java.util.Map;

import oracle.mds.config.CacheConfig;
import oracle.mds.config.FileTypeManager;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.cust.CustomizationManager;
import oracle.mds.internal.cache.Cache;
import oracle.mds.internal.cache.CacheProvider;
import oracle.mds.internal.cache.LayeredCache;
import oracle.mds.internal.notifications.EventNotificationManager;
import oracle.mds.internal.util.MDSCounter;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.PManager;
import oracle.mds.type.TypeManager;

/**
 * A named MDS instance: the configuration, persistence manager, type and customization
 * managers that the sessions created from it share. Instances are kept in a process-wide
 * registry by name; <code>releaseInstance</code> removes one.
 */
public abstract class MDSInstance
{
  /**
   * Returns the instance registered under the name, creating it from the configuration if
   * there is none.
   */
  public static MDSInstance getOrCreateInstance(String name, MDSConfig config)
    throws MDSConfigurationException
  {
    return getOrCreateInstance(name, config, false);
  }

  /**
   * @param turnOffInstanceCache true for an instance without a metadata object cache.
   */
  public static MDSInstance getOrCreateInstance(String name, MDSConfig config,
                                                boolean turnOffInstanceCache)
    throws MDSConfigurationException
  {
    // Lookup and creation happen under the registry lock, so callers using one name get the same
    // instance. For a name already registered, the config passed is ignored.
    synchronized (sInstances)
    {
      MDSInstance mds = sInstances.get(name);
      if (mds == null)
      {
        // A failing constructor throws before put, so it leaves no entry.
        mds = new GlobalMDSInstanceImpl(name, config, turnOffInstanceCache);
        sInstances.put(name, mds);
      }
      return mds;
    }
  }

  /**
   * @return the instance registered under the name, or null.
   */
  public static MDSInstance getInstance(String name)
  {
    synchronized (sInstances)
    {
      return sInstances.get(name);
    }
  }

  /**
   * @return the view of the named instance for a tenant, or null when there is no instance.
   */
  public static MDSInstance getInstance(String name, TenantId tenantId)
  {
    // A null or global tenant, or multi-tenancy turned off, gives the global instance itself.
    MDSInstance mds = getInstance(name);
    if (mds == null || tenantId == null || TenantId.GLOBAL.equals(tenantId) ||
        !mds.isMultiTenantEnabled())
    {
      return mds;
    }
    // The cast holds because getOrCreateInstance registers only GlobalMDSInstanceImpl objects.
    return ((GlobalMDSInstanceImpl)mds).getOrCreateTenantInstance(tenantId);
  }

  /**
   * Creates a session on this instance.
   */
  public MDSSession createSession(SessionOptions options, UserStateHandler userStateHandler)
  {
    checkNotReleased();
    return new MDSSession(this, options, userStateHandler);
  }

  public abstract PManager getPersistenceManager();

  public abstract TenantId getTenantId();

  public abstract boolean isMultiTenantEnabled();

  public abstract TypeManager getTypeManager();

  public abstract FileTypeManager getFileTypeManager();

  public abstract MDSConfig getMDSConfig();

  public abstract String getName();

  public abstract CustomizationManager getCustomizationManager();

  public abstract void clearCache();

  public abstract Object getCacheStatus();

  public abstract boolean isReleased();

  /**
   * The manager that dispatches the instance's change events to its listeners when the
   * configuration enables event notification; null otherwise.
   */
  public EventNotificationManager getEventNotificationManager()
  {
    return null;
  }

  /**
   * Releases the instance and removes it from the registry.
   */
  public abstract void releaseInstance();

  public abstract void resetCacheMinutesToLive(int minutesToLive);

  public abstract void resetCacheSize(int maxCacheSizeKB);

  protected abstract void checkNotReleased();

  protected abstract void initTenantPManager() throws MDSConfigurationException;

  @Override
  protected void finalize() throws Throwable
  {
  }

  /**
   * @return the metadata object cache, or null when caching is off.
   */
  LayeredCache getCache()
  {
    return mCache;
  }

  CacheConfig getCacheConfig()
  {
    MDSConfig cfg = getMDSConfig();
    return cfg == null ? null : cfg.getCacheConfig();
  }

  CacheProvider getCacheProvider()
  {
    return mCacheProvider;
  }

  /**
   * This instance keeps no cache of its own: the provider given is used as it is.
   */
  CacheProvider createCacheProvider(CacheProvider currentCacheProvider, CacheConfig cacheConfig,
                                    boolean useJOC, String name)
  {
    // Recorded so that getCacheProvider and getCacheStatus report it.
    mCacheProvider = currentCacheProvider;
    return currentCacheProvider;
  }

  /**
   * Makes the metadata object cache unless the cache configuration sets its size to 0. The
   * size in KB is turned into a number of entries at about 10 KB an object; without a size
   * the cache keeps up to 1000 entries. Entries live for the configured seconds to live.
   */
  void initCache()
  {
    CacheConfig cc = getCacheConfig();
    // -1 stands for "not configured", for both the lifetime and the size.
    mSecondsToLive = cc == null ? -1 : cc.getSecondsToLive();
    resetCache(cc == null ? -1 : cc.getCacheSize());
  }

  /**
   * Synchronized with resetCacheSecondsToLive, so a new cache never misses a lifetime change.
   */
  synchronized void resetCache(int sizeKB)
  {
    // Size 0 turns caching off, and a negative size gives 1000 entries. Otherwise the size is
    // KB/10 with a minimum of 1: 250 KB gives 25 entries and 5 KB gives 1.
    mCache = sizeKB == 0 ? null : new LayeredCache(sizeKB < 0 ? 1000 : Math.max(1, sizeKB / 10),
                                                   mSecondsToLive);
  }

  /**
   * Sets how long cached objects live, for this cache and the ones that replace it.
   */
  synchronized void resetCacheSecondsToLive(int secondsToLive)
  {
    // Stored first so that a cache built later by resetCache picks up the new lifetime.
    mSecondsToLive = secondsToLive;
    if (mCache != null)
    {
      mCache.setSecondsToLive(secondsToLive);
    }
  }

  long getCacheRetrievalInterval()
  {
    return 0L;
  }

  Cache getMOResolverPDCache()
  {
    return null;
  }

  abstract void releaseResources();

  static void releaseInstance(String name, TenantId tenantId)
  {
    synchronized (sInstances)
    {
      MDSInstance mds = sInstances.get(name);
      if (mds == null)
      {
        // Unknown names are ignored.
        return;
      }
      // A null or global tenant releases the whole instance and removes it from the registry. Any
      // other tenant releases only that tenant's view.
      if (tenantId == null || TenantId.GLOBAL.equals(tenantId))
      {
        // Removed before release. Because getInstance takes the same lock, no caller can fetch the
        // instance while it is being released.
        sInstances.remove(name);
        mds.releaseResources();
      }
      else if (mds instanceof GlobalMDSInstanceImpl)
      {
        ((GlobalMDSInstanceImpl)mds).releaseInstance(tenantId);
      }
    }
  }

  MDSTimer getFlushChangesTimer()
  {
    return FLUSH_CHANGES_TIMER;
  }

  MDSTimer getGetBeanTimer()
  {
    return GET_BEAN_TIMER;
  }

  MDSTimer getGetDocumentMOContentTimer()
  {
    return GET_DOCUMENT_TIMER;
  }

  MDSTimer getGetMElementTimer()
  {
    return GET_MELEMENT_TIMER;
  }

  MDSTimer getGetMetadataOjectsTimer()
  {
    return GET_MOS_TIMER;
  }

  MDSTimer getGetMOTimer()
  {
    return GET_MO_TIMER;
  }

  MDSTimer getGetMutableMOTimer()
  {
    return GET_MUTABLE_MO_TIMER;
  }

  MDSCounter getGetMOWithURLCounter()
  {
    return GET_MO_WITH_URL_COUNTER;
  }

  MDSCounter getGetResourcesCounter()
  {
    return GET_RESOURCES_COUNTER;
  }

  private LayeredCache mCache;
  private int mSecondsToLive = -1;
  private CacheProvider mCacheProvider;

  /**
   * Every access goes through synchronized (sInstances).
   */
  private static final Map<String, MDSInstance> sInstances = new HashMap<String, MDSInstance>();
  private static final String NOUN = "/oracle/mds/core/MDSInstance/";
  /**
   * The timers and counters are static, so every instance in the process shares them.
   */
  private static final MDSTimer FLUSH_CHANGES_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, NOUN, "flushChanges", null);
  private static final MDSTimer GET_BEAN_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, NOUN, "getBean", null);
  private static final MDSTimer GET_DOCUMENT_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, NOUN, "getDocument", null);
  private static final MDSTimer GET_MELEMENT_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, NOUN, "getMElement", null);
  private static final MDSTimer GET_MOS_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, NOUN, "getMetadataObjects", null);
  private static final MDSTimer GET_MO_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, NOUN, "getMetadataObject", null);
  private static final MDSTimer GET_MUTABLE_MO_TIMER =
    MDSTimer.createTimer(MDSLogLevel.NOTIFICATION, NOUN, "getMutableMO", null);
  private static final MDSCounter GET_MO_WITH_URL_COUNTER =
    MDSCounter.createCounter(MDSLogLevel.NOTIFICATION, NOUN, "getMOWithURL", null);
  private static final MDSCounter GET_RESOURCES_COUNTER =
    MDSCounter.createCounter(MDSLogLevel.NOTIFICATION, NOUN, "getResources", null);
}
