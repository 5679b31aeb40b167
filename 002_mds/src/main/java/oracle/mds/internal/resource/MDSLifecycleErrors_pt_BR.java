/*
 * Supplies Brazilian Portuguese texts for two tenant error messages through the standard
 * ResourceBundle lookup. getContents hands ListResourceBundle the contents table, and the String
 * constants repeat its keys so callers need no literals. Each message has a base key for its text
 * plus six suffixed keys: id, cause, action, documented flag, type and category.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix lets ResourceBundle.getBundle pick this class for that locale under the base
 * name MDSLifecycleErrors, with keys absent here resolved from parent bundles.
 */
public class MDSLifecycleErrors_pt_BR extends ListResourceBundle { 

  /**
   * Returns the resource bundle contents.
   * 
   * @return The keys/values per RB message.
   */
  @Override
  public Object[][] getContents() {
    // Returns the same static array on each call; ListResourceBundle builds its key map from it,
    // and a null key or value would make that step throw NullPointerException.
    return contents;
  }
  
  /**
   * Rows are {key, value} pairs; texts keep the quoted {0} and {1} tenant-name placeholders, while
   * MSGID and TYPE values such as MDS-90042 and ERROR stay untranslated.
   */
  static final Object[][] contents = { 
    {
      "TENANT_NOT_FOUND", "Tenant \"{0}\" não encontrado."
    },
    {
      "TENANT_NOT_FOUND.MSGID", "MDS-90042"
    },
    {
      "TENANT_NOT_FOUND.CAUSE", "O tenant especificado não foi provisionado na partição e repositório especificados."
    },
    {
      "TENANT_NOT_FOUND.ACTION", "Especifique um nome de tenant válido."
    },
    {
      "TENANT_NOT_FOUND.DOCUMENTED", "Sim"
    },
    {
      "TENANT_NOT_FOUND.TYPE", "ERROR"
    },
    {
      "TENANT_NOT_FOUND.CATEGORY", "Configuração"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT", "Esta operação não pode ser executada pelo tenant com o nome \"{0}\". Ela só pode ser chamada pelo tenant \"{1}\"."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "O tenant especificado não foi provisionado na partição e no repositório fornecidos."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Execute esta operação como tenant GLOBAL."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Sim"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Configuração"
    }
  };
  
  /*
   * TENANT_NOT_FOUND
   * 
   *   Tenant "{0}" not found.
   */
  public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
  /**
   * Each suffixed constant is the base key plus a dot and suffix, so TENANT_NOT_FOUND_MSGID looks
   * up "TENANT_NOT_FOUND.MSGID" and gets MDS-90042.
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
   * These strings must equal the contents keys exactly, or getString throws
   * MissingResourceException when no parent bundle holds the key.
   */
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
}
