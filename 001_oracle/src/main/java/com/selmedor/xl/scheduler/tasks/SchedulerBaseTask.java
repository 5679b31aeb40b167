package com.selmedor.xl.scheduler.tasks;

/**
 * Base of a legacy scheduled task: the scheduler calls {@link #execute()} without attributes.
 */
public abstract class SchedulerBaseTask {

    /**
     * Volatile, so a stop() from another thread is seen by a running execute().
     */
    private volatile boolean stopped;

    public abstract void execute();

    public boolean isStopped() {
        return stopped;
    }

    public void stop() {
        stopped = true;
    }
}
