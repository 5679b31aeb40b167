package oracle.iam.platform.kernel;

/**
 * Thrown by a validation handler that refuses an orchestration.
 */
public class ValidationFailedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * The cause must not be null, since its getMessage() is read before super runs.
     */
    public ValidationFailedException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
