/*
 * Carries the reason given for a cancellation. OrchestrationEngineImpl stores it as the process
 * error when it marks the process CANCELLED.
 */
package oracle.iam.platform.kernel.impl;

import java.io.Serializable;

/**
 * Asks that a running orchestration be cancelled.
 */
public class CancelEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String reason;

    public CancelEvent(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
