/*
 * Supplies the Hungarian texts for two tenant lifecycle errors through the standard ResourceBundle
 * lookup. getContents hands the static contents table to ListResourceBundle, which turns its rows
 * into a key-to-value map the first time a key is requested. The string constants below name the
 * same keys, so callers need not spell them out. Each error owns seven keys: the bare name holds
 * the message pattern, and suffixed keys hold its id, cause, action, documented flag, type and
 * category.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_hu extends ListResourceBundle {

    /**
     * Returns the shared array itself, not a copy, so these rows are exactly what every lookup for
     * this locale sees.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is {key, value}, and ListResourceBundle rejects a null key or value with
     * NullPointerException when it loads the table. {0} receives the tenant name, and {1} receives
     * the tenant allowed to run the operation, so a translation must keep both placeholders.
     */
    static final Object[][] contents = {

    {"TENANT_NOT_FOUND", "Nem található a(z) \"{0}\" bérlő."},
    {"TENANT_NOT_FOUND.MSGID", "MDS-90042"},
    {"TENANT_NOT_FOUND.CAUSE", "A megadott bérlő nem lett előkészítve a megadott partícióban és adattárban."},
    {"TENANT_NOT_FOUND.ACTION", "Adjon meg \u00e9rv\u00e9nyes bérlőnevet."},
    {"TENANT_NOT_FOUND.DOCUMENTED", "Igen"},
    {"TENANT_NOT_FOUND.TYPE", "ERROR"},
    {"TENANT_NOT_FOUND.CATEGORY", "Konfigur\u00e1l\u00e1s"},
    
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT", "Ezt a művelet nem hajthatja végre a(z) {0} nevű bérlő. Csak \"{1}\" bérlő hívhatja meg."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "A megadott bérlő nem lett előkészítve a kapott partícióban és adattárban."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Ezt a m\u0171veletet GLOBÁLIS bérlőként hajtsa v\u00e9gre."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Igen"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Konfigur\u00e1l\u00e1s"},
    
    
};
 
    public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
    public static final String TENANT_NOT_FOUND_MSGID = "TENANT_NOT_FOUND.MSGID";
    public static final String TENANT_NOT_FOUND_CAUSE = "TENANT_NOT_FOUND.CAUSE";
    public static final String TENANT_NOT_FOUND_ACTION = "TENANT_NOT_FOUND.ACTION";
    public static final String TENANT_NOT_FOUND_DOCUMENTED = "TENANT_NOT_FOUND.DOCUMENTED";
    public static final String TENANT_NOT_FOUND_TYPE = "TENANT_NOT_FOUND.TYPE";
    public static final String TENANT_NOT_FOUND_CATEGORY = "TENANT_NOT_FOUND.CATEGORY";
    
    /**
     * Same pattern as above: the bare name selects the message, and each suffix selects one of its
     * attribute rows.
     */
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT = "INVALID_OP_FOR_NON_GLOBAL_TENANT";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
    
};
