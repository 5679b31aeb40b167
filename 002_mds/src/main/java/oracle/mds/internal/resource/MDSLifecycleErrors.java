/*
 * Supplies the default text for two error codes, MDS-90042 and MDS-90043, as a ListResourceBundle
 * whose class name carries no locale suffix, which makes it the base bundle that the localized
 * variants fall back to. Each error owns seven keys: the bare message key plus the .MSGID, .CAUSE,
 * .ACTION, .DOCUMENTED, .TYPE and .CATEGORY suffixes. ListResourceBundle builds its key table from
 * what getContents returns, and the String constants at the end spell the same keys for callers.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors extends ListResourceBundle {

  /**
   * Public and argument-free because ResourceBundle.getBundle creates bundle classes by reflection
   * through this constructor.
   */
  public MDSLifecycleErrors() {
  }

  /**
  * Override getContents() and provide an array, where each item in the array is a pair of objects. <br>
  * The first element of each pair is the key, which must be a String, and the second element is the value associated with that key.<br>
  */
  public Object[][] getContents() {
    // Returns the shared static table itself, not a copy, so every instance reads the same array.
    return contents;
  }

  /**
   * Pairs of key and value. The localized tables must use the same keys, since a key that a
   * localized table lacks is resolved from this one. The {0} and {1} markers in the message values
   * are placeholders that this class never fills.
   */
  static final Object[][] contents = {
    {
      "TENANT_NOT_FOUND", "Tenant \"{0}\" not found."
    },
    {
      "TENANT_NOT_FOUND.MSGID", "MDS-90042"
    },
    {
      "TENANT_NOT_FOUND.CAUSE", "The specified tenant was not provisioned in the specified partition and repository."
    },
    {
      "TENANT_NOT_FOUND.ACTION", "Specify a valid tenant name."
    },
    {
      "TENANT_NOT_FOUND.DOCUMENTED", "Yes"
    },
    {
      "TENANT_NOT_FOUND.TYPE", "ERROR"
    },
    {
      "TENANT_NOT_FOUND.CATEGORY", "Configuration"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT", "This operation cannot be performed by the tenant named \"{0}\". It can only be invoked by the \"{1}\" tenant."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "The specified tenant was not provisioned in the partition and repository provided."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Execute this operation as GLOBAL tenant."
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Yes"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"
    },
    {
      "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Configuration"
    }
  };

  public static final String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
  /**
   * Built by joining compile-time constants, so the value is fixed when compiling and copied into
   * callers. For example, it equals TENANT_NOT_FOUND.MSGID, which maps to MDS-90042, and changing
   * it means rebuilding those callers.
   */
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
