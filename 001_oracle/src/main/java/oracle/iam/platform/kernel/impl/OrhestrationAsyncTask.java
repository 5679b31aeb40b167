/*
 * Asynchronous task that resumes one persisted orchestration process. Each constructor records the
 * process id and one kind of resume payload. execute reloads the process, restores its saved
 * context, and calls the engine overload that matches the first payload set. The restored context
 * is popped in finally.
 */
package oracle.iam.platform.kernel.impl;

import java.io.Serializable;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.platform.async.TaskExecutionException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.ChangeType;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.dao.OrchEvent;
import oracle.iam.platform.kernel.dao.OrchProcess;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.FailedEventResult;

public class OrhestrationAsyncTask extends AsyncTask {

    long processId;
    ChangeType changeType;
    Object actionResult;
    CancelEvent cancelEvent;
    EventResult eventResult;
    FailedEventResult failedEventResult;
    boolean cancelPendingFailed;
    boolean triggerPostProcess;

    /**
     * The value -1 means no event; only the two constructors that take an eventId change it.
     */
    long eventId = -1;
    boolean eventFailed;

    public OrhestrationAsyncTask(long pid) {
        this.processId = pid;
        this.cancelPendingFailed = false;
        this.eventFailed = false;
    }

    /**
     * Used when the process is resumed with no payload; the flag is passed on to resumeProcess.
     */
    public OrhestrationAsyncTask(long pid, boolean triggerPostProcess) {
        this.processId = pid;
        this.cancelPendingFailed = false;
        this.eventFailed = false;
        this.triggerPostProcess = triggerPostProcess;
    }

    public OrhestrationAsyncTask(long pid, ChangeType changeType) {
        this.processId = pid;
        this.cancelPendingFailed = false;
        this.eventFailed = false;
        this.changeType = changeType;
    }

    /**
     * A null aresult leaves actionResult null, so execute falls through to the eventResult branch.
     */
    public OrhestrationAsyncTask(long pid, Serializable aresult) {
        this.processId = pid;
        this.actionResult = aresult;
        this.cancelPendingFailed = false;
        this.eventFailed = false;
    }

    public OrhestrationAsyncTask(long pid, CancelEvent cancelEvent) {
        this.processId = pid;
        this.cancelEvent = cancelEvent;
        this.cancelPendingFailed = false;
        this.eventFailed = false;
    }

    public OrhestrationAsyncTask(long pid, long eventId, EventResult eresult) {
        this.processId = pid;
        this.eventResult = eresult;
        this.eventId = eventId;
        this.cancelPendingFailed = false;
        this.eventFailed = false;
    }

    public OrhestrationAsyncTask(long pid, long eventId, boolean eventFailed) {
        this.processId = pid;
        this.eventFailed = eventFailed;
        this.eventId = eventId;
        this.cancelPendingFailed = false;
    }

    /**
     * Either a failure result or cancelFailed set to true selects the failed-event branch in
     * execute.
     */
    public OrhestrationAsyncTask(long pid, FailedEventResult fresult, boolean cancelFailed) {
        this.processId = pid;
        this.failedEventResult = fresult;
        this.cancelPendingFailed = cancelFailed;
        this.eventFailed = false;
    }

    @Override public void execute() throws TaskExecutionException {
        boolean contextLoaded = false;
        try {
            __.LOGGER.log(Level.INFO, "IAM-0080011", this.processId);
            OrchestrationEngineImpl engine =
                    Platform.getTargetImplementation(Platform.<OrchestrationEngine>getService(OrchestrationEngine.class), OrchestrationEngineImpl.class);

            OrchProcess process = KernelObjFactory.getInstance().getOrchestrationDao().findOrchProcess(processId);

            // Without a stored process no context is loaded, so contextLoaded stays false and
            // finally pops nothing.
            if (null != process) {
                process.getOrchestration().setContextVal(process.getContextVal());
                ContextManager.loadWrappedContext(process.getContextVal());
                contextLoaded = true;
            }

            // Payloads are checked in a fixed order: changeType, cancelEvent, actionResult, then
            // failure, then event result. For example, new OrhestrationAsyncTask(7, changeType)
            // leads to resumeProcess(7, false, changeType).
            if (this.changeType != null) {
                engine.resumeProcess(this.processId, false, this.changeType);
            } else if (this.cancelEvent != null) {
                engine.resumeProcess(this.processId, false, this.cancelEvent);
            } else if (this.actionResult != null) {
                engine.resumeProcess(this.processId, this.actionResult);
            } else if (this.cancelPendingFailed || (this.failedEventResult != null)) {
                engine.resumeProcess(this.processId, this.failedEventResult, this.cancelPendingFailed);
            } else {
                // The event is looked up only when an event id was supplied, so it can be marked
                // failed and its name logged.
                if (this.eventId != -1) {
                    OrchEvent event = KernelObjFactory.getInstance().getOrchestrationDao().findOrchEvent(this.eventId);
                    // The engine marks the event failed first, using the process's sync flag, and
                    // only then resumes.
                    if (this.eventFailed == true) {
                        engine.failed(this.processId, event, process.getOrchestration().isSync());
                    }

                    __.LOGGER.log(Level.INFO, "IAM-0080063", new String[] { String.valueOf(this.processId), event.getName() });
                }
                // eventResult is null for tasks built with only a pid, or with a pid and
                // triggerPostProcess.
                engine.resumeProcess(this.processId, this.eventResult, triggerPostProcess);
            }
        } catch (Exception e) {
            // Every exception is logged and rethrown as TaskExecutionException for the async
            // framework to handle.
            __.LOGGER.log(Level.INFO, "IAM-0080036", e);
            throw new TaskExecutionException(e);
        } finally {
            // The context is popped only when this task pushed one, so a context it did not load
            // is left in place.
            if (contextLoaded) {
                ContextManager.popContext();

            }
        }
    }
}
