/*
 * Provides Traditional Chinese text for the two tenant errors, used when ResourceBundle resolves a
 * zh_TW locale. If a key is missing here, lookup falls back along the parent chain, for example to
 * a zh bundle and then the base bundle, if those exist.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_zh_TW extends ListResourceBundle {

  /**
   * Returns the shared static array; an entry with a null key or value would make the first lookup
   * throw.
   */
  @Override
  public Object[][] getContents() { return contents; }

  /**
   * Some values are fixed tokens: MSGID holds the id shared with the other locales, and TYPE stays
   * the untranslated word ERROR, so both read the same in every language.
   */
  static final Object[][] contents = {
        {"TENANT_NOT_FOUND", "找不到用戶 \"{0}\"."},
        {"TENANT_NOT_FOUND.MSGID", "MDS-90042"},
        {"TENANT_NOT_FOUND.CAUSE", "指定的用戶未在指定的分割區和儲存區域中啟動設定."},
        {"TENANT_NOT_FOUND.ACTION", "請指定有效的用戶名稱."},
        {"TENANT_NOT_FOUND.DOCUMENTED", "是"},
        {"TENANT_NOT_FOUND.TYPE", "ERROR"},
        {"TENANT_NOT_FOUND.CATEGORY", "組態"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT", "此作業無法由名為 \"{0}\" 的用戶執行. 只能由 \"{1}\" 用戶呼叫."},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "指定的用戶未在提供的分割區和儲存區域中啟動設定."},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "以 GLOBAL 用戶執行此作業."},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "是"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "組態"}
    };

  /**
   * String constants let callers name keys without retyping them; each must stay equal to its
   * row's key.
   */
  public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
  public static final String TENANT_NOT_FOUND_MSGID = "TENANT_NOT_FOUND.MSGID";
  public static final String TENANT_NOT_FOUND_CAUSE = "TENANT_NOT_FOUND.CAUSE";
  public static final String TENANT_NOT_FOUND_ACTION = "TENANT_NOT_FOUND.ACTION";
  public static final String TENANT_NOT_FOUND_DOCUMENTED = "TENANT_NOT_FOUND.DOCUMENTED";
  public static final String TENANT_NOT_FOUND_TYPE = "TENANT_NOT_FOUND.TYPE";
  public static final String TENANT_NOT_FOUND_CATEGORY = "TENANT_NOT_FOUND.CATEGORY";
  /**
   * The second error's keys, whose pattern takes the two arguments {0} and {1}.
   */
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT = "INVALID_OP_FOR_NON_GLOBAL_TENANT";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
}
