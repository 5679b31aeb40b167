package oracle.iam.platform.kernel;

/**
 * Thrown when an object was changed by someone else since it was read.
 */
public class StaleDataException extends RuntimeException {

    /**
     * The message is the cause's toString, or null for a null cause.
     */
    public StaleDataException(Throwable cause) {
        super(cause);
    }
}
