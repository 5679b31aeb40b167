package oracle.mds.config;

import oracle.mds.internal.config.jaxb.CacheConfigType;

/**
 * Settings of an MDS instance's cache. A size of -1 means the default size, 0 turns the
 * cache off.
 */
public class CacheConfig
{
  public CacheConfig(CacheConfigType bean)
  {
    // Settings missing from the bean become -1, meaning not set, and never 0, which would turn the
    // cache off.
    this(value(bean.getMaxSizeKB(), -1), value(bean.getSecondsToLive(), -1),
         value(bean.getMaxCachedStreamSizeKB(), -1));
  }

  protected CacheConfig(int cacheSizeKB, int secondsToLive, int maxCachedStreamSizeKB)
  {
    mCacheSize = cacheSizeKB;
    mSecondsToLive = secondsToLive;
    mMaxCachedStreamSize = maxCachedStreamSizeKB;
  }

  /**
   * @return the cache size in KB; -1 when not set, 0 when the cache is off.
   */
  public int getCacheSize()
  {
    return mCacheSize;
  }

  /**
   * @return how long an entry lives in seconds; -1 when not set.
   */
  public int getSecondsToLive()
  {
    return mSecondsToLive;
  }

  /**
   * @return the largest stream kept in the cache in KB; -1 when not set, 0 for none.
   */
  public int getMaxCachedStreamSize()
  {
    return mMaxCachedStreamSize;
  }

  /**
   * Unboxes a setting that may be null: value(null, -1) is -1, value(512, -1) is 512.
   */
  static int value(Integer i, int dflt)
  {
    return i == null ? dflt : i.intValue();
  }

  private final int mCacheSize;
  private final int mSecondsToLive;
  private final int mMaxCachedStreamSize;
}
