/*
 * Wraps an access-ordered LinkedHashMap whose removeEldestEntry hook caps its size. Every public
 * method locks the cache, even get, because a read on an access-ordered map reorders it.
 */
package oracle.mds.internal.cache;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.mds.internal.util.MDSLogger;
import oracle.mds.resource.MDSMessageKey;

/**
 * An in-memory cache of at most <code>maxEntries</code> entries; when full,
 * the least recently used entry goes (and the first time that happens, the
 * given message is logged).
 */
public class SimpleCache implements Cache
{
  public SimpleCache(int initialEntries, int maxEntries, boolean synchronize,
                     MDSMessageKey fullMessage, Object[] fullMessageArgs)
  {
    mMax = maxEntries;
    mFullMessage = fullMessage;
    mFullMessageArgs = fullMessageArgs;
    // The true flag orders entries by access, so each get or put moves its key to the end and the
    // eldest entry is the least recently used. Initial capacity is never below 16.
    mMap = new LinkedHashMap<Object, Object>(Math.max(initialEntries, 16), 0.75f, true)
    {
      @Override
      protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest)
      {
        // Runs after each put. With a max of 2, putting a third distinct key removes the least
        // recently used one; a negative max never evicts. The notice is logged only once per
        // cache.
        boolean full = mMax >= 0 && size() > mMax;
        if (full && !mFullLogged && mFullMessage != null)
        {
          mFullLogged = true;
          MDSLogger.notification(mFullMessage, mFullMessageArgs);
        }
        return full;
      }
    };
  }

  public synchronized Object get(Object key)
  {
    return mMap.get(key);
  }

  public synchronized void put(Object key, Object value)
  {
    mMap.put(key, value);
  }

  public synchronized Object remove(Object key)
  {
    return mMap.remove(key);
  }

  public synchronized void clear()
  {
    mMap.clear();
  }

  public synchronized int size()
  {
    return mMap.size();
  }

  @Override
  public synchronized String toString()
  {
    return "SimpleCache[" + mMap.size() + "/" + mMax + "]";
  }

  private final Map<Object, Object> mMap;
  private final int mMax;
  private final MDSMessageKey mFullMessage;
  private final Object[] mFullMessageArgs;
  private boolean mFullLogged;
}
