package oracle.iam.platform.utils.vo;

/**
 * Kinds of OIM objects a catalog item stands for.
 */
public enum OIMType {
    /**
     * Renaming a constant changes its name() and what valueOf accepts.
     */
    Role, Entitlement
}
