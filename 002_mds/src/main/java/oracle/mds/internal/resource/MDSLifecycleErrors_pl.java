/*
 * Supplies the Polish values for the two lifecycle error messages, selected by
 * ResourceBundle.getBundle for a locale with language pl. Every error contributes one base key
 * with a message pattern and six dotted-suffix keys for its ID, cause, action, documented flag,
 * type and category. Static constants give callers the same key strings.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_pl extends ListResourceBundle {
    /**
     * ListResourceBundle invokes this once, lazily, and copies each key/value pair into its
     * internal map. Later lookups read that map, not this array.
     */
    public Object[][] getContents() { return contents; }
    static final Object[][] contents = {
         {"TENANT_NOT_FOUND", "Nie znaleziono dzier\u017cawcy \"{0}\"."}
        ,{"TENANT_NOT_FOUND.MSGID", "MDS-90042"}
        ,{"TENANT_NOT_FOUND.CAUSE", "Podany dzier\u017cawca nie zosta\u0142 wyposa\u017cony w podanej partycji i repozytorium."}
        ,{"TENANT_NOT_FOUND.ACTION", "Prosz\u0119 poda\u0107 poprawn\u0105 nazw\u0119 dzier\u017cawcy."}
        ,{"TENANT_NOT_FOUND.DOCUMENTED", "Tak"}
        ,{"TENANT_NOT_FOUND.TYPE", "ERROR"}
        ,{"TENANT_NOT_FOUND.CATEGORY", "Konfiguracja"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT", "Ta operacja nie mo\u017ce zosta\u0107 wykonana przez dzier\u017cawc\u0119 o nazwie \"{0}\". Mo\u017ce zosta\u0107 wywo\u0142ana wy\u0142\u0105cznie przez dzier\u017cawc\u0119 \"{1}\"."}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "Podany dzier\u017cawca nie zosta\u0142 wyposa\u017cony w podanej partycji i repozytorium."}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Prosz\u0119 wykona\u0107 t\u0119 operacj\u0119 jako dzier\u017cawca GLOBAL."}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Tak"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Konfiguracja"}
    };

    /**
     * Constants hold the exact key strings from contents, with underscores standing in for the
     * dots in the constant names. A key renamed only in the array would leave its constant
     * pointing to nothing in this bundle.
     */
    public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
    public static final String TENANT_NOT_FOUND_MSGID = "TENANT_NOT_FOUND.MSGID";
    public static final String TENANT_NOT_FOUND_CAUSE = "TENANT_NOT_FOUND.CAUSE";
    public static final String TENANT_NOT_FOUND_ACTION = "TENANT_NOT_FOUND.ACTION";
    public static final String TENANT_NOT_FOUND_DOCUMENTED = "TENANT_NOT_FOUND.DOCUMENTED";
    public static final String TENANT_NOT_FOUND_TYPE = "TENANT_NOT_FOUND.TYPE";
    public static final String TENANT_NOT_FOUND_CATEGORY = "TENANT_NOT_FOUND.CATEGORY";
    /**
     * This entry's pattern has two double-quoted slots. With MessageFormat and arguments ("t1",
     * "t2"), the output shows "t1" and then "t2" in the order of their indexes.
     */
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT = "INVALID_OP_FOR_NON_GLOBAL_TENANT";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
}
