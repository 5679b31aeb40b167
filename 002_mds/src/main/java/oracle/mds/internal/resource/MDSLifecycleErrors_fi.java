/*
 * Supplies Finnish texts for two tenant lifecycle errors as a ListResourceBundle that
 * ResourceBundle.getBundle chooses for a Finnish locale by the _fi suffix. The runtime reads the
 * rows from getContents into its lookup map. Every error owns a base message key and six dotted
 * keys for id, cause, action, documented flag, type and category.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_fi extends ListResourceBundle
{
  /**
   * Gives ListResourceBundle the static table unchanged and without copying it.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Key/value rows. Unlike the other locales, the {0} and {1} placeholders here are not wrapped in
   * quotation marks, but they are still replaced by the first and second format arguments. ERROR
   * and the MDS ids are not translated.
   */
  static final Object[][] contents = 
    {
    {"TENANT_NOT_FOUND", "Oliota {0} ei löytynyt."},
    {"TENANT_NOT_FOUND.MSGID", "MDS-90042"},
    {"TENANT_NOT_FOUND.CAUSE", "Määritettyä oliota ei tarjottu määritetyssä osiossa ja tietovarastossa."},
    {"TENANT_NOT_FOUND.ACTION", "Määritä sallittu olion nimi."},
    {"TENANT_NOT_FOUND.DOCUMENTED", "Kyllä"},
    {"TENANT_NOT_FOUND.TYPE", "ERROR"},
    {"TENANT_NOT_FOUND.CATEGORY", "Kokoonpano"},

    {"INVALID_OP_FOR_NON_GLOBAL_TENANT", "Olio, jonka nimi on {0}, ei voi suorittaa tätä toimintoa. Vain olio {1} voi kutsua sitä."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "Määritettyä oliota ei tarjottu annetussa osiossa ja tietovarastossa."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Suorita toiminto GLOBAL-oliona."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Kyllä"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Kokoonpano"},

    };

   /**
    * Key names for lookups; dropping the underscore-to-dot change would make a lookup miss. For
    * example, TENANT_NOT_FOUND_CAUSE must stay "TENANT_NOT_FOUND.CAUSE" to match its row.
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
