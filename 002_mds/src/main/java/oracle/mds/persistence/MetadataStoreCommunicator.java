package oracle.mds.persistence;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the changes made to a store by others to the registered listeners.
 */
public abstract class MetadataStoreCommunicator
{
  public synchronized void register(PChangeListener listener)
  {
    if (!mListeners.contains(listener))
      mListeners.add(listener);
  }

  public synchronized void unregister(PChangeListener listener)
  {
    mListeners.remove(listener);
  }

  /**
   * Hands the changes to every registered listener.
   */
  public void fireChanges(List<PChange> changes)
  {
    List<PChangeListener> listeners;
    synchronized (this)
    {
      listeners = new ArrayList<PChangeListener>(mListeners);
    }
    for (PChangeListener l : listeners)
      l.handlePChanges(changes);
  }

  private final List<PChangeListener> mListeners = new ArrayList<PChangeListener>();
}
