/*
 * Supplies Greek texts for two tenant lifecycle errors through ListResourceBundle.
 * ResourceBundle.getBundle selects this class for a Greek locale by its _el suffix.
 * ListResourceBundle then calls getContents and builds its lookup map from the rows. Each error
 * has a base key holding the message pattern, plus six keys formed by appending .MSGID, .CAUSE,
 * .ACTION, .DOCUMENTED, .TYPE or .CATEGORY.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_el extends ListResourceBundle
{
  /**
   * Returns the static table itself rather than a copy; ListResourceBundle reads it when it builds
   * its lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, value}; {0} and {1} in the base messages are placeholders filled in argument
   * order. MSGID and TYPE values match the other locales, while DOCUMENTED and CATEGORY are
   * translated.
   */
  static final Object[][] contents = 
    {
    {"TENANT_NOT_FOUND", "Ο μισθωτής \"{0}\" δεν βρέθηκε."},
    {"TENANT_NOT_FOUND.MSGID", "MDS-90042"},
    {"TENANT_NOT_FOUND.CAUSE", "Ο καθορισμένος μισθωτής δεν παρασχέθηκε στο καθορισμένο διαμέρισμα και στον καθορισμένο χώρο αποθήκευσης."},
    {"TENANT_NOT_FOUND.ACTION", "Καθορίστε ένα έγκυρο όνομα μισθωτή."},
    {"TENANT_NOT_FOUND.DOCUMENTED", "Ναι"},
    {"TENANT_NOT_FOUND.TYPE", "ERROR"},
    {"TENANT_NOT_FOUND.CATEGORY", "Διαμόρφωση"},

    {"INVALID_OP_FOR_NON_GLOBAL_TENANT", "Η λειτουργία αυτή δεν μπορεί να εκτελεστεί από τον μισθωτή με το όνομα \"{0}\". Μπορεί μόνο να κληθεί από τον μισθωτή \"{1}\"."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "Ο καθορισμένος μισθωτής δεν παρασχέθηκε στο διαμέρισμα και στον χώρο αποθήκευσης που δόθηκαν."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Εκτελέστε αυτήν τη λειτουργία ως μισθωτής GLOBAL."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Ναι"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Διαμόρφωση"},

    };

   /**
    * Each constant equals its key with the dot turned into an underscore. For example,
    * TENANT_NOT_FOUND_MSGID names the key "TENANT_NOT_FOUND.MSGID", which yields MDS-90042.
    */
   public static final   String TENANT_NOT_FOUND = "TENANT_NOT_FOUND";
   public static final   String TENANT_NOT_FOUND_MSGID = "TENANT_NOT_FOUND.MSGID";
   public static final   String TENANT_NOT_FOUND_CAUSE = "TENANT_NOT_FOUND.CAUSE";
   public static final   String TENANT_NOT_FOUND_ACTION = "TENANT_NOT_FOUND.ACTION";
   public static final   String TENANT_NOT_FOUND_DOCUMENTED = "TENANT_NOT_FOUND.DOCUMENTED";
   public static final   String TENANT_NOT_FOUND_TYPE = "TENANT_NOT_FOUND.TYPE";
   public static final   String TENANT_NOT_FOUND_CATEGORY = "TENANT_NOT_FOUND.CATEGORY";
   public static final   String INVALID_OP_FOR_NON_GLOBAL_TENANT = "INVALID_OP_FOR_NON_GLOBAL_TENANT";
   public static final   String INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID = "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID";
   public static final   String INVALID_OP_FOR_NON_GLOBAL_TENANT_CAUSE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE";
   public static final   String INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION = "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION";
   public static final   String INVALID_OP_FOR_NON_GLOBAL_TENANT_DOCUMENTED = "INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED";
   public static final   String INVALID_OP_FOR_NON_GLOBAL_TENANT_TYPE = "INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE";
   public static final   String INVALID_OP_FOR_NON_GLOBAL_TENANT_CATEGORY = "INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY";
}
