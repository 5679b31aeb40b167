package oracle.mds.config;

/**
 * Cache settings of one tenant of a multi-tenant MDS instance.
 */
public class TenantCacheConfig extends CacheConfig
{
  /**
   * Same -1 and 0 meanings as CacheConfig; makes its protected constructor reachable for
   * per-tenant settings.
   */
  public TenantCacheConfig(int cacheSizeKB, int secondsToLive, int maxCachedStreamSizeKB)
  {
    super(cacheSizeKB, secondsToLive, maxCachedStreamSizeKB);
  }
}
