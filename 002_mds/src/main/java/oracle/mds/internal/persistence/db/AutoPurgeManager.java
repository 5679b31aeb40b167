package oracle.mds.internal.persistence.db;

import oracle.mds.internal.persistence.InternalPManager;

/**
 * Purges, for a PManager, the old versions of documents in its stores that
 * support auto-purge.
 */
public class AutoPurgeManager
{
  public static AutoPurgeManager getOrCreateManager(InternalPManager pManager)
  {
    return new AutoPurgeManager(pManager);
  }

  private AutoPurgeManager(InternalPManager pManager)
  {
    mPManager = pManager;
  }

  public void releaseInstance()
  {
    mPManager = null;
  }

  private InternalPManager mPManager;
}
