/*
 * Supplies Slovak texts for two tenant error messages via ResourceBundle lookup. getContents
 * exposes the contents table to ListResourceBundle, and the String constants mirror its keys for
 * callers. For each message, the base key maps to the text and six suffixed keys map to its id,
 * cause, action, documented flag, type and category.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * The _sk suffix makes ResourceBundle.getBundle load this class for the sk locale; lookups for
 * keys it lacks continue in parent bundles.
 */
public class MDSLifecycleErrors_sk extends ListResourceBundle { 

  /**
   * Returns the resource bundle contents.
   * 
   * @return The keys/values per RB message.
   */
  @Override
  public Object[][] getContents() {
    // Returns the same static table every time; ListResourceBundle builds its map from it and
    // throws NullPointerException if any key or value is null.
    return contents;
  }
  
  /**
   * Rows pair keys with values; here the TENANT_NOT_FOUND text shows {0} without surrounding
   * quotes, whereas the second message quotes {0} and {1}, and MSGID and TYPE values stay
   * untranslated.
   */
  static final Object[][] contents = { 
    {
      "TENANT_NOT_FOUND", "Klient (tenant) {0} sa nenašiel."
    },
    {
      "TENANT_NOT_FOUND.MSGID", "MDS-90042"
    },
    {
      "TENANT_NOT_FOUND.CAUSE", "Zadaný klient (tenant) nebol poskytovaný v zadanej partícii a depozitári."
    },
    {
      "TENANT_NOT_FOUND.ACTION", "Zadajte platný názov klienta (tenant)."
    },
    {
      "TENANT_NOT_FOUND.DOCUMENTED", "Áno"
    },
    {
      "TENANT_NOT_FOUND.TYPE", "ERROR"
    },
    {
      "TENANT_NOT_FOUND.CATEGORY", "Konfigurácia"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT", "Túto operáciu nemôže vykonať klient (tenant) s názvom \"{0}\". Môže ju vyvolať len klient \"{1}\"."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "Zadaný klient (tenant) nebol poskytovaný v zadanej partícii a depozitári."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Vykonajte túto operáciu ako klient (tenant) GLOBAL."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Áno"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Konfigurácia"
    }
  };
  
  /*
   * TENANT_NOT_FOUND
   * 
   *   Tenant "{0}" not found.
   */
  public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
  /**
   * Every suffixed constant is the base key, a dot, then the suffix, e.g. TENANT_NOT_FOUND_TYPE
   * maps to "TENANT_NOT_FOUND.TYPE" and thus ERROR.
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
   * Must match the contents keys exactly; otherwise lookups miss this bundle and end in
   * MissingResourceException when no parent has the key.
   */
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
}
