package oracle.mds.core;

/**
 * Last-modified time of a metadata object's content and whether the content read is stale.
 */
public class LastModifiedStatus
{
  /**
   * Both values are fixed here and do not follow later changes to the object.
   */
  LastModifiedStatus(long lastModified, boolean stale)
  {
    mLastModified = lastModified;
    mStale = stale;
  }

  public long getLastModified()
  {
    return mLastModified;
  }

  public boolean isStale()
  {
    return mStale;
  }

  private final long mLastModified;
  private final boolean mStale;
}
