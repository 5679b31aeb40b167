/*
 * Holds per-session state: a fixed user state handler, a persistence context that can be swapped,
 * and a map of arbitrary keyed properties.
 */
package oracle.mds.internal.core;

import java.util.HashMap;
import java.util.Map;

import oracle.mds.core.UserStateHandler;
import oracle.mds.persistence.PContext;

/**
 * State of one session that the core passes down: its persistence context, user state
 * handler and properties.
 */
public class MDSContext
{
  public MDSContext(UserStateHandler handler, PContext pCtx)
  {
    mHandler = handler;
    mPContext = pCtx;
  }

  public PContext getPContext()
  {
    return mPContext;
  }

  public void setPContext(PContext pCtx)
  {
    mPContext = pCtx;
  }

  public Object getProperty(Object key)
  {
    return mProps.get(key);
  }

  /**
   * Setting a null value removes the key, so the map never stores null values and getProperty
   * returns null for both unset and cleared keys.
   */
  public void setProperty(Object key, Object value)
  {
    if (value == null)
    {
      mProps.remove(key);
    }
    else
    {
      mProps.put(key, value);
    }
  }

  public UserStateHandler getUserStateHandler()
  {
    return mHandler;
  }

  /**
   * Final and set only by the constructor, unlike the persistence context, which setPContext can
   * replace.
   */
  private final UserStateHandler mHandler;
  private PContext mPContext;
  /**
   * Keys are compared with equals/hashCode, so callers must share equal key objects to reach the
   * same property.
   */
  private final Map<Object, Object> mProps = new HashMap<Object, Object>();
}
