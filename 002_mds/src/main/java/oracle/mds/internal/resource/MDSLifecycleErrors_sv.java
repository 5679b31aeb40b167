/*
 * Supplies Swedish texts for two tenant error messages through the ResourceBundle lookup.
 * getContents feeds ListResourceBundle the contents table, and the public constants carry its keys
 * so callers refer to entries by name. Each message has a base key for its text and six keys
 * formed by adding a suffix for id, cause, action, documented flag, type and category.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for the sv locale from its _sv suffix and resolves
 * keys absent here through the parent bundles.
 */
public class MDSLifecycleErrors_sv extends ListResourceBundle { 

  /**
   * Returns the resource bundle contents.
   * 
   * @return The keys/values per RB message.
   */
  @Override
  public Object[][] getContents() {
    // The single static array is returned on each call; ListResourceBundle reads it into its map,
    // where a null key or value causes NullPointerException.
    return contents;
  }
  
  /**
   * Values are paired with keys row by row; the texts keep {0} and {1} for tenant names, and the
   * codes MDS-90042, MDS-90043 and ERROR are the same as in other locales.
   */
  static final Object[][] contents = { 
    {
      "TENANT_NOT_FOUND", "Objektet \"{0}\" hittades inte."
    },
    {
      "TENANT_NOT_FOUND.MSGID", "MDS-90042"
    },
    {
      "TENANT_NOT_FOUND.CAUSE", "Angivet objekt tilldelades inte i angiven partition och datalager."
    },
    {
      "TENANT_NOT_FOUND.ACTION", "Ange ett giltigt objektnamn."
    },
    {
      "TENANT_NOT_FOUND.DOCUMENTED", "Ja"
    },
    {
      "TENANT_NOT_FOUND.TYPE", "ERROR"
    },
    {
      "TENANT_NOT_FOUND.CATEGORY", "Konfiguration"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT", "Åtgärden kan inte utföras av objektet med namnet \"{0}\". Den kan endast anropas av \"{1}\"-objektet."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "Angivet objekt tilldelades inte i angiven partition och datalager."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Kör den här åtgärden som GLOBAL-objekt."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Ja"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Konfiguration"
    }
  };
  
  /*
   * TENANT_NOT_FOUND
   * 
   *   Tenant "{0}" not found.
   */
  public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
  /**
   * Suffixed constants equal the base key plus "." and the suffix, so TENANT_NOT_FOUND_CATEGORY
   * selects the row whose value is Konfiguration.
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
   * These literals must stay identical to the contents keys, or getString fails over to parent
   * bundles and then throws MissingResourceException.
   */
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
}
