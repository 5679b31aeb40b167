package oracle.mds.config;

/**
 * Document cache setting of a namespace mapping: the cache kind and its size in entries.
 */
public class DocumentCacheConfig
{
  /**
   * TenantDocumentCacheConfigs passes 0 for maxEntries when no size is configured.
   */
  public DocumentCacheConfig(boolean isJOC, int maxEntries)
  {
    mIsJOC = isJOC;
    mMaxEntries = maxEntries;
  }

  public boolean isJOC()
  {
    return mIsJOC;
  }

  public int getMaxEntries()
  {
    return mMaxEntries;
  }

  private final boolean mIsJOC;
  private final int mMaxEntries;
}
