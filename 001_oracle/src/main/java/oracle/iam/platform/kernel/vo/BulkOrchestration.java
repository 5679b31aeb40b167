/*
 * Marks an orchestration as covering several entities; it adds nothing to the common target,
 * operation and parameters.
 */
package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * An orchestration of several entities at once.
 */
public class BulkOrchestration extends AbstractGenericOrchestration {

    private static final long serialVersionUID = 1L;

    public BulkOrchestration(OrchestrationTarget target, String operation, HashMap<String, Serializable> parameters) {
        super(target, operation, parameters);
    }
}
