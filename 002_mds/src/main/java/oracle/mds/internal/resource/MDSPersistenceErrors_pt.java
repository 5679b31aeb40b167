/*
 * Supplies Portuguese texts for 28 persistence error conditions through the standard
 * ListResourceBundle mechanism. The conditions cover tenants, scoped and unscoped PManager
 * instances, metadata store connections and sandboxes. Every condition owns seven keys. A base key
 * holds the message text with numbered placeholders, and keys ending in MSGID, CAUSE, ACTION,
 * DOCUMENTED, TYPE and CATEGORY hold its identifier, explanation, remedy and classification.
 * getContents hands the one static contents table to ResourceBundle, which turns it into a key
 * lookup, while the String constants after the table spell each key so callers can name it without
 * retyping the literal.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Portuguese locale by the _pt suffix on the
 * family name, so renaming the class or moving it to another package breaks that lookup without
 * any compile error. Keys not found here are resolved through the parent chain that getBundle
 * builds, and a key found nowhere makes getString throw MissingResourceException.
 */
public class MDSPersistenceErrors_pt 
  extends ListResourceBundle 
{
  /**
   * The default ResourceBundle.Control instantiates the bundle reflectively through this public
   * no-argument constructor, so removing it or narrowing its access makes loading fail. It does no
   * work because all data lives in the static contents table.
   */
  public MDSPersistenceErrors_pt()
  {
  }

  /**
   * ListResourceBundle calls this lazily, on the first key lookup, and copies the pairs into a
   * hash map. An entry whose key or value is null makes that step throw NullPointerException, and
   * a repeated key keeps whichever pair comes later in the array.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every call sees the same 196 pairs.
    // Lookups then use the map built from the table on that first call.
    return contents;
  }


  /**
   * Each row is a two-element key and value pair, and rows come in blocks of seven per condition:
   * message text, then MSGID, CAUSE, ACTION, DOCUMENTED, TYPE and CATEGORY. Row order has no
   * effect on lookup. In a placeholder such as {0}, the number selects the argument, not its
   * position in the sentence: UNSUPPORTED_TENANT_UPDATE called with arguments (resource, tenant)
   * prints the tenant, argument 1, first. Escaped quotes become literal double quotes around the
   * inserted value.
   */
  static final Object[][] contents = {

    {"UNSUPPORTED_TENANT_UPDATE", 
    "Não é possível ao locatário \"{1}\" actualizar o recurso \"{0}\"."},
    {"UNSUPPORTED_TENANT_UPDATE.MSGID", "MDS-02700"},
    {"UNSUPPORTED_TENANT_UPDATE.CAUSE", 
    "Não foi possível ao locatário actual actualizar o recurso fornecido, porque não está disponível no âmbito do locatário actual."},
    {"UNSUPPORTED_TENANT_UPDATE.ACTION", 
    "Verifique se o recurso está a ser actualizado no mesmo âmbito do locatário que actualiza o recurso."},
    {"UNSUPPORTED_TENANT_UPDATE.DOCUMENTED", "Sim"},
    {"UNSUPPORTED_TENANT_UPDATE.TYPE", "ERROR"},
    {"UNSUPPORTED_TENANT_UPDATE.CATEGORY", "Programação"},

    {"MT_DISABLED_INVALID_TENANT_ID", 
    "Não é possível criar a instância do PManager dentro do âmbito do locatário para o locatário {0}, porque a instância do PManager fornecida não tem o suporte de várias locações activado."},
    {"MT_DISABLED_INVALID_TENANT_ID.MSGID", "MDS-02702"},
    {"MT_DISABLED_INVALID_TENANT_ID.CAUSE", 
    "A instância do PManager utilizada aqui não tem o suporte de várias locações activado, mas foi efectuada uma tentativa de criação de uma instância do PManager dentro do âmbito do locatário."},
    {"MT_DISABLED_INVALID_TENANT_ID.ACTION", 
    "Verifique se a instância do PManager que está a ser transmitida tem o suporte de várias locações activado."},
    {"MT_DISABLED_INVALID_TENANT_ID.DOCUMENTED", "Sim"},
    {"MT_DISABLED_INVALID_TENANT_ID.TYPE", "ERROR"},
    {"MT_DISABLED_INVALID_TENANT_ID.CATEGORY", "Configuração"},

    {"NULL_TENANT_ID", 
    "Não é possível criar o PManager dentro do âmbito do locatário para o locatário \"null\"."},
    {"NULL_TENANT_ID.MSGID", "MDS-02703"},
    {"NULL_TENANT_ID.CAUSE", 
    "A instância do PManager utilizada aqui tem o suporte de várias locações activado, mas foi efectuada uma tentativa de criação de uma instância do PManager dentro do âmbito do locatário com um locatário \"null\"."},
    {"NULL_TENANT_ID.ACTION", 
    "Crie a instância do PManager dentro do âmbito para uma ID do locatário válida."},
    {"NULL_TENANT_ID.DOCUMENTED", "Sim"},
    {"NULL_TENANT_ID.TYPE", "ERROR"},
    {"NULL_TENANT_ID.CATEGORY", "Configuração"},

    {"SCOPED_PMANAGER_NOT_ALLOWED", 
    "Não é possível criar uma instância do PManager dentro do âmbito do locatário através da utilização de outra instância do PManager dentro do âmbito do locatário."},
    {"SCOPED_PMANAGER_NOT_ALLOWED.MSGID", "MDS-02704"},
    {"SCOPED_PMANAGER_NOT_ALLOWED.CAUSE", 
    "Foi efectuada uma tentativa de criação do PManager dentro do âmbito do locatário através da utilização de outra instância do PManager dentro do âmbito."},
    {"SCOPED_PMANAGER_NOT_ALLOWED.ACTION", 
    "Crie um PManager dentro do âmbito do locatário através da utilização de uma instância do PManager fora do âmbito."},
    {"SCOPED_PMANAGER_NOT_ALLOWED.DOCUMENTED", "Sim"},
    {"SCOPED_PMANAGER_NOT_ALLOWED.TYPE", "ERROR"},
    {"SCOPED_PMANAGER_NOT_ALLOWED.CATEGORY", "Programação"},

    {"PCONTEXT_CREATION_NOT_ALLOWED", 
    "Não é possível criar o PContext através da utilização de uma instância do PManager fora do âmbito."},
    {"PCONTEXT_CREATION_NOT_ALLOWED.MSGID", "MDS-02705"},
    {"PCONTEXT_CREATION_NOT_ALLOWED.CAUSE", 
    "Não é permitida a criação do PContext através da utilização de uma instância do PManager fora do âmbito."},
    {"PCONTEXT_CREATION_NOT_ALLOWED.ACTION", 
    "Utilize uma instância do PManager dentro do âmbito do locatário para criar o PContext."},
    {"PCONTEXT_CREATION_NOT_ALLOWED.DOCUMENTED", "Sim"},
    {"PCONTEXT_CREATION_NOT_ALLOWED.TYPE", "ERROR"},
    {"PCONTEXT_CREATION_NOT_ALLOWED.CATEGORY", "Programação"},

    {"PTXN_CREATION_NOT_ALLOWED", 
    "Não é possível criar a PTransaction através da utilização de uma instância do PManager fora do âmbito."},
    {"PTXN_CREATION_NOT_ALLOWED.MSGID", "MDS-02706"},
    {"PTXN_CREATION_NOT_ALLOWED.CAUSE", 
    "Não é permitida a criação da PTransaction através da utilização de uma instância do PManager fora do âmbito."},
    {"PTXN_CREATION_NOT_ALLOWED.ACTION", 
    "Utilize uma instância do PManager dentro do âmbito do locatário para criar a PTransaction."},
    {"PTXN_CREATION_NOT_ALLOWED.DOCUMENTED", "Sim"},
    {"PTXN_CREATION_NOT_ALLOWED.TYPE", "ERROR"},
    {"PTXN_CREATION_NOT_ALLOWED.CATEGORY", "Programação"},

    {"INVALID_PCONTEXT_USAGE", 
    "Não é possível utilizar o PContext com a ID do locatário {0} no PManager dentro do âmbito com a ID do locatário {1}."},
    {"INVALID_PCONTEXT_USAGE.MSGID", "MDS-02707"},
    {"INVALID_PCONTEXT_USAGE.CAUSE", 
    "A ID do locatário anexada ao PContext e a ID do locatário do PManager dentro do âmbito do locatário ao qual foi transmitida não correspondem."},
    {"INVALID_PCONTEXT_USAGE.ACTION", 
    "Crie o PContext a partir do PManager dentro do âmbito do locatário ao qual é transmitido."},
    {"INVALID_PCONTEXT_USAGE.DOCUMENTED", "Sim"},
    {"INVALID_PCONTEXT_USAGE.TYPE", "ERROR"},
    {"INVALID_PCONTEXT_USAGE.CATEGORY", "Programação"},

    {"PMANAGER_RELEASED", 
    "A instância do PManager está a ser utilizada depois de ter sido libertada."},
    {"PMANAGER_RELEASED.MSGID", "MDS-02708"},
    {"PMANAGER_RELEASED.CAUSE", 
    "A instância do PManager está a ser utilizada depois de ter sido libertada."},
    {"PMANAGER_RELEASED.ACTION", "Crie um novo PManager."},
    {"PMANAGER_RELEASED.DOCUMENTED", "Sim"},
    {"PMANAGER_RELEASED.TYPE", "ERROR"},
    {"PMANAGER_RELEASED.CATEGORY", "Programação"},

    {"CONFIG_CHANGE_NOT_ALLOWED", 
    "A operação de alteração da configuração \"{0}\" no PManager dentro do âmbito não é permitida para o locatário {1}. Apenas o locatário global tem permissão para alterar as definições de configuração no PManager."},
    {"CONFIG_CHANGE_NOT_ALLOWED.MSGID", "MDS-02709"},
    {"CONFIG_CHANGE_NOT_ALLOWED.CAUSE", 
    "Um locatário não global tentou alterar configurações no PManager dentro do âmbito."},
    {"CONFIG_CHANGE_NOT_ALLOWED.ACTION", 
    "Utilize um PManager dentro do âmbito do locatário global para alterar as definições de configuração."},
    {"CONFIG_CHANGE_NOT_ALLOWED.DOCUMENTED", "Sim"},
    {"CONFIG_CHANGE_NOT_ALLOWED.TYPE", "ERROR"},
    {"CONFIG_CHANGE_NOT_ALLOWED.CATEGORY", "Programação"},

    {"UNSCOPED_PMGR_INVALID_OPERATION", 
    "A operação \"{0}\" não é permitida num PManager fora do âmbito."},
    {"UNSCOPED_PMGR_INVALID_OPERATION.MSGID", "MDS-02710"},
    {"UNSCOPED_PMGR_INVALID_OPERATION.CAUSE", 
    "Uma operação de reconhecimento do locatário foi invocada numa instância do PManager fora do âmbito."},
    {"UNSCOPED_PMGR_INVALID_OPERATION.ACTION", 
    "Utilize um PManager dentro do âmbito do locatário ou global para efectuar a operação."},
    {"UNSCOPED_PMGR_INVALID_OPERATION.DOCUMENTED", "Sim"},
    {"UNSCOPED_PMGR_INVALID_OPERATION.TYPE", "ERROR"},
    {"UNSCOPED_PMGR_INVALID_OPERATION.CATEGORY", "Programação"},

    {"NO_TENANT_AWARE_OPERATIONS_ALLOWED", 
    "Não são permitidas operações de locatário numa MetadataStoreConnection não associada a nenhuma ID do locatário."},
    {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.MSGID", "MDS-02711"},
    {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.CAUSE", 
    "Uma operação de reconhecimento do locatário foi invocada na MetadataStoreConnection ao depósito da base de dados que não tem nenhuma ID do locatário anexada."},
    {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.ACTION", 
    "Crie uma nova MetadataStoreConnection com uma ID do locatário válida."},
    {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.DOCUMENTED", "Sim"},
    {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.TYPE", "ERROR"},
    {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.CATEGORY", "Programação"},

    {"TENANT_AWARE_METHODS_NOT_ALLOWED", 
    "A operação {0} não é permitida nesta MetadataStoreConnection ao depósito da base de dados, porque a MetadataStoreConnection não está anexada a nenhuma ID do locatário."},
    {"TENANT_AWARE_METHODS_NOT_ALLOWED.MSGID", "MDS-02712"},
    {"TENANT_AWARE_METHODS_NOT_ALLOWED.CAUSE", 
    "Uma operação de reconhecimento do locatário foi invocada na MetadataStoreConnection ao depósito da base de dados que não tem nenhuma ID do locatário anexada."},
    {"TENANT_AWARE_METHODS_NOT_ALLOWED.ACTION", 
    "Crie uma nova MetadataStoreConnection com uma ID do locatário válida."},
    {"TENANT_AWARE_METHODS_NOT_ALLOWED.DOCUMENTED", "Sim"},
    {"TENANT_AWARE_METHODS_NOT_ALLOWED.TYPE", "ERROR"},
    {"TENANT_AWARE_METHODS_NOT_ALLOWED.CATEGORY", "Programação"},

    {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION", 
    "Não é possível utilizar o PContext associado ao locatário {0} com a MetadataStoreConnection associada ao locatário diferente {1}. Falha na operação {2}."},
    {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.MSGID", "MDS-02713"},
    {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.CAUSE", 
    "A ID do locatário anexada ao PContext e à MetadataStoreConnection não corresponde."},
    {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.ACTION", 
    "Utilize um PContext com a mesma ID do locatário que está anexada à ligação ao depósito de metadados."},
    {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED", "Sim"},
    {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.TYPE", "ERROR"},
    {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.CATEGORY", "Programação"},

    {"INVALID_TENANTID_IN_MT_DISABLED_ENV", 
    "A criação da ligação ao depósito de metadados para o locatário {0} não é permitida numa aplicação sem ser de vários locatários."},
    {"INVALID_TENANTID_IN_MT_DISABLED_ENV.MSGID", "MDS-02714"},
    {"INVALID_TENANTID_IN_MT_DISABLED_ENV.CAUSE", 
    "Foi efectuada uma tentativa de criação de uma ligação ao depósito de metadados para um locatário não global numa aplicação sem ser de vários locatários."},
    {"INVALID_TENANTID_IN_MT_DISABLED_ENV.ACTION", 
    "Utilize a ID do locatário global para criar a ligação ao depósito de metadados."},
    {"INVALID_TENANTID_IN_MT_DISABLED_ENV.DOCUMENTED", "Sim"},
    {"INVALID_TENANTID_IN_MT_DISABLED_ENV.TYPE", "ERROR"},
    {"INVALID_TENANTID_IN_MT_DISABLED_ENV.CATEGORY", "Programação"},

    {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED", 
    "Não é possível criar instâncias do PManager dentro do âmbito do locatário numa instância do PManager já libertada."},
    {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.MSGID", "MDS-02715"},
    {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.CAUSE", 
    "Foi efectuada uma tentativa de criação de uma instância do PManager dentro do âmbito do locatário numa instância do PManager já libertada."},
    {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.ACTION", 
    "Crie a nova instância do PManager através da utilização de um PConfig e, em seguida, tente criar a instância do PManager dentro do âmbito."},
    {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.DOCUMENTED", "Sim"},
    {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.TYPE", "ERROR"},
    {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.CATEGORY", "Programação"},

    {"PM_RENAME_SCOPE_ERROR", 
    "Não é possível renomear o documento {0} para {1}, porque o novo âmbito do locatário não corresponde ao âmbito do locatário original."},
    {"PM_RENAME_SCOPE_ERROR.MSGID", "MDS-02720"},
    {"PM_RENAME_SCOPE_ERROR.CAUSE", 
    "O novo nome do documento foi configurado para um âmbito do locatário diferente do utilizado no nome do documento antigo."},
    {"PM_RENAME_SCOPE_ERROR.ACTION", 
    "Forneça um novo nome de documento válido que corresponda ao mesmo âmbito do locatário que o documento original."},
    {"PM_RENAME_SCOPE_ERROR.DOCUMENTED", "Sim"},
    {"PM_RENAME_SCOPE_ERROR.TYPE", "ERROR"},
    {"PM_RENAME_SCOPE_ERROR.CATEGORY", "Programação"},

    {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION", 
    "Não é possível utilizar o PResource {0} do locatário {1} com a MetadataStoreConnection associada ao locatário diferente {2}. Falha na operação {3}."},
    {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.MSGID", "MDS-02721"},
    {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.CAUSE", 
    "As IDs do locatário do PResource e da MetadataStoreConnection não correspondem."},
    {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.ACTION", 
    "Utilize um PResource com a mesma ID do locatário que está anexada à ligação ao depósito de metadados."},
    {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED", "Sim"},
    {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.TYPE", "ERROR"},
    {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.CATEGORY", "Programação"},

    {"LINEAGE_CREATION_NOT_ALLOWED", 
    "Apenas o locatário global poderá criar a Linhagem do MAR. A criação da linhagem do MAR não é suportada para o locatário {0}."},
    {"LINEAGE_CREATION_NOT_ALLOWED.MSGID", "MDS-02722"},
    {"LINEAGE_CREATION_NOT_ALLOWED.CAUSE", 
    "Um locatário não global tentou criar a linhagem do MAR, o que não é suportado. Actualmente, a criação da linhagem do MAR só é permitida ao locatário global."},
    {"LINEAGE_CREATION_NOT_ALLOWED.ACTION", 
    "Crie a linhagem do MAR a partir do contexto do locatário global."},
    {"LINEAGE_CREATION_NOT_ALLOWED.DOCUMENTED", "Sim"},
    {"LINEAGE_CREATION_NOT_ALLOWED.TYPE", "ERROR"},
    {"LINEAGE_CREATION_NOT_ALLOWED.CATEGORY", "Programação"},

    {"UNSUPPORTED_SANDBOX_OPERATION", 
    "Actualmente, a operação \"{0}\" não é suportada na Sandbox."},
    {"UNSUPPORTED_SANDBOX_OPERATION.MSGID", "MDS-02723"},
    {"UNSUPPORTED_SANDBOX_OPERATION.CAUSE", 
    "Foi invocada uma operação não suportada na instância da Sandbox."},
    {"UNSUPPORTED_SANDBOX_OPERATION.ACTION", 
    "Actualmente, esta operação não é suportada na Sandbox."},
    {"UNSUPPORTED_SANDBOX_OPERATION.DOCUMENTED", "Sim"},
    {"UNSUPPORTED_SANDBOX_OPERATION.TYPE", "ERROR"},
    {"UNSUPPORTED_SANDBOX_OPERATION.CATEGORY", "Programação"},

    {"INVALID_TENANTSCOPE_RESOURCE", 
    "O ResourceName anexado ao âmbito do locatário {0} não é permitido na SandboxPTransaction anexada ao âmbito do locatário diferente {1}. Falha na operação {2}."},
    {"INVALID_TENANTSCOPE_RESOURCE.MSGID", "MDS-02724"},
    {"INVALID_TENANTSCOPE_RESOURCE.CAUSE", 
    "O âmbito do locatário do ResourceName e da SandboxPTransaction não correspondem."},
    {"INVALID_TENANTSCOPE_RESOURCE.ACTION", 
    "Utilize um ResourceName com o mesmo âmbito do locatário que está anexado à SandboxPTransaction."},
    {"INVALID_TENANTSCOPE_RESOURCE.DOCUMENTED", "Sim"},
    {"INVALID_TENANTSCOPE_RESOURCE.TYPE", "ERROR"},
    {"INVALID_TENANTSCOPE_RESOURCE.CATEGORY", "Programação"},

    {"LABEL_NOT_MATCHING_WITH_CONNECTION", 
    "A Etiqueta {0} anexada ao locatário {1} não é permitida na MetadataStoreConnection anexada ao locatário diferente {2}. Falha na operação {3}."},
    {"LABEL_NOT_MATCHING_WITH_CONNECTION.MSGID", "MDS-02725"},
    {"LABEL_NOT_MATCHING_WITH_CONNECTION.CAUSE", 
    "A ID do locatário da Etiqueta e da MetadataStoreConnection não correspondem."},
    {"LABEL_NOT_MATCHING_WITH_CONNECTION.ACTION", 
    "Utilize uma etiqueta com a mesma ID do locatário que está anexada à MetadataStoreConnection."},
    {"LABEL_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED", "Sim"},
    {"LABEL_NOT_MATCHING_WITH_CONNECTION.TYPE", "ERROR"},
    {"LABEL_NOT_MATCHING_WITH_CONNECTION.CATEGORY", "Programação"},

    {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT", 
    "O locatário {0} anexado ao PDocument {1} não é permitido na SandboxPTransaction anexada ao locatário diferente {2}. Falha na operação {3}."},
    {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT.MSGID", "MDS-02726"},
    {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT.CAUSE", 
    "A ID do locatário do PDocument e da SandboxPTransaction não correspondem."},
    {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT.ACTION", 
    "Utilize um PDocument com a mesma ID do locatário que está anexada à SandboxPTransaction."},
    {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT.DOCUMENTED", "Sim"},
    {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT.TYPE", "ERROR"},
    {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT.CATEGORY", "Programação"},

    {"TENANTID_NOT_MATCHING_WITH_LABEL", 
    "O locatário {0} anexado à Etiqueta {1} não é permitido na SandboxPTransaction anexada ao locatário diferente {2}. Falha na operação {3}."},
    {"TENANTID_NOT_MATCHING_WITH_LABEL.MSGID", "MDS-02727"},
    {"TENANTID_NOT_MATCHING_WITH_LABEL.CAUSE", 
    "A ID do locatário da Etiqueta e da SandboxPTransaction não correspondem."},
    {"TENANTID_NOT_MATCHING_WITH_LABEL.ACTION", 
    "Utilize uma etiqueta com a mesma ID do locatário que está anexada à SandboxPTransaction."},
    {"TENANTID_NOT_MATCHING_WITH_LABEL.DOCUMENTED", "Sim"},
    {"TENANTID_NOT_MATCHING_WITH_LABEL.TYPE", "ERROR"},
    {"TENANTID_NOT_MATCHING_WITH_LABEL.CATEGORY", "Programação"},

    {"TENANTID_NOT_MATCHING_WITH_SANDBOX", 
    "O locatário {0} anexado a {1} {2} não é permitido na Sandbox anexada ao locatário diferente {3}. Falha na operação {4}."},
    {"TENANTID_NOT_MATCHING_WITH_SANDBOX.MSGID", "MDS-02728"},
    {"TENANTID_NOT_MATCHING_WITH_SANDBOX.CAUSE", 
    "A ID do locatário anexada e a Sandbox não correspondem."},
    {"TENANTID_NOT_MATCHING_WITH_SANDBOX.ACTION", 
    "Utilize a mesma ID do locatário que está anexada à Sandbox."},
    {"TENANTID_NOT_MATCHING_WITH_SANDBOX.DOCUMENTED", "Sim"},
    {"TENANTID_NOT_MATCHING_WITH_SANDBOX.TYPE", "ERROR"},
    {"TENANTID_NOT_MATCHING_WITH_SANDBOX.CATEGORY", "Programação"},

    {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX", 
    "O âmbito do locatário {0} anexado a {1} não é permitido na Sandbox anexada ao âmbito do locatário diferente {2}. Falha na operação {3}."},
    {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.MSGID", "MDS-02729"},
    {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.CAUSE", 
    "O âmbito do locatário anexado e a Sandbox não correspondem."},
    {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.ACTION", 
    "Utilize o mesmo âmbito do locatário que está anexado à Sandbox."},
    {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.DOCUMENTED", "Sim"},
    {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.TYPE", "ERROR"},
    {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.CATEGORY", "Programação"},

    {"PM_TENANT_DEPROVISION_FAILED", 
    "Erro na anulação da provisão do locatário {0}. Incapaz de apagar os recursos em {1}."},
    {"PM_TENANT_DEPROVISION_FAILED.MSGID", "MDS-02730"},
    {"PM_TENANT_DEPROVISION_FAILED.CAUSE", 
    "É possível que os recursos do locatário estejam num depósito só de leitura."},
    {"PM_TENANT_DEPROVISION_FAILED.ACTION", 
    "Verifique se os recursos do locatário existem num depósito passível de escrita."},
    {"PM_TENANT_DEPROVISION_FAILED.DOCUMENTED", "Sim"},
    {"PM_TENANT_DEPROVISION_FAILED.TYPE", "ERROR"},
    {"PM_TENANT_DEPROVISION_FAILED.CATEGORY", "Configuração"},

    {"UNSUPPORTED_PROMOTE_LABEL_OPERATION", 
    "Não é possível efectuar operações específicas do locatário num ambiente com o suporte de vários locatários desactivado para o locatário {0}."},
    {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.MSGID", "MDS-02731"},
    {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.CAUSE", 
    "Foi efectuada uma tentativa de execução de operações específicas do locatário num ambiente com o suporte de Vários Locatários desactivado."},
    {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.ACTION", 
    "Active a funcionalidade de vários locatários."},
    {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.DOCUMENTED", "Sim"},
    {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.TYPE", "ERROR"},
    {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.CATEGORY", "Programação"},

    {"TENANTID_CREATION_FAILED", 
    "Não é possível criar a TenantId para o valor \"{0}\"."},
    {"TENANTID_CREATION_FAILED.MSGID", "MDS-02732"},
    {"TENANTID_CREATION_FAILED.CAUSE", 
    "Não foi possível criar a TenantId com valores negativos ou um valor com mais de 18 dígitos."},
    {"TENANTID_CREATION_FAILED.ACTION", 
    "Utilize valores positivos com um máximo de 18 dígitos em formato decimal para criar um objecto TenantId válido."},
    {"TENANTID_CREATION_FAILED.DOCUMENTED", "Sim"},
    {"TENANTID_CREATION_FAILED.TYPE", "ERROR"},
    {"TENANTID_CREATION_FAILED.CATEGORY", "Programação"}


  };
  // Unsupported tenant update
  public static final String UNSUPPORTED_TENANT_UPDATE = 
    "UNSUPPORTED_TENANT_UPDATE";
  /**
   * Each constant's value is its field name with the underscore before the suffix turned into a
   * dot: this one holds UNSUPPORTED_TENANT_UPDATE.MSGID, whose table value is MDS-02700. These are
   * compile-time String constants, so the compiler copies their values into calling classes, and
   * editing a value here needs those callers recompiled too.
   */
  public static final String UNSUPPORTED_TENANT_UPDATE_MSGID = 
    "UNSUPPORTED_TENANT_UPDATE.MSGID";
  public static final String UNSUPPORTED_TENANT_UPDATE_CAUSE = 
    "UNSUPPORTED_TENANT_UPDATE.CAUSE";
  public static final String UNSUPPORTED_TENANT_UPDATE_ACTION = 
    "UNSUPPORTED_TENANT_UPDATE.ACTION";
  /**
   * The DOCUMENTED value is the Portuguese word Sim for all 28 conditions in this bundle, so code
   * reading it gets a localized word rather than a fixed token.
   */
  public static final String UNSUPPORTED_TENANT_UPDATE_DOCUMENTED = 
    "UNSUPPORTED_TENANT_UPDATE.DOCUMENTED";
  /**
   * The TYPE value stays the untranslated token ERROR for all 28 conditions, unlike the DOCUMENTED
   * and CATEGORY values, which are Portuguese words.
   */
  public static final String UNSUPPORTED_TENANT_UPDATE_TYPE = 
    "UNSUPPORTED_TENANT_UPDATE.TYPE";
  /**
   * The CATEGORY value is Programação for 25 conditions and Configuração for three:
   * MT_DISABLED_INVALID_TENANT_ID, NULL_TENANT_ID and PM_TENANT_DEPROVISION_FAILED.
   */
  public static final String UNSUPPORTED_TENANT_UPDATE_CATEGORY = 
    "UNSUPPORTED_TENANT_UPDATE.CATEGORY";

  // MT-disabled, invalid tenant id
  public static final String MT_DISABLED_INVALID_TENANT_ID = 
    "MT_DISABLED_INVALID_TENANT_ID";
  /**
   * Maps to MDS-02702. The message takes one argument, the tenant, as {0}, and refuses to create a
   * tenant-scoped PManager from a PManager whose multi-tenancy support is off. It is one of the
   * three conditions filed under Configuração.
   */
  public static final String MT_DISABLED_INVALID_TENANT_ID_MSGID = 
    "MT_DISABLED_INVALID_TENANT_ID.MSGID";
  public static final String MT_DISABLED_INVALID_TENANT_ID_CAUSE = 
    "MT_DISABLED_INVALID_TENANT_ID.CAUSE";
  public static final String MT_DISABLED_INVALID_TENANT_ID_ACTION = 
    "MT_DISABLED_INVALID_TENANT_ID.ACTION";
  public static final String MT_DISABLED_INVALID_TENANT_ID_DOCUMENTED = 
    "MT_DISABLED_INVALID_TENANT_ID.DOCUMENTED";
  public static final String MT_DISABLED_INVALID_TENANT_ID_TYPE = 
    "MT_DISABLED_INVALID_TENANT_ID.TYPE";
  public static final String MT_DISABLED_INVALID_TENANT_ID_CATEGORY = 
    "MT_DISABLED_INVALID_TENANT_ID.CATEGORY";

  // NullTenantId
  public static final String NULL_TENANT_ID = 
    "NULL_TENANT_ID";
  /**
   * Maps to MDS-02703. The message has no placeholders: the word null sits inside literal quotes,
   * so callers pass no argument for the missing tenant.
   */
  public static final String NULL_TENANT_ID_MSGID = 
    "NULL_TENANT_ID.MSGID";
  public static final String NULL_TENANT_ID_CAUSE = 
    "NULL_TENANT_ID.CAUSE";
  public static final String NULL_TENANT_ID_ACTION = 
    "NULL_TENANT_ID.ACTION";
  public static final String NULL_TENANT_ID_DOCUMENTED = 
    "NULL_TENANT_ID.DOCUMENTED";
  public static final String NULL_TENANT_ID_TYPE = 
    "NULL_TENANT_ID.TYPE";
  public static final String NULL_TENANT_ID_CATEGORY = 
    "NULL_TENANT_ID.CATEGORY";

  // Scoped PManager
  public static final String SCOPED_PMANAGER_NOT_ALLOWED = 
    "SCOPED_PMANAGER_NOT_ALLOWED";
  /**
   * Maps to MDS-02704, for creating a tenant-scoped PManager from another scoped one. The message
   * takes no arguments, and its action text tells the user to start from an unscoped instance
   * instead.
   */
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_MSGID = 
    "SCOPED_PMANAGER_NOT_ALLOWED.MSGID";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_CAUSE = 
    "SCOPED_PMANAGER_NOT_ALLOWED.CAUSE";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_ACTION = 
    "SCOPED_PMANAGER_NOT_ALLOWED.ACTION";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_DOCUMENTED = 
    "SCOPED_PMANAGER_NOT_ALLOWED.DOCUMENTED";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_TYPE = 
    "SCOPED_PMANAGER_NOT_ALLOWED.TYPE";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_CATEGORY = 
    "SCOPED_PMANAGER_NOT_ALLOWED.CATEGORY";

  // PContext creation
  public static final String PCONTEXT_CREATION_NOT_ALLOWED = 
    "PCONTEXT_CREATION_NOT_ALLOWED";
  /**
   * Maps to MDS-02705. This condition and PTXN_CREATION_NOT_ALLOWED form a pair with the same
   * wording, one for PContext and one for PTransaction. Both messages take no arguments and name a
   * tenant-scoped PManager as the proper creator.
   */
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_MSGID = 
    "PCONTEXT_CREATION_NOT_ALLOWED.MSGID";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_CAUSE = 
    "PCONTEXT_CREATION_NOT_ALLOWED.CAUSE";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_ACTION = 
    "PCONTEXT_CREATION_NOT_ALLOWED.ACTION";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_DOCUMENTED = 
    "PCONTEXT_CREATION_NOT_ALLOWED.DOCUMENTED";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_TYPE = 
    "PCONTEXT_CREATION_NOT_ALLOWED.TYPE";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_CATEGORY = 
    "PCONTEXT_CREATION_NOT_ALLOWED.CATEGORY";

  // PTxn creation
  public static final String PTXN_CREATION_NOT_ALLOWED = 
    "PTXN_CREATION_NOT_ALLOWED";
  /**
   * Maps to MDS-02706, the PTransaction counterpart of MDS-02705, also with no placeholders, so a
   * change to the wording of one reads best mirrored in the other.
   */
  public static final String PTXN_CREATION_NOT_ALLOWED_MSGID = 
    "PTXN_CREATION_NOT_ALLOWED.MSGID";
  public static final String PTXN_CREATION_NOT_ALLOWED_CAUSE = 
    "PTXN_CREATION_NOT_ALLOWED.CAUSE";
  public static final String PTXN_CREATION_NOT_ALLOWED_ACTION = 
    "PTXN_CREATION_NOT_ALLOWED.ACTION";
  public static final String PTXN_CREATION_NOT_ALLOWED_DOCUMENTED = 
    "PTXN_CREATION_NOT_ALLOWED.DOCUMENTED";
  public static final String PTXN_CREATION_NOT_ALLOWED_TYPE = 
    "PTXN_CREATION_NOT_ALLOWED.TYPE";
  public static final String PTXN_CREATION_NOT_ALLOWED_CATEGORY = 
    "PTXN_CREATION_NOT_ALLOWED.CATEGORY";

  // Invalid PContext usage
  public static final String INVALID_PCONTEXT_USAGE = 
    "INVALID_PCONTEXT_USAGE";
  /**
   * Maps to MDS-02707. Argument {0} is the tenant attached to the PContext and {1} is the tenant
   * of the scoped PManager it was passed to. If they are swapped at the call site, the message
   * blames the wrong side, and nothing in the text can detect the mix-up.
   */
  public static final String INVALID_PCONTEXT_USAGE_MSGID = 
    "INVALID_PCONTEXT_USAGE.MSGID";
  public static final String INVALID_PCONTEXT_USAGE_CAUSE = 
    "INVALID_PCONTEXT_USAGE.CAUSE";
  public static final String INVALID_PCONTEXT_USAGE_ACTION = 
    "INVALID_PCONTEXT_USAGE.ACTION";
  public static final String INVALID_PCONTEXT_USAGE_DOCUMENTED = 
    "INVALID_PCONTEXT_USAGE.DOCUMENTED";
  public static final String INVALID_PCONTEXT_USAGE_TYPE = 
    "INVALID_PCONTEXT_USAGE.TYPE";
  public static final String INVALID_PCONTEXT_USAGE_CATEGORY = 
    "INVALID_PCONTEXT_USAGE.CATEGORY";

  // PManager already released
  public static final String PMANAGER_RELEASED = 
    "PMANAGER_RELEASED";
  /**
   * Maps to MDS-02708. The message and CAUSE strings are identical, and neither takes an argument.
   */
  public static final String PMANAGER_RELEASED_MSGID = 
    "PMANAGER_RELEASED.MSGID";
  public static final String PMANAGER_RELEASED_CAUSE = 
    "PMANAGER_RELEASED.CAUSE";
  public static final String PMANAGER_RELEASED_ACTION = 
    "PMANAGER_RELEASED.ACTION";
  public static final String PMANAGER_RELEASED_DOCUMENTED = 
    "PMANAGER_RELEASED.DOCUMENTED";
  public static final String PMANAGER_RELEASED_TYPE = 
    "PMANAGER_RELEASED.TYPE";
  public static final String PMANAGER_RELEASED_CATEGORY = 
    "PMANAGER_RELEASED.CATEGORY";

  // Config change not allowed
  public static final String CONFIG_CHANGE_NOT_ALLOWED = 
    "CONFIG_CHANGE_NOT_ALLOWED";
  /**
   * Maps to MDS-02709. {0} is the configuration operation, shown in quotes, and {1} is the tenant.
   * The text adds that only the global tenant may change configuration settings on a PManager.
   */
  public static final String CONFIG_CHANGE_NOT_ALLOWED_MSGID = 
    "CONFIG_CHANGE_NOT_ALLOWED.MSGID";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_CAUSE = 
    "CONFIG_CHANGE_NOT_ALLOWED.CAUSE";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_ACTION = 
    "CONFIG_CHANGE_NOT_ALLOWED.ACTION";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_DOCUMENTED = 
    "CONFIG_CHANGE_NOT_ALLOWED.DOCUMENTED";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_TYPE = 
    "CONFIG_CHANGE_NOT_ALLOWED.TYPE";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_CATEGORY = 
    "CONFIG_CHANGE_NOT_ALLOWED.CATEGORY";

  // Unscoped PMgr invalid operation
  public static final String UNSCOPED_PMGR_INVALID_OPERATION = 
    "UNSCOPED_PMGR_INVALID_OPERATION";
  /**
   * Maps to MDS-02710. The refused operation is the single argument {0}, shown in quotes, for a
   * tenant-aware call made on an unscoped PManager.
   */
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_MSGID = 
    "UNSCOPED_PMGR_INVALID_OPERATION.MSGID";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_CAUSE = 
    "UNSCOPED_PMGR_INVALID_OPERATION.CAUSE";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_ACTION = 
    "UNSCOPED_PMGR_INVALID_OPERATION.ACTION";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_DOCUMENTED = 
    "UNSCOPED_PMGR_INVALID_OPERATION.DOCUMENTED";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_TYPE = 
    "UNSCOPED_PMGR_INVALID_OPERATION.TYPE";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_CATEGORY = 
    "UNSCOPED_PMGR_INVALID_OPERATION.CATEGORY";

  // No tenant aware operations allowed on a connection without tenant id
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED = 
    "NO_TENANT_AWARE_OPERATIONS_ALLOWED";
  /**
   * Maps to MDS-02711. Its CAUSE and ACTION strings are word for word those of
   * TENANT_AWARE_METHODS_NOT_ALLOWED, so the two differ only in the message: here it has no
   * argument, and there it names the operation as {0}.
   */
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_MSGID = 
    "NO_TENANT_AWARE_OPERATIONS_ALLOWED.MSGID";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_CAUSE = 
    "NO_TENANT_AWARE_OPERATIONS_ALLOWED.CAUSE";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_ACTION = 
    "NO_TENANT_AWARE_OPERATIONS_ALLOWED.ACTION";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_DOCUMENTED = 
    "NO_TENANT_AWARE_OPERATIONS_ALLOWED.DOCUMENTED";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_TYPE = 
    "NO_TENANT_AWARE_OPERATIONS_ALLOWED.TYPE";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_CATEGORY = 
    "NO_TENANT_AWARE_OPERATIONS_ALLOWED.CATEGORY";

  // Tenant aware methods not allowed
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED = 
    "TENANT_AWARE_METHODS_NOT_ALLOWED";
  /**
   * Maps to MDS-02712. This key suits the case where the operation name is known and can fill {0};
   * otherwise the argument-free NO_TENANT_AWARE_OPERATIONS_ALLOWED fits.
   */
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_MSGID = 
    "TENANT_AWARE_METHODS_NOT_ALLOWED.MSGID";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_CAUSE = 
    "TENANT_AWARE_METHODS_NOT_ALLOWED.CAUSE";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_ACTION = 
    "TENANT_AWARE_METHODS_NOT_ALLOWED.ACTION";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_DOCUMENTED = 
    "TENANT_AWARE_METHODS_NOT_ALLOWED.DOCUMENTED";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_TYPE = 
    "TENANT_AWARE_METHODS_NOT_ALLOWED.TYPE";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_CATEGORY = 
    "TENANT_AWARE_METHODS_NOT_ALLOWED.CATEGORY";

  // TenantID from PContext not matching with the connection
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION = 
    "PCONTEXT_NOT_MATCHING_WITH_CONNECTION";
  /**
   * Maps to MDS-02713, with three arguments: {0} the PContext's tenant, {1} the connection's
   * tenant and {2} the failed operation. For example, arguments (A, B, op) read as a PContext of
   * tenant A used with a connection of tenant B, with operation op failing.
   */
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_MSGID = 
    "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.MSGID";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_CAUSE = 
    "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.CAUSE";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_ACTION = 
    "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.ACTION";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_DOCUMENTED = 
    "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_TYPE = 
    "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.TYPE";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_CATEGORY = 
    "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.CATEGORY";

  // Invalid TenantId when MT is disabled
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV = 
    "INVALID_TENANTID_IN_MT_DISABLED_ENV";
  /**
   * Maps to MDS-02714. The text covers a metadata store connection requested for a non-global
   * tenant, passed as {0}, in an application without multi-tenancy, and its action points to the
   * global tenant id instead.
   */
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_MSGID = 
    "INVALID_TENANTID_IN_MT_DISABLED_ENV.MSGID";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_CAUSE = 
    "INVALID_TENANTID_IN_MT_DISABLED_ENV.CAUSE";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_ACTION = 
    "INVALID_TENANTID_IN_MT_DISABLED_ENV.ACTION";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_DOCUMENTED = 
    "INVALID_TENANTID_IN_MT_DISABLED_ENV.DOCUMENTED";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_TYPE = 
    "INVALID_TENANTID_IN_MT_DISABLED_ENV.TYPE";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_CATEGORY = 
    "INVALID_TENANTID_IN_MT_DISABLED_ENV.CATEGORY";

  // Scoped PManager cannot be created from released PManager
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED = 
    "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED";
  /**
   * Maps to MDS-02715, the creation-time variant of PMANAGER_RELEASED. It takes no arguments, and
   * its action says to build a fresh PManager from a PConfig before asking it for scoped
   * instances.
   */
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_MSGID = 
    "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.MSGID";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_CAUSE = 
    "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.CAUSE";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_ACTION = 
    "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.ACTION";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_DOCUMENTED = 
    "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.DOCUMENTED";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_TYPE = 
    "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.TYPE";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_CATEGORY = 
    "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.CATEGORY";

  // PM rename scope error
  public static final String PM_RENAME_SCOPE_ERROR = 
    "PM_RENAME_SCOPE_ERROR";
  /**
   * Maps to MDS-02720. {0} is the current document name and {1} the requested new name. The text
   * states the rule being enforced: a rename must keep the document in the same tenant scope.
   */
  public static final String PM_RENAME_SCOPE_ERROR_MSGID = 
    "PM_RENAME_SCOPE_ERROR.MSGID";
  public static final String PM_RENAME_SCOPE_ERROR_CAUSE = 
    "PM_RENAME_SCOPE_ERROR.CAUSE";
  public static final String PM_RENAME_SCOPE_ERROR_ACTION = 
    "PM_RENAME_SCOPE_ERROR.ACTION";
  public static final String PM_RENAME_SCOPE_ERROR_DOCUMENTED = 
    "PM_RENAME_SCOPE_ERROR.DOCUMENTED";
  public static final String PM_RENAME_SCOPE_ERROR_TYPE = 
    "PM_RENAME_SCOPE_ERROR.TYPE";
  public static final String PM_RENAME_SCOPE_ERROR_CATEGORY = 
    "PM_RENAME_SCOPE_ERROR.CATEGORY";

  // PResource not matching with the connection
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION = 
    "PRESOURCE_NOT_MATCHING_WITH_CONNECTION";
  /**
   * Maps to MDS-02721, with four arguments in this order: {0} the PResource, {1} its tenant, {2}
   * the connection's tenant and {3} the operation. Here the object comes before its tenant, the
   * reverse of the order in TENANTID_NOT_MATCHING_WITH_PDOCUMENT.
   */
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_MSGID = 
    "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.MSGID";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_CAUSE = 
    "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.CAUSE";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_ACTION = 
    "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.ACTION";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_DOCUMENTED = 
    "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_TYPE = 
    "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.TYPE";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_CATEGORY = 
    "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.CATEGORY";

  // Lineage creation is only allowed for global tenant context
  public static final String LINEAGE_CREATION_NOT_ALLOWED = 
    "LINEAGE_CREATION_NOT_ALLOWED";
  /**
   * Maps to MDS-02722. {0} is the non-global tenant that tried to create the MAR lineage, and both
   * the message and the cause state that only the global tenant may do so.
   */
  public static final String LINEAGE_CREATION_NOT_ALLOWED_MSGID = 
    "LINEAGE_CREATION_NOT_ALLOWED.MSGID";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_CAUSE = 
    "LINEAGE_CREATION_NOT_ALLOWED.CAUSE";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_ACTION = 
    "LINEAGE_CREATION_NOT_ALLOWED.ACTION";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_DOCUMENTED = 
    "LINEAGE_CREATION_NOT_ALLOWED.DOCUMENTED";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_TYPE = 
    "LINEAGE_CREATION_NOT_ALLOWED.TYPE";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_CATEGORY = 
    "LINEAGE_CREATION_NOT_ALLOWED.CATEGORY";

  // Unsupported sandbox operation
  public static final String UNSUPPORTED_SANDBOX_OPERATION = 
    "UNSUPPORTED_SANDBOX_OPERATION";
  /**
   * Maps to MDS-02723, with the operation name in quotes as {0}. The ACTION text only restates
   * that the operation is unsupported on the Sandbox, so it offers the user no other step.
   */
  public static final String UNSUPPORTED_SANDBOX_OPERATION_MSGID = 
    "UNSUPPORTED_SANDBOX_OPERATION.MSGID";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_CAUSE = 
    "UNSUPPORTED_SANDBOX_OPERATION.CAUSE";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_ACTION = 
    "UNSUPPORTED_SANDBOX_OPERATION.ACTION";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_DOCUMENTED = 
    "UNSUPPORTED_SANDBOX_OPERATION.DOCUMENTED";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_TYPE = 
    "UNSUPPORTED_SANDBOX_OPERATION.TYPE";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_CATEGORY = 
    "UNSUPPORTED_SANDBOX_OPERATION.CATEGORY";

  // Invalid TenantScoped ResourceName
  public static final String INVALID_TENANTSCOPE_RESOURCE = 
    "INVALID_TENANTSCOPE_RESOURCE";
  /**
   * Maps to MDS-02724. Unlike the tenant-id mismatches, this one compares tenant scopes: {0} is
   * the ResourceName's scope, {1} the SandboxPTransaction's scope and {2} the failed operation.
   */
  public static final String INVALID_TENANTSCOPE_RESOURCE_MSGID = 
    "INVALID_TENANTSCOPE_RESOURCE.MSGID";
  public static final String INVALID_TENANTSCOPE_RESOURCE_CAUSE = 
    "INVALID_TENANTSCOPE_RESOURCE.CAUSE";
  public static final String INVALID_TENANTSCOPE_RESOURCE_ACTION = 
    "INVALID_TENANTSCOPE_RESOURCE.ACTION";
  public static final String INVALID_TENANTSCOPE_RESOURCE_DOCUMENTED = 
    "INVALID_TENANTSCOPE_RESOURCE.DOCUMENTED";
  public static final String INVALID_TENANTSCOPE_RESOURCE_TYPE = 
    "INVALID_TENANTSCOPE_RESOURCE.TYPE";
  public static final String INVALID_TENANTSCOPE_RESOURCE_CATEGORY = 
    "INVALID_TENANTSCOPE_RESOURCE.CATEGORY";

  // Label not matching with the connection
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION = 
    "LABEL_NOT_MATCHING_WITH_CONNECTION";
  /**
   * Maps to MDS-02725: {0} is the label, {1} its tenant, {2} the connection's tenant and {3} the
   * operation. TENANTID_NOT_MATCHING_WITH_LABEL swaps the first two, so with arguments (L, 3, 4,
   * op) this key prints label L of tenant 3, while that key would print tenant L attached to label
   * 3.
   */
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_MSGID = 
    "LABEL_NOT_MATCHING_WITH_CONNECTION.MSGID";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_CAUSE = 
    "LABEL_NOT_MATCHING_WITH_CONNECTION.CAUSE";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_ACTION = 
    "LABEL_NOT_MATCHING_WITH_CONNECTION.ACTION";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_DOCUMENTED = 
    "LABEL_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_TYPE = 
    "LABEL_NOT_MATCHING_WITH_CONNECTION.TYPE";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_CATEGORY = 
    "LABEL_NOT_MATCHING_WITH_CONNECTION.CATEGORY";

  // TenantID  not matching with PDocument
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT = 
    "TENANTID_NOT_MATCHING_WITH_PDOCUMENT";
  /**
   * Maps to MDS-02726, with the tenant first: {0} is the tenant, {1} the PDocument, {2} the
   * SandboxPTransaction's tenant and {3} the operation.
   */
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_MSGID = 
    "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.MSGID";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_CAUSE = 
    "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.CAUSE";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_ACTION = 
    "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.ACTION";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_DOCUMENTED = 
    "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.DOCUMENTED";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_TYPE = 
    "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.TYPE";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_CATEGORY = 
    "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.CATEGORY";

  // TenantID  not matching with Label
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL = 
    "TENANTID_NOT_MATCHING_WITH_LABEL";
  /**
   * Maps to MDS-02727, the SandboxPTransaction counterpart of LABEL_NOT_MATCHING_WITH_CONNECTION.
   * Here tenant {0} comes before label {1}, followed by the transaction's tenant {2} and the
   * operation {3}.
   */
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_MSGID = 
    "TENANTID_NOT_MATCHING_WITH_LABEL.MSGID";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_CAUSE = 
    "TENANTID_NOT_MATCHING_WITH_LABEL.CAUSE";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_ACTION = 
    "TENANTID_NOT_MATCHING_WITH_LABEL.ACTION";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_DOCUMENTED = 
    "TENANTID_NOT_MATCHING_WITH_LABEL.DOCUMENTED";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_TYPE = 
    "TENANTID_NOT_MATCHING_WITH_LABEL.TYPE";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_CATEGORY = 
    "TENANTID_NOT_MATCHING_WITH_LABEL.CATEGORY";

  // TenantID  not matching with Sandbox
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX = 
    "TENANTID_NOT_MATCHING_WITH_SANDBOX";
  /**
   * Maps to MDS-02728, which has the most arguments of any message here, five: {0} the tenant, {1}
   * and {2} printed side by side to name what carries that tenant, {3} the Sandbox's tenant and
   * {4} the operation. Its argument array needs five entries in that order.
   */
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_MSGID = 
    "TENANTID_NOT_MATCHING_WITH_SANDBOX.MSGID";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_CAUSE = 
    "TENANTID_NOT_MATCHING_WITH_SANDBOX.CAUSE";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_ACTION = 
    "TENANTID_NOT_MATCHING_WITH_SANDBOX.ACTION";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_DOCUMENTED = 
    "TENANTID_NOT_MATCHING_WITH_SANDBOX.DOCUMENTED";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_TYPE = 
    "TENANTID_NOT_MATCHING_WITH_SANDBOX.TYPE";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_CATEGORY = 
    "TENANTID_NOT_MATCHING_WITH_SANDBOX.CATEGORY";

  // TenantScope  not matching with Sandbox
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX = 
    "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX";
  /**
   * Maps to MDS-02729, the scope-based sibling of MDS-02728 with one slot fewer: {0} is the scope,
   * {1} what it is attached to, {2} the Sandbox's scope and {3} the operation.
   */
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_MSGID = 
    "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.MSGID";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_CAUSE = 
    "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.CAUSE";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_ACTION = 
    "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.ACTION";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_DOCUMENTED = 
    "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.DOCUMENTED";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_TYPE = 
    "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.TYPE";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_CATEGORY = 
    "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.CATEGORY";

  // PM tenant deProvision failed
  public static final String PM_TENANT_DEPROVISION_FAILED = 
    "PM_TENANT_DEPROVISION_FAILED";
  /**
   * Maps to MDS-02730, a Configuração condition. {0} is the tenant being deprovisioned and {1}
   * where its resources could not be deleted, and the cause suggests a read-only store.
   */
  public static final String PM_TENANT_DEPROVISION_FAILED_MSGID = 
    "PM_TENANT_DEPROVISION_FAILED.MSGID";
  public static final String PM_TENANT_DEPROVISION_FAILED_CAUSE = 
    "PM_TENANT_DEPROVISION_FAILED.CAUSE";
  public static final String PM_TENANT_DEPROVISION_FAILED_ACTION = 
    "PM_TENANT_DEPROVISION_FAILED.ACTION";
  public static final String PM_TENANT_DEPROVISION_FAILED_DOCUMENTED = 
    "PM_TENANT_DEPROVISION_FAILED.DOCUMENTED";
  public static final String PM_TENANT_DEPROVISION_FAILED_TYPE = 
    "PM_TENANT_DEPROVISION_FAILED.TYPE";
  public static final String PM_TENANT_DEPROVISION_FAILED_CATEGORY = 
    "PM_TENANT_DEPROVISION_FAILED.CATEGORY";

  // Unsupported promote label operation
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION = 
    "UNSUPPORTED_PROMOTE_LABEL_OPERATION";
  /**
   * Maps to MDS-02731. Although the key names label promotion, the message speaks generally of
   * tenant-specific operations, for tenant {0}, in an environment with multi-tenancy disabled.
   */
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_MSGID = 
    "UNSUPPORTED_PROMOTE_LABEL_OPERATION.MSGID";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_CAUSE = 
    "UNSUPPORTED_PROMOTE_LABEL_OPERATION.CAUSE";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_ACTION = 
    "UNSUPPORTED_PROMOTE_LABEL_OPERATION.ACTION";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_DOCUMENTED = 
    "UNSUPPORTED_PROMOTE_LABEL_OPERATION.DOCUMENTED";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_TYPE = 
    "UNSUPPORTED_PROMOTE_LABEL_OPERATION.TYPE";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_CATEGORY = 
    "UNSUPPORTED_PROMOTE_LABEL_OPERATION.CATEGORY";

  // TenantId  creation failed
  public static final String TENANTID_CREATION_FAILED = 
    "TENANTID_CREATION_FAILED";
  /**
   * Maps to MDS-02732. {0} is the rejected input, shown in quotes. The cause rejects negative
   * values and values longer than 18 decimal digits, so 123456789012345678 falls within it while
   * -1 or a 19-digit number does not. This text has to match the check that raises it.
   */
  public static final String TENANTID_CREATION_FAILED_MSGID = 
    "TENANTID_CREATION_FAILED.MSGID";
  public static final String TENANTID_CREATION_FAILED_CAUSE = 
    "TENANTID_CREATION_FAILED.CAUSE";
  public static final String TENANTID_CREATION_FAILED_ACTION = 
    "TENANTID_CREATION_FAILED.ACTION";
  public static final String TENANTID_CREATION_FAILED_DOCUMENTED = 
    "TENANTID_CREATION_FAILED.DOCUMENTED";
  public static final String TENANTID_CREATION_FAILED_TYPE = 
    "TENANTID_CREATION_FAILED.TYPE";
  public static final String TENANTID_CREATION_FAILED_CATEGORY = 
    "TENANTID_CREATION_FAILED.CATEGORY";


}
