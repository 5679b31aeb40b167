package oracle.iam.platform.kernel.dao;

import java.io.Serializable;

import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * A row of orchprocess: an orchestration, how far it has run and how it ended.
 */
public class OrchProcess {

    /**
     * Values written to orchprocess.status. A new process starts RUNNING.
     */
    public static final String RUNNING = "RUNNING", PENDING = "PENDING", COMPLETED = "COMPLETED", FAILED = "FAILED",
            CANCELLED = "CANCELLED";

    long id;
    Orchestration orchestration;
    String status;
    /**
     * Starts at 0, the first position in the handler sequence.
     */
    int nextEvent;
    /**
     * Stored serialized, so the whole object graph must be Serializable.
     */
    Serializable actionResult;
    String error;

    public long getId() {
        return id;
    }

    public Orchestration getOrchestration() {
        return orchestration;
    }

    /**
     * Needs an orchestration. Without one this throws NullPointerException.
     */
    public String getContextVal() {
        return orchestration.getContextVal();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The position, in the process's handler sequence, of the next event to run.
     */
    public int getNextEvent() {
        return nextEvent;
    }

    public void setNextEvent(int nextEvent) {
        this.nextEvent = nextEvent;
    }

    public Serializable getActionResult() {
        return actionResult;
    }

    public void setActionResult(Serializable actionResult) {
        this.actionResult = actionResult;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
