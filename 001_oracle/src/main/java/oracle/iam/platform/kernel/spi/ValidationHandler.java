package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Checks an orchestration before it runs; refuses it with a ValidationFailedException.
 */
public interface ValidationHandler extends EventHandler {

    /**
     * Returning normally passes; a runtime exception fails the event and the process.
     */
    void validate(long processId, long eventId, Orchestration orchestration);

    void validate(long processId, long eventId, BulkOrchestration orchestration);
}
