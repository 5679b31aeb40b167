/*
 * Keeps one communicator per key in a static map, shared by every DB store registered under that
 * key. getOrCreateInstance registers a store and may start the polling thread.
 * unregisterStoreWithCommunicator removes a store and drops the communicator from the map when the
 * last store leaves. poll borrows a connection from the first registered store, asks a
 * DBPChangeProvider for changes, fires any non-empty list to the listeners and closes the
 * connection. The polling thread stops once mThread no longer refers to it, so clearing that field
 * stops polling after the current sleep. The sInstances lock guards the map and each instance's
 * store list.
 */
package oracle.mds.internal.persistence.db;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.internal.util.MDSLogger;
import oracle.mds.persistence.MetadataStoreCommunicator;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PChange;
import oracle.mds.persistence.stores.db.DBMetadataStore;

/**
 * Tells the listeners of the stores on one repository partition about the changes committed to
 * it, by any process: a daemon thread polls the partition's commit numbers every polling
 * interval (seconds; 0 or less, or external change detection disabled, turns polling off) and
 * fires the changes found.
 */
public class DBMetadataStoreCommunicator extends MetadataStoreCommunicator implements Runnable
{
  public static DBMetadataStoreCommunicator getOrCreateInstance(DBMetadataStore store, List<String> key)
  {
    return getOrCreateInstance(store, key, null, null, null);
  }

  public static DBMetadataStoreCommunicator getOrCreateInstance(DBMetadataStore store,
                                                                List<String> key,
                                                                Boolean externalChange,
                                                                Integer pollingInterval,
                                                                Boolean remoteNotification)
  {
    // This lock also guards each communicator's store list and the check-then-start of its thread.
    synchronized (sInstances)
    {
      DBMetadataStoreCommunicator comm = sInstances.get(key);
      if (comm == null)
      {
        comm = new DBMetadataStoreCommunicator(key);
        sInstances.put(key, comm);
      }
      // The store list allows duplicates: registering the same store twice adds it twice, and each
      // unregister removes one occurrence.
      comm.mStores.add(store);
      // A null externalChange counts as enabled. Polling starts only with a positive interval and
      // when no thread is running, so the two-argument overload never starts it, and a later
      // interval does not change a running thread. Example: (null, 30) starts a thread that sleeps
      // 30000 ms between polls.
      if (!Boolean.FALSE.equals(externalChange) && pollingInterval != null && pollingInterval > 0
          && comm.mThread == null)
        comm.startPolling(pollingInterval);
      return comm;
    }
  }

  public void unregisterStoreWithCommunicator(DBMetadataStore store)
  {
    synchronized (sInstances)
    {
      mStores.remove(store);
      // After the last store leaves, a later getOrCreateInstance with this key builds a fresh
      // communicator. Clearing mThread makes the running thread exit when its sleep ends.
      if (mStores.isEmpty())
      {
        sInstances.remove(mKey);
        mThread = null;
      }
    }
  }

  /** Looks for changes committed since the last poll and fires them; returns them. */
  public List<PChange> poll()
  {
    DBMetadataStore store;
    synchronized (sInstances)
    {
      // With no stores left, nothing is fired and the result is empty.
      if (mStores.isEmpty())
        return new ArrayList<PChange>();
      // Only the store is picked under the lock; the database work below runs outside it, so a
      // slow poll does not block registration.
      store = mStores.get(0);
    }
    MetadataStoreConnection conn = store.getConnection();
    try
    {
      List<PChange> changes = mProvider.getChanges(conn);
      if (!changes.isEmpty())
        fireChanges(changes);
      return changes;
    }
    catch (Exception e)
    {
      MDSLogger.trace("MDS change polling failed: " + e, null);
      return new ArrayList<PChange>();
    }
    finally
    {
      // The borrowed connection is closed whether or not the poll succeeded.
      conn.close();
    }
  }

  public void run()
  {
    Thread me = Thread.currentThread();
    poll();   // the first poll only takes the partition's latest commit number
    while (mThread == me)
    {
      try
      {
        // An interrupt ends the thread at once.
        Thread.sleep(mIntervalMillis);
      }
      catch (InterruptedException e)
      {
        return;
      }
      // Checked again after the sleep, so a thread that was cleared while sleeping does not poll
      // one more time.
      if (mThread == me)
        poll();
    }
  }

  private void startPolling(int seconds)
  {
    // The multiplication is done in long arithmetic: 30 seconds becomes 30000 ms.
    mIntervalMillis = seconds * 1000L;
    mThread = new Thread(this, "MDS change polling " + mKey);
    // As a daemon, the polling thread does not keep the JVM running.
    mThread.setDaemon(true);
    mThread.start();
  }

  private DBMetadataStoreCommunicator(List<String> key)
  {
    mKey = key;
  }

  private final List<String> mKey;
  private final List<DBMetadataStore> mStores = new ArrayList<DBMetadataStore>();
  private final DBPChangeProvider mProvider = new DBPChangeProvider();
  /**
   * volatile so the polling thread sees the field cleared by unregisterStoreWithCommunicator on
   * another thread.
   */
  private volatile Thread mThread;
  private long mIntervalMillis;

  /**
   * Keys are compared by list equality, so equal key lists built separately reach the same
   * communicator.
   */
  private static final Map<List<String>, DBMetadataStoreCommunicator> sInstances =
    new HashMap<List<String>, DBMetadataStoreCommunicator>();
}
