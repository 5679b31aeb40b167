package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

/**
 * The result of the action of a bulk orchestration.
 */
public class BulkResult implements Serializable {

    /**
     * Carries no data; an ActionHandler returns one for a bulk orchestration.
     */
    private static final long serialVersionUID = 1L;
}
