package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

/**
 * The result of a failed event: why it failed.
 */
public class FailedEventResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Becomes the process's error text; a null result object leaves the error null.
     */
    private final String reason;

    public FailedEventResult(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
