package oracle.iam.catalog.exception;

/**
 * A catalog operation failed; carries the message key of the failure.
 */
public class CatalogException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Null when the exception is built from a cause.
     */
    private String errorCode;

    public CatalogException(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public CatalogException(Throwable cause) {
        super(cause);
    }

    public String getErrorCode() {
        return errorCode;
    }
}
