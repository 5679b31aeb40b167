package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_ar extends ListResourceBundle {

  /**
   * Needed as a public no-argument constructor so that ResourceBundle.getBundle can create this
   * class by reflection.
   */
  public MDSLifecycleErrors_ar() {
  }

  /**
  * Override getContents() and provide an array, where each item in the array is a pair of objects. <br>
  * The first element of each pair is the key, which must be a String, and the second element is the value associated with that key.<br>
  */
  public Object[][] getContents() {
    // Hands back the one static table shared by all instances; ListResourceBundle reads it to fill
    // its lookup map.
    return contents;
  }

  /**
   * Only the values are localized. Each key string must match the base bundle exactly, or the
   * entry never overrides and lookups fall back to the base text. The placeholders {0} and {1}
   * stay as plain ASCII among the escapes, in the same order as in the base messages. The
   * DOCUMENTED and CATEGORY values are escaped text rather than the base strings Yes and
   * Configuration, so a check against those English literals would not match under this locale.
   */
  static final Object[][] contents = {
    {
      "TENANT_NOT_FOUND", "\u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u0639\u062b\u0648\u0631 \u0639\u0644\u0649 \u0627\u0644\u0639\u0645\u064a\u0644 \"{0}\"."
    },
    {
      "TENANT_NOT_FOUND.MSGID", "MDS-90042"
    },
    {
      "TENANT_NOT_FOUND.CAUSE", "\u0644\u0645 \u064a\u062a\u0645 \u062a\u0632\u0648\u064a\u062f \u0627\u0644\u0639\u0645\u064a\u0644 \u0627\u0644\u0645\u062d\u062f\u062f \u0641\u064a \u0627\u0644\u0642\u0633\u0645 \u0648\u0627\u0644\u0645\u062e\u0632\u0646 \u0627\u0644\u0645\u062d\u062f\u062f\u064a\u0646."
    },
    {
      "TENANT_NOT_FOUND.ACTION", "\u062d\u062f\u062f \u0627\u0633\u0645 \u0639\u0645\u064a\u0644 \u0635\u0627\u0644\u062d\u064b\u0627."
    },
    {
      "TENANT_NOT_FOUND.DOCUMENTED", "\u0646\u0639\u0645"
    },
    {
      "TENANT_NOT_FOUND.TYPE", "ERROR"
    },
    {
      "TENANT_NOT_FOUND.CATEGORY", "\u0627\u0644\u062a\u0643\u0648\u064a\u0646"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT", "\u0644\u0627 \u064a\u0645\u0643\u0646 \u062a\u0646\u0641\u064a\u0630 \u0647\u0630\u0647 \u0627\u0644\u0639\u0645\u0644\u064a\u0629 \u0628\u0648\u0627\u0633\u0637\u0629 \u0627\u0644\u0639\u0645\u064a\u0644 \u0627\u0644\u0645\u0633\u0645\u0649 \"{0}\". \u062d\u064a\u062b \u064a\u0645\u0643\u0646 \u0627\u0633\u062a\u062f\u0639\u0627\u0624\u0647\u0627 \u0641\u0642\u0637 \u0628\u0648\u0627\u0633\u0637\u0629 \u0627\u0644\u0639\u0645\u064a\u0644 \"{1}\"."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "\u0644\u0645 \u064a\u062a\u0645 \u062a\u0632\u0648\u064a\u062f \u0627\u0644\u0639\u0645\u064a\u0644 \u0627\u0644\u0645\u062d\u062f\u062f \u0641\u064a \u0627\u0644\u0642\u0633\u0645 \u0648\u0627\u0644\u0645\u062e\u0632\u0646 \u0627\u0644\u0645\u0648\u0641\u0631\u064a\u0646."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "\u0642\u0645 \u0628\u062a\u0646\u0641\u064a\u0630 \u0647\u0630\u0647 \u0627\u0644\u0639\u0645\u0644\u064a\u0629 \u0643\u0639\u0645\u064a\u0644 GLOBAL."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "\u0646\u0639\u0645"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "\u0627\u0644\u062a\u0643\u0648\u064a\u0646"
    }
  };

  /**
   * Same compile-time constants and values as in the base class, so constants from either class
   * name the same keys in this table.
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
