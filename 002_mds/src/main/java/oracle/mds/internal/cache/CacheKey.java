package oracle.mds.internal.cache;

/**
 * A key of the metadata object cache that identifies a base metadata object.
 */
public interface CacheKey
{
}
