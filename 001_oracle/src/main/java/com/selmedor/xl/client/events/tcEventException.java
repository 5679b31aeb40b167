package com.selmedor.xl.client.events;

/**
 * Ends a data-object event with the error code it reported.
 */
public class tcEventException extends Exception {

    private final String errorCode;

    public tcEventException(String errorCode, Throwable cause) {
        // The code doubles as the message, so it shows in logs without calling getErrorCode.
        super(errorCode, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
