/*
 * Wraps a long: getObjectValue boxes it as a Long on each call, and toString gives its decimal
 * form, e.g. 42 gives "42".
 */
package oracle.iam.platform.context;

/**
 * A number value of a context.
 */
public class ContextAwareNumber implements ContextAware {

    private static final long serialVersionUID = 1L;

    private final long value;

    public ContextAwareNumber(long value) {
        this.value = value;
    }

    public Object getObjectValue() {
        return Long.valueOf(value);
    }

    public String toString() {
        return String.valueOf(value);
    }
}
