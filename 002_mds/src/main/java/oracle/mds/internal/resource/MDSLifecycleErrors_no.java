/*
 * Provides Norwegian strings for the same two lifecycle errors. ResourceBundle.getBundle picks
 * this class for a locale with language no. Each base key holds a message pattern, and its
 * dotted-suffix keys hold the message ID, cause, action, documented flag, type and category. The
 * constants repeat the key strings.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_no extends ListResourceBundle {
    /**
     * Called by ListResourceBundle to fill its lookup map on the first getObject or getString. It
     * returns the static array itself.
     */
    public Object[][] getContents() { return contents; }
    static final Object[][] contents = {
         {"TENANT_NOT_FOUND", "Fant ikke klienten {0}."}
        ,{"TENANT_NOT_FOUND.MSGID", "MDS-90042"}
        ,{"TENANT_NOT_FOUND.CAUSE", "Den angitte klienten ble ikke klargjort i den angitte partisjonen og det angitte registeret."}
        ,{"TENANT_NOT_FOUND.ACTION", "Angi et gyldig klientnavn."}
        ,{"TENANT_NOT_FOUND.DOCUMENTED", "Ja"}
        ,{"TENANT_NOT_FOUND.TYPE", "ERROR"}
        ,{"TENANT_NOT_FOUND.CATEGORY", "Konfigurasjon"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT", "Denne operasjonen kan ikke utf\u00f8res av klienten med navnet {0}. Den kan bare startes av klienten {1}."}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "Den angitte klienten ble ikke klargjort i den angitte partisjonen og det angitte registeret."}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Utf\u00f8r denne operasjonen som GLOBAL-klient."}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Ja"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Konfigurasjon"}
    };

    /**
     * Key constants duplicate the literals used in contents rather than being referenced by it.
     * Both must be changed together, or lookups through a constant miss this bundle.
     */
    public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
    public static final String TENANT_NOT_FOUND_MSGID = "TENANT_NOT_FOUND.MSGID";
    public static final String TENANT_NOT_FOUND_CAUSE = "TENANT_NOT_FOUND.CAUSE";
    public static final String TENANT_NOT_FOUND_ACTION = "TENANT_NOT_FOUND.ACTION";
    public static final String TENANT_NOT_FOUND_DOCUMENTED = "TENANT_NOT_FOUND.DOCUMENTED";
    public static final String TENANT_NOT_FOUND_TYPE = "TENANT_NOT_FOUND.TYPE";
    public static final String TENANT_NOT_FOUND_CATEGORY = "TENANT_NOT_FOUND.CATEGORY";
    /**
     * The message under this key fills {0} and {1} from the caller's MessageFormat arguments in
     * index order. A call with only one argument leaves {1} unreplaced in the output.
     */
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT = "INVALID_OP_FOR_NON_GLOBAL_TENANT";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
}
