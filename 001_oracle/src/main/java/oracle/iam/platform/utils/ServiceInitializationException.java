package oracle.iam.platform.utils;

/**
 * Thrown when a registered service fails to initialize; carries the root cause.
 */
public class ServiceInitializationException extends SuperRuntimeException {

    /**
     * With no own message, getMessage returns the cause's toString.
     */
    public ServiceInitializationException(Throwable cause) {
        super(cause);
    }
}
