package oracle.mds.internal.cache;

/**
 * Provider of a distributed (Java Object Cache) cache; caches here are kept
 * in memory, so none is configured.
 */
public class JOCCacheProvider
{
}
