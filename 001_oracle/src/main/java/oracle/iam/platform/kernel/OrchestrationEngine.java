package oracle.iam.platform.kernel;

import java.io.Serializable;

import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Runs orchestrations: the event handlers registered for the target's entity type and the
 * operation, stage by stage.
 */
public interface OrchestrationEngine {

    /**
     * Starts an orchestration; a synchronous one has run to its end (or to a pending event) on return.
     *
     * @return the process id
     */
    long orchestrate(Orchestration orchestration);

    /**
     * Completes an event that a handler left pending; the process then goes on.
     */
    void setEventResult(long processId, long eventId, EventResult result);

    /**
     * @return the status of the process (see {@link oracle.iam.platform.kernel.dao.OrchProcess}), null when there is none
     */
    String getStatus(long processId);

    /**
     * @return the result of the process's action handler
     */
    Serializable getActionResult(long processId);
}
