/*
 * Starts a daemon timer that repeats at the PManager's auto-purge time to live. On each run it
 * asks the version support to purge every store in the PManager that DBStoreUtils resolves to a
 * database store. If the time to live is missing, zero or negative, no timer is made.
 * releaseInstance cancels the timer.
 */
package oracle.mds.internal.persistence.db;

import java.util.Timer;
import java.util.TimerTask;

import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.internal.persistence.PManagerVersionSupportImpl;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.versioning.persistence.PManagerVersionSupport;

/**
 * Purges, for a PManager, the old versions of documents in its stores that
 * support auto-purge: once every auto-purge time (seconds to live), until released.
 */
public class AutoPurgeManager
{
  /**
   * Each call builds a new manager, with its own timer when auto-purge is on.
   */
  public static AutoPurgeManager getOrCreateManager(InternalPManager pManager)
  {
    return new AutoPurgeManager(pManager);
  }

  private AutoPurgeManager(InternalPManager pManager)
  {
    mPManager = pManager;
    PManagerVersionSupport vs = pManager.getVersionSupport();
    Integer secs = vs == null ? null : vs.getAutoPurgeTimeToLive();
    if (secs == null || secs.intValue() <= 0)
      return;
    mTimer = new Timer("MDS auto-purge", true);
    // A time to live of 3600 seconds runs the first purge after 3,600,000 ms and then every
    // 3,600,000 ms.
    mTimer.schedule(new TimerTask()
    {
      public void run()
      {
        // The store list is read again on every run.
        for (MetadataStore store : pManager.getMetadataStoreList())
          if (DBStoreUtils.getDBMetadataStore(store) != null)
            ((PManagerVersionSupportImpl)vs).autoPurgeMetadataStore(store);
      }
    }, secs * 1000L, secs * 1000L);
  }

  public void releaseInstance()
  {
    if (mTimer != null)
      mTimer.cancel();
    mPManager = null;
  }

  private InternalPManager mPManager;
  private Timer mTimer;
}
