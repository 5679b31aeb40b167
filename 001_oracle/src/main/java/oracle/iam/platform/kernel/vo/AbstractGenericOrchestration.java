/*
 * Carries the data common to single and bulk orchestrations: target, operation, parameters,
 * whether it runs synchronously, and the caller's wrapped context; the last two can change after
 * construction.
 */
package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * An orchestration: an operation on a target, with its parameters.
 */
public abstract class AbstractGenericOrchestration implements Serializable {

    private static final long serialVersionUID = 1L;

    private final OrchestrationTarget target;
    private final String operation;
    private final HashMap<String, Serializable> parameters;
    /**
     * Synchronous until setSync(false) is called.
     */
    private boolean sync = true;
    /**
     * Null until setContextVal is called.
     */
    private String contextVal;

    protected AbstractGenericOrchestration(OrchestrationTarget target, String operation, HashMap<String, Serializable> parameters) {
        this.target = target;
        this.operation = operation;
        // A null map becomes a new empty one, so getParameters never returns null; the caller's
        // map itself is kept, not copied, so later changes by either side are seen by both.
        this.parameters = parameters != null ? parameters : new HashMap<String, Serializable>();
    }

    public OrchestrationTarget getTarget() {
        return target;
    }

    public String getOperation() {
        return operation;
    }

    public HashMap<String, Serializable> getParameters() {
        return parameters;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    /**
     * The wrapped context of the caller that started the orchestration.
     */
    public String getContextVal() {
        return contextVal;
    }

    public void setContextVal(String contextVal) {
        this.contextVal = contextVal;
    }
}
