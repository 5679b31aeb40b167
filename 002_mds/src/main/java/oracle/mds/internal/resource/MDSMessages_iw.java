/*
 * Supplies the Hebrew-locale entries of the MDS message catalog as a ListResourceBundle.
 * getContents hands the static contents table of key/value rows to the ResourceBundle machinery,
 * which answers getString and getObject lookups from it. Each message is a group of keys sharing a
 * base name. The base key holds the display text, with {n} placeholders for arguments, and sibling
 * keys formed by appending .MSGID, .CAUSE, .ACTION, .DOCUMENTED, .TYPE or .CATEGORY hold the other
 * strings filed for that message. The public String constants at the end spell some of those keys,
 * each suffixed one built from its base constant plus the suffix, so callers can name keys without
 * typing literals.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * The _iw suffix is the language part that ResourceBundle.getBundle appends to the base name
 * MDSMessages when it builds candidate class names for a Hebrew locale, so the class name must
 * stay exactly this for the bundle to be found. A key that is absent here is looked up in the
 * parent bundle that getBundle links in, and getString throws MissingResourceException only when
 * no bundle in that chain has it.
 */
public class MDSMessages_iw extends ListResourceBundle {
    /**
      * @return Object[][] Array of key value pairs.
      */
     @Override
    public Object[][] getContents() {
        // ListResourceBundle calls this to build its key lookup. It returns the shared static
        // array itself, so every call sees the same rows, and any change made to the array through
        // this reference is seen by every later reader of contents. The framework requires every
        // key to be a non-null String and every value to be non-null, so a row with a null in
        // either place breaks loading of the whole bundle.
        return contents;
    }

    /**
     * Rows are two-element arrays of key then value, grouped by message. A full group such as
     * TRANSFER_COMPLETED puts the text first, here with {0}, {1} and {2} for three arguments, then
     * rows named base plus .MSGID, .CAUSE, .ACTION, .DOCUMENTED, .TYPE and .CATEGORY. Trace-level
     * groups mostly carry only .TYPE and .CATEGORY. The first row is a flag whose value is the
     * string "true", not a message. Text is written either as Unicode escapes or as literal
     * characters. Both compile to the same chars, but literals depend on the source file being
     * compiled with the right encoding.
     */
    static final Object[][] contents = {
        {"oracle.core.ojdl.logging.MessageIdSuffixResourceBundle",
         "true"
         },
        {"DEPRECATED_CONFIG_NAMESPACE", "\u05d4-namespace (http://xmlns.oracle.com/mds/config_10_1_3_001) \u05e9\u05d1\u05d5 \u05e0\u05e2\u05e9\u05d4 \u05e9\u05d9\u05de\u05d5\u05e9 \u05d1\u05de\u05e1\u05de\u05da \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e0\u05de\u05d7\u05e7. \u05e2\u05d3\u05db\u05df \u05d0\u05ea \u05de\u05e1\u05de\u05da \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05db\u05da \u05e9\u05d9\u05e9\u05ea\u05de\u05e9 \u05d1-\"http://xmlns.oracle.com/mds/config\" \u05d1\u05ea\u05d5\u05e8 namespace. "},
        {"DEPRECATED_CONFIG_NAMESPACE.MSGID",
         "MDS-01359"
         },
        {"DEPRECATED_CONFIG_NAMESPACE.CAUSE",
         "\u05d4-namespace (http://xmlns.oracle.com/mds/config_10_1_3_001) \u05e9\u05d1\u05d5 \u05e0\u05e2\u05e9\u05d4 \u05e9\u05d9\u05de\u05d5\u05e9 \u05d1\u05de\u05e1\u05de\u05da \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e0\u05de\u05d7\u05e7."
         },
        {"DEPRECATED_CONFIG_NAMESPACE.ACTION",
         "\u05e2\u05d3\u05db\u05df \u05d0\u05ea \u05de\u05e1\u05de\u05da \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05db\u05da \u05e9\u05d9\u05e9\u05ea\u05de\u05e9 \u05d1-\"http://xmlns.oracle.com/mds/config\" \u05d1\u05ea\u05d5\u05e8 namespace."
         },
        {"DEPRECATED_CONFIG_NAMESPACE.DOCUMENTED",
         "כן"
         },
        {"DEPRECATED_CONFIG_NAMESPACE.TYPE",
         "WARNING"
         },
        {"DEPRECATED_CONFIG_NAMESPACE.CATEGORY",
         "תצורה"
         },
        {"AUTOPURGE_FAILED", "\u05e0\u05db\u05e9\u05dc \u05d8\u05d9\u05d4\u05d5\u05e8 \u05d0\u05d5\u05d8\u05d5\u05de\u05d8\u05d9 \u05e9\u05dc \u05de\u05d0\u05d2\u05e8 \u05e0\u05ea\u05d5\u05e0\u05d9 MDS: \"{0}\"."},
        {"AUTOPURGE_FAILED.MSGID",
         "MDS-01362"
         },
        {"AUTOPURGE_FAILED.CAUSE",
         "MetadataStore \u05ea\u05d5\u05d6\u05de\u05df \u05dc\u05d8\u05d9\u05d4\u05d5\u05e8 \u05d0\u05d5\u05d8\u05d5\u05de\u05d8\u05d9 \u05dc\u05d0\u05d7\u05e8 \u05e9- MDSInstance \u05e9\u05d5\u05d7\u05e8\u05e8"
         },
        {"AUTOPURGE_FAILED.ACTION",
         "\u05e0\u05e1\u05d4 \u05de\u05d0\u05d5\u05d7\u05e8 \u05d9\u05d5\u05ea\u05e8. \u05d0\u05dd \u05d4\u05d1\u05e2\u05d9\u05d9\u05d4 \u05e0\u05de\u05e9\u05db\u05ea, \u05e4\u05e0\u05d4 \u05d0\u05dc \u05d4\u05ea\u05de\u05d9\u05db\u05d4."
         },
        {"AUTOPURGE_FAILED.DOCUMENTED",
         "כן"
         },
        {"AUTOPURGE_FAILED.TYPE",
         "WARNING"
         },
        {"AUTOPURGE_FAILED.CATEGORY",
         "אחר"
         },
        {"JNDI_FALLBACK_INJ2SE", "\u05e0\u05db\u05e9\u05dc \u05d0\u05d9\u05ea\u05d5\u05e8 \u05de\u05e7\u05d5\u05e8 \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05e2\u05dd \u05e9\u05dd JNDI \"{0}\" \u05e9\u05d4\u05d5\u05d2\u05d3\u05e8 \u05dc-DBMetadataStore. \u05db\u05d1\u05e8\u05d9\u05e8\u05ea \u05de\u05d7\u05d3\u05dc, \u05d9\u05d9\u05e2\u05e9\u05d4 \u05e9\u05d9\u05de\u05d5\u05e9 \u05d1-ClassPathMetadataStore."},
        {"JNDI_FALLBACK_INJ2SE.MSGID",
         "MDS-01363"
         },
        {"JNDI_FALLBACK_INJ2SE.CAUSE",
         "\u05d9\u05d9\u05e9\u05d5\u05dd \u05e9\u05d4\u05d5\u05d2\u05d3\u05e8 \u05e2\u05dd DBMetadataStore \u05e9\u05de\u05e9\u05ea\u05de\u05e9 \u05d1\u05de\u05e7\u05d5\u05e8 \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd JNDI \u05d5\u05d1-JNDI lookup, \u05e0\u05db\u05e9\u05dc \u05d1\u05e2\u05ea \u05e8\u05d9\u05e6\u05d4 \u05de\u05d7\u05d5\u05e5 \u05dc\u05e9\u05e8\u05ea \u05d4\u05d9\u05d9\u05e9\u05d5\u05de\u05d9\u05dd."
         },
        {"JNDI_FALLBACK_INJ2SE.ACTION",
         "\u05dc\u05d0 \u05e0\u05d3\u05e8\u05e9\u05ea \u05e4\u05e2\u05d5\u05dc\u05d4 \u05db\u05d0\u05e9\u05e8 \u05d0\u05e4\u05e9\u05e8 \u05dc\u05d4\u05e9\u05ea\u05de\u05e9 \u05db\u05d1\u05e8\u05d9\u05e8\u05ea \u05de\u05d7\u05d3\u05dc \u05d1-ClasspathMetadataStore. \u05d0\u05dd \u05d4\u05d3\u05d1\u05e8 \u05dc\u05d0 \u05d0\u05e4\u05e9\u05e8\u05d9, \u05d4\u05e9\u05ea\u05de\u05e9 \u05d1\u05ea\u05e6\u05d5\u05e8\u05d4 \u05de\u05ea\u05d0\u05d9\u05de\u05d4 \u05db\u05d2\u05d5\u05df FileMetadataStore."
         },
        {"JNDI_FALLBACK_INJ2SE.DOCUMENTED",
         "כן"
         },
        {"JNDI_FALLBACK_INJ2SE.TYPE",
         "WARNING"
         },
        {"JNDI_FALLBACK_INJ2SE.CATEGORY",
         "תצורה"
         },
        {"PM_MULTITENANCY_ENABLED", "\u05de\u05d5\u05e4\u05e2 PManager \u05e0\u05d5\u05e6\u05e8 \u05e2\u05dd \u05ea\u05de\u05d9\u05db\u05d4 \u05d1\u05e8\u05d9\u05d1\u05d5\u05d9 \u05e6\u05e8\u05db\u05e0\u05d9\u05dd."},
        {"PM_MULTITENANCY_ENABLED.MSGID",
         "MDS-02716"
         },
        {"PM_MULTITENANCY_ENABLED.CAUSE",
         "\u05de\u05d5\u05e4\u05e2 PManager \u05e0\u05d5\u05e6\u05e8 \u05e2\u05dd \u05ea\u05de\u05d9\u05db\u05d4 \u05d1\u05e8\u05d9\u05d1\u05d5\u05d9 \u05e6\u05e8\u05db\u05e0\u05d9\u05dd."
         },
        {"PM_MULTITENANCY_ENABLED.ACTION",
         "לא נדרשת כל פעולה."
         },
        {"PM_MULTITENANCY_ENABLED.DOCUMENTED",
         "כן"
         },
        {"PM_MULTITENANCY_ENABLED.TYPE",
         "NOTIFICATION"
         },
        {"PM_MULTITENANCY_ENABLED.CATEGORY",
         "תצורה"
         },
        {"PM_MULTITENANCY_DISABLED_JVM_FLG", "\u05de\u05d5\u05e4\u05e2 PManager \u05e0\u05d5\u05e6\u05e8 \u05dc\u05dc\u05d0 \u05ea\u05de\u05d9\u05db\u05d4 \u05d1\u05e8\u05d9\u05d1\u05d5\u05d9 \u05e6\u05e8\u05db\u05e0\u05d9\u05dd \u05db\u05d9\u05d5\u05d5\u05df \u05e9\u05d4\u05d2\u05d3\u05e8\u05ea \u05d3\u05d2\u05dc JVM \"oracle.multitenant.enabled\" \u05d0\u05d9\u05e0\u05d4 \u05de\u05d0\u05e4\u05e9\u05e8\u05ea \u05ea\u05de\u05d9\u05db\u05d4 \u05d1\u05e8\u05d9\u05d1\u05d5\u05d9 \u05e6\u05e8\u05db\u05e0\u05d9\u05dd."},
        {"PM_MULTITENANCY_DISABLED_JVM_FLG.MSGID",
         "MDS-02717"
         },
        {"PM_MULTITENANCY_DISABLED_JVM_FLG.CAUSE",
         "\u05de\u05d5\u05e4\u05e2 PManager \u05e0\u05d5\u05e6\u05e8 \u05dc\u05dc\u05d0 \u05ea\u05de\u05d9\u05db\u05d4 \u05d1\u05e8\u05d9\u05d1\u05d5\u05d9 \u05e6\u05e8\u05db\u05e0\u05d9\u05dd \u05db\u05d9\u05d5\u05d5\u05df \u05e9\u05d4\u05d3\u05d2\u05dc \u05d4\u05de\u05d0\u05e4\u05e9\u05e8 \u05ea\u05de\u05d9\u05db\u05d4 \u05d1\u05e8\u05d9\u05d1\u05d5\u05d9 \u05e6\u05e8\u05db\u05e0\u05d9\u05dd \u05d1-JVM \u05d0\u05d9\u05e0\u05d5 \u05de\u05d5\u05d2\u05d3\u05e8."
         },
        {"PM_MULTITENANCY_DISABLED_JVM_FLG.ACTION",
         "לא נדרשת כל פעולה."
         },
        {"PM_MULTITENANCY_DISABLED_JVM_FLG.DOCUMENTED",
         "כן"
         },
        {"PM_MULTITENANCY_DISABLED_JVM_FLG.TYPE",
         "NOTIFICATION"
         },
        {"PM_MULTITENANCY_DISABLED_JVM_FLG.CATEGORY",
         "תצורה"
         },
        {"PM_MULTITENANCY_DISABLED_PCONFIG", "\u05de\u05d5\u05e4\u05e2 PManager \u05e0\u05d5\u05e6\u05e8 \u05dc\u05dc\u05d0 \u05ea\u05de\u05d9\u05db\u05d4 \u05d1\u05e8\u05d9\u05d1\u05d5\u05d9 \u05e6\u05e8\u05db\u05e0\u05d9\u05dd \u05db\u05d9\u05d5\u05d5\u05df \u05e9\u05d4\u05de\u05d0\u05e4\u05d9\u05d9\u05df \"isMultitenantCapable\" \u05dc\u05d0 \u05d4\u05d5\u05d2\u05d3\u05e8 \u05d1-PConfig."},
        {"PM_MULTITENANCY_DISABLED_PCONFIG.MSGID",
         "MDS-02718"
         },
        {"PM_MULTITENANCY_DISABLED_PCONFIG.CAUSE",
         "\u05de\u05d5\u05e4\u05e2 PManager \u05e0\u05d5\u05e6\u05e8 \u05dc\u05dc\u05d0 \u05ea\u05de\u05d9\u05db\u05d4 \u05d1\u05e8\u05d9\u05d1\u05d5\u05d9 \u05e6\u05e8\u05db\u05e0\u05d9\u05dd \u05db\u05d9\u05d5\u05d5\u05df \u05e9\u05d4\u05de\u05d0\u05e4\u05d9\u05d9\u05df isMultitenantCapable \u05dc\u05d0 \u05d4\u05d5\u05d2\u05d3\u05e8 \u05d1-PConfig."
         },
        {"PM_MULTITENANCY_DISABLED_PCONFIG.ACTION",
         "לא נדרשת כל פעולה."
         },
        {"PM_MULTITENANCY_DISABLED_PCONFIG.DOCUMENTED",
         "כן"
         },
        {"PM_MULTITENANCY_DISABLED_PCONFIG.TYPE",
         "NOTIFICATION"
         },
        {"PM_MULTITENANCY_DISABLED_PCONFIG.CATEGORY",
         "תצורה"
         },
        {"CANNOT_READ_OUT_OF_TENANT_SCOPE", "\u05d4\u05e6\u05e8\u05db\u05df {0} \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05e7\u05e8\u05d5\u05d0 \u05d0\u05ea \u05d4\u05de\u05e9\u05d0\u05d1 {1} \u05db\u05d9\u05d5\u05d5\u05df \u05e9\u05d4\u05de\u05e9\u05d0\u05d1 \u05d0\u05d9\u05e0\u05d5 \u05d1\u05d8\u05d5\u05d5\u05d7 \u05d4\u05e7\u05e8\u05d9\u05d0\u05d4 \u05e9\u05dc \u05d4\u05e6\u05e8\u05db\u05df."},
        {"CANNOT_READ_OUT_OF_TENANT_SCOPE.MSGID",
         "MDS-02719"
         },
        {"CANNOT_READ_OUT_OF_TENANT_SCOPE.CAUSE",
         "\u05e6\u05e8\u05db\u05df \u05e0\u05d9\u05e1\u05d4 \u05dc\u05e7\u05e8\u05d5\u05d0 \u05de\u05e9\u05d0\u05d1 \u05e9\u05d0\u05d9\u05e0\u05d5 \u05d1\u05d8\u05d5\u05d5\u05d7 \u05d4\u05e7\u05e8\u05d9\u05d0\u05d4 \u05e9\u05dc \u05d4\u05e6\u05e8\u05db\u05df."
         },
        {"CANNOT_READ_OUT_OF_TENANT_SCOPE.ACTION",
         "\u05d5\u05d3\u05d0 \u05e9\u05d4\u05de\u05e9\u05d0\u05d1 \u05e9\u05e0\u05e7\u05e8\u05d0 \u05d4\u05d5\u05d0 \u05d1\u05d8\u05d5\u05d5\u05d7 \u05d4\u05e7\u05e8\u05d9\u05d0\u05d4 \u05e9\u05dc \u05d4\u05e6\u05e8\u05db\u05df."
         },
        {"CANNOT_READ_OUT_OF_TENANT_SCOPE.DOCUMENTED",
         "כן"
         },
        {"CANNOT_READ_OUT_OF_TENANT_SCOPE.TYPE",
         "פרטים"
         },
        {"CANNOT_READ_OUT_OF_TENANT_SCOPE.CATEGORY",
         "תוכניתי"
         },
        {"ERROR",
         "שגיאה:"
         },
        {"ERROR.MSGID",
         "MDS-10001"
         },
        {"ERROR.CAUSE",
         "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4. \u05d4\u05e4\u05e8\u05d8\u05d9\u05dd \u05de\u05d5\u05e4\u05d9\u05e2\u05d9\u05dd \u05d1\u05d3\u05e8\u05da \u05db\u05dc\u05dc \u05d1\u05d4\u05d5\u05d3\u05e2\u05d5\u05ea \u05d4\u05de\u05dc\u05d5\u05d5\u05ea."
         },
        {"ERROR.ACTION",
         "\u05d7\u05e4\u05e9 \u05d4\u05d5\u05d3\u05e2\u05d5\u05ea \u05d4\u05de\u05ea\u05d0\u05e8\u05d5\u05ea \u05d0\u05ea \u05d4\u05e1\u05d9\u05d1\u05d4 \u05d5\u05e0\u05e7\u05d5\u05d8 \u05d1\u05e4\u05e2\u05d5\u05dc\u05d4 \u05d4\u05de\u05ea\u05d0\u05d9\u05de\u05d4."
         },
        {"ERROR.DOCUMENTED",
         "כן"
         },
        {"ERROR.TYPE",
         "ERROR"
         },
        {"ERROR.CATEGORY",
         "נתונים"
         },
        {"ARGUMENT_NULL", "\u05d4\u05d0\u05e8\u05d2\u05d5\u05de\u05e0\u05d8 \u05e9\u05e6\u05d5\u05d9\u05df {0} \u05d4\u05d5\u05d0 null \u05d0\u05d5 \u05e8\u05d9\u05e7."},
        {"ARGUMENT_NULL.MSGID",
         "MDS-10003"
         },
        {"ARGUMENT_NULL.CAUSE",
         "\u05d0\u05e8\u05d2\u05d5\u05de\u05e0\u05d8 \u05e0\u05d3\u05e8\u05e9 \u05e9\u05dc \u05d4\u05ea\u05d5\u05db\u05e0\u05d9\u05ea \u05d4\u05d5\u05d0 null \u05d0\u05d5 \u05e8\u05d9\u05e7."
         },
        {"ARGUMENT_NULL.ACTION",
         "\u05e8\u05e9\u05d5\u05dd \u05d4\u05d5\u05d3\u05e2\u05d5\u05ea \u05e0\u05dc\u05d5\u05d5\u05ea \u05e2\u05dc \u05d7\u05e8\u05d9\u05d2 \u05d5\u05e4\u05e0\u05d4 \u05dc\u05e9\u05d9\u05e8\u05d5\u05ea\u05d9 \u05d4\u05ea\u05de\u05d9\u05db\u05d4 \u05e9\u05dc Oracle."
         },
        {"ARGUMENT_NULL.DOCUMENTED",
         "כן"
         },
        {"ARGUMENT_NULL.TYPE",
         "INCIDENT_ERROR"
         },
        {"ARGUMENT_NULL.CATEGORY",
         "תוכניתי"
         },
        {"TRANSFER_FAILED_STATUS", "\u05d4\u05e2\u05d1\u05e8\u05ea \u05d4\u05de\u05e1\u05de\u05da {0} \u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7\u05d4."},
        {"TRANSFER_FAILED_STATUS.MSGID",
         "MDS-10009"
         },
        {"TRANSFER_FAILED_STATUS.CAUSE",
         "\u05d4\u05e2\u05d1\u05e8\u05ea \u05d4\u05de\u05e1\u05de\u05da \u05e0\u05db\u05e9\u05dc\u05d4"
         },
        {"TRANSFER_FAILED_STATUS.ACTION",
         "\u05d1\u05d3\u05d5\u05e7 \u05db\u05dc \u05d4\u05d5\u05d3\u05e2\u05d4 \u05de\u05dc\u05d5\u05d5\u05d4 \u05db\u05d3\u05d9 \u05dc\u05d4\u05d7\u05dc\u05d9\u05d8 \u05d0\u05dd \u05e0\u05d3\u05e8\u05e9\u05ea \u05e4\u05e2\u05d5\u05dc\u05d4 \u05e0\u05d5\u05e1\u05e4\u05ea."
         },
        {"TRANSFER_FAILED_STATUS.DOCUMENTED",
         "כן"
         },
        {"TRANSFER_FAILED_STATUS.TYPE",
         "WARNING"
         },
        {"TRANSFER_FAILED_STATUS.CATEGORY",
         "נתונים"
         },
        {"DELETE_FAILED_STATUS", "\u05de\u05d7\u05d9\u05e7\u05ea \u05d4\u05de\u05e1\u05de\u05da {0} \u05dc\u05d0 \u05d4\u05e6\u05dc\u05d9\u05d7\u05d4."},
        {"DELETE_FAILED_STATUS.MSGID",
         "MDS-10010"
         },
        {"DELETE_FAILED_STATUS.CAUSE",
         "\u05de\u05d7\u05d9\u05e7\u05ea \u05d4\u05de\u05e1\u05de\u05da \u05e0\u05db\u05e9\u05dc\u05d4"
         },
        {"DELETE_FAILED_STATUS.ACTION",
         "\u05d1\u05d3\u05d5\u05e7 \u05db\u05dc \u05d4\u05d5\u05d3\u05e2\u05d4 \u05de\u05dc\u05d5\u05d5\u05d4 \u05db\u05d3\u05d9 \u05dc\u05d4\u05d7\u05dc\u05d9\u05d8 \u05d0\u05dd \u05e0\u05d3\u05e8\u05e9\u05ea \u05e4\u05e2\u05d5\u05dc\u05d4 \u05e0\u05d5\u05e1\u05e4\u05ea."
         },
        {"DELETE_FAILED_STATUS.DOCUMENTED",
         "כן"
         },
        {"DELETE_FAILED_STATUS.TYPE",
         "WARNING"
         },
        {"DELETE_FAILED_STATUS.CATEGORY",
         "נתונים"
         },
        {"TRANSFER_ROLLEDBACK", "\u05d1\u05d5\u05e6\u05e2 roll back \u05dc\u05e4\u05e2\u05d5\u05dc\u05d4 \u05d1-{0}. \u05e1\u05da \u05db\u05dc \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e9\u05e0\u05db\u05e9\u05dc\u05d5 \u05d1\u05de\u05d4\u05dc\u05da \u05d4\u05e4\u05e2\u05d5\u05dc\u05d4 \u05d4\u05d5\u05d0 {1}."},
        {"TRANSFER_ROLLEDBACK.MSGID",
         "MDS-10011"
         },
        {"TRANSFER_ROLLEDBACK.CAUSE",
         "\u05d1\u05d5\u05e6\u05e2 roll back \u05e9\u05dc \u05d4\u05d4\u05e2\u05d1\u05e8\u05d4"
         },
        {"TRANSFER_ROLLEDBACK.ACTION",
         "\u05d1\u05d3\u05d5\u05e7 \u05db\u05dc \u05d4\u05d5\u05d3\u05e2\u05d4 \u05de\u05dc\u05d5\u05d5\u05d4 \u05db\u05d3\u05d9 \u05dc\u05d4\u05d7\u05dc\u05d9\u05d8 \u05d0\u05dd \u05e0\u05d3\u05e8\u05e9\u05ea \u05e4\u05e2\u05d5\u05dc\u05d4 \u05e0\u05d5\u05e1\u05e4\u05ea."
         },
        {"TRANSFER_ROLLEDBACK.DOCUMENTED",
         "כן"
         },
        {"TRANSFER_ROLLEDBACK.TYPE",
         "WARNING"
         },
        {"TRANSFER_ROLLEDBACK.CATEGORY",
         "נתונים"
         },
        {"OPERATION_FAILED", "\u05d4\u05e4\u05e2\u05d5\u05dc\u05d4 \u05e0\u05db\u05e9\u05dc\u05d4."},
        {"OPERATION_FAILED.MSGID",
         "MDS-10012"
         },
        {"OPERATION_FAILED.CAUSE",
         "\u05d4\u05e4\u05e2\u05d5\u05dc\u05d4 \u05e0\u05db\u05e9\u05dc\u05d4."
         },
        {"OPERATION_FAILED.ACTION",
         "\u05d1\u05d3\u05d5\u05e7 \u05db\u05dc \u05d4\u05d5\u05d3\u05e2\u05d4 \u05de\u05dc\u05d5\u05d5\u05d4 \u05db\u05d3\u05d9 \u05dc\u05d4\u05d7\u05dc\u05d9\u05d8 \u05d0\u05dd \u05e0\u05d3\u05e8\u05e9\u05ea \u05e4\u05e2\u05d5\u05dc\u05d4 \u05e0\u05d5\u05e1\u05e4\u05ea."
         },
        {"OPERATION_FAILED.DOCUMENTED",
         "כן"
         },
        {"OPERATION_FAILED.TYPE",
         "WARNING"
         },
        {"OPERATION_FAILED.CATEGORY",
         "נתונים"
         },
        {"TRANSFER_OPERATION_STARTED", "\u05e4\u05e2\u05d5\u05dc\u05d4 {0} \u05d4\u05d7\u05dc\u05d4."},
        {"TRANSFER_OPERATION_STARTED.MSGID",
         "MDS-10013"
         },
        {"TRANSFER_OPERATION_STARTED.CAUSE",
         "\u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 \u05d4\u05d7\u05dc\u05d4."
         },
        {"TRANSFER_OPERATION_STARTED.ACTION",
         "\u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 \u05d4\u05d7\u05dc\u05d4, \u05dc\u05d0 \u05e0\u05d3\u05e8\u05e9\u05ea \u05db\u05dc \u05e4\u05e2\u05d5\u05dc\u05d4."
         },
        {"TRANSFER_OPERATION_STARTED.DOCUMENTED",
         "כן"
         },
        {"TRANSFER_OPERATION_STARTED.TYPE",
         "NOTIFICATION"
         },
        {"TRANSFER_OPERATION_STARTED.CATEGORY",
         "נתונים"
         },
        {"TRANSFER_COMPLETED", "{0} \u05d4\u05d5\u05e9\u05dc\u05dd. \u05de\u05e1\u05e4\u05e8 \u05db\u05d5\u05dc\u05dc \u05e9\u05dc \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e9\u05e2\u05d5\u05d1\u05d3\u05d5 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4 : {1}, \u05de\u05e1\u05e4\u05e8 \u05db\u05d5\u05dc\u05dc \u05e9\u05dc \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e9\u05e0\u05db\u05e9\u05dc\u05d5 : {2}."},
        {"TRANSFER_COMPLETED.MSGID",
         "MDS-10014"
         },
        {"TRANSFER_COMPLETED.CAUSE",
         "\u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 \u05d4\u05d5\u05e9\u05dc\u05de\u05d4."
         },
        {"TRANSFER_COMPLETED.ACTION",
         "\u05d1\u05d3\u05d5\u05e7 \u05d0\u05ea \u05d4\u05d4\u05d5\u05d3\u05e2\u05d5\u05ea \u05d4\u05de\u05dc\u05d5\u05d5\u05ea \u05d5\u05e7\u05d1\u05e2 \u05d0\u05dd \u05e0\u05d3\u05e8\u05e9\u05ea \u05e4\u05e2\u05d5\u05dc\u05d4 \u05db\u05dc\u05e9\u05d4\u05d9."
         },
        {"TRANSFER_COMPLETED.DOCUMENTED",
         "כן"
         },
        {"TRANSFER_COMPLETED.TYPE",
         "NOTIFICATION"
         },
        {"TRANSFER_COMPLETED.CATEGORY",
         "נתונים"
         },
        {"TRANSFER_COMMIT_FAILED", "\u05d0\u05d9\u05e8\u05e2 \u05db\u05e9\u05dc \u05d1\u05de\u05d4\u05dc\u05da \u05d1\u05d9\u05e6\u05d5\u05e2 commit \u05dc\u05e4\u05e2\u05d5\u05dc\u05d4 {0}. \u05d1\u05d5\u05e6\u05e2 roll back \u05dc\u05e4\u05e2\u05d5\u05dc\u05d4."},
        {"TRANSFER_COMMIT_FAILED.MSGID",
         "MDS-10015"
         },
        {"TRANSFER_COMMIT_FAILED.CAUSE",
         "\u05d0\u05d9\u05e8\u05e2 \u05db\u05e9\u05dc \u05d1\u05de\u05d4\u05dc\u05da \u05d1\u05d9\u05e6\u05d5\u05e2 commit \u05dc\u05e4\u05e2\u05d5\u05dc\u05d4."
         },
        {"TRANSFER_COMMIT_FAILED.ACTION",
         "\u05d1\u05d3\u05d5\u05e7 \u05db\u05dc \u05d4\u05d5\u05d3\u05e2\u05d4 \u05de\u05dc\u05d5\u05d5\u05d4 \u05db\u05d3\u05d9 \u05dc\u05d4\u05d7\u05dc\u05d9\u05d8 \u05d0\u05dd \u05e0\u05d3\u05e8\u05e9\u05ea \u05e4\u05e2\u05d5\u05dc\u05d4 \u05e0\u05d5\u05e1\u05e4\u05ea."
         },
        {"TRANSFER_COMMIT_FAILED.DOCUMENTED",
         "כן"
         },
        {"TRANSFER_COMMIT_FAILED.TYPE",
         "ERROR"
         },
        {"TRANSFER_COMMIT_FAILED.CATEGORY",
         "נתונים"
         },
        {"ROLLBACK_POST_LABEL_FAILURE", "\u05d1\u05d5\u05e6\u05e2 roll back \u05dc\u05e4\u05e2\u05d5\u05dc\u05d4 \u05d1-{0}. \u05d0\u05d9 \u05d0\u05e4\u05e9\u05e8 \u05dc\u05d9\u05e6\u05d5\u05e8 \u05d0\u05ea \u05d4\u05ea\u05d5\u05d5\u05d9\u05ea \u05dc\u05d0\u05d7\u05e8 \u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 {1}."},
        {"ROLLBACK_POST_LABEL_FAILURE.MSGID",
         "MDS-10016"
         },
        {"ROLLBACK_POST_LABEL_FAILURE.CAUSE",
         "\u05db\u05d9\u05e9\u05dc\u05d5\u05df \u05d1\u05d9\u05e6\u05d9\u05e8\u05ea \u05ea\u05d5\u05d5\u05d9\u05ea \u05dc\u05d0\u05d7\u05e8-\u05d4\u05e2\u05d1\u05e8\u05d4."
         },
        {"ROLLBACK_POST_LABEL_FAILURE.ACTION",
         "\u05d1\u05d3\u05d5\u05e7 \u05db\u05dc \u05d4\u05d5\u05d3\u05e2\u05d4 \u05de\u05dc\u05d5\u05d5\u05d4 \u05db\u05d3\u05d9 \u05dc\u05d4\u05d7\u05dc\u05d9\u05d8 \u05d0\u05dd \u05e0\u05d3\u05e8\u05e9\u05ea \u05e4\u05e2\u05d5\u05dc\u05d4 \u05e0\u05d5\u05e1\u05e4\u05ea."
         },
        {"ROLLBACK_POST_LABEL_FAILURE.TYPE",
         "ERROR"
         },
        {"ROLLBACK_POST_LABEL_FAILURE.CATEGORY",
         "נתונים"
         },
        {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE", " \u05de\u05d7\u05e1\u05df \u05d4\u05d9\u05e2\u05d3 \u05dc\u05d0 \u05ea\u05d5\u05de\u05da \u05d1\u05e0\u05d9\u05d4\u05d5\u05dc \u05e4\u05e8\u05d9\u05e1\u05d4. \u05d0\u05d9 \u05d0\u05e4\u05e9\u05e8 \u05dc\u05e9\u05de\u05d5\u05e8 \u05d0\u05ea \u05e9\u05dd \u05d4\u05d9\u05d9\u05e9\u05d5\u05dd \u05d4\u05e0\u05ea\u05d5\u05df \"{0}\" \u05d5\u05d0\u05ea \u05e9\u05dd \u05de\u05d5\u05d3\u05d5\u05dc \u05d4\u05e4\u05e8\u05d9\u05e1\u05d4 \u05d4\u05e0\u05ea\u05d5\u05df \"{1}\" \u05db\u05e4\u05e8\u05d8\u05d9 \u05e4\u05e8\u05d9\u05e1\u05d4 \u05d1\u05de\u05d7\u05e1\u05df."},
        {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE.MSGID",
         "MDS-10017"
         },
        {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE.CAUSE",
         "\u05de\u05d7\u05e1\u05df \u05d4\u05d9\u05e2\u05d3 \u05dc\u05d0 \u05ea\u05d5\u05de\u05da \u05d1\u05e0\u05d9\u05d4\u05d5\u05dc \u05e4\u05e8\u05d9\u05e1\u05d4."
         },
        {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE.ACTION",
         "\u05dc\u05d0 \u05e0\u05d3\u05e8\u05e9\u05ea \u05db\u05dc \u05e4\u05e2\u05d5\u05dc\u05d4. \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d9\u05d5\u05e2\u05d1\u05e8\u05d5 \u05de\u05d1\u05dc\u05d9 \u05e9\u05d9\u05e6\u05d5\u05e8\u05e4\u05d5 \u05d0\u05dc\u05d9\u05d4\u05dd \u05e4\u05e8\u05d8\u05d9 \u05e4\u05e8\u05d9\u05e1\u05d4. \u05d0\u05dd \u05d1\u05e8\u05e6\u05d5\u05e0\u05da \u05dc\u05d0\u05d7\u05e1\u05df \u05d2\u05dd \u05e4\u05e8\u05d8\u05d9 \u05e4\u05e8\u05d9\u05e1\u05d4, \u05d4\u05d2\u05d3\u05e8 \u05de\u05d7\u05e1\u05df \u05de\u05d8\u05d0\u05d3\u05d8\u05d4 \u05e9\u05ea\u05d5\u05de\u05da \u05d1\u05e0\u05d9\u05d4\u05d5\u05dc \u05e4\u05e8\u05d9\u05e1\u05d4, \u05d1\u05d3\u05e8\u05da \u05db\u05dc\u05dc \u05de\u05d7\u05e1\u05df \u05de\u05e1\u05d3 \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd."
         },
        {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE.TYPE",
         "WARNING"
         },
        {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE.CATEGORY",
         "נתונים"
         },
        {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE", " \u05de\u05d7\u05e1\u05df \u05d4\u05d9\u05e2\u05d3 \u05dc\u05d0 \u05ea\u05d5\u05de\u05da \u05d1\u05d4\u05d2\u05d1\u05dc\u05ea \u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 {0}. \u05db\u05dc \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d9\u05d5\u05e2\u05d1\u05e8\u05d5 \u05dc\u05de\u05d7\u05e1\u05df \u05d4\u05d9\u05e2\u05d3. "},
        {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE.MSGID",
         "MDS-10018"
         },
        {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE.CAUSE",
         " \u05de\u05d7\u05e1\u05df \u05d4\u05d9\u05e2\u05d3 \u05dc\u05d0 \u05ea\u05d5\u05de\u05da \u05d1\u05d4\u05d2\u05d1\u05dc\u05ea \u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d4."
         },
        {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE.ACTION",
         "\u05dc\u05d0 \u05e0\u05d3\u05e8\u05e9\u05ea \u05db\u05dc \u05e4\u05e2\u05d5\u05dc\u05d4. \u05d4\u05d4\u05d2\u05d1\u05dc\u05d4 \u05e9\u05e6\u05d5\u05d9\u05e0\u05d4 \u05dc\u05d0 \u05ea\u05d9\u05d5\u05e9\u05dd \u05d1\u05d4\u05e2\u05d1\u05e8\u05d4. \u05db\u05dc \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d9\u05d5\u05e2\u05d1\u05e8\u05d5 \u05dc\u05de\u05d7\u05e1\u05df \u05d4\u05d9\u05e2\u05d3."
         },
        {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE.TYPE",
         "WARNING"
         },
        {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE.CATEGORY",
         "נתונים"
         },
        {"DEPLOYMENTINFO_NOT_USED", "\u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05de\u05ea\u05e2\u05dc\u05de\u05ea \u05de\u05e4\u05e8\u05d8\u05d9 \u05d4\u05e4\u05e8\u05d9\u05e1\u05d4 \u05e9\u05dc \u05e9\u05dd \u05d4\u05d9\u05d9\u05e9\u05d5\u05dd \"{0}\" \u05d5\u05e9\u05dd \u05de\u05d5\u05d3\u05d5\u05dc \"{1}\" \u05db\u05d9\u05d5\u05d5\u05df \u05e9\u05e4\u05e2\u05d5\u05dc\u05ea \u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 \u05d4\u05d9\u05d0 \u05de\u05e1\u05d5\u05d2 \"{2}\". "},
        {"DEPLOYMENTINFO_NOT_USED.MSGID",
         "MDS-10019"
         },
        {"DEPLOYMENTINFO_NOT_USED.CAUSE",
         "\u05e4\u05e8\u05d8\u05d9 \u05d4\u05e4\u05e8\u05d9\u05e1\u05d4 \u05dc\u05d0 \u05d9\u05e2\u05d5\u05d1\u05d3\u05d5 \u05d1\u05e4\u05e2\u05d5\u05dc\u05ea \u05d4\u05e2\u05d1\u05e8\u05d4 \u05e9\u05d0\u05d9\u05e0\u05d4 \u05de\u05e1\u05d5\u05d2 \"\u05e4\u05e8\u05d9\u05e1\u05d4\"."
         },
        {"DEPLOYMENTINFO_NOT_USED.ACTION",
         "\u05dc\u05d0 \u05e0\u05d3\u05e8\u05e9\u05ea \u05db\u05dc \u05e4\u05e2\u05d5\u05dc\u05d4. \u05e4\u05e8\u05d8\u05d9 \u05d4\u05e4\u05e8\u05d9\u05e1\u05d4 \u05e9\u05e6\u05d5\u05d9\u05e0\u05d5 \u05dc\u05d0 \u05d9\u05e2\u05d5\u05d1\u05d3\u05d5 \u05d1\u05e4\u05e2\u05d5\u05dc\u05ea \u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 \u05d4\u05e0\u05d5\u05db\u05d7\u05d9\u05ea."
         },
        {"DEPLOYMENTINFO_NOT_USED.TYPE",
         "WARNING"
         },
        {"DEPLOYMENTINFO_NOT_USED.CATEGORY",
         "נתונים"
         },
        {"QUERY_CHECKSUMS_STARTED", "\u05de\u05d1\u05e6\u05e2 \u05e9\u05d0\u05d9\u05dc\u05ea\u05d0 \u05e2\u05dc \u05e0\u05ea\u05d5\u05e0\u05d9 checksum \u05de\u05de\u05d0\u05d2\u05e8 \u05d9\u05e2\u05d3 \u05db\u05d3\u05d9 \u05dc\u05de\u05e0\u05d5\u05e2 \u05d4\u05e2\u05d1\u05e8\u05ea \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e9\u05dc\u05d0 \u05d4\u05e9\u05ea\u05e0\u05d5."},
        {"QUERY_CHECKSUMS_STARTED.MSGID",
         "MDS-10020"
         },
        {"QUERY_CHECKSUMS_STARTED.CAUSE",
         "\u05db\u05d3\u05d9 \u05dc\u05d9\u05d9\u05e9\u05dd \u05d0\u05ea \u05d4\u05d2\u05d1\u05dc\u05ea \u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 '\u05d4\u05e9\u05ea\u05e0\u05d5', \u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 \u05de\u05d1\u05e6\u05e2\u05ea \u05e9\u05d0\u05d9\u05dc\u05ea\u05d5\u05ea \u05e2\u05dc \u05de\u05d0\u05d2\u05e8 \u05d4\u05d9\u05e2\u05d3 \u05d5\u05d1\u05d5\u05d3\u05e7\u05ea \u05d0\u05dd \u05db\u05d1\u05e8 \u05e7\u05d9\u05d9\u05de\u05d9\u05dd \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e2\u05dd \u05ea\u05d5\u05db\u05df \u05d6\u05d4\u05d4 \u05dc\u05ea\u05d5\u05db\u05df \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d4\u05de\u05d5\u05e2\u05d1\u05e8\u05d9\u05dd."
         },
        {"QUERY_CHECKSUMS_STARTED.ACTION",
         "לא נדרשת כל פעולה."
         },
        {"QUERY_CHECKSUMS_STARTED.DOCUMENTED",
         "כן"
         },
        {"QUERY_CHECKSUMS_STARTED.TYPE",
         "NOTIFICATION"
         },
        {"QUERY_CHECKSUMS_STARTED.CATEGORY",
         "נתונים"
         },
        {"QUERY_CHECKSUMS_COMPLETED", "\u05d4\u05e9\u05d0\u05d9\u05dc\u05ea\u05d0 \u05dc\u05d4\u05d1\u05d0\u05ea checksum \u05e9\u05dc \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05de\u05de\u05d0\u05d2\u05e8 \u05d4\u05d9\u05e2\u05d3 \u05d4\u05d5\u05e9\u05dc\u05de\u05d4 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4. "},
        {"QUERY_CHECKSUMS_COMPLETED.MSGID",
         "MDS-10022"
         },
        {"QUERY_CHECKSUMS_COMPLETED.CAUSE",
         "\u05db\u05d3\u05d9 \u05dc\u05d9\u05d9\u05e9\u05dd \u05d0\u05ea \u05d4\u05d2\u05d1\u05dc\u05ea \u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 '\u05d4\u05e9\u05ea\u05e0\u05d5', \u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 \u05de\u05d1\u05e6\u05e2\u05ea \u05e9\u05d0\u05d9\u05dc\u05ea\u05d5\u05ea \u05e2\u05dc \u05de\u05d0\u05d2\u05e8 \u05d4\u05d9\u05e2\u05d3 \u05d5\u05d1\u05d5\u05d3\u05e7\u05ea \u05d0\u05dd \u05db\u05d1\u05e8 \u05e7\u05d9\u05d9\u05de\u05d9\u05dd \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e2\u05dd \u05ea\u05d5\u05db\u05df \u05d6\u05d4\u05d4 \u05dc\u05ea\u05d5\u05db\u05df \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d4\u05de\u05d5\u05e2\u05d1\u05e8\u05d9\u05dd."
         },
        {"QUERY_CHECKSUMS_COMPLETED.ACTION",
         "לא נדרשת כל פעולה."
         },
        {"QUERY_CHECKSUMS_COMPLETED.DOCUMENTED",
         "כן"
         },
        {"QUERY_CHECKSUMS_COMPLETED.TYPE",
         "NOTIFICATION"
         },
        {"QUERY_CHECKSUMS_COMPLETED.CATEGORY",
         "נתונים"
         },
        {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG", "\u05dc\u05d0 \u05e6\u05d5\u05d9\u05e0\u05d5 \u05db\u05dc\u05dc\u05d9 \u05d0\u05d9-\u05d4\u05db\u05dc\u05dc\u05d4 \u05d1-mds-transfer-config.xml \u05db\u05d3\u05d9 \u05dc\u05e9\u05de\u05d5\u05e8 \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d1\u05de\u05d7\u05e1\u05df \u05d4\u05d9\u05e2\u05d3."},
        {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.MSGID",
         "MDS-10023"
         },
        {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.CAUSE",
         "\u05dc\u05d0 \u05e6\u05d5\u05d9\u05e0\u05d5 namespaces \u05d0\u05d5 \u05e9\u05de\u05d5\u05ea \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8\u05d9 \u05de\u05d8\u05d0\u05d3\u05d8\u05d4 \u05ea\u05e7\u05e4\u05d9\u05dd \u05d1-/meta-inf/mds-transfer-config.xml \u05db\u05d3\u05d9 \u05dc\u05e9\u05de\u05d5\u05e8 \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d1\u05de\u05d7\u05e1\u05df \u05d4\u05d9\u05e2\u05d3."
         },
        {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.ACTION",
         "לא נדרשת כל פעולה."
         },
        {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.DOCUMENTED",
         "כן"
         },
        {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.TYPE",
         "WARNING"
         },
        {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.CATEGORY",
         "נתונים"
         },
        {"START_PREPARING_EXCLUDE_LIST", "\u05de\u05db\u05d9\u05df \u05e8\u05e9\u05d9\u05de\u05d4 \u05e9\u05dc \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05dc\u05d0\u05d9-\u05d4\u05db\u05dc\u05dc\u05d4 \u05d1\u05d4\u05e2\u05d1\u05e8\u05d4 \u05dc\u05e4\u05d9 \u05d4\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05e0\u05e7\u05d1\u05e2\u05d4 \u05d1-mds-transfer-config.xml."},
        {"START_PREPARING_EXCLUDE_LIST.MSGID",
         "MDS-10024"
         },
        {"START_PREPARING_EXCLUDE_LIST.CAUSE",
         "\u05db\u05d3\u05d9 \u05dc\u05e9\u05de\u05d5\u05e8 \u05d0\u05ea \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d1\u05de\u05d7\u05e1\u05df \u05d4\u05d9\u05e2\u05d3, \u05db\u05e4\u05d9 \u05e9\u05e0\u05e7\u05d1\u05e2 \u05d1- /meta-inf/mds-transfer-config.xml, \u05d4-MDSTransfer \u05de\u05db\u05d9\u05df \u05e8\u05e9\u05d9\u05de\u05d4 \u05e9\u05dc \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05dc\u05d0\u05d9-\u05d4\u05db\u05dc\u05dc\u05d4 \u05d1\u05d0\u05de\u05e6\u05e2\u05d5\u05ea \u05d1\u05d3\u05d9\u05e7\u05ea \u05de\u05d7\u05e1\u05df \u05d4\u05de\u05e7\u05d5\u05e8 \u05d5\u05de\u05d7\u05e1\u05df \u05d4\u05d9\u05e2\u05d3."
         },
        {"START_PREPARING_EXCLUDE_LIST.ACTION",
         "לא נדרשת כל פעולה."
         },
        {"START_PREPARING_EXCLUDE_LIST.DOCUMENTED",
         "כן"
         },
        {"START_PREPARING_EXCLUDE_LIST.TYPE",
         "NOTIFICATION"
         },
        {"START_PREPARING_EXCLUDE_LIST.CATEGORY",
         "נתונים"
         },
        {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG", "\u05e0\u05ea\u05d9\u05d1\u05d9 \u05d4\u05de\u05d8\u05d0\u05d3\u05d8\u05d4 \u05d4\u05d1\u05d0\u05d9\u05dd \u05d4\u05d5\u05d2\u05d3\u05e8\u05d5 \u05d1-mds-transfer-config.xml \u05dc\u05e9\u05de\u05d9\u05e8\u05ea \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e7\u05d9\u05d9\u05de\u05d9\u05dd \u05ea\u05d7\u05ea \u05d0\u05d5\u05ea\u05d5 \u05e0\u05ea\u05d9\u05d1 \u05de\u05d8\u05d0\u05d3\u05d8\u05d4 \u05d1\u05de\u05d0\u05d2\u05e8 \u05d4\u05d9\u05e2\u05d3. \u05e0\u05ea\u05d9\u05d1\u05d9 \u05d4\u05de\u05d8\u05d0\u05d3\u05d8\u05d4 \u05e9\u05d4\u05d5\u05d2\u05d3\u05e8\u05d5 \u05d4\u05dd {0}: "},
        {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.MSGID",
         "MDS-10025"
         },
        {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.CAUSE",
         "\u05d1-mds-transfer-config.xml \u05d4\u05d5\u05d2\u05d3\u05e8\u05d5 \u05de\u05e1\u05e4\u05e8 \u05e0\u05ea\u05d9\u05d1\u05d9 \u05de\u05d8\u05d0\u05d3\u05d8\u05d4 \u05dc\u05e9\u05de\u05d9\u05e8\u05ea \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e7\u05d9\u05d9\u05de\u05d9\u05dd \u05d1\u05de\u05d0\u05d2\u05e8 \u05d4\u05d9\u05e2\u05d3."
         },
        {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.ACTION",
         "לא נדרשת כל פעולה."
         },
        {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.DOCUMENTED",
         "כן"
         },
        {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.TYPE",
         "NOTIFICATION"
         },
        {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.CATEGORY",
         "אחר"
         },
        {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG", "\u05e9\u05de\u05d5\u05ea \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8\u05d9 \u05d4\u05de\u05d8\u05d0\u05d3\u05d8\u05d4 \u05d4\u05d1\u05d0\u05d9\u05dd \u05d4\u05d5\u05d2\u05d3\u05e8\u05d5 \u05d1-mds-transfer-config.xml \u05dc\u05e9\u05de\u05d9\u05e8\u05ea \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8\u05d9 \u05de\u05d8\u05d0\u05d3\u05d8\u05d4 \u05e7\u05d9\u05d9\u05de\u05d9\u05dd \u05d1\u05d0\u05d5\u05ea\u05d5 \u05e9\u05dd \u05d1\u05de\u05d0\u05d2\u05e8 \u05d4\u05d9\u05e2\u05d3. \u05e9\u05de\u05d5\u05ea \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8\u05d9 \u05d4\u05de\u05d8\u05d0\u05d3\u05d8\u05d4 \u05e9\u05d4\u05d5\u05d2\u05d3\u05e8\u05d5 \u05d4\u05dd {0}: "},
        {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.MSGID",
         "MDS-10026"
         },
        {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.CAUSE",
         "\u05d1-mds-transfer-config.xml \u05d4\u05d5\u05d2\u05d3\u05e8\u05d5 \u05de\u05e1\u05e4\u05e8 \u05e9\u05de\u05d5\u05ea \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8\u05d9 \u05de\u05d8\u05d0\u05d3\u05d8\u05d4 \u05dc\u05e9\u05de\u05d9\u05e8\u05ea \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e7\u05d9\u05d9\u05de\u05d9\u05dd \u05d1\u05de\u05d0\u05d2\u05e8 \u05d4\u05d9\u05e2\u05d3."
         },
        {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.ACTION",
         "לא נדרשת כל פעולה."
         },
        {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.DOCUMENTED",
         "כן"
         },
        {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.TYPE",
         "NOTIFICATION"
         },
        {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.CATEGORY",
         "אחר"
         },
        {"PRESERVED_DOCUMENTS_LIST", "\u05db\u05d3\u05d9 \u05dc\u05e9\u05de\u05d5\u05e8 \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d1\u05de\u05d7\u05e1\u05df \u05d9\u05e2\u05d3, \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d4\u05d1\u05d0\u05d9\u05dd \u05e1\u05d5\u05de\u05e0\u05d5 \u05d1\u05de\u05d7\u05e1\u05df \u05d4\u05de\u05e7\u05d5\u05e8 \u05dc\u05d0\u05d9-\u05d4\u05db\u05dc\u05dc\u05d4 \u05d1\u05d4\u05e2\u05d1\u05e8\u05d4 {0}."},
        {"PRESERVED_DOCUMENTS_LIST.MSGID",
         "MDS-10027"
         },
        {"PRESERVED_DOCUMENTS_LIST.CAUSE",
         "\u05db\u05d3\u05d9 \u05dc\u05e9\u05de\u05d5\u05e8 \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d1\u05de\u05d7\u05e1\u05df \u05d9\u05e2\u05d3, \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d1\u05de\u05d7\u05e1\u05df \u05d4\u05de\u05e7\u05d5\u05e8 \u05e1\u05d5\u05de\u05e0\u05d5 \u05dc\u05d0\u05d9-\u05d4\u05db\u05dc\u05dc\u05d4 \u05d1\u05d4\u05e2\u05d1\u05e8\u05d4."
         },
        {"PRESERVED_DOCUMENTS_LIST.ACTION",
         "לא נדרשת כל פעולה."
         },
        {"PRESERVED_DOCUMENTS_LIST.DOCUMENTED",
         "כן"
         },
        {"PRESERVED_DOCUMENTS_LIST.TYPE",
         "NOTIFICATION"
         },
        {"PRESERVED_DOCUMENTS_LIST.CATEGORY",
         "אחר"
         },
        {"GETTYPE_FAILED_WITHPD", "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d4\u05e9\u05d9\u05d2 \u05e4\u05e8\u05d8\u05d9 \u05e1\u05d5\u05d2 \u05e9\u05dc \"{0}\" \u05e2\u05dc \u05d0\u05e3 \u05e9\u05d4\u05de\u05e1\u05de\u05da \u05e7\u05d9\u05d9\u05dd \u05d1-MetadataStore."},
        {"GETTYPE_FAILED_WITHPD.MSGID",
         "MDS-11001"
         },
        {"GETTYPE_FAILED_WITHPD.CAUSE",
         "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d4\u05d1\u05d9\u05d0 \u05e4\u05e8\u05d8\u05d9 \u05e1\u05d5\u05d2 \u05dc\u05de\u05e1\u05de\u05da, \u05d9\u05d9\u05ea\u05db\u05df \u05e9\u05d4\u05de\u05e1\u05de\u05da \u05d0\u05d9\u05e0\u05d5 \u05de\u05e1\u05de\u05da XML \u05ea\u05e7\u05d9\u05df."
         },
        {"GETTYPE_FAILED_WITHPD.ACTION",
         "\u05d1\u05d3\u05d5\u05e7 \u05d0\u05ea \u05d4\u05de\u05e1\u05de\u05da"
         },
        {"GETTYPE_FAILED_WITHPD.DOCUMENTED",
         "כן"
         },
        {"GETTYPE_FAILED_WITHPD.TYPE",
         "WARNING"
         },
        {"GETTYPE_FAILED_WITHPD.CATEGORY",
         "נתונים"
         },
        {"GETTYPE_FAILED_EXCEPTION", "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d4\u05e9\u05d9\u05d2 \u05d0\u05ea \u05e4\u05e8\u05d8\u05d9 \u05d4\u05e1\u05d5\u05d2 \u05e9\u05dc \"{0}\" \u05d1\u05d2\u05dc\u05dc \u05d4\u05d7\u05e8\u05d9\u05d2 \"{1}\""},
        {"GETTYPE_FAILED_EXCEPTION.MSGID",
         "MDS-11002"
         },
        {"GETTYPE_FAILED_EXCEPTION.CAUSE",
         "\u05d4\u05d1\u05d0\u05ea \u05e4\u05e8\u05d8\u05d9 \u05e1\u05d5\u05d2 \u05e0\u05db\u05e9\u05dc\u05d4 \u05de\u05e9\u05d5\u05dd \u05e9\u05d4\u05d5\u05e2\u05dc\u05d4 \u05d7\u05e8\u05d9\u05d2."
         },
        {"GETTYPE_FAILED_EXCEPTION.ACTION",
         "\u05d1\u05d3\u05d5\u05e7 \u05d0\u05ea \u05d4\u05d7\u05e8\u05d9\u05d2 \u05d5\u05d0\u05ea \u05d4\u05de\u05e1\u05de\u05da."
         },
        {"GETTYPE_FAILED_EXCEPTION.DOCUMENTED",
         "כן"
         },
        {"GETTYPE_FAILED_EXCEPTION.TYPE",
         "WARNING"
         },
        {"GETTYPE_FAILED_EXCEPTION.CATEGORY",
         "נתונים"
         },
        {"SET_FILE_TIMESTAMP_FAILED", "\u05e0\u05db\u05e9\u05dc\u05d4 \u05d0\u05db\u05d9\u05e4\u05ea \u05e7\u05d9\u05d3\u05d5\u05dd \u05d7\u05d5\u05ea\u05de\u05ea \u05d4\u05d6\u05de\u05df \u05d1\u05e7\u05d5\u05d1\u05e5 {0}: \u05d7\u05d5\u05ea\u05de\u05ea \u05d6\u05de\u05df \u05de\u05e7\u05d5\u05e8\u05d9\u05ea = {1}, \u05d7\u05d5\u05ea\u05de\u05ea \u05d6\u05de\u05df \u05d7\u05d3\u05e9\u05d4 = {2}."},
        {"SET_FILE_TIMESTAMP_FAILED.MSGID",
         "MDS-11003"
         },
        {"SET_FILE_TIMESTAMP_FAILED.CAUSE",
         "\u05e0\u05db\u05e9\u05dc \u05e7\u05d9\u05d3\u05d5\u05dd \u05d7\u05d5\u05ea\u05de\u05ea \u05d4\u05d6\u05de\u05df \u05d1\u05e7\u05d5\u05d1\u05e5 \u05d4\u05e0\u05de\u05e6\u05d0 \u05d1\u05ea\u05d4\u05dc\u05d9\u05da \u05e9\u05de\u05d9\u05e8\u05d4."
         },
        {"SET_FILE_TIMESTAMP_FAILED.ACTION",
         "\u05d1\u05d3\u05d5\u05e7 \u05d0\u05ea \u05d4\u05e7\u05d5\u05d1\u05e5 \u05d5\u05d0\u05ea \u05d4\u05d4\u05e8\u05e9\u05d0\u05d5\u05ea \u05e9\u05dc\u05d5."
         },
        {"SET_FILE_TIMESTAMP_FAILED.DOCUMENTED",
         "כן"
         },
        {"SET_FILE_TIMESTAMP_FAILED.TYPE",
         "WARNING"
         },
        {"SET_FILE_TIMESTAMP_FAILED.CATEGORY",
         "נתונים"
         },
        {"QUERY_NO_SUCH_DIR", "\u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4 {0} \u05d0\u05d9\u05e0\u05d4 \u05e7\u05d9\u05d9\u05de\u05ea."},
        {"QUERY_NO_SUCH_DIR.MSGID",
         "MDS-11006"
         },
        {"QUERY_NO_SUCH_DIR.CAUSE",
         "\u05dc\u05e2\u05e8\u05da \u05e9\u05dc \u05de\u05d0\u05e8\u05d6 \u05ea\u05e0\u05d0\u05d9 \u05d4\u05e9\u05dd \u05d0\u05d9\u05df \u05e1\u05e4\u05e8\u05d9\u05d9\u05ea \u05de\u05e2\u05e8\u05db\u05ea \u05e7\u05d1\u05e6\u05d9\u05dd \u05de\u05ea\u05d0\u05d9\u05de\u05d4."
         },
        {"QUERY_NO_SUCH_DIR.ACTION",
         "\u05d1\u05d3\u05d5\u05e7 \u05d0\u05dd \u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4 \u05d4\u05d9\u05d9\u05ea\u05d4 \u05e6\u05e4\u05d5\u05d9\u05d4 \u05d5\u05e7\u05d1\u05e2 \u05de\u05d3\u05d5\u05e2 \u05d4\u05d9\u05d0 \u05d0\u05d9\u05e0\u05d4 \u05e0\u05de\u05e6\u05d0\u05ea."
         },
        {"QUERY_NO_SUCH_DIR.DOCUMENTED",
         "כן"
         },
        {"QUERY_NO_SUCH_DIR.TYPE",
         "NOTIFICATION"
         },
        {"QUERY_NO_SUCH_DIR.CATEGORY",
         "קבצים"
         },
        {"QUERY_WRONG_KIND_DIR", "\u05de\u05d3\u05dc\u05d2 \u05e2\u05dc \u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4 {0} \u05de\u05d0\u05d7\u05e8 \u05e9-{1} \u05d0\u05d9\u05e0\u05d5 \u05de\u05ea\u05d0\u05d9\u05dd \u05dc\u05ea\u05e0\u05d0\u05d9."},
        {"QUERY_WRONG_KIND_DIR.MSGID",
         "MDS-11007"
         },
        {"QUERY_WRONG_KIND_DIR.CAUSE",
         "\u05d4\u05e9\u05d0\u05d9\u05dc\u05ea\u05d0 \u05d1\u05d7\u05e0\u05d4 \u05d0\u05ea \u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d4, \u05d0\u05d1\u05dc \u05d4\u05d9\u05d0 \u05d9\u05db\u05d5\u05dc\u05d4 \u05dc\u05d4\u05db\u05d9\u05dc \u05e8\u05e7 \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e9\u05d0\u05d9\u05e0\u05dd \u05ea\u05d5\u05d0\u05de\u05d9\u05dd \u05dc\u05e9\u05d0\u05d9\u05dc\u05ea\u05d0."
         },
        {"QUERY_WRONG_KIND_DIR.ACTION",
         "\u05d0\u05dd \u05d4\u05d9\u05d5 \u05e6\u05e4\u05d5\u05d9\u05d5\u05ea \u05ea\u05d5\u05e6\u05d0\u05d5\u05ea \u05de\u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4, \u05d1\u05d3\u05d5\u05e7 \u05e9\u05d4\u05e9\u05d0\u05d9\u05dc\u05ea\u05d0 \u05de\u05d5\u05d2\u05d3\u05e8\u05ea \u05e0\u05db\u05d5\u05df."
         },
        {"QUERY_WRONG_KIND_DIR.DOCUMENTED",
         "כן"
         },
        {"QUERY_WRONG_KIND_DIR.TYPE",
         "NOTIFICATION"
         },
        {"QUERY_WRONG_KIND_DIR.CATEGORY",
         "תוכניתי"
         },
        {"QUERY_EXCLUDED_DIR", "\u05de\u05d3\u05dc\u05d2 \u05e2\u05dc \u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4 {0} \u05de\u05d0\u05d7\u05e8 \u05e9\u05d4\u05d9\u05d0 \u05e9\u05d5\u05e8\u05e9 \u05e9\u05dc \u05de\u05d7\u05e1\u05df \u05e7\u05d1\u05e6\u05d9\u05dd."},
        {"QUERY_EXCLUDED_DIR.MSGID",
         "MDS-11008"
         },
        {"QUERY_EXCLUDED_DIR.CAUSE",
         "\u05d4\u05e9\u05d0\u05d9\u05dc\u05ea\u05d0 \u05d1\u05d7\u05e0\u05d4 \u05d0\u05ea \u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4, \u05d0\u05d1\u05dc \u05d4\u05d9\u05d0 \u05d4\u05d9\u05d9\u05ea\u05d4 \u05e0\u05ea\u05d9\u05d1 \u05e9\u05d5\u05e8\u05e9 \u05d0\u05d7\u05e8 \u05e9\u05dc \u05de\u05d7\u05e1\u05df \u05de\u05d8\u05d0\u05d3\u05d8\u05d4. \u05de\u05e6\u05d1 \u05d6\u05d4 \u05e2\u05e9\u05d5\u05d9 \u05dc\u05e7\u05e8\u05d5\u05ea \u05db\u05d0\u05e9\u05e8 \u05ea\u05e6\u05d5\u05e8\u05ea \u05de\u05d7\u05e1\u05df \u05d4\u05e7\u05d1\u05e6\u05d9\u05dd \u05db\u05d5\u05dc\u05dc\u05ea \u05e0\u05ea\u05d9\u05d1\u05d9 \u05e9\u05d5\u05e8\u05e9 \u05de\u05e8\u05d5\u05d1\u05d9\u05dd \u05d5\u05d0\u05d7\u05d3 \u05de\u05d4\u05dd \u05de\u05d5\u05db\u05dc \u05d1\u05d0\u05d7\u05e8."
         },
        {"QUERY_EXCLUDED_DIR.ACTION",
         "\u05d0\u05dd \u05d4\u05d9\u05d5 \u05e6\u05e4\u05d5\u05d9\u05d5\u05ea \u05ea\u05d5\u05e6\u05d0\u05d5\u05ea \u05de\u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4, \u05d1\u05d3\u05d5\u05e7 \u05e9\u05de\u05d7\u05e1\u05df \u05d4\u05e7\u05d1\u05e6\u05d9\u05dd \u05de\u05d5\u05d2\u05d3\u05e8 \u05e0\u05db\u05d5\u05df."
         },
        {"QUERY_EXCLUDED_DIR.DOCUMENTED",
         "כן"
         },
        {"QUERY_EXCLUDED_DIR.TYPE",
         "NOTIFICATION"
         },
        {"QUERY_EXCLUDED_DIR.CATEGORY",
         "קבצים"
         },
        {"QUERY_INVALID_DIR", "\u05de\u05d3\u05dc\u05d2 \u05e2\u05dc \u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4 {0} \u05de\u05d0\u05d7\u05e8 \u05e9-{1} \u05d0\u05d9\u05e0\u05d5 \u05e9\u05dd \u05ea\u05e7\u05e3 \u05e9\u05dc \u05de\u05d0\u05e8\u05d6."},
        {"QUERY_INVALID_DIR.MSGID",
         "MDS-11009"
         },
        {"QUERY_INVALID_DIR.CAUSE",
         "\u05d4\u05e9\u05d0\u05d9\u05dc\u05ea\u05d0 \u05d3\u05d9\u05dc\u05d2\u05d4 \u05e2\u05dc \u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4 \u05de\u05d0\u05d7\u05e8 \u05e9\u05e9\u05dd \u05d4\u05de\u05d0\u05e8\u05d6 \u05d4\u05ea\u05d5\u05d0\u05dd \u05d0\u05d9\u05e0\u05d5 \u05ea\u05e7\u05e3."
         },
        {"QUERY_INVALID_DIR.ACTION",
         "\u05d0\u05dd \u05d4\u05d9\u05d5 \u05e6\u05e4\u05d5\u05d9\u05d5\u05ea \u05ea\u05d5\u05e6\u05d0\u05d5\u05ea \u05de\u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4, \u05d0\u05de\u05ea \u05d0\u05ea \u05e9\u05dd \u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4."
         },
        {"QUERY_INVALID_DIR.DOCUMENTED",
         "כן"
         },
        {"QUERY_INVALID_DIR.TYPE",
         "NOTIFICATION"
         },
        {"QUERY_INVALID_DIR.CATEGORY",
         "תוכניתי"
         },
        {"PDCACHE_FULL", "\u05de\u05d8\u05de\u05d5\u05df \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd {0} \u05d7\u05d5\u05e8\u05d2 \u05de\u05de\u05e1\u05e4\u05e8 \u05d4\u05e8\u05e9\u05d5\u05de\u05d5\u05ea \u05d4\u05de\u05e8\u05d1\u05d9 \u05e9\u05dc\u05d5 {1}, \u05dc\u05db\u05df \u05d4\u05de\u05d8\u05de\u05d5\u05df \u05e0\u05d5\u05e7\u05d4."},
        {"PDCACHE_FULL.MSGID",
         "MDS-11010"
         },
        {"PDCACHE_FULL.CAUSE",
         "\u05de\u05d8\u05de\u05d5\u05df \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d7\u05e8\u05d2 \u05de\u05d4\u05d2\u05d5\u05d3\u05dc \u05d4\u05de\u05e8\u05d1\u05d9 \u05e9\u05d4\u05d5\u05d2\u05d3\u05e8 \u05dc\u05d5 \u05d5\u05dc\u05db\u05df \u05d4\u05d5\u05d0 \u05e0\u05d5\u05e7\u05d4. \u05dc\u05d1\u05d9\u05e6\u05d5\u05e2\u05d9\u05dd \u05de\u05d9\u05d8\u05d1\u05d9\u05d9\u05dd, \u05d9\u05e9 \u05dc\u05d4\u05d2\u05d3\u05d9\u05e8 \u05d2\u05d3\u05d5\u05dc \u05de\u05d8\u05de\u05d5\u05df \u05e9\u05d9\u05e1\u05e4\u05d9\u05e7 \u05dc\u05db\u05dc \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d1\u05de\u05d9\u05d3\u05d4 \u05d5\u05d4\u05d6\u05d9\u05db\u05e8\u05d5\u05df \u05de\u05d0\u05e4\u05e9\u05e8 \u05d6\u05d0\u05ea, \u05d0\u05da \u05d4\u05d3\u05d1\u05e8 \u05d0\u05d9\u05e0\u05d5 \u05e0\u05d3\u05e8\u05e9."
         },
        {"PDCACHE_FULL.ACTION",
         "\u05e2\u05e8\u05d5\u05da \u05d0\u05ea \u05e7\u05d5\u05d1\u05e5 adf-config.xml \u05d5\u05d4\u05d2\u05d3\u05dc \u05d0\u05ea \u05de\u05d8\u05de\u05d5\u05df \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd."
         },
        {"PDCACHE_FULL.DOCUMENTED",
         "כן"
         },
        {"PDCACHE_FULL.TYPE",
         "NOTIFICATION"
         },
        {"PDCACHE_FULL.CATEGORY",
         "תצורה"
         },
        {"CONNECTION_RETRY", "\u05de\u05e0\u05e1\u05d4 \u05dc\u05d4\u05d1\u05d9\u05d0 \u05d7\u05d9\u05d1\u05d5\u05e8 failover \u05db\u05d3\u05d9 \u05dc\u05e0\u05e1\u05d5\u05ea \u05d5\u05dc\u05d1\u05e6\u05e2 \u05e9\u05d5\u05d1 \u05d0\u05ea \u05d4\u05e4\u05e2\u05d5\u05dc\u05d4 \u05de\u05d0\u05d7\u05e8 \u05e9\u05d4\u05d4\u05ea\u05d7\u05d1\u05e8\u05d5\u05ea \u05dc\u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05e0\u05db\u05e9\u05dc\u05d4."},
        {"CONNECTION_RETRY.MSGID",
         "MDS-11011"
         },
        {"CONNECTION_RETRY.CAUSE",
         "\u05d4\u05d4\u05ea\u05d7\u05d1\u05e8\u05d5\u05ea \u05dc\u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05e0\u05db\u05e9\u05dc\u05d4."
         },
        {"CONNECTION_RETRY.ACTION",
         "\u05dc\u05d0 \u05e0\u05d3\u05e8\u05e9\u05ea \u05db\u05dc \u05e4\u05e2\u05d5\u05dc\u05d4. \u05d1\u05ea\u05e6\u05d5\u05e8\u05ea \u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05de\u05d5\u05d2\u05d3\u05e8 FCF \u05db\u05da \u05e9\u05d9\u05d1\u05d5\u05e6\u05e2 \u05e0\u05d9\u05e1\u05d9\u05d5\u05df failover."
         },
        {"CONNECTION_RETRY.DOCUMENTED",
         "כן"
         },
        {"CONNECTION_RETRY.TYPE",
         "NOTIFICATION"
         },
        {"CONNECTION_RETRY.CATEGORY",
         "תצורה"
         },
        {"CACHE_COLLISION", "\u05d6\u05d5\u05d4\u05ea\u05d4 \u05d4\u05ea\u05e0\u05d2\u05e9\u05d5\u05ea \u05de\u05d8\u05de\u05d5\u05df \u05d1\u05e2\u05ea \u05d4\u05d5\u05e1\u05e4\u05ea \u05d4\u05de\u05e4\u05ea\u05d7 {0}, \u05e7\u05d1\u05d5\u05e6\u05ea \u05d4\u05ea\u05d5\u05d5\u05d9\u05d5\u05ea {1}, \u05e9\u05dd Sandbox {2}, \u05d4\u05ea\u05d7\u05d5\u05dd {3}."},
        {"CACHE_COLLISION.MSGID",
         "MDS-11012"
         },
        {"CACHE_COLLISION.CAUSE",
         "\u05e0\u05e2\u05e9\u05d4 \u05e0\u05d9\u05e1\u05d9\u05d5\u05df \u05dc\u05d4\u05d5\u05e1\u05d9\u05e3 \u05d0\u05ea \u05d4\u05de\u05e1\u05de\u05da \u05d4\u05de\u05ea\u05d5\u05d0\u05e8 \u05dc\u05de\u05d8\u05de\u05d5\u05df, \u05d0\u05d1\u05dc \u05d4\u05de\u05e1\u05de\u05da \u05db\u05d1\u05e8 \u05e0\u05de\u05e6\u05d0 \u05d1\u05de\u05d8\u05de\u05d5\u05df. \u05d4\u05e1\u05d9\u05d1\u05d4 \u05dc\u05db\u05da \u05d9\u05db\u05d5\u05dc\u05d4 \u05dc\u05d4\u05d9\u05d5\u05ea \u05d4\u05d7\u05d8\u05d0\u05d4 \u05e9\u05d2\u05d5\u05d9\u05d4 \u05d1\u05d7\u05d9\u05e4\u05d5\u05e9 \u05d4\u05e7\u05d5\u05d3\u05dd \u05d0\u05d5, \u05d1\u05de\u05e7\u05e8\u05d9\u05dd \u05e0\u05d3\u05d9\u05e8\u05d9\u05dd, \u05d4\u05d5\u05e1\u05e4\u05d4 \u05e9\u05dc \u05d4\u05de\u05e1\u05de\u05da \u05e2\u05dc \u05d9\u05d3\u05d9 thread \u05d0\u05d7\u05e8 \u05e9\u05d1\u05d5\u05e6\u05e2\u05d4 \u05de\u05de\u05e9 \u05e2\u05db\u05e9\u05d9\u05d5."
         },
        {"CACHE_COLLISION.ACTION",
         "\u05d0\u05dd \u05d4\u05d3\u05d1\u05e8 \u05e7\u05d5\u05e8\u05d4 \u05dc\u05e2\u05ea\u05d9\u05dd \u05e7\u05e8\u05d5\u05d1\u05d5\u05ea, \u05e4\u05e0\u05d4 \u05dc\u05e9\u05d9\u05e8\u05d5\u05ea\u05d9 \u05d4\u05ea\u05de\u05d9\u05db\u05d4 \u05e9\u05dc Oracle."
         },
        {"CACHE_COLLISION.DOCUMENTED",
         "כן"
         },
        {"CACHE_COLLISION.TYPE",
         "NOTIFICATION"
         },
        {"CACHE_COLLISION.CATEGORY",
         "תוכניתי"
         },
        {"JOCCACHE_FULL", "\u05d0\u05d9 \u05d0\u05e4\u05e9\u05e8 \u05dc\u05d0\u05d7\u05e1\u05df \u05d0\u05ea \u05d4\u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05de\u05e1\u05d5\u05d2 {0} \u05d1\u05de\u05d8\u05de\u05d5\u05df \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8\u05d9 Java \u05db\u05d9\u05d5\u05d5\u05df \u05e9\u05d4\u05de\u05d8\u05de\u05d5\u05df \u05d0\u05d5 \u05d0\u05d6\u05d5\u05e8 \u05d4\u05de\u05d8\u05de\u05d5\u05df \u05de\u05dc\u05d0\u05d9\u05dd"},
        {"JOCCACHE_FULL.MSGID",
         "MDS-11013"
         },
        {"JOCCACHE_FULL.CAUSE",
         "\u05d3\u05d5\u05d5\u05d7 \u05e2\u05dc CacheFullException \u05d0\u05d5 \u05e2\u05dc RegionFullException \u05d1\u05e2\u05ea \u05e0\u05d9\u05e1\u05d9\u05d5\u05df \u05dc\u05d0\u05d7\u05e1\u05df \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05d1\u05de\u05d8\u05de\u05d5\u05df \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 Java."
         },
        {"JOCCACHE_FULL.ACTION",
         "\u05e9\u05e7\u05d5\u05dc \u05dc\u05d4\u05d2\u05d3\u05d9\u05dc \u05d0\u05ea \u05de\u05d8\u05de\u05d5\u05df MDS \u05d4\u05de\u05d5\u05d2\u05d3\u05e8 \u05e2\u05dc \u05d9\u05d3\u05d9 \u05e9\u05d9\u05e0\u05d5\u05d9 \u05d4\u05e2\u05e8\u05da \u05e9\u05dc cache-config \u05d1-adf-config.xml."
         },
        {"JOCCACHE_FULL.DOCUMENTED",
         "כן"
         },
        {"JOCCACHE_FULL.TYPE",
         "NOTIFICATION"
         },
        {"JOCCACHE_FULL.CATEGORY",
         "תצורה"
         },
        {"PURGE_REPOS_DIAGNOSTICS", "\u05d3\u05d9\u05d0\u05d2\u05e0\u05d5\u05e1\u05d8\u05d9\u05e7\u05ea \u05d8\u05d9\u05d4\u05d5\u05e8-\u05de\u05d0\u05d2\u05e8 \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd [auto-purge, partition-name, partition-id, #versions purged]: [{0}, {1}, {2}, {3}]."},
        {"PURGE_REPOS_DIAGNOSTICS.MSGID",
         "MDS-11014"
         },
        {"PURGE_REPOS_DIAGNOSTICS.CAUSE",
         "\u05d4\u05ea\u05d1\u05e6\u05e2 \u05d8\u05d9\u05d4\u05d5\u05e8 \u05d0\u05d5\u05d8\u05d5\u05de\u05d8\u05d9 \u05d1\u05de\u05d7\u05e1\u05df \u05de\u05d8\u05d0\u05d3\u05d8\u05d4."
         },
        {"PURGE_REPOS_DIAGNOSTICS.ACTION",
         "לא נדרשת כל פעולה."
         },
        {"PURGE_REPOS_DIAGNOSTICS.DOCUMENTED",
         "כן"
         },
        {"PURGE_REPOS_DIAGNOSTICS.TYPE",
         "NOTIFICATION"
         },
        {"PURGE_REPOS_DIAGNOSTICS.CATEGORY",
         "אחר"
         },
        {"TEMP_DEFAULT_DTFSTORE_2FSTORE", "\"{0}\" \u05e9\u05d4\u05d5\u05d2\u05d3\u05e8 \u05d1-adf-config.xml \u05dc\u05d0 \u05e0\u05de\u05e6\u05d0 \u05d1\u05e0\u05ea\u05d9\u05d1 \u05d4\u05de\u05d7\u05dc\u05e7\u05d4, \u05e7\u05d5\u05d1\u05e2 \u05d0\u05ea \u05d1\u05e8\u05d9\u05e8\u05ea \u05d4\u05de\u05d7\u05d3\u05dc \u05dc-\"{1}\"."},
        {"TEMP_DEFAULT_DTFSTORE_2FSTORE.MSGID",
         "MDS-11015"
         },
        {"TEMP_DEFAULT_DTFSTORE_2FSTORE.CAUSE",
         "adf-config.xml \u05e9\u05de\u05db\u05d9\u05dc MetadataStore \u05e9\u05dc \u05d6\u05de\u05df \u05e2\u05d9\u05e6\u05d5\u05d1 \u05d4\u05ea\u05d2\u05dc\u05d4 \u05e2\u05dc \u05d9\u05d3\u05d9 \u05ea\u05d4\u05dc\u05d9\u05da \u05d1\u05d6\u05de\u05df \u05e8\u05d9\u05e6\u05d4."
         },
        {"TEMP_DEFAULT_DTFSTORE_2FSTORE.ACTION",
         "לא נדרשת כל פעולה"
         },
        {"TEMP_DEFAULT_DTFSTORE_2FSTORE.TYPE",
         "INFO"
         },
        {"TEMP_DEFAULT_DTFSTORE_2FSTORE.CATEGORY",
         "תצורה"
         },
        {"STARTED_CREATING_FINAL_ARCHIVE", "\u05d4\u05ea\u05d7\u05d9\u05dc\u05d4 \u05d9\u05e6\u05d9\u05e8\u05ea \u05e7\u05d5\u05d1\u05e5 \u05d4\u05d0\u05e8\u05db\u05d9\u05d1 \u05d4\u05e1\u05d5\u05e4\u05d9 \u05d1-{0}."},
        {"STARTED_CREATING_FINAL_ARCHIVE.MSGID",
         "MDS-11017"
         },
        {"STARTED_CREATING_FINAL_ARCHIVE.CAUSE",
         "ArchiveMetadataStore \u05d4\u05d5\u05e4\u05e2\u05dc \u05db\u05d3\u05d9 \u05dc\u05d9\u05e6\u05d5\u05e8 \u05e7\u05d5\u05d1\u05e5 \u05d0\u05e8\u05db\u05d9\u05d1 \u05e1\u05d5\u05e4\u05d9 \u05e9\u05de\u05db\u05d9\u05dc \u05d0\u05ea \u05db\u05dc \u05d4\u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd \u05e9\u05d1\u05d5\u05e6\u05e2\u05d5 \u05e2\u05d3 \u05db\u05d4 \u05d1\u05e7\u05d5\u05d1\u05e5 \u05d4\u05d0\u05e8\u05db\u05d9\u05d1."
         },
        {"STARTED_CREATING_FINAL_ARCHIVE.ACTION",
         "לא נדרשת כל פעולה."
         },
        {"STARTED_CREATING_FINAL_ARCHIVE.DOCUMENTED",
         "כן"
         },
        {"STARTED_CREATING_FINAL_ARCHIVE.TYPE",
         "NOTIFICATION"
         },
        {"STARTED_CREATING_FINAL_ARCHIVE.CATEGORY",
         "אחר"
         },
        {"COMPLETED_CREATING_FINAL_ARCHIVE", "\u05d9\u05e6\u05d9\u05e8\u05ea \u05e7\u05d5\u05d1\u05e5 \u05d4\u05d0\u05e8\u05db\u05d9\u05d1 \u05d4\u05e1\u05d5\u05e4\u05d9 \u05d4\u05e6\u05dc\u05d9\u05d7\u05d4. \u05e7\u05d5\u05d1\u05e5 \u05d4\u05d0\u05e8\u05db\u05d9\u05d1 \u05d6\u05de\u05d9\u05df \u05d1-{0}."},
        {"COMPLETED_CREATING_FINAL_ARCHIVE.MSGID",
         "MDS-11018"
         },
        {"COMPLETED_CREATING_FINAL_ARCHIVE.CAUSE",
         "ArchiveMetadataStore \u05d9\u05e6\u05e8 \u05e7\u05d5\u05d1\u05e5 \u05d0\u05e8\u05db\u05d9\u05d1 \u05e1\u05d5\u05e4\u05d9 \u05e9\u05de\u05db\u05d9\u05dc \u05d0\u05ea \u05db\u05dc \u05d4\u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd \u05e9\u05d1\u05d5\u05e6\u05e2\u05d5 \u05e2\u05d3 \u05db\u05d4 \u05d1\u05e7\u05d5\u05d1\u05e5 \u05d4\u05d0\u05e8\u05db\u05d9\u05d1."
         },
        {"COMPLETED_CREATING_FINAL_ARCHIVE.ACTION",
         "לא נדרשת כל פעולה."
         },
        {"COMPLETED_CREATING_FINAL_ARCHIVE.DOCUMENTED",
         "כן"
         },
        {"COMPLETED_CREATING_FINAL_ARCHIVE.TYPE",
         "NOTIFICATION"
         },
        {"COMPLETED_CREATING_FINAL_ARCHIVE.CATEGORY",
         "אחר"
         },
        {"NONUTF_DEFAULT_CHARSET", "\u05d1\u05e8\u05d9\u05e8\u05ea \u05d4\u05de\u05d7\u05d3\u05dc \u05e9\u05dc CharSet {0} \u05d0\u05d9\u05e0\u05d5 \u05de\u05e2\u05e8\u05db\u05ea \u05ea\u05d5\u05d5\u05d9\u05dd unicode. \u05d9\u05d9\u05ea\u05db\u05df \u05e9\u05e9\u05de\u05d5\u05ea \u05e7\u05d1\u05e6\u05d9\u05dd \u05e2\u05dd \u05ea\u05d5\u05d5\u05d9\u05dd \u05e9\u05d0\u05d9\u05e0\u05dd ASCII \u05dc\u05d0 \u05d9\u05e4\u05e2\u05dc\u05d5 \u05db\u05e6\u05e4\u05d5\u05d9. \u05d1\u05d3\u05d5\u05e7 \u05d4\u05d2\u05d3\u05e8\u05d5\u05ea \u05d0\u05d6\u05d5\u05e8."},
        {"NONUTF_DEFAULT_CHARSET.MSGID",
         "MDS-11019"
         },
        {"NONUTF_DEFAULT_CHARSET.CAUSE",
         "\u05d1\u05e8\u05d9\u05e8\u05ea \u05d4\u05de\u05d7\u05d3\u05dc \u05d1-Java \u05e9\u05dc CharSet \u05de\u05e9\u05de\u05e9 \u05dc\u05d4\u05de\u05e8\u05ea \u05e9\u05de\u05d5\u05ea \u05e7\u05d1\u05e6\u05d9\u05dd \u05dc\u05de\u05d7\u05e8\u05d5\u05d6\u05d5\u05ea Java. \u05db\u05d0\u05e9\u05e8 CharSet \u05d6\u05d4 \u05d4\u05d5\u05d0 \u05e7\u05d9\u05d3\u05d5\u05d3 \u05ea\u05d5 \u05e9\u05d0\u05d9\u05e0\u05d5 unicode, \u05d9\u05d9\u05ea\u05db\u05df \u05e9\u05e9\u05de\u05d5\u05ea \u05d4\u05e7\u05d1\u05e6\u05d9\u05dd \u05d4\u05de\u05db\u05d9\u05dc\u05d9\u05dd \u05ea\u05d5\u05d5\u05d9\u05dd \u05e9\u05d0\u05d9\u05e0\u05dd ASCII \u05dc\u05d0 \u05d9\u05de\u05d5\u05e4\u05d5 \u05d1\u05e6\u05d5\u05e8\u05d4 \u05e0\u05db\u05d5\u05e0\u05d4 \u05dc\u05ea\u05d5\u05d5\u05d9Java."
         },
        {"NONUTF_DEFAULT_CHARSET.ACTION",
         "\u05d1\u05d3\u05d5\u05e7 \u05d0\u05ea \u05d4\u05d2\u05d3\u05e8\u05d5\u05ea \u05de\u05e9\u05ea\u05e0\u05d9 \u05d4\u05e1\u05d1\u05d9\u05d1\u05d4 \u05e9\u05dc \u05d4\u05d0\u05d6\u05d5\u05e8 \u05e2\u05d1\u05d5\u05e8 \u05d4\u05ea\u05d4\u05dc\u05d9\u05da \u05e9\u05de\u05e8\u05d9\u05e5 \u05d0\u05ea \u05d4-JVM, \u05d0\u05e9\u05e8 MDS \u05e8\u05e5 \u05d0\u05dc\u05d9\u05d5 \u05db\u05d3\u05d9 \u05dc\u05d4\u05d1\u05d8\u05d9\u05d7 \u05e9\u05e7\u05d9\u05d3\u05d5\u05d3 UTF \u05e0\u05de\u05e6\u05d0 \u05d1\u05e9\u05d9\u05de\u05d5\u05e9. \u05dc\u05d3\u05d5\u05d2\u05de\u05d4, \u05d9\u05d9\u05ea\u05db\u05df \u05e9\u05d4\u05d2\u05d3\u05e8\u05d5\u05ea LC_ALL \u05d5-LANG \u05d9\u05d4\u05d9\u05d5 \u05e8\u05dc\u05d5\u05d5\u05e0\u05d8\u05d9\u05d5\u05ea."
         },
        {"NONUTF_DEFAULT_CHARSET.DOCUMENTED",
         "כן"
         },
        {"NONUTF_DEFAULT_CHARSET.TYPE",
         "WARNING"
         },
        {"NONUTF_DEFAULT_CHARSET.CATEGORY",
         "תצורה"
         },
        {"INTERMEDIARY_ARCHIVE_NOT_DELETED", "\u05d0\u05d9 \u05d0\u05e4\u05e9\u05e8 \u05dc\u05de\u05d7\u05d5\u05e7 \u05d0\u05ea \u05e7\u05d5\u05d1\u05e5 \u05d0\u05e8\u05db\u05d9\u05d1 \u05d4\u05d1\u05d9\u05e0\u05d9\u05d9\u05dd {0}."},
        {"INTERMEDIARY_ARCHIVE_NOT_DELETED.MSGID",
         "MDS-11020"
         },
        {"INTERMEDIARY_ARCHIVE_NOT_DELETED.CAUSE",
         "\u05d0\u05d9 \u05d0\u05e4\u05e9\u05e8 \u05dc\u05de\u05d7\u05d5\u05e7 \u05d0\u05ea \u05e7\u05d5\u05d1\u05e5 \u05d0\u05e8\u05db\u05d9\u05d1 \u05d4\u05d1\u05d9\u05e0\u05d9\u05d9\u05dd."
         },
        {"INTERMEDIARY_ARCHIVE_NOT_DELETED.ACTION",
         "\u05e0\u05e1\u05d4 \u05dc\u05de\u05d7\u05d5\u05e7 \u05d0\u05ea \u05d4\u05e7\u05d5\u05d1\u05e5 \u05de\u05d7\u05d5\u05e5 \u05dc-MDS."
         },
        {"INTERMEDIARY_ARCHIVE_NOT_DELETED.DOCUMENTED",
         "כן"
         },
        {"INTERMEDIARY_ARCHIVE_NOT_DELETED.TYPE",
         "WARNING"
         },
        {"INTERMEDIARY_ARCHIVE_NOT_DELETED.CATEGORY",
         "אחר"
         },
        {"COMP_CONFIG_NS_MERGED", "Namespace \"{0}\" \u05de\u05ea\u05e6\u05d5\u05e8\u05ea \u05e8\u05db\u05d9\u05d1 MDS \u05d1-{1} \u05de\u05d5\u05d6\u05d2 \u05e2\u05dd \u05d4-namespaces \u05e9\u05d4\u05d5\u05d2\u05d3\u05e8\u05d5 \u05d1\u05e7\u05d5\u05d1\u05e5 adf-config.xml \u05e9\u05dc \u05d4\u05d9\u05d9\u05e9\u05d5\u05dd."},
        {"COMP_CONFIG_NS_MERGED.MSGID",
         "MDS-11021"
         },
        {"COMP_CONFIG_NS_MERGED.CAUSE",
         "Namespaces \u05e9\u05d4\u05d5\u05d2\u05d3\u05e8\u05d5 \u05d1-mds-config.xml \u05de\u05d5\u05d6\u05d2\u05d5 \u05e2\u05dd \u05d4-namespaces \u05e9\u05dc \u05de\u05d7\u05e1\u05df \u05d4\u05de\u05d8\u05d0\u05d3\u05d8\u05d4 \u05e9\u05dc \u05d9\u05e2\u05d3 \u05d4\u05e4\u05e8\u05d9\u05e1\u05d4 \u05d1-adf-config.xml."
         },
        {"COMP_CONFIG_NS_MERGED.ACTION",
         "לא נדרשת כל פעולה"
         },
        {"COMP_CONFIG_NS_MERGED.TYPE",
         "INFO"
         },
        {"COMP_CONFIG_NS_MERGED.CATEGORY",
         "תצורה"
         },
        {"COMP_CONFIG_CL_MERGED", "\u05e9\u05db\u05d1\u05ea \u05d4\u05d4\u05ea\u05d0\u05de\u05d4 \u05d4\u05d0\u05d9\u05e9\u05d9\u05ea \"{0}\" \u05de\u05ea\u05e6\u05d5\u05e8\u05ea \u05e8\u05db\u05d9\u05d1 MDS \u05d1-{1} \u05de\u05d5\u05d6\u05d2\u05d4 \u05e2\u05dd \u05e9\u05db\u05d1\u05d5\u05ea \u05d4\u05d4\u05ea\u05d0\u05de\u05d4 \u05d4\u05d0\u05d9\u05e9\u05d9\u05ea \u05e9\u05d4\u05d5\u05d2\u05d3\u05e8\u05d5 \u05d1-persistence-config \u05e9\u05d1\u05e7\u05d5\u05d1\u05e5 adf-config.xml \u05e9\u05dc \u05d4\u05d9\u05d9\u05e9\u05d5\u05dd."},
        {"COMP_CONFIG_CL_MERGED.MSGID",
         "MDS-11022"
         },
        {"COMP_CONFIG_CL_MERGED.CAUSE",
         "\u05e9\u05db\u05d1\u05d5\u05ea \u05d4\u05d4\u05ea\u05d0\u05de\u05d4 \u05d4\u05d0\u05d9\u05e9\u05d9\u05ea \u05e9\u05d4\u05d5\u05d2\u05d3\u05e8\u05d5 \u05d1-mds-config.xml \u05de\u05d5\u05d6\u05d2\u05d5 \u05e2\u05dd \u05e9\u05db\u05d1\u05d5\u05ea \u05d4\u05d4\u05ea\u05d0\u05de\u05d4 \u05d4\u05d0\u05d9\u05e9\u05d9\u05ea \u05d1-persistence-config \u05e9\u05d1-adf-config.xml."
         },
        {"COMP_CONFIG_CL_MERGED.ACTION",
         "לא נדרשת כל פעולה"
         },
        {"COMP_CONFIG_CL_MERGED.TYPE",
         "INFO"
         },
        {"COMP_CONFIG_CL_MERGED.CATEGORY",
         "תצורה"
         },
        {"TRANSFER_STATUS_UPDATE", "\u05de\u05ea\u05d1\u05e6\u05e2\u05ea \u05d4\u05e2\u05d1\u05e8\u05d4 \u05e9\u05dc \u05d4\u05de\u05e1\u05de\u05da {0}."},
        {"TRANSFER_STATUS_UPDATE.TYPE",
         "TRACE"
         },
        {"TRANSFER_STATUS_UPDATE.CATEGORY",
         "אחר"
         },
        {"DELETE_STATUS_UPDATE", "\u05de\u05ea\u05d1\u05e6\u05e2\u05ea \u05de\u05d7\u05d9\u05e7\u05d4 \u05e9\u05dc \u05d4\u05de\u05e1\u05de\u05da {0}."},
        {"DELETE_STATUS_UPDATE.TYPE",
         "TRACE"
         },
        {"DELETE_STATUS_UPDATE.CATEGORY",
         "אחר"
         },
        {"INVOKE_LISTENER_METHOD", "\"{0}\"::\"{1}\" \u05de\u05d5\u05e4\u05e2\u05dc."},
        {"INVOKE_LISTENER_METHOD.TYPE",
         "TRACE"
         },
        {"INVOKE_LISTENER_METHOD.CATEGORY",
         "אחר"
         },
        {"LISTENER_METHOD_COMPLETED", "\"{0}\"::\"{1}\" \u05d4\u05d5\u05e9\u05dc\u05dd."},
        {"LISTENER_METHOD_COMPLETED.TYPE",
         "TRACE"
         },
        {"LISTENER_METHOD_COMPLETED.CATEGORY",
         "אחר"
         },
        {"EXCEPTION_FLATTENING_SEEDED_DOCS", "\u05d4\u05ea\u05d2\u05dc\u05d5 \u05d7\u05e8\u05d9\u05d2\u05d9\u05dd \u05d1\u05e2\u05ea \u05d9\u05e6\u05d9\u05e8\u05ea \u05e8\u05e9\u05d9\u05de\u05ea \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05de\u05d5\u05d2\u05d3\u05e8\u05d9\u05dd \u05de\u05e8\u05d0\u05e9 \u05dc\u05e4\u05e2\u05d5\u05dc\u05ea \u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 {0}."},
        {"EXCEPTION_FLATTENING_SEEDED_DOCS.TYPE",
         "TRACE"
         },
        {"EXCEPTION_FLATTENING_SEEDED_DOCS.CATEGORY",
         "אחר"
         },
        {"EXCEPTION_FLATTENING_IMPORT_DOCS", "\u05d4\u05ea\u05d2\u05dc\u05d5 \u05d7\u05e8\u05d9\u05d2\u05d9\u05dd \u05d1\u05e2\u05ea \u05d9\u05e6\u05d9\u05e8\u05ea \u05e8\u05e9\u05d9\u05de\u05ea \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05de\u05e9\u05d5\u05d8\u05d7\u05d9\u05dd \u05dc\u05e4\u05e2\u05d5\u05dc\u05ea \u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 {0}."},
        {"EXCEPTION_FLATTENING_IMPORT_DOCS.TYPE",
         "TRACE"
         },
        {"EXCEPTION_FLATTENING_IMPORT_DOCS.CATEGORY",
         "אחר"
         },
        {"POST_LABEL_CREATION_STATUS_UPDATE", "\u05d9\u05d5\u05e6\u05e8 \u05d0\u05ea \u05d4\u05ea\u05d5\u05d5\u05d9\u05ea \u05e9\u05dc\u05d0\u05d7\u05e8-\u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 {0}."},
        {"POST_LABEL_CREATION_STATUS_UPDATE.TYPE",
         "TRACE"
         },
        {"POST_LABEL_CREATION_STATUS_UPDATE.CATEGORY",
         "אחר"
         },
        {"POST_LABEL_CREATION_IGNORED", "\u05ea\u05d5\u05d5\u05d9\u05ea \u05dc\u05d0\u05d7\u05e8 \u05d4\u05e2\u05d1\u05e8\u05d4 {0} \u05dc\u05d0 \u05e0\u05d5\u05e6\u05e8\u05d4 \u05dc\u05d9\u05e6\u05d5\u05d0/\u05d9\u05d1\u05d5\u05d0 \u05e9\u05dc Sandbox."},
        {"POST_LABEL_CREATION_IGNORED.TYPE",
         "TRACE"
         },
        {"POST_LABEL_CREATION_IGNORED.CATEGORY",
         "אחר"
         },
        {"ROLLBACK_SANDBOX_CREATION", "\u05d0\u05e8\u05d2\u05d6 \u05d7\u05d5\u05dc {0} \u05d4\u05d5\u05e9\u05de\u05d3 \u05d1\u05e2\u05ea rollback \u05d1\u05e4\u05e2\u05d5\u05dc\u05ea \u05d9\u05d1\u05d5\u05d0 \u05e9\u05dc Sandbox."},
        {"ROLLBACK_SANDBOX_CREATION.TYPE",
         "TRACE"
         },
        {"ROLLBACK_SANDBOX_CREATION.CATEGORY",
         "אחר"
         },
        {"EXCEPTION_CALCULATING_DOC_CHECKSUM", "\u05d0\u05d9\u05e8\u05e2 \u05d7\u05e8\u05d9\u05d2 \u05d1\u05e2\u05ea \u05d7\u05d9\u05e9\u05d5\u05d1 checksum \u05e9\u05dc \u05d4\u05de\u05e1\u05de\u05da {0}."},
        {"EXCEPTION_CALCULATING_DOC_CHECKSUM.TYPE",
         "TRACE"
         },
        {"EXCEPTION_CALCULATING_DOC_CHECKSUM.CATEGORY",
         "אחר"
         },
        {"DOC_NOT_TRANSFERRED", "\u05d4\u05de\u05e1\u05de\u05da {0} \u05db\u05d1\u05e8 \u05e7\u05d9\u05d9\u05dd \u05d1\u05de\u05d0\u05d2\u05e8 \u05d4\u05d9\u05e2\u05d3 \u05d5\u05ea\u05d5\u05db\u05df \u05e9\u05e0\u05d9 \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d6\u05d4\u05d4. \u05de\u05e1\u05de\u05da \u05d6\u05d4 \u05dc\u05d0 \u05d4\u05d5\u05e2\u05d1\u05e8 \u05d1\u05d2\u05dc\u05dc \u05d4\u05d2\u05d1\u05dc\u05ea \u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 {1}."},
        {"DOC_NOT_TRANSFERRED.TYPE",
         "TRACE"
         },
        {"DOC_NOT_TRANSFERRED.CATEGORY",
         "אחר"
         },
        {"DOC_EXCLUDED_IN_TRANSFER", "\u05de\u05d0\u05d2\u05e8 \u05d4\u05d9\u05e2\u05d3 \u05db\u05d1\u05e8 \u05de\u05db\u05d9\u05dc \u05d0\u05ea \u05d4\u05de\u05e1\u05de\u05da {0} \u05e2\u05dd \u05ea\u05d5\u05db\u05df \u05e9\u05e2\u05d5\u05d3\u05db\u05df \u05e2\u05dc \u05d9\u05d3\u05d9 \u05de\u05e9\u05ea\u05de\u05e9\u05d9\u05dd. \u05d4\u05de\u05e1\u05de\u05da {0} \u05dc\u05d0 \u05de\u05d5\u05e2\u05d1\u05e8 \u05de\u05de\u05d7\u05e1\u05df \u05d4\u05de\u05e7\u05d5\u05e8 \u05db\u05d3\u05d9 \u05dc\u05e9\u05de\u05d5\u05e8 \u05d1\u05de\u05d0\u05d2\u05e8 \u05d4\u05d9\u05e2\u05d3 \u05d0\u05ea \u05d4\u05ea\u05d5\u05db\u05df \u05e9\u05e2\u05d5\u05d3\u05db\u05df \u05e2\u05dc \u05d9\u05d3\u05d9 \u05de\u05e9\u05ea\u05de\u05e9\u05d9\u05dd."},
        {"DOC_EXCLUDED_IN_TRANSFER.TYPE",
         "TRACE"
         },
        {"DOC_EXCLUDED_IN_TRANSFER.CATEGORY",
         "אחר"
         },
        {"EXCEPTION_FLATTENING_NONSEEDED_TUL", "\u05d4\u05ea\u05d2\u05dc\u05d5 \u05d7\u05e8\u05d9\u05d2\u05d9\u05dd \u05d1\u05e2\u05ea \u05d9\u05e6\u05d9\u05e8\u05ea \u05e8\u05e9\u05d9\u05de\u05ea \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e9\u05d0\u05d9\u05e0\u05dd \u05de\u05d5\u05d2\u05d3\u05e8\u05d9\u05dd \u05de\u05e8\u05d0\u05e9 \u05dc\u05ea\u05d1\u05e0\u05d9\u05d5\u05ea \u05de\u05e1\u05de\u05da \u05e0\u05ea\u05d5\u05e0\u05d5\u05ea."},
        {"EXCEPTION_FLATTENING_NONSEEDED_TUL.TYPE",
         "TRACE"
         },
        {"EXCEPTION_FLATTENING_NONSEEDED_TUL.CATEGORY",
         "אחר"
         },
        {"EXCEPTION_VERIFYING_SEEDEDNESS", "\u05d4\u05ea\u05d2\u05dc\u05d4 \u05d7\u05e8\u05d9\u05d2 \u05d1\u05e2\u05ea \u05d0\u05d9\u05de\u05d5\u05ea \u05d4\u05e9\u05ea\u05d9\u05dc\u05d5\u05ea \u05e9\u05dc \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d1\u05e2\u05ea \u05d9\u05e6\u05d9\u05e8\u05ea \u05e8\u05e9\u05d9\u05de\u05ea \u05d9\u05d7\u05d9\u05d3\u05d5\u05ea \u05d4\u05e2\u05d1\u05e8\u05d4."},
        {"EXCEPTION_VERIFYING_SEEDEDNESS.TYPE",
         "TRACE"
         },
        {"EXCEPTION_VERIFYING_SEEDEDNESS.CATEGORY",
         "אחר"
         },
        {"PROBABLE_CUSTOMER_UPDATED_DOC", "\u05d4\u05de\u05e1\u05de\u05da {0} \u05dc\u05d0 \u05e0\u05de\u05e6\u05d0 \u05d1\u05de\u05d0\u05d2\u05e8 \u05d4\u05d9\u05e2\u05d3 \u05d1\u05e6\u05d9\u05e8\u05d5\u05e3 \u05e9\u05d5\u05e9\u05dc\u05ea \u05d9\u05d5\u05d7\u05e1\u05d9\u05df MAR \u05d4\u05e0\u05d5\u05db\u05d7\u05d9\u05ea. \u05d9\u05ea\u05db\u05df \u05e9\u05d6\u05d4\u05d5 \u05de\u05e1\u05de\u05da \u05d7\u05d3\u05e9 \u05e9\u05e0\u05e4\u05e8\u05e1 \u05d0\u05d5 \u05de\u05e1\u05de\u05da \u05d1\u05de\u05d0\u05d2\u05e8 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05e9\u05e2\u05d5\u05d3\u05db\u05df \u05e2\u05dc \u05d9\u05d3\u05d9 \u05de\u05e9\u05ea\u05de\u05e9."},
        {"PROBABLE_CUSTOMER_UPDATED_DOC.TYPE",
         "TRACE"
         },
        {"PROBABLE_CUSTOMER_UPDATED_DOC.CATEGORY",
         "אחר"
         },
        {"TUL_RESTRICTED_DOC", "\u05d4\u05de\u05e1\u05de\u05da {0} \u05dc\u05d0 \u05d9\u05ea\u05d5\u05d5\u05e1\u05e3 \u05dc-TransferUnitList \u05db\u05d9\u05d5\u05d5\u05df \u05e9\u05d4\u05de\u05e1\u05de\u05da \u05de\u05d5\u05d2\u05d1\u05dc \u05d1\u05e4\u05e2\u05d5\u05dc\u05ea \u05d4\u05e2\u05d1\u05e8\u05ea MDS."},
        {"TUL_RESTRICTED_DOC.TYPE",
         "TRACE"
         },
        {"TUL_RESTRICTED_DOC.CATEGORY",
         "אחר"
         },
        {"MDS_CONFIG_LOADED", "\u05e0\u05d8\u05e2\u05e0\u05d4 \u05ea\u05e6\u05d5\u05e8\u05ea MDS: {1} "},
        {"MDS_CONFIG_LOADED.TYPE",
         "TRACE"
         },
        {"MDS_CONFIG_LOADED.CATEGORY",
         "אחר"
         },
        {"REL_FILE_LOCATION", "\u05de\u05d9\u05e7\u05d5\u05dd \u05e7\u05d5\u05d1\u05e5 \u05d9\u05d7\u05e1\u05d9 \u05dc\u05ea\u05e6\u05d5\u05e8\u05ea MDS \u05d6\u05d5: {0} "},
        {"REL_FILE_LOCATION.TYPE",
         "TRACE"
         },
        {"REL_FILE_LOCATION.CATEGORY",
         "אחר"
         },
        {"ADF_CONFIG_LOADED", "\u05e0\u05d8\u05e2\u05e0\u05d4 \u05ea\u05e6\u05d5\u05e8\u05d4 MDS \u05de-{0}: {1} "},
        {"ADF_CONFIG_LOADED.TYPE",
         "TRACE"
         },
        {"ADF_CONFIG_LOADED.CATEGORY",
         "אחר"
         },
        {"MDS_COMPONENT_CONFIG_LOADED", "\u05e0\u05d8\u05e2\u05e0\u05d4 \u05ea\u05e6\u05d5\u05e8\u05d4 \u05e8\u05db\u05d9\u05d1 MDS \u05de-{0} : {1} "},
        {"MDS_COMPONENT_CONFIG_LOADED.TYPE",
         "TRACE"
         },
        {"MDS_COMPONENT_CONFIG_LOADED.CATEGORY",
         "אחר"
         },
        {"MSSTORE_IN_CONNECTIONS_XML", "\u05e0\u05de\u05e6\u05d0\u05d4 \u05d4\u05d2\u05d3\u05e8\u05ea \u05de\u05d7\u05e1\u05df \u05de\u05d8\u05d0\u05d3\u05d8\u05d4 \u05d1\u05e7\u05d5\u05d1\u05e5 connections.xml: {0} "},
        {"MSSTORE_IN_CONNECTIONS_XML.TYPE",
         "TRACE"
         },
        {"MSSTORE_IN_CONNECTIONS_XML.CATEGORY",
         "אחר"
         },
        {"CUST_CLASS_LOADED", "\u05e0\u05d8\u05e2\u05e0\u05d4 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4 \u05de\u05d7\u05dc\u05e7\u05ea \u05e7\u05e1\u05d8\u05d5\u05de\u05d9\u05d6\u05e6\u05d9\u05d4: {0} "},
        {"CUST_CLASS_LOADED.TYPE",
         "TRACE"
         },
        {"CUST_CLASS_LOADED.CATEGORY",
         "אחר"
         },
        {"METADATASTORE_MAPPING", "Namespace \"{0}\" \u05de\u05d5\u05e4\u05d4 \u05d0\u05dc {1} "},
        {"METADATASTORE_MAPPING.TYPE",
         "TRACE"
         },
        {"METADATASTORE_MAPPING.CATEGORY",
         "אחר"
         },
        {"PERSIST_CUST_AS_STREAMED", "\u05d4\u05ea\u05d0\u05de\u05d5\u05ea \u05d0\u05d9\u05e9\u05d9\u05d5\u05ea \u05e9\u05e0\u05d5\u05e6\u05e8\u05d5 \u05dc\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e9\u05d0\u05d9\u05e0\u05dd \u05ea\u05d5\u05d0\u05de\u05d9\u05dd \u05dc\u05ea\u05e6\u05d5\u05e8\u05d4 \u05e9\u05d4\u05d5\u05d2\u05d3\u05e8\u05d4 \u05d1-\"content-config\" \u05e9\u05dc \u05ea\u05e6\u05d5\u05e8\u05ea \u05d4\u05d9\u05d9\u05e9\u05d5\u05dd \u05d9\u05d9\u05e7\u05d1\u05e2\u05d5 \u05db\u05de\u05d5\u05d6\u05e8\u05de\u05d9\u05dd."},
        {"PERSIST_CUST_AS_STREAMED.TYPE",
         "TRACE"
         },
        {"PERSIST_CUST_AS_STREAMED.CATEGORY",
         "תצורה"
         },
        {"SYSTEM_PROPERTY_SET", "\u05de\u05d0\u05e4\u05d9\u05d9\u05df \u05d4\u05de\u05e2\u05e8\u05db\u05ea \"{0}\" \u05de\u05d5\u05d2\u05d3\u05e8 \u05db-\"{1}\"."},
        {"SYSTEM_PROPERTY_SET.TYPE",
         "TRACE"
         },
        {"SYSTEM_PROPERTY_SET.CATEGORY",
         "תצורה"
         },
        {"CONFIG_MISSING_CONTENT_OPTIONS", "\u05d4\u05d0\u05dc\u05de\u05e0\u05d8 '\u05d0\u05e4\u05e9\u05e8\u05d5\u05d9\u05d5\u05ea \u05ea\u05d5\u05db\u05df' \u05d7\u05e1\u05e8 \u05db\u05d1\u05df \u05e9\u05dc \u05d0\u05dc\u05de\u05e0\u05d8 '\u05d4\u05ea\u05d0\u05de\u05d4' \u05d1\u05ea\u05e6\u05d5\u05e8\u05ea \u05d4\u05ea\u05d5\u05db\u05df \u05e9\u05dc \u05ea\u05e6\u05d5\u05e8\u05ea \u05d4\u05d9\u05d9\u05e9\u05d5\u05dd. \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05ea\u05ea\u05e2\u05dc\u05dd \u05de\u05d0\u05dc\u05de\u05e0\u05d8 '\u05d4\u05ea\u05d0\u05de\u05d4' \u05d4\u05de\u05e7\u05d1\u05d9\u05dc."},
        {"CONFIG_MISSING_CONTENT_OPTIONS.TYPE",
         "TRACE"
         },
        {"CONFIG_MISSING_CONTENT_OPTIONS.CATEGORY",
         "תצורה"
         },
        {"JDBCCTX_USERNAME", "\u05e9\u05dd \u05de\u05e9\u05ea\u05de\u05e9 "},
        {"JDBCCTX_USERNAME.TYPE",
         "TRACE"
         },
        {"JDBCCTX_USERNAME.CATEGORY",
         "אחר"
         },
        {"JDBCCTX_URL", "JDBC URL"},
        {"JDBCCTX_URL.TYPE",
         "TRACE"
         },
        {"JDBCCTX_URL.CATEGORY",
         "אחר"
         },
        {"JNDICTX_LOC", "\u05de\u05d9\u05e7\u05d5\u05dd JNDI"},
        {"JNDICTX_LOC.TYPE",
         "TRACE"
         },
        {"JNDICTX_LOC.CATEGORY",
         "אחר"
         },
        {"DBSTORE_CONN", "\u05d7\u05d9\u05d1\u05d5\u05e8 \u05de\u05d0\u05d2\u05e8 MDS"},
        {"DBSTORE_CONN.TYPE",
         "TRACE"
         },
        {"DBSTORE_CONN.CATEGORY",
         "אחר"
         },
        {"FILESTORE_XMLPATH", "\u05e0\u05ea\u05d9\u05d1 \u05de\u05d8\u05d0\u05d3\u05d8\u05d4"},
        {"FILESTORE_XMLPATH.TYPE",
         "TRACE"
         },
        {"FILESTORE_XMLPATH.CATEGORY",
         "אחר"
         },
        {"CPSTORE_CLASSPATH", "\u05e0\u05ea\u05d9\u05d1 \u05de\u05d7\u05dc\u05e7\u05d4"},
        {"CPSTORE_CLASSPATH.TYPE",
         "TRACE"
         },
        {"CPSTORE_CLASSPATH.CATEGORY",
         "אחר"
         },
        {"DIR_PATH", "\u05e0\u05ea\u05d9\u05d1 \u05e1\u05e4\u05e8\u05d9\u05d9\u05d4"},
        {"DIR_PATH.TYPE",
         "TRACE"
         },
        {"FILDIR_PATH.CATEGORY",
         "אחר"
         },
        {"TEMP_FILE_DIR_CREATED", "\u05e0\u05d5\u05e6\u05e8\u05d4 \u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4 \u05d4\u05d6\u05de\u05e0\u05d9\u05ea {0} \u05dc-ArchiveMetadataStore \u05db\u05d3\u05d9 \u05dc\u05e2\u05e7\u05d5\u05d1 \u05d0\u05d7\u05e8 \u05d4\u05e2\u05d3\u05db\u05d5\u05e0\u05d9\u05dd \u05e9\u05d1\u05d5\u05e6\u05e2\u05d5 \u05d1\u05e7\u05d5\u05d1\u05e5 \u05d4\u05d0\u05e8\u05db\u05d9\u05d1."},
        {"TEMP_FILE_DIR_CREATED.TYPE",
         "TRACE"
         },
        {"TEMP_FILE_DIR_CREATED.CATEGORY",
         "אחר"
         },
        {"TEMP_FILE_DIR_DELETED", "\u05e0\u05de\u05d7\u05e7\u05d4 \u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4 \u05d4\u05d6\u05de\u05e0\u05d9\u05ea {0} \u05e9\u05e0\u05d5\u05e6\u05e8\u05d4 \u05dc-ArchiveMetadataStore \u05db\u05d3\u05d9 \u05dc\u05e2\u05e7\u05d5\u05d1 \u05d0\u05d7\u05e8 \u05d4\u05e2\u05d3\u05db\u05d5\u05e0\u05d9\u05dd \u05e9\u05d1\u05d5\u05e6\u05e2\u05d5 \u05d1\u05e7\u05d5\u05d1\u05e5 \u05d4\u05d0\u05e8\u05db\u05d9\u05d1."},
        {"TEMP_FILE_DIR_DELETED.TYPE",
         "TRACE"
         },
        {"TEMP_FILE_DIR_DELETED.CATEGORY",
         "אחר"
         },
        {"OPEN_ARCHIVE_OUTPUT_STREAM", "\u05e4\u05d5\u05ea\u05d7 \u05d6\u05e8\u05dd \u05e4\u05dc\u05d8 \u05e9\u05dc \u05d0\u05e8\u05db\u05d9\u05d1. \u05db\u05dc \u05d4\u05db\u05ea\u05d9\u05d1\u05d5\u05ea \u05d9\u05d9\u05e9\u05de\u05e8\u05d5 \u05d9\u05e9\u05d9\u05e8\u05d5\u05ea \u05d1\u05e7\u05d5\u05d1\u05e5 \u05d4\u05d0\u05e8\u05db\u05d9\u05d1 {0}."},
        {"OPEN_ARCHIVE_OUTPUT_STREAM.TYPE",
         "TRACE"
         },
        {"OPEN_ARCHIVE_OUTPUT_STREAM.CATEGORY",
         "אחר"
         },
        {"CLOSE_ARCHIVE_OUTPUT_STREAM", "\u05e1\u05d5\u05d2\u05e8 \u05d0\u05ea \u05d6\u05e8\u05dd \u05d4\u05e4\u05dc\u05d8 \u05e9\u05dc \u05e7\u05d5\u05d1\u05e5 \u05d4\u05d0\u05e8\u05db\u05d9\u05d1 {0}. \u05de\u05e2\u05ea\u05d4 \u05d5\u05d4\u05dc\u05d0\u05d4, \u05d9\u05ea\u05d1\u05e6\u05e2 \u05de\u05e2\u05e7\u05d1 \u05d0\u05d7\u05e8 \u05db\u05dc \u05d4\u05db\u05ea\u05d9\u05d1\u05d5\u05ea \u05d1\u05de\u05d7\u05e1\u05df \u05e7\u05d1\u05e6\u05d9\u05dd \u05d6\u05de\u05e0\u05d9."},
        {"CLOSE_ARCHIVE_OUTPUT_STREAM.TYPE",
         "TRACE"
         },
        {"CLOSE_ARCHIVE_OUTPUT_STREAM.CATEGORY",
         "אחר"
         },
        {"GET_MDSINSTANCE", "\u05de\u05d1\u05d9\u05d0 MDSInstance \u05d1\u05e9\u05dd {0}. \u05d4\u05d5\u05d7\u05d6\u05e8 {1}"},
        {"GET_MDSINSTANCE.TYPE",
         "TRACE"
         },
        {"GET_MDSINSTANCE.CATEGORY",
         "אחר"
         },
        {"GET_OR_CREATE_MDSINSTANCE", "\u05de\u05d1\u05d9\u05d0 \u05d0\u05d5 \u05d9\u05d5\u05e6\u05e8 MDSInstance \u05d1\u05e9\u05dd {0}. \u05d4\u05d5\u05d7\u05d6\u05e8 {1}"},
        {"GET_OR_CREATE_MDSINSTANCE.TYPE",
         "TRACE"
         },
        {"GET_OR_CREATE_MDSINSTANCE.CATEGORY",
         "אחר"
         },
        {"CREATE_MDSINSTANCE", "\u05e0\u05d5\u05e6\u05e8 MDSInstance {0} \u05e2\u05dd \u05d4\u05e4\u05e8\u05de\u05d8\u05e8\u05d9\u05dd [Name, turnOffCaching] = [\"{1}\", \"{2}\"]"},
        {"CREATE_MDSINSTANCE.TYPE",
         "TRACE"
         },
        {"CREATE_MDSINSTANCE.CATEGORY",
         "אחר"
         },
        {"RELEASE_MDSINSTANCE", "\u05e9\u05d5\u05d7\u05e8\u05e8 MDSInstance {0} \u05d1\u05e9\u05dd {1}"},
        {"RELEASE_MDSINSTANCE.TYPE",
         "TRACE"
         },
        {"RELEASE_MDSINSTANCE.CATEGORY",
         "אחר"
         },
        {"CREATE_MDSSESSION", "\u05d9\u05d5\u05e6\u05e8 MDSSession \u05d1\u05d0\u05de\u05e6\u05e2\u05d5\u05ea MDSInstance {0} \u05e2\u05dd \u05d0\u05e4\u05e9\u05e8\u05d5\u05d9\u05d5\u05ea \u05de\u05d5\u05e9\u05d1 \u05e2\u05d1\u05d5\u05d3\u05d4 [\u05e8\u05de\u05ea \u05d1\u05d9\u05d3\u05d5\u05d3, \u05d0\u05d6\u05d5\u05e8, versionCreatorName] = [\"{1}\", \"{2}\", \"{3}\"]"},
        {"CREATE_MDSSESSION.TYPE",
         "TRACE"
         },
        {"CREATE_MDSSESSION.CATEGORY",
         "אחר"
         },
        {"GET_MO", "\u05de\u05d1\u05d9\u05d0 \u05d0\u05ea MetadataObject : \"{0}\""},
        {"GET_MO.MSGID",
         "MDS-11005"
         },
        {"GET_MO.TYPE",
         "TRACE"
         },
        {"GET_MO.CATEGORY",
         "אחר"
         },
        {"RELEASE_TENANTMDSINSTANCE", "\u05e9\u05d5\u05d7\u05e8\u05e8 TenantMDSInstance {0} \u05d1\u05e9\u05dd {1} \u05e2\u05dd TenantID {2}"},
        {"RELEASE_TENANTMDSINSTANCE.TYPE",
         "TRACE"
         },
        {"RELEASE_TENANTMDSINSTANCE.CATEGORY",
         "אחר"
         },
        {"PERF_CREATE_SESSION_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d9\u05e6\u05d9\u05e8\u05ea \u05de\u05d5\u05e9\u05d1"},
        {"PERF_CREATE_SESSION_DESC.TYPE",
         "TRACE"
         },
        {"PERF_CREATE_SESSION_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_CANCEL_CHANGES_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d1\u05d9\u05d8\u05d5\u05dc \u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd"},
        {"PERF_CANCEL_CHANGES_DESC.TYPE",
         "TRACE"
         },
        {"PERF_CANCEL_CHANGES_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_FLUSH_CHANGES_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05e8\u05d9\u05e7\u05d5\u05df \u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd"},
        {"PERF_FLUSH_CHANGES_DESC.TYPE",
         "TRACE"
         },
        {"PERF_FLUSH_CHANGES_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_MO_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d4\u05d1\u05d0\u05ea MO"},
        {"PERF_GET_MO_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_MO_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_MO_MISS_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d4\u05d1\u05d0\u05ea MO \u05e9\u05d0\u05d9\u05e0\u05d5 \u05e7\u05d9\u05d9\u05dd"},
        {"PERF_GET_MO_MISS_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_MO_MISS_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_MO_MISS_COUNT_DESC", "\u05de\u05e1\u05e4\u05e8 \u05d4\u05e7\u05e8\u05d9\u05d0\u05d5\u05ea \u05dc\u05d4\u05d1\u05d0\u05ea MO \u05e9\u05d0\u05d9\u05e0\u05d5 \u05e7\u05d9\u05d9\u05dd"},
        {"PERF_GET_MO_MISS_COUNT_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_MO_MISS_COUNT_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_MUTABLE_MO_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d4\u05d1\u05d0\u05ea MO \u05e0\u05d9\u05ea\u05df \u05dc\u05e9\u05d9\u05e0\u05d5\u05d9"},
        {"PERF_GET_MUTABLE_MO_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_MUTABLE_MO_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_RESOURCES_DESC", "\u05de\u05e1\u05e4\u05e8 \u05d4\u05d4\u05e4\u05e2\u05dc\u05d5\u05ea \u05e9\u05dc ClassLoader.getResources \u05de\u05ea\u05d5\u05da MOResolver"},
        {"PERF_GET_RESOURCES_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_RESOURCES_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_MOS_DESC", "\u05d4\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d4\u05d1\u05d0\u05ea \u05e7\u05d1\u05d5\u05e6\u05d4 \u05e9\u05dc MetadataObjects \u05d1\u05d0\u05de\u05e6\u05e2\u05d5\u05ea MOResolver"},
        {"PERF_GET_MOS_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_MOS_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_MO_URL_DESC", "\u05d4\u05d6\u05de\u05df \u05d4\u05d3\u05e8\u05d5\u05e9 \u05db\u05d3\u05d9 \u05dc\u05d4\u05d1\u05d9\u05d0 MetadataObject \u05d1\u05d0\u05de\u05e6\u05e2\u05d5\u05ea \u05d4-MOResolver \u05d5\u05d4-URL \u05e9\u05dc \u05d4\u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8"},
        {"PERF_GET_MO_URL_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_MO_URL_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_MELEMENT_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d4\u05d1\u05d0\u05ea MElement"},
        {"PERF_GET_MELEMENT_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_MELEMENT_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_CUST_CLASS_LIST_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d4\u05d1\u05d0\u05ea \u05e8\u05e9\u05d9\u05de\u05ea \u05de\u05d7\u05dc\u05e7\u05d5\u05ea \u05e7\u05e1\u05d8\u05d5\u05de\u05d9\u05d6\u05e6\u05d9\u05d4"},
        {"PERF_GET_CUST_CLASS_LIST_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_CUST_CLASS_LIST_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_CUST_CLASS_LIST_COUNT_DESC", "\u05de\u05e1\u05e4\u05e8 \u05d4\u05e7\u05e8\u05d9\u05d0\u05d5\u05ea \u05dc\u05d4\u05d1\u05d0\u05ea \u05e8\u05e9\u05d9\u05de\u05ea \u05de\u05d7\u05dc\u05e7\u05d5\u05ea \u05e7\u05e1\u05d8\u05d5\u05de\u05d9\u05d6\u05e6\u05d9\u05d4"},
        {"PERF_GET_CUST_CLASS_LIST_COUNT_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_CUST_CLASS_LIST_COUNT_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_LAYERED_CACHE_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d4\u05d1\u05d0\u05d4 \u05de\u05de\u05d8\u05de\u05d5\u05df \u05e2\u05e9\u05d5\u05d9 \u05e9\u05db\u05d1\u05d5\u05ea"},
        {"PERF_GET_LAYERED_CACHE_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_LAYERED_CACHE_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_EXECUTE_BUILDER_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d4\u05e4\u05e2\u05dc\u05ea builder"},
        {"PERF_EXECUTE_BUILDER_DESC.TYPE",
         "TRACE"
         },
        {"PERF_EXECUTE_BUILDER_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_EXECUTE_BUILDER_COUNT_DESC", "\u05de\u05e1\u05e4\u05e8 \u05d4\u05e4\u05e2\u05de\u05d9\u05dd \u05e9\u05d4\u05d1\u05d5\u05e0\u05d4 \u05d1\u05d5\u05e6\u05e2."},
        {"PERF_EXECUTE_BUILDER_COUNT_DESC.TYPE",
         "TRACE"
         },
        {"PERF_EXECUTE_BUILDER_COUNT_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_CHECK_DOCUMENTS_DESC", "\u05d4\u05d6\u05de\u05df \u05d4\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d1\u05d3\u05d9\u05e7\u05ea \u05d4\u05e7\u05d9\u05d5\u05dd \u05e9\u05dc \u05de\u05e1\u05de\u05da \u05d0\u05d7\u05d3 \u05d0\u05d5 \u05db\u05de\u05d4 \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d1\u05de\u05d7\u05e1\u05df"},
        {"PERF_CHECK_DOCUMENTS_DESC.TYPE",
         "TRACE"
         },
        {"PERF_CHECK_DOCUMENTS_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_CREATE_DOCUMENT_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d9\u05e6\u05d9\u05e8\u05ea \u05de\u05e1\u05de\u05da \u05d1\u05de\u05d7\u05e1\u05df"},
        {"PERF_CREATE_DOCUMENT_DESC.TYPE",
         "TRACE"
         },
        {"PERF_CREATE_DOCUMENT_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_DELETE_DOCUMENT_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05de\u05d7\u05d9\u05e7\u05ea \u05de\u05e1\u05de\u05da \u05de\u05d4\u05de\u05d7\u05e1\u05df"},
        {"PERF_DELETE_DOCUMENT_DESC.TYPE",
         "TRACE"
         },
        {"PERF_DELETE_DOCUMENT_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_DOCUMENT_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d4\u05d1\u05d0\u05ea \u05de\u05e1\u05de\u05da \u05de\u05d4\u05de\u05d7\u05e1\u05df"},
        {"PERF_GET_DOCUMENT_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_DOCUMENT_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_DOCUMENT_COUNT_DESC", "\u05de\u05e1\u05e4\u05e8 \u05d4\u05e7\u05e8\u05d9\u05d0\u05d5\u05ea \u05dc\u05d4\u05d1\u05d0\u05ea \u05de\u05e1\u05de\u05da \u05de\u05d4\u05de\u05d7\u05e1\u05df"},
        {"PERF_GET_DOCUMENT_COUNT_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_DOCUMENT_COUNT_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_READ_DOCUMENT_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05e7\u05e8\u05d9\u05d0\u05ea \u05d4\u05ea\u05d5\u05db\u05df \u05e9\u05dc \u05de\u05e1\u05de\u05da \u05de\u05d4\u05de\u05d7\u05e1\u05df"},
        {"PERF_READ_DOCUMENT_DESC.TYPE",
         "TRACE"
         },
        {"PERF_READ_DOCUMENT_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_RENAME_DOCUMENT_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05e9\u05d9\u05e0\u05d5\u05d9 \u05e9\u05dd \u05e9\u05dc \u05de\u05e1\u05de\u05da \u05d1\u05de\u05d7\u05e1\u05df"},
        {"PERF_RENAME_DOCUMENT_DESC.TYPE",
         "TRACE"
         },
        {"PERF_RENAME_DOCUMENT_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_SAVE_DOCUMENT_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05e9\u05de\u05d9\u05e8\u05ea \u05de\u05e1\u05de\u05da \u05d1\u05de\u05d7\u05e1\u05df"},
        {"PERF_SAVE_DOCUMENT_DESC.TYPE",
         "TRACE"
         },
        {"PERF_SAVE_DOCUMENT_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_WRITE_DOCUMENT_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05db\u05ea\u05d9\u05d1\u05ea \u05de\u05e1\u05de\u05da \u05d1\u05de\u05d7\u05e1\u05df"},
        {"PERF_WRITE_DOCUMENT_DESC.TYPE",
         "TRACE"
         },
        {"PERF_WRITE_DOCUMENT_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_EXECUTE_QUERY_DESC", "\u05d6\u05de\u05df \u05dc\u05d1\u05d9\u05e6\u05d5\u05e2 \u05e9\u05d0\u05d9\u05dc\u05ea\u05d4"},
        {"PERF_EXECUTE_QUERY_DESC.TYPE",
         "TRACE"
         },
        {"PERF_EXECUTE_QUERY_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_CALC_LAST_MODIFIED_DESC", "\u05d6\u05de\u05df \u05dc\u05d7\u05d9\u05e9\u05d5\u05d1 \u05de\u05d5\u05e2\u05d3 \u05d4\u05e2\u05d3\u05db\u05d5\u05df \u05d4\u05d0\u05d7\u05e8\u05d5\u05df"},
        {"PERF_CALC_LAST_MODIFIED_DESC.TYPE",
         "TRACE"
         },
        {"PERF_CALC_LAST_MODIFIED_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_REL_DEFS_DESC", "\u05d6\u05de\u05df \u05dc\u05d0\u05d9\u05e1\u05d5\u05e3 \u05d4\u05d2\u05d3\u05e8\u05d5\u05ea \u05e7\u05e9\u05e8\u05d9\u05dd"},
        {"PERF_GET_REL_DEFS_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_REL_DEFS_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_XML_INPUT_STREAM_DESC", "\u05d6\u05de\u05df \u05dc-getXMLInputStream"},
        {"PERF_GET_XML_INPUT_STREAM_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_XML_INPUT_STREAM_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_BEAN_DESC", "\u05d6\u05de\u05df \u05dc\u05d4\u05d1\u05d0\u05ea Bean"},
        {"PERF_GET_BEAN_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_BEAN_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GET_DOM_DOCUMENT_DESC", "\u05d6\u05de\u05df \u05dc\u05d4\u05d1\u05d0\u05ea \u05de\u05e1\u05de\u05da DOM"},
        {"PERF_GET_DOM_DOCUMENT_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GET_DOM_DOCUMENT_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_CACHE_HIT_DESC", "\u05de\u05e1\u05e4\u05e8 \u05e4\u05d2\u05d9\u05e2\u05d5\u05ea \u05d1\u05de\u05d8\u05de\u05d5\u05df"},
        {"PERF_CACHE_HIT_DESC.TYPE",
         "TRACE"
         },
        {"PERF_CACHE_HIT_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_CACHE_MISS_DESC", "\u05de\u05e1\u05e4\u05e8 \u05d4\u05d7\u05d8\u05d0\u05d5\u05ea \u05de\u05d8\u05de\u05d5\u05df"},
        {"PERF_CACHE_MISS_DESC.TYPE",
         "TRACE"
         },
        {"PERF_CACHE_MISS_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_COMMIT_DESC", "\u05d6\u05de\u05df \u05e0\u05d3\u05e8\u05e9 \u05dc\u05d1\u05d9\u05e6\u05d5\u05e2 commit \u05dc\u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd"},
        {"PERF_COMMIT_DESC.TYPE",
         "TRACE"
         },
        {"PERF_COMMIT_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_PURGE_METADATA_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05e0\u05d9\u05e7\u05d5\u05d9 \u05de\u05d0\u05d2\u05e8 \u05e9\u05dc \u05de\u05e1\u05d3 \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd"},
        {"PERF_PURGE_METADATA_DESC.TYPE",
         "TRACE"
         },
        {"PERF_PURGE_METADATA_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_GETLASTMODIFIED_DESC", "\u05de\u05e1\u05e4\u05e8 \u05d4\u05e7\u05e8\u05d9\u05d0\u05d5\u05ea \u05d4\u05e4\u05d9\u05d6\u05d9\u05d5\u05ea \u05dc-getLastModified \u05d1\u05de\u05e9\u05d0\u05d1."},
        {"PERF_GETLASTMODIFIED_DESC.TYPE",
         "TRACE"
         },
        {"PERF_GETLASTMODIFIED_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_QRY_STORECHANGES_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d7\u05d9\u05e4\u05d5\u05e9 \u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd \u05d1-DBMetadataStore \u05d1\u05d9\u05df \u05e9\u05ea\u05d9 \u05d8\u05e8\u05e0\u05d6\u05d0\u05e7\u05e6\u05d9\u05d5\u05ea."},
        {"PERF_QRY_STORECHANGES_DESC.TYPE",
         "TRACE"
         },
        {"PERF_QRY_STORECHANGES_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_QRY_CHANGES_CN_TO_TIP_DESC", "\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d7\u05d9\u05e4\u05d5\u05e9 \u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd \u05d1-DBMetadataStore \u05d1\u05d9\u05df \u05d8\u05e8\u05e0\u05d6\u05d0\u05e7\u05e6\u05d9\u05d4 \u05d5\u05e2\u05e6\u05d4."},
        {"PERF_QRY_CHANGES_CN_TO_TIP_DESC.TYPE",
         "TRACE"
         },
        {"PERF_QRY_CHANGES_CN_TO_TIP_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_QRY_STORE_COMMIT_NO_DESC", "\u05de\u05e1\u05e4\u05e8 \u05d4\u05e9\u05d0\u05d9\u05dc\u05ea\u05d5\u05ea \u05dc\u05d7\u05d9\u05e4\u05d5\u05e9 \u05de\u05e1\u05e4\u05e8 commit \u05d1-DBMetadataStore."},
        {"PERF_QRY_STORE_COMMIT_NO_DESC.TYPE",
         "TRACE"
         },
        {"PERF_QRY_STORE_COMMIT_NO_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_QRY_CHECKSUMS_DESC", "\u05d4\u05d6\u05de\u05df \u05e9\u05e0\u05d3\u05e8\u05e9 \u05dc\u05d1\u05d9\u05e6\u05d5\u05e2 \u05e9\u05d0\u05d9\u05dc\u05ea\u05d0 \u05e2\u05dc checksums \u05e9\u05dc \u05ea\u05d5\u05db\u05df"},
        {"PERF_QRY_CHECKSUMS_DESC.TYPE",
         "TRACE"
         },
        {"PERF_QRY_CHECKSUMS_DESC.CATEGORY",
         "ביצועים"
         },
        {"PERF_MESSAGES_RECEIVED", "\u05de\u05e1\u05e4\u05e8 \u05d4\u05d4\u05d5\u05d3\u05e2\u05d5\u05ea \u05e2\u05dc \u05e9\u05d9\u05e0\u05d5\u05d9 \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05de\u05e8\u05d7\u05d5\u05e7."},
        {"PERF_MESSAGES_RECEIVED.TYPE",
         "TRACE"
         },
        {"PERF_MESSAGES_RECEIVED.CATEGORY",
         "ביצועים"
         },
        {"PERF_OUT_OF_SEQ_MESSAGES_RECEIVED", "\u05de\u05e1\u05e4\u05e8 \u05d4\u05d4\u05d5\u05d3\u05e2\u05d5\u05ea \u05e2\u05dc \u05e9\u05d9\u05e0\u05d5\u05d9 \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05de\u05e8\u05d7\u05d5\u05e7, \u05e9\u05d0\u05d9\u05e0\u05dd \u05d1\u05e8\u05e6\u05e3."},
        {"PERF_OUT_OF_SEQ_MESSAGES_RECEIVED.TYPE",
         "TRACE"
         },
        {"PERF_OUT_OF_SEQ_MESSAGES_RECEIVED.CATEGORY",
         "ביצועים"
         },
        {"PERF_OUT_OF_SEQ_MESSAGES_DISCARDED", "\u05de\u05e1\u05e4\u05e8 \u05d4\u05d4\u05d5\u05d3\u05e2\u05d5\u05ea \u05e2\u05dc \u05e9\u05d9\u05e0\u05d5\u05d9\u05d9 \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05de\u05e8\u05d7\u05d5\u05e7 \u05e9\u05d0\u05d9\u05e0\u05dd \u05d1\u05e8\u05e6\u05e3, \u05e9\u05d1\u05d5\u05d8\u05dc\u05d5."},
        {"PERF_OUT_OF_SEQ_MESSAGES_DISCARDED.TYPE",
         "TRACE"
         },
        {"PERF_OUT_OF_SEQ_MESSAGES_DISCARDED.CATEGORY",
         "ביצועים"
         },
        {"DEPLOY_METADATA_MODULE_NOT_FOUND", "\u05de\u05d5\u05d3\u05d5\u05dc \u05de\u05d8\u05d0\u05d3\u05d8\u05d4 \u05dc\u05d0 \u05e0\u05de\u05e6\u05d0 \u05d1-oracle-archive.xml"},
        {"DEPLOY_METADATA_MODULE_NOT_FOUND.TYPE",
         "TRACE"
         },
        {"DEPLOY_METADATA_MODULE_NOT_FOUND.CATEGORY",
         "אחר"
         },
        {"DEPLOY_MDS_CONFIG_NOT_FOUND", "\u05ea\u05e6\u05d5\u05e8\u05ea MDS \u05dc\u05d0 \u05e0\u05de\u05e6\u05d0\u05d4. \u05d0\u05d9\u05df \u05e4\u05e8\u05d9\u05e1\u05ea MDS"},
        {"DEPLOY_MDS_CONFIG_NOT_FOUND.TYPE",
         "TRACE"
         },
        {"DEPLOY_MDS_CONFIG_NOT_FOUND.CATEGORY",
         "אחר"
         },
        {"DEPLOY_MDS_DEPLOY_ROLLBACK", "Metadata Services: \u05de\u05ea\u05d1\u05e6\u05e2 rollback \u05e9\u05dc \u05e4\u05e8\u05d9\u05e1\u05ea MDS"},
        {"DEPLOY_MDS_DEPLOY_ROLLBACK.TYPE",
         "TRACE"
         },
        {"DEPLOY_MDS_DEPLOY_ROLLBACK.CATEGORY",
         "אחר"
         },
        {"DEPLOY_TARGET_METADATASTORE_NOT_FOUND", "\u05de\u05d7\u05e1\u05df \u05de\u05d8\u05d0\u05d3\u05d8\u05d4 \u05e2\u05dd \u05e4\u05e8\u05d9\u05e1\u05ea-\u05de\u05d8\u05e8\u05d4 = true \u05dc\u05d0 \u05e0\u05de\u05e6\u05d0. "},
        {"DEPLOY_TARGET_METADATASTORE_NOT_FOUND.MSGID",
         "MDS-20030"
         },
        {"DEPLOY_TARGET_METADATASTORE_NOT_FOUND.TYPE",
         "TRACE"
         },
        {"DEPLOY_TARGET_METADATASTORE_NOT_FOUND.CATEGORY",
         "אחר"
         },
        {"DEPLOY_MDS_GOT_CONFIG", "\"Metadata Services: \u05d4\u05d5\u05e9\u05d2 MDSConfig \u05de\u05d4\u05e7\u05dc\u05d8\""},
        {"DEPLOY_MDS_GOT_CONFIG.TYPE",
         "TRACE"
         },
        {"DEPLOY_MDS_GOT_CONFIG.CATEGORY",
         "אחר"
         },
        {"DEPLOY_MDS_VALIDATING_STORES", "\"Metadata Services: {0} \u05de\u05d7\u05e1\u05e0\u05d9\u05dd \u05dc\u05d0\u05d9\u05de\u05d5\u05ea.\""},
        {"DEPLOY_MDS_VALIDATING_STORES.TYPE",
         "TRACE"
         },
        {"DEPLOY_MDS_VALIDATING_STORES.CATEGORY",
         "אחר"
         },
        {"DEPLOY_MDS_DB_ROLLBACK", "\"Metadata Services: \u05de\u05ea\u05d1\u05e6\u05e2 rollback \u05e9\u05dc \u05de\u05d7\u05e1\u05df \u05de\u05d8\u05d0\u05d3\u05d8\u05d4 \u05e9\u05dc \u05de\u05e1\u05d3 \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \""},
        {"DEPLOY_MDS_DB_ROLLBACK.TYPE",
         "TRACE"
         },
        {"DEPLOY_MDS_DB_ROLLBACK.CATEGORY",
         "אחר"
         },
        {"DEPLOY_MDS_CREATING_LABEL", "\"Metadata Services: \u05d9\u05e6\u05d9\u05e8\u05ea \u05d4\u05ea\u05d5\u05d5\u05d9\u05ea {0}\""},
        {"DEPLOY_MDS_CREATING_LABEL.TYPE",
         "TRACE"
         },
        {"DEPLOY_MDS_CREATING_LABEL.CATEGORY",
         "אחר"
         },
        {"DEPLOY_MDS_DELETED_DOCS", "\"Metadata Services: {0} \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e0\u05de\u05d7\u05e7\u05d5 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4\""},
        {"DEPLOY_MDS_DELETED_DOCS.TYPE",
         "TRACE"
         },
        {"DEPLOY_MDS_DELETED_DOCS.CATEGORY",
         "אחר"
         },
        {"DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE", "\"Metadata Services: \u05e0\u05d5\u05e6\u05e8 GlobalDataSource \u05dc-{0}\""},
        {"DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE.TYPE",
         "TRACE"
         },
        {"DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE.CATEGORY",
         "אחר"
         },
        {"DEPLOY_MDS_CREATED_DEPLOYED_APP_REL", "\"Metadata Services: \u05e0\u05d5\u05e6\u05e8 \u05e7\u05e9\u05e8 \u05d9\u05d9\u05e9\u05d5\u05dd \u05e4\u05e8\u05d5\u05e1 \u05dc-{0}\""},
        {"DEPLOY_MDS_CREATED_DEPLOYED_APP_REL.TYPE",
         "TRACE"
         },
        {"DEPLOY_MDS_CREATED_DEPLOYED_APP_REL.CATEGORY",
         "אחר"
         },
        {"DEPLOY_MDS_FOUND_ADF_CONFIG", "\"MDSPlugIn: \u05e0\u05de\u05e6\u05d0 ADF Config {0}\""},
        {"DEPLOY_MDS_FOUND_ADF_CONFIG.TYPE",
         "TRACE"
         },
        {"DEPLOY_MDS_FOUND_ADF_CONFIG.CATEGORY",
         "אחר"
         },
        {"DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE", "\"Metadata Services: \u05de\u05d0\u05de\u05ea \u05de\u05d7\u05e1\u05df {0}\""},
        {"DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE.TYPE",
         "TRACE"
         },
        {"DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE.CATEGORY",
         "אחר"
         },
        {"DEPLOY_MDS_FETCHING_TARGET", "\"Metadata Services: \u05e9\u05d5\u05dc\u05e3 \u05e6\u05d5\u05de\u05ea \u05d9\u05e2\u05d3 \u05e9\u05dc \u05de\u05d7\u05e1\u05df {0}\""},
        {"DEPLOY_MDS_FETCHING_TARGET.TYPE",
         "TRACE"
         },
        {"DEPLOY_MDS_FETCHING_TARGET.CATEGORY",
         "אחר"
         },
        {"MAR_FILE_NOT_FOUND", "\"Metadata Services: \u05dc\u05d0 \u05e0\u05de\u05e6\u05d0 \u05d0\u05e8\u05db\u05d9\u05d1 Metadata (MAR).\""},
        {"MAR_FILE_NOT_FOUND.TYPE",
         "TRACE"
         },
        {"MAR_FILE_NOT_FOUND.CATEGORY",
         "אחר"
         },
        {"NO_MAR_FILE_IMPORTED", "\"\u05dc\u05d0 \u05d9\u05d5\u05d1\u05d0 \u05d0\u05e8\u05db\u05d9\u05d1 \u05de\u05d8\u05d0\u05d3\u05d8\u05d4 (MAR).\""},
        {"NO_MAR_FILE_IMPORTED.TYPE",
         "TRACE"
         },
        {"NO_MAR_FILE_IMPORTED.CATEGORY",
         "אחר"
         },
        {"BEGIN_VALIDATION", "\u05de\u05ea\u05d7\u05d9\u05dc \u05d0\u05d9\u05de\u05d5\u05ea"},
        {"BEGIN_VALIDATION.TYPE",
         "TRACE"
         },
        {"BEGIN_VALIDATION.CATEGORY",
         "אחר"
         },
        {"VALIDATION_SUCCESSFUL", "\u05d4\u05d0\u05d9\u05de\u05d5\u05ea \u05d4\u05e6\u05dc\u05d9\u05d7"},
        {"VALIDATION_SUCCESSFUL.TYPE",
         "TRACE"
         },
        {"VALIDATION_SUCCESSFUL.CATEGORY",
         "אחר"
         },
        {"VALIDATION_FAILED", "\u05d0\u05d7\u05d3 \u05d0\u05d5 \u05d9\u05d5\u05ea\u05e8 \u05de\u05d4\u05d0\u05d9\u05de\u05d5\u05ea\u05d9\u05dd \u05e0\u05db\u05e9\u05dc"},
        {"VALIDATION_FAILED.TYPE",
         "TRACE"
         },
        {"VALIDATION_FAILED.CATEGORY",
         "אחר"
         },
        {"MAR_PATH", "\u05e0\u05ea\u05d9\u05d1 MAR: {0}"},
        {"MAR_PATH.TYPE",
         "TRACE"
         },
        {"MAR_PATH.CATEGORY",
         "אחר"
         },
        {"BEGIN_MAR_DEPLOYMENT", "\u05d4\u05ea\u05d7\u05dc \u05d1\u05e4\u05e8\u05d9\u05e1\u05ea \u05d0\u05e8\u05db\u05d9\u05d1 metadata (MAR)"},
        {"BEGIN_MAR_DEPLOYMENT.TYPE",
         "TRACE"
         },
        {"BEGIN_MAR_DEPLOYMENT.CATEGORY",
         "אחר"
         },
        {"MAR_ALREADY_DEPLOYED", "\u05d0\u05e8\u05db\u05d9\u05d1 \u05d4\u05de\u05d8\u05d0\u05d3\u05d8\u05d4 (MAR) \u05db\u05d1\u05e8 \u05e0\u05e4\u05e8\u05e1: {0}"},
        {"MAR_ALREADY_DEPLOYED.TYPE",
         "TRACE"
         },
        {"MAR_ALREADY_DEPLOYED.CATEGORY",
         "אחר"
         },
        {"MAR_DEPLOYMENT_SUCCESSFUL", "\u05e4\u05e8\u05d9\u05e1\u05ea \u05d0\u05e8\u05db\u05d9\u05d1 \u05d4\u05de\u05d8\u05d0\u05d3\u05d8\u05d4 (MAR) \u05d4\u05e6\u05dc\u05d9\u05d7\u05d4: {0}"},
        {"MAR_DEPLOYMENT_SUCCESSFUL.TYPE",
         "TRACE"
         },
        {"MAR_DEPLOYMENT_SUCCESSFUL.CATEGORY",
         "אחר"
         },
        {"MAR_DEPLOYMENT_FAILED", "\u05e4\u05e8\u05d9\u05e1\u05ea \u05d0\u05e8\u05db\u05d9\u05d1 \u05de\u05d8\u05d0\u05d3\u05d8\u05d4 (MAR) \u05e0\u05db\u05e9\u05dc\u05d4"},
        {"MAR_DEPLOYMENT_FAILED.TYPE",
         "TRACE"
         },
        {"MAR_DEPLOYMENT_FAILED.CATEGORY",
         "אחר"
         },
        {"SINGLE_MAR_DEPLOYED", "\u05de\u05d0\u05d2\u05e8 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05e9\u05d4\u05d5\u05d2\u05d3\u05e8 \u05dc\u05d0 \u05ea\u05d5\u05de\u05da \u05d1\u05e0\u05d9\u05d4\u05d5\u05dc \u05e4\u05e8\u05d9\u05e1\u05d4. \u05dc\u05e4\u05d9\u05db\u05da, \u05ea\u05ea\u05d1\u05e6\u05e2 \u05e4\u05e8\u05d9\u05e1\u05d4 \u05e9\u05dc \u05e7\u05d5\u05d1\u05e5 MAR \u05d9\u05d7\u05d9\u05d3 {0}."},
        {"SINGLE_MAR_DEPLOYED.TYPE",
         "TRACE"
         },
        {"SINGLE_MAR_DEPLOYED.CATEGORY",
         "אחר"
         },
        {"LABEL_DELETE_ERROR", "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05de\u05d7\u05d9\u05e7\u05ea \u05ea\u05d5\u05d5\u05d9\u05ea"},
        {"LABEL_DELETE_ERROR.TYPE",
         "TRACE"
         },
        {"LABEL_DELETE_ERROR.CATEGORY",
         "אחר"
         },
        {"APPLICATION_ID", "\u05d6\u05d9\u05d4\u05d5\u05d9 \u05d4\u05d9\u05d9\u05e9\u05d5\u05dd"},
        {"APPLICATION_ID.TYPE",
         "TRACE"
         },
        {"APPLICATION_ID.CATEGORY",
         "אחר"
         },
        {"POST_DEPLOY_LABEL_DESC", "\u05ea\u05d5\u05d5\u05d9\u05ea \u05e4\u05e8\u05d9\u05e1\u05d4 \u05e9\u05dc MAR: {0} \u05e0\u05e4\u05e8\u05e1\u05d4 \u05e2\u05dd \u05d4\u05d9\u05d9\u05e9\u05d5\u05dd: {1}"},
        {"POST_DEPLOY_LABEL_DESC.TYPE",
         "TRACE"
         },
        {"POST_DEPLOY_LABEL_DESC.CATEGORY",
         "אחר"
         },
        {"PARTIAL_LABEL_LISTING", "\u05e4\u05e2\u05d5\u05dc\u05d4 \u05d6\u05d5 \u05d4\u05d7\u05d6\u05d9\u05e8\u05d4 \u05de\u05e1\u05e4\u05e8 \u05d2\u05d3\u05d5\u05dc \u05e9\u05dc \u05ea\u05d5\u05d5\u05d9\u05d5\u05ea. \u05e8\u05e7 {0} \u05d4\u05e8\u05d0\u05e9\u05d5\u05e0\u05d5\u05ea \u05de\u05d5\u05d7\u05d6\u05e8\u05d5\u05ea."},
        {"PARTIAL_LABEL_LISTING.TYPE",
         "TRACE"
         },
        {"PARTIAL_LABEL_LISTING.CATEGORY",
         "אחר"
         },
        {"NUMBER_FILE_TRANSFERRED", "{0} \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05d4\u05d5\u05e2\u05d1\u05e8\u05d5 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4. "},
        {"NUMBER_FILE_TRANSFERRED.TYPE",
         "TRACE"
         },
        {"NUMBER_FILE_TRANSFERRED.CATEGORY",
         "אחר"
         },
        {"NUMBER_FILE_DELETED", "{0} \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e0\u05de\u05d7\u05e7\u05d5 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4. "},
        {"NUMBER_FILE_DELETED.TYPE",
         "TRACE"
         },
        {"NUMBER_FILE_DELETED.CATEGORY",
         "אחר"
         },
        {"NUMBER_FILE_FAILED_TRANSFER", "\u05e0\u05db\u05e9\u05dc\u05d4 \u05d4\u05d4\u05e2\u05d1\u05e8\u05d4 \u05e9\u05dc {0} \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05de-{1}."},
        {"NUMBER_FILE_FAILED_TRANSFER.TYPE",
         "TRACE"
         },
        {"NUMBER_FILE_FAILED_TRANSFER.CATEGORY",
         "אחר"
         },
        {"NUMBER_FILE_FAILED_DELETE", "\u05e0\u05db\u05e9\u05dc\u05d4 \u05de\u05d7\u05d9\u05e7\u05d4 \u05e9\u05dc {0} \u05de\u05ea\u05d5\u05da {1} \u05de\u05e1\u05de\u05db\u05d9\u05dd."},
        {"NUMBER_FILE_FAILED_DELETE.TYPE",
         "TRACE"
         },
        {"NUMBER_FILE_FAILED_DELETE.CATEGORY",
         "אחר"
         },
        {"FILES_TRANSFERRED", "\u05e8\u05e9\u05d9\u05de\u05ea \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e9\u05d4\u05d5\u05e2\u05d1\u05e8\u05d5 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4:"},
        {"FILES_TRANSFERRED.TYPE",
         "TRACE"
         },
        {"FILES_TRANSFERRED.CATEGORY",
         "אחר"
         },
        {"FILES_DELETED", "\u05e8\u05e9\u05d9\u05de\u05ea \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e9\u05e0\u05de\u05d7\u05e7\u05d5 \u05d1\u05d4\u05e6\u05dc\u05d7\u05d4:"},
        {"FILES_DELETED.TYPE",
         "TRACE"
         },
        {"FILES_DELETED.CATEGORY",
         "אחר"
         },
        {"FILES_TRANSFER_FAILED", "\u05e8\u05e9\u05d9\u05de\u05ea \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e9\u05e0\u05db\u05e9\u05dc\u05d5 \u05d1\u05d4\u05e2\u05d1\u05e8\u05d4:"},
        {"FILES_TRANSFER_FAILED.TYPE",
         "TRACE"
         },
        {"FILES_TRANSFER_FAILED.CATEGORY",
         "אחר"
         },
        {"FILES_DELETE_FAILED", "\u05e8\u05e9\u05d9\u05de\u05ea \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e9\u05de\u05d7\u05d9\u05e7\u05ea\u05dd \u05e0\u05db\u05e9\u05dc\u05d4:"},
        {"FILES_DELETE_FAILED.TYPE",
         "TRACE"
         },
        {"FILES_DELETE_FAILED.CATEGORY",
         "אחר"
         },
        {"FILES_ATTEMPTED_TO_TRANSFER", "\u05e8\u05e9\u05d9\u05de\u05ea \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e9\u05e0\u05e2\u05e9\u05d4 \u05e0\u05d9\u05e1\u05d9\u05d5\u05df \u05dc\u05d4\u05e2\u05d1\u05d9\u05e8\u05d4:"},
        {"FILES_ATTEMPTED_TO_TRANSFER.TYPE",
         "TRACE"
         },
        {"FILES_ATTEMPTED_TO_TRANSFER.CATEGORY",
         "אחר"
         },
        {"FILES_ATTEMPTED_TO_DELETE", "\u05e8\u05e9\u05d9\u05de\u05ea \u05d4\u05de\u05e1\u05de\u05db\u05d9\u05dd \u05e9\u05e0\u05e2\u05e9\u05d4 \u05e0\u05d9\u05e1\u05d9\u05d5\u05df \u05dc\u05de\u05d7\u05d5\u05e7 \u05d0\u05d5\u05ea\u05dd:"},
        {"FILES_ATTEMPTED_TO_DELETE.TYPE",
         "TRACE"
         },
        {"FILES_ATTEMPTED_TO_DELETE.CATEGORY",
         "אחר"
         },
        {"TOTAL_NUMBER_OF_VERSIONS", "\u05de\u05e1\u05e4\u05e8 \u05d4\u05d2\u05e8\u05e1\u05d0\u05d5\u05ea \u05d4\u05db\u05d5\u05dc\u05dc:"},
        {"TOTAL_NUMBER_OF_VERSIONS.TYPE",
         "TRACE"
         },
        {"TOTAL_NUMBER_OF_VERSIONS.CATEGORY",
         "אחר"
         },
        {"NUMBER_OF_VERSIONS_PURGED", "\u05de\u05e1\u05e4\u05e8 \u05d4\u05d2\u05e8\u05e1\u05d0\u05d5\u05ea \u05e9\u05d4\u05d5\u05e1\u05e8\u05d5 \u05dc\u05e6\u05de\u05d9\u05ea\u05d5\u05ea:"},
        {"NUMBER_OF_VERSIONS_PURGED.TYPE",
         "TRACE"
         },
        {"NUMBER_OF_VERSIONS_PURGED.CATEGORY",
         "אחר"
         },
        {"NO_MATCHING_FILE_TRANSFERRED", "\u05d0\u05d9\u05df \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05ea\u05d5\u05d0\u05de\u05d9\u05dd \u05dc\u05d4\u05e2\u05d1\u05e8\u05d4."},
        {"NO_MATCHING_FILE_TRANSFERRED.TYPE",
         "TRACE"
         },
        {"NO_MATCHING_FILE_TRANSFERRED.CATEGORY",
         "אחר"
         },
        {"NO_MATCHING_FILE_DELETED", "\u05d0\u05d9\u05df \u05de\u05e1\u05de\u05db\u05d9\u05dd \u05ea\u05d5\u05d0\u05de\u05d9\u05dd \u05dc\u05de\u05d7\u05d9\u05e7\u05d4."},
        {"NO_MATCHING_FILE_DELETED.TYPE",
         "TRACE"
         },
        {"NO_MATCHING_FILE_DELETED.CATEGORY",
         "אחר"
         },
        {"ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE", "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d1\u05e6\u05e2 rollback \u05e9\u05dc \u05d4\u05e4\u05e2\u05d5\u05dc\u05d4 \u05db\u05d9\u05d5\u05d5\u05df \u05e9-rollback \u05d0\u05d9\u05e0\u05d5 \u05e0\u05ea\u05de\u05da \u05d1-metadata repositories \u05de\u05d1\u05d5\u05e1\u05e1\u05d9 \u05e7\u05d1\u05e6\u05d9\u05dd."},
        {"ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE.TYPE",
         "TRACE"
         },
        {"ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE.CATEGORY",
         "אחר"
         },
        {"FILE_TRANSFER_ROLLBACK", "\u05d1\u05d5\u05e6\u05e2 rollback \u05dc\u05e4\u05e2\u05d5\u05dc\u05d4 \u05db\u05d9\u05d5\u05d5\u05df \u05e9\u05d7\u05e8\u05d9\u05d2\u05d9\u05dd \u05d4\u05ea\u05d2\u05dc\u05d5 \u05d1\u05d6\u05de\u05df \u05d4\u05d4\u05e2\u05d1\u05e8\u05d4."},
        {"FILE_TRANSFER_ROLLBACK.TYPE",
         "TRACE"
         },
        {"FILE_TRANSFER_ROLLBACK.CATEGORY",
         "אחר"
         },
        {"FILE_DELETE_ROLLBACK", "\u05d1\u05d5\u05e6\u05e2 rollback \u05dc\u05e4\u05e2\u05d5\u05dc\u05d4 \u05db\u05d9\u05d5\u05d5\u05df \u05e9\u05d4\u05ea\u05d2\u05dc\u05d5 \u05d7\u05e8\u05d9\u05d2\u05d9\u05dd \u05d1\u05de\u05d4\u05dc\u05da \u05d4\u05de\u05d7\u05d9\u05e7\u05d4."},
        {"FILE_DELETE_ROLLBACK.TYPE",
         "TRACE"
         },
        {"FILE_DELETE_ROLLBACK.CATEGORY",
         "אחר"
         },
        {"CLEARING_PDCACHE", "\u05de\u05e0\u05e7\u05d4 \u05d0\u05ea PDCache \u05d1-{0}."},
        {"CLEARING_PDCACHE.TYPE",
         "TRACE"
         },
        {"CLEARING_PDCACHE.CATEGORY",
         "אחר"
         },
        {"CLEAR_CACHE_CALLED", "\u05d1\u05d5\u05e6\u05e2\u05d4 \u05e7\u05e8\u05d9\u05d0\u05d4 \u05dc-MDSInstance.clearCache() \u05d1\u05de\u05d5\u05e4\u05e2 {0}."},
        {"CLEAR_CACHE_CALLED.TYPE",
         "TRACE"
         },
        {"CLEAR_CACHE_CALLED.CATEGORY",
         "אחר"
         },
        {"SANDBOX_CREATED", "Sandbox {0} \u05e0\u05d5\u05e6\u05e8 \u05dc-namespace {1} \u05d5\u05ea\u05d5\u05d5\u05d9\u05ea {2}."},
        {"SANDBOX_CREATED.TYPE",
         "TRACE"
         },
        {"SANDBOX_CREATED.CATEGORY",
         "אחר"
         },
        {"SANDBOX_DESTROYED", "Sandbox {0} \u05d4\u05d5\u05e9\u05de\u05d3 \u05dc-namespace {1}."},
        {"SANDBOX_DESTROYED.TYPE",
         "TRACE"
         },
        {"SANDBOX_DESTROYED.CATEGORY",
         "אחר"
         },
        {"SANDBOX_FETCHED", "Sandbox {0} \u05e0\u05e9\u05dc\u05e3 \u05dc-namespace {1}."},
        {"SANDBOX_FETCHED.TYPE",
         "TRACE"
         },
        {"SANDBOX_FETCHED.CATEGORY",
         "אחר"
         },
        {"SANDBOX_APPLIED", "\u05d4\u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd \u05d1-Sandbox {0} \u05de\u05d5\u05d6\u05d2\u05d5 \u05dc\u05e7\u05d5 \u05d4\u05e8\u05d0\u05e9\u05d9 \u05e2\u05dd \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05d0\u05db\u05d9\u05e4\u05d4 \u05de\u05d5\u05d2\u05d3\u05e8\u05ea \u05db-{1}, \u05d1\u05e7\u05d5 \u05d4\u05e8\u05d0\u05e9\u05d9 \u05d4\u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd \u05de-Sandbox \u05e0\u05de\u05e6\u05d0\u05d9\u05dd \u05d1\u05d9\u05df \u05ea\u05d5\u05d5\u05d9\u05d5\u05ea {2} \u05d5-{3}."},
        {"SANDBOX_APPLIED.TYPE",
         "TRACE"
         },
        {"SANDBOX_APPLIED.CATEGORY",
         "אחר"
         },
        {"SANDBOX_APPLIED_WITH_UNDO", "\u05d4\u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd \u05d1-Sandbox {0} \u05de\u05d5\u05d6\u05d2\u05d5 \u05dc\u05e7\u05d5 \u05d4\u05e8\u05d0\u05e9\u05d9 \u05e2\u05dd \u05d9\u05db\u05d5\u05dc\u05ea \u05d1\u05d9\u05d8\u05d5\u05dc \u05e4\u05e2\u05d5\u05dc\u05d5\u05ea \u05d5\u05e2\u05dd \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05d0\u05db\u05d9\u05e4\u05d4 \u05d4\u05de\u05d5\u05d2\u05d3\u05e8\u05d5\u05ea \u05db-{1}, \u05d1\u05e7\u05d5 \u05d4\u05e8\u05d0\u05e9\u05d9 \u05d4\u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd \u05de-Sandbox \u05e0\u05de\u05e6\u05d0\u05d9\u05dd \u05d1\u05d9\u05df \u05d4\u05ea\u05d5\u05d5\u05d9\u05d5\u05ea {2} \u05d5-{3}."},
        {"SANDBOX_APPLIED_WITH_UNDO.TYPE",
         "TRACE"
         },
        {"SANDBOX_APPLIED_WITH_UNDO.CATEGORY",
         "אחר"
         },
        {"SANDBOX_GET_CHANGES", "\u05d4\u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd \u05d1-Sandbox {0} \u05d4\u05dd {1}."},
        {"SANDBOX_GET_CHANGES.TYPE",
         "TRACE"
         },
        {"SANDBOX_GET_CHANGES.CATEGORY",
         "אחר"
         },
        {"SANDBOX_REFRESHED", "Sandbox {0} \u05e8\u05d5\u05e2\u05e0\u05df \u05de\u05ea\u05d5\u05d5\u05d9\u05ea {1} \u05e2\u05d3 \u05ea\u05d5\u05d5\u05d9\u05ea {2}."},
        {"SANDBOX_REFRESHED.TYPE",
         "TRACE"
         },
        {"SANDBOX_REFRESHED.CATEGORY",
         "אחר"
         },
        {"OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR", "\u05d1\u05e2\u05ea \u05d4\u05e4\u05ea\u05d9\u05d7\u05d4, \u05e0\u05de\u05e6\u05d0 \u05e9\u05dc\u05de\u05e1\u05de\u05da {0} \u05d9\u05e9 \u05d0\u05dc\u05de\u05e0\u05d8 {1} \u05e2\u05dd \u05ea\u05db\u05d5\u05e0\u05d4 \u05de\u05e7\u05d5\u05de\u05d9\u05ea \u05d9\u05d9\u05d7\u05d5\u05d3\u05d9\u05ea, {2}, \u05e9\u05d4\u05e2\u05e8\u05da \u05e9\u05dc\u05d4 {3}, \u05d4\u05d5\u05d0 \u05db\u05e4\u05d9\u05dc\u05d5\u05ea \u05e9\u05dc \u05d4\u05ea\u05db\u05d5\u05e0\u05d4 {2} \u05d1\u05d0\u05dc\u05de\u05e0\u05d8 \u05d4\u05d0\u05d7 {1}."},
        {"OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR.TYPE",
         "TRACE"
         },
        {"OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR.CATEGORY",
         "אחר"
         },
        {"FINALIZE_APPLY", "\u05d4-Sandbox {0} \u05e9\u05d4\u05d5\u05d7\u05dc \u05e2\u05dc \u05d4\u05e7\u05d5 \u05d4\u05e8\u05d0\u05e9\u05d5\u05d9 \u05e2\u05dd \u05d9\u05db\u05d5\u05dc\u05ea \u05d1\u05d9\u05d8\u05d5\u05dc \u05e4\u05e2\u05d5\u05dc\u05d5\u05ea \u05d4\u05e1\u05ea\u05d9\u05d9\u05dd \u05d5\u05d4\u05de\u05d9\u05d6\u05d5\u05d2 \u05d4\u05d5\u05e9\u05dc\u05dd."},
        {"FINALIZE_APPLY.TYPE",
         "TRACE"
         },
        {"FINALIZE_APPLY.CATEGORY",
         "אחר"
         },
        {"SANDBOX_UNDO_APPLIED", "\u05dc\u05e9\u05d9\u05e0\u05d5\u05d9\u05d9\u05dd \u05d1-Sandbox {0} \u05e9\u05de\u05d5\u05d6\u05d2\u05d5 \u05dc\u05e7\u05d5 \u05d4\u05e8\u05d0\u05e9\u05d9 \u05e2\u05dd \u05d9\u05db\u05d5\u05dc\u05ea \u05d1\u05d9\u05d8\u05d5\u05dc \u05e4\u05e2\u05d5\u05dc\u05d5\u05ea \u05d1\u05d5\u05e6\u05e2 rollback \u05d5\u05d4-sandbox \u05d6\u05de\u05d9\u05df \u05dc\u05e9\u05d9\u05de\u05d5\u05e9."},
        {"SANDBOX_UNDO_APPLIED.TYPE",
         "TRACE"
         },
        {"SANDBOX_UNDO_APPLIED.CATEGORY",
         "אחר"
         },
        {"SANDBOX_APPLY_INFO", "\u05db\u05d7\u05dc\u05e7 \u05de\u05d4\u05d7\u05dc\u05ea Sandbox {0}, \u05de\u05d3\u05dc\u05d2 \u05e2\u05dc \u05d4\u05de\u05d7\u05d9\u05e7\u05d4 \u05e9\u05dc {1} \u05d1\u05e7\u05d5 \u05d4\u05e8\u05d0\u05e9\u05d9 \u05db\u05d9\u05d5\u05d5\u05df \u05e9\u05dc\u05d0 \u05e7\u05d9\u05d9\u05dd \u05de\u05e1\u05de\u05da \u05dc\u05e7\u05d5 \u05e8\u05d0\u05e9\u05d9..."},
        {"SANDBOX_APPLY_INFO.TYPE",
         "TRACE"
         },
        {"SANDBOX_APPLY_INFO.CATEGORY",
         "אחר"
         },
        {"SANDBOX_NOTIFICATION_FAILED", "\u05d0\u05d9 \u05d0\u05e4\u05e9\u05e8 \u05dc\u05e9\u05dc\u05d5\u05d7 \u05d4\u05d5\u05d3\u05e2\u05d5\u05ea \u05e9\u05d9\u05e0\u05d5\u05d9 \u05de\u05d7\u05d6\u05d5\u05e8 \u05d7\u05d9\u05d9\u05dd \u05e9\u05dc \u05d4-sandbox {0} \u05db\u05d9\u05d5\u05d5\u05df \u05e9\u05e1\u05d5\u05d2 \u05d4\u05e9\u05d9\u05e0\u05d5\u05d9 \u05dc\u05d0 \u05d4\u05d5\u05d2\u05d3\u05e8."},
        {"SANDBOX_NOTIFICATION_FAILED.MSGID",
         "MDS-01821"
         },
        {"SANDBOX_NOTIFICATION_FAILED.TYPE",
         "WARNING"
         },
        {"SANDBOX_NOTIFICATION_FAILED.CATEGORY",
         "אחר"
         },
    };

  /**
   * Key of a trace message whose stored text is wrapped in literal double-quote characters and
   * takes one argument, {0}. Naming the key through this constant turns a typo into a compile
   * error instead of a MissingResourceException at run time. Every constant in this block is a
   * compile-time constant, so the compiler copies its value into each class that uses it. Changing
   * a value here therefore means recompiling those classes as well.
   */
  public static final String DEPLOY_MDS_CREATING_LABEL = "DEPLOY_MDS_CREATING_LABEL";
  /**
   * Concatenating two constants yields another constant, so this is fixed at compile time as
   * "DEPLOY_MDS_CREATING_LABEL.TYPE", the key whose value in contents is "TRACE". For the same
   * reason, these fields being declared after contents has no effect on class initialization
   * order.
   */
  public static final String DEPLOY_MDS_CREATING_LABEL_TYPE = DEPLOY_MDS_CREATING_LABEL + ".TYPE";
  /**
   * Evaluates to "DEPLOY_MDS_CREATING_LABEL.CATEGORY". Its value in contents is a
   * literal-character string, the same one stored under AUTOPURGE_FAILED.CATEGORY and under every
   * other category key this constant block names.
   */
  public static final String DEPLOY_MDS_CREATING_LABEL_CATEGORY = DEPLOY_MDS_CREATING_LABEL + ".CATEGORY";
  /**
   * Key for a quoted trace text whose one argument, {0}, comes straight after the ASCII prefix
   * Metadata Services: rather than at the end. With an argument of 12, the formatted text reads
   * Metadata Services: 12 followed by the rest of the sentence, all between the quotes.
   */
  public static final String DEPLOY_MDS_DELETED_DOCS = "DEPLOY_MDS_DELETED_DOCS";
  /**
   * Resolves to "DEPLOY_MDS_DELETED_DOCS.TYPE", whose value is "TRACE", the same level as the
   * label-creation key above.
   */
  public static final String DEPLOY_MDS_DELETED_DOCS_TYPE = DEPLOY_MDS_DELETED_DOCS + ".TYPE";
  /**
   * Resolves to "DEPLOY_MDS_DELETED_DOCS.CATEGORY", which holds the shared category string
   * described for DEPLOY_MDS_CREATING_LABEL_CATEGORY.
   */
  public static final String DEPLOY_MDS_DELETED_DOCS_CATEGORY = DEPLOY_MDS_DELETED_DOCS + ".CATEGORY";
  /**
   * Key for a quoted trace text whose single argument {0} sits at the very end, directly before
   * the closing quote. The name GlobalDataSource appears in the text in plain ASCII.
   */
  public static final String DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE = "DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE";
  /**
   * Evaluates to "DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE.TYPE". The row it names holds "TRACE".
   */
  public static final String DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE_TYPE = DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE + ".TYPE";
  /**
   * Evaluates to "DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE.CATEGORY", the same category value as its
   * neighbours.
   */
  public static final String DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE_CATEGORY = DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE + ".CATEGORY";
  /**
   * Key for another one-argument quoted trace text. As with the data-source key, {0} comes right
   * before the closing quote, so an argument such as myApp is the last thing printed inside the
   * quotes.
   */
  public static final String DEPLOY_MDS_CREATED_DEPLOYED_APP_REL = "DEPLOY_MDS_CREATED_DEPLOYED_APP_REL";
  /**
   * Resolves to "DEPLOY_MDS_CREATED_DEPLOYED_APP_REL.TYPE", whose value is "TRACE".
   */
  public static final String DEPLOY_MDS_CREATED_DEPLOYED_APP_REL_TYPE = DEPLOY_MDS_CREATED_DEPLOYED_APP_REL + ".TYPE";
  /**
   * Resolves to "DEPLOY_MDS_CREATED_DEPLOYED_APP_REL.CATEGORY". The value matches every other
   * category in this block, so callers filtering by category see these deployment lines together.
   */
  public static final String DEPLOY_MDS_CREATED_DEPLOYED_APP_REL_CATEGORY = DEPLOY_MDS_CREATED_DEPLOYED_APP_REL + ".CATEGORY";
  /**
   * Key whose quoted text begins with the ASCII prefix MDSPlugIn: rather than the Metadata
   * Services: prefix the neighbouring deployment keys use. It is followed by ADF Config and the
   * single argument {0}.
   */
  public static final String DEPLOY_MDS_FOUND_ADF_CONFIG = "DEPLOY_MDS_FOUND_ADF_CONFIG";
  /**
   * Evaluates to "DEPLOY_MDS_FOUND_ADF_CONFIG.TYPE", mapped to "TRACE" in contents.
   */
  public static final String DEPLOY_MDS_FOUND_ADF_CONFIG_TYPE = DEPLOY_MDS_FOUND_ADF_CONFIG + ".TYPE";
  /**
   * Evaluates to "DEPLOY_MDS_FOUND_ADF_CONFIG.CATEGORY", mapped to the shared category string.
   */
  public static final String DEPLOY_MDS_FOUND_ADF_CONFIG_CATEGORY = DEPLOY_MDS_FOUND_ADF_CONFIG + ".CATEGORY";
  /**
   * Key for a one-argument quoted trace text in the Metadata Services: family. Its lone {0} falls
   * near the end, just before the closing quote.
   */
  public static final String DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE = "DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE";
  /**
   * Resolves to "DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE.TYPE". The row holds "TRACE".
   */
  public static final String DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE_TYPE = DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE + ".TYPE";
  /**
   * Resolves to "DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE.CATEGORY", with the same category value as
   * the rest of this block.
   */
  public static final String DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE_CATEGORY = DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE + ".CATEGORY";
  /**
   * Key for a quoted trace text taking one argument, {0}, placed at the end before the closing
   * quote. It follows the same pattern as the store-validation key above it.
   */
  public static final String DEPLOY_MDS_FETCHING_TARGET = "DEPLOY_MDS_FETCHING_TARGET";
  /**
   * Evaluates to "DEPLOY_MDS_FETCHING_TARGET.TYPE", whose stored value is "TRACE".
   */
  public static final String DEPLOY_MDS_FETCHING_TARGET_TYPE = DEPLOY_MDS_FETCHING_TARGET + ".TYPE";
  /**
   * Evaluates to "DEPLOY_MDS_FETCHING_TARGET.CATEGORY", whose stored value is the shared category
   * string.
   */
  public static final String DEPLOY_MDS_FETCHING_TARGET_CATEGORY = DEPLOY_MDS_FETCHING_TARGET + ".CATEGORY";
  /**
   * Key for a quoted trace text with no placeholders, so it is complete as stored and needs no
   * arguments. The text contains the ASCII fragments Metadata Services: and (MAR), and ends with a
   * period inside the closing quote.
   */
  public static final String MAR_FILE_NOT_FOUND = "MAR_FILE_NOT_FOUND";
  /**
   * Resolves to "MAR_FILE_NOT_FOUND.TYPE", whose value is "TRACE".
   */
  public static final String MAR_FILE_NOT_FOUND_TYPE = MAR_FILE_NOT_FOUND + ".TYPE";
  /**
   * Resolves to "MAR_FILE_NOT_FOUND.CATEGORY", which holds the same category as the deployment
   * keys.
   */
  public static final String MAR_FILE_NOT_FOUND_CATEGORY = MAR_FILE_NOT_FOUND + ".CATEGORY";
  /**
   * Key for another argument-free quoted trace text. Unlike the Metadata Services: entries, its
   * quoted text carries no ASCII prefix, only (MAR) in the middle.
   */
  public static final String NO_MAR_FILE_IMPORTED = "NO_MAR_FILE_IMPORTED";
  /**
   * Evaluates to "NO_MAR_FILE_IMPORTED.TYPE", holding "TRACE".
   */
  public static final String NO_MAR_FILE_IMPORTED_TYPE = NO_MAR_FILE_IMPORTED + ".TYPE";
  /**
   * Evaluates to "NO_MAR_FILE_IMPORTED.CATEGORY", holding the shared category string.
   */
  public static final String NO_MAR_FILE_IMPORTED_CATEGORY = NO_MAR_FILE_IMPORTED + ".CATEGORY";
  /**
   * Key for a short trace text with no placeholders and, unlike the deployment keys above, no
   * surrounding quote characters or final period.
   */
  public static final String BEGIN_VALIDATION = "BEGIN_VALIDATION";
  /**
   * Resolves to "BEGIN_VALIDATION.TYPE", whose value is "TRACE".
   */
  public static final String BEGIN_VALIDATION_TYPE = BEGIN_VALIDATION + ".TYPE";
  /**
   * Resolves to "BEGIN_VALIDATION.CATEGORY", with the same category value as the other keys in
   * this block.
   */
  public static final String BEGIN_VALIDATION_CATEGORY = BEGIN_VALIDATION + ".CATEGORY";
  /**
   * Key for an argument-free trace text without quotes. It pairs by name with BEGIN_VALIDATION and
   * VALIDATION_FAILED, which follow the same unquoted, placeholder-free form.
   */
  public static final String VALIDATION_SUCCESSFUL = "VALIDATION_SUCCESSFUL";
  /**
   * Evaluates to "VALIDATION_SUCCESSFUL.TYPE", holding "TRACE".
   */
  public static final String VALIDATION_SUCCESSFUL_TYPE = VALIDATION_SUCCESSFUL + ".TYPE";
  /**
   * Evaluates to "VALIDATION_SUCCESSFUL.CATEGORY", holding the shared category string.
   */
  public static final String VALIDATION_SUCCESSFUL_CATEGORY = VALIDATION_SUCCESSFUL + ".CATEGORY";
  /**
   * Key for an argument-free, unquoted trace text. Because it has no {n} slot, any arguments a
   * caller supplied would not appear in the output.
   */
  public static final String VALIDATION_FAILED = "VALIDATION_FAILED";
  /**
   * Resolves to "VALIDATION_FAILED.TYPE", which is "TRACE" in contents.
   */
  public static final String VALIDATION_FAILED_TYPE = VALIDATION_FAILED + ".TYPE";
  /**
   * Resolves to "VALIDATION_FAILED.CATEGORY", the shared category string.
   */
  public static final String VALIDATION_FAILED_CATEGORY = VALIDATION_FAILED + ".CATEGORY";
  /**
   * Key whose text is the ASCII word MAR, a localized word, a colon, and then {0}. A path argument
   * such as /tmp/app.mar is therefore printed last, after the colon and a space.
   */
  public static final String MAR_PATH = "MAR_PATH";
  /**
   * Evaluates to "MAR_PATH.TYPE", whose value is "TRACE".
   */
  public static final String MAR_PATH_TYPE = MAR_PATH + ".TYPE";
  /**
   * Evaluates to "MAR_PATH.CATEGORY", whose value matches the other categories here.
   */
  public static final String MAR_PATH_CATEGORY = MAR_PATH + ".CATEGORY";
  /**
   * Key for a trace text with no placeholders. It contains the ASCII fragment metadata (MAR) in
   * lower case, unlike the capitalized Metadata in the quoted deployment texts.
   */
  public static final String BEGIN_MAR_DEPLOYMENT = "BEGIN_MAR_DEPLOYMENT";
  /**
   * Resolves to "BEGIN_MAR_DEPLOYMENT.TYPE", holding "TRACE".
   */
  public static final String BEGIN_MAR_DEPLOYMENT_TYPE = BEGIN_MAR_DEPLOYMENT + ".TYPE";
  /**
   * Resolves to "BEGIN_MAR_DEPLOYMENT.CATEGORY", holding the shared category string.
   */
  public static final String BEGIN_MAR_DEPLOYMENT_CATEGORY = BEGIN_MAR_DEPLOYMENT + ".CATEGORY";
  /**
   * Key whose text ends in a colon followed by {0}. An argument such as sales.mar is therefore
   * appended after the colon.
   */
  public static final String MAR_ALREADY_DEPLOYED = "MAR_ALREADY_DEPLOYED";
  /**
   * Evaluates to "MAR_ALREADY_DEPLOYED.TYPE", whose value is "TRACE".
   */
  public static final String MAR_ALREADY_DEPLOYED_TYPE = MAR_ALREADY_DEPLOYED + ".TYPE";
  /**
   * Evaluates to "MAR_ALREADY_DEPLOYED.CATEGORY", the same category as its neighbours.
   */
  public static final String MAR_ALREADY_DEPLOYED_CATEGORY = MAR_ALREADY_DEPLOYED + ".CATEGORY";
  /**
   * Key built the same way as MAR_ALREADY_DEPLOYED, with the text, a colon, then the single
   * argument {0}.
   */
  public static final String MAR_DEPLOYMENT_SUCCESSFUL = "MAR_DEPLOYMENT_SUCCESSFUL";
  /**
   * Resolves to "MAR_DEPLOYMENT_SUCCESSFUL.TYPE", holding "TRACE".
   */
  public static final String MAR_DEPLOYMENT_SUCCESSFUL_TYPE = MAR_DEPLOYMENT_SUCCESSFUL + ".TYPE";
  /**
   * Resolves to "MAR_DEPLOYMENT_SUCCESSFUL.CATEGORY", holding the shared category string.
   */
  public static final String MAR_DEPLOYMENT_SUCCESSFUL_CATEGORY = MAR_DEPLOYMENT_SUCCESSFUL + ".CATEGORY";
  /**
   * Key for a placeholder-free trace text. Unlike MAR_DEPLOYMENT_SUCCESSFUL, it takes no {0}, so
   * no archive name appears in it.
   */
  public static final String MAR_DEPLOYMENT_FAILED = "MAR_DEPLOYMENT_FAILED";
  /**
   * Evaluates to "MAR_DEPLOYMENT_FAILED.TYPE", which is "TRACE", not a warning level.
   */
  public static final String MAR_DEPLOYMENT_FAILED_TYPE = MAR_DEPLOYMENT_FAILED + ".TYPE";
  /**
   * Evaluates to "MAR_DEPLOYMENT_FAILED.CATEGORY", the shared category string.
   */
  public static final String MAR_DEPLOYMENT_FAILED_CATEGORY = MAR_DEPLOYMENT_FAILED + ".CATEGORY";
  /**
   * Key for a two-sentence trace text whose single argument {0} sits in the second sentence, right
   * after the ASCII word MAR and before the final period.
   */
  public static final String SINGLE_MAR_DEPLOYED = "SINGLE_MAR_DEPLOYED";
  /**
   * Resolves to "SINGLE_MAR_DEPLOYED.TYPE", whose value is "TRACE".
   */
  public static final String SINGLE_MAR_DEPLOYED_TYPE = SINGLE_MAR_DEPLOYED + ".TYPE";
  /**
   * Resolves to "SINGLE_MAR_DEPLOYED.CATEGORY", with the same value as the other categories here.
   */
  public static final String SINGLE_MAR_DEPLOYED_CATEGORY = SINGLE_MAR_DEPLOYED + ".CATEGORY";
  /**
   * Key for a short placeholder-free trace text with no final punctuation, shaped as a heading
   * rather than a full sentence.
   */
  public static final String LABEL_DELETE_ERROR = "LABEL_DELETE_ERROR";
  /**
   * Evaluates to "LABEL_DELETE_ERROR.TYPE", holding "TRACE" even though the key name reads as an
   * error.
   */
  public static final String LABEL_DELETE_ERROR_TYPE = LABEL_DELETE_ERROR + ".TYPE";
  /**
   * Evaluates to "LABEL_DELETE_ERROR.CATEGORY", holding the shared category string.
   */
  public static final String LABEL_DELETE_ERROR_CATEGORY = LABEL_DELETE_ERROR + ".CATEGORY";
  /**
   * Key for a short label with no placeholders or punctuation. It is shaped like the JDBCCTX_URL
   * and JNDICTX_LOC rows in contents, as a field caption rather than a sentence.
   */
  public static final String APPLICATION_ID = "APPLICATION_ID";
  /**
   * Resolves to "APPLICATION_ID.TYPE", whose value is "TRACE".
   */
  public static final String APPLICATION_ID_TYPE = APPLICATION_ID + ".TYPE";
  /**
   * Resolves to "APPLICATION_ID.CATEGORY", the same category string as the rest of this block.
   */
  public static final String APPLICATION_ID_CATEGORY = APPLICATION_ID + ".CATEGORY";
  /**
   * Key for a text taking two arguments, {0} and {1}, each placed after its own colon. With
   * arguments v1 and app, v1 is printed after the first colon and app after the second.
   */
  public static final String POST_DEPLOY_LABEL_DESC = "POST_DEPLOY_LABEL_DESC";
  /**
   * Evaluates to "POST_DEPLOY_LABEL_DESC.TYPE", holding "TRACE".
   */
  public static final String POST_DEPLOY_LABEL_DESC_TYPE = POST_DEPLOY_LABEL_DESC + ".TYPE";
  /**
   * Evaluates to "POST_DEPLOY_LABEL_DESC.CATEGORY", holding the shared category string.
   */
  public static final String POST_DEPLOY_LABEL_DESC_CATEGORY = POST_DEPLOY_LABEL_DESC + ".CATEGORY";
  /**
   * Key for a two-sentence trace text whose one argument {0} appears in the second sentence. With
   * a limit of 100, that number is printed inside the second sentence.
   */
  public static final String PARTIAL_LABEL_LISTING = "PARTIAL_LABEL_LISTING";
  /**
   * Resolves to "PARTIAL_LABEL_LISTING.TYPE", whose value is "TRACE".
   */
  public static final String PARTIAL_LABEL_LISTING_TYPE = PARTIAL_LABEL_LISTING + ".TYPE";
  /**
   * Resolves to "PARTIAL_LABEL_LISTING.CATEGORY", matching its neighbours.
   */
  public static final String PARTIAL_LABEL_LISTING_CATEGORY = PARTIAL_LABEL_LISTING + ".CATEGORY";
  /**
   * Key whose text starts with {0} and ends in a space after the period. A count of 5 is therefore
   * printed first, and the trailing space stays in the output.
   */
  public static final String NUMBER_FILE_TRANSFERRED = "NUMBER_FILE_TRANSFERRED";
  /**
   * Evaluates to "NUMBER_FILE_TRANSFERRED.TYPE", whose value is "TRACE".
   */
  public static final String NUMBER_FILE_TRANSFERRED_TYPE = NUMBER_FILE_TRANSFERRED + ".TYPE";
  /**
   * Evaluates to "NUMBER_FILE_TRANSFERRED.CATEGORY", the shared category string.
   */
  public static final String NUMBER_FILE_TRANSFERRED_CATEGORY = NUMBER_FILE_TRANSFERRED + ".CATEGORY";
  /**
   * Key built like NUMBER_FILE_TRANSFERRED, with {0} first and a trailing space after the period.
   */
  public static final String NUMBER_FILE_DELETED = "NUMBER_FILE_DELETED";
  /**
   * Resolves to "NUMBER_FILE_DELETED.TYPE", holding "TRACE".
   */
  public static final String NUMBER_FILE_DELETED_TYPE = NUMBER_FILE_DELETED + ".TYPE";
  /**
   * Resolves to "NUMBER_FILE_DELETED.CATEGORY", holding the shared category string.
   */
  public static final String NUMBER_FILE_DELETED_CATEGORY = NUMBER_FILE_DELETED + ".CATEGORY";
  /**
   * Key for a text with two arguments, {0} and then {1}, in that order. With 3 and 10, 3 fills the
   * first slot and 10 the second, so callers must pass the failed count before the total.
   */
  public static final String NUMBER_FILE_FAILED_TRANSFER = "NUMBER_FILE_FAILED_TRANSFER";
  /**
   * Evaluates to "NUMBER_FILE_FAILED_TRANSFER.TYPE", whose value is "TRACE".
   */
  public static final String NUMBER_FILE_FAILED_TRANSFER_TYPE = NUMBER_FILE_FAILED_TRANSFER + ".TYPE";
  /**
   * Evaluates to "NUMBER_FILE_FAILED_TRANSFER.CATEGORY", with the same value as the other
   * categories.
   */
  public static final String NUMBER_FILE_FAILED_TRANSFER_CATEGORY = NUMBER_FILE_FAILED_TRANSFER + ".CATEGORY";
  /**
   * Key with the same two-slot shape as NUMBER_FILE_FAILED_TRANSFER, {0} before {1}, so arguments
   * such as 2 and 7 appear in that order.
   */
  public static final String NUMBER_FILE_FAILED_DELETE = "NUMBER_FILE_FAILED_DELETE";
  /**
   * Resolves to "NUMBER_FILE_FAILED_DELETE.TYPE", whose value is "TRACE".
   */
  public static final String NUMBER_FILE_FAILED_DELETE_TYPE = NUMBER_FILE_FAILED_DELETE + ".TYPE";
  /**
   * Resolves to "NUMBER_FILE_FAILED_DELETE.CATEGORY", the shared category string.
   */
  public static final String NUMBER_FILE_FAILED_DELETE_CATEGORY = NUMBER_FILE_FAILED_DELETE + ".CATEGORY";
  /**
   * Key for a placeholder-free text ending in a colon, a heading after which document names can
   * follow. Nothing is substituted into it.
   */
  public static final String FILES_TRANSFERRED = "FILES_TRANSFERRED";
  /**
   * Evaluates to "FILES_TRANSFERRED.TYPE", holding "TRACE".
   */
  public static final String FILES_TRANSFERRED_TYPE = FILES_TRANSFERRED + ".TYPE";
  /**
   * Evaluates to "FILES_TRANSFERRED.CATEGORY", holding the shared category string.
   */
  public static final String FILES_TRANSFERRED_CATEGORY = FILES_TRANSFERRED + ".CATEGORY";
  /**
   * Key for another colon-terminated heading with no placeholders, the deletion counterpart of
   * FILES_TRANSFERRED.
   */
  public static final String FILES_DELETED = "FILES_DELETED";
  /**
   * Resolves to "FILES_DELETED.TYPE", whose value is "TRACE".
   */
  public static final String FILES_DELETED_TYPE = FILES_DELETED + ".TYPE";
  /**
   * Resolves to "FILES_DELETED.CATEGORY", the same category value as its neighbours.
   */
  public static final String FILES_DELETED_CATEGORY = FILES_DELETED + ".CATEGORY";
  /**
   * Key for a colon-terminated heading with no placeholders, in the same family as the FILES_ keys
   * around it.
   */
  public static final String FILES_TRANSFER_FAILED = "FILES_TRANSFER_FAILED";
  /**
   * Evaluates to "FILES_TRANSFER_FAILED.TYPE", which is "TRACE", not a warning level.
   */
  public static final String FILES_TRANSFER_FAILED_TYPE = FILES_TRANSFER_FAILED + ".TYPE";
  /**
   * Evaluates to "FILES_TRANSFER_FAILED.CATEGORY", holding the shared category string.
   */
  public static final String FILES_TRANSFER_FAILED_CATEGORY = FILES_TRANSFER_FAILED + ".CATEGORY";
  /**
   * Key for a placeholder-free heading ending in a colon, the deletion counterpart of
   * FILES_TRANSFER_FAILED.
   */
  public static final String FILES_DELETE_FAILED = "FILES_DELETE_FAILED";
  /**
   * Resolves to "FILES_DELETE_FAILED.TYPE", holding "TRACE".
   */
  public static final String FILES_DELETE_FAILED_TYPE = FILES_DELETE_FAILED + ".TYPE";
  /**
   * Resolves to "FILES_DELETE_FAILED.CATEGORY", holding the shared category string.
   */
  public static final String FILES_DELETE_FAILED_CATEGORY = FILES_DELETE_FAILED + ".CATEGORY";
  /**
   * Key for another colon-terminated heading without placeholders. Like the other FILES_ headings,
   * it is a complete string.
   */
  public static final String FILES_ATTEMPTED_TO_TRANSFER = "FILES_ATTEMPTED_TO_TRANSFER";
  /**
   * Evaluates to "FILES_ATTEMPTED_TO_TRANSFER.TYPE", whose value is "TRACE".
   */
  public static final String FILES_ATTEMPTED_TO_TRANSFER_TYPE = FILES_ATTEMPTED_TO_TRANSFER + ".TYPE";
  /**
   * Evaluates to "FILES_ATTEMPTED_TO_TRANSFER.CATEGORY", the shared category string.
   */
  public static final String FILES_ATTEMPTED_TO_TRANSFER_CATEGORY = FILES_ATTEMPTED_TO_TRANSFER + ".CATEGORY";
  /**
   * Key for the deletion counterpart of FILES_ATTEMPTED_TO_TRANSFER, also a heading ending in a
   * colon with no {n} slots.
   */
  public static final String FILES_ATTEMPTED_TO_DELETE = "FILES_ATTEMPTED_TO_DELETE";
  /**
   * Resolves to "FILES_ATTEMPTED_TO_DELETE.TYPE", holding "TRACE".
   */
  public static final String FILES_ATTEMPTED_TO_DELETE_TYPE = FILES_ATTEMPTED_TO_DELETE + ".TYPE";
  /**
   * Resolves to "FILES_ATTEMPTED_TO_DELETE.CATEGORY", holding the shared category string.
   */
  public static final String FILES_ATTEMPTED_TO_DELETE_CATEGORY = FILES_ATTEMPTED_TO_DELETE + ".CATEGORY";
  /**
   * Key for a caption ending in a colon with no placeholder. Unlike MAR_PATH, it has no {0} after
   * the colon, so a value printed after it must be supplied separately.
   */
  public static final String TOTAL_NUMBER_OF_VERSIONS = "TOTAL_NUMBER_OF_VERSIONS";
  /**
   * Evaluates to "TOTAL_NUMBER_OF_VERSIONS.TYPE", whose value is "TRACE".
   */
  public static final String TOTAL_NUMBER_OF_VERSIONS_TYPE = TOTAL_NUMBER_OF_VERSIONS + ".TYPE";
  /**
   * Evaluates to "TOTAL_NUMBER_OF_VERSIONS.CATEGORY", with the same category as its neighbours.
   */
  public static final String TOTAL_NUMBER_OF_VERSIONS_CATEGORY = TOTAL_NUMBER_OF_VERSIONS + ".CATEGORY";
  /**
   * Key for a colon-terminated caption without a placeholder, paired by name with
   * TOTAL_NUMBER_OF_VERSIONS.
   */
  public static final String NUMBER_OF_VERSIONS_PURGED = "NUMBER_OF_VERSIONS_PURGED";
  /**
   * Resolves to "NUMBER_OF_VERSIONS_PURGED.TYPE", holding "TRACE".
   */
  public static final String NUMBER_OF_VERSIONS_PURGED_TYPE = NUMBER_OF_VERSIONS_PURGED + ".TYPE";
  /**
   * Resolves to "NUMBER_OF_VERSIONS_PURGED.CATEGORY", holding the shared category string.
   */
  public static final String NUMBER_OF_VERSIONS_PURGED_CATEGORY = NUMBER_OF_VERSIONS_PURGED + ".CATEGORY";
  /**
   * Key for a complete sentence with no placeholders, ending in a period rather than a colon, so
   * it stands on its own rather than heading a list.
   */
  public static final String NO_MATCHING_FILE_TRANSFERRED = "NO_MATCHING_FILE_TRANSFERRED";
  /**
   * Evaluates to "NO_MATCHING_FILE_TRANSFERRED.TYPE", whose value is "TRACE".
   */
  public static final String NO_MATCHING_FILE_TRANSFERRED_TYPE = NO_MATCHING_FILE_TRANSFERRED + ".TYPE";
  /**
   * Evaluates to "NO_MATCHING_FILE_TRANSFERRED.CATEGORY", the shared category string.
   */
  public static final String NO_MATCHING_FILE_TRANSFERRED_CATEGORY = NO_MATCHING_FILE_TRANSFERRED + ".CATEGORY";
  /**
   * Key for the deletion counterpart of NO_MATCHING_FILE_TRANSFERRED, also a complete sentence
   * with no {n} slots.
   */
  public static final String NO_MATCHING_FILE_DELETED = "NO_MATCHING_FILE_DELETED";
  /**
   * Resolves to "NO_MATCHING_FILE_DELETED.TYPE", holding "TRACE".
   */
  public static final String NO_MATCHING_FILE_DELETED_TYPE = NO_MATCHING_FILE_DELETED + ".TYPE";
  /**
   * Resolves to "NO_MATCHING_FILE_DELETED.CATEGORY", holding the shared category string.
   */
  public static final String NO_MATCHING_FILE_DELETED_CATEGORY = NO_MATCHING_FILE_DELETED + ".CATEGORY";
  /**
   * Key for a placeholder-free sentence that mixes the ASCII terms rollback and metadata
   * repositories into the localized text.
   */
  public static final String ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE = "ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE";
  /**
   * Evaluates to "ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE.TYPE", whose value is "TRACE".
   */
  public static final String ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE_TYPE = ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE + ".TYPE";
  /**
   * Evaluates to "ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE.CATEGORY", with the same value as the
   * other categories here.
   */
  public static final String ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE_CATEGORY = ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE + ".CATEGORY";
  /**
   * Key for a complete sentence without placeholders that contains the ASCII word rollback.
   * Nothing from the failed transfer is substituted into it.
   */
  public static final String FILE_TRANSFER_ROLLBACK = "FILE_TRANSFER_ROLLBACK";
  /**
   * Resolves to "FILE_TRANSFER_ROLLBACK.TYPE", holding "TRACE".
   */
  public static final String FILE_TRANSFER_ROLLBACK_TYPE = FILE_TRANSFER_ROLLBACK + ".TYPE";
  /**
   * Resolves to "FILE_TRANSFER_ROLLBACK.CATEGORY", holding the shared category string.
   */
  public static final String FILE_TRANSFER_ROLLBACK_CATEGORY = FILE_TRANSFER_ROLLBACK + ".CATEGORY";
  /**
   * Key for the deletion counterpart of FILE_TRANSFER_ROLLBACK, likewise a placeholder-free
   * sentence.
   */
  public static final String FILE_DELETE_ROLLBACK = "FILE_DELETE_ROLLBACK";
  /**
   * Evaluates to "FILE_DELETE_ROLLBACK.TYPE", whose value is "TRACE".
   */
  public static final String FILE_DELETE_ROLLBACK_TYPE = FILE_DELETE_ROLLBACK + ".TYPE";
  /**
   * Evaluates to "FILE_DELETE_ROLLBACK.CATEGORY", the shared category string.
   */
  public static final String FILE_DELETE_ROLLBACK_CATEGORY = FILE_DELETE_ROLLBACK + ".CATEGORY";
  /**
   * Key whose text names PDCache in ASCII and takes one argument, {0}, joined by a hyphen to the
   * preceding word. An argument such as inst1 is printed directly after that hyphen.
   */
  public static final String CLEARING_PDCACHE = "CLEARING_PDCACHE";
  /**
   * Resolves to "CLEARING_PDCACHE.TYPE", holding "TRACE".
   */
  public static final String CLEARING_PDCACHE_TYPE = CLEARING_PDCACHE + ".TYPE";
  /**
   * Resolves to "CLEARING_PDCACHE.CATEGORY", holding the shared category string.
   */
  public static final String CLEARING_PDCACHE_CATEGORY = CLEARING_PDCACHE + ".CATEGORY";
  /**
   * Key whose text quotes the ASCII call MDSInstance.clearCache() and takes one argument, {0}. The
   * parentheses are ordinary text, not placeholder syntax, and print as written.
   */
  public static final String CLEAR_CACHE_CALLED = "CLEAR_CACHE_CALLED";
  /**
   * Evaluates to "CLEAR_CACHE_CALLED.TYPE", whose value is "TRACE".
   */
  public static final String CLEAR_CACHE_CALLED_TYPE = CLEAR_CACHE_CALLED + ".TYPE";
  /**
   * Evaluates to "CLEAR_CACHE_CALLED.CATEGORY", the same category as the rest of this block.
   */
  public static final String CLEAR_CACHE_CALLED_CATEGORY = CLEAR_CACHE_CALLED + ".CATEGORY";
  /**
   * Key for a text taking three arguments, {0}, {1} and {2}, in that order. With sb1, /oracle and
   * L1, the sandbox name comes first, then the namespace, then the label, so callers must keep
   * that argument order.
   */
  public static final String SANDBOX_CREATED = "SANDBOX_CREATED";
  /**
   * Resolves to "SANDBOX_CREATED.TYPE", holding "TRACE".
   */
  public static final String SANDBOX_CREATED_TYPE = SANDBOX_CREATED + ".TYPE";
  /**
   * Resolves to "SANDBOX_CREATED.CATEGORY", holding the shared category string.
   */
  public static final String SANDBOX_CREATED_CATEGORY = SANDBOX_CREATED + ".CATEGORY";
  /**
   * Key for a two-argument text, {0} then {1}. It has one slot fewer than SANDBOX_CREATED, with no
   * label slot.
   */
  public static final String SANDBOX_DESTROYED = "SANDBOX_DESTROYED";
  /**
   * Evaluates to "SANDBOX_DESTROYED.TYPE", whose value is "TRACE".
   */
  public static final String SANDBOX_DESTROYED_TYPE = SANDBOX_DESTROYED + ".TYPE";
  /**
   * Evaluates to "SANDBOX_DESTROYED.CATEGORY", the shared category string.
   */
  public static final String SANDBOX_DESTROYED_CATEGORY = SANDBOX_DESTROYED + ".CATEGORY";
  /**
   * Key with the same two-slot shape as SANDBOX_DESTROYED, {0} followed by {1}.
   */
  public static final String SANDBOX_FETCHED = "SANDBOX_FETCHED";
  /**
   * Resolves to "SANDBOX_FETCHED.TYPE", holding "TRACE".
   */
  public static final String SANDBOX_FETCHED_TYPE = SANDBOX_FETCHED + ".TYPE";
  /**
   * Resolves to "SANDBOX_FETCHED.CATEGORY", holding the shared category string.
   */
  public static final String SANDBOX_FETCHED_CATEGORY = SANDBOX_FETCHED + ".CATEGORY";
  /**
   * Key for a text taking four arguments, {0} through {3}, each used once and in order. A caller
   * passing sb1, true, L1 and L2 has sb1 printed first and L2 last.
   */
  public static final String SANDBOX_APPLIED = "SANDBOX_APPLIED";
  /**
   * Evaluates to "SANDBOX_APPLIED.TYPE", whose value is "TRACE".
   */
  public static final String SANDBOX_APPLIED_TYPE = SANDBOX_APPLIED + ".TYPE";
  /**
   * Evaluates to "SANDBOX_APPLIED.CATEGORY", with the same value as the other categories here.
   */
  public static final String SANDBOX_APPLIED_CATEGORY = SANDBOX_APPLIED + ".CATEGORY";
  /**
   * Key with the same four slots as SANDBOX_APPLIED, {0} to {3} in order. Arguments prepared for
   * one of these texts therefore fit the other.
   */
  public static final String SANDBOX_APPLIED_WITH_UNDO = "SANDBOX_APPLIED_WITH_UNDO";
  /**
   * Resolves to "SANDBOX_APPLIED_WITH_UNDO.TYPE", holding "TRACE".
   */
  public static final String SANDBOX_APPLIED_WITH_UNDO_TYPE = SANDBOX_APPLIED_WITH_UNDO + ".TYPE";
  /**
   * Resolves to "SANDBOX_APPLIED_WITH_UNDO.CATEGORY", holding the shared category string.
   */
  public static final String SANDBOX_APPLIED_WITH_UNDO_CATEGORY = SANDBOX_APPLIED_WITH_UNDO + ".CATEGORY";
  /**
   * Key for a short two-argument text, {0} then {1}, ending in a period. With sb1 and a change
   * list, the list is printed last, just before that period.
   */
  public static final String SANDBOX_GET_CHANGES = "SANDBOX_GET_CHANGES";
  /**
   * Evaluates to "SANDBOX_GET_CHANGES.TYPE", whose value is "TRACE".
   */
  public static final String SANDBOX_GET_CHANGES_TYPE = SANDBOX_GET_CHANGES + ".TYPE";
  /**
   * Evaluates to "SANDBOX_GET_CHANGES.CATEGORY", the shared category string.
   */
  public static final String SANDBOX_GET_CHANGES_CATEGORY = SANDBOX_GET_CHANGES + ".CATEGORY";
  /**
   * Key for a three-argument text, {0}, {1} and {2} in order. With sb1, L1 and L2, the sandbox is
   * printed first, then the two labels in the order given.
   */
  public static final String SANDBOX_REFRESHED = "SANDBOX_REFRESHED";
  /**
   * Resolves to "SANDBOX_REFRESHED.TYPE", holding "TRACE".
   */
  public static final String SANDBOX_REFRESHED_TYPE = SANDBOX_REFRESHED + ".TYPE";
  /**
   * Resolves to "SANDBOX_REFRESHED.CATEGORY", holding the shared category string.
   */
  public static final String SANDBOX_REFRESHED_CATEGORY = SANDBOX_REFRESHED + ".CATEGORY";
  /**
   * Key for a text with four slots in which {1} and {2} each appear twice. Given the arguments a,
   * b, c and d, b and c are each printed twice, while a and d are printed once, so four arguments
   * fill six positions.
   */
  public static final String OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR = "OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR";
  /**
   * Evaluates to "OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR.TYPE", whose value is "TRACE".
   */
  public static final String OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR_TYPE = OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR + ".TYPE";
  /**
   * Evaluates to "OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR.CATEGORY", the shared category string.
   */
  public static final String OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR_CATEGORY = OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR + ".CATEGORY";
  /**
   * Key for a one-argument text whose {0} follows a hyphen right after the ASCII word Sandbox near
   * the start.
   */
  public static final String FINALIZE_APPLY = "FINALIZE_APPLY";
  /**
   * Resolves to "FINALIZE_APPLY.TYPE", holding "TRACE".
   */
  public static final String FINALIZE_APPLY_TYPE = FINALIZE_APPLY + ".TYPE";
  /**
   * Resolves to "FINALIZE_APPLY.CATEGORY", holding the shared category string.
   */
  public static final String FINALIZE_APPLY_CATEGORY = FINALIZE_APPLY + ".CATEGORY";
  /**
   * Key for a one-argument text that places {0} directly after Sandbox and later mentions rollback
   * and sandbox in ASCII.
   */
  public static final String SANDBOX_UNDO_APPLIED = "SANDBOX_UNDO_APPLIED";
  /**
   * Evaluates to "SANDBOX_UNDO_APPLIED.TYPE", whose value is "TRACE".
   */
  public static final String SANDBOX_UNDO_APPLIED_TYPE = SANDBOX_UNDO_APPLIED + ".TYPE";
  /**
   * Evaluates to "SANDBOX_UNDO_APPLIED.CATEGORY", with the same value as its neighbours.
   */
  public static final String SANDBOX_UNDO_APPLIED_CATEGORY = SANDBOX_UNDO_APPLIED + ".CATEGORY";
  /**
   * Key for a two-argument text, {0} then {1}, which ends in three periods as literal characters
   * rather than a single ellipsis character.
   */
  public static final String SANDBOX_APPLY_INFO = "SANDBOX_APPLY_INFO";
  /**
   * Resolves to "SANDBOX_APPLY_INFO.TYPE", holding "TRACE".
   */
  public static final String SANDBOX_APPLY_INFO_TYPE = SANDBOX_APPLY_INFO + ".TYPE";
  /**
   * Resolves to "SANDBOX_APPLY_INFO.CATEGORY", holding the shared category string.
   */
  public static final String SANDBOX_APPLY_INFO_CATEGORY = SANDBOX_APPLY_INFO + ".CATEGORY";
  /**
   * Key for a one-argument text. It is the only key named in this constant block whose group in
   * contents also has a .MSGID row and a level other than TRACE.
   */
  public static final String SANDBOX_NOTIFICATION_FAILED = "SANDBOX_NOTIFICATION_FAILED";
  /**
   * Built without spaces around the plus sign, but still the constant
   * "SANDBOX_NOTIFICATION_FAILED.MSGID". Its value in contents is "MDS-01821", and it is the only
   * message-id key this class exposes as a constant.
   */
  public static final String SANDBOX_NOTIFICATION_FAILED_MSGID = SANDBOX_NOTIFICATION_FAILED+".MSGID";
  /**
   * Evaluates to "SANDBOX_NOTIFICATION_FAILED.TYPE", whose value is "WARNING". It is the one level
   * constant here that does not resolve to "TRACE".
   */
  public static final String SANDBOX_NOTIFICATION_FAILED_TYPE = SANDBOX_NOTIFICATION_FAILED + ".TYPE";
  /**
   * Evaluates to "SANDBOX_NOTIFICATION_FAILED.CATEGORY", which holds the same category string as
   * every other category constant in this block.
   */
  public static final String SANDBOX_NOTIFICATION_FAILED_CATEGORY = SANDBOX_NOTIFICATION_FAILED + ".CATEGORY";
}
