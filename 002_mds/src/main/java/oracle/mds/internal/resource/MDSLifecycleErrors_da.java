package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_da extends ListResourceBundle {

  /**
   * Public no-argument constructor that ResourceBundle.getBundle calls reflectively.
   */
  public MDSLifecycleErrors_da() {
  }

  /**
  * Override getContents() and provide an array, where each item in the array is a pair of objects. <br>
  * The first element of each pair is the key, which must be a String, and the second element is the value associated with that key.<br>
  */
  public Object[][] getContents() {
    // Returns the shared static table itself.
    return contents;
  }

  /**
   * Only the value column is localized; each key must equal its base-bundle counterpart, or the
   * lookup falls back to the base text. DOCUMENTED holds Ja and CATEGORY holds Konfiguration, so
   * checks against the base values Yes and Configuration would not match here. The {0} and {1}
   * placeholders keep the base order.
   */
  static final Object[][] contents = {
    {
      "TENANT_NOT_FOUND", "Tenant \"{0}\" ikke fundet."
    },
    {
      "TENANT_NOT_FOUND.MSGID", "MDS-90042"
    },
    {
      "TENANT_NOT_FOUND.CAUSE", "Den angivne tenant var ikke provisioneret i den angivne partition og det angivne lager."
    },
    {
      "TENANT_NOT_FOUND.ACTION", "Angiv et gyldigt tenant-navn."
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
      "INVALID_OP_FOR_NON_GLOBAL_TENANT", "Denne operation kan ikke udf\u00f8res af tenanten med navnet \"{0}\". Den kan kun kaldes af tenanten \"{1}\"."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "Den angivne tenant var ikke provisioneret i den angivne partition og det angivne lager."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Udf\u00f8r denne operation som GLOBAL tenant."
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

  /**
   * Key constants identical to the base class. A compile-time constant such as
   * TENANT_NOT_FOUND_ACTION has the value TENANT_NOT_FOUND.ACTION and is copied into callers when
   * they compile.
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
