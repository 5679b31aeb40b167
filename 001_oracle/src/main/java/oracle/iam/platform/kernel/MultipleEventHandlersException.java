package oracle.iam.platform.kernel;

import java.util.List;

/**
 * More handlers are registered for a stage of an entity type and operation than it allows.
 */
public class MultipleEventHandlersException extends Exception {

    private static final long serialVersionUID = 1L;

    private final List<String> handlerNames;

    public MultipleEventHandlersException(String entityType, String operation, List<String> handlerNames, String message) {
        // E.g. "User", "CREATE", "too many", [a, b] gives "User CREATE: too many [a, b]".
        super(entityType + " " + operation + ": " + message + " " + handlerNames);
        this.handlerNames = handlerNames;
    }

    public List<String> getHandlerNames() {
        return handlerNames;
    }
}
