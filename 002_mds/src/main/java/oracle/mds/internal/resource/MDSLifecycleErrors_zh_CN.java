/*
 * Gives the Simplified Chinese text for tenant errors MDS-90042 and MDS-90043, chosen by
 * ResourceBundle lookup for locales resolving to zh_CN. Callers fetch the pattern by the bare key,
 * format it with its arguments, and read the detail rows by the same key plus a suffix.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_zh_CN extends ListResourceBundle {

  /**
   * Every instance returns the same static array; the base class reads it lazily and keeps the
   * resulting map per bundle instance.
   */
  @Override
  public Object[][] getContents() { return contents; }

  /**
   * Fourteen rows, seven per error, in the order message, MSGID, CAUSE, ACTION, DOCUMENTED, TYPE,
   * CATEGORY; row order does not affect lookup, since keys are matched by name.
   */
  static final Object[][] contents = {
        {"TENANT_NOT_FOUND", "找不到租户 \"{0}\"。"},
        {"TENANT_NOT_FOUND.MSGID", "MDS-90042"},
        {"TENANT_NOT_FOUND.CAUSE", "指定的分区和资料档案库中未预配指定的租户。"},
        {"TENANT_NOT_FOUND.ACTION", "指定有效的租户名称。"},
        {"TENANT_NOT_FOUND.DOCUMENTED", "是"},
        {"TENANT_NOT_FOUND.TYPE", "ERROR"},
        {"TENANT_NOT_FOUND.CATEGORY", "配置"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT", "此操作不能由名为 \"{0}\" 的租户执行。它只能由 \"{1}\" 租户调用。"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "提供的分区和资料档案库中未预配指定的租户。"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "以 GLOBAL 租户身份执行此操作。"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "是"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "配置"}
    };

  /**
   * Field names mirror the keys with '.' written as '_', because a dot is not legal in a Java
   * identifier.
   */
  public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
  public static final String TENANT_NOT_FOUND_MSGID = "TENANT_NOT_FOUND.MSGID";
  public static final String TENANT_NOT_FOUND_CAUSE = "TENANT_NOT_FOUND.CAUSE";
  public static final String TENANT_NOT_FOUND_ACTION = "TENANT_NOT_FOUND.ACTION";
  public static final String TENANT_NOT_FOUND_DOCUMENTED = "TENANT_NOT_FOUND.DOCUMENTED";
  public static final String TENANT_NOT_FOUND_TYPE = "TENANT_NOT_FOUND.TYPE";
  public static final String TENANT_NOT_FOUND_CATEGORY = "TENANT_NOT_FOUND.CATEGORY";
  /**
   * Constants for the second error's keys, matching the INVALID_OP_FOR_NON_GLOBAL_TENANT rows
   * above.
   */
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT = "INVALID_OP_FOR_NON_GLOBAL_TENANT";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
}
