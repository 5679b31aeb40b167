/*
 * Wraps a string unchanged: getObjectValue and toString both return it, so both are null for a
 * null value.
 */
package oracle.iam.platform.context;

/**
 * A string value of a context.
 */
public class ContextAwareString implements ContextAware {

    private static final long serialVersionUID = 1L;

    private final String value;

    public ContextAwareString(String value) {
        this.value = value;
    }

    public Object getObjectValue() {
        return value;
    }

    public String toString() {
        return value;
    }
}
