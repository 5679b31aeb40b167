package oracle.mds.internal.cache;

import oracle.mds.multitenancy.TenantId;

/**
 * A cache provider that keeps a provider per tenant.
 */
public interface TenantCacheProvider extends CacheProvider
{
  /**
   * Registers the provider to use for the tenant's cache.
   */
  void addTenantCacheProvider(TenantId tenantId, CacheProvider provider);
}
