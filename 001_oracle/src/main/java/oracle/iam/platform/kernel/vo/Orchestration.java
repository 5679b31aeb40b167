/*
 * Marks an orchestration as covering one entity; it adds nothing to the common target, operation
 * and parameters.
 */
package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * An orchestration of one entity.
 */
public class Orchestration extends AbstractGenericOrchestration {

    private static final long serialVersionUID = 1L;

    public Orchestration(OrchestrationTarget target, String operation, HashMap<String, Serializable> parameters) {
        super(target, operation, parameters);
    }
}
