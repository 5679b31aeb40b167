/*
 * Checked exception that carries an error code next to its message, such as IAM-2040730 when
 * RequestServiceImpl finds no request or IAM-2040731 when the repository throws. getErrorCode
 * returns the code given to either constructor.
 */
package oracle.iam.request.exception;

import java.io.Serializable;

/**
 * Thrown when the request service cannot do what it is asked.
 */
public class RequestServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String errorCode;

    public RequestServiceException(String errorCode, String message, Serializable[] errorParams) {
        super(message);
        this.errorCode = errorCode;
    }

    public RequestServiceException(String errorCode, String message, Serializable[] errorParams, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
