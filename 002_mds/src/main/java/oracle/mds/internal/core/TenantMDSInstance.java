package oracle.mds.internal.core;

import oracle.mds.internal.cache.LayeredCache;

/**
 * A tenant's view of an MDS instance.
 */
public interface TenantMDSInstance
{
  /**
   * @return the cache of the tenant's documents, or null when caching is off.
   */
  LayeredCache getTenantCache();
}
