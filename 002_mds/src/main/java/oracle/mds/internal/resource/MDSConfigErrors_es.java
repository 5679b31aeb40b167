/*
 * Supplies Spanish text for eleven MDS configuration errors through the standard
 * ListResourceBundle mechanism. Each error uses seven entries that share one base key: the message
 * pattern itself, plus MSGID, CAUSE, ACTION, DOCUMENTED, TYPE and CATEGORY entries whose keys add
 * a dot and that suffix to the base. The string constants at the end name these keys, and the
 * contents table pairs each key with its localized value. ResourceBundle reads the table through
 * getContents, so callers that request this bundle under a Spanish locale look values up by key
 * string, never by position in the array.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**The mds config errors bundle - Spanish locale */
public class MDSConfigErrors_es extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time the bundle is queried and copies every pair into
   * its own key-to-value map. Lookups therefore go by key, and the order of rows in the array has
   * no effect on results. The method returns the static table itself rather than building a new
   * one, so every call yields the same array.
   */
  @Override
  public Object[][] getContents()
  {
    // Every row must be a two-element array with a String key first, because ListResourceBundle
    // casts each key to String while building its map. A non-String key raises ClassCastException,
    // and a null key or value raises NullPointerException, when the bundle first loads rather than
    // when the row is written.
    return contents;
  }
  // Keys are qualified with the class name because the constants are declared below
  static final Object[][] contents = {
      { MDSConfigErrors_es.STORE_SET_ON_COMP_CONFIG_NS, "El atributo metadata-store-usage no debe definise en el espacio de nombres \"{0}\" definido en mds-config.xml." },
      { MDSConfigErrors_es.STORE_SET_ON_COMP_CONFIG_NS_MSGID, "MDS-01378" },
      { MDSConfigErrors_es.STORE_SET_ON_COMP_CONFIG_NS_CAUSE, "El atributo metadata-store-usage se ha definido en el espacio de nombres especificado en mds-component-config, pero se espera que este espacio de nombres siempre se asigne al almacén de metadatos de deploy-target." },
      { MDSConfigErrors_es.STORE_SET_ON_COMP_CONFIG_NS_ACTION, "Asegúrese de que el atributo metadata-store-usage se elimina del espacio de nombres especificado en mds-config.xml." },
      { MDSConfigErrors_es.STORE_SET_ON_COMP_CONFIG_NS_DOCUMENTED, "Sí" },
      { MDSConfigErrors_es.STORE_SET_ON_COMP_CONFIG_NS_TYPE, "ERROR" },
      { MDSConfigErrors_es.STORE_SET_ON_COMP_CONFIG_NS_CATEGORY, "Configuración" },
      { MDSConfigErrors_es.INVALID_TENANTSCOPE_NSRESTR, "El ámbito de contenido \"{0}\" no es válido para el espacio de nombres \"{1}\" con la restricción de espacio de nombres \"{2}\"." },
      { MDSConfigErrors_es.INVALID_TENANTSCOPE_NSRESTR_MSGID, "MDS-01379" },
      { MDSConfigErrors_es.INVALID_TENANTSCOPE_NSRESTR_CAUSE, "La restricción de espacio de nombres configurada no soporta el ámbito de contenido configurado para el espacio de nombres." },
      { MDSConfigErrors_es.INVALID_TENANTSCOPE_NSRESTR_ACTION, "Solucione el conflicto existente entre el ámbito de contenido y la restricción de espacio de nombres que hay en la configuración de la aplicación." },
      { MDSConfigErrors_es.INVALID_TENANTSCOPE_NSRESTR_DOCUMENTED, "Sí" },
      { MDSConfigErrors_es.INVALID_TENANTSCOPE_NSRESTR_TYPE, "ERROR" },
      { MDSConfigErrors_es.INVALID_TENANTSCOPE_NSRESTR_CATEGORY, "Configuración" },
      { MDSConfigErrors_es.GLOBAL_CUST_ON_TENANT_BASE, "Los metadatos de la base de ámbito de contenido del paquete \"{0}\" no pueden tener una capa de personalización global \"{1}\"." },
      { MDSConfigErrors_es.GLOBAL_CUST_ON_TENANT_BASE_MSGID, "MDS-01380" },
      { MDSConfigErrors_es.GLOBAL_CUST_ON_TENANT_BASE_CAUSE, "El ámbito de contenido GLOBAL en la capa de personalización especificada entra en conflicto con el ámbito de contenido TENANT en el espacio de nombres base." },
      { MDSConfigErrors_es.GLOBAL_CUST_ON_TENANT_BASE_ACTION, "Solucione los conflictos existentes entre el ámbito de contenido en el espacio de nombres base y el de la capa de personalización." },
      { MDSConfigErrors_es.GLOBAL_CUST_ON_TENANT_BASE_DOCUMENTED, "Sí" },
      { MDSConfigErrors_es.GLOBAL_CUST_ON_TENANT_BASE_TYPE, "ERROR" },
      { MDSConfigErrors_es.GLOBAL_CUST_ON_TENANT_BASE_CATEGORY, "Configuración" },
      { MDSConfigErrors_es.DUPLICATE_CUST_LAYER_CONFIG_FOUND, "La capa de personalización \"{0}\" se ha configurado más de una vez con el mismo ámbito de contenido." },
      { MDSConfigErrors_es.DUPLICATE_CUST_LAYER_CONFIG_FOUND_MSGID, "MDS-01381" },
      { MDSConfigErrors_es.DUPLICATE_CUST_LAYER_CONFIG_FOUND_CAUSE, "Se ha encontrado una configuración duplicada para la misma capa de personalización." },
      { MDSConfigErrors_es.DUPLICATE_CUST_LAYER_CONFIG_FOUND_ACTION, "Elimine la configuración de capa de personalización duplicada de adf-config.xml de la configuración de la aplicación o del componente (mds-config.xml) en classpath." },
      { MDSConfigErrors_es.DUPLICATE_CUST_LAYER_CONFIG_FOUND_DOCUMENTED, "Sí" },
      { MDSConfigErrors_es.DUPLICATE_CUST_LAYER_CONFIG_FOUND_TYPE, "ERROR" },
      { MDSConfigErrors_es.DUPLICATE_CUST_LAYER_CONFIG_FOUND_CATEGORY, "Configuración" },
      { MDSConfigErrors_es.CONFLICT_TENANT_SCOPES_ON_CUST_LAYER, "La capa de personalización \"{0}\" se ha configurado más de una vez con los ámbitos de contenido en conflicto." },
      { MDSConfigErrors_es.CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_MSGID, "MDS-01382" },
      { MDSConfigErrors_es.CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_CAUSE, "Se han encontrado configuraciones de ámbito de contenido en conflicto para la misma capa de personalización." },
      { MDSConfigErrors_es.CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_ACTION, "Elimine la configuración de capa de personalización incorrecta de adf-config.xml de la configuración de la aplicación o del componente (mds-config.xml) en classpath." },
      { MDSConfigErrors_es.CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_DOCUMENTED, "Sí" },
      { MDSConfigErrors_es.CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_TYPE, "ERROR" },
      { MDSConfigErrors_es.CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_CATEGORY, "Configuración" },
      { MDSConfigErrors_es.SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION, "Se debe proporcionar un nombre de sandbox para registrar un listener de cambio de sandbox." },
      { MDSConfigErrors_es.SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_MSGID, "MDS-01383" },
      { MDSConfigErrors_es.SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_CAUSE, "No se ha proporcionado ningún nombre de sandbox para registrar el listener de cambio de sandbox." },
      { MDSConfigErrors_es.SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_ACTION, "Proporcione un nombre de sandbox válido al registrar el listener de cambio de sandbox." },
      { MDSConfigErrors_es.SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_DOCUMENTED, "Sí" },
      { MDSConfigErrors_es.SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_TYPE, "ERROR" },
      { MDSConfigErrors_es.SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_CATEGORY, "Configuración" },
      { MDSConfigErrors_es.SB_NOTIFICATION_NO_LISTENER, "No se ha encontrado el listener de cambio de sandbox al registrar el listener de ciclo de vida para el sandbox {0}." },
      { MDSConfigErrors_es.SB_NOTIFICATION_NO_LISTENER_MSGID, "MDS-01384" },
      { MDSConfigErrors_es.SB_NOTIFICATION_NO_LISTENER_CAUSE, "El SendboxChangeListener que se estaba registrando era nulo." },
      { MDSConfigErrors_es.SB_NOTIFICATION_NO_LISTENER_ACTION, "Proporcione un listener de cambio de sandbox válido al registrar el listener de ciclo de vida del sandbox." },
      { MDSConfigErrors_es.SB_NOTIFICATION_NO_LISTENER_DOCUMENTED, "Sí" },
      { MDSConfigErrors_es.SB_NOTIFICATION_NO_LISTENER_TYPE, "ERROR" },
      { MDSConfigErrors_es.SB_NOTIFICATION_NO_LISTENER_CATEGORY, "Configuración" },
      { MDSConfigErrors_es.GLOBAL_AND_TENANT_ON_BASE_SCOPE, "El ámbito de contenido \"{0}\" como ámbito de contenido base no es válido para el espacio de nombres \"{1}\"." },
      { MDSConfigErrors_es.GLOBAL_AND_TENANT_ON_BASE_SCOPE_MSGID, "MDS-01385" },
      { MDSConfigErrors_es.GLOBAL_AND_TENANT_ON_BASE_SCOPE_CAUSE, "El tipo de ámbito de contenido especificado no ha podido configurarse como un ámbito de contenido base para el espacio de nombres." },
      { MDSConfigErrors_es.GLOBAL_AND_TENANT_ON_BASE_SCOPE_ACTION, "Use el parámetro de ámbito de contenido base correcto para crear el espacio de nombres." },
      { MDSConfigErrors_es.GLOBAL_AND_TENANT_ON_BASE_SCOPE_DOCUMENTED, "Sí" },
      { MDSConfigErrors_es.GLOBAL_AND_TENANT_ON_BASE_SCOPE_TYPE, "ERROR" },
      { MDSConfigErrors_es.GLOBAL_AND_TENANT_ON_BASE_SCOPE_CATEGORY, "Configuración" },
      { MDSConfigErrors_es.UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE, "El contenido con el ID \"{0}\" no tiene permitido cambiar la configuración de depuración automática; esta configuración solo la puede cambiar el administrador global." },
      { MDSConfigErrors_es.UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_MSGID, "MDS-01387" },
      { MDSConfigErrors_es.UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_CAUSE, "Un contenido no puede cambiar la configuración de depuración automática." },
      { MDSConfigErrors_es.UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_ACTION, "La configuración de depuración automática solo la puede cambiar un administrador global." },
      { MDSConfigErrors_es.UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_DOCUMENTED, "Sí" },
      { MDSConfigErrors_es.UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_TYPE, "ERROR" },
      { MDSConfigErrors_es.UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_CATEGORY, "Configuración" },
      { MDSConfigErrors_es.NON_MT_STORE_IN_MTAPP, "La aplicación de varios contenidos no se puede configurar con el almacén de metadatos \"{0}\", que no soporta varios contenidos." },
      { MDSConfigErrors_es.NON_MT_STORE_IN_MTAPP_MSGID, "MDS-01386" },
      { MDSConfigErrors_es.NON_MT_STORE_IN_MTAPP_CAUSE, "Se ha configurado un almacén de metadatos que no soporta varios contenidos para una aplicación que permite varios contenidos." },
      { MDSConfigErrors_es.NON_MT_STORE_IN_MTAPP_ACTION, "Configure un almacén de metadatos, como DBMetadataStore, que soporte varios contenidos." },
      { MDSConfigErrors_es.NON_MT_STORE_IN_MTAPP_DOCUMENTED, "Sí" },
      { MDSConfigErrors_es.NON_MT_STORE_IN_MTAPP_TYPE, "ERROR" },
      { MDSConfigErrors_es.NON_MT_STORE_IN_MTAPP_CATEGORY, "Configuración" },
      { MDSConfigErrors_es.JOCCACHE_RESIZE_ERROR, "No se ha podido definir el tamaño de caché de Java Object Cache en {0} Kilobytes." },
      { MDSConfigErrors_es.JOCCACHE_RESIZE_ERROR_MSGID, "MDS-01388" },
      { MDSConfigErrors_es.JOCCACHE_RESIZE_ERROR_CAUSE, "El tamaño de caché solicitado no es válido porque es negativo o es demasiado grande para Java Object Cache." },
      { MDSConfigErrors_es.JOCCACHE_RESIZE_ERROR_ACTION, "Compruebe que el tamaño especificado es >0 y que está dentro del límite de Java Object Cache para una caché con nombre." },
      { MDSConfigErrors_es.JOCCACHE_RESIZE_ERROR_DOCUMENTED, "Sí" },
      { MDSConfigErrors_es.JOCCACHE_RESIZE_ERROR_TYPE, "ERROR" },
      { MDSConfigErrors_es.JOCCACHE_RESIZE_ERROR_CATEGORY, "Programático" },
      };
  
  /**
   * Base key of the first error. Its value is a pattern whose {0} placeholder takes the namespace
   * name. The Java field uses underscores, but the key string is what lookups match. Renaming the
   * field leaves the lookup unchanged, while editing the string changes which entry a caller using
   * that key reaches.
   */
  public static final String STORE_SET_ON_COMP_CONFIG_NS = "STORE_SET_ON_COMP_CONFIG_NS";
  /**
   * Suffixed keys join the base name and the suffix with a dot, not an underscore. Here the MSGID
   * entry maps to MDS-01378, an identifier that stays untranslated in this bundle while the
   * surrounding text is Spanish.
   */
  public static final String STORE_SET_ON_COMP_CONFIG_NS_MSGID = "STORE_SET_ON_COMP_CONFIG_NS.MSGID";
  public static final String STORE_SET_ON_COMP_CONFIG_NS_CAUSE = "STORE_SET_ON_COMP_CONFIG_NS.CAUSE";
  public static final String STORE_SET_ON_COMP_CONFIG_NS_ACTION = "STORE_SET_ON_COMP_CONFIG_NS.ACTION";
  /**
   * DOCUMENTED holds the Spanish word for yes in every group of this bundle, while TYPE keeps the
   * English word ERROR. Code that reads these entries gets localized text for the first and a
   * fixed token for the second.
   */
  public static final String STORE_SET_ON_COMP_CONFIG_NS_DOCUMENTED = "STORE_SET_ON_COMP_CONFIG_NS.DOCUMENTED";
  public static final String STORE_SET_ON_COMP_CONFIG_NS_TYPE = "STORE_SET_ON_COMP_CONFIG_NS.TYPE";
  public static final String STORE_SET_ON_COMP_CONFIG_NS_CATEGORY = "STORE_SET_ON_COMP_CONFIG_NS.CATEGORY";
  /**
   * Its pattern has three placeholders, so a caller must supply three arguments in this order: {0}
   * the content scope, {1} the namespace, and {2} the namespace restriction. With only two
   * arguments, {2} would stay unfilled in the text. The MSGID for this group is MDS-01379.
   */
  public static final String INVALID_TENANTSCOPE_NSRESTR = "INVALID_TENANTSCOPE_NSRESTR";
  public static final String INVALID_TENANTSCOPE_NSRESTR_MSGID = "INVALID_TENANTSCOPE_NSRESTR.MSGID";
  public static final String INVALID_TENANTSCOPE_NSRESTR_CAUSE = "INVALID_TENANTSCOPE_NSRESTR.CAUSE";
  public static final String INVALID_TENANTSCOPE_NSRESTR_ACTION = "INVALID_TENANTSCOPE_NSRESTR.ACTION";
  public static final String INVALID_TENANTSCOPE_NSRESTR_DOCUMENTED = "INVALID_TENANTSCOPE_NSRESTR.DOCUMENTED";
  public static final String INVALID_TENANTSCOPE_NSRESTR_TYPE = "INVALID_TENANTSCOPE_NSRESTR.TYPE";
  public static final String INVALID_TENANTSCOPE_NSRESTR_CATEGORY = "INVALID_TENANTSCOPE_NSRESTR.CATEGORY";
  /**
   * Its pattern takes two arguments: {0} names the package whose base metadata has tenant content
   * scope, and {1} names the global customization layer. The MSGID for this group is MDS-01380.
   */
  public static final String GLOBAL_CUST_ON_TENANT_BASE = "GLOBAL_CUST_ON_TENANT_BASE";
  public static final String GLOBAL_CUST_ON_TENANT_BASE_MSGID = "GLOBAL_CUST_ON_TENANT_BASE.MSGID";
  public static final String GLOBAL_CUST_ON_TENANT_BASE_CAUSE = "GLOBAL_CUST_ON_TENANT_BASE.CAUSE";
  public static final String GLOBAL_CUST_ON_TENANT_BASE_ACTION = "GLOBAL_CUST_ON_TENANT_BASE.ACTION";
  public static final String GLOBAL_CUST_ON_TENANT_BASE_DOCUMENTED = "GLOBAL_CUST_ON_TENANT_BASE.DOCUMENTED";
  public static final String GLOBAL_CUST_ON_TENANT_BASE_TYPE = "GLOBAL_CUST_ON_TENANT_BASE.TYPE";
  public static final String GLOBAL_CUST_ON_TENANT_BASE_CATEGORY = "GLOBAL_CUST_ON_TENANT_BASE.CATEGORY";
  /**
   * Its pattern has a single {0} for the customization layer name. This group covers a layer
   * configured more than once with the same content scope, and its ACTION text tells the user to
   * remove the duplicate. The next group covers the same layer configured with conflicting scopes.
   * The MSGID is MDS-01381.
   */
  public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND = "DUPLICATE_CUST_LAYER_CONFIG_FOUND";
  public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_MSGID = "DUPLICATE_CUST_LAYER_CONFIG_FOUND.MSGID";
  public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_CAUSE = "DUPLICATE_CUST_LAYER_CONFIG_FOUND.CAUSE";
  public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_ACTION = "DUPLICATE_CUST_LAYER_CONFIG_FOUND.ACTION";
  public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_DOCUMENTED = "DUPLICATE_CUST_LAYER_CONFIG_FOUND.DOCUMENTED";
  public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_TYPE = "DUPLICATE_CUST_LAYER_CONFIG_FOUND.TYPE";
  public static final String DUPLICATE_CUST_LAYER_CONFIG_FOUND_CATEGORY = "DUPLICATE_CUST_LAYER_CONFIG_FOUND.CATEGORY";
  /**
   * Also takes only the layer name as {0}. It differs from the previous group in that the repeated
   * configurations disagree on content scope, so its ACTION text asks the user to remove the
   * incorrect entry rather than a duplicate. The MSGID is MDS-01382.
   */
  public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER = "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER";
  public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_MSGID = "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.MSGID";
  public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_CAUSE = "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CAUSE";
  public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_ACTION = "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.ACTION";
  public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_DOCUMENTED = "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.DOCUMENTED";
  public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_TYPE = "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.TYPE";
  public static final String CONFLICT_TENANT_SCOPES_ON_CUST_LAYER_CATEGORY = "CONFLICT_TENANT_SCOPES_ON_CUST_LAYER.CATEGORY";
  /**
   * This is the only message pattern in the table with no placeholder, so it needs no arguments.
   * It reports a listener registration that arrived without a sandbox name. The MSGID is
   * MDS-01383.
   */
  public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION = "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION";
  public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_MSGID = "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.MSGID";
  public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_CAUSE = "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CAUSE";
  public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_ACTION = "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.ACTION";
  public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_DOCUMENTED = "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.DOCUMENTED";
  public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_TYPE = "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.TYPE";
  public static final String SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION_CATEGORY = "SB_NOTIFICATION_NO_NAME_FOR_REGISTRATION.CATEGORY";
  /**
   * Its pattern takes the sandbox name as {0}. Unlike most patterns in this table, the placeholder
   * here is not wrapped in escaped double quotes, so the name appears bare in the text. The group
   * reports a null change listener, and its MSGID is MDS-01384.
   */
  public static final String SB_NOTIFICATION_NO_LISTENER = "SB_NOTIFICATION_NO_LISTENER";
  public static final String SB_NOTIFICATION_NO_LISTENER_MSGID = "SB_NOTIFICATION_NO_LISTENER.MSGID";
  public static final String SB_NOTIFICATION_NO_LISTENER_CAUSE = "SB_NOTIFICATION_NO_LISTENER.CAUSE";
  public static final String SB_NOTIFICATION_NO_LISTENER_ACTION = "SB_NOTIFICATION_NO_LISTENER.ACTION";
  public static final String SB_NOTIFICATION_NO_LISTENER_DOCUMENTED = "SB_NOTIFICATION_NO_LISTENER.DOCUMENTED";
  public static final String SB_NOTIFICATION_NO_LISTENER_TYPE = "SB_NOTIFICATION_NO_LISTENER.TYPE";
  public static final String SB_NOTIFICATION_NO_LISTENER_CATEGORY = "SB_NOTIFICATION_NO_LISTENER.CATEGORY";
  /**
   * Its pattern takes two arguments: {0} is the content scope that was rejected as a base scope,
   * and {1} is the namespace being created. The MSGID for this group is MDS-01385.
   */
  public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE = "GLOBAL_AND_TENANT_ON_BASE_SCOPE";
  public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE_MSGID = "GLOBAL_AND_TENANT_ON_BASE_SCOPE.MSGID";
  public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE_CAUSE = "GLOBAL_AND_TENANT_ON_BASE_SCOPE.CAUSE";
  public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE_ACTION = "GLOBAL_AND_TENANT_ON_BASE_SCOPE.ACTION";
  public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE_DOCUMENTED = "GLOBAL_AND_TENANT_ON_BASE_SCOPE.DOCUMENTED";
  public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE_TYPE = "GLOBAL_AND_TENANT_ON_BASE_SCOPE.TYPE";
  public static final String GLOBAL_AND_TENANT_ON_BASE_SCOPE_CATEGORY = "GLOBAL_AND_TENANT_ON_BASE_SCOPE.CATEGORY";
  /**
   * Its pattern takes the tenant identifier as {0}. This group holds MDS-01387 yet sits in the
   * table before the group holding MDS-01386. Because lookups go by key, this ordering changes
   * nothing at run time.
   */
  public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE = "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE";
  public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_MSGID = "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.MSGID";
  public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_CAUSE = "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CAUSE";
  public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_ACTION = "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.ACTION";
  public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_DOCUMENTED = "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.DOCUMENTED";
  public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_TYPE = "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.TYPE";
  public static final String UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE_CATEGORY = "UNSUPPORTED_AUTOPURGE_CONFIG_CHANGE.CATEGORY";
  /**
   * Its pattern takes the metadata store name as {0}. It reports a store without multi-tenant
   * support being configured for a multi-tenant application, and its ACTION text points to a
   * database-backed store as the alternative. The MSGID is MDS-01386.
   */
  public static final String NON_MT_STORE_IN_MTAPP = "NON_MT_STORE_IN_MTAPP";
  public static final String NON_MT_STORE_IN_MTAPP_MSGID = "NON_MT_STORE_IN_MTAPP.MSGID";
  public static final String NON_MT_STORE_IN_MTAPP_CAUSE = "NON_MT_STORE_IN_MTAPP.CAUSE";
  public static final String NON_MT_STORE_IN_MTAPP_ACTION = "NON_MT_STORE_IN_MTAPP.ACTION";
  public static final String NON_MT_STORE_IN_MTAPP_DOCUMENTED = "NON_MT_STORE_IN_MTAPP.DOCUMENTED";
  public static final String NON_MT_STORE_IN_MTAPP_TYPE = "NON_MT_STORE_IN_MTAPP.TYPE";
  public static final String NON_MT_STORE_IN_MTAPP_CATEGORY = "NON_MT_STORE_IN_MTAPP.CATEGORY";
  /**
   * Its pattern takes the requested cache size in kilobytes as {0}. Its CAUSE text names two
   * reasons for the failure: the size is negative, or it is larger than the cache allows. This is
   * the only group whose CATEGORY value differs from the configuration category the other ten
   * share. The MSGID is MDS-01388.
   */
  public static final String JOCCACHE_RESIZE_ERROR = "JOCCACHE_RESIZE_ERROR";
  public static final String JOCCACHE_RESIZE_ERROR_MSGID = "JOCCACHE_RESIZE_ERROR.MSGID";
  public static final String JOCCACHE_RESIZE_ERROR_CAUSE = "JOCCACHE_RESIZE_ERROR.CAUSE";
  public static final String JOCCACHE_RESIZE_ERROR_ACTION = "JOCCACHE_RESIZE_ERROR.ACTION";
  public static final String JOCCACHE_RESIZE_ERROR_DOCUMENTED = "JOCCACHE_RESIZE_ERROR.DOCUMENTED";
  public static final String JOCCACHE_RESIZE_ERROR_TYPE = "JOCCACHE_RESIZE_ERROR.TYPE";
  /**
   * This is the last key. Across the table, each of the eleven base keys appears with exactly
   * these seven suffixed forms, and each of the resulting 77 keys appears once in the contents
   * table. A new error therefore needs all seven constants and seven matching rows, so that every
   * lookup finds its entry.
   */
  public static final String JOCCACHE_RESIZE_ERROR_CATEGORY = "JOCCACHE_RESIZE_ERROR.CATEGORY";
}
