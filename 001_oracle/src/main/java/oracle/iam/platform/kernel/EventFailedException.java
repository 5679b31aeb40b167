/*
 * An unchecked exception for a failed event. The six-argument constructor sets the orchestration
 * process id and an error code; the other constructors leave the id at 0 and the code null.
 */
package oracle.iam.platform.kernel;

/**
 * Thrown by an event handler whose event failed; the orchestration fails with it.
 */
public class EventFailedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private long processId;
    private String errorCode;

    public EventFailedException() {
    }

    public EventFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    public EventFailedException(long processId, String errorCode, String message, String errorData, String handlerName,
            Throwable cause) {
        super(message, cause);
        this.processId = processId;
        this.errorCode = errorCode;
    }

    public long getProcessId() {
        return processId;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
