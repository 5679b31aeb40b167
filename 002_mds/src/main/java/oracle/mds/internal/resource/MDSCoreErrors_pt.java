/*
 * Supplies Portuguese text for eleven multi-tenant session error messages as a
 * java.util.ListResourceBundle. Each error owns a base key plus six dotted sub-keys (MSGID, CAUSE,
 * ACTION, DOCUMENTED, TYPE, CATEGORY), and the public String constants spell out those same keys
 * so callers can look entries up without building strings themselves. The static contents table is
 * assembled from the constants by concatenation, getContents hands that table to
 * ListResourceBundle, and standard ResourceBundle lookup then maps a key to its text. Constants
 * and table keys must stay identical, or a lookup by constant misses.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle through the "_pt" suffix of its name when a Portuguese locale
 * is requested; keys absent here are resolved through the parent bundle that lookup attaches. It
 * holds no instance state, so every instance serves the same rows, and all eleven errors share the
 * values "Sim" for DOCUMENTED, "ERROR" for TYPE and "Sessão" for CATEGORY.
 */
public class MDSCoreErrors_pt extends ListResourceBundle {

  /**
   * ListResourceBundle calls this when it first needs a value and copies the pairs into its own
   * lookup map; a row whose key or value is null makes that load fail with a NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy, so every instance sees the same
    // rows.
    return contents;
  }

  /**
   * Rows are {key, value} pairs whose keys must be Strings; each error contributes seven
   * consecutive rows: message text, then MSGID, CAUSE, ACTION, DOCUMENTED, TYPE and CATEGORY.
   * Naming constants declared further down is legal here because they are compile-time constants
   * and are inlined; for example MULTI_TENANT_EXPECTED+".MSGID" folds to
   * "MULTI_TENANT_EXPECTED.MSGID", the same string as MULTI_TENANT_EXPECTED_MSGID. A repeated key
   * silently replaces the earlier row, since the bundle's lookup is a map. Message texts carry {n}
   * placeholders filled by position when formatted.
   */
  static final Object[][] contents =
    {
      {
        MDSCoreErrors_pt.MULTI_TENANT_EXPECTED,
        "A MDSInstance dentro do âmbito do locatário {0} está a ser "+
        "pedida com uma TenantId nula."
      },
      { MDSCoreErrors_pt.MULTI_TENANT_EXPECTED+".MSGID",  "MDS-00174"},
      { MDSCoreErrors_pt.MULTI_TENANT_EXPECTED+".CAUSE",
        "Foi pedida uma MDSInstance dentro do âmbito do locatário, "+
        "mas a TenantId transmitida é nula."
      },
      { MDSCoreErrors_pt.MULTI_TENANT_EXPECTED+".ACTION",
        "Forneça uma TenantId não nula ou solicite uma MDSInstance fora do "+
        "âmbito."
      },
      {MDSCoreErrors_pt.MULTI_TENANT_EXPECTED+".DOCUMENTED",  "Sim"},
      {MDSCoreErrors_pt.MULTI_TENANT_EXPECTED+".TYPE",  "ERROR"},
      {MDSCoreErrors_pt.MULTI_TENANT_EXPECTED+".CATEGORY",  "Sessão"},

      {
        MDSCoreErrors_pt.TENANT_MDSINSTANCE_EXPECTED,
        "Não é possível efectuar a operação na MDSInstance {0}, porque não "+
        "está dentro do âmbito do locatário."
      },
      { MDSCoreErrors_pt.TENANT_MDSINSTANCE_EXPECTED+".MSGID",  "MDS-00176"},
      { MDSCoreErrors_pt.TENANT_MDSINSTANCE_EXPECTED+".CAUSE",
        "A operação efectuada na MDSInstance é inválida com uma TenantId, "+
        "porque não é uma MDSInstance dentro do âmbito do locatário."
      },
      { MDSCoreErrors_pt.TENANT_MDSINSTANCE_EXPECTED+".ACTION",
        "Efectue a operação numa MDSInstance inicializada para operação "+
        "com vários locatários."
      },
      {MDSCoreErrors_pt.TENANT_MDSINSTANCE_EXPECTED+".DOCUMENTED",  "Sim"},
      {MDSCoreErrors_pt.TENANT_MDSINSTANCE_EXPECTED+".TYPE",  "ERROR"},
      {MDSCoreErrors_pt.TENANT_MDSINSTANCE_EXPECTED+".CATEGORY",  "Sessão"},


      {
        MDSCoreErrors_pt.TENANT_MDSSESSION_TIP,
        "Não é possível efectuar a operação no recurso {0}, porque não está "+
        "configurada para pertencer ao âmbito do locatário actual."
      },
      { MDSCoreErrors_pt.TENANT_MDSSESSION_TIP+".MSGID",  "MDS-00177"},
      { MDSCoreErrors_pt.TENANT_MDSSESSION_TIP+".CAUSE",
        "A operação efectuada é ilegal, porque o recurso que está a ser "+
        "criado, actualizado ou apagado tem o âmbito global e o âmbito "+
        "actual é locatário, ou o recurso tem o âmbito do locatário e "+
        "o locatário actual é global."
      },
      { MDSCoreErrors_pt.TENANT_MDSSESSION_TIP+".ACTION",
        "Verifique se a configuração dos namespaces e CustomizationClasses "+
        "está correcta e se está a ser utilizada a lista de classes de "+
        "personalização correcta."
      },
      {MDSCoreErrors_pt.TENANT_MDSSESSION_TIP+".DOCUMENTED",  "Sim"},
      {MDSCoreErrors_pt.TENANT_MDSSESSION_TIP+".TYPE",  "ERROR"},
      {MDSCoreErrors_pt.TENANT_MDSSESSION_TIP+".CATEGORY",  "Sessão"},


      {
        MDSCoreErrors_pt.TENANT_CONFIG_ERROR,
        "Não é possível criar a MDSInstance de vários locatários {0} com "+
        "a TenantId {1} quando multitenant-capable na configuração de "+
        "persistência = {2} e o indicador do JVM oracle.multitenant.enabled = {3}."
      },
      { MDSCoreErrors_pt.TENANT_CONFIG_ERROR+".MSGID",  "MDS-00178"},
      { MDSCoreErrors_pt.TENANT_CONFIG_ERROR+".CAUSE",
        "Não foi fornecida uma TenantId válida adequada à configuração."
      },
      { MDSCoreErrors_pt.TENANT_CONFIG_ERROR+".ACTION",
        "Solicite uma MDSInstance adequada à configuração."
      },
      {MDSCoreErrors_pt.TENANT_CONFIG_ERROR+".DOCUMENTED",  "Sim"},
      {MDSCoreErrors_pt.TENANT_CONFIG_ERROR+".TYPE",  "ERROR"},
      {MDSCoreErrors_pt.TENANT_CONFIG_ERROR+".CATEGORY",  "Sessão"},


      {
        MDSCoreErrors_pt.TENANT_REQUEST_ERROR,
        "Não é possível devolver a MDSInstance pedida {0} para a TenantId "+
        "{1}, porque foi criada originalmente com vários locatários "+
        "activados = {2}."
      },
      { MDSCoreErrors_pt.TENANT_REQUEST_ERROR+".MSGID",  "MDS-00179"},
      { MDSCoreErrors_pt.TENANT_REQUEST_ERROR+".CAUSE",
        "A configuração no momento em que a Instância do MDS foi pedida "+
        "não corresponde à configuração na qual foi criada originalmente."
      },
      { MDSCoreErrors_pt.TENANT_REQUEST_ERROR+".ACTION",
        "Solicite uma MDSInstance adequada à configuração original."
      },
      {MDSCoreErrors_pt.TENANT_REQUEST_ERROR+".DOCUMENTED",  "Sim"},
      {MDSCoreErrors_pt.TENANT_REQUEST_ERROR+".TYPE",  "ERROR"},
      {MDSCoreErrors_pt.TENANT_REQUEST_ERROR+".CATEGORY",  "Sessão"},


      {
        MDSCoreErrors_pt.TENANT_CACHE_SETUP_ERROR,
        "Só é permitida uma única configuração da cache de locatários."
      },
      { MDSCoreErrors_pt.TENANT_CACHE_SETUP_ERROR+".MSGID",  "MDS-00180"},
      { MDSCoreErrors_pt.TENANT_CACHE_SETUP_ERROR+".CAUSE",
        "O número de TenantCacheConfigs não é 1."
      },
      { MDSCoreErrors_pt.TENANT_CACHE_SETUP_ERROR+".ACTION",
        "Transmita um único objecto de configuração da cache de locatários. "+
        "Embora o criador da classe TenantCacheConfigs utilize uma matriz, "+
        "esta está reservada para utilização futura."
      },
      {MDSCoreErrors_pt.TENANT_CACHE_SETUP_ERROR+".DOCUMENTED",  "Sim"},
      {MDSCoreErrors_pt.TENANT_CACHE_SETUP_ERROR+".TYPE",  "ERROR"},
      {MDSCoreErrors_pt.TENANT_CACHE_SETUP_ERROR+".CATEGORY",  "Sessão"},


      {
        MDSCoreErrors_pt.TENANT_DOC_CACHE_SETUP_ERROR,
        "Só é permitida uma única configuração da cache de documentos do "+
        "locatário."
      },
      { MDSCoreErrors_pt.TENANT_DOC_CACHE_SETUP_ERROR+".MSGID",  "MDS-00181"},
      { MDSCoreErrors_pt.TENANT_DOC_CACHE_SETUP_ERROR+".CAUSE",
        "O número de TenantDocumentCacheConfigs não é 1."
      },
      { MDSCoreErrors_pt.TENANT_DOC_CACHE_SETUP_ERROR+".ACTION",
        "Transmita um único objecto de configuração da cache de documentos "+
        "do locatário. Embora o criador da classe TenantDocumentCacheConfigs "+
        "utilize uma matriz, esta está reservada para utilização futura."
      },
      {MDSCoreErrors_pt.TENANT_DOC_CACHE_SETUP_ERROR+".DOCUMENTED",  "Sim"},
      {MDSCoreErrors_pt.TENANT_DOC_CACHE_SETUP_ERROR+".TYPE",  "ERROR"},
      {MDSCoreErrors_pt.TENANT_DOC_CACHE_SETUP_ERROR+".CATEGORY",  "Sessão"},

      {
        MDSCoreErrors_pt.TENANT_CACHE_REQUEST_ERROR,
        "Não é possível pedir as informações de configuração da cache de "+
        "locatários para o locatário global."
      },
      { MDSCoreErrors_pt.TENANT_CACHE_REQUEST_ERROR+".MSGID",  "MDS-00182"},
      { MDSCoreErrors_pt.TENANT_CACHE_REQUEST_ERROR+".CAUSE",
        "Estão a ser pedidas informações de configuração da cache de "+
        "locatários para o locatário global."
      },
      { MDSCoreErrors_pt.TENANT_CACHE_REQUEST_ERROR+".ACTION",
        "Não solicite a configuração da cache de locatários para o locatário "+
        "global; utilize getCacheConfig directamente a partir de MDSConfig"
      },
      {MDSCoreErrors_pt.TENANT_CACHE_REQUEST_ERROR+".DOCUMENTED",  "Sim"},
      {MDSCoreErrors_pt.TENANT_CACHE_REQUEST_ERROR+".TYPE",  "ERROR"},
      {MDSCoreErrors_pt.TENANT_CACHE_REQUEST_ERROR+".CATEGORY",  "Sessão"},

      {
        MDSCoreErrors_pt.TENANT_DOC_CACHE_REQUEST_ERROR,
        "Não é possível pedir as informações de configuração da cache de "+
        "documentos do locatário para o locatário global."
      },
      { MDSCoreErrors_pt.TENANT_DOC_CACHE_REQUEST_ERROR+".MSGID",  "MDS-00183"},
      { MDSCoreErrors_pt.TENANT_DOC_CACHE_REQUEST_ERROR+".CAUSE",
        "Estão a ser pedidas informações da cache de documentos de vários "+
        "locatários para o locatário global."
      },
      { MDSCoreErrors_pt.TENANT_DOC_CACHE_REQUEST_ERROR+".ACTION",
        "Não solicite a configuração da cache de documentos do locatário "+
        "para o locatário global; utilize getDocumentCacheConfig directamente "+
        "a partir de NamespaceConfig"
      },
      {MDSCoreErrors_pt.TENANT_DOC_CACHE_REQUEST_ERROR+".DOCUMENTED",  "Sim"},
      {MDSCoreErrors_pt.TENANT_DOC_CACHE_REQUEST_ERROR+".TYPE",  "ERROR"},
      {MDSCoreErrors_pt.TENANT_DOC_CACHE_REQUEST_ERROR+".CATEGORY",  "Sessão"},

      {
        MDSCoreErrors_pt.GLOBAL_PARENT_AND_CASCADE_ON,
        "A relação entre {0} e {1} é inválida, porque o último está configurado "+
        "como um recurso global e não é possível referenciá-lo a partir de um "+
        "recurso do locatário, uma vez que a relação correspondente está definida "+
        "com o apagamento em cascata activado."
      },
      { MDSCoreErrors_pt.GLOBAL_PARENT_AND_CASCADE_ON+".MSGID",  "MDS-00184"},
      { MDSCoreErrors_pt.GLOBAL_PARENT_AND_CASCADE_ON+".CAUSE",
        "As relações com o apagamento em cascata activado estão a transpor "+
        "os limites do locatário."
      },
      { MDSCoreErrors_pt.GLOBAL_PARENT_AND_CASCADE_ON+".ACTION",
        "Reconfigure a relação com o apagamento em cascata desactivado ou certifique-se "+
        "de que a referência pai está no mesmo âmbito do locatário."
      },
      {MDSCoreErrors_pt.GLOBAL_PARENT_AND_CASCADE_ON+".DOCUMENTED",  "Sim"},
      {MDSCoreErrors_pt.GLOBAL_PARENT_AND_CASCADE_ON+".TYPE",  "ERROR"},
      {MDSCoreErrors_pt.GLOBAL_PARENT_AND_CASCADE_ON+".CATEGORY",  "Sessão"},

      {
        MDSCoreErrors_pt.GLOBAL_PARENT_AND_INTEGRITY_ON,
        "A relação entre {0} e {1} é inválida, porque o último está configurado "+
        "como um recurso global e não é possível referenciá-lo a partir de um "+
        "recurso do locatário, uma vez que a relação correspondente está definida "+
        "com integridade imposta."
      },
      { MDSCoreErrors_pt.GLOBAL_PARENT_AND_INTEGRITY_ON+".MSGID",  "MDS-00185"},
      { MDSCoreErrors_pt.GLOBAL_PARENT_AND_INTEGRITY_ON+".CAUSE",
        "As relações com a integridade referencial definida estão a transpor "+
        "os limites do locatário."
      },
      { MDSCoreErrors_pt.GLOBAL_PARENT_AND_INTEGRITY_ON+".ACTION",
        "Reconfigure a relação sem a integridade referencial ou certifique-se "+
        "de que a referência pai está no mesmo âmbito do locatário."
      },
      {MDSCoreErrors_pt.GLOBAL_PARENT_AND_INTEGRITY_ON+".DOCUMENTED",  "Sim"},
      {MDSCoreErrors_pt.GLOBAL_PARENT_AND_INTEGRITY_ON+".TYPE",  "ERROR"},
      {MDSCoreErrors_pt.GLOBAL_PARENT_AND_INTEGRITY_ON+".CATEGORY",  "Sessão"}

    };



  /**
   * Keys for the error raised when a tenant-scoped MDSInstance is requested with a null TenantId;
   * its text takes one argument, {0}, and its MSGID row holds "MDS-00174". The base constant is
   * the key of the message text itself.
   */
  public static final String MULTI_TENANT_EXPECTED = "MULTI_TENANT_EXPECTED";
  /**
   * Each suffixed constant equals the base key plus a dot and the suffix, matching the key the
   * table builds by concatenation; changing one side without the other breaks any lookup that uses
   * the constant.
   */
  public static final String MULTI_TENANT_EXPECTED_MSGID = "MULTI_TENANT_EXPECTED.MSGID";
  public static final String MULTI_TENANT_EXPECTED_CAUSE = "MULTI_TENANT_EXPECTED.CAUSE";
  public static final String MULTI_TENANT_EXPECTED_ACTION = "MULTI_TENANT_EXPECTED.ACTION";
  public static final String MULTI_TENANT_EXPECTED_DOCUMENTED = "MULTI_TENANT_EXPECTED.DOCUMENTED";
  public static final String MULTI_TENANT_EXPECTED_TYPE = "MULTI_TENANT_EXPECTED.TYPE";
  public static final String MULTI_TENANT_EXPECTED_CATEGORY = "MULTI_TENANT_EXPECTED.CATEGORY";


  /**
   * Keys for the error about an operation on an MDSInstance that is not tenant-scoped; {0} names
   * that instance and the MSGID row holds "MDS-00176". Its ACTION text asks for an instance
   * initialised for multi-tenant operation.
   */
  public static final String TENANT_MDSINSTANCE_EXPECTED = "TENANT_MDSINSTANCE_EXPECTED";
  public static final String TENANT_MDSINSTANCE_EXPECTED_MSGID = "TENANT_MDSINSTANCE_EXPECTED.MSGID";
  public static final String TENANT_MDSINSTANCE_EXPECTED_CAUSE = "TENANT_MDSINSTANCE_EXPECTED.CAUSE";
  public static final String TENANT_MDSINSTANCE_EXPECTED_ACTION = "TENANT_MDSINSTANCE_EXPECTED.ACTION";
  public static final String TENANT_MDSINSTANCE_EXPECTED_DOCUMENTED = "TENANT_MDSINSTANCE_EXPECTED.DOCUMENTED";
  public static final String TENANT_MDSINSTANCE_EXPECTED_TYPE = "TENANT_MDSINSTANCE_EXPECTED.TYPE";
  public static final String TENANT_MDSINSTANCE_EXPECTED_CATEGORY = "TENANT_MDSINSTANCE_EXPECTED.CATEGORY";


  /**
   * Keys for the scope-mismatch error on a resource, whose single argument {0} names the resource;
   * MSGID "MDS-00177". The CAUSE text covers both directions: a global resource created, updated
   * or deleted while the current scope is a tenant, or a tenant resource while the current tenant
   * is global.
   */
  public static final String TENANT_MDSSESSION_TIP = "TENANT_MDSSESSION_TIP";
  public static final String TENANT_MDSSESSION_TIP_MSGID = "TENANT_MDSSESSION_TIP.MSGID";
  public static final String TENANT_MDSSESSION_TIP_CAUSE = "TENANT_MDSSESSION_TIP.CAUSE";
  public static final String TENANT_MDSSESSION_TIP_ACTION = "TENANT_MDSSESSION_TIP.ACTION";
  public static final String TENANT_MDSSESSION_TIP_DOCUMENTED = "TENANT_MDSSESSION_TIP.DOCUMENTED";
  public static final String TENANT_MDSSESSION_TIP_TYPE = "TENANT_MDSSESSION_TIP.TYPE";
  public static final String TENANT_MDSSESSION_TIP_CATEGORY = "TENANT_MDSSESSION_TIP.CATEGORY";


  /**
   * Keys for the multi-tenant MDSInstance creation error; it takes four arguments: {0} the
   * instance, {1} the TenantId, {2} the multitenant-capable value of the persistence configuration
   * and {3} the JVM flag oracle.multitenant.enabled. If formatted with java.text.MessageFormat and
   * given only three arguments, the literal "{3}" stays in the text. MSGID "MDS-00178".
   */
  public static final String TENANT_CONFIG_ERROR = "TENANT_CONFIG_ERROR";
  public static final String TENANT_CONFIG_ERROR_MSGID = "TENANT_CONFIG_ERROR.MSGID";
  public static final String TENANT_CONFIG_ERROR_CAUSE = "TENANT_CONFIG_ERROR.CAUSE";
  public static final String TENANT_CONFIG_ERROR_ACTION = "TENANT_CONFIG_ERROR.ACTION";
  public static final String TENANT_CONFIG_ERROR_DOCUMENTED = "TENANT_CONFIG_ERROR.DOCUMENTED";
  public static final String TENANT_CONFIG_ERROR_TYPE = "TENANT_CONFIG_ERROR.TYPE";
  public static final String TENANT_CONFIG_ERROR_CATEGORY = "TENANT_CONFIG_ERROR.CATEGORY";


  /**
   * Keys for the error returned when a requested MDSInstance does not match how it was first
   * created; {0} is the instance, {1} the TenantId and {2} the multi-tenant-enabled value at
   * creation, so three arguments are expected. MSGID "MDS-00179".
   */
  public static final String TENANT_REQUEST_ERROR = "TENANT_REQUEST_ERROR";
  public static final String TENANT_REQUEST_ERROR_MSGID = "TENANT_REQUEST_ERROR.MSGID";
  public static final String TENANT_REQUEST_ERROR_CAUSE = "TENANT_REQUEST_ERROR.CAUSE";
  public static final String TENANT_REQUEST_ERROR_ACTION = "TENANT_REQUEST_ERROR.ACTION";
  public static final String TENANT_REQUEST_ERROR_DOCUMENTED = "TENANT_REQUEST_ERROR.DOCUMENTED";
  public static final String TENANT_REQUEST_ERROR_TYPE = "TENANT_REQUEST_ERROR.TYPE";
  public static final String TENANT_REQUEST_ERROR_CATEGORY = "TENANT_REQUEST_ERROR.CATEGORY";


  /**
   * Keys for the tenant cache setup error, which has no placeholders; its CAUSE says the number of
   * TenantCacheConfigs is not 1, and its ACTION notes that the class takes an array although only
   * one entry is accepted. MSGID "MDS-00180".
   */
  public static final String TENANT_CACHE_SETUP_ERROR = "TENANT_CACHE_SETUP_ERROR";
  public static final String TENANT_CACHE_SETUP_ERROR_MSGID = "TENANT_CACHE_SETUP_ERROR.MSGID";
  public static final String TENANT_CACHE_SETUP_ERROR_CAUSE = "TENANT_CACHE_SETUP_ERROR.CAUSE";
  public static final String TENANT_CACHE_SETUP_ERROR_ACTION = "TENANT_CACHE_SETUP_ERROR.ACTION";
  public static final String TENANT_CACHE_SETUP_ERROR_DOCUMENTED = "TENANT_CACHE_SETUP_ERROR.DOCUMENTED";
  public static final String TENANT_CACHE_SETUP_ERROR_TYPE = "TENANT_CACHE_SETUP_ERROR.TYPE";
  public static final String TENANT_CACHE_SETUP_ERROR_CATEGORY = "TENANT_CACHE_SETUP_ERROR.CATEGORY";


  /**
   * Keys for the document-cache counterpart of the previous group, reporting that the number of
   * TenantDocumentCacheConfigs is not 1; no placeholders, MSGID "MDS-00181".
   */
  public static final String TENANT_DOC_CACHE_SETUP_ERROR = "TENANT_DOC_CACHE_SETUP_ERROR";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_MSGID = "TENANT_DOC_CACHE_SETUP_ERROR.MSGID";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_CAUSE = "TENANT_DOC_CACHE_SETUP_ERROR.CAUSE";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_ACTION = "TENANT_DOC_CACHE_SETUP_ERROR.ACTION";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_DOCUMENTED = "TENANT_DOC_CACHE_SETUP_ERROR.DOCUMENTED";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_TYPE = "TENANT_DOC_CACHE_SETUP_ERROR.TYPE";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_CATEGORY = "TENANT_DOC_CACHE_SETUP_ERROR.CATEGORY";


  /**
   * Keys for the error raised when tenant cache configuration is asked for on behalf of the global
   * tenant; no placeholders. Its ACTION text points to getCacheConfig on MDSConfig instead. MSGID
   * "MDS-00182".
   */
  public static final String TENANT_CACHE_REQUEST_ERROR = "TENANT_CACHE_REQUEST_ERROR";
  public static final String TENANT_CACHE_REQUEST_ERROR_MSGID = "TENANT_CACHE_REQUEST_ERROR.MSGID";
  public static final String TENANT_CACHE_REQUEST_ERROR_CAUSE = "TENANT_CACHE_REQUEST_ERROR.CAUSE";
  public static final String TENANT_CACHE_REQUEST_ERROR_ACTION = "TENANT_CACHE_REQUEST_ERROR.ACTION";
  public static final String TENANT_CACHE_REQUEST_ERROR_DOCUMENTED = "TENANT_CACHE_REQUEST_ERROR.DOCUMENTED";
  public static final String TENANT_CACHE_REQUEST_ERROR_TYPE = "TENANT_CACHE_REQUEST_ERROR.TYPE";
  public static final String TENANT_CACHE_REQUEST_ERROR_CATEGORY = "TENANT_CACHE_REQUEST_ERROR.CATEGORY";


  /**
   * Keys for the document-cache counterpart of the previous group; no placeholders, and its ACTION
   * text points to getDocumentCacheConfig on NamespaceConfig. MSGID "MDS-00183".
   */
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR = "TENANT_DOC_CACHE_REQUEST_ERROR";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_MSGID = "TENANT_DOC_CACHE_REQUEST_ERROR.MSGID";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_CAUSE = "TENANT_DOC_CACHE_REQUEST_ERROR.CAUSE";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_ACTION = "TENANT_DOC_CACHE_REQUEST_ERROR.ACTION";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_DOCUMENTED = "TENANT_DOC_CACHE_REQUEST_ERROR.DOCUMENTED";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_TYPE = "TENANT_DOC_CACHE_REQUEST_ERROR.TYPE";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_CATEGORY = "TENANT_DOC_CACHE_REQUEST_ERROR.CATEGORY";


  /**
   * Keys for an invalid relationship between {0} and {1}, where {1} is a global resource
   * referenced from a tenant resource through a relationship defined with cascade delete switched
   * on; two arguments are expected. MSGID "MDS-00184".
   */
  public static final String GLOBAL_PARENT_AND_CASCADE_ON = "GLOBAL_PARENT_AND_CASCADE_ON";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_MSGID = "GLOBAL_PARENT_AND_CASCADE_ON.MSGID";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_CAUSE = "GLOBAL_PARENT_AND_CASCADE_ON.CAUSE";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_ACTION = "GLOBAL_PARENT_AND_CASCADE_ON.ACTION";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_DOCUMENTED = "GLOBAL_PARENT_AND_CASCADE_ON.DOCUMENTED";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_TYPE = "GLOBAL_PARENT_AND_CASCADE_ON.TYPE";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_CATEGORY = "GLOBAL_PARENT_AND_CASCADE_ON.CATEGORY";


  /**
   * Keys for the referential-integrity twin of the cascade group above: same two arguments and the
   * same global-parent condition, but the rule named is enforced integrity rather than cascade
   * delete. MSGID "MDS-00185", the last row of the table.
   */
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON = "GLOBAL_PARENT_AND_INTEGRITY_ON";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_MSGID = "GLOBAL_PARENT_AND_INTEGRITY_ON.MSGID";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_CAUSE = "GLOBAL_PARENT_AND_INTEGRITY_ON.CAUSE";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_ACTION = "GLOBAL_PARENT_AND_INTEGRITY_ON.ACTION";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_DOCUMENTED = "GLOBAL_PARENT_AND_INTEGRITY_ON.DOCUMENTED";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_TYPE = "GLOBAL_PARENT_AND_INTEGRITY_ON.TYPE";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_CATEGORY = "GLOBAL_PARENT_AND_INTEGRITY_ON.CATEGORY";

}
