/*
 * Supplies Romanian texts for the tenant-not-found and non-global-tenant error messages through
 * ResourceBundle lookup. getContents gives ListResourceBundle a fixed table of key/value pairs,
 * and the public constants name those same keys. A message's text sits under its base key, and its
 * id, cause, action, documented flag, type and category sit under that key plus a suffix.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for the ro locale by its _ro suffix; any key not
 * found here is sought in the parent bundle chain.
 */
public class MDSLifecycleErrors_ro extends ListResourceBundle { 

  /**
   * Returns the resource bundle contents.
   * 
   * @return The keys/values per RB message.
   */
  @Override
  public Object[][] getContents() {
    // Hands back the shared static table rather than a copy; ListResourceBundle reads it once to
    // fill its lookup map, which fails with NullPointerException on a null key or value.
    return contents;
  }
  
  /**
   * Only the human-readable texts are translated: the MSGID rows keep MDS-90042 and MDS-90043 and
   * the TYPE rows keep ERROR, while {0} and {1} stay as placeholders for tenant names.
   */
  static final Object[][] contents = { 
    {
      "TENANT_NOT_FOUND", "Clientul \"{0}\" nu a fost găsit."
    },
    {
      "TENANT_NOT_FOUND.MSGID", "MDS-90042"
    },
    {
      "TENANT_NOT_FOUND.CAUSE", "Clientul specificat nu a fost alocat pe partiţia şi în repository-ul specificate."
    },
    {
      "TENANT_NOT_FOUND.ACTION", "Specificaţi un nume de client valid."
    },
    {
      "TENANT_NOT_FOUND.DOCUMENTED", "Da"
    },
    {
      "TENANT_NOT_FOUND.TYPE", "ERROR"
    },
    {
      "TENANT_NOT_FOUND.CATEGORY", "Configuraţie"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT", "Această operaţie nu poate fi efectuată de clientul cu numele \"{0}\". Poate fi invocată doar de clientul \"{1}\"."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "Clientul specificat nu a fost alocat pe partiţia şi în repository-ul furnizate."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Executaţi această operaţie în calitate de client GLOBAL."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Da"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Configuraţie"
    }
  };
  
  /*
   * TENANT_NOT_FOUND
   * 
   *   Tenant "{0}" not found.
   */
  public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
  /**
   * Suffixed names follow base key + "." + suffix; for example TENANT_NOT_FOUND_ACTION resolves to
   * the row asking for a valid client name.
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
   * A typo in any of these strings would no longer match the contents row, so lookups through it
   * would miss here and fall back or throw MissingResourceException.
   */
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
}
