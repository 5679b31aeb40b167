/*
 * Drives the orchestration engine through its service interface. The BeforeAll method boots the
 * server, takes the OrchestrationEngine and loads an extra eventhandlers document into the
 * kernel's live configuration, which registers handlers for the entity type KernelTest. Each test
 * builds an Orchestration on a Target, then reads back the process status, the action result and
 * the stored events. The events come through KernelObjFactory's DAO, and events() renders them as
 * stage:name:status. The loaded configuration is static state shared by every test, so all of them
 * depend on boot having run first.
 */
package oracle.iam.platform.kernel.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.OIMServer;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.kernel.MultipleEventHandlersException;
import oracle.iam.platform.kernel.NoEventHandlerException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.dao.OrchEvent;
import oracle.iam.platform.kernel.dao.OrchProcess;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The kernel as the server wires it (META-INF/eventhandlers.xml, the engine bean, processes in the
 * identity schema of scripts/setup-db.sh), with test handlers registered next to the shipped ones.
 */
class OrchestrationKernelTest {

    /**
     * Set once in boot and shared by all tests.
     */
    private static OrchestrationEngine engine;

    /** An action handler that answers with the orchestration's operation. */
    public static class EchoAction implements ActionHandler {
        /**
         * Returns the operation name wrapped in a ContextAwareString. The tests read it back
         * through getActionResult to see which operation ran.
         */
        public ContextAware execute(long processId, long eventId, Orchestration orchestration) {
            return new ContextAwareString(orchestration.getOperation());
        }

        /**
         * Only the single-orchestration execute is reached by these tests; this bulk form returns
         * null.
         */
        public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
            return null;
        }

        public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
            return false;
        }

        public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        }

        public void initialize(HashMap<String, String> parameters) {
        }
    }

    /** A second action handler class. */
    public static class OtherAction extends EchoAction {
    }

    /** A post-process handler that leaves its event pending. */
    public static class PendingPostProcess implements PostProcessHandler {
        /**
         * Returns null instead of an EventResult. asyncTaskResumesStoredProcess shows that the
         * engine then records this postprocess event, and its process, as PENDING.
         */
        public EventResult execute(long processId, long eventId, Orchestration orchestration) {
            return null;
        }

        public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration) {
            return null;
        }

        public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
            return false;
        }

        public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        }

        public void initialize(HashMap<String, String> parameters) {
        }
    }

    @BeforeAll
    static void boot() throws Exception {
        OIMServer.boot();
        engine = Platform.getService(OrchestrationEngine.class);
        String t = OrchestrationKernelTest.class.getName();
        // Echo and Other on TWO set up the refusal of multiple handlers, while ASYNC pairs Echo
        // with the pending post-process handler. KernelTestDefault gets no entry at all, so that
        // type relies only on the default handler carried by its target.
        String xml = "<eventhandlers xmlns='http://www.oracle.com/schema/oim/platform/kernel'>"
                + "<action-handler name='Echo' class='" + t + "$EchoAction' entity-type='KernelTest' operation='TWO'/>"
                + "<action-handler name='Other' class='" + t + "$OtherAction' entity-type='KernelTest' operation='TWO'/>"
                + "<action-handler name='Echo' class='" + t + "$EchoAction' entity-type='KernelTest' operation='ASYNC'/>"
                + "<postprocess-handler name='Pending' class='" + t + "$PendingPostProcess' entity-type='KernelTest' operation='ASYNC'/>"
                + "</eventhandlers>";
        // The document is loaded into the configuration object the engine already uses, so the new
        // handlers take effect without rebuilding the engine.
        KernelObjFactory.getInstance().getOrchConfig().load(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    /** The target of this test's orchestrations. */
    static class Target extends OrchestrationTarget {
        private static final long serialVersionUID = 1L;

        /**
         * Every target has the fixed id "1". The default handler is handed to OrchestrationTarget
         * for entity types that have no configured action handler.
         */
        Target(String type, Object defaultHandler) {
            super(type, "1", defaultHandler);
        }
    }

    private static Orchestration orchestration(String type, String operation, Object defaultHandler) {
        return new Orchestration(new Target(type, defaultHandler), operation, null);
    }

    private static List<String> events(long processId) {
        List<String> names = new ArrayList<String>();
        // The list keeps the order in which the DAO returns events. The tests take validation,
        // action and postprocess as the first three entries, so index 2 is the postprocess event.
        for (OrchEvent e : KernelObjFactory.getInstance().getOrchestrationDao().findOrchEvents(processId)) {
            names.add(e.getStage() + ":" + e.getName() + ":" + e.getStatus());
        }
        return names;
    }

    @Test
    void twoActionHandlersAreRefused() {
        // The engine does not pick one of two matching action handlers. It wraps a
        // MultipleEventHandlersException in a ValidationFailedException, and that exception lists
        // the handler names in registration order.
        ValidationFailedException e = assertThrows(ValidationFailedException.class,
                () -> engine.orchestrate(orchestration("KernelTest", "TWO", null)));
        assertInstanceOf(MultipleEventHandlersException.class, e.getCause());
        assertEquals(List.of("Echo", "Other"), ((MultipleEventHandlersException) e.getCause()).getHandlerNames());
    }

    @Test
    void defaultActionHandlerOnlyForCreateModifyDelete() {
        // For CREATE, MODIFY and DELETE, the default handler runs after
        // DefaultActionValidationHandler, and its event is named by the handler's class name.
        // ENABLE gets no default, so validation fails with NoEventHandlerException as its cause.
        for (String op : new String[] { "CREATE", "MODIFY", "DELETE" }) {
            long pid = engine.orchestrate(orchestration("KernelTestDefault", op, new EchoAction()));
            assertEquals(OrchProcess.COMPLETED, engine.getStatus(pid));
            assertEquals(op, ((ContextAware) engine.getActionResult(pid)).getObjectValue());
            assertEquals(List.of("validation:DefaultActionValidationHandler:COMPLETED", "action:" + EchoAction.class.getName() + ":COMPLETED"),
                    events(pid));
        }
        ValidationFailedException e = assertThrows(ValidationFailedException.class,
                () -> engine.orchestrate(orchestration("KernelTestDefault", "ENABLE", new EchoAction())));
        assertInstanceOf(NoEventHandlerException.class, e.getCause());
    }

    @Test
    void asyncTaskResumesStoredProcess() throws Exception {
        // The pending post-process leaves the process PENDING after orchestrate returns.
        // OrhestrationAsyncTask resumes the stored process by its id and completes it, and the
        // action result from the first pass is still readable afterwards.
        long pid = engine.orchestrate(orchestration("KernelTest", "ASYNC", null));
        assertEquals(OrchProcess.PENDING, engine.getStatus(pid));
        assertEquals("postprocess:Pending:PENDING", events(pid).get(2));
        new OrhestrationAsyncTask(pid).execute();
        assertEquals(OrchProcess.COMPLETED, engine.getStatus(pid));
        assertEquals("postprocess:Pending:COMPLETED", events(pid).get(2));
        assertEquals("ASYNC", ((ContextAware) engine.getActionResult(pid)).getObjectValue());
    }
}
