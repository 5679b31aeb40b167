package oracle.iam.platform.kernel;

/**
 * No handler is registered for a stage of an entity type and operation.
 */
public class NoEventHandlerException extends Exception {

    private static final long serialVersionUID = 1L;

    public NoEventHandlerException(String entityType, String operation, String message) {
        // E.g. "User", "CREATE", "none found" gives "User CREATE: none found".
        super(entityType + " " + operation + ": " + message);
    }
}
