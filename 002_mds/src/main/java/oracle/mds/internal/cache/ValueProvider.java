package oracle.mds.internal.cache;

import java.util.List;

/**
 * Makes the value the cache keeps for a list of keys, when it has none.
 */
public interface ValueProvider
{
  /**
   * Called under the entry's lock. A null result is stored, yet a later get calls the provider
   * again.
   */
  Object getValue(List keys);
}
