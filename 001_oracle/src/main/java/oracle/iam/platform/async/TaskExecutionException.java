package oracle.iam.platform.async;

/**
 * Thrown by an AsyncTask that failed.
 */
public class TaskExecutionException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The failure of the task is carried as the cause.
     */
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
