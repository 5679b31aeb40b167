/*
 * Supplies French texts for two tenant lifecycle errors as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for a French locale via the _fr suffix. ListResourceBundle calls
 * getContents to load the rows into its lookup map. Each error is a base key for the message
 * pattern plus dotted keys for id, cause, action, documented flag, type and category.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_fr extends ListResourceBundle
{
  /**
   * Returns the static contents array directly; ListResourceBundle reads it to build its map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows of {key, value}. Here the CAUSE text is identical for both errors, and CATEGORY keeps the
   * same spelling as in English. MSGID values MDS-90042 and MDS-90043 and TYPE ERROR match every
   * other locale.
   */
  static final Object[][] contents = 
    {
    {"TENANT_NOT_FOUND", "Le locataire \"{0}\" est introuvable."},
    {"TENANT_NOT_FOUND.MSGID", "MDS-90042"},
    {"TENANT_NOT_FOUND.CAUSE", "Les infos de paramétrage du locataire indiqué n\'ont pas été fournies dans la partition et le référentiel spécifiés."},
    {"TENANT_NOT_FOUND.ACTION", "Indiquez un nom de locataire valide."},
    {"TENANT_NOT_FOUND.DOCUMENTED", "Oui"},
    {"TENANT_NOT_FOUND.TYPE", "ERROR"},
    {"TENANT_NOT_FOUND.CATEGORY", "Configuration"},

    {"INVALID_OP_FOR_NON_GLOBAL_TENANT", "Cette opération ne peut pas être exécutée par le locataire nommé \"{0}\". Elle peut seulement être appelée par le locataire \"{1}\"."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "Les infos de paramétrage du locataire indiqué n\'ont pas été fournies dans la partition et le référentiel spécifiés."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Exécutez cette opération en tant que locataire GLOBAL."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Oui"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Configuration"},

    };

   /**
    * Constants naming each key with an underscore for the dot. For example,
    * INVALID_OP_FOR_NON_GLOBAL_TENANT_MSGID is "INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", which
    * resolves to MDS-90043.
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
