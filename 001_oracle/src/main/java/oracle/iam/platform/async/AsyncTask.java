package oracle.iam.platform.async;

import java.io.Serializable;

/**
 * A task that the AsyncService runs later, on another thread.
 */
public abstract class AsyncTask implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A TaskExecutionException thrown here fails the Future that submit returned.
     */
    public abstract void execute() throws TaskExecutionException;
}
