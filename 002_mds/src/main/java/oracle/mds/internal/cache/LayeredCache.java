package oracle.mds.internal.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.internal.core.MDSContext;

/**
 * The cache of metadata objects. An entry belongs to one base document
 * (found by its lookup key, stored under its stored key, optionally also by
 * GUID) and keeps the objects built from it, one per list of content
 * builders; the object of the shortest list is the base object. A caller
 * works on an entry through a cache access, which it locks while it uses
 * the entry so that the entry is not evicted meanwhile. An entry older than
 * the time to live is dropped when it is looked up.
 */
public class LayeredCache
{
  public LayeredCache(int maxEntries, int secondsToLive)
  {
    mMax = maxEntries;
    setSecondsToLive(secondsToLive);
  }

  /** Sets how long entries live; 0 or less keeps them until they are evicted. */
  public synchronized void setSecondsToLive(int secondsToLive)
  {
    // 1000L makes the product a long, so large values cannot overflow int; 3600 seconds gives
    // 3,600,000 ms.
    mMillisToLive = secondsToLive * 1000L;
  }

  /**
   * Returns the access to the entry of the keys, made (and stored under the
   * stored keys) when <code>create</code> is set; null if there is none.
   */
  public synchronized Object getCacheAccess(Object rootLookupKey, Object rootStoredKey,
                                            Object overrideLookupKey, Object overrideStoredKey,
                                            String sandboxName, boolean create)
  {
    // The override key wins when given. Entries are stored under stored keys, which equal lookup
    // keys with the same parts.
    Object key = (overrideLookupKey != null) ? overrideLookupKey : rootLookupKey;
    Access a = mEntries.get(new Key(key, sandboxName));
    // Expiry is checked only here, on lookup, and counts from creation, not last use; the lock
    // count is not consulted.
    if (a != null && mMillisToLive > 0 && System.currentTimeMillis() - a.mMade > mMillisToLive)
    {
      // An access may be stored under two keys, root and override; removing by value drops both.
      mEntries.values().removeAll(Collections.singleton(a));
      a = null;
    }
    if (a == null && create)
    {
      // The access keeps the lookup keys so that checkCacheAccess can match it later.
      a = new Access(rootLookupKey, overrideLookupKey, sandboxName);
      mEntries.put(new Key(rootStoredKey, sandboxName), a);
      if (overrideStoredKey != null)
        mEntries.put(new Key(overrideStoredKey, sandboxName), a);
      // Runs after both puts. The new entry is last in insertion order, so older unlocked entries
      // go first. Each key counts toward the maximum, so an access stored twice counts twice.
      evict();
    }
    return a;
  }

  /**
   * Returns true if the access was made for these keys.
   */
  public static boolean checkCacheAccess(Object rootLookupKey, String sandboxName,
                                         Object overrideLookupKey, Object cacheAccess)
  {
    if (!(cacheAccess instanceof Access))
      return false;
    Access a = (Access)cacheAccess;
    return eq(a.mRoot, rootLookupKey) && eq(a.mSandbox, sandboxName)
      && eq(a.mOverride, overrideLookupKey);
  }

  /** Returns the base object of the entry, null if none is cached. */
  public Object get(MDSContext context, CacheKey baseKey, Object cacheAccess)
  {
    Access a = (Access)cacheAccess;
    // Locks only this entry, so builds on different entries do not wait on the cache's monitor.
    synchronized (a)
    {
      return (a.mBaseKeys == null) ? null : a.mValues.get(a.mBaseKeys);
    }
  }

  /**
   * Returns the object the entry keeps for the builders, made by the
   * provider when there is none.
   */
  public Object get(MDSContext context, List keys, ValueProvider provider, Object cacheAccess)
  {
    Access a = (Access)cacheAccess;
    synchronized (a)
    {
      // Copied so that later changes to the caller's list cannot change the map key.
      List<Object> k = new ArrayList<Object>(keys);
      Object v = a.mValues.get(k);
      if (v == null)
      {
        // The provider runs under the entry's lock, so two threads never build the same value at
        // once.
        v = provider.getValue(keys);
        a.mValues.put(k, v);
        // The shortest list seen becomes the base key; on a tie the first one stays.
        if (a.mBaseKeys == null || k.size() < a.mBaseKeys.size())
          a.mBaseKeys = k;
      }
      return v;
    }
  }

  /**
   * Each lock must be paired with a release; only entries with a count of 0 or less are evicted.
   */
  public synchronized void lock(Object cacheAccess)
  {
    ((Access)cacheAccess).mLocks++;
  }

  public synchronized void release(Object cacheAccess)
  {
    ((Access)cacheAccess).mLocks--;
  }

  public synchronized void clearSharedCache()
  {
    mEntries.clear();
  }

  public synchronized int size()
  {
    return mEntries.size();
  }

  /** Drops the least recently made unlocked entries beyond the maximum. */
  private void evict()
  {
    // A negative maximum means no limit.
    if (mMax < 0)
      return;
    List<Key> gone = new ArrayList<Key>();
    int n = mEntries.size();
    for (Map.Entry<Key, Access> e : mEntries.entrySet())
    {
      // Stops once the remaining count is within the maximum. Locked entries are skipped, so the
      // map can stay above it. With max 2 and 4 keys, the first locked: the second and third go.
      if (n - gone.size() <= mMax)
        break;
      if (e.getValue().mLocks <= 0)
        gone.add(e.getKey());
    }
    // Removed after the loop, so the map is not changed while it is iterated.
    for (Key k : gone)
      mEntries.remove(k);
  }

  private static boolean eq(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }

  private static final class Key
  {
    Key(Object key, String sandbox)
    {
      mKey = key;
      mSandbox = sandbox;
    }

    @Override
    public boolean equals(Object o)
    {
      return (o instanceof Key) && eq(mKey, ((Key)o).mKey) && eq(mSandbox, ((Key)o).mSandbox);
    }

    @Override
    public int hashCode()
    {
      // Only the key is hashed, consistent with equals, which also compares the sandbox.
      return (mKey == null) ? 0 : mKey.hashCode();
    }

    private final Object mKey;
    private final String mSandbox;
  }

  private static final class Access
  {
    Access(Object root, Object override, String sandbox)
    {
      mRoot = root;
      mOverride = override;
      mSandbox = sandbox;
    }

    private final Object mRoot;
    private final Object mOverride;
    private final String mSandbox;
    private final Map<List<Object>, Object> mValues = new HashMap<List<Object>, Object>();
    private List<Object> mBaseKeys;
    private int mLocks;
    private final long mMade = System.currentTimeMillis();
  }

  private final int mMax;
  private long mMillisToLive;
  private final Map<Key, Access> mEntries = new LinkedHashMap<Key, Access>();
}
