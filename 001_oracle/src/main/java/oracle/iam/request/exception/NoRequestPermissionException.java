package oracle.iam.request.exception;

/**
 * Thrown when the caller may not see or act on a request.
 */
public class NoRequestPermissionException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Checked, so callers must handle a denied request apart from a service failure.
     */
    public NoRequestPermissionException(String message) {
        super(message);
    }
}
