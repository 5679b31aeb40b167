package oracle.mds.internal.notifications;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSExceptionList;

/**
 * Delivers change events of an MDS instance to its listeners, asynchronously: batches queued with
 * {@link #dispatch} are handed to the listeners by a daemon dispatcher thread.
 */
public class EventNotificationManager
{
  /** Receives the change events of an MDS instance. */
  public interface Listener
  {
    void handleEvent(EventObject event, MDSInstance mdsInstance) throws Exception;
  }

  public EventNotificationManager(MDSInstance mdsInstance)
  {
    // Held weakly so this manager and its thread do not keep the instance alive.
    mInstance = new WeakReference<MDSInstance>(mdsInstance);
    // Each manager starts its own dispatcher thread, which runs until release queues the terminate
    // token.
    mThread = new EventDispatcherThread(this);
    mThread.start();
  }

  public void addListener(Listener listener)
  {
    // The copy-on-write list lets listeners be added or removed while the dispatcher iterates over
    // them.
    mListeners.add(listener);
  }

  public void removeListener(Listener listener)
  {
    mListeners.remove(listener);
  }

  /** Queues a batch of events for the listeners. */
  public void dispatch(List<? extends EventObject> events)
  {
    // Null and empty batches are dropped, so the only empty list ever queued is the terminate
    // token.
    if (events != null && !events.isEmpty())
      mThread.getQueue().add(events);
  }

  /** Stops the dispatcher thread after the batches already queued. */
  public void release()
  {
    mThread.getQueue().add(TERMINATE_THREAD_TOKEN);
  }

  MDSInstance getMDSInstance()
  {
    // Null once the instance has been garbage collected.
    return mInstance.get();
  }

  /** Hands each event to each listener; the listeners' failures are collected and thrown. */
  void fireChangeEvents(Iterator<? extends EventObject> events, MDSInstance mdsInstance)
    throws MDSExceptionList
  {
    List<Throwable> failures = new ArrayList<Throwable>();
    while (events.hasNext())
    {
      EventObject event = events.next();
      for (Listener l : mListeners)
      {
        try
        {
          l.handleEvent(event, mdsInstance);
        }
        catch (Exception e)
        {
          // One listener's failure stops neither the other listeners nor the later events.
          failures.add(e);
        }
      }
    }
    if (!failures.isEmpty())
      throw new MDSExceptionList(failures);
  }

  static final List<EventObject> TERMINATE_THREAD_TOKEN = new ArrayList<EventObject>();

  private final WeakReference<MDSInstance> mInstance;
  private final EventDispatcherThread mThread;
  private final List<Listener> mListeners = new CopyOnWriteArrayList<Listener>();
}
