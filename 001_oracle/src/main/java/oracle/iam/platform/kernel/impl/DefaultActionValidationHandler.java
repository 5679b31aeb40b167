/*
 * Checks that an orchestration has exactly one ACTION-stage event handler before it runs. Both
 * public validate overloads cast their argument to AbstractGenericOrchestration and delegate to
 * the private validate. That method gets the handler set from getHandlerNames, which queries the
 * kernel's orchestration config and falls back to the target's default handler proxy. Zero or
 * several handlers, or a lone default handler on an unsupported operation, end in a
 * ValidationFailedException.
 */
package oracle.iam.platform.kernel.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.kernel.MultipleEventHandlersException;
import oracle.iam.platform.kernel.NoEventHandlerException;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;

public class DefaultActionValidationHandler implements ValidationHandler {

    /**
     * Takes no configuration, so the parameters are ignored.
     */
    @Override public void initialize(HashMap<String, String> parameters) {

    }

    private void validate(long processId, long eventId, AbstractGenericOrchestration orchestration)
            throws ValidationFailedException {

        try {
            OrchestrationTarget orchTarget = orchestration.getTarget();
            String entityType = orchTarget.getType();
            String operation = orchestration.getOperation();
            __.LOGGER.log(Level.INFO, "IAM-0080013",
                    new Object[] { Long.valueOf(processId), Long.valueOf(eventId), entityType, operation });

            //check action handler
            Set<EventHandlerProxy> actionlist = getHandlerNames(orchestration, Stage.ACTION);

            if (actionlist.size() == 0) {
                throw new ValidationFailedException(new NoEventHandlerException(entityType, operation,
                        LRB.DEFAULT.getString("IAM-0080031", Stage.ACTION.getName())));
            } else if (actionlist.size() > 1) {
                // Names of every conflicting handler go into the exception so the duplicates can
                // be identified.
                List<String> s = new ArrayList<String>();
                for (EventHandlerProxy proxy : actionlist) {
                    s.add(proxy.getName());
                }

                throw new ValidationFailedException(new MultipleEventHandlersException(entityType, operation, s,
                        LRB.DEFAULT.getString("IAM-0080032", Stage.ACTION.getName())));
            }

            /*
             * A lone default action handler is only accepted for CREATE, MODIFY and DELETE operations.
             */
            if (actionlist.size() == 1) {
                EventHandlerProxy proxy = actionlist.iterator().next();

                // The proxy counts as the default handler when its name equals the class name of
                // the target's default action handler. For example, operation "ENABLE" served only
                // by that default handler is rejected as having no handler, while "MODIFY" passes.
                if ((proxy.getName().equals(orchTarget.getDefaultActionHandler().getClass().getName()))
                        && !"CREATE".equals(operation)
                        && !"MODIFY".equals(operation)
                        && !"DELETE".equals(operation))
                    throw new ValidationFailedException(new NoEventHandlerException(entityType, operation,
                            LRB.DEFAULT.getString("IAM-0080031", Stage.ACTION.getName())));

            }
        } catch (ValidationFailedException e) {
            // Rethrown as is so it is not wrapped a second time by the generic catch below.
            throw e;
        } catch(Exception e1){
            // Any other failure is wrapped, for example a NullPointerException from a getter that
            // returned null.
            throw new ValidationFailedException(e1);
        }
    }

    /**
     * The set comes from the orchestration config for the ACTION stage. When that set is empty,
     * the target's default handler proxy is added, so callers see at least that entry.
     */
    Set<EventHandlerProxy> getHandlerNames(AbstractGenericOrchestration orchestration, Stage stage) {
        Set<EventHandlerProxy> retvalue = null;
        List<String> list = new ArrayList<String>();
        retvalue = KernelObjFactory.getInstance().getOrchConfig().getEventsForStage(orchestration, Stage.ACTION);

        // no handler found for the stage, then fall back to
        // the default handler proxy for the target
        if (retvalue.size() == 0) {
            retvalue.add(KernelObjFactory.getInstance().getOrchConfig().getDefaultEventHandlerProxy(orchestration.getTarget().getClass().getName()));
        }

        return retvalue;
    }

    @Override public void validate(long processId, long eventId, BulkOrchestration orchChange) {
        validate(processId, eventId, (AbstractGenericOrchestration)orchChange);
    }

    @Override public void validate(long processId, long eventId, Orchestration orchChange) {
        validate(processId, eventId, (AbstractGenericOrchestration)orchChange);
    }
}
