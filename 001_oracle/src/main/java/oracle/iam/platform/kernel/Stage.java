package oracle.iam.platform.kernel;

/**
 * The stages an orchestration runs through, in order.
 */
public enum Stage {
    /**
     * Declaration order is the run order, so ordinal() and compareTo follow it.
     */
    VALIDATION("validation"), PREPROCESS("preprocess"), ACTION("action"), POSTPROCESS("postprocess");

    private final String name;

    Stage(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
