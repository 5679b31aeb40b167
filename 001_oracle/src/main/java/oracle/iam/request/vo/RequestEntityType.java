package oracle.iam.request.vo;

/**
 * The kinds of entity a request acts on; the value is the id of the matching authorization resource.
 */
public enum RequestEntityType {
    /**
     * The store saves name(), not the value, so renaming a constant makes stored rows unreadable.
     * ENTITLEMENT's value differs from its name.
     */
    USER("USER"), APPLICATION_INSTANCE("APPLICATION_INSTANCE"), ENTITLEMENT("IT_RESOURCE_ENTITLEMENT"), RESOURCE("RESOURCE");

    private final String value;

    RequestEntityType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
