package oracle.mds.internal.notifications;

import java.lang.ref.WeakReference;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSExceptionList;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogger;

/**
 * Event dispatcher thread. Contains the event queue.
 */
final class EventDispatcherThread extends Thread
{
    /**
     * Constructor.
     * @param manager  The owning EventNotificationManager instance
     */
    public EventDispatcherThread(EventNotificationManager manager)
    {
        // A daemon thread does not keep the JVM alive while it waits for events.
        setDaemon(true);
        // Created without a capacity bound, so putting events does not block producers.
        mQueue = new LinkedBlockingQueue<List<? extends EventObject>>();
        // Held weakly so this thread does not keep the manager reachable; the manager can be
        // collected while the thread still waits on the queue.
        mManager = new WeakReference<EventNotificationManager>(manager);
    }

    /**
     * Implementation of the Runnable.run method.
     */
    public void run()
    {
        List<? extends EventObject> changes;

        // Loop until the termination token is found in the queue.
        while (true)
        {
            try
            {
                // retrieve pending change events from the queue.
                changes = mQueue.take();
                // The token is matched by reference, so only that exact list instance stops the
                // thread; an equal but separate list is dispatched as ordinary events.
                if (changes == EventNotificationManager.TERMINATE_THREAD_TOKEN)
                {
                    mManager = null;
                    break;
                }

                // Stop once the MDSInstance is gone.
                MDSInstance mdsInstance = getEManager().getMDSInstance();

                if (mdsInstance == null)
                {
                    break;
                }

                // Notify the change listeners that changes have occurred.  This method throws
                // an MDSExceptionList if it encounters problems notifying any of the listeners
                // that changes have occurred.
                if (changes != null)
                {
                    // The manager is read again because the weak reference may have been cleared
                    // since the previous lookup.
                    EventNotificationManager manager = getEManager();
                    if (manager != null)
                    {
                        manager.fireChangeEvents(changes.iterator(), mdsInstance);
                    }
                }
            }
            // if interrupted, stop processing only when the MDSInstance is gone.
            catch (InterruptedException ie)
            {
                // An interrupt does not end the thread on its own; the loop goes back to waiting
                // unless the MDSInstance is gone.
                MDSInstance mdsInstance = getEManager().getMDSInstance();

                if (mdsInstance == null)
                {
                    break;
                }
            }
            // if there were any listener exceptions trace them
            catch (MDSExceptionList eList)
            {
                // Listener failures are only traced, never rethrown, so one failing listener does
                // not stop later batches.
                List exceps = eList.getExceptions();
                if (MDSLogger.willLog(MDSDebugLogLevel.TRACE)
                        && exceps != null )
                {
                    int excepsNum = exceps.size();

                    for (int i = 0; i < excepsNum; i++)
                    {
                        MDSLogger.trace("Exception encountered: {0}", new Object[]{exceps.get(i).toString()});
                    }
                }
            }
        }
    }

    /**
     * Get the queue object.
     * @return mQueue, the event queue
     */
    public BlockingQueue<List<? extends EventObject>> getQueue()
    {
        return mQueue;
    }
    /**
     * Returns null once the manager has been collected.
     */
    private EventNotificationManager getEManager()
    {
        return mManager.get();
    }
    // Event queue.
    private BlockingQueue<List<? extends EventObject>> mQueue;
    // Owning manager, held weakly, used when firing notification events
    private WeakReference<EventNotificationManager> mManager;
}
