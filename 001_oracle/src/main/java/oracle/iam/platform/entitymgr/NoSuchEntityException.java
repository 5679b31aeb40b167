package oracle.iam.platform.entitymgr;

/**
 * Thrown when no entity or relation of the given name is defined.
 */
public class NoSuchEntityException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The message holds the name as given, e.g. "No entity definition User"; relation names are
     * reported the same way.
     */
    public NoSuchEntityException(String entityName) {
        super("No entity definition " + entityName);
    }
}
