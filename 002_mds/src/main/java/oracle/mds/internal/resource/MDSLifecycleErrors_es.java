/*
 * Supplies Spanish texts for the same two tenant lifecycle errors as a ListResourceBundle, picked
 * by ResourceBundle.getBundle for a Spanish locale through the _es suffix. The runtime reads
 * getContents once to fill its lookup map, and callers then fetch strings by key. A base key gives
 * the formatted message, and dotted suffix keys give its id, cause, action, documented flag, type
 * and category.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

public class MDSLifecycleErrors_es extends ListResourceBundle
{
  /**
   * Hands back the shared static array that ListResourceBundle turns into its key-to-value lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows pair a key with a localized value; the error ids MDS-90042 and MDS-90043 and the type
   * ERROR stay the same across locales. For example, formatting the TENANT_NOT_FOUND pattern with
   * one argument puts that argument where {0} stands.
   */
  static final Object[][] contents = 
    {
    {"TENANT_NOT_FOUND", "No se ha encontrado el contenido \"{0}\"."},
    {"TENANT_NOT_FOUND.MSGID", "MDS-90042"},
    {"TENANT_NOT_FOUND.CAUSE", "No se ha provisionado el contenido especificado en la partición y el repositorio especificados."},
    {"TENANT_NOT_FOUND.ACTION", "Especifique un nombre de contenido válido."},
    {"TENANT_NOT_FOUND.DOCUMENTED", "Sí"},
    {"TENANT_NOT_FOUND.TYPE", "ERROR"},
    {"TENANT_NOT_FOUND.CATEGORY", "Configuración"},

    {"INVALID_OP_FOR_NON_GLOBAL_TENANT", "El contenido denominado \"{0}\" no puede realizar esta operación. Solo la puede llamar el contenido \"{1}\"."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.MSGID", "MDS-90043"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CAUSE", "No se ha provisionado el contenido especificado en la partición y el repositorio proporcionados."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION", "Ejecute esta operación como contenido GLOBAL."},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.DOCUMENTED", "Sí"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.TYPE", "ERROR"},
    {"INVALID_OP_FOR_NON_GLOBAL_TENANT.CATEGORY", "Configuración"},

    };

   /**
    * Constants spelling out the lookup keys, with an underscore in place of each dot, so a lookup
    * for INVALID_OP_FOR_NON_GLOBAL_TENANT_ACTION reads the row
    * "INVALID_OP_FOR_NON_GLOBAL_TENANT.ACTION".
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
