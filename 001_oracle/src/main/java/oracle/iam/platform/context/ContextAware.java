package oracle.iam.platform.context;

import java.io.Serializable;

/**
 * A value kept in a context (and handed between orchestration events).
 */
public interface ContextAware extends Serializable {

    /**
     * Returns the wrapped value as an object; numbers come back as Long.
     */
    Object getObjectValue();
}
