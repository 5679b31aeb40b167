package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;

/**
 * A handler of a stage that changes data: it may be asked to cancel or to undo its event.
 */
public interface ChangeEventHandler extends EventHandler {

    /**
     * Both methods take the generic orchestration, so one method serves both single and bulk runs.
     */
    boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration);

    void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration);
}
