package oracle.mds.internal.persistence;

import java.util.IdentityHashMap;
import java.util.Map;

import oracle.mds.config.DocumentCacheConfig;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreCommunicator;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PChangeListener;

/**
 * A metadata store that keeps the PDocuments read from its delegatee in a
 * shared cache. Commits made through the PManager and changes reported by
 * the store's communicator are handed to the cache.
 */
public class BufferedMetadataStore extends DelegatingMetadataStore
{
  public BufferedMetadataStore(MetadataStore delegatee, int maxEntries)
  {
    super(delegatee);
    // The delegatee's toString is passed as the cache's name.
    mCache = new PDCache(-1, maxEntries, null, delegatee.toString());
    // changes reported for the store (commits of other PManagers, polled ones) reach the cache
    MetadataStoreCommunicator comm = delegatee.getMetadataStoreCommunicator();
    if (comm != null)
      comm.register(mCache);
  }

  /**
   * Returns the cached store for the store, one per store, or the store
   * itself when there is no cache configuration or it is cached already.
   */
  public static MetadataStore getOrCreate(MetadataStore store, DocumentCacheConfig config)
  {
    // A DelegatingMetadataStore, which includes every BufferedMetadataStore, is returned unwrapped
    // so a store is never buffered twice.
    if (config == null || store == null || store instanceof DelegatingMetadataStore)
      return store;
    // Stores are keyed by identity, so two equal but distinct stores get separate caches.
    synchronized (sStores)
    {
      BufferedMetadataStore bs = sStores.get(store);
      // A released buffered store is replaced rather than handed out again.
      if (bs == null || bs.isReleased())
      {
        bs = new BufferedMetadataStore(store, config.getMaxEntries());
        sStores.put(store, bs);
      }
      return bs;
    }
  }

  @Override
  protected MetadataStoreConnection getConnection(TenantId tenantId)
  {
    return new BufferedMSConnection(this, mCache, tenantId);
  }

  public PChangeListener getPChangeListener()
  {
    return mCache;
  }

  /**
   * Drops the cached documents of the tenant.
   */
  public void clearCache(TenantId tenantId)
  {
    mCache.release(tenantId);
  }

  @Override
  public void release()
  {
    // Unregistered first so no change reaches the cache after it has been cleared.
    MetadataStoreCommunicator comm = getDelegatee().getMetadataStoreCommunicator();
    if (comm != null)
      comm.unregister(mCache);
    super.release();
    mCache.clear();
    synchronized (sStores)
    {
      // Removed so the next getOrCreate for this store builds a new cache.
      sStores.remove(getDelegatee());
    }
  }

  private final PDCache mCache;
  private static final Map<MetadataStore, BufferedMetadataStore> sStores =
    new IdentityHashMap<MetadataStore, BufferedMetadataStore>();
}
