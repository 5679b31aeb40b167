/*
 * Holds the Portuguese strings for the two lifecycle errors, and ResourceBundle.getBundle returns
 * this class for a locale with language pt. Each error's base key maps to a message pattern, and
 * its dotted-suffix keys map to the ID, cause, action, documented flag, type and category. The
 * constants repeat those keys for callers.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_pt extends ListResourceBundle {
    /**
     * Returns the class's static table for ListResourceBundle to read into its lookup map on first
     * use. No copy is made here.
     */
    public Object[][] getContents() { return contents; }
    static final Object[][] contents = {
         {"TENANT_NOT_FOUND", "O locat\u00e1rio \"{0}\" n\u00e3o foi encontrado."}
        ,{"TENANT_NOT_FOUND.MSGID", "MDS-90042"}
        ,{"TENANT_NOT_FOUND.CAUSE", "O locat\u00e1rio especificado n\u00e3o foi provisionado na parti\u00e7\u00e3o e reposit\u00f3rio especificados."}
        ,{"TENANT_NOT_FOUND.ACTION", "Especifique um nome de locat\u00e1rio v\u00e1lido."}
        ,{"TENANT_NOT_FOUND.DOCUMENTED", "Sim"}
        ,{"TENANT_NOT_FOUND.TYPE", "ERROR"}
        ,{"TENANT_NOT_FOUND.CATEGORY", "Configura\u00e7\u00e3o"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT", "N\u00e3o \u00e9 poss\u00edvel ao locat\u00e1rio com o nome \"{0}\" efectuar esta opera\u00e7\u00e3o. S\u00f3 poder\u00e1 ser invocada pelo locat\u00e1rio \"{1}\"."}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "O locat\u00e1rio especificado n\u00e3o foi provisionado na parti\u00e7\u00e3o e reposit\u00f3rio fornecidos."}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Execute esta opera\u00e7\u00e3o como locat\u00e1rio GLOBAL."}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Sim"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"}
        ,{"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Configura\u00e7\u00e3o"}
    };

    /**
     * Each constant must match a key literal in contents exactly, including the dot before the
     * suffix. The array does not refer to these constants, so the compiler cannot catch a mismatch
     * between the two.
     */
    public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
    public static final String TENANT_NOT_FOUND_MSGID = "TENANT_NOT_FOUND.MSGID";
    public static final String TENANT_NOT_FOUND_CAUSE = "TENANT_NOT_FOUND.CAUSE";
    public static final String TENANT_NOT_FOUND_ACTION = "TENANT_NOT_FOUND.ACTION";
    public static final String TENANT_NOT_FOUND_DOCUMENTED = "TENANT_NOT_FOUND.DOCUMENTED";
    public static final String TENANT_NOT_FOUND_TYPE = "TENANT_NOT_FOUND.TYPE";
    public static final String TENANT_NOT_FOUND_CATEGORY = "TENANT_NOT_FOUND.CATEGORY";
    /**
     * The pattern for this key uses {0} and {1}, and neither contains an apostrophe, which
     * MessageFormat would treat as a quote. Formatting with arguments ("a", "b") therefore
     * substitutes both values directly.
     */
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT = "INVALID_OP_FOR_NON_GLOBAL_TENANT";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
}
