/*
 * Supplies the Korean text for two lifecycle error messages, and ResourceBundle.getBundle loads it
 * by the _ko suffix when a Korean locale is asked for. Each error has a base key holding the
 * message pattern. Keys with a dotted suffix hold its message ID, cause, action, documented flag,
 * type and category. The static constants repeat those key strings so callers can name entries
 * without literals.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_ko extends ListResourceBundle {
    /**
     * ListResourceBundle calls this on the first lookup and copies the pairs into its own table.
     * The static array itself is returned each time, not a copy.
     */
    public Object[][] getContents() { return contents; }
    static final Object[][] contents = {
         {"TENANT_NOT_FOUND", "\"{0}\" \ud14c\ub10c\ud2b8\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."}
        ,{"TENANT_NOT_FOUND.MSGID", "MDS-90042"}
        ,{"TENANT_NOT_FOUND.CAUSE", "\uc9c0\uc815\ub41c \ud14c\ub10c\ud2b8\uac00 \uc9c0\uc815\ub41c \ubd84\ud560 \uc601\uc5ed \ubc0f \uc800\uc7a5\uc18c\uc5d0 \ud504\ub85c\ube44\uc804\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."}
        ,{"TENANT_NOT_FOUND.ACTION", "\uc801\ud569\ud55c \ud14c\ub10c\ud2b8 \uc774\ub984\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."}
        ,{"TENANT_NOT_FOUND.DOCUMENTED", "\uc608"}
        ,{"TENANT_NOT_FOUND.TYPE", "ERROR"}
        ,{"TENANT_NOT_FOUND.CATEGORY", "\uad6c\uc131"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT", "\uc774 \uc791\uc5c5\uc740 \"{0}\" \ud14c\ub10c\ud2b8\uac00 \uc218\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \"{1}\" \ud14c\ub10c\ud2b8\uac00 \ud638\ucd9c\ud560 \uc218\ub9cc \uc788\uc2b5\ub2c8\ub2e4."}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "\uc9c0\uc815\ub41c \ud14c\ub10c\ud2b8\uac00 \uc81c\uacf5\ub41c \ubd84\ud560 \uc601\uc5ed \ubc0f \uc800\uc7a5\uc18c\uc5d0 \ud504\ub85c\ube44\uc804\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "\uc774 \uc791\uc5c5\uc744 \uc804\uc5ed \ud14c\ub10c\ud2b8\ub85c \uc2e4\ud589\ud558\uc2ed\uc2dc\uc624."}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "\uc608"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "\uad6c\uc131"}
    };

    /**
     * These constants mirror the literal keys in contents but are not used by it. If a constant's
     * value changes without the matching array key changing too, a lookup through that constant
     * finds nothing here and falls through to parent bundles.
     */
    public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
    public static final String TENANT_NOT_FOUND_MSGID = "TENANT_NOT_FOUND.MSGID";
    public static final String TENANT_NOT_FOUND_CAUSE = "TENANT_NOT_FOUND.CAUSE";
    public static final String TENANT_NOT_FOUND_ACTION = "TENANT_NOT_FOUND.ACTION";
    public static final String TENANT_NOT_FOUND_DOCUMENTED = "TENANT_NOT_FOUND.DOCUMENTED";
    public static final String TENANT_NOT_FOUND_TYPE = "TENANT_NOT_FOUND.TYPE";
    public static final String TENANT_NOT_FOUND_CATEGORY = "TENANT_NOT_FOUND.CATEGORY";
    /**
     * This key's pattern takes two arguments. Formatted with java.text.MessageFormat and arguments
     * ("a", "b"), {0} becomes a and {1} becomes b.
     */
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT = "INVALID_OP_FOR_NON_GLOBAL_TENANT";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
}
