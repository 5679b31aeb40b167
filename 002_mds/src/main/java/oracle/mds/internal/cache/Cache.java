package oracle.mds.internal.cache;

/**
 * A map of cached values.
 */
public interface Cache
{
  /**
   * SimpleCache returns null when a key has no value.
   */
  Object get(Object key);

  void put(Object key, Object value);

  Object remove(Object key);

  void clear();
}
