/*
 * Construction checks the configuration first. It then builds the type, file type and
 * customization managers, then the persistence manager, which needs both type managers, then event
 * notification, which registers on that persistence manager, and last the cache unless it is
 * turned off. Tenant views are created on first request and kept in a map guarded by the instance
 * lock. releaseResources releases the tenants, the event manager and the persistence managers,
 * then marks the instance released, so a later getPersistenceManager throws. releaseInstance goes
 * through the static registry, so the name is unregistered as well.
 */
package oracle.mds.core;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.config.FileTypeManager;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.cust.CustomizationManager;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.cache.LayeredCache;
import oracle.mds.internal.core.TenantMDSInstance;
import oracle.mds.internal.cust.GlobalCustomizationManager;
import oracle.mds.internal.notifications.EventNotificationManager;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.PChange;
import oracle.mds.persistence.PManager;
import oracle.mds.type.TypeManager;

/**
 * The instance that <code>MDSInstance.getOrCreateInstance</code> makes: it owns the
 * persistence manager built from the configuration's <code>PConfig</code>, and the
 * per-tenant views when multi-tenancy is on.
 */
final class GlobalMDSInstanceImpl extends MDSInstance
  implements TenantMDSInstance
{
  GlobalMDSInstanceImpl(String name, MDSConfig config, boolean turnOffInstanceCache)
    throws MDSConfigurationException
  {
    // Fails before any manager is built; initTenantPManager and isMultiTenantEnabled both
    // dereference getPConfig later.
    if (config == null || config.getPConfig() == null)
    {
      throw new MDSConfigurationException(MDSExceptionKey.CONFIG_NULL_INIT_PARAM,
                                          new Object[] { MDSInstance.class.getName() });
    }
    mName = name;
    mConfig = config;
    mTypeManager = new TypeManager(config.getTypeConfig());
    mFileTypeManager = new FileTypeManager(config.getFileTypeConfig());
    mCustManager = new GlobalCustomizationManager(config.getCustConfig());
    // Must come after the type managers, which are handed to the new InternalPManager, and before
    // initEventNotification, which registers a listener on mInternalPManager.
    initTenantPManager();
    initEventNotification();
    // With the cache off, getCache stays null; clearCache and the commit path check for that.
    if (!turnOffInstanceCache)
    {
      initCache();
    }
  }

  @Override
  protected void initTenantPManager() throws MDSConfigurationException
  {
    // The multi-tenancy flag passed here is read from the same PConfig the manager is built from.
    InternalPManager pm = new InternalPManager(mConfig.getPConfig(),
                                               mConfig.getPConfig().isMultiTenantEnabled());
    pm.setTypeManager(mTypeManager);
    pm.setFileTypeManager(mFileTypeManager);
    // The unwrapped manager is kept separately so releaseResources can release it when mPManager
    // is a tenant wrapper around it.
    mInternalPManager = pm;
    // with multi-tenancy on, the global instance works through the global tenant's PManager
    mPManager = pm.isMultiTenantEnabled() ? PManager.getOrCreate(pm, TenantId.GLOBAL) : pm;
  }

  /**
   * With event notification enabled, the changes of the instance's stores are dispatched, one
   * event per change, through an EventNotificationManager.
   */
  private void initEventNotification()
  {
    // Without notification no manager is made, so getEventNotificationManager returns null.
    if (mConfig.getEventNotificationConfig() == null || !mConfig.getEventNotificationConfig().isEnabled())
      return;
    final EventNotificationManager events = new EventNotificationManager(this);
    ((InternalPManager)mInternalPManager).registerChangeListener(changes -> {
      List<EventObject> batch = new ArrayList<EventObject>();
      for (PChange c : changes)
        batch.add(new EventObject(c));
      events.dispatch(batch);
    });
    mEventManager = events;
  }

  @Override
  public EventNotificationManager getEventNotificationManager()
  {
    return mEventManager;
  }

  /**
   * The global instance is the global tenant's view: its tenant cache is its own cache.
   */
  public LayeredCache getTenantCache()
  {
    return getCache();
  }

  public PManager getInternalPManager()
  {
    return mInternalPManager;
  }

  @Override
  public PManager getPersistenceManager()
  {
    checkNotReleased();
    return mPManager;
  }

  @Override
  public TenantId getTenantId()
  {
    return TenantId.GLOBAL;
  }

  @Override
  public boolean isMultiTenantEnabled()
  {
    return mConfig.getPConfig().isMultiTenantEnabled();
  }

  @Override
  public TypeManager getTypeManager()
  {
    return mTypeManager;
  }

  @Override
  public FileTypeManager getFileTypeManager()
  {
    return mFileTypeManager;
  }

  @Override
  public MDSConfig getMDSConfig()
  {
    return mConfig;
  }

  @Override
  public String getName()
  {
    return mName;
  }

  @Override
  public CustomizationManager getCustomizationManager()
  {
    return mCustManager;
  }

  @Override
  public void clearCache()
  {
    if (getCache() != null)
    {
      getCache().clearSharedCache();
    }
  }

  @Override
  public Object getCacheStatus()
  {
    return getCacheProvider() == null ? null : getCacheProvider().getCacheStatus();
  }

  @Override
  public boolean isReleased()
  {
    return mReleased;
  }

  @Override
  public void releaseInstance()
  {
    releaseInstance(mName, TenantId.GLOBAL);
  }

  /**
   * Cached objects expire after the new time; 0 keeps them until they are evicted.
   */
  @Override
  public void resetCacheMinutesToLive(int minutesToLive)
  {
    // Example: 5 minutes becomes resetCacheSecondsToLive(300).
    resetCacheSecondsToLive(minutesToLive * 60);
  }

  /**
   * Replaces the cache by an empty one of the new size (0 turns it off).
   */
  @Override
  public void resetCacheSize(int maxCacheSizeKB)
  {
    // resetCache maps 0 to no cache, a negative size to 1000 entries, and otherwise sizeKB / 10
    // with a minimum of 1. For example, 2048 KB gives 204 entries and 5 KB gives 1.
    resetCache(maxCacheSizeKB);
  }

  @Override
  protected void checkNotReleased()
  {
    if (mReleased)
    {
      throw new MDSRuntimeException(MDSExceptionKey.USED_AFTER_RELEASED, new Object[] { this });
    }
  }

  @Override
  synchronized void releaseResources()
  {
    // The flag makes a second call do nothing. The method is synchronized like
    // getOrCreateTenantInstance, so no tenant view is added while release is running.
    if (!mReleased)
    {
      // Tenant views are released before the persistence managers they work through.
      for (MDSInstance t : mTenants.values())
      {
        t.releaseResources();
      }
      mTenants.clear();
      if (mEventManager != null)
      {
        mEventManager.release();
      }
      mPManager.releaseInstance();
      // With multi-tenancy, mPManager wraps the internal manager, so both are released. Otherwise
      // they are the same object and are released only once.
      if (mInternalPManager != mPManager)
      {
        mInternalPManager.releaseInstance();
      }
      mReleased = true;
    }
  }

  /**
   * Holding the instance lock ensures each tenant id gets exactly one view, even when several
   * threads ask for it at once.
   */
  synchronized MDSInstance getOrCreateTenantInstance(TenantId tenantId)
  {
    MDSInstance t = mTenants.get(tenantId);
    if (t == null)
    {
      t = new TenantMDSInstanceImpl(this, tenantId);
      mTenants.put(tenantId, t);
    }
    return t;
  }

  synchronized void releaseInstance(TenantId tenantId)
  {
    // Removing the view before releasing it means later requests get a new view. An unknown tenant
    // id does nothing.
    MDSInstance t = mTenants.remove(tenantId);
    if (t != null)
    {
      t.releaseResources();
    }
  }

  @Override
  public String toString()
  {
    return "MDSInstance[" + mName + "]";
  }

  private final String mName;
  private final MDSConfig mConfig;
  private final TypeManager mTypeManager;
  private final FileTypeManager mFileTypeManager;
  private final CustomizationManager mCustManager;
  private PManager mPManager;
  private PManager mInternalPManager;
  private boolean mReleased;
  private EventNotificationManager mEventManager;
  private final Map<TenantId, MDSInstance> mTenants = new HashMap<TenantId, MDSInstance>();
}
