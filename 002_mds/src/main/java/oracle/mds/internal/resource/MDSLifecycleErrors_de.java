package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_de extends ListResourceBundle {

  /**
   * Public and argument-free so that ResourceBundle.getBundle can create it reflectively.
   */
  public MDSLifecycleErrors_de() {
  }

  /**
  * Override getContents() and provide an array, where each item in the array is a pair of objects. <br>
  * The first element of each pair is the key, which must be a String, and the second element is the value associated with that key.<br>
  */
  public Object[][] getContents() {
    // Returns the shared static table, not a copy.
    return contents;
  }

  /**
   * The keys are copied unchanged from the base bundle, since a key spelled differently would not
   * override and the base text would show instead. DOCUMENTED is Ja and CATEGORY is Konfiguration,
   * the same values as in the Danish bundle. The second message keeps {0} before {1}, as in the
   * base text.
   */
  static final Object[][] contents = {
    {
      "TENANT_NOT_FOUND", "Tenant \"{0}\" nicht gefunden."
    },
    {
      "TENANT_NOT_FOUND.MSGID", "MDS-90042"
    },
    {
      "TENANT_NOT_FOUND.CAUSE", "Der angegebene Tenant wurde in der angegebenen Partition und dem angegebenen Repository nicht durch Provisioning bereitgestellt."
    },
    {
      "TENANT_NOT_FOUND.ACTION", "Geben Sie einen g\u00fcltigen Tenant-Namen an."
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
      "INVALID_OP_FOR_NON_GLOBAL_TENANT", "Dieser Vorgang kann von dem Tenant namens \"{0}\" nicht ausgef\u00fchrt werden. Er kann nur von dem \"{1}\"Tenant aufgerufen werden."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "Der angegebene Tenant wurde in der angegebenen Partition und dem angegebenen Repository nicht durch Provisioning bereitgestellt."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "F\u00fchren Sie diesen Vorgang als GLOBAL Tenant aus."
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
  /**
   * Joins two literals at compile time into INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE, which maps to
   * ERROR here just as in the base bundle.
   */
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT" + ".TYPE";
  public static final String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT" + ".CATEGORY";
}
