package oracle.iam.platform.utils;

/**
 * Thrown when no service is registered for a requested service class.
 */
public class NoSuchServiceException extends SuperRuntimeException {

    /**
     * Unchecked, so callers need not declare it; the lookup failure stays as the cause.
     */
    public NoSuchServiceException(Throwable cause) {
        super(cause);
    }

    public NoSuchServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
