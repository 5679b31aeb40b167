package oracle.mds.internal.cache;

/**
 * Provides the storage of a metadata object cache.
 */
public interface CacheProvider
{
  /** Returns a description of the cache's state (entries, limits). */
  Object getCacheStatus();
}
