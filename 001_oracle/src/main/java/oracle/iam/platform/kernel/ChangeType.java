package oracle.iam.platform.kernel;

/**
 * How a running orchestration is changed from outside.
 */
public enum ChangeType {
    CANCEL, FAIL
}
