/*
 * Carries the Japanese resources for the tenant lifecycle errors, which ResourceBundle selects for
 * locales with language ja. getContents returns a static key/value table, and ListResourceBundle
 * loads it into a map on the first lookup. Each error is described by a base key holding its
 * message pattern and six suffixed keys for its id, cause, action, documented flag, type and
 * category. The constants give those keys compile-time names.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_ja extends ListResourceBundle {

    /**
     * Returns the same static array on every call; ListResourceBundle reads it only while building
     * its lookup map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * In the INVALID_OP pattern, {0} is the calling tenant and {1} the tenant allowed to run the
     * operation. The Japanese word order moves {1} into the second sentence, but the indices still
     * bind to the same arguments.
     */
    static final Object[][] contents = {

    {"TENANT_NOT_FOUND", "テナント\"{0}\"が見つかりません。"},
    {"TENANT_NOT_FOUND.MSGID", "MDS-90042"},
    {"TENANT_NOT_FOUND.CAUSE", "指定されたテナントは指定されたパーティションおよびリポジトリでプロビジョニングされていません。"},
    {"TENANT_NOT_FOUND.ACTION", "有効なテナント名を指定してください。"},
    {"TENANT_NOT_FOUND.DOCUMENTED", "はい"},
    {"TENANT_NOT_FOUND.TYPE", "ERROR"},
    {"TENANT_NOT_FOUND.CATEGORY", "構成"},
    
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT", "\"{0}\"という名前のテナントで、この操作を実行できません。この操作を起動できるのは、\"{1}\"テナントのみです。"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "指定されたテナントは指定されたパーティションおよびリポジトリでプロビジョニングされていません。"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "この操作をGLOBALテナントとして実行してください。"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "はい"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "構成"},
    
};
 
    /**
     * Key constants for the tenant-not-found error, whose MSGID row holds MDS-90042.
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
