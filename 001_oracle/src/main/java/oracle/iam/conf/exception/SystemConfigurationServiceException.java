package oracle.iam.conf.exception;

/**
 * Thrown when the system configuration cannot be read.
 */
public class SystemConfigurationServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Wraps the cause, such as the SQLException of a failed query.
     */
    public SystemConfigurationServiceException(Throwable cause) {
        super(cause);
    }
}
