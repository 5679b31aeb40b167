/*
 * Drives orchestration processes through their stored state. orchestrate saves a process row and
 * either runs it at once or hands its id to the async service. run rebuilds the handler plan,
 * executes handlers from the process's nextEvent position, records each one as an event row and
 * saves the process after each step. setEventResult and the resumeProcess overloads either
 * continue a pending process or end it with a final status.
 */
package oracle.iam.platform.kernel.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.ChangeType;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.dao.OrchEvent;
import oracle.iam.platform.kernel.dao.OrchProcess;
import oracle.iam.platform.kernel.dao.OrchestrationDao;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.spi.EventHandler;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Runs an orchestration's handlers in stage order: validation, preprocess, the one action handler
 * (the target's default action handler when none is registered) and postprocess. Each run of a
 * handler is an event row; a handler that returns no result leaves its event, and the process,
 * pending until the event's result is set. While an action handler runs, the context value
 * {@link #ACTION_CONTEXT} names the entity type and operation ("type:operation"), so that a
 * service called from it does the work instead of starting the orchestration again.
 */
public class OrchestrationEngineImpl implements OrchestrationEngine {

    /**
     * Context key whose value, such as User:CREATE for target type User and operation CREATE, is
     * compared by isInAction.
     */
    public static final String ACTION_CONTEXT = "kernel.action";

    /**
     * Makes run's pending check and setEventResult's completion exclusive within this JVM, so an
     * event result that arrives while its handler is returning is neither lost nor applied twice.
     */
    private static final Object EVENT_LOCK = new Object();

    private static OrchestrationDao dao() {
        return KernelObjFactory.getInstance().getOrchestrationDao();
    }

    private static OrchestrationConfig config() {
        return KernelObjFactory.getInstance().getOrchConfig();
    }

    /**
     * @return whether an action handler of the entity type and operation is running on this thread
     */
    public static boolean isInAction(String entityType, String operation) {
        return (entityType + ":" + operation).equals(ContextManager.getValue(ACTION_CONTEXT));
    }

    public long orchestrate(Orchestration orchestration) {
        // The caller's context is captured once, before the orchestration is serialized into the
        // process row, so the stored copy carries it.
        if (orchestration.getContextVal() == null) {
            orchestration.setContextVal(ContextManager.wrapContext());
        }
        // Registration keeps the first default action handler seen for each target class; later
        // targets of the same class reuse it.
        config().registerDefaultActionHandler(orchestration.getTarget().getClass().getName(),
                orchestration.getTarget().getDefaultActionHandler());
        OrchProcess process = dao().createOrchProcess(orchestration);
        if (orchestration.isSync()) {
            run(process);
        } else {
            // Only the process id is handed over, and the caller gets that id back before anything
            // has run.
            Platform.getService(AsyncService.class).submit(new OrhestrationAsyncTask(process.getId()));
        }
        return process.getId();
    }

    /**
     * Flattens all stages into one list, whose positions nextEvent counts. Example: two validation
     * handlers, no registered action handler but a default one, and one postprocess handler give
     * four entries, with the default at position 2.
     */
    private List<EventHandlerProxy> plan(Orchestration orchestration) {
        List<EventHandlerProxy> plan = new ArrayList<EventHandlerProxy>();
        for (Stage stage : Stage.values()) {
            List<EventHandlerProxy> proxies = new ArrayList<EventHandlerProxy>(config().getEventsForStage(orchestration, stage));
            if (stage == Stage.ACTION && proxies.isEmpty()) {
                EventHandlerProxy def = config().getDefaultEventHandlerProxy(orchestration.getTarget().getClass().getName());
                if (def != null) {
                    proxies.add(def);
                }
            }
            plan.addAll(proxies);
        }
        return plan;
    }

    private void run(OrchProcess process) {
        Orchestration orchestration = process.getOrchestration();
        // The plan is rebuilt from the current configuration on each run. A pending process
        // therefore resumes at the right handler only if the matching handlers are the same as
        // when it started.
        List<EventHandlerProxy> plan = plan(orchestration);
        process.setStatus(OrchProcess.RUNNING);
        while (process.getNextEvent() < plan.size()) {
            EventHandlerProxy proxy = plan.get(process.getNextEvent());
            __.LOGGER.log(Level.FINE, "IAM-0080070", new Object[] { process.getId(), proxy.getStage().getName(), proxy.getName() });
            OrchEvent event = dao().createOrchEvent(process.getId(), proxy.getName(), proxy.getStage().getName(), OrchProcess.RUNNING);
            // Advanced before the handler runs, so the saved position already points past a
            // pending or failed event, and that event is not run again when the process continues.
            process.setNextEvent(process.getNextEvent() + 1);
            boolean done;
            ContextManager.pushContext(String.valueOf(process.getId()), proxy.getName(), "orchestration");
            try {
                if (proxy.getStage() == Stage.ACTION) {
                    ContextManager.setValue(ACTION_CONTEXT, orchestration.getTarget().getType() + ":" + orchestration.getOperation());
                }
                done = execute(proxy, process, event.getId());
            } catch (RuntimeException e) {
                __.LOGGER.log(Level.WARNING, "IAM-0080071", new Object[] { process.getId(), proxy.getName(), e.getMessage() });
                dao().updateOrchEvent(event.getId(), OrchProcess.FAILED);
                process.setStatus(OrchProcess.FAILED);
                process.setError(String.valueOf(e.getMessage()));
                dao().updateOrchProcess(process);
                throw e;
            } finally {
                ContextManager.popContext();
            }
            boolean pending;
            synchronized (EVENT_LOCK) {
                // A handler that returned no result leaves its event pending, unless
                // setEventResult already completed the event while the handler ran; in that case
                // the loop goes on.
                pending = !done && !OrchProcess.COMPLETED.equals(dao().findOrchEvent(event.getId()).getStatus());
                if (pending) {
                    dao().updateOrchEvent(event.getId(), OrchProcess.PENDING);
                    process.setStatus(OrchProcess.PENDING);
                    dao().updateOrchProcess(process);
                }
            }
            if (pending) {
                return;
            }
            dao().updateOrchEvent(event.getId(), OrchProcess.COMPLETED);
            dao().updateOrchProcess(process);
        }
        process.setStatus(OrchProcess.COMPLETED);
        dao().updateOrchProcess(process);
    }

    private static boolean execute(EventHandlerProxy proxy, OrchProcess process, long eventId) {
        EventHandler handler = proxy.getHandler();
        long pid = process.getId();
        Orchestration orchestration = process.getOrchestration();
        switch (proxy.getStage()) {
        case VALIDATION:
            ((ValidationHandler) handler).validate(pid, eventId, orchestration);
            return true;
        case PREPROCESS:
            return ((PreProcessHandler) handler).execute(pid, eventId, orchestration) != null;
        case ACTION:
            ContextAware result = ((ActionHandler) handler).execute(pid, eventId, orchestration);
            // Stored even when null, replacing any earlier result; a null result leaves the action
            // event pending.
            process.setActionResult(result);
            return result != null;
        default:
            return ((PostProcessHandler) handler).execute(pid, eventId, orchestration) != null;
        }
    }

    private OrchProcess find(long processId) {
        OrchProcess process = dao().findOrchProcess(processId);
        if (process == null) {
            throw new IllegalArgumentException("No orchestration process " + processId);
        }
        return process;
    }

    public void setEventResult(long processId, long eventId, EventResult result) {
        OrchEvent event;
        OrchProcess process;
        synchronized (EVENT_LOCK) {
            event = dao().findOrchEvent(eventId);
            dao().updateOrchEvent(eventId, OrchProcess.COMPLETED);
            process = find(processId);
        }
        // The statuses read before the update decide what happens. An event still RUNNING is only
        // marked completed here, and run's own check then continues the loop. An event that is
        // PENDING in a PENDING process is continued from here.
        if (OrchProcess.PENDING.equals(event.getStatus()) && OrchProcess.PENDING.equals(process.getStatus())) {
            run(process);
        }
    }

    /**
     * Goes on with a process whose action handler's result has come.
     */
    public void resumeProcess(long processId, Object actionResult) {
        OrchProcess process = find(processId);
        // The result must be Serializable, because it is stored in the process row.
        process.setActionResult((Serializable) actionResult);
        resume(process);
    }

    /**
     * Goes on with a process: a pending event is completed (with the result), a process not yet
     * run starts.
     */
    public void resumeProcess(long processId, EventResult result, boolean triggerPostProcess) {
        resume(find(processId));
    }

    private void resume(OrchProcess process) {
        // Also accepts RUNNING, so an async process that has not yet run starts here. Completing
        // the pending events first marks the awaited step done before the loop continues.
        if (OrchProcess.PENDING.equals(process.getStatus()) || OrchProcess.RUNNING.equals(process.getStatus())) {
            dao().completePendingEvents(process.getId());
            run(process);
        }
    }

    public void resumeProcess(long processId, FailedEventResult result, boolean cancelFailed) {
        // Ends the process without running any more handlers. cancelFailed picks CANCELLED over
        // FAILED, and a null result leaves the error null.
        end(processId, cancelFailed ? OrchProcess.CANCELLED : OrchProcess.FAILED, result == null ? null : result.getReason());
    }

    public void resumeProcess(long processId, boolean sync, ChangeType changeType) {
        // The error text is the change type's name, CANCEL or FAIL.
        end(processId, changeType == ChangeType.CANCEL ? OrchProcess.CANCELLED : OrchProcess.FAILED, changeType.name());
    }

    public void resumeProcess(long processId, boolean sync, CancelEvent cancelEvent) {
        end(processId, OrchProcess.CANCELLED, cancelEvent.getReason());
    }

    public void failed(long processId, OrchEvent event, boolean sync) {
        dao().updateOrchEvent(event.getId(), OrchProcess.FAILED);
        // The failed event's handler name becomes the process error.
        end(processId, OrchProcess.FAILED, event.getName());
    }

    private void end(long processId, String status, String error) {
        // Overwrites status and error whatever the current status is; event rows are not touched
        // and no handler runs.
        OrchProcess process = find(processId);
        process.setStatus(status);
        process.setError(error);
        dao().updateOrchProcess(process);
    }

    public String getStatus(long processId) {
        OrchProcess process = dao().findOrchProcess(processId);
        // Unknown ids give null here, while getActionResult throws IllegalArgumentException for
        // them.
        return process == null ? null : process.getStatus();
    }

    public Serializable getActionResult(long processId) {
        return find(processId).getActionResult();
    }
}
