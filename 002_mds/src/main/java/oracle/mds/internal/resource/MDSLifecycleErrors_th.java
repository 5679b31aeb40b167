/*
 * Supplies the Thai text for two tenant lifecycle errors through the standard ResourceBundle
 * lookup, which picks this class when the requested locale resolves to the _th suffix. Each error
 * is a group of keys: the bare key holds the message pattern, and the suffixed keys hold its id,
 * cause, action, documented flag, type and category. The string constants below spell the same
 * keys, so callers can use a field instead of retyping the literal.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_th extends ListResourceBundle {

  /**
   * Returns the static array itself; ListResourceBundle reads it on the first key lookup and
   * builds its own map from it, so every row must be a key and a non-null value or that lookup
   * throws NullPointerException.
   */
  @Override
  public Object[][] getContents() { return contents; }

  /**
   * Rows are {key, value}; each bare key's value is a MessageFormat-style pattern in which {0} and
   * {1} are positional arguments the caller supplies when formatting.
   */
  static final Object[][] contents = {
        {"TENANT_NOT_FOUND", "ไม่พบรายการภายใน \"{0}\""},
        {"TENANT_NOT_FOUND.MSGID", "MDS-90042"},
        {"TENANT_NOT_FOUND.CAUSE", "ไม่ได้จัดเตรียมรายการภายในที่ระบุในพาร์ติชันและพื้นที่เก็บข้อมูลที่ระบุ"},
        {"TENANT_NOT_FOUND.ACTION", "ระบุชื่อรายการภายในที่ถูกต้อง"},
        {"TENANT_NOT_FOUND.DOCUMENTED", "ใช่"},
        {"TENANT_NOT_FOUND.TYPE", "ERROR"},
        {"TENANT_NOT_FOUND.CATEGORY", "คอนฟิเกอเรชัน"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT", "การดำเนินการนี้ไม่สามารถทำโดยรายการภายในชื่อ \"{0}\" การดำเนินการนี้สามารถเรียกใช้โดยรายการภายใน \"{1}\" เท่านั้น"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "ไม่ได้จัดเตรียมรายการภายในที่ระบุในพาร์ติชันและพื้นที่เก็บข้อมูลที่ระบุ"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "รันการดำเนินการนี้เป็นรายการภายใน GLOBAL"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "ใช่"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "คอนฟิเกอเรชัน"}
    };

  /**
   * Each constant equals a key in contents, with the dot written as an underscore in the field
   * name; renaming a key in one place but not the other makes lookups through this bundle miss it.
   */
  public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
  public static final String TENANT_NOT_FOUND_MSGID = "TENANT_NOT_FOUND.MSGID";
  public static final String TENANT_NOT_FOUND_CAUSE = "TENANT_NOT_FOUND.CAUSE";
  public static final String TENANT_NOT_FOUND_ACTION = "TENANT_NOT_FOUND.ACTION";
  public static final String TENANT_NOT_FOUND_DOCUMENTED = "TENANT_NOT_FOUND.DOCUMENTED";
  public static final String TENANT_NOT_FOUND_TYPE = "TENANT_NOT_FOUND.TYPE";
  public static final String TENANT_NOT_FOUND_CATEGORY = "TENANT_NOT_FOUND.CATEGORY";
  /**
   * Second group of keys, paired with the MDS-90043 rows.
   */
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT = "INVALID_OP_FOR_NON_GLOBAL_TENANT";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
}
