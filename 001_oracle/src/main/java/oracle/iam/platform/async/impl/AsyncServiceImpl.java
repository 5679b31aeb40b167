/*
 * A single worker thread runs the tasks strictly in submission order, and each returned Future
 * completes when its task ends.
 */
package oracle.iam.platform.async.impl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.platform.async.AsyncService;
import oracle.iam.platform.async.AsyncTask;

/**
 * Runs the submitted tasks one after another on a background thread of this JVM.
 */
public class AsyncServiceImpl implements AsyncService {

    private static final Logger LOGGER = Logger.getLogger(AsyncServiceImpl.class.getName());

    /**
     * As a daemon thread it does not keep the JVM alive, so a caller that needs the work finished
     * must wait on a Future, as OIMServer does.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "oim-async");
        t.setDaemon(true);
        return t;
    });

    public Future<?> submit(final AsyncTask task) {
        // The lambda is a Callable because it returns null, which lets the checked exception pass
        // through.
        return executor.submit(() -> {
            try {
                task.execute();
            } catch (Exception e) {
                LOGGER.log(Level.WARNING, "Task " + task.getClass().getName() + " failed", e);
                // Rethrowing after logging makes Future.get throw an ExecutionException wrapping
                // the task's exception.
                throw e;
            }
            return null;
        });
    }

    /**
     * Tasks already queued still run, but later submit calls are rejected.
     */
    public void shutdown() {
        executor.shutdown();
    }
}
