/*
 * Holds the Italian wording of the tenant lifecycle error catalogue. The JDK resource bundle
 * machinery picks this class by its _it suffix, and getContents supplies the table that
 * ListResourceBundle indexes lazily on the first key lookup. Both errors use one layout: a message
 * pattern under the plain key, then MSGID, CAUSE, ACTION, DOCUMENTED, TYPE and CATEGORY rows under
 * suffixed keys. The public constants repeat those key strings so calling code can refer to them
 * by name.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_it extends ListResourceBundle {

    /**
     * Gives the base class direct access to the static table; no copy is made.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Values with {0} and {1} are written as java.text.MessageFormat patterns, in which a single
     * apostrophe starts quoted text. These Italian strings contain none, so any apostrophe added
     * later must be doubled to appear literally.
     */
    static final Object[][] contents = {

    {"TENANT_NOT_FOUND", "Tenant \"{0}\" non trovato."},
    {"TENANT_NOT_FOUND.MSGID", "MDS-90042"},
    {"TENANT_NOT_FOUND.CAUSE", "Non è stato eseguito il provisioning del tenant specificato nella partizione e nel repository specificati."},
    {"TENANT_NOT_FOUND.ACTION", "Specificare un nome di tenant valido."},
    {"TENANT_NOT_FOUND.DOCUMENTED", "Sì"},
    {"TENANT_NOT_FOUND.TYPE", "ERROR"},
    {"TENANT_NOT_FOUND.CATEGORY", "Configurazione"},
    
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT", "Questa operazione non può essere eseguita dal tenant denominato \"{0}\". Può solo essere richiamata dal tenant \"{1}\"."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "Non è stato eseguito il provisioning del tenant specificato nella partizione e nel repository forniti."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Eseguire questa partizione come tenant GLOBAL."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Sì"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Configurazione"},
    
};
 
    /**
     * These key strings must equal the ones used by the other locale bundles, because a key that
     * is missing here falls back to the parent bundle instead.
     */
    public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
    public static final String TENANT_NOT_FOUND_MSGID = "TENANT_NOT_FOUND.MSGID";
    public static final String TENANT_NOT_FOUND_CAUSE = "TENANT_NOT_FOUND.CAUSE";
    public static final String TENANT_NOT_FOUND_ACTION = "TENANT_NOT_FOUND.ACTION";
    public static final String TENANT_NOT_FOUND_DOCUMENTED = "TENANT_NOT_FOUND.DOCUMENTED";
    public static final String TENANT_NOT_FOUND_TYPE = "TENANT_NOT_FOUND.TYPE";
    public static final String TENANT_NOT_FOUND_CATEGORY = "TENANT_NOT_FOUND.CATEGORY";
    
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT = "INVALID_OP_FOR_NON_GLOBAL_TENANT";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
    public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
    
};
