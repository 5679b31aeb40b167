/*
 * Supplies French texts for eleven multi-tenant error messages as a key-to-string table that
 * Java's resource bundle lookup reads. Each message owns seven rows: a base key holding the
 * message text with numbered {n} placeholders, and six keys formed by appending .MSGID, .CAUSE,
 * .ACTION, .DOCUMENTED, .TYPE and .CATEGORY to it. Lookups go through ListResourceBundle, which
 * pulls the static contents array through getContents and answers getString or getObject calls
 * from it. The String constants after the array repeat every key, seven per message, with the dot
 * turned into an underscore in the constant name, so callers can name keys without typing the
 * literal. A key added to the array needs a matching constant, and a renamed one must change in
 * both places, or the constant will point at a key the bundle lacks.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * The _fr suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle with base
 * name oracle.mds.internal.resource.MDSCoreErrors and a French locale resolves to this class. Any
 * key absent here is then searched for in the parent chain of bundles that getBundle finds for
 * less specific locales, if there are any. The class holds no instance state, so every instance
 * answers from the same static array.
 */
public class MDSCoreErrors_fr extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates class-based bundles by reflection through a public
   * constructor with no parameters, so this constructor has to stay public and take no arguments,
   * or loading the French bundle fails and lookup falls back to another locale or throws
   * MissingResourceException.
   */
  public MDSCoreErrors_fr()
  {
    // ListResourceBundle's own constructor does no loading; the key map is built later, the first
    // time a key is looked up, so creating an instance costs nothing beyond the object itself.
    super();
  }
  
  /**
   * ListResourceBundle calls this once when it first needs its key map and copies each row's first
   * cell as the key and second cell as the value into that map. Every row must therefore be a
   * two-element array whose first cell is a String; a null key or null value makes that loading
   * step throw NullPointerException. If two rows ever share a key, the map keeps the one that
   * comes later in the array.
   */
  @Override
  public Object[][] getContents()
  {
    // The array comes back as the shared static field itself rather than a copy, so every instance
    // and every caller of this method sees the same rows in the same order, grouped by message.
    return contents;
  }

  static final Object[][] contents = 
  {
    { "MULTI_TENANT_EXPECTED", "Une instance MDSInstance avec port\u00e9e de locataire {0} est demand\u00e9e avec un ID de locataire NULL." },
    { "MULTI_TENANT_EXPECTED.MSGID", "MDS-00174" },
    { "MULTI_TENANT_EXPECTED.CAUSE", "Une instance MDSInstance avec port\u00e9e de locataire transmettant la valeur NULL pour l'ID de locataire a \u00e9t\u00e9 demand\u00e9e." },
    { "MULTI_TENANT_EXPECTED.ACTION", "Indiquez un ID de locataire non NULL ou demandez une instance MDSInstance sans port\u00e9e." },
    { "MULTI_TENANT_EXPECTED.DOCUMENTED", "Oui" },
    { "MULTI_TENANT_EXPECTED.TYPE", "ERROR" },
    { "MULTI_TENANT_EXPECTED.CATEGORY", "Session" },
    { "TENANT_MDSINSTANCE_EXPECTED", "L''op\u00e9ration sur l''instance MDSInstance {0} ne peut pas \u00eatre ex\u00e9cut\u00e9e car il ne s''agit pas d''un \u00e9l\u00e9ment avec port\u00e9e de locataire." },
    { "TENANT_MDSINSTANCE_EXPECTED.MSGID", "MDS-00176" },
    { "TENANT_MDSINSTANCE_EXPECTED.CAUSE", "L'op\u00e9ration ex\u00e9cut\u00e9e sur l'instance MDSInstance avec un ID de locataire n'est pas valide, car il ne s'agit pas d'une instance MDSInstance avec port\u00e9e de locataire." },
    { "TENANT_MDSINSTANCE_EXPECTED.ACTION", "Ex\u00e9cutez l'op\u00e9ration sur une instance MDSInstance initialis\u00e9e pour une op\u00e9ration multi-locataire." },
    { "TENANT_MDSINSTANCE_EXPECTED.DOCUMENTED", "Oui" },
    { "TENANT_MDSINSTANCE_EXPECTED.TYPE", "ERROR" },
    { "TENANT_MDSINSTANCE_EXPECTED.CATEGORY", "Session" },
    { "TENANT_MDSSESSION_TIP", "Impossible d''ex\u00e9cuter l''op\u00e9ration sur la ressource {0} car celle-ci n''est pas configur\u00e9e pour appartenir \u00e0 la port\u00e9e de locataire en cours." },
    { "TENANT_MDSSESSION_TIP.MSGID", "MDS-00177" },
    { "TENANT_MDSSESSION_TIP.CAUSE", "L'op\u00e9ration ex\u00e9cut\u00e9e est interdite car la ressource cr\u00e9\u00e9e, mise \u00e0 jour ou supprim\u00e9e est une ressource avec port\u00e9e globale alors que la port\u00e9e en cours est une port\u00e9e de locataire, ou la ressource est une ressource avec port\u00e9e de locataire mais le locataire en cours est d\u00e9fini avec une port\u00e9e globale." },
    { "TENANT_MDSSESSION_TIP.ACTION", "Assurez-vous que la configuration des espaces de noms et de la classe CustomizationClasses est correcte et que la liste de classe de personnalisation correcte est utilis\u00e9e." },
    { "TENANT_MDSSESSION_TIP.DOCUMENTED", "Oui" },
    { "TENANT_MDSSESSION_TIP.TYPE", "ERROR" },
    { "TENANT_MDSSESSION_TIP.CATEGORY", "Session" },
    { "TENANT_CONFIG_ERROR", "L''instance multi-locataire MDSInstance {0} ne peut pas \u00eatre cr\u00e9\u00e9e avec l''ID de locataire {1} lorsque la multi-location dans la configuration de persistance est d\u00e9finie sur {2} et que l''indicateur JVM oracle.multitenant.enabled est d\u00e9fini sur {3}." },
    { "TENANT_CONFIG_ERROR.MSGID", "MDS-00178" },
    { "TENANT_CONFIG_ERROR.CAUSE", "Aucun ID de locataire appropri\u00e9 \u00e0 la configuration n'a \u00e9t\u00e9 indiqu\u00e9." },
    { "TENANT_CONFIG_ERROR.ACTION", "Demandez une instance MDSInstance appropri\u00e9e \u00e0 la configuration." },
    { "TENANT_CONFIG_ERROR.DOCUMENTED", "Oui" },
    { "TENANT_CONFIG_ERROR.TYPE", "ERROR" },
    { "TENANT_CONFIG_ERROR.CATEGORY", "Session" },
    { "TENANT_REQUEST_ERROR", "L''instance MDSInstance {0} demand\u00e9e ne peut pas \u00eatre renvoy\u00e9e pour l''ID de locataire {1} car elle a \u00e9t\u00e9 cr\u00e9\u00e9e \u00e0 l''origine avec la multi-location activ\u00e9e = {2}." },
    { "TENANT_REQUEST_ERROR.MSGID", "MDS-00179" },
    { "TENANT_REQUEST_ERROR.CAUSE", "La configuration au moment de la demande d'instance MDS ne correspondait pas \u00e0 celle utilis\u00e9e lors de la cr\u00e9ation initiale." },
    { "TENANT_REQUEST_ERROR.ACTION", "Demandez une instance MDSInstance appropri\u00e9e \u00e0 la configuration initiale." },
    { "TENANT_REQUEST_ERROR.DOCUMENTED", "Oui" },
    { "TENANT_REQUEST_ERROR.TYPE", "ERROR" },
    { "TENANT_REQUEST_ERROR.CATEGORY", "Session" },
    { "TENANT_CACHE_SETUP_ERROR", "Une seule configuration de cache de locataire est autoris\u00e9e." },
    { "TENANT_CACHE_SETUP_ERROR.MSGID", "MDS-00180" },
    { "TENANT_CACHE_SETUP_ERROR.CAUSE", "Le nombre de classes TenantCacheConfigs n'est pas \u00e9gal \u00e0 1." },
    { "TENANT_CACHE_SETUP_ERROR.ACTION", "Transmettez un seul objet de configuration de cache de locataire. M\u00eame si le constructeur de la classe TenantCacheConfigs utilise un tableau, celui-ci est r\u00e9serv\u00e9 \u00e0 une utilisation ult\u00e9rieure." },
    { "TENANT_CACHE_SETUP_ERROR.DOCUMENTED", "Oui" },
    { "TENANT_CACHE_SETUP_ERROR.TYPE", "ERROR" },
    { "TENANT_CACHE_SETUP_ERROR.CATEGORY", "Session" },
    { "TENANT_DOC_CACHE_SETUP_ERROR", "Une seule configuration de cache de document de locataire est autoris\u00e9e." },
    { "TENANT_DOC_CACHE_SETUP_ERROR.MSGID", "MDS-00181" },
    { "TENANT_DOC_CACHE_SETUP_ERROR.CAUSE", "Le nombre de classes TenantDocumentCacheConfigs n'est pas \u00e9gal \u00e0 1." },
    { "TENANT_DOC_CACHE_SETUP_ERROR.ACTION", "Transmettez un seul objet de configuration de cache de document de locataire. M\u00eame si le constructeur de la classe TenantDocumentCacheConfigs utilise un tableau, celui-ci est r\u00e9serv\u00e9 \u00e0 une utilisation ult\u00e9rieure." },
    { "TENANT_DOC_CACHE_SETUP_ERROR.DOCUMENTED", "Oui" },
    { "TENANT_DOC_CACHE_SETUP_ERROR.TYPE", "ERROR" },
    { "TENANT_DOC_CACHE_SETUP_ERROR.CATEGORY", "Session" },
    { "TENANT_CACHE_REQUEST_ERROR", "Les informations sur la configuration du cache de locataire ne peuvent pas \u00eatre demand\u00e9es pour le locataire global." },
    { "TENANT_CACHE_REQUEST_ERROR.MSGID", "MDS-00182" },
    { "TENANT_CACHE_REQUEST_ERROR.CAUSE", "Les informations sur la configuration du cache de locataire ont \u00e9t\u00e9 demand\u00e9es pour le locataire global." },
    { "TENANT_CACHE_REQUEST_ERROR.ACTION", "Ne demandez pas les informations sur la configuration du cache de locataire pour le locataire global. Utilisez getCacheConfig directement \u00e0 partir de MDSConfig" },
    { "TENANT_CACHE_REQUEST_ERROR.DOCUMENTED", "Oui" },
    { "TENANT_CACHE_REQUEST_ERROR.TYPE", "ERROR" },
    { "TENANT_CACHE_REQUEST_ERROR.CATEGORY", "Session" },
    { "TENANT_DOC_CACHE_REQUEST_ERROR", "Les informations sur la configuration du cache de document de locataire ne peuvent pas \u00eatre demand\u00e9es pour le locataire global." },
    { "TENANT_DOC_CACHE_REQUEST_ERROR.MSGID", "MDS-00183" },
    { "TENANT_DOC_CACHE_REQUEST_ERROR.CAUSE", "Les informations sur le cache de document multi-locataire ont \u00e9t\u00e9 demand\u00e9es pour le locataire global." },
    { "TENANT_DOC_CACHE_REQUEST_ERROR.ACTION", "Ne demandez pas les informations de configuration du cache de document de locataire pour le locataire global. Utilisez getDocumentCacheConfig \u00e0 partir de NamespaceConfig" },
    { "TENANT_DOC_CACHE_REQUEST_ERROR.DOCUMENTED", "Oui" },
    { "TENANT_DOC_CACHE_REQUEST_ERROR.TYPE", "ERROR" },
    { "TENANT_DOC_CACHE_REQUEST_ERROR.CATEGORY", "Session" },
    { "GLOBAL_PARENT_AND_CASCADE_ON", "La relation entre {0} et {1} n''est pas valide car ce dernier est configur\u00e9 en tant que ressource globale et ne peut pas \u00eatre r\u00e9f\u00e9renc\u00e9 \u00e0 partir d''une ressource de locataire, car la relation correspondante est d\u00e9finie avec l''option de suppression en cascade activ\u00e9e." },
    { "GLOBAL_PARENT_AND_CASCADE_ON.MSGID", "MDS-00184" },
    { "GLOBAL_PARENT_AND_CASCADE_ON.CAUSE", "Des relations dans lesquelles la suppression en cascade \u00e9tait activ\u00e9e couvraient les limites du locataire." },
    { "GLOBAL_PARENT_AND_CASCADE_ON.ACTION", "Reconfigurez la relation en d\u00e9sactivant la suppression en cascade ou assurez-vous que la r\u00e9f\u00e9rence parent figure dans la m\u00eame port\u00e9e de locataire." },
    { "GLOBAL_PARENT_AND_CASCADE_ON.DOCUMENTED", "Oui" },
    { "GLOBAL_PARENT_AND_CASCADE_ON.TYPE", "ERROR" },
    { "GLOBAL_PARENT_AND_CASCADE_ON.CATEGORY", "Session" },
    { "GLOBAL_PARENT_AND_INTEGRITY_ON", "La relation entre {0} et {1} n''est pas valide car ce dernier est configur\u00e9 en tant que ressource globale et ne peut pas \u00eatre r\u00e9f\u00e9renc\u00e9 \u00e0 partir d''une ressource de locataire, car la relation correspondante est d\u00e9finie avec l''int\u00e9grit\u00e9 impos\u00e9e." },
    { "GLOBAL_PARENT_AND_INTEGRITY_ON.MSGID", "MDS-00185" },
    { "GLOBAL_PARENT_AND_INTEGRITY_ON.CAUSE", "Les relations dans lesquelles l'int\u00e9grit\u00e9 r\u00e9f\u00e9rentielle est d\u00e9finie couvraient les limites du locataire." },
    { "GLOBAL_PARENT_AND_INTEGRITY_ON.ACTION", "Reconfigurez la relation sans int\u00e9grit\u00e9 r\u00e9f\u00e9rentielle ou assurez-vous que la r\u00e9f\u00e9rence parent figure dans la m\u00eame port\u00e9e de locataire." },
    { "GLOBAL_PARENT_AND_INTEGRITY_ON.DOCUMENTED", "Oui" },
    { "GLOBAL_PARENT_AND_INTEGRITY_ON.TYPE", "ERROR" },
    { "GLOBAL_PARENT_AND_INTEGRITY_ON.CATEGORY", "Session" },
  };

  /**
    * did: MDS-00174 <br>
    */
  public static final String MULTI_TENANT_EXPECTED = "MULTI_TENANT_EXPECTED";

  /**
    * did: MDS-00174 <br>
    */
  public static final String MULTI_TENANT_EXPECTED_MSGID = "MULTI_TENANT_EXPECTED.MSGID";

  /**
    * did: MDS-00174 <br>
    */
  public static final String MULTI_TENANT_EXPECTED_CAUSE = "MULTI_TENANT_EXPECTED.CAUSE";

  /**
    * did: MDS-00174 <br>
    */
  public static final String MULTI_TENANT_EXPECTED_ACTION = "MULTI_TENANT_EXPECTED.ACTION";

  /**
    * did: MDS-00174 <br>
    */
  public static final String MULTI_TENANT_EXPECTED_DOCUMENTED = "MULTI_TENANT_EXPECTED.DOCUMENTED";

  /**
    * did: MDS-00174 <br>
    */
  public static final String MULTI_TENANT_EXPECTED_TYPE = "MULTI_TENANT_EXPECTED.TYPE";

  /**
    * did: MDS-00174 <br>
    */
  public static final String MULTI_TENANT_EXPECTED_CATEGORY = "MULTI_TENANT_EXPECTED.CATEGORY";

  /**
    * did: MDS-00176 <br>
    */
  public static final String TENANT_MDSINSTANCE_EXPECTED = "TENANT_MDSINSTANCE_EXPECTED";

  /**
    * did: MDS-00176 <br>
    */
  public static final String TENANT_MDSINSTANCE_EXPECTED_MSGID = "TENANT_MDSINSTANCE_EXPECTED.MSGID";

  /**
    * did: MDS-00176 <br>
    */
  public static final String TENANT_MDSINSTANCE_EXPECTED_CAUSE = "TENANT_MDSINSTANCE_EXPECTED.CAUSE";

  /**
    * did: MDS-00176 <br>
    */
  public static final String TENANT_MDSINSTANCE_EXPECTED_ACTION = "TENANT_MDSINSTANCE_EXPECTED.ACTION";

  /**
    * did: MDS-00176 <br>
    */
  public static final String TENANT_MDSINSTANCE_EXPECTED_DOCUMENTED = "TENANT_MDSINSTANCE_EXPECTED.DOCUMENTED";

  /**
    * did: MDS-00176 <br>
    */
  public static final String TENANT_MDSINSTANCE_EXPECTED_TYPE = "TENANT_MDSINSTANCE_EXPECTED.TYPE";

  /**
    * did: MDS-00176 <br>
    */
  public static final String TENANT_MDSINSTANCE_EXPECTED_CATEGORY = "TENANT_MDSINSTANCE_EXPECTED.CATEGORY";

  /**
    * did: MDS-00177 <br>
    */
  public static final String TENANT_MDSSESSION_TIP = "TENANT_MDSSESSION_TIP";

  /**
    * did: MDS-00177 <br>
    */
  public static final String TENANT_MDSSESSION_TIP_MSGID = "TENANT_MDSSESSION_TIP.MSGID";

  /**
    * did: MDS-00177 <br>
    */
  public static final String TENANT_MDSSESSION_TIP_CAUSE = "TENANT_MDSSESSION_TIP.CAUSE";

  /**
    * did: MDS-00177 <br>
    */
  public static final String TENANT_MDSSESSION_TIP_ACTION = "TENANT_MDSSESSION_TIP.ACTION";

  /**
    * did: MDS-00177 <br>
    */
  public static final String TENANT_MDSSESSION_TIP_DOCUMENTED = "TENANT_MDSSESSION_TIP.DOCUMENTED";

  /**
    * did: MDS-00177 <br>
    */
  public static final String TENANT_MDSSESSION_TIP_TYPE = "TENANT_MDSSESSION_TIP.TYPE";

  /**
    * did: MDS-00177 <br>
    */
  public static final String TENANT_MDSSESSION_TIP_CATEGORY = "TENANT_MDSSESSION_TIP.CATEGORY";

  /**
    * did: MDS-00178 <br>
    */
  public static final String TENANT_CONFIG_ERROR = "TENANT_CONFIG_ERROR";

  /**
    * did: MDS-00178 <br>
    */
  public static final String TENANT_CONFIG_ERROR_MSGID = "TENANT_CONFIG_ERROR.MSGID";

  /**
    * did: MDS-00178 <br>
    */
  public static final String TENANT_CONFIG_ERROR_CAUSE = "TENANT_CONFIG_ERROR.CAUSE";

  /**
    * did: MDS-00178 <br>
    */
  public static final String TENANT_CONFIG_ERROR_ACTION = "TENANT_CONFIG_ERROR.ACTION";

  /**
    * did: MDS-00178 <br>
    */
  public static final String TENANT_CONFIG_ERROR_DOCUMENTED = "TENANT_CONFIG_ERROR.DOCUMENTED";

  /**
    * did: MDS-00178 <br>
    */
  public static final String TENANT_CONFIG_ERROR_TYPE = "TENANT_CONFIG_ERROR.TYPE";

  /**
    * did: MDS-00178 <br>
    */
  public static final String TENANT_CONFIG_ERROR_CATEGORY = "TENANT_CONFIG_ERROR.CATEGORY";

  /**
    * did: MDS-00179 <br>
    */
  public static final String TENANT_REQUEST_ERROR = "TENANT_REQUEST_ERROR";

  /**
    * did: MDS-00179 <br>
    */
  public static final String TENANT_REQUEST_ERROR_MSGID = "TENANT_REQUEST_ERROR.MSGID";

  /**
    * did: MDS-00179 <br>
    */
  public static final String TENANT_REQUEST_ERROR_CAUSE = "TENANT_REQUEST_ERROR.CAUSE";

  /**
    * did: MDS-00179 <br>
    */
  public static final String TENANT_REQUEST_ERROR_ACTION = "TENANT_REQUEST_ERROR.ACTION";

  /**
    * did: MDS-00179 <br>
    */
  public static final String TENANT_REQUEST_ERROR_DOCUMENTED = "TENANT_REQUEST_ERROR.DOCUMENTED";

  /**
    * did: MDS-00179 <br>
    */
  public static final String TENANT_REQUEST_ERROR_TYPE = "TENANT_REQUEST_ERROR.TYPE";

  /**
    * did: MDS-00179 <br>
    */
  public static final String TENANT_REQUEST_ERROR_CATEGORY = "TENANT_REQUEST_ERROR.CATEGORY";

  /**
    * did: MDS-00180 <br>
    */
  public static final String TENANT_CACHE_SETUP_ERROR = "TENANT_CACHE_SETUP_ERROR";

  /**
    * did: MDS-00180 <br>
    */
  public static final String TENANT_CACHE_SETUP_ERROR_MSGID = "TENANT_CACHE_SETUP_ERROR.MSGID";

  /**
    * did: MDS-00180 <br>
    */
  public static final String TENANT_CACHE_SETUP_ERROR_CAUSE = "TENANT_CACHE_SETUP_ERROR.CAUSE";

  /**
    * did: MDS-00180 <br>
    */
  public static final String TENANT_CACHE_SETUP_ERROR_ACTION = "TENANT_CACHE_SETUP_ERROR.ACTION";

  /**
    * did: MDS-00180 <br>
    */
  public static final String TENANT_CACHE_SETUP_ERROR_DOCUMENTED = "TENANT_CACHE_SETUP_ERROR.DOCUMENTED";

  /**
    * did: MDS-00180 <br>
    */
  public static final String TENANT_CACHE_SETUP_ERROR_TYPE = "TENANT_CACHE_SETUP_ERROR.TYPE";

  /**
    * did: MDS-00180 <br>
    */
  public static final String TENANT_CACHE_SETUP_ERROR_CATEGORY = "TENANT_CACHE_SETUP_ERROR.CATEGORY";

  /**
    * did: MDS-00181 <br>
    */
  public static final String TENANT_DOC_CACHE_SETUP_ERROR = "TENANT_DOC_CACHE_SETUP_ERROR";

  /**
    * did: MDS-00181 <br>
    */
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_MSGID = "TENANT_DOC_CACHE_SETUP_ERROR.MSGID";

  /**
    * did: MDS-00181 <br>
    */
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_CAUSE = "TENANT_DOC_CACHE_SETUP_ERROR.CAUSE";

  /**
    * did: MDS-00181 <br>
    */
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_ACTION = "TENANT_DOC_CACHE_SETUP_ERROR.ACTION";

  /**
    * did: MDS-00181 <br>
    */
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_DOCUMENTED = "TENANT_DOC_CACHE_SETUP_ERROR.DOCUMENTED";

  /**
    * did: MDS-00181 <br>
    */
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_TYPE = "TENANT_DOC_CACHE_SETUP_ERROR.TYPE";

  /**
    * did: MDS-00181 <br>
    */
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_CATEGORY = "TENANT_DOC_CACHE_SETUP_ERROR.CATEGORY";

  /**
    * did: MDS-00182 <br>
    */
  public static final String TENANT_CACHE_REQUEST_ERROR = "TENANT_CACHE_REQUEST_ERROR";

  /**
    * did: MDS-00182 <br>
    */
  public static final String TENANT_CACHE_REQUEST_ERROR_MSGID = "TENANT_CACHE_REQUEST_ERROR.MSGID";

  /**
    * did: MDS-00182 <br>
    */
  public static final String TENANT_CACHE_REQUEST_ERROR_CAUSE = "TENANT_CACHE_REQUEST_ERROR.CAUSE";

  /**
    * did: MDS-00182 <br>
    */
  public static final String TENANT_CACHE_REQUEST_ERROR_ACTION = "TENANT_CACHE_REQUEST_ERROR.ACTION";

  /**
    * did: MDS-00182 <br>
    */
  public static final String TENANT_CACHE_REQUEST_ERROR_DOCUMENTED = "TENANT_CACHE_REQUEST_ERROR.DOCUMENTED";

  /**
    * did: MDS-00182 <br>
    */
  public static final String TENANT_CACHE_REQUEST_ERROR_TYPE = "TENANT_CACHE_REQUEST_ERROR.TYPE";

  /**
    * did: MDS-00182 <br>
    */
  public static final String TENANT_CACHE_REQUEST_ERROR_CATEGORY = "TENANT_CACHE_REQUEST_ERROR.CATEGORY";

  /**
    * did: MDS-00183 <br>
    */
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR = "TENANT_DOC_CACHE_REQUEST_ERROR";

  /**
    * did: MDS-00183 <br>
    */
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_MSGID = "TENANT_DOC_CACHE_REQUEST_ERROR.MSGID";

  /**
    * did: MDS-00183 <br>
    */
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_CAUSE = "TENANT_DOC_CACHE_REQUEST_ERROR.CAUSE";

  /**
    * did: MDS-00183 <br>
    */
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_ACTION = "TENANT_DOC_CACHE_REQUEST_ERROR.ACTION";

  /**
    * did: MDS-00183 <br>
    */
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_DOCUMENTED = "TENANT_DOC_CACHE_REQUEST_ERROR.DOCUMENTED";

  /**
    * did: MDS-00183 <br>
    */
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_TYPE = "TENANT_DOC_CACHE_REQUEST_ERROR.TYPE";

  /**
    * did: MDS-00183 <br>
    */
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_CATEGORY = "TENANT_DOC_CACHE_REQUEST_ERROR.CATEGORY";

  /**
    * did: MDS-00184 <br>
    */
  public static final String GLOBAL_PARENT_AND_CASCADE_ON = "GLOBAL_PARENT_AND_CASCADE_ON";

  /**
    * did: MDS-00184 <br>
    */
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_MSGID = "GLOBAL_PARENT_AND_CASCADE_ON.MSGID";

  /**
    * did: MDS-00184 <br>
    */
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_CAUSE = "GLOBAL_PARENT_AND_CASCADE_ON.CAUSE";

  /**
    * did: MDS-00184 <br>
    */
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_ACTION = "GLOBAL_PARENT_AND_CASCADE_ON.ACTION";

  /**
    * did: MDS-00184 <br>
    */
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_DOCUMENTED = "GLOBAL_PARENT_AND_CASCADE_ON.DOCUMENTED";

  /**
    * did: MDS-00184 <br>
    */
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_TYPE = "GLOBAL_PARENT_AND_CASCADE_ON.TYPE";

  /**
    * did: MDS-00184 <br>
    */
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_CATEGORY = "GLOBAL_PARENT_AND_CASCADE_ON.CATEGORY";

  /**
    * did: MDS-00185 <br>
    */
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON = "GLOBAL_PARENT_AND_INTEGRITY_ON";

  /**
    * did: MDS-00185 <br>
    */
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_MSGID = "GLOBAL_PARENT_AND_INTEGRITY_ON.MSGID";

  /**
    * did: MDS-00185 <br>
    */
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_CAUSE = "GLOBAL_PARENT_AND_INTEGRITY_ON.CAUSE";

  /**
    * did: MDS-00185 <br>
    */
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_ACTION = "GLOBAL_PARENT_AND_INTEGRITY_ON.ACTION";

  /**
    * did: MDS-00185 <br>
    */
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_DOCUMENTED = "GLOBAL_PARENT_AND_INTEGRITY_ON.DOCUMENTED";

  /**
    * did: MDS-00185 <br>
    */
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_TYPE = "GLOBAL_PARENT_AND_INTEGRITY_ON.TYPE";

  /**
    * did: MDS-00185 <br>
    */
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_CATEGORY = "GLOBAL_PARENT_AND_INTEGRITY_ON.CATEGORY";
}
