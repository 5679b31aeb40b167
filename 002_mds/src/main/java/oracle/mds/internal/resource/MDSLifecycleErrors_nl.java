/*
 * Provides the Dutch entries for the same two lifecycle errors, and ResourceBundle.getBundle
 * selects this class for a locale with language nl. Each error maps a base key to its message
 * pattern and dotted-suffix keys to its ID, cause, action, documented flag, type and category. The
 * constants restate each key string.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_nl extends ListResourceBundle {
    /**
     * Hands back the shared static table. ListResourceBundle reads it once into a lookup map when
     * the bundle is first queried.
     */
    public Object[][] getContents() { return contents; }
    static final Object[][] contents = {
         {"TENANT_NOT_FOUND", "Eigenaar \"{0}\" is niet gevonden."}
        ,{"TENANT_NOT_FOUND.MSGID", "MDS-90042"}
        ,{"TENANT_NOT_FOUND.CAUSE", "De opgegeven eigenaar is niet ge\u00efnitialiseerd in de opgegeven partitie en repository."}
        ,{"TENANT_NOT_FOUND.ACTION", "Geef een geldige eigenaarnaam op."}
        ,{"TENANT_NOT_FOUND.DOCUMENTED", "Ja"}
        ,{"TENANT_NOT_FOUND.TYPE", "ERROR"}
        ,{"TENANT_NOT_FOUND.CATEGORY", "Configuratie"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT", "Deze bewerking kan niet worden uitgevoerd door de eigenaar met de naam \"{0}\". De bewerking kan alleen worden opgeroepen door de eigenaar \"{1}\"."}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "De opgegeven eigenaar is niet ge\u00efnitialiseerd in de opgegeven partitie en repository."}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Voer deze bewerking als GLOBAL-eigenaar uit."}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Ja"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Configuratie"}
    };

    /**
     * Each constant's value must equal a key literal in contents. Constant names use an underscore
     * where the key uses a dot, so TENANT_NOT_FOUND_CAUSE names the key "TENANT_NOT_FOUND.CAUSE".
     */
    public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
    public static final String TENANT_NOT_FOUND_MSGID = "TENANT_NOT_FOUND.MSGID";
    public static final String TENANT_NOT_FOUND_CAUSE = "TENANT_NOT_FOUND.CAUSE";
    public static final String TENANT_NOT_FOUND_ACTION = "TENANT_NOT_FOUND.ACTION";
    public static final String TENANT_NOT_FOUND_DOCUMENTED = "TENANT_NOT_FOUND.DOCUMENTED";
    public static final String TENANT_NOT_FOUND_TYPE = "TENANT_NOT_FOUND.TYPE";
    public static final String TENANT_NOT_FOUND_CATEGORY = "TENANT_NOT_FOUND.CATEGORY";
    /**
     * The pattern quotes {0} in double quotes, which MessageFormat treats as plain text.
     * Formatting with arguments ("x", "y") yields the names x and y inside quotes.
     */
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT = "INVALID_OP_FOR_NON_GLOBAL_TENANT";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
}
