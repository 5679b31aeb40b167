/*
 * Supplies Spanish texts for a set of tenant-scope error messages through the standard
 * ListResourceBundle mechanism; the _es suffix on the class name is what Java's bundle lookup
 * matches for the Spanish locale. The contents table holds, for each error, a base key whose value
 * is the message text, plus six companion keys formed by adding .MSGID, .CAUSE, .ACTION,
 * .DOCUMENTED, .TYPE and .CATEGORY to it. getContents hands that table to ListResourceBundle,
 * which builds its lookup map from it. The public String constants repeat every key, so a key
 * string here and its row in contents must stay identical or lookups by constant will miss.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * Keys and messages for error messages.
 */
public class MDSCoreErrors_es extends ListResourceBundle {

  /**
   * Each row is a key and value pair. ListResourceBundle throws NullPointerException while loading
   * if either is null. Rows come in blocks of seven in one fixed order, base key first, and each
   * block has its own MSGID value. Message texts carry numbered placeholders:
   * MULTI_TENANT_EXPECTED has only {0}, while TENANT_CONFIG_ERROR has {0} through {3}. Accented
   * letters are written as backslash-u escapes, which the compiler turns into the real characters,
   * so the source stays ASCII while the runtime strings hold accented text.
   */
  static final Object[][] contents = {

        {"MULTI_TENANT_EXPECTED", "Se est\u00E1 solicitando una MDSInstance {0} con \u00E1mbito de contenido con un TenantId nulo."},
        {"MULTI_TENANT_EXPECTED.MSGID", "MDS-00174"},
        {"MULTI_TENANT_EXPECTED.CAUSE", "Se ha solicitando una MDSInstance con \u00E1mbito de contenido que ha transferido un valor nulo para TenantId."},
        {"MULTI_TENANT_EXPECTED.ACTION", "Proporcione un TenantId que no sea nulo o solicite una MDSInstance sin \u00E1mbito."},
        {"MULTI_TENANT_EXPECTED.DOCUMENTED", "S\u00ed"},
        {"MULTI_TENANT_EXPECTED.TYPE", "ERROR"},
        {"MULTI_TENANT_EXPECTED.CATEGORY", "Sesi\u00F3n"},
        {"TENANT_MDSINSTANCE_EXPECTED", "No se puede realizar la operaci\u00F3n en MDSInstance {0} puesto que no tiene \u00E1mbito de contenido."},
        {"TENANT_MDSINSTANCE_EXPECTED.MSGID", "MDS-00176"},
        {"TENANT_MDSINSTANCE_EXPECTED.CAUSE", "La operaci\u00F3n realizada en la MDSInstance no era v\u00E1lida con un TenantId, porque no era una MDSInstance con \u00E1mbito de contenido."},
        {"TENANT_MDSINSTANCE_EXPECTED.ACTION", "Realice la operaci\u00F3n en una MDSInstance inicializada para la operaci\u00F3n de varios contenidos."},
        {"TENANT_MDSINSTANCE_EXPECTED.DOCUMENTED", "S\u00ed"},
        {"TENANT_MDSINSTANCE_EXPECTED.TYPE", "ERROR"},
        {"TENANT_MDSINSTANCE_EXPECTED.CATEGORY", "Sesi\u00F3n"},
        {"TENANT_MDSSESSION_TIP", "La operaci\u00F3n en el recurso {0} no puede realizarse, ya que no se ha configurado para ser propiedad del \u00E1mbito de contenido actual."},
        {"TENANT_MDSSESSION_TIP.MSGID", "MDS-00177"},
        {"TENANT_MDSSESSION_TIP.CAUSE", "La operaci\u00F3n realizada era ilegal, ya que el recurso que est\u00E1 creando, actualizando o suprimiendo tiene un \u00E1mbito global y el \u00E1mbito actual es de contenido o el recurso tiene \u00E1mbito de contenido y el contenido actual es global."},
        {"TENANT_MDSSESSION_TIP.ACTION", "Compruebe que la configuraci\u00F3n de los espacios de nombres y las CustomizationClasses es correctas y que se est\u00E1 utilizando la lista de clases de personalizaci\u00F3n correcta."},
        {"TENANT_MDSSESSION_TIP.DOCUMENTED", "S\u00ed"},
        {"TENANT_MDSSESSION_TIP.TYPE", "ERROR"},
        {"TENANT_MDSSESSION_TIP.CATEGORY", "Sesi\u00F3n"},
        {"TENANT_CONFIG_ERROR", "La MDSInstance {0} de varios contenidos no se puede crear con el TenantId {1} si la capacidad de varios contenidos en la configuraci\u00F3n de persistencia es {2} y el indicador de JVM oracle.multitenant.enabled es {3}."},
        {"TENANT_CONFIG_ERROR.MSGID", "MDS-00178"},
        {"TENANT_CONFIG_ERROR.CAUSE", "No se ha proporcionado un TenantId v\u00E1lido que sea adecuado a la configuraci\u00F3n."},
        {"TENANT_CONFIG_ERROR.ACTION", "Solicite una MDSInstance apropiada para la configuraci\u00F3n."},
        {"TENANT_CONFIG_ERROR.DOCUMENTED", "S\u00ed"},
        {"TENANT_CONFIG_ERROR.TYPE", "ERROR"},
        {"TENANT_CONFIG_ERROR.CATEGORY", "Sesi\u00F3n"},
        {"TENANT_REQUEST_ERROR", "No se puede devolver la MDSInstance {0} solicitada para TenantId {1}, ya que se cre\u00F3 originalmente con la funci\u00F3n de varios contenidos activada = {2}."},
        {"TENANT_REQUEST_ERROR.MSGID", "MDS-00179"},
        {"TENANT_REQUEST_ERROR.CAUSE", "La configuraci\u00F3n en el momento de la solicitud de la instancia de MDS no coincid\u00EDa con la configuraci\u00F3n cuando se cre\u00F3 originalmente."},
        {"TENANT_REQUEST_ERROR.ACTION", "Solicite una MDSInstance apropiada para la configuraci\u00F3n original."},
        {"TENANT_REQUEST_ERROR.DOCUMENTED", "S\u00ed"},
        {"TENANT_REQUEST_ERROR.TYPE", "ERROR"},
        {"TENANT_REQUEST_ERROR.CATEGORY", "Sesi\u00F3n"},
        {"TENANT_CACHE_SETUP_ERROR", "S\u00F3lo se permite una configuraci\u00F3n de cach\u00E9 de contenido."},
        {"TENANT_CACHE_SETUP_ERROR.MSGID", "MDS-00180"},
        {"TENANT_CACHE_SETUP_ERROR.CAUSE", "El n\u00FAmero de TenantCacheConfigs no era 1."},
        {"TENANT_CACHE_SETUP_ERROR.ACTION", "Transfiera un solo objeto de configuraci\u00F3n de cach\u00E9 de contenido. Aunque el constructor de la clase TenantCacheConfigs toma una matriz, \u00E9sta se reserva para un posible uso posterior."},
        {"TENANT_CACHE_SETUP_ERROR.DOCUMENTED", "S\u00ed"},
        {"TENANT_CACHE_SETUP_ERROR.TYPE", "ERROR"},
        {"TENANT_CACHE_SETUP_ERROR.CATEGORY", "Sesi\u00F3n"},
        {"TENANT_DOC_CACHE_SETUP_ERROR", "S\u00F3lo se permite una configuraci\u00F3n de cach\u00E9 de documento de contenido."},
        {"TENANT_DOC_CACHE_SETUP_ERROR.MSGID", "MDS-00181"},
        {"TENANT_DOC_CACHE_SETUP_ERROR.CAUSE", "El n\u00FAmero de TenantDocumentCacheConfigs no era 1."},
        {"TENANT_DOC_CACHE_SETUP_ERROR.ACTION", "Transfiera un solo objeto de configuraci\u00F3n de cach\u00E9 de documento de contenido. Aunque el constructor de la clase TenantDocumentCacheConfigs toma una matriz, \u00E9sta se reserva para un posible uso posterior."},
        {"TENANT_DOC_CACHE_SETUP_ERROR.DOCUMENTED", "S\u00ED"},
        {"TENANT_DOC_CACHE_SETUP_ERROR.TYPE", "ERROR"},
        {"TENANT_DOC_CACHE_SETUP_ERROR.CATEGORY", "Sesi\u00F3n"},
        {"TENANT_CACHE_REQUEST_ERROR", "La informaci\u00F3n de configuraci\u00F3n de cach\u00E9 de contenido no se puede solicitar para el contenido global."},
        {"TENANT_CACHE_REQUEST_ERROR.MSGID", "MDS-00182"},
        {"TENANT_CACHE_REQUEST_ERROR.CAUSE", "La informaci\u00F3n de configuraci\u00F3n de cach\u00E9 de contenido se estaba solicitando para el contenido global."},
        {"TENANT_CACHE_REQUEST_ERROR.ACTION", "No solicite la configuraci\u00F3n de cach\u00E9 de contenido para el contenido global; utilice getCacheConfig directamente desde MDSConfig"},
        {"TENANT_CACHE_REQUEST_ERROR.DOCUMENTED", "S\u00ed"},
        {"TENANT_CACHE_REQUEST_ERROR.TYPE", "ERROR"},
        {"TENANT_CACHE_REQUEST_ERROR.CATEGORY", "Sesi\u00F3n"},
        {"TENANT_DOC_CACHE_REQUEST_ERROR", "La informaci\u00F3n de configuraci\u00F3n de cach\u00E9 de documento de contenido no se puede solicitar para el contenido global."},
        {"TENANT_DOC_CACHE_REQUEST_ERROR.MSGID", "MDS-00183"},
        {"TENANT_DOC_CACHE_REQUEST_ERROR.CAUSE", "La informaci\u00F3n de cach\u00E9 de documento de varios contenidos se estaba solicitando para el contenido global."},
        {"TENANT_DOC_CACHE_REQUEST_ERROR.ACTION", "No solicite la configuraci\u00F3n de cach\u00E9 de documento de contenido para el contenido global; utilice getDocumentCacheConfig directamente desde NamespaceConfig"},
        {"TENANT_DOC_CACHE_REQUEST_ERROR.DOCUMENTED", "S\u00ed"},
        {"TENANT_DOC_CACHE_REQUEST_ERROR.TYPE", "ERROR"},
        {"TENANT_DOC_CACHE_REQUEST_ERROR.CATEGORY", "Sesi\u00F3n"},
        {"GLOBAL_PARENT_AND_CASCADE_ON", "La relaci\u00F3n de {0} con {1} no es v\u00E1lida porque el \u00FAltimo est\u00E1 configurado como un recurso global y no se puede hacer referencia a \u00E9l desde un recurso de contenido, porque la relaci\u00F3n correspondiente se ha definido con la supresi\u00F3n en cascada activada."},
        {"GLOBAL_PARENT_AND_CASCADE_ON.MSGID", "MDS-00184"},
        {"GLOBAL_PARENT_AND_CASCADE_ON.CAUSE", "Las relaciones en las que se ha activado la supresi\u00F3n en cascada estaban abarcando los l\u00EDmites del contenido."},
        {"GLOBAL_PARENT_AND_CASCADE_ON.ACTION", "Vuelva a configurar la relaci\u00F3n con la supresi\u00F3n en cascada desactivada o aseg\u00FArese de que la referencia principal se encuentra en el mismo \u00E1mbito de contenido."},
        {"GLOBAL_PARENT_AND_CASCADE_ON.DOCUMENTED", "S\u00ed"},
        {"GLOBAL_PARENT_AND_CASCADE_ON.TYPE", "ERROR"},
        {"GLOBAL_PARENT_AND_CASCADE_ON.CATEGORY", "Sesi\u00F3n"},
        {"GLOBAL_PARENT_AND_INTEGRITY_ON", "La relaci\u00F3n de {0} con {1} no es v\u00E1lida porque el \u00FAltimo est\u00E1 configurado como un recurso global y no se puede hacer referencia a \u00E9l desde un recurso de contenido, porque la relaci\u00F3n correspondiente se ha definido con la integridad obligatoria."},
        {"GLOBAL_PARENT_AND_INTEGRITY_ON.MSGID", "MDS-00185"},
        {"GLOBAL_PARENT_AND_INTEGRITY_ON.CAUSE", "Las relaciones con la integridad referencial definida estaban abarcando los l\u00EDmites del contenido."},
        {"GLOBAL_PARENT_AND_INTEGRITY_ON.ACTION", "Vuelva a configurar la relaci\u00F3n sin la integridad referencial o aseg\u00FArese de que la referencia principal se encuentra en el mismo \u00E1mbito de contenido."},
        {"GLOBAL_PARENT_AND_INTEGRITY_ON.DOCUMENTED", "S\u00ed"},
        {"GLOBAL_PARENT_AND_INTEGRITY_ON.TYPE", "ERROR"},
        {"GLOBAL_PARENT_AND_INTEGRITY_ON.CATEGORY", "Sesi\u00F3n"},
  };

  /**
   * ListResourceBundle calls this itself when its first lookup runs and caches the result in its
   * own table. Edits to the rows of contents after that first lookup are therefore not seen by
   * that bundle instance.
   */
  @Override
  public Object[][] getContents() {
      // Returns the static array itself, not a copy, so every instance of this bundle reads the
      // same rows.
      return contents;
  }

  /**
   * The constants follow one naming rule. The error name alone keys the message text. The error
   * name plus an underscore suffix keys each companion entry, and the string value puts a dot
   * where that underscore is: MULTI_TENANT_EXPECTED_MSGID holds MULTI_TENANT_EXPECTED.MSGID. These
   * are compile-time constant Strings, so their values are copied into the class files of code
   * that uses them. Changing a value here reaches that code only after it is recompiled.
   */
  public static final String MULTI_TENANT_EXPECTED = "MULTI_TENANT_EXPECTED";
  /**
   * Keys the row whose value is MDS-00174. Each MSGID constant leads to a plain code string like
   * this, not to a sentence.
   */
  public static final String MULTI_TENANT_EXPECTED_MSGID = "MULTI_TENANT_EXPECTED.MSGID";
  public static final String MULTI_TENANT_EXPECTED_CAUSE = "MULTI_TENANT_EXPECTED.CAUSE";
  public static final String MULTI_TENANT_EXPECTED_ACTION = "MULTI_TENANT_EXPECTED.ACTION";
  public static final String MULTI_TENANT_EXPECTED_DOCUMENTED = "MULTI_TENANT_EXPECTED.DOCUMENTED";
  public static final String MULTI_TENANT_EXPECTED_TYPE = "MULTI_TENANT_EXPECTED.TYPE";
  public static final String MULTI_TENANT_EXPECTED_CATEGORY = "MULTI_TENANT_EXPECTED.CATEGORY";
  /**
   * Block for an operation attempted on an MDSInstance that lacks tenant scope. The message fills
   * {0} with the instance, and the cause says a TenantId-based operation was not valid there.
   */
  public static final String TENANT_MDSINSTANCE_EXPECTED = "TENANT_MDSINSTANCE_EXPECTED";
  public static final String TENANT_MDSINSTANCE_EXPECTED_MSGID = "TENANT_MDSINSTANCE_EXPECTED.MSGID";
  public static final String TENANT_MDSINSTANCE_EXPECTED_CAUSE = "TENANT_MDSINSTANCE_EXPECTED.CAUSE";
  public static final String TENANT_MDSINSTANCE_EXPECTED_ACTION = "TENANT_MDSINSTANCE_EXPECTED.ACTION";
  public static final String TENANT_MDSINSTANCE_EXPECTED_DOCUMENTED = "TENANT_MDSINSTANCE_EXPECTED.DOCUMENTED";
  public static final String TENANT_MDSINSTANCE_EXPECTED_TYPE = "TENANT_MDSINSTANCE_EXPECTED.TYPE";
  public static final String TENANT_MDSINSTANCE_EXPECTED_CATEGORY = "TENANT_MDSINSTANCE_EXPECTED.CATEGORY";
  /**
   * Block for a create, update or delete on a resource owned by the wrong scope. The message fills
   * {0} with the resource. Its cause covers both directions: a global resource used under tenant
   * scope, and a tenant-scoped resource used under the global tenant.
   */
  public static final String TENANT_MDSSESSION_TIP = "TENANT_MDSSESSION_TIP";
  public static final String TENANT_MDSSESSION_TIP_MSGID = "TENANT_MDSSESSION_TIP.MSGID";
  public static final String TENANT_MDSSESSION_TIP_CAUSE = "TENANT_MDSSESSION_TIP.CAUSE";
  public static final String TENANT_MDSSESSION_TIP_ACTION = "TENANT_MDSSESSION_TIP.ACTION";
  public static final String TENANT_MDSSESSION_TIP_DOCUMENTED = "TENANT_MDSSESSION_TIP.DOCUMENTED";
  public static final String TENANT_MDSSESSION_TIP_TYPE = "TENANT_MDSSESSION_TIP.TYPE";
  public static final String TENANT_MDSSESSION_TIP_CATEGORY = "TENANT_MDSSESSION_TIP.CATEGORY";
  /**
   * Block with four placeholders. Going by the message text, {0} is the MDSInstance, {1} the
   * TenantId, {2} the multitenant setting in the persistence configuration and {3} the value of
   * the JVM flag oracle.multitenant.enabled. A formatter given fewer arguments leaves the later
   * slots unfilled.
   */
  public static final String TENANT_CONFIG_ERROR = "TENANT_CONFIG_ERROR";
  public static final String TENANT_CONFIG_ERROR_MSGID = "TENANT_CONFIG_ERROR.MSGID";
  public static final String TENANT_CONFIG_ERROR_CAUSE = "TENANT_CONFIG_ERROR.CAUSE";
  public static final String TENANT_CONFIG_ERROR_ACTION = "TENANT_CONFIG_ERROR.ACTION";
  public static final String TENANT_CONFIG_ERROR_DOCUMENTED = "TENANT_CONFIG_ERROR.DOCUMENTED";
  public static final String TENANT_CONFIG_ERROR_TYPE = "TENANT_CONFIG_ERROR.TYPE";
  public static final String TENANT_CONFIG_ERROR_CATEGORY = "TENANT_CONFIG_ERROR.CATEGORY";
  /**
   * Block with three placeholders: {0} the requested MDSInstance, {1} the TenantId and {2} the
   * multitenant setting the instance was first created with. The cause is a mismatch between the
   * configuration at request time and at creation time.
   */
  public static final String TENANT_REQUEST_ERROR = "TENANT_REQUEST_ERROR";
  public static final String TENANT_REQUEST_ERROR_MSGID = "TENANT_REQUEST_ERROR.MSGID";
  public static final String TENANT_REQUEST_ERROR_CAUSE = "TENANT_REQUEST_ERROR.CAUSE";
  public static final String TENANT_REQUEST_ERROR_ACTION = "TENANT_REQUEST_ERROR.ACTION";
  public static final String TENANT_REQUEST_ERROR_DOCUMENTED = "TENANT_REQUEST_ERROR.DOCUMENTED";
  public static final String TENANT_REQUEST_ERROR_TYPE = "TENANT_REQUEST_ERROR.TYPE";
  public static final String TENANT_REQUEST_ERROR_CATEGORY = "TENANT_REQUEST_ERROR.CATEGORY";
  /**
   * Block whose cause says the count of TenantCacheConfigs was not one. Zero and two both fall
   * under it. The action says the constructor takes an array, but only a single tenant cache
   * configuration is accepted.
   */
  public static final String TENANT_CACHE_SETUP_ERROR = "TENANT_CACHE_SETUP_ERROR";
  public static final String TENANT_CACHE_SETUP_ERROR_MSGID = "TENANT_CACHE_SETUP_ERROR.MSGID";
  public static final String TENANT_CACHE_SETUP_ERROR_CAUSE = "TENANT_CACHE_SETUP_ERROR.CAUSE";
  public static final String TENANT_CACHE_SETUP_ERROR_ACTION = "TENANT_CACHE_SETUP_ERROR.ACTION";
  public static final String TENANT_CACHE_SETUP_ERROR_DOCUMENTED = "TENANT_CACHE_SETUP_ERROR.DOCUMENTED";
  public static final String TENANT_CACHE_SETUP_ERROR_TYPE = "TENANT_CACHE_SETUP_ERROR.TYPE";
  public static final String TENANT_CACHE_SETUP_ERROR_CATEGORY = "TENANT_CACHE_SETUP_ERROR.CATEGORY";
  /**
   * Document-cache counterpart of the block above, with the same one-configuration rule for
   * TenantDocumentCacheConfigs. Its DOCUMENTED row writes the accented letter with upper-case hex
   * digits; the escape resolves to the same character as in the other blocks.
   */
  public static final String TENANT_DOC_CACHE_SETUP_ERROR = "TENANT_DOC_CACHE_SETUP_ERROR";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_MSGID = "TENANT_DOC_CACHE_SETUP_ERROR.MSGID";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_CAUSE = "TENANT_DOC_CACHE_SETUP_ERROR.CAUSE";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_ACTION = "TENANT_DOC_CACHE_SETUP_ERROR.ACTION";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_DOCUMENTED = "TENANT_DOC_CACHE_SETUP_ERROR.DOCUMENTED";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_TYPE = "TENANT_DOC_CACHE_SETUP_ERROR.TYPE";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_CATEGORY = "TENANT_DOC_CACHE_SETUP_ERROR.CATEGORY";
  /**
   * Block for asking for tenant cache settings on behalf of the global tenant. The texts have no
   * placeholders. The action points to getCacheConfig on MDSConfig for the global case.
   */
  public static final String TENANT_CACHE_REQUEST_ERROR = "TENANT_CACHE_REQUEST_ERROR";
  public static final String TENANT_CACHE_REQUEST_ERROR_MSGID = "TENANT_CACHE_REQUEST_ERROR.MSGID";
  public static final String TENANT_CACHE_REQUEST_ERROR_CAUSE = "TENANT_CACHE_REQUEST_ERROR.CAUSE";
  public static final String TENANT_CACHE_REQUEST_ERROR_ACTION = "TENANT_CACHE_REQUEST_ERROR.ACTION";
  public static final String TENANT_CACHE_REQUEST_ERROR_DOCUMENTED = "TENANT_CACHE_REQUEST_ERROR.DOCUMENTED";
  public static final String TENANT_CACHE_REQUEST_ERROR_TYPE = "TENANT_CACHE_REQUEST_ERROR.TYPE";
  public static final String TENANT_CACHE_REQUEST_ERROR_CATEGORY = "TENANT_CACHE_REQUEST_ERROR.CATEGORY";
  /**
   * Document-cache counterpart of the block above, also without placeholders. Its action points to
   * getDocumentCacheConfig on NamespaceConfig instead.
   */
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR = "TENANT_DOC_CACHE_REQUEST_ERROR";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_MSGID = "TENANT_DOC_CACHE_REQUEST_ERROR.MSGID";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_CAUSE = "TENANT_DOC_CACHE_REQUEST_ERROR.CAUSE";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_ACTION = "TENANT_DOC_CACHE_REQUEST_ERROR.ACTION";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_DOCUMENTED = "TENANT_DOC_CACHE_REQUEST_ERROR.DOCUMENTED";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_TYPE = "TENANT_DOC_CACHE_REQUEST_ERROR.TYPE";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_CATEGORY = "TENANT_DOC_CACHE_REQUEST_ERROR.CATEGORY";
  /**
   * Block for a relationship with cascade delete whose parent is a global resource while the
   * referring resource is tenant scoped. In the message, {0} and {1} are the two ends of the
   * relationship, and {1} is the global one.
   */
  public static final String GLOBAL_PARENT_AND_CASCADE_ON = "GLOBAL_PARENT_AND_CASCADE_ON";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_MSGID = "GLOBAL_PARENT_AND_CASCADE_ON.MSGID";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_CAUSE = "GLOBAL_PARENT_AND_CASCADE_ON.CAUSE";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_ACTION = "GLOBAL_PARENT_AND_CASCADE_ON.ACTION";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_DOCUMENTED = "GLOBAL_PARENT_AND_CASCADE_ON.DOCUMENTED";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_TYPE = "GLOBAL_PARENT_AND_CASCADE_ON.TYPE";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_CATEGORY = "GLOBAL_PARENT_AND_CASCADE_ON.CATEGORY";
  /**
   * Block with the same placeholder layout as the cascade block above. It differs only in naming
   * enforced referential integrity, rather than cascade delete, as the setting that stops a tenant
   * resource from referring to a global parent.
   */
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON = "GLOBAL_PARENT_AND_INTEGRITY_ON";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_MSGID = "GLOBAL_PARENT_AND_INTEGRITY_ON.MSGID";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_CAUSE = "GLOBAL_PARENT_AND_INTEGRITY_ON.CAUSE";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_ACTION = "GLOBAL_PARENT_AND_INTEGRITY_ON.ACTION";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_DOCUMENTED = "GLOBAL_PARENT_AND_INTEGRITY_ON.DOCUMENTED";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_TYPE = "GLOBAL_PARENT_AND_INTEGRITY_ON.TYPE";
  /**
   * Last key of the final block. An error added to contents needs its seven constants added in
   * this same pattern, with the dot kept in each string value.
   */
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_CATEGORY = "GLOBAL_PARENT_AND_INTEGRITY_ON.CATEGORY";

}
