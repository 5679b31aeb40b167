package oracle.mds.persistence;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.internal.util.MDSLogger;

/**
 * Passes the changes made to a store by others to the registered listeners.
 */
public abstract class MetadataStoreCommunicator
{
  public synchronized void register(PChangeListener listener)
  {
    // Adding a listener already present (by equals) does nothing.
    if (!mListeners.contains(listener))
      mListeners.add(listener);
  }

  public synchronized void unregister(PChangeListener listener)
  {
    mListeners.remove(listener);
  }

  /**
   * Hands the changes to every registered listener; a listener's failure is traced and does not
   * keep the changes from the next one.
   */
  public void fireChanges(List<PChange> changes)
  {
    List<PChangeListener> listeners;
    synchronized (this)
    {
      // Copied under the lock so listeners run without it and may register or unregister during
      // the call.
      listeners = new ArrayList<PChangeListener>(mListeners);
    }
    for (PChangeListener l : listeners)
    {
      try
      {
        l.handlePChanges(changes);
      }
      catch (RuntimeException e)
      {
        MDSLogger.trace("Exception encountered: {0}", new Object[]{e.toString()});
      }
    }
  }

  private final List<PChangeListener> mListeners = new ArrayList<PChangeListener>();
}
