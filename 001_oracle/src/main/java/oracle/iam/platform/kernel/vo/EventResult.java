package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

/**
 * The result of a pre- or post-process event.
 */
public class EventResult implements Serializable {

    /**
     * Carries no data; the engine only checks whether a handler returned one.
     */
    private static final long serialVersionUID = 1L;
}
