package oracle.iam.platform.async;

import java.util.concurrent.Future;

/**
 * Runs tasks in the background.
 */
public interface AsyncService {

    /**
     * @return completes when the task has run; fails with its TaskExecutionException
     */
    Future<?> submit(AsyncTask task);
}
