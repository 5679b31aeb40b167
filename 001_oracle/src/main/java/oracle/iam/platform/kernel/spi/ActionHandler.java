package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * The handler that does the work of an orchestration; its result is the orchestration's result.
 */
public interface ActionHandler extends ChangeEventHandler {

    /**
     * A null result leaves the action event pending; the engine stores the result, null included,
     * as the process's action result.
     */
    ContextAware execute(long processId, long eventId, Orchestration orchestration);

    BulkResult execute(long processId, long eventId, BulkOrchestration orchestration);
}
