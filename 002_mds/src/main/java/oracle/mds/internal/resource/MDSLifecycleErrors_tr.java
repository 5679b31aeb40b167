/*
 * Holds the Turkish messages for the same two tenant errors, selected by ResourceBundle.getBundle
 * for locales that resolve to the _tr suffix. The key layout, the ERROR type values and the
 * message ids match the other bundles shown here, so a caller reading a key such as
 * TENANT_NOT_FOUND.MSGID gets the same id whatever the language. Only the pattern, cause, action,
 * documented flag and category text differ.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_tr extends ListResourceBundle {

  /**
   * Hands back the array without copying; the base class turns it into a lookup map once, on first
   * use.
   */
  @Override
  public Object[][] getContents() { return contents; }

  /**
   * The double quotes around {0} and {1} are ordinary characters to MessageFormat, so the
   * formatted argument appears inside quotes; only a single quote would need doubling in these
   * patterns.
   */
  static final Object[][] contents = {
        {"TENANT_NOT_FOUND", "\"{0}\" adlı geçici kullanıcı bulunamadı."},
        {"TENANT_NOT_FOUND.MSGID", "MDS-90042"},
        {"TENANT_NOT_FOUND.CAUSE", "Belirlenen geçici kullanıcı belirlenen bölüm ve veri havuzu içinde sağlanmadı."},
        {"TENANT_NOT_FOUND.ACTION", "Geçerli bir geçici kullanıcı adı belirtin."},
        {"TENANT_NOT_FOUND.DOCUMENTED", "Evet"},
        {"TENANT_NOT_FOUND.TYPE", "ERROR"},
        {"TENANT_NOT_FOUND.CATEGORY", "Konfigürasyon"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT", "Bu işlem, \"{0}\" adlı geçici kullanıcı tarafından gerçekleştirilemez. Sadece \"{1}\" adlı geçici kullanıcı tarafından çağrılabilir."},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "Belirlenen geçici kullanıcı sunulan bölüm ve veri havuzu içinde sağlanmadı."},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Bu işlemi GLOBAL bir geçici kullanıcı olarak yürütün."},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Evet"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"},
        {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Konfigürasyon"}
    };

  /**
   * Key constants, one per row of contents; TENANT_NOT_FOUND names the pattern and the suffixed
   * ones name its metadata.
   */
  public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
  public static final String TENANT_NOT_FOUND_MSGID = "TENANT_NOT_FOUND.MSGID";
  public static final String TENANT_NOT_FOUND_CAUSE = "TENANT_NOT_FOUND.CAUSE";
  public static final String TENANT_NOT_FOUND_ACTION = "TENANT_NOT_FOUND.ACTION";
  public static final String TENANT_NOT_FOUND_DOCUMENTED = "TENANT_NOT_FOUND.DOCUMENTED";
  public static final String TENANT_NOT_FOUND_TYPE = "TENANT_NOT_FOUND.TYPE";
  public static final String TENANT_NOT_FOUND_CATEGORY = "TENANT_NOT_FOUND.CATEGORY";
  /**
   * Second group, paired with the MDS-90043 rows; its pattern takes two arguments, {0} and {1},
   * while the first group's takes one.
   */
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT = "INVALID_OP_FOR_NON_GLOBAL_TENANT";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
}
