/*
 * Describes one handler registration and creates the handler lazily. The config builds proxies
 * from XML, sorts them by order and filters them with matches. The engine then calls getHandler
 * and runs the instance it returns.
 */
package oracle.iam.platform.kernel.impl;

import java.util.HashMap;

import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.spi.EventHandler;

/**
 * A registered event handler: where it runs (stage, entity type, operation, order) and, made on
 * first use, the handler itself.
 */
public class EventHandlerProxy {

    public static final String ANY = "ANY";

    private final String name;
    private final String className;
    private final Stage stage;
    private final String entityType;
    private final String operation;
    private final int order;
    private EventHandler handler;

    public EventHandlerProxy(String name, String className, Stage stage, String entityType, String operation, String order) {
        this.name = name;
        this.className = className;
        this.stage = stage;
        this.entityType = entityType == null ? ANY : entityType;
        this.operation = operation == null ? ANY : operation;
        // Null or FIRST, in any case, sorts before all numbers, and LAST sorts after them. Any
        // other text must parse as an int, or NumberFormatException is thrown. Example: FIRST, 10
        // and LAST become MIN_VALUE, 10 and MAX_VALUE.
        this.order = order == null || "FIRST".equalsIgnoreCase(order) ? Integer.MIN_VALUE
                : "LAST".equalsIgnoreCase(order) ? Integer.MAX_VALUE : Integer.parseInt(order);
    }

    /**
     * A proxy of a handler object that is already made (a target's default action handler).
     */
    EventHandlerProxy(EventHandler handler, Stage stage) {
        // Because the handler is preset, getHandler never loads a class for this proxy; name and
        // class name are both the handler's class name.
        this(handler.getClass().getName(), handler.getClass().getName(), stage, ANY, ANY, null);
        this.handler = handler;
    }

    public String getName() {
        return name;
    }

    public Stage getStage() {
        return stage;
    }

    int getOrder() {
        return order;
    }

    boolean matches(Stage stage, String entityType, String operation) {
        // ANY on the proxy's side matches every entity type or operation; otherwise the values
        // must be exactly equal.
        return this.stage == stage && (ANY.equals(this.entityType) || this.entityType.equals(entityType))
                && (ANY.equals(this.operation) || this.operation.equals(operation));
    }

    /**
     * Synchronized, so concurrent first calls create and initialize a single instance.
     */
    public synchronized EventHandler getHandler() {
        if (handler == null) {
            try {
                EventHandler h = (EventHandler) Class.forName(className, true, Thread.currentThread().getContextClassLoader())
                        .getDeclaredConstructor().newInstance();
                h.initialize(new HashMap<String, String>());
                // Assigned only after initialize succeeds, so a failed start leaves handler null
                // and the next call tries again.
                handler = h;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Event handler " + name + ": " + className, e);
            }
        }
        return handler;
    }

    public String toString() {
        return stage.getName() + "-handler " + name;
    }
}
