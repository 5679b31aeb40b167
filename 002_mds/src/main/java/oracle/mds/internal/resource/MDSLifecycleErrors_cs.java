package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_cs extends ListResourceBundle {

  /**
   * Public no-argument constructor, required so that ResourceBundle.getBundle can instantiate this
   * class by reflection.
   */
  public MDSLifecycleErrors_cs() {
  }

  /**
  * Override getContents() and provide an array, where each item in the array is a pair of objects. <br>
  * The first element of each pair is the key, which must be a String, and the second element is the value associated with that key.<br>
  */
  public Object[][] getContents() {
    // Returns the shared static table rather than a copy.
    return contents;
  }

  /**
   * The keys match the base bundle pair for pair, and only the values are translated; a mistyped
   * key would not override and would fall back to the base text. DOCUMENTED is Ano rather than
   * Yes, so a comparison with the English literal would not match under this locale. Both messages
   * keep their {0} and {1} placeholders in the base order.
   */
  static final Object[][] contents = {
    {
      "TENANT_NOT_FOUND", "Z\u00e1kazn\u00edk \"{0}\" nebyl nalezen."
    },
    {
      "TENANT_NOT_FOUND.MSGID", "MDS-90042"
    },
    {
      "TENANT_NOT_FOUND.CAUSE", "Ur\u010den\u00fd z\u00e1kazn\u00edk nebyl z\u0159\u00edzen v zadan\u00e9m odd\u00edle a \u00falo\u017ei\u0161ti."
    },
    {
      "TENANT_NOT_FOUND.ACTION", "Zadejte platn\u00fd n\u00e1zev z\u00e1kazn\u00edka."
    },
    {
      "TENANT_NOT_FOUND.DOCUMENTED", "Ano"
    },
    {
      "TENANT_NOT_FOUND.TYPE", "ERROR"
    },
    {
      "TENANT_NOT_FOUND.CATEGORY", "Konfigurace"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT", "Tuto operaci nem\u016f\u017ee prov\u00e9st z\u00e1kazn\u00edk s n\u00e1zvem \"{0}\". M\u016f\u017ee b\u00fdt vyvol\u00e1na pouze z\u00e1kazn\u00edkem \"{1}\"."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "Ur\u010den\u00fd z\u00e1kazn\u00edk nebyl z\u0159\u00edzen v zadan\u00e9m odd\u00edle a \u00falo\u017ei\u0161ti."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Prove\u010fte tuto operaci jako GLOB\u00c1LN\u00cd z\u00e1kazn\u00edk."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Ano"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Konfigurace"
    }
  };

  /**
   * Same compile-time key constants as the base class; their values must stay equal to the keys
   * above for lookups to find them.
   */
  public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
  public static final String TENANT_NOT_FOUND_MSGID = "TENANT_NOT_FOUND" + ".MSGID";
  public static final String TENANT_NOT_FOUND_CAUSE = "TENANT_NOT_FOUND" + ".CAUSE";
  public static final String TENANT_NOT_FOUND_ACTION = "TENANT_NOT_FOUND" + ".ACTION";
  public static final String TENANT_NOT_FOUND_DOCUMENTED = "TENANT_NOT_FOUND" + ".DOCUMENTED";
  public static final String TENANT_NOT_FOUND_TYPE = "TENANT_NOT_FOUND" + ".TYPE";
  public static final String TENANT_NOT_FOUND_CATEGORY = "TENANT_NOT_FOUND" + ".CATEGORY";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT = "INVALID_OP_FOR_NON_GLOBAL_TENANT";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT" + ".MSGID";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT" + ".CAUSE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT" + ".ACTION";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT" + ".DOCUMENTED";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT" + ".TYPE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT" + ".CATEGORY";
}
