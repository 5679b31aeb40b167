package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * A handler of the stage after the action. Returning a null EventResult leaves the event
 * pending until OrchestrationEngine.setEventResult completes it.
 */
public interface PostProcessHandler extends ChangeEventHandler {

    /**
     * Returning null makes the engine mark the event pending and stop; later handlers wait until
     * the event is completed.
     */
    EventResult execute(long processId, long eventId, Orchestration orchestration);

    BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration);
}
