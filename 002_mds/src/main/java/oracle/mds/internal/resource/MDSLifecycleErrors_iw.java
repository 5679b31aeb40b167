/*
 * Provides the Hebrew texts for the tenant lifecycle errors. The iw suffix is the legacy code that
 * Java's Locale uses for Hebrew, so the bundle lookup resolves Hebrew requests to this class.
 * ListResourceBundle reads the contents table returned by getContents into its lookup map once, on
 * first use. Every error contributes seven rows keyed by its name plus a suffix, and the constants
 * mirror those keys.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_iw extends ListResourceBundle {

    /**
     * Exposes the static table that backs all lookups for this locale.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The Hebrew text is stored right to left, but the placeholders {0} and {1} and the escaped
     * quotes around them are read left to right by the formatter, so they must stay intact. MSGID
     * and TYPE values are left untranslated.
     */
    static final Object[][] contents = {

    {"TENANT_NOT_FOUND", "הצרכן \"{0}\" לא נמצא"},
    {"TENANT_NOT_FOUND.MSGID", "MDS-90042"},
    {"TENANT_NOT_FOUND.CAUSE", "הצרכן שצוין לא הופעל במחיצה ובמאגר הנתונים שצוינו."},
    {"TENANT_NOT_FOUND.ACTION", "ציין שם צרכן תקף."},
    {"TENANT_NOT_FOUND.DOCUMENTED", "כן"},
    {"TENANT_NOT_FOUND.TYPE", "ERROR"},
    {"TENANT_NOT_FOUND.CATEGORY", "תצורה"},
    
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT", "אי אפשר לבצע את הפעולה על צרכן בשם \"{0}\". רק הצרכן \"{1}\" יכול להפעיל אותו."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "הצרכן שצוין לא הופעל במחיצה ובמאגר הנתונים שצוינו."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "בצע פעולה זו כצרכן גלובלי."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "כן"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "תצורה"},
    
};
 
    /**
     * These keys repeat the first column of contents and must stay identical to it, or lookups by
     * constant will miss.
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
