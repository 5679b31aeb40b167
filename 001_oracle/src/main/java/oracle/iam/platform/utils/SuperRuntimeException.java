package oracle.iam.platform.utils;

/**
 * Unchecked exception of the platform, carrying the failure that caused it.
 */
public class SuperRuntimeException extends RuntimeException {

    /**
     * For failures with no underlying exception; getCause then returns null.
     */
    public SuperRuntimeException(String message) {
        super(message);
    }

    public SuperRuntimeException(Throwable cause) {
        super(cause);
    }

    public SuperRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
