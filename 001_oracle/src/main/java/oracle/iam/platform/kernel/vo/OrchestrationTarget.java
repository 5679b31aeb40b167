package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

/**
 * What an orchestration works on: an entity type, the entity's id (null for a new one) and the
 * action handler that runs when no action handler is registered for the operation. The kernel
 * knows default action handlers by target class, so each kind of target with one is a subclass.
 */
public class OrchestrationTarget implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String type;
    private final String entityId;
    /**
     * Transient: a deserialized target has none, and getDefaultActionHandler then answers the
     * target itself.
     */
    private final transient Object defaultActionHandler;

    public OrchestrationTarget(String type, String entityId, Object defaultActionHandler) {
        this.type = type;
        this.entityId = entityId;
        this.defaultActionHandler = defaultActionHandler;
    }

    public String getType() {
        return type;
    }

    public String getEntityId() {
        return entityId;
    }

    /**
     * @return the default action handler; a target without one answers itself, which is no handler
     */
    public Object getDefaultActionHandler() {
        // Never null. A subclass that implements EventHandler therefore becomes its own default
        // action handler.
        return defaultActionHandler != null ? defaultActionHandler : this;
    }
}
