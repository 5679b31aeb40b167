/*
 * Supplies Russian texts for two tenant error messages through the standard ResourceBundle
 * mechanism. getContents returns the contents table that ListResourceBundle turns into its lookup,
 * and the String constants give callers the same keys by name. Each message is stored as one base
 * key holding the text and six derived keys holding id, cause, action, documented flag, type and
 * category.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * Picked by ResourceBundle.getBundle for the ru locale through the _ru class-name suffix; keys
 * missing from this table come from the parent bundles.
 */
public class MDSLifecycleErrors_ru extends ListResourceBundle { 

  /**
   * Returns the resource bundle contents.
   * 
   * @return The keys/values per RB message.
   */
  @Override
  public Object[][] getContents() {
    // Every call yields the one static array; ListResourceBundle loads its map from it, and a null
    // key or value there would throw NullPointerException during that load.
    return contents;
  }
  
  /**
   * Each inner array is a {key, value} pair; INVALID_OP_FOR_NON_GLOBAL_TENANT takes two arguments,
   * {0} for the calling tenant and {1} for the only allowed tenant, while MSGID and TYPE values
   * remain codes.
   */
  static final Object[][] contents = { 
    {
      "TENANT_NOT_FOUND", "Участник \"{0}\" не найден."
    },
    {
      "TENANT_NOT_FOUND.MSGID", "MDS-90042"
    },
    {
      "TENANT_NOT_FOUND.CAUSE", "Обеспечение указанного участника отсутствовало в заданном разделе и репозитории."
    },
    {
      "TENANT_NOT_FOUND.ACTION", "Укажите действительное имя участника."
    },
    {
      "TENANT_NOT_FOUND.DOCUMENTED", "Да"
    },
    {
      "TENANT_NOT_FOUND.TYPE", "ERROR"
    },
    {
      "TENANT_NOT_FOUND.CATEGORY", "Конфигурация"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT", "Данная операция не может быть выполнена участником под именем \"{0}\". Она может быть вызвана только участником \"{1}\"."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "Обеспечение указанного участника отсутствовало в предоставленном разделе и репозитории."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Выполните данную операцию в качестве участника GLOBAL."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Да"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Конфигурация"
    }
  };
  
  /*
   * TENANT_NOT_FOUND
   * 
   *   Tenant "{0}" not found.
   */
  public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
  /**
   * Derived keys append a dot and suffix to the base key, so TENANT_NOT_FOUND_MSGID names
   * "TENANT_NOT_FOUND.MSGID", whose value is MDS-90042.
   */
  public static final String TENANT_NOT_FOUND_MSGID = "TENANT_NOT_FOUND.MSGID";
  public static final String TENANT_NOT_FOUND_CAUSE = "TENANT_NOT_FOUND.CAUSE";
  public static final String TENANT_NOT_FOUND_ACTION = "TENANT_NOT_FOUND.ACTION";
  public static final String TENANT_NOT_FOUND_DOCUMENTED = "TENANT_NOT_FOUND.DOCUMENTED";
  public static final String TENANT_NOT_FOUND_TYPE = "TENANT_NOT_FOUND.TYPE";
  public static final String TENANT_NOT_FOUND_CATEGORY = "TENANT_NOT_FOUND.CATEGORY";
  
  /*
   * INVALID_OP_FOR_NON_GLOBAL_TENANT
   * 
   *   This operation cannot be performed by the tenant with name "{0}". It can be invoked only by the "{1}" tenant.
   */
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT = "INVALID_OP_FOR_NON_GLOBAL_TENANT";
  /**
   * Kept character-for-character equal to the contents keys; a mismatch makes getString miss here
   * and throw MissingResourceException unless a parent bundle supplies it.
   */
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
}
