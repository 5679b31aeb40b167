package oracle.iam.scheduler.vo;

import java.util.HashMap;

/**
 * Base of a scheduled task. The scheduler names the task after the job it runs and hands
 * {@link #execute(HashMap)} the job's attributes, name to typed value.
 */
public abstract class TaskSupport {

    private String name;
    /**
     * stop() may be called from another thread than the one running execute(); volatile makes the
     * flag visible to it.
     */
    private volatile boolean stop;

    public abstract void execute(HashMap attributes) throws Exception;

    public abstract HashMap getAttributes();

    public abstract void setAttributes();

    /**
     * @return the name of the job this task runs for
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return true once the task has been asked to stop
     */
    public boolean isStop() {
        return stop;
    }

    /**
     * Only sets the flag; a running execute() ends early only if it polls isStop().
     */
    public void stop() {
        stop = true;
    }
}
