/*
 * Supplies Portuguese message text and message metadata for this package's MDS messages through
 * Java's ResourceBundle lookup. getContents returns the static contents table of two-element
 * key/value rows, and ListResourceBundle reads that table once into its own map on the first
 * lookup. A caller fetches a message by its base key, and fetches that message's metadata by the
 * same key plus a suffix such as .MSGID, .CAUSE, .ACTION, .DOCUMENTED, .TYPE or .CATEGORY. The
 * public String constants after the table spell those keys out, so a constant only finds its row
 * when its value matches a row key exactly.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the _pt suffix on its name when a Portuguese
 * locale is requested, so renaming or moving the class makes those lookups skip it. getBundle
 * creates the bundle reflectively, which works here through the implicit public no-argument
 * constructor. Declaring a constructor with parameters and no no-argument one would stop the
 * bundle from loading.
 */
public class MDSMessages_pt extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method itself, not application code, the first time a key lookup
   * needs data. The superclass copies every row into a hash map and then answers getString and
   * getObject from that map. The array is therefore read once per bundle instance, and later
   * changes to it do not reach lookups already served from the map.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself rather than building rows on each call. While the superclass
    // loads the rows, a row whose key or value is null makes it throw a NullPointerException.
    // Where two rows share a key, the row further down the array replaces the earlier one in the
    // lookup map.
    return contents;
  }
 

  /**
   * Each inner array is one {key, value} row, key first. Row order does not affect lookup; it only
   * decides which row wins when two rows share a key. Long values are split into literals joined
   * with +, and the compiler folds them into one string, so a missing space at a join runs two
   * words together. Placeholders such as {0} pick arguments by position if a caller formats the
   * value with java.text.MessageFormat. There, a lone apostrophe added to the text would start a
   * quoted section and leave later placeholders unfilled. The first row maps a logging class name
   * to the string true.
   */
  static final Object[][] contents =
  { 
    { "oracle.core.ojdl.logging.MessageIdSuffixResourceBundle", "true" },
    {"DEPRECATED_CONFIG_NAMESPACE", "O namespace utilizado " + 
    "(http://xmlns.oracle.com/mds/config_10_1_3_001) no documento de " + 
    "configuração foi recusado. Actualize o documento de configuração para " + 
    "utilizar \"http://xmlns.oracle.com/mds/config\" como namespace. "},
    
    {"DEPRECATED_CONFIG_NAMESPACE.MSGID", "MDS-01359"},
    
    {"DEPRECATED_CONFIG_NAMESPACE.CAUSE", "O namespace utilizado " + 
    "(http://xmlns.oracle.com/mds/config_10_1_3_001) no documento de " + 
    "configuração foi recusado."},
    
    {"DEPRECATED_CONFIG_NAMESPACE.ACTION", "Actualize o documento de " + 
    "configuração para utilizar \"http://xmlns.oracle.com/mds/config\" como " + 
    "namespace."},
    
    {"DEPRECATED_CONFIG_NAMESPACE.DOCUMENTED", "Sim"},
    
    {"DEPRECATED_CONFIG_NAMESPACE.TYPE", "WARNING"},
    
    {"DEPRECATED_CONFIG_NAMESPACE.CATEGORY", "Configuração"},
    
    {"AUTOPURGE_FAILED", "Falha na eliminação automática do repositório " + 
    "do MDS: \"{0}\"."},
    
    {"AUTOPURGE_FAILED.MSGID", "MDS-01362"},
    
    {"AUTOPURGE_FAILED.CAUSE", "O MetadataStore foi agendado para " + 
    "eliminação automática após a libertação da MDSInstance"},
    
    {"AUTOPURGE_FAILED.ACTION", "Tente mais tarde e contacte os serviços de " + 
    "apoio se o problema persistir."},
    
    {"AUTOPURGE_FAILED.DOCUMENTED", "Sim"},
    
    {"AUTOPURGE_FAILED.TYPE", "WARNING"},
    
    {"AUTOPURGE_FAILED.CATEGORY", "Outro"},
    
    {"JNDI_FALLBACK_INJ2SE", "Falha na localização da origem de dados com o " + 
    "nome de JNDI \"{0}\" configurado para o DBMetadataStore; a assumir por " + 
    "omissão a utilização do ClassPathMetadataStore."},
    
    {"JNDI_FALLBACK_INJ2SE.MSGID", "MDS-01363"},
    
    {"JNDI_FALLBACK_INJ2SE.CAUSE", "A aplicação foi configurada com " + 
    "DBMetadataStore através da utilização da origem de dados de JNDI e a " + 
    "procura de JNDI falhou durante a execução fora do servidor de " + 
    "aplicações."},
    
    {"JNDI_FALLBACK_INJ2SE.ACTION", "Não é necessária nenhuma acção se " + 
    "for aceitável assumir por omissão o ClasspathMetadataStore. Caso " + 
    "contrário, utilize a configuração adequada, como, por exemplo, o " + 
    "FileMetadataStore."},
    
    {"JNDI_FALLBACK_INJ2SE.DOCUMENTED", "Sim"},
    
    {"JNDI_FALLBACK_INJ2SE.TYPE", "WARNING"},
    
    {"JNDI_FALLBACK_INJ2SE.CATEGORY", "Configuração"},
    
    {"PM_MULTITENANCY_ENABLED", "A instância do PManager foi criada com " + 
    "suporte de várias locações."},
    
    {"PM_MULTITENANCY_ENABLED.MSGID", "MDS-02716"},
    
    {"PM_MULTITENANCY_ENABLED.CAUSE", "A instância do PManager foi " + 
    "criada com suporte de várias locações."},
    
    {"PM_MULTITENANCY_ENABLED.ACTION", "Não é necessária nenhuma acção."},
    
    {"PM_MULTITENANCY_ENABLED.DOCUMENTED", "Sim"},
    
    {"PM_MULTITENANCY_ENABLED.TYPE", "NOTIFICATION"},
    
    {"PM_MULTITENANCY_ENABLED.CATEGORY", "Configuração"},
    
    {"PM_MULTITENANCY_DISABLED_JVM_FLG", "A instância do PManager foi " + 
    "criada sem suporte de várias locações, porque o indicador do JVM " + 
    "\"oracle.multitenant.enabled\" não está definido para activar o suporte " + 
    "de várias locações."},
    
    {"PM_MULTITENANCY_DISABLED_JVM_FLG.MSGID", "MDS-02717"},
    
    {"PM_MULTITENANCY_DISABLED_JVM_FLG.CAUSE", "A instância do PManager foi " + 
    "criada sem suporte de várias locações, porque o indicador do JVM para " + 
    "activar o suporte de várias locações não está definido."},
    
    {"PM_MULTITENANCY_DISABLED_JVM_FLG.ACTION", "Não é necessária nenhuma " + 
    "acção."},
    
    {"PM_MULTITENANCY_DISABLED_JVM_FLG.DOCUMENTED", "Sim"},
    
    {"PM_MULTITENANCY_DISABLED_JVM_FLG.TYPE", "NOTIFICATION"},
    
    {"PM_MULTITENANCY_DISABLED_JVM_FLG.CATEGORY", "Configuração"},
    
    {"PM_MULTITENANCY_DISABLED_PCONFIG", "A instância do PManager foi " + 
    "criada sem suporte de várias locações, porque a propriedade " + 
    "\"isMultitenantCapable\" não está definida no PConfig."},
    
    {"PM_MULTITENANCY_DISABLED_PCONFIG.MSGID", "MDS-02718"},
    
    {"PM_MULTITENANCY_DISABLED_PCONFIG.CAUSE", "A instância do PManager foi " + 
    "criada sem suporte de várias locações, porque a propriedade " + 
    "isMultitenantCapable não está definida no PConfig."},
    
    {"PM_MULTITENANCY_DISABLED_PCONFIG.ACTION", "Não é necessária nenhuma " + 
    "acção."},
    
    {"PM_MULTITENANCY_DISABLED_PCONFIG.DOCUMENTED", "Sim"},
    
    {"PM_MULTITENANCY_DISABLED_PCONFIG.TYPE", "NOTIFICATION"},
    
    {"PM_MULTITENANCY_DISABLED_PCONFIG.CATEGORY", "Configuração"},
    
    {"CANNOT_READ_OUT_OF_TENANT_SCOPE", "Não é possível ao locatário {0} ler " + 
    "o recurso {1}, porque o recurso não está no âmbito de leitura do " + 
    "locatário."},
    
    {"CANNOT_READ_OUT_OF_TENANT_SCOPE.MSGID", "MDS-02719"},
    
    {"CANNOT_READ_OUT_OF_TENANT_SCOPE.CAUSE", "O locatário tentou ler um " + 
    "recurso que não está no âmbito de leitura do locatário."},
    
    {"CANNOT_READ_OUT_OF_TENANT_SCOPE.ACTION", "Certifique-se de que o " + 
    "recurso que está a ser lido está no âmbito de leitura do locatário."},
    
    {"CANNOT_READ_OUT_OF_TENANT_SCOPE.DOCUMENTED", "Sim"},
    
    {"CANNOT_READ_OUT_OF_TENANT_SCOPE.TYPE", "Informações"},
    
    {"CANNOT_READ_OUT_OF_TENANT_SCOPE.CATEGORY", "Programação"},
    
    {"ERROR", "Erro:"},
    
    {"ERROR.MSGID", "MDS-10001"},
    
    {"ERROR.CAUSE", "Ocorrência de erro. Normalmente, são fornecidas " + 
    "informações detalhadas nas mensagens correspondentes."},
    
    {"ERROR.ACTION", "Procure mensagens que descrevam a causa e efectue a " + 
    "acção adequada."},
    
    {"ERROR.DOCUMENTED", "Sim"},
    
    {"ERROR.TYPE", "ERROR"},
    
    {"ERROR.CATEGORY", "Dados"},
    
    {"ARGUMENT_NULL", "O argumento {0} especificado é nulo ou está vazio."},
    
    {"ARGUMENT_NULL.MSGID", "MDS-10003"},
    
    {"ARGUMENT_NULL.CAUSE", "Um argumento do programa obrigatório era nulo " + 
    "ou estava vazio."},
    
    {"ARGUMENT_NULL.ACTION", "Registe as mensagens de excepção " + 
    "correspondentes e contacte os Serviços de Apoio Técnico da Oracle."},
    
    {"ARGUMENT_NULL.DOCUMENTED", "Sim"},
    
    {"ARGUMENT_NULL.TYPE", "INCIDENT_ERROR"},
    
    {"ARGUMENT_NULL.CATEGORY", "Programação"},
    
    {"TRANSFER_FAILED_STATUS", "A transferência do documento {0} não teve " + 
    "êxito."},
    
    {"TRANSFER_FAILED_STATUS.MSGID", "MDS-10009"},
    
    {"TRANSFER_FAILED_STATUS.CAUSE", "Falha na transferência do documento"},
    
    {"TRANSFER_FAILED_STATUS.ACTION", "Examine as mensagens " + 
    "correspondentes para decidir se são necessárias mais acções."},
    
    {"TRANSFER_FAILED_STATUS.DOCUMENTED", "Sim"},
    
    {"TRANSFER_FAILED_STATUS.TYPE", "WARNING"},
    
    {"TRANSFER_FAILED_STATUS.CATEGORY", "Dados"},
    
    {"DELETE_FAILED_STATUS", "O apagamento do documento {0} não teve êxito."},
    
    {"DELETE_FAILED_STATUS.MSGID", "MDS-10010"},
    
    {"DELETE_FAILED_STATUS.CAUSE", "Falha no apagamento do documento"},
    
    {"DELETE_FAILED_STATUS.ACTION", "Examine as mensagens correspondentes " + 
    "para decidir se são necessárias mais acções."},
    
    {"DELETE_FAILED_STATUS.DOCUMENTED", "Sim"},
    
    {"DELETE_FAILED_STATUS.TYPE", "WARNING"},
    
    {"DELETE_FAILED_STATUS.CATEGORY", "Dados"},
    
    {"TRANSFER_ROLLEDBACK", "A operação em {0} foi anulada. O número total " + 
    "de documentos que falharam durante a operação é {1}."},
    
    {"TRANSFER_ROLLEDBACK.MSGID", "MDS-10011"},
    
    {"TRANSFER_ROLLEDBACK.CAUSE", "A transferência foi anulada"},
    
    {"TRANSFER_ROLLEDBACK.ACTION", "Examine as mensagens correspondentes " + 
    "para decidir se são necessárias mais acções."},
    
    {"TRANSFER_ROLLEDBACK.DOCUMENTED", "Sim"},
    
    {"TRANSFER_ROLLEDBACK.TYPE", "WARNING"},
    
    {"TRANSFER_ROLLEDBACK.CATEGORY", "Dados"},
    
    {"OPERATION_FAILED", "Falha na operação."},
    
    {"OPERATION_FAILED.MSGID", "MDS-10012"},
    
    {"OPERATION_FAILED.CAUSE", "Falha na operação."},
    
    {"OPERATION_FAILED.ACTION", "Examine as mensagens correspondentes para " + 
    "decidir se são necessárias mais acções."},
    
    {"OPERATION_FAILED.DOCUMENTED", "Sim"},
    
    {"OPERATION_FAILED.TYPE", "WARNING"},
    
    {"OPERATION_FAILED.CATEGORY", "Dados"},
    
    {"TRANSFER_OPERATION_STARTED", "A operação {0} foi iniciada."},
    
    {"TRANSFER_OPERATION_STARTED.MSGID", "MDS-10013"},
    
    {"TRANSFER_OPERATION_STARTED.CAUSE", "A transferência foi iniciada."},
    
    {"TRANSFER_OPERATION_STARTED.ACTION", "A transferência foi iniciada; não " + 
    "é necessária nenhuma acção."},
    
    {"TRANSFER_OPERATION_STARTED.DOCUMENTED", "Sim"},
    
    {"TRANSFER_OPERATION_STARTED.TYPE", "NOTIFICATION"},
    
    {"TRANSFER_OPERATION_STARTED.CATEGORY", "Dados"},
    
    {"TRANSFER_COMPLETED", "{0} foi concluído. Número total de documentos " + 
    "processados com êxito: {1}; número total de documentos que falharam: " + 
    "{2}."},
    
    {"TRANSFER_COMPLETED.MSGID", "MDS-10014"},
    
    {"TRANSFER_COMPLETED.CAUSE", "A transferência foi concluída."},
    
    {"TRANSFER_COMPLETED.ACTION", "Consulte as mensagens correspondentes " + 
    "para decidir se é necessária alguma acção."},
    
    {"TRANSFER_COMPLETED.DOCUMENTED", "Sim"},
    
    {"TRANSFER_COMPLETED.TYPE", "NOTIFICATION"},
    
    {"TRANSFER_COMPLETED.CATEGORY", "Dados"},
    
    {"TRANSFER_COMMIT_FAILED", "Ocorrência de falha durante a confirmação da " + 
    "operação {0}. A operação foi anulada."},
    
    {"TRANSFER_COMMIT_FAILED.MSGID", "MDS-10015"},
    
    {"TRANSFER_COMMIT_FAILED.CAUSE", "Ocorrência de falha durante a " + 
    "confirmação da operação."},
    
    {"TRANSFER_COMMIT_FAILED.ACTION", "Examine as mensagens correspondentes " + 
    "para decidir se são necessárias mais acções."},
    
    {"TRANSFER_COMMIT_FAILED.DOCUMENTED", "Sim"},
    
    {"TRANSFER_COMMIT_FAILED.TYPE", "ERROR"},
    
    {"TRANSFER_COMMIT_FAILED.CATEGORY", "Dados"},
    
    {"ROLLBACK_POST_LABEL_FAILURE", "A operação em {0} foi anulada. Não foi " + 
    "possível criar a etiqueta de pós-transferência {1}."},
    
    {"ROLLBACK_POST_LABEL_FAILURE.MSGID", "MDS-10016"},
    
    {"ROLLBACK_POST_LABEL_FAILURE.CAUSE", "Ocorrência de falha na criação da " + 
    "etiqueta de pós-transferência."},
    
    {"ROLLBACK_POST_LABEL_FAILURE.ACTION", "Examine as mensagens " + 
    "correspondentes para decidir se são necessárias mais acções."},
    
    {"ROLLBACK_POST_LABEL_FAILURE.TYPE", "ERROR"},
    
    {"ROLLBACK_POST_LABEL_FAILURE.CATEGORY", "Dados"},
    
    {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE", " O depósito de destino não " + 
    "suporta gestão de distribuições. Não foi possível tornar persistentes o " + 
    "nome da aplicação \"{0}\" e o nome do módulo de distribuição \"{1}\" " + 
    "fornecidos como informações de distribuição no depósito. "},
    
    {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE.MSGID", "MDS-10017"},
    
    {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE.CAUSE", "O depósito de destino não " + 
    "suporta gestão de distribuições."},
    
    {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE.ACTION", "Não é necessária nenhuma " + 
    "acção. Os documentos serão transferidos sem as informações de " + 
    "distribuição anexadas. Se também pretender armazenar as informações de " + 
    "distribuição, configure um depósito de metadados que suporte gestão de " + 
    "distribuições, normalmente um depósito de BD."},
    
    {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE.TYPE", "WARNING"},
    
    {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE.CATEGORY", "Dados"},
    
    {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE", " A restrição de transferência " + 
    "{0} não é suportada no depósito de destino. Todos os documentos serão " + 
    "transferidos para o depósito de destino. "},
    
    {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE.MSGID", "MDS-10018"},
    
    {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE.CAUSE", "A restrição de " + 
    "transferência fornecida não é suportada no depósito de destino."},
    
    {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE.ACTION", "Não é necessária nenhuma " + 
    "acção. A restrição fornecida não será aplicada à transferência e todos " + 
    "os documentos serão transferidos para o depósito de destino."},
    
    {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE.TYPE", "WARNING"},
    
    {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE.CATEGORY", "Dados"},
    
    {"DEPLOYMENTINFO_NOT_USED", " As informações de distribuição do nome da " + 
    "aplicação \"{0}\" e do nome do módulo \"{1}\" ignoradas desde a " + 
    "operação de transferência são do tipo \"{2}\". "},
    
    {"DEPLOYMENTINFO_NOT_USED.MSGID", "MDS-10019"},
    
    {"DEPLOYMENTINFO_NOT_USED.CAUSE", "As informações de distribuição não " + 
    "serão processadas num tipo de operação de transferência diferente de " + 
    "\"Distribuição\"."},
    
    {"DEPLOYMENTINFO_NOT_USED.ACTION", "Não é necessária nenhuma acção. As " + 
    "informações de distribuição fornecidas não serão processadas na " + 
    "operação de transferência actual."},
    
    {"DEPLOYMENTINFO_NOT_USED.TYPE", "WARNING"},
    
    {"DEPLOYMENTINFO_NOT_USED.CATEGORY", "Dados"},
    
    {"QUERY_CHECKSUMS_STARTED", "A consultar dados da soma de verificação a " + 
    "partir do repositório de destino para evitar a transferência de " + 
    "documentos não alterados."},
    
    {"QUERY_CHECKSUMS_STARTED.MSGID", "MDS-10020"},
    
    {"QUERY_CHECKSUMS_STARTED.CAUSE", "Para aplicar a restrição de " + 
    "transferência CHANGED, a transferência consulta o repositório de destino " + 
    "para verificar se os documentos que serão transferidos já existem com o " + 
    "mesmo conteúdo."},
    
    {"QUERY_CHECKSUMS_STARTED.ACTION", "Não é necessária nenhuma acção."},
    
    {"QUERY_CHECKSUMS_STARTED.DOCUMENTED", "Sim"},
    
    {"QUERY_CHECKSUMS_STARTED.TYPE", "NOTIFICATION"},
    
    {"QUERY_CHECKSUMS_STARTED.CATEGORY", "Dados"},
    
    {"QUERY_CHECKSUMS_COMPLETED", "A consulta para obter a soma de " + 
    "verificação dos documentos a partir do repositório de destino foi " + 
    "concluída com êxito. "},
    
    {"QUERY_CHECKSUMS_COMPLETED.MSGID", "MDS-10022"},
    
    {"QUERY_CHECKSUMS_COMPLETED.CAUSE", "Para aplicar a restrição de " + 
    "transferência CHANGED, a transferência consulta o repositório de destino " + 
    "para verificar se os documentos que serão transferidos já existem com o " + 
    "mesmo conteúdo."},
    
    {"QUERY_CHECKSUMS_COMPLETED.ACTION", "Não é necessária nenhuma acção."},
    
    {"QUERY_CHECKSUMS_COMPLETED.DOCUMENTED", "Sim"},
    
    {"QUERY_CHECKSUMS_COMPLETED.TYPE", "NOTIFICATION"},
    
    {"QUERY_CHECKSUMS_COMPLETED.CATEGORY", "Dados"},
    
    {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG", "Não foram especificadas regras " + 
    "de exclusão válidas no mds-transfer-config.xml para manter os " + 
    "documentos no depósito de destino."},
    
    {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.MSGID", "MDS-10023"},
    
    {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.CAUSE", "Não foram especificados " + 
    "namespaces ou nomes de objectos de metadados válidos no " + 
    "/meta-inf/mds-transfer-config.xml para manter os documentos no depósito " + 
    "de destino."},
    
    {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.ACTION", "Não é necessária " + 
    "nenhuma acção."},
    
    {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.DOCUMENTED", "Sim"},
    
    {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.TYPE", "WARNING"},
    
    {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.CATEGORY", "Dados"},
    
    {"START_PREPARING_EXCLUDE_LIST", "A preparar a lista de documentos para " + 
    "exclusão durante a transferência de acordo com a configuração " + 
    "fornecida no mds-transfer-config.xml."},
    
    {"START_PREPARING_EXCLUDE_LIST.MSGID", "MDS-10024"},
    
    {"START_PREPARING_EXCLUDE_LIST.CAUSE", "Para manter os documentos no " + 
    "depósito de destino conforme especificado no /meta-inf/" + 
    "mds-transfer-config.xml fornecido, MDSTransfer prepara a lista de " + 
    "documentos para exclusão através da consulta dos depósitos de origem e " + 
    "destino."},
    
    {"START_PREPARING_EXCLUDE_LIST.ACTION", "Não é necessária nenhuma acção."},
    
    {"START_PREPARING_EXCLUDE_LIST.DOCUMENTED", "Sim"},
    
    {"START_PREPARING_EXCLUDE_LIST.TYPE", "NOTIFICATION"},
    
    {"START_PREPARING_EXCLUDE_LIST.CATEGORY", "Dados"},
    
    {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG", "Os percursos dos " + 
    "metadados seguintes estão configurados no mds-transfer-config.xml para " + 
    "manter os documentos existentes neste percurso dos metadados no " + 
    "repositório de destino. Os percursos dos metadados configurados são os " + 
    "seguintes {0}: "},
    
    {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.MSGID", "MDS-10025"},
    
    {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.CAUSE", "Alguns percursos dos " + 
    "metadados estão configurados no mds-transfer-config.xml para manter os " + 
    "documentos existentes no repositório de destino."},
    
    {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.ACTION", "Não é necessária " + 
    "nenhuma acção."},
    
    {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.DOCUMENTED", "Sim"},
    
    {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.TYPE", "NOTIFICATION"},
    
    {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.CATEGORY", "Outro"},
    
    {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG", "Os nomes dos objectos de " + 
    "Metadados seguintes estão configurados no mds-transfer-config.xml para " + 
    "manter os objectos de metadados existentes com o mesmo nome no " + 
    "repositório de destino. Os nomes dos objectos de metadados configurados " + 
    "são {0}: "},
    
    {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.MSGID", "MDS-10026"},
    
    {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.CAUSE", "Alguns nomes de " + 
    "objectos de metadados estão configurados no mds-transfer-config.xml para " + 
    "manter os documentos existentes no repositório de destino."},
    
    {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.ACTION", "Não é necessária " + 
    "nenhuma acção."},
    
    {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.DOCUMENTED", "Sim"},
    
    {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.TYPE", "NOTIFICATION"},
    
    {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.CATEGORY", "Outro"},
    
    {"PRESERVED_DOCUMENTS_LIST", "Para manter os documentos no depósito de " + 
    "destino, os seguintes documentos do depósito de origem são marcados como " + 
    "excluídos pela transferência {0}."},
    
    {"PRESERVED_DOCUMENTS_LIST.MSGID", "MDS-10027"},
    
    {"PRESERVED_DOCUMENTS_LIST.CAUSE", "Para manter os documentos no depósito " + 
    "de destino, alguns documentos do depósito de origem são marcados como " + 
    "excluídos pela transferência."},
    
    {"PRESERVED_DOCUMENTS_LIST.ACTION", "Não é necessária nenhuma acção."},
    
    {"PRESERVED_DOCUMENTS_LIST.DOCUMENTED", "Sim"},
    
    {"PRESERVED_DOCUMENTS_LIST.TYPE", "NOTIFICATION"},
    
    {"PRESERVED_DOCUMENTS_LIST.CATEGORY", "Outro"},
    
    {"GETTYPE_FAILED_WITHPD", "Não é possível obter as informações de tipo " + 
    "de \"{0}\" embora o documento exista no MetadataStore."},
    
    {"GETTYPE_FAILED_WITHPD.MSGID", "MDS-11001"},
    
    {"GETTYPE_FAILED_WITHPD.CAUSE", "Não foi possível obter as informações " + 
    "de tipo do documento. É possível que o documento em XML não esteja " + 
    "correcto."},
    
    {"GETTYPE_FAILED_WITHPD.ACTION", "Examine o documento"},
    
    {"GETTYPE_FAILED_WITHPD.DOCUMENTED", "Sim"},
    
    {"GETTYPE_FAILED_WITHPD.TYPE", "WARNING"},
    
    {"GETTYPE_FAILED_WITHPD.CATEGORY", "Dados"},
    
    {"GETTYPE_FAILED_EXCEPTION", "Não é possível obter as informações de " + 
    "tipo de \"{0}\" devido à excepção \"{1}\""},
    
    {"GETTYPE_FAILED_EXCEPTION.MSGID", "MDS-11002"},
    
    {"GETTYPE_FAILED_EXCEPTION.CAUSE", "Falha na obtenção das informações de " + 
    "tipo, porque foi gerada uma excepção."},
    
    {"GETTYPE_FAILED_EXCEPTION.ACTION", "Examine a excepção e o documento."},
    
    {"GETTYPE_FAILED_EXCEPTION.DOCUMENTED", "Sim"},
    
    {"GETTYPE_FAILED_EXCEPTION.TYPE", "WARNING"},
    
    {"GETTYPE_FAILED_EXCEPTION.CATEGORY", "Dados"},
    
    {"SET_FILE_TIMESTAMP_FAILED", "Falha na imposição do avanço da indicação " + 
    "de data/hora no ficheiro {0}: indicação de data/hora original = {1}, " + 
    "nova indicação de data/hora = {2}."},
    
    {"SET_FILE_TIMESTAMP_FAILED.MSGID", "MDS-11003"},
    
    {"SET_FILE_TIMESTAMP_FAILED.CAUSE", "Falha no avanço da indicação de " + 
    "data/hora no ficheiro que está a ser gravado."},
    
    {"SET_FILE_TIMESTAMP_FAILED.ACTION", "Examine o ficheiro e as respectivas " + 
    "permissões."},
    
    {"SET_FILE_TIMESTAMP_FAILED.DOCUMENTED", "Sim"},
    
    {"SET_FILE_TIMESTAMP_FAILED.TYPE", "WARNING"},
    
    {"SET_FILE_TIMESTAMP_FAILED.CATEGORY", "Dados"},
    
    {"QUERY_NO_SUCH_DIR", "O directório {0} não existe."},
    
    {"QUERY_NO_SUCH_DIR.MSGID", "MDS-11006"},
    
    {"QUERY_NO_SUCH_DIR.CAUSE", "O valor do pacote da condição de nome não tem " + 
    "um directório de sistema de ficheiros correspondente."},
    
    {"QUERY_NO_SUCH_DIR.ACTION", "Verifique se o directório era esperado e " + 
    "determine por que motivo não está presente."},
    
    {"QUERY_NO_SUCH_DIR.DOCUMENTED", "Sim"},
    
    {"QUERY_NO_SUCH_DIR.TYPE", "NOTIFICATION"},
    
    {"QUERY_NO_SUCH_DIR.CATEGORY", "Ficheiros"},
    
    {"QUERY_WRONG_KIND_DIR", "A ignorar o directório {0}, porque {1} não " + 
    "corresponde à condição."},
    
    {"QUERY_WRONG_KIND_DIR.MSGID", "MDS-11007"},
    
    {"QUERY_WRONG_KIND_DIR.CAUSE", "A consulta considerou o directório " + 
    "fornecido, mas só poderia conter documentos que não correspondessem à " + 
    "consulta."},
    
    {"QUERY_WRONG_KIND_DIR.ACTION", "Se eram esperados resultados do " + 
    "directório, verifique se a consulta está correctamente especificada."},
    
    {"QUERY_WRONG_KIND_DIR.DOCUMENTED", "Sim"},
    
    {"QUERY_WRONG_KIND_DIR.TYPE", "NOTIFICATION"},
    
    {"QUERY_WRONG_KIND_DIR.CATEGORY", "Programação"},
    
    {"QUERY_EXCLUDED_DIR", "A ignorar o directório {0}, porque é uma raiz de " + 
    "depósito de ficheiros."},
    
    {"QUERY_EXCLUDED_DIR.MSGID", "MDS-11008"},
    
    {"QUERY_EXCLUDED_DIR.CAUSE", "A consulta considerou o directório, mas era " + 
    "outro percurso raiz do depósito de metadados. Esta situação poderá " + 
    "ocorrer quando a configuração do depósito de ficheiros inclui vários " + 
    "percursos raiz e um destes está contido noutro."},
    
    {"QUERY_EXCLUDED_DIR.ACTION", "Se eram esperados resultados do " + 
    "directório, verifique se o depósito de ficheiros está correctamente " + 
    "configurado."},
    
    {"QUERY_EXCLUDED_DIR.DOCUMENTED", "Sim"},
    
    {"QUERY_EXCLUDED_DIR.TYPE", "NOTIFICATION"},
    
    {"QUERY_EXCLUDED_DIR.CATEGORY", "Ficheiros"},
    
    {"QUERY_INVALID_DIR", "A ignorar o directório {0}, porque {1} não é um " + 
    "nome de pacote válido."},
    
    {"QUERY_INVALID_DIR.MSGID", "MDS-11009"},
    
    {"QUERY_INVALID_DIR.CAUSE", "A consulta ignorou o directório, porque o " + 
    "nome do pacote correspondente é inválido."},
    
    {"QUERY_INVALID_DIR.ACTION", "Se eram esperados resultados do " + 
    "directório, verifique se o nome do directório é válido."},
    
    {"QUERY_INVALID_DIR.DOCUMENTED", "Sim"},
    
    {"QUERY_INVALID_DIR.TYPE", "NOTIFICATION"},
    
    {"QUERY_INVALID_DIR.CATEGORY", "Programação"},
    
    {"PDCACHE_FULL", "A cache de documentos {0} excedeu o respectivo número " + 
    "máximo de entradas {1} e, por isso, a cache foi limpa."},
    
    {"PDCACHE_FULL.MSGID", "MDS-11010"},
    
    {"PDCACHE_FULL.CAUSE", "A cache de documentos excedeu a dimensão máxima " + 
    "definida e, por isso, foi limpa. Se a memória permitir, a cache deve ser " + 
    "suficientemente grande para todos os documentos, para um óptimo " + 
    "desempenho, mas não é obrigatório."},
    
    {"PDCACHE_FULL.ACTION", "Edite o ficheiro adf-config.xml e aumente a " + 
    "dimensão da cache de documentos."},
    
    {"PDCACHE_FULL.DOCUMENTED", "Sim"},
    
    {"PDCACHE_FULL.TYPE", "NOTIFICATION"},
    
    {"PDCACHE_FULL.CATEGORY", "Configuração"},
    
    {"CONNECTION_RETRY", "Tentativa de obtenção da ligação de failover para " + 
    "repetir a operação, porque a ligação à base de dados falhou."},
    
    {"CONNECTION_RETRY.MSGID", "MDS-11011"},
    
    {"CONNECTION_RETRY.CAUSE", "Falha na ligação à base de dados."},
    
    {"CONNECTION_RETRY.ACTION", "Não é necessária nenhuma acção. A base de " + 
    "dados está configurada com FCF e, por isso, será efectuada uma tentativa " + 
    "de failover."},
    
    {"CONNECTION_RETRY.DOCUMENTED", "Sim"},
    
    {"CONNECTION_RETRY.TYPE", "NOTIFICATION"},
    
    {"CONNECTION_RETRY.CATEGORY", "Configuração"},
    
    {"CACHE_COLLISION", "Foi detectada a colisão da cache na adição da " + 
    "chave {0}, conjunto de etiquetas {1}, nome da sandbox {2}, âmbito {3}."},
    
    {"CACHE_COLLISION.MSGID", "MDS-11012"},
    
    {"CACHE_COLLISION.CAUSE", "O documento descrito estava a ser acrescentado " + 
    "à cache, mas já estava presente. É possível que esta situação seja " + 
    "causada por uma falha incorrecta na procura precedente ou, muito raramente, " + 
    "pelo facto de o documento ter acabado de ser inserido por outro processo " + 
    "leve."},
    
    {"CACHE_COLLISION.ACTION", "Se isto acontecer frequentemente, contacte os " + 
    "Serviços de Apoio Técnico da Oracle."},
    
    {"CACHE_COLLISION.DOCUMENTED", "Sim"},
    
    {"CACHE_COLLISION.TYPE", "NOTIFICATION"},
    
    {"CACHE_COLLISION.CATEGORY", "Programação"},
    
    {"JOCCACHE_FULL", "Não é possível armazenar o objecto do tipo {0} na " + 
    "Cache de Objectos de Java, porque a cache ou a região da cache está " + 
    "cheia"},
    
    {"JOCCACHE_FULL.MSGID", "MDS-11013"},
    
    {"JOCCACHE_FULL.CAUSE", "Foi comunicada uma CacheFullException ou " + 
    "RegionFullException na tentativa de armazenamento do objecto na Cache de " + 
    "Objectos de Java."},
    
    {"JOCCACHE_FULL.ACTION", "Considere aumentar a dimensão da Cache do MDS " + 
    "configurada através da modificação da entrada cache-config no " + 
    "adf-config.xml."},
    
    {"JOCCACHE_FULL.DOCUMENTED", "Sim"},
    
    {"JOCCACHE_FULL.TYPE", "NOTIFICATION"},
    
    {"JOCCACHE_FULL.CATEGORY", "Configuração"},
    
    {"PURGE_REPOS_DIAGNOSTICS", "Diagnóstico de Purge-Repos [auto-purge, " + 
    "partition-name, partition-id, #versions purged]: [{0}, {1}, {2}, {3}]."},
    
    {"PURGE_REPOS_DIAGNOSTICS.MSGID", "MDS-11014"},
    
    {"PURGE_REPOS_DIAGNOSTICS.CAUSE", "Ocorrência de eliminação automática " + 
    "num metadata-store."},
    
    {"PURGE_REPOS_DIAGNOSTICS.ACTION", "Não é necessária nenhuma acção."},
    
    {"PURGE_REPOS_DIAGNOSTICS.DOCUMENTED", "Sim"},
    
    {"PURGE_REPOS_DIAGNOSTICS.TYPE", "NOTIFICATION"},
    
    {"PURGE_REPOS_DIAGNOSTICS.CATEGORY", "Outro"},
    
    {"TEMP_DEFAULT_DTFSTORE_2FSTORE", "O \"{0}\" configurado no " + 
    "adf-config.xml não foi encontrado no classpath;  a assumir por omissão " + 
    "\"{1}\"."},
    
    {"TEMP_DEFAULT_DTFSTORE_2FSTORE.MSGID", "MDS-11015"},
    
    {"TEMP_DEFAULT_DTFSTORE_2FSTORE.CAUSE", "Um processo de runtime encontrou " + 
    "um adf-config.xml com um MetadataStore de design time."},
    
    {"TEMP_DEFAULT_DTFSTORE_2FSTORE.ACTION", "Não é necessária nenhuma acção"},
    
    {"TEMP_DEFAULT_DTFSTORE_2FSTORE.TYPE", "INFORMAÇÕES"},
    
    {"TEMP_DEFAULT_DTFSTORE_2FSTORE.CATEGORY", "Configuração"},
    
    {"STARTED_CREATING_FINAL_ARCHIVE", "A criação do ficheiro de arquivo final " + 
    "foi iniciada às {0}."},
    
    {"STARTED_CREATING_FINAL_ARCHIVE.MSGID", "MDS-11017"},
    
    {"STARTED_CREATING_FINAL_ARCHIVE.CAUSE", "O ArchiveMetadataStore iniciou a " + 
    "criação do ficheiro de arquivo final com todas as alterações efectuadas " + 
    "no ficheiro de arquivo até ao momento."},
    
    {"STARTED_CREATING_FINAL_ARCHIVE.ACTION", "Não é necessária nenhuma acção."},
    
    {"STARTED_CREATING_FINAL_ARCHIVE.DOCUMENTED", "Sim"},
    
    {"STARTED_CREATING_FINAL_ARCHIVE.TYPE", "NOTIFICATION"},
    
    {"STARTED_CREATING_FINAL_ARCHIVE.CATEGORY", "Outro"},
    
    {"COMPLETED_CREATING_FINAL_ARCHIVE", "O ficheiro de arquivo final foi " + 
    "criado com êxito. O ficheiro de arquivo está disponível em {0}."},
    
    {"COMPLETED_CREATING_FINAL_ARCHIVE.MSGID", "MDS-11018"},
    
    {"COMPLETED_CREATING_FINAL_ARCHIVE.CAUSE", "O ArchiveMetadataStore criou o " + 
    "ficheiro de arquivo final com todas as alterações efectuadas no ficheiro " + 
    "de arquivo até ao momento."},
    
    {"COMPLETED_CREATING_FINAL_ARCHIVE.ACTION", "Não é necessária nenhuma " + 
    "acção."},
    
    {"COMPLETED_CREATING_FINAL_ARCHIVE.DOCUMENTED", "Sim"},
    
    {"COMPLETED_CREATING_FINAL_ARCHIVE.TYPE", "NOTIFICATION"},
    
    {"COMPLETED_CREATING_FINAL_ARCHIVE.CATEGORY", "Outro"},
    
    {"NONUTF_DEFAULT_CHARSET", "O CharSet por omissão {0} não é um conjunto " + 
    "de caracteres unicode. É possível que os nomes de ficheiros com " + 
    "caracteres não ASCII não funcionem como esperado. Verifique as definições " + 
    "locais."},
    
    {"NONUTF_DEFAULT_CHARSET.MSGID", "MDS-11019"},
    
    {"NONUTF_DEFAULT_CHARSET.CAUSE", "O CharSet por omissão de Java é utilizado " + 
    "para converter nomes de ficheiros de e para Cadeias de Caracteres de Java. " + 
    "Quando este CharSet é uma codificação de caracteres não unicode, é " + 
    "possível que a correspondência para caracteres de Java dos nomes de " + 
    "ficheiros que contêm caracteres não ASCII não seja efectuada correctamente."},
    
    {"NONUTF_DEFAULT_CHARSET.ACTION", "Verifique as definições da variável de " + 
    "ambiente das definições locais do processo que está a executar o JVM no " + 
    "qual o MDS está a ser executado, para se certificar de que está a ser " + 
    "utilizada a codificação UTF. Por exemplo, as definições LC_ALL e LANG " + 
    "poderão ser relevantes."},
    
    {"NONUTF_DEFAULT_CHARSET.DOCUMENTED", "Sim"},
    
    {"NONUTF_DEFAULT_CHARSET.TYPE", "WARNING"},
    
    {"NONUTF_DEFAULT_CHARSET.CATEGORY", "Configuração"},
    
    {"INTERMEDIARY_ARCHIVE_NOT_DELETED", "Não é possível apagar o ficheiro de " + 
    "arquivo intermediário {0}."},
    
    {"INTERMEDIARY_ARCHIVE_NOT_DELETED.MSGID", "MDS-11020"},
    
    {"INTERMEDIARY_ARCHIVE_NOT_DELETED.CAUSE", "Não foi possível apagar o " + 
    "ficheiro de arquivo intermediário."},
    
    {"INTERMEDIARY_ARCHIVE_NOT_DELETED.ACTION", "Tente apagar o ficheiro fora " + 
    "do MDS."},
    
    {"INTERMEDIARY_ARCHIVE_NOT_DELETED.DOCUMENTED", "Sim"},
    
    {"INTERMEDIARY_ARCHIVE_NOT_DELETED.TYPE", "WARNING"},
    
    {"INTERMEDIARY_ARCHIVE_NOT_DELETED.CATEGORY", "Outro"},
    
    {"COMP_CONFIG_NS_MERGED", "O namespace \"{0}\" da Configuração do " + 
    "Componente do MDS em {1} foi fundido com os namespaces definidos no " + 
    "ficheiro adf-config.xml da aplicação."},
    
    {"COMP_CONFIG_NS_MERGED.MSGID", "MDS-11021"},
    
    {"COMP_CONFIG_NS_MERGED.CAUSE", "Os namespaces definidos no mds-config.xml " + 
    "foram fundidos com os namespaces do depósito de metadados de destino da " + 
    "distribuição no adf-config.xml."},
    
    {"COMP_CONFIG_NS_MERGED.ACTION", "Não é necessária nenhuma acção"},
    
    {"COMP_CONFIG_NS_MERGED.TYPE", "INFORMAÇÕES"},
    
    {"COMP_CONFIG_NS_MERGED.CATEGORY", "Configuração"},
    
    {"COMP_CONFIG_CL_MERGED", "A camada de personalização \"{0}\" da " + 
    "Configuração do Componente do MDS em {1} foi fundida com as camadas de " + 
    "personalização definidas na persistence-config do ficheiro adf-config.xml " + 
    "da aplicação."},
    
    {"COMP_CONFIG_CL_MERGED.MSGID", "MDS-11022"},
    
    {"COMP_CONFIG_CL_MERGED.CAUSE", "As camadas de personalização definidas " + 
    "no mds-config.xml foram fundidas com as camadas de personalização na " + 
    "persistence-config do adf-config.xml."},
    
    {"COMP_CONFIG_CL_MERGED.ACTION", "Não é necessária nenhuma acção"},
    
    {"COMP_CONFIG_CL_MERGED.TYPE", "INFORMAÇÕES"},
    
    {"COMP_CONFIG_CL_MERGED.CATEGORY", "Configuração"},
    
    {"TRANSFER_STATUS_UPDATE", "A transferir o documento {0}."},
    
    {"TRANSFER_STATUS_UPDATE.TYPE", "TRACE"},
    
    {"TRANSFER_STATUS_UPDATE.CATEGORY", "Outro"},
    
    {"DELETE_STATUS_UPDATE", "A apagar o documento {0}."},
    
    {"DELETE_STATUS_UPDATE.TYPE", "TRACE"},
    
    {"DELETE_STATUS_UPDATE.CATEGORY", "Outro"},
    
    {"INVOKE_LISTENER_METHOD", "\"{0}\"::\"{1}\" está a ser invocado."},
    
    {"INVOKE_LISTENER_METHOD.TYPE", "TRACE"},
    
    {"INVOKE_LISTENER_METHOD.CATEGORY", "Outro"},
    
    {"LISTENER_METHOD_COMPLETED", "\"{0}\"::\"{1}\" foi concluído."},
    
    {"LISTENER_METHOD_COMPLETED.TYPE", "TRACE"},
    
    {"LISTENER_METHOD_COMPLETED.CATEGORY", "Outro"},
    
    {"EXCEPTION_FLATTENING_SEEDED_DOCS", "Foram encontradas excepções na " + 
    "geração da lista de documentos criados para a operação de transferência " + 
    "{0}."},
    
    {"EXCEPTION_FLATTENING_SEEDED_DOCS.TYPE", "TRACE"},
    
    {"EXCEPTION_FLATTENING_SEEDED_DOCS.CATEGORY", "Outro"},
    
    {"EXCEPTION_FLATTENING_IMPORT_DOCS", "Foram encontradas excepções na " + 
    "geração da lista de documentos simplificados para a operação de " + 
    "transferência {0}."},
    
    {"EXCEPTION_FLATTENING_IMPORT_DOCS.TYPE", "TRACE"},
    
    {"EXCEPTION_FLATTENING_IMPORT_DOCS.CATEGORY", "Outro"},
    
    {"POST_LABEL_CREATION_STATUS_UPDATE", "A criar a etiqueta de pós-transferência {0}."},
    
    {"POST_LABEL_CREATION_STATUS_UPDATE.TYPE", "TRACE"},
    
    {"POST_LABEL_CREATION_STATUS_UPDATE.CATEGORY", "Outro"},
    
    {"POST_LABEL_CREATION_IGNORED", "A etiqueta de pós-transferência {0} não foi criada para a exportação/importação da Sandbox."},
    
    {"POST_LABEL_CREATION_IGNORED.TYPE", "TRACE"},
    
    {"POST_LABEL_CREATION_IGNORED.CATEGORY", "Outro"},
    
    {"ROLLBACK_SANDBOX_CREATION", "A Sandbox {0} foi destruída durante a anulação na operação de importação da Sandbox."},
    
    {"ROLLBACK_SANDBOX_CREATION.TYPE", "TRACE"},
    
    {"ROLLBACK_SANDBOX_CREATION.CATEGORY", "Outro"},
    
    {"EXCEPTION_CALCULATING_DOC_CHECKSUM", "Ocorrência de excepção no cálculo da soma de verificação do documento {0}."},
    
    {"EXCEPTION_CALCULATING_DOC_CHECKSUM.TYPE", "TRACE"},
    
    {"EXCEPTION_CALCULATING_DOC_CHECKSUM.CATEGORY", "Outro"},
    
    {"DOC_NOT_TRANSFERRED", "O documento {0} já está disponível no repositório de destino com o mesmo conteúdo. Este documento não será transferido devido à restrição de transferência {1}."},
    
    {"DOC_NOT_TRANSFERRED.TYPE", "TRACE"},
    
    {"DOC_NOT_TRANSFERRED.CATEGORY", "Outro"},
    
    {"DOC_EXCLUDED_IN_TRANSFER", "O repositório de destino já tem o documento {0} com o conteúdo actualizado pelo utilizador. O documento {0} não foi transferido do depósito de origem para manter o conteúdo actualizado pelo utilizador no repositório de destino."},
    
    {"DOC_EXCLUDED_IN_TRANSFER.TYPE", "TRACE"},
    
    {"DOC_EXCLUDED_IN_TRANSFER.CATEGORY", "Outro"},
    
    {"EXCEPTION_FLATTENING_NONSEEDED_TUL", "Foram encontradas excepções na geração da lista de documentos não criados para os padrões de documentos fornecidos."},
    
    {"EXCEPTION_FLATTENING_NONSEEDED_TUL.TYPE", "TRACE"},
    
    {"EXCEPTION_FLATTENING_NONSEEDED_TUL.CATEGORY", "Outro"},
    
    {"EXCEPTION_VERIFYING_SEEDEDNESS", "Foi encontrada uma excepção na verificação da criação dos documentos durante a criação da lista de unidades de transferência."},
    
    {"EXCEPTION_VERIFYING_SEEDEDNESS.TYPE", "TRACE"},
    
    {"EXCEPTION_VERIFYING_SEEDEDNESS.CATEGORY", "Outro"},
    
    {"PROBABLE_CUSTOMER_UPDATED_DOC", "O documento {0} não foi encontrado no repositório de destino com a linhagem actual do MAR anexada. É possível que seja um novo documento distribuído ou um documento actualizado pelo utilizador no repositório."},
    
    {"PROBABLE_CUSTOMER_UPDATED_DOC.TYPE", "TRACE"},
    
    {"PROBABLE_CUSTOMER_UPDATED_DOC.CATEGORY", "Outro"},
    
    {"TUL_RESTRICTED_DOC", "O documento {0} não será acrescentado à TransferUnitList, porque se trata de um documento restrito na operação de transferência do MDS."},
    
    {"TUL_RESTRICTED_DOC.TYPE", "TRACE"},
    
    {"TUL_RESTRICTED_DOC.CATEGORY", "Outro"},
    
    {"MDS_CONFIG_LOADED", "Configuração do MDS carregada: {1} "},
    
    {"MDS_CONFIG_LOADED.TYPE", "TRACE"},
    
    {"MDS_CONFIG_LOADED.CATEGORY", "Outro"},
    
    {"REL_FILE_LOCATION", "Localização relativa do ficheiro para esta configuração do MDS: {0} "},
    
    {"REL_FILE_LOCATION.TYPE", "TRACE"},
    
    {"REL_FILE_LOCATION.CATEGORY", "Outro"},
    
    {"ADF_CONFIG_LOADED", "A configuração do MDS foi carregada a partir de {0}: {1} "},
    
    {"ADF_CONFIG_LOADED.TYPE", "TRACE"},
    
    {"ADF_CONFIG_LOADED.CATEGORY", "Outro"},
    
    {"MDS_COMPONENT_CONFIG_LOADED", "A configuração do componente do MDS foi carregada a partir de {0} : {1} "},
    
    {"MDS_COMPONENT_CONFIG_LOADED.TYPE", "TRACE"},
    
    {"MDS_COMPONENT_CONFIG_LOADED.CATEGORY", "Outro"},
    
    {"MSSTORE_IN_CONNECTIONS_XML", "A definição do metadata-store foi encontrada no connections.xml: {0} "},
    
    {"MSSTORE_IN_CONNECTIONS_XML.TYPE", "TRACE"},
    
    {"MSSTORE_IN_CONNECTIONS_XML.CATEGORY", "Outro"},
    
    {"CUST_CLASS_LOADED", "A classe de personalização foi carregada com êxito: {0} "},
    
    {"CUST_CLASS_LOADED.TYPE", "TRACE"},
    
    {"CUST_CLASS_LOADED.CATEGORY", "Outro"},
    
    {"METADATASTORE_MAPPING", "Foi efectuada a correspondência do namespace \"{0}\" com {1} "},
    
    {"METADATASTORE_MAPPING.TYPE", "TRACE"},
    
    {"METADATASTORE_MAPPING.CATEGORY", "Outro"},
    
    {"PERSIST_CUST_AS_STREAMED", "As personalizações geradas para documentos que não correspondem à configuração definida na \"content-config\" da configuração da aplicação serão tornadas persistentes como transmitidas em fluxo."},
    
    {"PERSIST_CUST_AS_STREAMED.TYPE", "TRACE"},
    
    {"PERSIST_CUST_AS_STREAMED.CATEGORY", "Configuração"},
    
    {"SYSTEM_PROPERTY_SET", "A propriedade do sistema \"{0}\" foi definida como \"{1}\"."},
    
    {"SYSTEM_PROPERTY_SET.TYPE", "TRACE"},
    
    {"SYSTEM_PROPERTY_SET.CATEGORY", "Configuração"},
    
    {"CONFIG_MISSING_CONTENT_OPTIONS", "Falta o elemento \"content-options\" filho a um elemento \"match\" na configuração do conteúdo da configuração da aplicação. O elemento \"match\" correspondente será ignorado."},
    
    {"CONFIG_MISSING_CONTENT_OPTIONS.TYPE", "TRACE"},
    
    {"CONFIG_MISSING_CONTENT_OPTIONS.CATEGORY", "Configuração"},
    
    {"JDBCCTX_USERNAME", "Nome de Utilizador"},
    
    {"JDBCCTX_USERNAME.TYPE", "TRACE"},
    
    {"JDBCCTX_USERNAME.CATEGORY", "Outro"},
    
    {"JDBCCTX_URL", "JDBC URL"},
    
    {"JDBCCTX_URL.TYPE", "TRACE"},
    
    {"JDBCCTX_URL.CATEGORY", "Outro"},
    
    {"JNDICTX_LOC", "Localização de JNDI"},
    
    {"JNDICTX_LOC.TYPE", "TRACE"},
    
    {"JNDICTX_LOC.CATEGORY", "Outro"},
    
    {"DBSTORE_CONN", "Ligação ao Repositório do MDS"},
    
    {"DBSTORE_CONN.TYPE", "TRACE"},
    
    {"DBSTORE_CONN.CATEGORY", "Outro"},
    
    {"FILESTORE_XMLPATH", "Percurso dos Metadados"},
    
    {"FILESTORE_XMLPATH.TYPE", "TRACE"},
    
    {"FILESTORE_XMLPATH.CATEGORY", "Outro"},
    
    {"CPSTORE_CLASSPATH", "Percurso da Classe"},
    
    {"CPSTORE_CLASSPATH.TYPE", "TRACE"},
    
    {"CPSTORE_CLASSPATH.CATEGORY", "Outro"},
    
    {"DIR_PATH", "Percurso do Directório"},
    
    {"DIR_PATH.TYPE", "TRACE"},
    
    {"FILDIR_PATH.CATEGORY", "Outro"},
    
    {"TEMP_FILE_DIR_CREATED", "O directório temporário {0} do ArchiveMetadataStore foi criado para controlar as actualizações efectuadas ao ficheiro de arquivo."},
    
    {"TEMP_FILE_DIR_CREATED.TYPE", "TRACE"},
    
    {"TEMP_FILE_DIR_CREATED.CATEGORY", "Outro"},
    
    {"TEMP_FILE_DIR_DELETED", "O directório temporário {0} do ArchiveMetadataStore criado foi apagado para controlar as actualizações efectuadas ao ficheiro de arquivo."},
    
    {"TEMP_FILE_DIR_DELETED.TYPE", "TRACE"},
    
    {"TEMP_FILE_DIR_DELETED.CATEGORY", "Outro"},
    
    {"OPEN_ARCHIVE_OUTPUT_STREAM", "A abrir o fluxo de saída de dados do arquivo. Todas as escritas serão tornadas persistentes directamente no ficheiro de arquivo {0}."},
    
    {"OPEN_ARCHIVE_OUTPUT_STREAM.TYPE", "TRACE"},
    
    {"OPEN_ARCHIVE_OUTPUT_STREAM.CATEGORY", "Outro"},
    
    {"CLOSE_ARCHIVE_OUTPUT_STREAM", "A fechar o fluxo de saída de dados do ficheiro de arquivo {0}. Todas as escritas serão controladas no depósito de ficheiros temporários a partir de agora."},
    
    {"CLOSE_ARCHIVE_OUTPUT_STREAM.TYPE", "TRACE"},
    
    {"CLOSE_ARCHIVE_OUTPUT_STREAM.CATEGORY", "Outro"},
    
    {"GET_MDSINSTANCE", "A obter a MDSInstance com o nome {0}; foi devolvido {1}"},
    
    {"GET_MDSINSTANCE.TYPE", "TRACE"},
    
    {"GET_MDSINSTANCE.CATEGORY", "Outro"},
    
    {"GET_OR_CREATE_MDSINSTANCE", "A obter ou criar a MDSInstance com o nome {0}; foi devolvido {1}"},
    
    {"GET_OR_CREATE_MDSINSTANCE.TYPE", "TRACE"},
    
    {"GET_OR_CREATE_MDSINSTANCE.CATEGORY", "Outro"},
    
    {"CREATE_MDSINSTANCE", "Foi criada a MDSInstance {0} com os parâmetros [Name, turnOffCaching] = [\"{1}\", \"{2}\"]"},
    
    {"CREATE_MDSINSTANCE.TYPE", "TRACE"},
    
    {"CREATE_MDSINSTANCE.CATEGORY", "Outro"},
    
    {"RELEASE_MDSINSTANCE", "Foi libertada a MDSInstance {0} com o nome {1}"},
    
    {"RELEASE_MDSINSTANCE.TYPE", "TRACE"},
    
    {"RELEASE_MDSINSTANCE.CATEGORY", "Outro"},
    
    {"CREATE_MDSSESSION", "A criar a MDSSession através da utilização da MDSInstance {0} com as opções de sessão [Isolation level, locale, versionCreatorName] = [\"{1}\", \"{2}\", \"{3}\"]"},
    
    {"CREATE_MDSSESSION.TYPE", "TRACE"},
    
    {"CREATE_MDSSESSION.CATEGORY", "Outro"},
    
    {"GET_MO", "A Obter MetadataObject: \"{0}\""},
    
    {"GET_MO.MSGID", "MDS-11005"},
    
    {"GET_MO.TYPE", "TRACE"},
    
    {"GET_MO.CATEGORY", "Outro"},
    
    {"RELEASE_TENANTMDSINSTANCE", "A TenantMDSInstance {0} com o nome {1} e a TenantID {2} foi libertada"},
    
    {"RELEASE_TENANTMDSINSTANCE.TYPE", "TRACE"},
    
    {"RELEASE_TENANTMDSINSTANCE.CATEGORY", "Outro"},
    
    {"PERF_CREATE_SESSION_DESC", "Tempo despendido para criar a sessão"},
    
    {"PERF_CREATE_SESSION_DESC.TYPE", "TRACE"},
    
    {"PERF_CREATE_SESSION_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_CANCEL_CHANGES_DESC", "Tempo despendido para cancelar as Alterações"},
    
    {"PERF_CANCEL_CHANGES_DESC.TYPE", "TRACE"},
    
    {"PERF_CANCEL_CHANGES_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_FLUSH_CHANGES_DESC", "Tempo despendido para efectuar flush das alterações"},
    
    {"PERF_FLUSH_CHANGES_DESC.TYPE", "TRACE"},
    
    {"PERF_FLUSH_CHANGES_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_MO_DESC", "Tempo despendido para obter o MO"},
    
    {"PERF_GET_MO_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_MO_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_MO_MISS_DESC", "Tempo despendido para obter um MO que não existe"},
    
    {"PERF_GET_MO_MISS_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_MO_MISS_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_MO_MISS_COUNT_DESC", "Número de chamadas para obter um MO que não existe"},
    
    {"PERF_GET_MO_MISS_COUNT_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_MO_MISS_COUNT_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_MUTABLE_MO_DESC", "Tempo despendido para obter um MO mutável"},
    
    {"PERF_GET_MUTABLE_MO_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_MUTABLE_MO_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_RESOURCES_DESC", "Número de execuções de ClassLoader.getResources a partir do MOResolver"},
    
    {"PERF_GET_RESOURCES_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_RESOURCES_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_MOS_DESC", "Tempo despendido para obter um conjunto de MetadataObjects através da utilização do MOResolver"},
    
    {"PERF_GET_MOS_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_MOS_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_MO_URL_DESC", "Tempo despendido para obter um MetadataObject através da utilização do MOResolver e do URL do objecto"},
    
    {"PERF_GET_MO_URL_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_MO_URL_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_MELEMENT_DESC", "Tempo de obtenção do MElement"},
    
    {"PERF_GET_MELEMENT_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_MELEMENT_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_CUST_CLASS_LIST_DESC", "Tempo despendido para obter a lista de classes de personalização"},
    
    {"PERF_GET_CUST_CLASS_LIST_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_CUST_CLASS_LIST_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_CUST_CLASS_LIST_COUNT_DESC", "Número de chamadas para obter a lista de classes de personalização"},
    
    {"PERF_GET_CUST_CLASS_LIST_COUNT_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_CUST_CLASS_LIST_COUNT_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_LAYERED_CACHE_DESC", "Tempo despendido para obter a partir da cache em camadas"},
    
    {"PERF_GET_LAYERED_CACHE_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_LAYERED_CACHE_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_EXECUTE_BUILDER_DESC", "Tempo despendido para executar o criador"},
    
    {"PERF_EXECUTE_BUILDER_DESC.TYPE", "TRACE"},
    
    {"PERF_EXECUTE_BUILDER_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_EXECUTE_BUILDER_COUNT_DESC", "Número de execuções do criador"},
    
    {"PERF_EXECUTE_BUILDER_COUNT_DESC.TYPE", "TRACE"},
    
    {"PERF_EXECUTE_BUILDER_COUNT_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_CHECK_DOCUMENTS_DESC", "Tempo despendido para verificar a existência de um ou vários documentos no depósito"},
    
    {"PERF_CHECK_DOCUMENTS_DESC.TYPE", "TRACE"},
    
    {"PERF_CHECK_DOCUMENTS_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_CREATE_DOCUMENT_DESC", "Tempo despendido para criar o documento no depósito"},
    
    {"PERF_CREATE_DOCUMENT_DESC.TYPE", "TRACE"},
    
    {"PERF_CREATE_DOCUMENT_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_DELETE_DOCUMENT_DESC", "Tempo despendido para apagar o documento do depósito"},
    
    {"PERF_DELETE_DOCUMENT_DESC.TYPE", "TRACE"},
    
    {"PERF_DELETE_DOCUMENT_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_DOCUMENT_DESC", "Tempo despendido para obter o documento do depósito"},
    
    {"PERF_GET_DOCUMENT_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_DOCUMENT_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_DOCUMENT_COUNT_DESC", "Número de chamadas para obter o documento do depósito"},
    
    {"PERF_GET_DOCUMENT_COUNT_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_DOCUMENT_COUNT_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_READ_DOCUMENT_DESC", "Tempo despendido para ler o conteúdo do documento do depósito"},
    
    {"PERF_READ_DOCUMENT_DESC.TYPE", "TRACE"},
    
    {"PERF_READ_DOCUMENT_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_RENAME_DOCUMENT_DESC", "Tempo despendido para renomear o documento no depósito"},
    
    {"PERF_RENAME_DOCUMENT_DESC.TYPE", "TRACE"},
    
    {"PERF_RENAME_DOCUMENT_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_SAVE_DOCUMENT_DESC", "Tempo despendido para gravar o documento no depósito"},
    
    {"PERF_SAVE_DOCUMENT_DESC.TYPE", "TRACE"},
    
    {"PERF_SAVE_DOCUMENT_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_WRITE_DOCUMENT_DESC", "Tempo despendido para escrever o documento no depósito"},
    
    {"PERF_WRITE_DOCUMENT_DESC.TYPE", "TRACE"},
    
    {"PERF_WRITE_DOCUMENT_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_EXECUTE_QUERY_DESC", "Tempo de execução de uma consulta"},
    
    {"PERF_EXECUTE_QUERY_DESC.TYPE", "TRACE"},
    
    {"PERF_EXECUTE_QUERY_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_CALC_LAST_MODIFIED_DESC", "Tempo de cálculo da hora da última modificação"},
    
    {"PERF_CALC_LAST_MODIFIED_DESC.TYPE", "TRACE"},
    
    {"PERF_CALC_LAST_MODIFIED_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_REL_DEFS_DESC", "Tempo de recolha das definições de relações"},
    
    {"PERF_GET_REL_DEFS_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_REL_DEFS_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_XML_INPUT_STREAM_DESC", "Tempo de getXMLInputStream"},
    
    {"PERF_GET_XML_INPUT_STREAM_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_XML_INPUT_STREAM_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_BEAN_DESC", "Tempo de obtenção do Bean"},
    
    {"PERF_GET_BEAN_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_BEAN_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GET_DOM_DOCUMENT_DESC", "Tempo de obtenção do documento de DOM"},
    
    {"PERF_GET_DOM_DOCUMENT_DESC.TYPE", "TRACE"},
    
    {"PERF_GET_DOM_DOCUMENT_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_CACHE_HIT_DESC", "Número de sucessos da cache"},
    
    {"PERF_CACHE_HIT_DESC.TYPE", "TRACE"},
    
    {"PERF_CACHE_HIT_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_CACHE_MISS_DESC", "Número de falhas da cache"},
    
    {"PERF_CACHE_MISS_DESC.TYPE", "TRACE"},
    
    {"PERF_CACHE_MISS_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_COMMIT_DESC", "Tempo despendido para confirmar as alterações"},
    
    {"PERF_COMMIT_DESC.TYPE", "TRACE"},
    
    {"PERF_COMMIT_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_PURGE_METADATA_DESC", "Tempo despendido para eliminar o repositório da base de dados"},
    
    {"PERF_PURGE_METADATA_DESC.TYPE", "TRACE"},
    
    {"PERF_PURGE_METADATA_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_GETLASTMODIFIED_DESC", "Número de chamadas físicas para getLastModified no recurso."},
        
    {"PERF_GETLASTMODIFIED_DESC.TYPE", "TRACE"},
    
    {"PERF_GETLASTMODIFIED_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_QRY_STORECHANGES_DESC", "Tempo despendido para encontrar alterações no DBMetadataStore entre duas transacções."},
    
    {"PERF_QRY_STORECHANGES_DESC.TYPE", "TRACE"},
    
    {"PERF_QRY_STORECHANGES_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_QRY_CHANGES_CN_TO_TIP_DESC", "Tempo despendido para encontrar alterações no DBMetadataStore entre uma transacção e uma sugestão."},
    
    {"PERF_QRY_CHANGES_CN_TO_TIP_DESC.TYPE", "TRACE"},
    
    {"PERF_QRY_CHANGES_CN_TO_TIP_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_QRY_STORE_COMMIT_NO_DESC", "Número de consultas para encontrar o número de confirmação num DBMetadataStore."},
    
    {"PERF_QRY_STORE_COMMIT_NO_DESC.TYPE", "TRACE"},
    
    {"PERF_QRY_STORE_COMMIT_NO_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_QRY_CHECKSUMS_DESC", "Tempo despendido para consultar as somas de verificação do conteúdo"},
    
    {"PERF_QRY_CHECKSUMS_DESC.TYPE", "TRACE"},
    
    {"PERF_QRY_CHECKSUMS_DESC.CATEGORY", "Desempenho"},
    
    {"PERF_MESSAGES_RECEIVED", "Número de mensagens de alteração de documentos remotos."},
    
    {"PERF_MESSAGES_RECEIVED.TYPE", "TRACE"},
    
    {"PERF_MESSAGES_RECEIVED.CATEGORY", "Desempenho"},
    
    {"PERF_OUT_OF_SEQ_MESSAGES_RECEIVED", "Número de mensagens de alteração de documentos remotos fora de sequência."},
    
    {"PERF_OUT_OF_SEQ_MESSAGES_RECEIVED.TYPE", "TRACE"},
    
    {"PERF_OUT_OF_SEQ_MESSAGES_RECEIVED.CATEGORY", "Desempenho"},
    
    {"PERF_OUT_OF_SEQ_MESSAGES_DISCARDED", "Número de mensagens de alteração de documentos remotos fora de sequência excluídas."},
    
    {"PERF_OUT_OF_SEQ_MESSAGES_DISCARDED.TYPE", "TRACE"},
    
    {"PERF_OUT_OF_SEQ_MESSAGES_DISCARDED.CATEGORY", "Desempenho"},
    
    {"DEPLOY_METADATA_MODULE_NOT_FOUND", "O módulo dos metadados não foi encontrado em oracle-archive.xml"},
    
    {"DEPLOY_METADATA_MODULE_NOT_FOUND.TYPE", "TRACE"},
    
    {"DEPLOY_METADATA_MODULE_NOT_FOUND.CATEGORY", "Outro"},
    
    {"DEPLOY_MDS_CONFIG_NOT_FOUND", "A Configuração do MDS não foi encontrada; sem distribuição do MDS"},
    
    {"DEPLOY_MDS_CONFIG_NOT_FOUND.TYPE", "TRACE"},
    
    {"DEPLOY_MDS_CONFIG_NOT_FOUND.CATEGORY", "Outro"},
    
    {"DEPLOY_MDS_DEPLOY_ROLLBACK", "Metadata Services: a efectuar anulação da distribuição do MDS"},
    
    {"DEPLOY_MDS_DEPLOY_ROLLBACK.TYPE", "TRACE"},
    
    {"DEPLOY_MDS_DEPLOY_ROLLBACK.CATEGORY", "Outro"},
    
    {"DEPLOY_TARGET_METADATASTORE_NOT_FOUND", "O Depósito de Metadados com deploy-target=true não foi encontrado. "},
    
    {"DEPLOY_TARGET_METADATASTORE_NOT_FOUND.MSGID", "MDS-20030"},
    
    {"DEPLOY_TARGET_METADATASTORE_NOT_FOUND.TYPE", "TRACE"},
    
    {"DEPLOY_TARGET_METADATASTORE_NOT_FOUND.CATEGORY", "Outro"},
    
    {"DEPLOY_MDS_GOT_CONFIG", "\"Metadata Services: foi obtido MDSConfig da entrada de dados\""},
    
    {"DEPLOY_MDS_GOT_CONFIG.TYPE", "TRACE"},
    
    {"DEPLOY_MDS_GOT_CONFIG.CATEGORY", "Outro"},
    
    {"DEPLOY_MDS_VALIDATING_STORES", "\"Metadata Services: {0} depósitos para validar.\""},
    
    {"DEPLOY_MDS_VALIDATING_STORES.TYPE", "TRACE"},
    
    {"DEPLOY_MDS_VALIDATING_STORES.CATEGORY", "Outro"},
    
    {"DEPLOY_MDS_DB_ROLLBACK", "\"Metadata Services: a efectuar anulação do depósito de metadados da base de dados\""},
    
    {"DEPLOY_MDS_DB_ROLLBACK.TYPE", "TRACE"},
    
    {"DEPLOY_MDS_DB_ROLLBACK.CATEGORY", "Outro"},
    
    {"DEPLOY_MDS_CREATING_LABEL", "\"Metadata Services: a criar a etiqueta {0}\""},
    
    {"DEPLOY_MDS_CREATING_LABEL.TYPE", "TRACE"},
    
    {"DEPLOY_MDS_CREATING_LABEL.CATEGORY", "Outro"},
    
    {"DEPLOY_MDS_DELETED_DOCS", "\"Metadata Services: foram apagados {0} documentos com êxito\""},
    
    {"DEPLOY_MDS_DELETED_DOCS.TYPE", "TRACE"},
    
    {"DEPLOY_MDS_DELETED_DOCS.CATEGORY", "Outro"},
    
    {"DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE", "\"Metadata Services: foi criada a GlobalDataSource para {0}\""},
    
    {"DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE.TYPE", "TRACE"},
    
    {"DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE.CATEGORY", "Outro"},
    
    {"DEPLOY_MDS_CREATED_DEPLOYED_APP_REL", "\"Metadata Services: foi criada a relação da aplicação distribuída para {0}\""},
    
    {"DEPLOY_MDS_CREATED_DEPLOYED_APP_REL.TYPE", "TRACE"},
    
    {"DEPLOY_MDS_CREATED_DEPLOYED_APP_REL.CATEGORY", "Outro"},
    
    {"DEPLOY_MDS_FOUND_ADF_CONFIG", "\"MDSPlugIn: Foi encontrada a Configuração do ADF {0}\""},
    
    {"DEPLOY_MDS_FOUND_ADF_CONFIG.TYPE", "TRACE"},
    
    {"DEPLOY_MDS_FOUND_ADF_CONFIG.CATEGORY", "Outro"},
    
    {"DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE", "\"Metadata Services: a validar o depósito {0}\""},
    
    {"DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE.TYPE", "TRACE"},
    
    {"DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE.CATEGORY", "Outro"},
    
    {"DEPLOY_MDS_FETCHING_TARGET", "\"Metadata Services: a extrair o nó de destino do repositório {0}\""},
    
    {"DEPLOY_MDS_FETCHING_TARGET.TYPE", "TRACE"},
    
    {"DEPLOY_MDS_FETCHING_TARGET.CATEGORY", "Outro"},
    
    {"MAR_FILE_NOT_FOUND", "\"Metadata Services: O arquivo de metadados (MAR) não foi encontrado.\""},
    
    {"MAR_FILE_NOT_FOUND.TYPE", "TRACE"},
    
    {"MAR_FILE_NOT_FOUND.CATEGORY", "Outro"},
    
    {"NO_MAR_FILE_IMPORTED", "\"Não foi importado nenhum arquivo de metadados (MAR).\""},
    
    {"NO_MAR_FILE_IMPORTED.TYPE", "TRACE"},
    
    {"NO_MAR_FILE_IMPORTED.CATEGORY", "Outro"},
    
    {"BEGIN_VALIDATION", "Iniciar validação"},
    
    {"BEGIN_VALIDATION.TYPE", "TRACE"},
    
    {"BEGIN_VALIDATION.CATEGORY", "Outro"},
    
    {"VALIDATION_SUCCESSFUL", "A validação foi concluída com êxito"},
    
    {"VALIDATION_SUCCESSFUL.TYPE", "TRACE"},
    
    {"VALIDATION_SUCCESSFUL.CATEGORY", "Outro"},
    
    {"VALIDATION_FAILED", "Falha em uma ou várias validações"},
    
    {"VALIDATION_FAILED.TYPE", "TRACE"},
    
    {"VALIDATION_FAILED.CATEGORY", "Outro"},
    
    {"MAR_PATH", "Percurso do MAR: {0}"},
    
    {"MAR_PATH.TYPE", "TRACE"},
    
    {"MAR_PATH.CATEGORY", "Outro"},
    
    {"BEGIN_MAR_DEPLOYMENT", "Iniciar distribuição do arquivo de metadados (MAR)"},
    
    {"BEGIN_MAR_DEPLOYMENT.TYPE", "TRACE"},
    
    {"BEGIN_MAR_DEPLOYMENT.CATEGORY", "Outro"},
    
    {"MAR_ALREADY_DEPLOYED", "O arquivo de metadados (MAR) já foi distribuído: {0}"},
    
    {"MAR_ALREADY_DEPLOYED.TYPE", "TRACE"},
    
    {"MAR_ALREADY_DEPLOYED.CATEGORY", "Outro"},
    
    {"MAR_DEPLOYMENT_SUCCESSFUL", "A distribuição do arquivo de metadados (MAR) foi concluída com êxito: {0}"},
    
    {"MAR_DEPLOYMENT_SUCCESSFUL.TYPE", "TRACE"},
    
    {"MAR_DEPLOYMENT_SUCCESSFUL.CATEGORY", "Outro"},
    
    {"MAR_DEPLOYMENT_FAILED", "Falha na distribuição do arquivo de metadados (MAR)"},
    
    {"MAR_DEPLOYMENT_FAILED.TYPE", "TRACE"},
    
    {"MAR_DEPLOYMENT_FAILED.CATEGORY", "Outro"},
    
    {"SINGLE_MAR_DEPLOYED", "O repositório configurado não suporta gestão de distribuições, pelo que será distribuído um único ficheiro MAR {0}."},
    
    {"SINGLE_MAR_DEPLOYED.TYPE", "TRACE"},
    
    {"SINGLE_MAR_DEPLOYED.CATEGORY", "Outro"},
    
    {"LABEL_DELETE_ERROR", "Erro no apagamento da etiqueta"},
    
    {"LABEL_DELETE_ERROR.TYPE", "TRACE"},
    
    {"LABEL_DELETE_ERROR.CATEGORY", "Outro"},
    
    {"APPLICATION_ID", "ID da Aplicação"},
    
    {"APPLICATION_ID.TYPE", "TRACE"},
    
    {"APPLICATION_ID.CATEGORY", "Outro"},
    
    {"POST_DEPLOY_LABEL_DESC", "A etiqueta de distribuição do MAR: {0} foi distribuída com a aplicação: {1}"},
    
    {"POST_DEPLOY_LABEL_DESC.TYPE", "TRACE"},
    
    {"POST_DEPLOY_LABEL_DESC.CATEGORY", "Outro"},
    
    {"PARTIAL_LABEL_LISTING", "Esta operação devolveu um grande número de etiquetas. Apenas são devolvidas as primeiras {0}."},
    
    {"PARTIAL_LABEL_LISTING.TYPE", "TRACE"},
    
    {"PARTIAL_LABEL_LISTING.CATEGORY", "Outro"},
    
    {"NUMBER_FILE_TRANSFERRED", "{0} documentos transferidos com êxito. "},
    
    {"NUMBER_FILE_TRANSFERRED.TYPE", "TRACE"},
    
    {"NUMBER_FILE_TRANSFERRED.CATEGORY", "Outro"},
    
    {"NUMBER_FILE_DELETED", "{0} documentos apagados com êxito. "},
    
    {"NUMBER_FILE_DELETED.TYPE", "TRACE"},
    
    {"NUMBER_FILE_DELETED.CATEGORY", "Outro"},
    
    {"NUMBER_FILE_FAILED_TRANSFER", "Falha na transferência de {0} de {1} documentos. "},
    
    {"NUMBER_FILE_FAILED_TRANSFER.TYPE", "TRACE"},
    
    {"NUMBER_FILE_FAILED_TRANSFER.CATEGORY", "Outro"},
    
    {"NUMBER_FILE_FAILED_DELETE", "Falha no apagamento de {0} de {1} documentos. "},
    
    {"NUMBER_FILE_FAILED_DELETE.TYPE", "TRACE"},
    
    {"NUMBER_FILE_FAILED_DELETE.CATEGORY", "Outro"},
    
    {"FILES_TRANSFERRED", "Lista de documentos transferidos com êxito:"},
    
    {"FILES_TRANSFERRED.TYPE", "TRACE"},
    
    {"FILES_TRANSFERRED.CATEGORY", "Outro"},
    
    {"FILES_DELETED", "Lista de documentos apagados com êxito:"},
    
    {"FILES_DELETED.TYPE", "TRACE"},
    
    {"FILES_DELETED.CATEGORY", "Outro"},
    
    {"FILES_TRANSFER_FAILED", "Lista de documentos cuja transferência falhou:"},
    
    {"FILES_TRANSFER_FAILED.TYPE", "TRACE"},
    
    {"FILES_TRANSFER_FAILED.CATEGORY", "Outro"},
    
    {"FILES_DELETE_FAILED", "Lista de documentos cujo apagamento falhou:"},
    
    {"FILES_DELETE_FAILED.TYPE", "TRACE"},
    
    {"FILES_DELETE_FAILED.CATEGORY", "Outro"},
    
    {"FILES_ATTEMPTED_TO_TRANSFER", "Lista de documentos da tentativa de transferência:"},
    
    {"FILES_ATTEMPTED_TO_TRANSFER.TYPE", "TRACE"},
    
    {"FILES_ATTEMPTED_TO_TRANSFER.CATEGORY", "Outro"},
    
    {"FILES_ATTEMPTED_TO_DELETE", "Lista de documentos da tentativa de apagamento:"},
    
    {"FILES_ATTEMPTED_TO_DELETE.TYPE", "TRACE"},
    
    {"FILES_ATTEMPTED_TO_DELETE.CATEGORY", "Outro"},
    
    {"TOTAL_NUMBER_OF_VERSIONS", "Número total de versões: "},
    
    {"TOTAL_NUMBER_OF_VERSIONS.TYPE", "TRACE"},
    
    {"TOTAL_NUMBER_OF_VERSIONS.CATEGORY", "Outro"},
    
    {"NUMBER_OF_VERSIONS_PURGED", "Número de versões eliminadas: "},
    
    {"NUMBER_OF_VERSIONS_PURGED.TYPE", "TRACE"},
    
    {"NUMBER_OF_VERSIONS_PURGED.CATEGORY", "Outro"},
    
    {"NO_MATCHING_FILE_TRANSFERRED", "Não existem documentos correspondentes para transferência."},
    
    {"NO_MATCHING_FILE_TRANSFERRED.TYPE", "TRACE"},
    
    {"NO_MATCHING_FILE_TRANSFERRED.CATEGORY", "Outro"},
    
    {"NO_MATCHING_FILE_DELETED", "Não existem documentos correspondentes para apagamento."},
    
    {"NO_MATCHING_FILE_DELETED.TYPE", "TRACE"},
    
    {"NO_MATCHING_FILE_DELETED.CATEGORY", "Outro"},
    
    {"ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE", "Não é possível anular a operação, porque a anulação não é suportada em repositórios de metadados baseados em ficheiros."},
    
    {"ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE.TYPE", "TRACE"},
    
    {"ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE.CATEGORY", "Outro"},
    
    {"FILE_TRANSFER_ROLLBACK", "A operação foi anulada, porque foram encontradas excepções durante a transferência."},
    
    {"FILE_TRANSFER_ROLLBACK.TYPE", "TRACE"},
    
    {"FILE_TRANSFER_ROLLBACK.CATEGORY", "Outro"},
    
    {"FILE_DELETE_ROLLBACK", "A operação foi anulada, porque foram encontradas excepções durante o apagamento."},
    
    {"FILE_DELETE_ROLLBACK.TYPE", "TRACE"},
    
    {"FILE_DELETE_ROLLBACK.CATEGORY", "Outro"},
    
    {"CLEARING_PDCACHE", "A limpar a PDCache em {0}."},
    
    {"CLEARING_PDCACHE.TYPE", "TRACE"},
    
    {"CLEARING_PDCACHE.CATEGORY", "Outro"},
    
    {"CLEAR_CACHE_CALLED", "MDSInstance.clearCache() chamado na instância {0}."},
    
    {"CLEAR_CACHE_CALLED.TYPE", "TRACE"},
    
    {"CLEAR_CACHE_CALLED.CATEGORY", "Outro"},
    
    {"SANDBOX_CREATED", "A Sandbox {0} do namespace {1} e da etiqueta {2} foi criada."},
    
    {"SANDBOX_CREATED.TYPE", "TRACE"},
    
    {"SANDBOX_CREATED.CATEGORY", "Outro"},
    
    {"SANDBOX_DESTROYED", "A Sandbox {0} do namespace {1} foi destruída."},
    
    {"SANDBOX_DESTROYED.TYPE", "TRACE"},
    
    {"SANDBOX_DESTROYED.CATEGORY", "Outro"},
    
    {"SANDBOX_FETCHED", "A Sandbox {0} do namespace {1} foi extraída."},
    
    {"SANDBOX_FETCHED.TYPE", "TRACE"},
    
    {"SANDBOX_FETCHED.CATEGORY", "Outro"},
    
    {"SANDBOX_APPLIED", "As alterações na Sandbox {0} efectuadas à mainline com a opção de imposição definida como {1} foram fundidas; é possível encontrar as alterações na mainline a partir da sandbox entre as etiquetas {2} e {3}."},
    
    {"SANDBOX_APPLIED.TYPE", "TRACE"},
    
    {"SANDBOX_APPLIED.CATEGORY", "Outro"},
    
    {"SANDBOX_APPLIED_WITH_UNDO", "As alterações na Sandbox {0} efectuadas à mainline com capacidade de anulação e a opção de imposição definida como {1} foram fundidas; é possível encontrar as alterações na mainline a partir da sandbox entre as etiquetas {2} e {3}."},
    
    {"SANDBOX_APPLIED_WITH_UNDO.TYPE", "TRACE"},
    
    {"SANDBOX_APPLIED_WITH_UNDO.CATEGORY", "Outro"},
    
    {"SANDBOX_GET_CHANGES", "As alterações na Sandbox {0} são {1}."},
    
    {"SANDBOX_GET_CHANGES.TYPE", "TRACE"},
    
    {"SANDBOX_GET_CHANGES.CATEGORY", "Outro"},
    
    {"SANDBOX_REFRESHED", "A Sandbox {0} foi renovada da etiqueta {1} para a etiqueta {2}."},
    
    {"SANDBOX_REFRESHED.TYPE", "TRACE"},
    
    {"SANDBOX_REFRESHED.CATEGORY", "Outro"},
    
    {"OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR", "Na abertura, foi encontrado um documento {0} com um elemento {1} com um atributo exclusivo local, {2}, cujo valor, {3}, é duplicado do atributo {2} num elemento {1} semelhante."},
    
    {"OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR.TYPE", "TRACE"},
    
    {"OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR.CATEGORY", "Outro"},
    
    {"FINALIZE_APPLY", "A Sandbox {0} aplicada à mainline com capacidade de anulação foi finalizada e a fusão foi concluída."},
    
    {"FINALIZE_APPLY.TYPE", "TRACE"},
    
    {"FINALIZE_APPLY.CATEGORY", "Outro"},
    
    {"SANDBOX_UNDO_APPLIED", "As alterações fundidas na Sandbox {0} efectuadas à mainline com capacidade de anulação foram anuladas e a sandbox está disponível para utilização."},
    
    {"SANDBOX_UNDO_APPLIED.TYPE", "TRACE"},
    
    {"SANDBOX_UNDO_APPLIED.CATEGORY", "Outro"},
    
    {"SANDBOX_APPLY_INFO", "Como parte da aplicação da Sandbox {0}, está a ser ignorado o apagamento na mainline para {1}, porque não existe nenhum documento da mainline."},
    
    {"SANDBOX_APPLY_INFO.TYPE", "TRACE"},
    
    {"SANDBOX_APPLY_INFO.CATEGORY", "Outro"},
    
    {"SANDBOX_NOTIFICATION_FAILED", "Não é possível enviar notificações de alteração do ciclo de vida da sandbox {0}, porque o tipo de alteração não está definido."},
    
    {"SANDBOX_NOTIFICATION_FAILED.MSGID", "MDS-01821"},
    
    {"SANDBOX_NOTIFICATION_FAILED.TYPE", "WARNING"},
    
    {"SANDBOX_NOTIFICATION_FAILED.CATEGORY", "Outro"},
                                                                    
  };

    /**
     * Holds the key of the first contents row verbatim, so getString with it on this bundle
     * returns "true". It is a static final String set from a literal, which makes it a
     * compile-time constant. Code compiled against it embeds the text and only sees a changed
     * value after it is recompiled.
     */
    public static final String ORACLE_CORE_OJDL_LOGGING_MESSAGEIDSUFFIXRESOURCEBUNDLE = "oracle.core.ojdl.logging.MessageIdSuffixResourceBundle";

    /**
     * Base key of the warning about a configuration document whose namespace was refused. The
     * message takes no arguments and spells out two namespace URIs in full: the refused one and
     * the one to switch to. Its group in contents has a row for every suffix the following
     * constants build, DOCUMENTED included.
     */
    public static final String DEPRECATED_CONFIG_NAMESPACE = "DEPRECATED_CONFIG_NAMESPACE";

    /**
     * Built by appending ".MSGID" to the base constant, which gives
     * "DEPRECATED_CONFIG_NAMESPACE.MSGID". Both operands are constants, so the compiler folds the
     * concatenation, nothing is computed at run time, and changing the base constant's value
     * renames every derived key with it. The matching row holds the message identifier string.
     */
    public static final String DEPRECATED_CONFIG_NAMESPACE_MSGID = DEPRECATED_CONFIG_NAMESPACE +
                                                                     ".MSGID";

    /**
     * Yields "DEPRECATED_CONFIG_NAMESPACE.CAUSE". In this bundle the cause text repeats the first
     * sentence of the message without the instruction that follows it.
     */
    public static final String DEPRECATED_CONFIG_NAMESPACE_CAUSE = DEPRECATED_CONFIG_NAMESPACE +
                                                                   ".CAUSE";

    /**
     * Yields "DEPRECATED_CONFIG_NAMESPACE.ACTION". Its row repeats the second sentence of the
     * message, which tells the reader which namespace the configuration document must use.
     */
    public static final String DEPRECATED_CONFIG_NAMESPACE_ACTION = DEPRECATED_CONFIG_NAMESPACE +
                                                                    ".ACTION";

    /**
     * Yields "DEPRECATED_CONFIG_NAMESPACE.DOCUMENTED". Its row holds the Portuguese word Sim as a
     * String, not a Boolean, so getObject hands back text that a caller has to compare as a
     * string.
     */
    public static final String DEPRECATED_CONFIG_NAMESPACE_DOCUMENTED = DEPRECATED_CONFIG_NAMESPACE +
                                                                        ".DOCUMENTED";

    /**
     * Yields "DEPRECATED_CONFIG_NAMESPACE.TYPE". The row's value WARNING stays in English in this
     * bundle, while the category row of the same group holds a Portuguese word.
     */
    public static final String DEPRECATED_CONFIG_NAMESPACE_TYPE = DEPRECATED_CONFIG_NAMESPACE +
                                                                  ".TYPE";

    /**
     * Yields "DEPRECATED_CONFIG_NAMESPACE.CATEGORY", which maps to Configuração. The accented
     * characters live in Java source, not in a properties file, so they survive only if the source
     * is compiled with the encoding it was saved in.
     */
    public static final String DEPRECATED_CONFIG_NAMESPACE_CATEGORY = DEPRECATED_CONFIG_NAMESPACE +
                                                                      ".CATEGORY";

    /**
     * Base key of the warning for a failed automatic purge of the MDS repository. Its only
     * argument, {0}, sits inside escaped double quotes, so the rendered text shows the argument
     * quoted. The group carries all six suffixed rows, with TYPE WARNING and CATEGORY Outro.
     */
    public static final String AUTOPURGE_FAILED = "AUTOPURGE_FAILED";

    /**
     * Resolves to "AUTOPURGE_FAILED.MSGID". The base key and this key are separate rows, so
     * renaming one row key without the other leaves the message without its identifier in lookups
     * through this bundle.
     */
    public static final String AUTOPURGE_FAILED_MSGID = AUTOPURGE_FAILED +
                                                        ".MSGID";

    /**
     * Resolves to "AUTOPURGE_FAILED.CAUSE". The cause row says the metadata store had been
     * scheduled for automatic purging after its MDSInstance was released. Unlike the message, it
     * takes no argument.
     */
    public static final String AUTOPURGE_FAILED_CAUSE = AUTOPURGE_FAILED +
                                                        ".CAUSE";

    /**
     * Resolves to "AUTOPURGE_FAILED.ACTION". Its row asks the reader to try again later and to
     * contact support if the problem persists.
     */
    public static final String AUTOPURGE_FAILED_ACTION = AUTOPURGE_FAILED +
                                                         ".ACTION";

    /**
     * Resolves to "AUTOPURGE_FAILED.DOCUMENTED". This group has the row, so getString returns text
     * instead of falling through to the parent bundle chain.
     */
    public static final String AUTOPURGE_FAILED_DOCUMENTED = AUTOPURGE_FAILED +
                                                             ".DOCUMENTED";

    /**
     * Resolves to "AUTOPURGE_FAILED.TYPE", whose row is WARNING, the same level as the namespace
     * group above.
     */
    public static final String AUTOPURGE_FAILED_TYPE = AUTOPURGE_FAILED +
                                                       ".TYPE";

    /**
     * Resolves to "AUTOPURGE_FAILED.CATEGORY", mapped to Outro. The same value appears in the
     * category rows of many trace entries further down the table.
     */
    public static final String AUTOPURGE_FAILED_CATEGORY = AUTOPURGE_FAILED +
                                                           ".CATEGORY";

    /**
     * Base key of the warning for a failed lookup of the data source that DBMetadataStore is
     * configured to use under the JNDI name {0}, after which ClassPathMetadataStore is used by
     * default. The single argument is the JNDI name and appears quoted. TYPE is WARNING and
     * CATEGORY is Configuração.
     */
    public static final String JNDI_FALLBACK_INJ2SE = "JNDI_FALLBACK_INJ2SE";

    /**
     * Evaluates to "JNDI_FALLBACK_INJ2SE.MSGID", the identifier row for the fallback warning.
     */
    public static final String JNDI_FALLBACK_INJ2SE_MSGID = JNDI_FALLBACK_INJ2SE +
                                                            ".MSGID";

    /**
     * Evaluates to "JNDI_FALLBACK_INJ2SE.CAUSE". Its text says the application was configured with
     * DBMetadataStore through a JNDI data source and that the JNDI lookup failed while running
     * outside the application server.
     */
    public static final String JNDI_FALLBACK_INJ2SE_CAUSE = JNDI_FALLBACK_INJ2SE +
                                                            ".CAUSE";

    /**
     * Evaluates to "JNDI_FALLBACK_INJ2SE.ACTION". Its text says nothing is needed if the
     * class-path default is acceptable, and otherwise suggests a suitable configuration such as
     * FileMetadataStore.
     */
    public static final String JNDI_FALLBACK_INJ2SE_ACTION = JNDI_FALLBACK_INJ2SE +
                                                             ".ACTION";

    /**
     * Evaluates to "JNDI_FALLBACK_INJ2SE.DOCUMENTED", a key with a row in this group.
     */
    public static final String JNDI_FALLBACK_INJ2SE_DOCUMENTED = JNDI_FALLBACK_INJ2SE +
                                                                 ".DOCUMENTED";

    /**
     * Evaluates to "JNDI_FALLBACK_INJ2SE.TYPE", mapped to WARNING.
     */
    public static final String JNDI_FALLBACK_INJ2SE_TYPE = JNDI_FALLBACK_INJ2SE +
                                                           ".TYPE";

    /**
     * Evaluates to "JNDI_FALLBACK_INJ2SE.CATEGORY", mapped to Configuração, the same category as
     * the deprecated-namespace group.
     */
    public static final String JNDI_FALLBACK_INJ2SE_CATEGORY = JNDI_FALLBACK_INJ2SE +
                                                               ".CATEGORY";

    /**
     * Base key of the notification that a PManager instance was created with multitenancy support.
     * It takes no arguments, and its CAUSE row repeats the message word for word. It is the first
     * of three PManager groups that share TYPE NOTIFICATION and CATEGORY Configuração and differ
     * only in the reason they state.
     */
    public static final String PM_MULTITENANCY_ENABLED = "PM_MULTITENANCY_ENABLED";

    /**
     * Gives "PM_MULTITENANCY_ENABLED.MSGID", the identifier row for the enabled case.
     */
    public static final String PM_MULTITENANCY_ENABLED_MSGID = PM_MULTITENANCY_ENABLED +
                                                               ".MSGID";

    /**
     * Gives "PM_MULTITENANCY_ENABLED.CAUSE". Because its text equals the message text, fetching
     * either key returns the same sentence.
     */
    public static final String PM_MULTITENANCY_ENABLED_CAUSE = PM_MULTITENANCY_ENABLED +
                                                               ".CAUSE";

    /**
     * Gives "PM_MULTITENANCY_ENABLED.ACTION", whose row states that no action is needed.
     */
    public static final String PM_MULTITENANCY_ENABLED_ACTION = PM_MULTITENANCY_ENABLED +
                                                                ".ACTION";

    /**
     * Gives "PM_MULTITENANCY_ENABLED.DOCUMENTED", present for this group.
     */
    public static final String PM_MULTITENANCY_ENABLED_DOCUMENTED = PM_MULTITENANCY_ENABLED +
                                                                    ".DOCUMENTED";

    /**
     * Gives "PM_MULTITENANCY_ENABLED.TYPE", mapped to NOTIFICATION rather than WARNING, because
     * the state it reports is not a failure.
     */
    public static final String PM_MULTITENANCY_ENABLED_TYPE = PM_MULTITENANCY_ENABLED +
                                                              ".TYPE";

    /**
     * Gives "PM_MULTITENANCY_ENABLED.CATEGORY", mapped to Configuração.
     */
    public static final String PM_MULTITENANCY_ENABLED_CATEGORY = PM_MULTITENANCY_ENABLED +
                                                                  ".CATEGORY";

    /**
     * Base key of the notification that a PManager instance was created without multitenancy
     * because a JVM flag was not set to enable it. The message names the flag's system property in
     * quotes, while the CAUSE row only refers to "the flag". There are no placeholders.
     */
    public static final String PM_MULTITENANCY_DISABLED_JVM_FLG = "PM_MULTITENANCY_DISABLED_JVM_FLG";

    /**
     * Produces "PM_MULTITENANCY_DISABLED_JVM_FLG.MSGID" by folding the base constant with the
     * suffix at compile time.
     */
    public static final String PM_MULTITENANCY_DISABLED_JVM_FLG_MSGID = PM_MULTITENANCY_DISABLED_JVM_FLG +
                                                                        ".MSGID";

    /**
     * Produces "PM_MULTITENANCY_DISABLED_JVM_FLG.CAUSE". That row drops the property name, so text
     * built from the cause alone does not say which flag to set.
     */
    public static final String PM_MULTITENANCY_DISABLED_JVM_FLG_CAUSE = PM_MULTITENANCY_DISABLED_JVM_FLG +
                                                                        ".CAUSE";

    /**
     * Produces "PM_MULTITENANCY_DISABLED_JVM_FLG.ACTION", whose row says no action is needed, the
     * same wording as the enabled case.
     */
    public static final String PM_MULTITENANCY_DISABLED_JVM_FLG_ACTION = PM_MULTITENANCY_DISABLED_JVM_FLG +
                                                                         ".ACTION";

    /**
     * Produces "PM_MULTITENANCY_DISABLED_JVM_FLG.DOCUMENTED".
     */
    public static final String PM_MULTITENANCY_DISABLED_JVM_FLG_DOCUMENTED = PM_MULTITENANCY_DISABLED_JVM_FLG +
                                                                             ".DOCUMENTED";

    /**
     * Produces "PM_MULTITENANCY_DISABLED_JVM_FLG.TYPE", mapped to NOTIFICATION.
     */
    public static final String PM_MULTITENANCY_DISABLED_JVM_FLG_TYPE = PM_MULTITENANCY_DISABLED_JVM_FLG +
                                                                       ".TYPE";

    /**
     * Produces "PM_MULTITENANCY_DISABLED_JVM_FLG.CATEGORY", mapped to Configuração.
     */
    public static final String PM_MULTITENANCY_DISABLED_JVM_FLG_CATEGORY = PM_MULTITENANCY_DISABLED_JVM_FLG +
                                                                           ".CATEGORY";

    /**
     * Base key of the notification that a PManager instance was created without multitenancy
     * because the isMultitenantCapable property is not set in PConfig. The message puts the
     * property name in escaped quotes and the CAUSE row writes it bare. Like its two siblings, it
     * takes no arguments.
     */
    public static final String PM_MULTITENANCY_DISABLED_PCONFIG = "PM_MULTITENANCY_DISABLED_PCONFIG";

    /**
     * Value "PM_MULTITENANCY_DISABLED_PCONFIG.MSGID", the identifier row for the PConfig case.
     */
    public static final String PM_MULTITENANCY_DISABLED_PCONFIG_MSGID = PM_MULTITENANCY_DISABLED_PCONFIG +
                                                                        ".MSGID";

    /**
     * Value "PM_MULTITENANCY_DISABLED_PCONFIG.CAUSE". Its row restates the message without
     * quotation marks around the property name.
     */
    public static final String PM_MULTITENANCY_DISABLED_PCONFIG_CAUSE = PM_MULTITENANCY_DISABLED_PCONFIG +
                                                                        ".CAUSE";

    /**
     * Value "PM_MULTITENANCY_DISABLED_PCONFIG.ACTION", mapped to the no-action sentence.
     */
    public static final String PM_MULTITENANCY_DISABLED_PCONFIG_ACTION = PM_MULTITENANCY_DISABLED_PCONFIG +
                                                                         ".ACTION";

    /**
     * Value "PM_MULTITENANCY_DISABLED_PCONFIG.DOCUMENTED".
     */
    public static final String PM_MULTITENANCY_DISABLED_PCONFIG_DOCUMENTED = PM_MULTITENANCY_DISABLED_PCONFIG +
                                                                             ".DOCUMENTED";

    /**
     * Value "PM_MULTITENANCY_DISABLED_PCONFIG.TYPE", mapped to NOTIFICATION.
     */
    public static final String PM_MULTITENANCY_DISABLED_PCONFIG_TYPE = PM_MULTITENANCY_DISABLED_PCONFIG +
                                                                       ".TYPE";

    /**
     * Value "PM_MULTITENANCY_DISABLED_PCONFIG.CATEGORY", mapped to Configuração.
     */
    public static final String PM_MULTITENANCY_DISABLED_PCONFIG_CATEGORY = PM_MULTITENANCY_DISABLED_PCONFIG +
                                                                           ".CATEGORY";

    /**
     * Base key of the message for a tenant trying to read a resource outside its read scope. It
     * takes two arguments in order: {0} is the tenant and {1} is the resource. Its TYPE row holds
     * a Portuguese word rather than an English level name such as WARNING, and its CATEGORY row
     * holds Programação.
     */
    public static final String CANNOT_READ_OUT_OF_TENANT_SCOPE = "CANNOT_READ_OUT_OF_TENANT_SCOPE";

    /**
     * Holds "CANNOT_READ_OUT_OF_TENANT_SCOPE.MSGID", the identifier row for the tenant-scope
     * message.
     */
    public static final String CANNOT_READ_OUT_OF_TENANT_SCOPE_MSGID = CANNOT_READ_OUT_OF_TENANT_SCOPE +
                                                                       ".MSGID";

    /**
     * Holds "CANNOT_READ_OUT_OF_TENANT_SCOPE.CAUSE". The cause row describes the failed read
     * without naming the tenant or the resource, so it needs no arguments.
     */
    public static final String CANNOT_READ_OUT_OF_TENANT_SCOPE_CAUSE = CANNOT_READ_OUT_OF_TENANT_SCOPE +
                                                                       ".CAUSE";

    /**
     * Holds "CANNOT_READ_OUT_OF_TENANT_SCOPE.ACTION". Its row asks the reader to make sure the
     * resource being read is inside the tenant's read scope.
     */
    public static final String CANNOT_READ_OUT_OF_TENANT_SCOPE_ACTION = CANNOT_READ_OUT_OF_TENANT_SCOPE +
                                                                        ".ACTION";

    /**
     * Holds "CANNOT_READ_OUT_OF_TENANT_SCOPE.DOCUMENTED".
     */
    public static final String CANNOT_READ_OUT_OF_TENANT_SCOPE_DOCUMENTED = CANNOT_READ_OUT_OF_TENANT_SCOPE +
                                                                            ".DOCUMENTED";

    /**
     * Holds "CANNOT_READ_OUT_OF_TENANT_SCOPE.TYPE". getString returns the localized word exactly
     * as stored, so a caller matching English type names does not match this row's value.
     */
    public static final String CANNOT_READ_OUT_OF_TENANT_SCOPE_TYPE = CANNOT_READ_OUT_OF_TENANT_SCOPE +
                                                                      ".TYPE";

    /**
     * Holds "CANNOT_READ_OUT_OF_TENANT_SCOPE.CATEGORY", mapped to Programação.
     */
    public static final String CANNOT_READ_OUT_OF_TENANT_SCOPE_CATEGORY = CANNOT_READ_OUT_OF_TENANT_SCOPE +
                                                                          ".CATEGORY";

    /**
     * Base key whose message is just the Portuguese word for error followed by a colon, with no
     * arguments. The cause row says details usually come in the related messages. TYPE is ERROR
     * and CATEGORY is Dados.
     */
    public static final String ERROR = "ERROR";

    /**
     * Short enough for one line. Folding gives "ERROR.MSGID", the same way as the multi-line
     * declarations above.
     */
    public static final String ERROR_MSGID = ERROR + ".MSGID";

    /**
     * Folds to "ERROR.CAUSE", whose row says the detailed information is usually supplied in the
     * corresponding messages.
     */
    public static final String ERROR_CAUSE = ERROR + ".CAUSE";

    /**
     * Folds to "ERROR.ACTION", whose row asks the reader to look for messages describing the cause
     * and to act on them.
     */
    public static final String ERROR_ACTION = ERROR + ".ACTION";

    /**
     * Folds to "ERROR.DOCUMENTED".
     */
    public static final String ERROR_DOCUMENTED = ERROR + ".DOCUMENTED";

    /**
     * Folds to "ERROR.TYPE". The stored value ERROR equals the base key, but it comes from a
     * separate row, so changing one does not change the other.
     */
    public static final String ERROR_TYPE = ERROR + ".TYPE";

    /**
     * Folds to "ERROR.CATEGORY", mapped to Dados.
     */
    public static final String ERROR_CATEGORY = ERROR + ".CATEGORY";

    /**
     * Base key of the message for a required argument that is null or empty. {0} names the
     * argument. Its TYPE row is INCIDENT_ERROR, the only row in contents with that value, and its
     * category is Programação.
     */
    public static final String ARGUMENT_NULL = "ARGUMENT_NULL";

    /**
     * Concatenates to "ARGUMENT_NULL.MSGID".
     */
    public static final String ARGUMENT_NULL_MSGID = ARGUMENT_NULL +
                                                     ".MSGID";

    /**
     * Concatenates to "ARGUMENT_NULL.CAUSE". Its row says a required program argument was null or
     * empty, without naming it.
     */
    public static final String ARGUMENT_NULL_CAUSE = ARGUMENT_NULL +
                                                     ".CAUSE";

    /**
     * Concatenates to "ARGUMENT_NULL.ACTION". Its row asks the reader to record the corresponding
     * exception messages and contact technical support.
     */
    public static final String ARGUMENT_NULL_ACTION = ARGUMENT_NULL +
                                                      ".ACTION";

    /**
     * Concatenates to "ARGUMENT_NULL.DOCUMENTED".
     */
    public static final String ARGUMENT_NULL_DOCUMENTED = ARGUMENT_NULL +
                                                          ".DOCUMENTED";

    /**
     * Concatenates to "ARGUMENT_NULL.TYPE", the INCIDENT_ERROR row.
     */
    public static final String ARGUMENT_NULL_TYPE = ARGUMENT_NULL +
                                                    ".TYPE";

    /**
     * Concatenates to "ARGUMENT_NULL.CATEGORY", mapped to Programação.
     */
    public static final String ARGUMENT_NULL_CATEGORY = ARGUMENT_NULL +
                                                        ".CATEGORY";

    /**
     * Base key of the warning that the transfer of document {0} did not succeed. It takes a single
     * argument, the document. DELETE_FAILED_STATUS below has the same shape for deletions. TYPE is
     * WARNING and CATEGORY is Dados.
     */
    public static final String TRANSFER_FAILED_STATUS = "TRANSFER_FAILED_STATUS";

    /**
     * Resolves to "TRANSFER_FAILED_STATUS.MSGID".
     */
    public static final String TRANSFER_FAILED_STATUS_MSGID = TRANSFER_FAILED_STATUS +
                                                              ".MSGID";

    /**
     * Resolves to "TRANSFER_FAILED_STATUS.CAUSE". The cause row states only that the document
     * transfer failed and carries no placeholder.
     */
    public static final String TRANSFER_FAILED_STATUS_CAUSE = TRANSFER_FAILED_STATUS +
                                                              ".CAUSE";

    /**
     * Resolves to "TRANSFER_FAILED_STATUS.ACTION". Its row asks the reader to examine the
     * corresponding messages to decide on further action. The same sentence is the action of the
     * deletion, rollback, operation-failure, commit-failure and post-label groups.
     */
    public static final String TRANSFER_FAILED_STATUS_ACTION = TRANSFER_FAILED_STATUS +
                                                               ".ACTION";

    /**
     * Resolves to "TRANSFER_FAILED_STATUS.DOCUMENTED".
     */
    public static final String TRANSFER_FAILED_STATUS_DOCUMENTED = TRANSFER_FAILED_STATUS +
                                                                   ".DOCUMENTED";

    /**
     * Resolves to "TRANSFER_FAILED_STATUS.TYPE", mapped to WARNING.
     */
    public static final String TRANSFER_FAILED_STATUS_TYPE = TRANSFER_FAILED_STATUS +
                                                             ".TYPE";

    /**
     * Resolves to "TRANSFER_FAILED_STATUS.CATEGORY", mapped to Dados.
     */
    public static final String TRANSFER_FAILED_STATUS_CATEGORY = TRANSFER_FAILED_STATUS +
                                                                 ".CATEGORY";

    /**
     * Base key of the warning that deleting document {0} did not succeed. It mirrors the transfer
     * failure above, with one argument, TYPE WARNING and CATEGORY Dados.
     */
    public static final String DELETE_FAILED_STATUS = "DELETE_FAILED_STATUS";

    /**
     * Gives "DELETE_FAILED_STATUS.MSGID".
     */
    public static final String DELETE_FAILED_STATUS_MSGID = DELETE_FAILED_STATUS +
                                                            ".MSGID";

    /**
     * Gives "DELETE_FAILED_STATUS.CAUSE". Its row says the document deletion failed.
     */
    public static final String DELETE_FAILED_STATUS_CAUSE = DELETE_FAILED_STATUS +
                                                            ".CAUSE";

    /**
     * Gives "DELETE_FAILED_STATUS.ACTION", the shared advice to examine the corresponding
     * messages.
     */
    public static final String DELETE_FAILED_STATUS_ACTION = DELETE_FAILED_STATUS +
                                                             ".ACTION";

    /**
     * Gives "DELETE_FAILED_STATUS.DOCUMENTED".
     */
    public static final String DELETE_FAILED_STATUS_DOCUMENTED = DELETE_FAILED_STATUS +
                                                                 ".DOCUMENTED";

    /**
     * Gives "DELETE_FAILED_STATUS.TYPE", mapped to WARNING.
     */
    public static final String DELETE_FAILED_STATUS_TYPE = DELETE_FAILED_STATUS +
                                                           ".TYPE";

    /**
     * Gives "DELETE_FAILED_STATUS.CATEGORY", mapped to Dados.
     */
    public static final String DELETE_FAILED_STATUS_CATEGORY = DELETE_FAILED_STATUS +
                                                               ".CATEGORY";

    /**
     * Base key of the warning that an operation was rolled back. {0} is what the operation ran on
     * and {1} is the total number of documents that failed. For example, arguments X and 3 give
     * text saying the operation on X was undone and that 3 documents failed.
     */
    public static final String TRANSFER_ROLLEDBACK = "TRANSFER_ROLLEDBACK";

    /**
     * Yields "TRANSFER_ROLLEDBACK.MSGID".
     */
    public static final String TRANSFER_ROLLEDBACK_MSGID = TRANSFER_ROLLEDBACK +
                                                           ".MSGID";

    /**
     * Yields "TRANSFER_ROLLEDBACK.CAUSE". The cause row says only that the transfer was undone,
     * with no count.
     */
    public static final String TRANSFER_ROLLEDBACK_CAUSE = TRANSFER_ROLLEDBACK +
                                                           ".CAUSE";

    /**
     * Yields "TRANSFER_ROLLEDBACK.ACTION", mapped to the shared examine-the-messages advice.
     */
    public static final String TRANSFER_ROLLEDBACK_ACTION = TRANSFER_ROLLEDBACK +
                                                            ".ACTION";

    /**
     * Yields "TRANSFER_ROLLEDBACK.DOCUMENTED".
     */
    public static final String TRANSFER_ROLLEDBACK_DOCUMENTED = TRANSFER_ROLLEDBACK +
                                                                ".DOCUMENTED";

    /**
     * Yields "TRANSFER_ROLLEDBACK.TYPE", mapped to WARNING.
     */
    public static final String TRANSFER_ROLLEDBACK_TYPE = TRANSFER_ROLLEDBACK +
                                                          ".TYPE";

    /**
     * Yields "TRANSFER_ROLLEDBACK.CATEGORY", mapped to Dados.
     */
    public static final String TRANSFER_ROLLEDBACK_CATEGORY = TRANSFER_ROLLEDBACK +
                                                              ".CATEGORY";

    /**
     * Base key of a generic operation-failure warning with no arguments. Its message and CAUSE
     * rows hold the same short sentence, so the detail has to come from other messages logged with
     * it.
     */
    public static final String OPERATION_FAILED = "OPERATION_FAILED";

    /**
     * Equals "OPERATION_FAILED.MSGID".
     */
    public static final String OPERATION_FAILED_MSGID = OPERATION_FAILED +
                                                        ".MSGID";

    /**
     * Equals "OPERATION_FAILED.CAUSE", whose text matches the message text exactly.
     */
    public static final String OPERATION_FAILED_CAUSE = OPERATION_FAILED +
                                                        ".CAUSE";

    /**
     * Equals "OPERATION_FAILED.ACTION", the shared examine-the-messages advice.
     */
    public static final String OPERATION_FAILED_ACTION = OPERATION_FAILED +
                                                         ".ACTION";

    /**
     * Equals "OPERATION_FAILED.DOCUMENTED".
     */
    public static final String OPERATION_FAILED_DOCUMENTED = OPERATION_FAILED +
                                                             ".DOCUMENTED";

    /**
     * Equals "OPERATION_FAILED.TYPE", mapped to WARNING.
     */
    public static final String OPERATION_FAILED_TYPE = OPERATION_FAILED +
                                                       ".TYPE";

    /**
     * Equals "OPERATION_FAILED.CATEGORY", mapped to Dados.
     */
    public static final String OPERATION_FAILED_CATEGORY = OPERATION_FAILED +
                                                           ".CATEGORY";

    /**
     * Base key of the notification that operation {0} has started. It takes one argument, and the
     * ACTION row repeats that the transfer has started and that nothing is required. TYPE is
     * NOTIFICATION and CATEGORY is Dados.
     */
    public static final String TRANSFER_OPERATION_STARTED = "TRANSFER_OPERATION_STARTED";

    /**
     * Folds to "TRANSFER_OPERATION_STARTED.MSGID".
     */
    public static final String TRANSFER_OPERATION_STARTED_MSGID = TRANSFER_OPERATION_STARTED +
                                                                  ".MSGID";

    /**
     * Folds to "TRANSFER_OPERATION_STARTED.CAUSE". The cause row states that the transfer was
     * started.
     */
    public static final String TRANSFER_OPERATION_STARTED_CAUSE = TRANSFER_OPERATION_STARTED +
                                                                  ".CAUSE";

    /**
     * Folds to "TRANSFER_OPERATION_STARTED.ACTION", whose row combines the start notice with the
     * no-action sentence.
     */
    public static final String TRANSFER_OPERATION_STARTED_ACTION = TRANSFER_OPERATION_STARTED +
                                                                   ".ACTION";

    /**
     * Folds to "TRANSFER_OPERATION_STARTED.DOCUMENTED".
     */
    public static final String TRANSFER_OPERATION_STARTED_DOCUMENTED = TRANSFER_OPERATION_STARTED +
                                                                       ".DOCUMENTED";

    /**
     * Folds to "TRANSFER_OPERATION_STARTED.TYPE", mapped to NOTIFICATION.
     */
    public static final String TRANSFER_OPERATION_STARTED_TYPE = TRANSFER_OPERATION_STARTED +
                                                                 ".TYPE";

    /**
     * Folds to "TRANSFER_OPERATION_STARTED.CATEGORY", mapped to Dados.
     */
    public static final String TRANSFER_OPERATION_STARTED_CATEGORY = TRANSFER_OPERATION_STARTED +
                                                                     ".CATEGORY";

    /**
     * Base key of the completion notice. {0} is the operation, {1} the number of documents
     * processed successfully and {2} the number that failed. If a caller formats it with
     * MessageFormat and passes numbers, a plain {1} uses the locale's number format. Under a
     * Portuguese locale, 1234 would print with a grouping separator.
     */
    public static final String TRANSFER_COMPLETED = "TRANSFER_COMPLETED";

    /**
     * Resolves to "TRANSFER_COMPLETED.MSGID".
     */
    public static final String TRANSFER_COMPLETED_MSGID = TRANSFER_COMPLETED +
                                                          ".MSGID";

    /**
     * Resolves to "TRANSFER_COMPLETED.CAUSE". Its row says the transfer finished, without the
     * counts.
     */
    public static final String TRANSFER_COMPLETED_CAUSE = TRANSFER_COMPLETED +
                                                          ".CAUSE";

    /**
     * Resolves to "TRANSFER_COMPLETED.ACTION". Its wording differs from the shared failure advice:
     * it asks the reader to consult the corresponding messages to see whether any action is
     * needed.
     */
    public static final String TRANSFER_COMPLETED_ACTION = TRANSFER_COMPLETED +
                                                           ".ACTION";

    /**
     * Resolves to "TRANSFER_COMPLETED.DOCUMENTED".
     */
    public static final String TRANSFER_COMPLETED_DOCUMENTED = TRANSFER_COMPLETED +
                                                               ".DOCUMENTED";

    /**
     * Resolves to "TRANSFER_COMPLETED.TYPE", mapped to NOTIFICATION even when the failed count is
     * above zero, because the row is fixed text.
     */
    public static final String TRANSFER_COMPLETED_TYPE = TRANSFER_COMPLETED +
                                                         ".TYPE";

    /**
     * Resolves to "TRANSFER_COMPLETED.CATEGORY", mapped to Dados.
     */
    public static final String TRANSFER_COMPLETED_CATEGORY = TRANSFER_COMPLETED +
                                                             ".CATEGORY";

    /**
     * Base key of the error for a failure while committing operation {0}. The message adds that
     * the operation was rolled back. Unlike the other transfer groups, its TYPE row holds ERROR.
     * CATEGORY is Dados.
     */
    public static final String TRANSFER_COMMIT_FAILED = "TRANSFER_COMMIT_FAILED";

    /**
     * Yields "TRANSFER_COMMIT_FAILED.MSGID".
     */
    public static final String TRANSFER_COMMIT_FAILED_MSGID = TRANSFER_COMMIT_FAILED +
                                                              ".MSGID";

    /**
     * Yields "TRANSFER_COMMIT_FAILED.CAUSE". Its row says a failure occurred while committing the
     * operation.
     */
    public static final String TRANSFER_COMMIT_FAILED_CAUSE = TRANSFER_COMMIT_FAILED +
                                                              ".CAUSE";

    /**
     * Yields "TRANSFER_COMMIT_FAILED.ACTION", the shared examine-the-messages advice.
     */
    public static final String TRANSFER_COMMIT_FAILED_ACTION = TRANSFER_COMMIT_FAILED +
                                                               ".ACTION";

    /**
     * Yields "TRANSFER_COMMIT_FAILED.DOCUMENTED".
     */
    public static final String TRANSFER_COMMIT_FAILED_DOCUMENTED = TRANSFER_COMMIT_FAILED +
                                                                   ".DOCUMENTED";

    /**
     * Yields "TRANSFER_COMMIT_FAILED.TYPE", mapped to ERROR.
     */
    public static final String TRANSFER_COMMIT_FAILED_TYPE = TRANSFER_COMMIT_FAILED +
                                                             ".TYPE";

    /**
     * Yields "TRANSFER_COMMIT_FAILED.CATEGORY", mapped to Dados.
     */
    public static final String TRANSFER_COMMIT_FAILED_CATEGORY = TRANSFER_COMMIT_FAILED +
                                                                 ".CATEGORY";

    /**
     * Base key of the error that an operation on {0} was rolled back because post-transfer label
     * {1} could not be created. This group has no DOCUMENTED row and no DOCUMENTED constant, so
     * the constants match the rows that exist. A lookup of that suffix through this bundle goes to
     * the parent chain, and getString throws MissingResourceException if no bundle there has it.
     */
    public static final String ROLLBACK_POST_LABEL_FAILURE = "ROLLBACK_POST_LABEL_FAILURE";

    /**
     * Value "ROLLBACK_POST_LABEL_FAILURE.MSGID".
     */
    public static final String ROLLBACK_POST_LABEL_FAILURE_MSGID = ROLLBACK_POST_LABEL_FAILURE +
                                                                   ".MSGID";

    /**
     * Value "ROLLBACK_POST_LABEL_FAILURE.CAUSE". Its row says creating the post-transfer label
     * failed.
     */
    public static final String ROLLBACK_POST_LABEL_FAILURE_CAUSE = ROLLBACK_POST_LABEL_FAILURE +
                                                                   ".CAUSE";

    /**
     * Value "ROLLBACK_POST_LABEL_FAILURE.ACTION", the shared examine-the-messages advice.
     */
    public static final String ROLLBACK_POST_LABEL_FAILURE_ACTION = ROLLBACK_POST_LABEL_FAILURE +
                                                                    ".ACTION";

    /**
     * Comes straight after ACTION because the group has no DOCUMENTED key. Value
     * "ROLLBACK_POST_LABEL_FAILURE.TYPE", mapped to ERROR.
     */
    public static final String ROLLBACK_POST_LABEL_FAILURE_TYPE = ROLLBACK_POST_LABEL_FAILURE +
                                                                  ".TYPE";

    /**
     * Value "ROLLBACK_POST_LABEL_FAILURE.CATEGORY", mapped to Dados.
     */
    public static final String ROLLBACK_POST_LABEL_FAILURE_CATEGORY = ROLLBACK_POST_LABEL_FAILURE +
                                                                      ".CATEGORY";

    /**
     * Base key of the warning that the target store does not support deployment management, so
     * application name {0} and deployment module name {1} cannot be persisted there. The stored
     * message begins and ends with a space, and getString returns those spaces unchanged. There is
     * no DOCUMENTED row.
     */
    public static final String SEEDED_INFO_NOT_SUPPORTED_IN_STORE = "SEEDED_INFO_NOT_SUPPORTED_IN_STORE";

    /**
     * Concatenates to "SEEDED_INFO_NOT_SUPPORTED_IN_STORE.MSGID".
     */
    public static final String SEEDED_INFO_NOT_SUPPORTED_IN_STORE_MSGID = SEEDED_INFO_NOT_SUPPORTED_IN_STORE +
                                                                          ".MSGID";

    /**
     * Concatenates to "SEEDED_INFO_NOT_SUPPORTED_IN_STORE.CAUSE". Its row states only that the
     * target store does not support deployment management.
     */
    public static final String SEEDED_INFO_NOT_SUPPORTED_IN_STORE_CAUSE = SEEDED_INFO_NOT_SUPPORTED_IN_STORE +
                                                                          ".CAUSE";

    /**
     * Concatenates to "SEEDED_INFO_NOT_SUPPORTED_IN_STORE.ACTION". Its row says documents are
     * transferred without the deployment information and suggests configuring a store that
     * supports it, usually a database store.
     */
    public static final String SEEDED_INFO_NOT_SUPPORTED_IN_STORE_ACTION = SEEDED_INFO_NOT_SUPPORTED_IN_STORE +
                                                                           ".ACTION";

    /**
     * Concatenates to "SEEDED_INFO_NOT_SUPPORTED_IN_STORE.TYPE", mapped to WARNING.
     */
    public static final String SEEDED_INFO_NOT_SUPPORTED_IN_STORE_TYPE = SEEDED_INFO_NOT_SUPPORTED_IN_STORE +
                                                                         ".TYPE";

    /**
     * Concatenates to "SEEDED_INFO_NOT_SUPPORTED_IN_STORE.CATEGORY", mapped to Dados.
     */
    public static final String SEEDED_INFO_NOT_SUPPORTED_IN_STORE_CATEGORY = SEEDED_INFO_NOT_SUPPORTED_IN_STORE +
                                                                             ".CATEGORY";

    /**
     * Base key of the warning that transfer restriction {0} is not supported in the target store
     * and that all documents will be transferred. It has one argument and no DOCUMENTED row. Like
     * the previous group, its value is padded with a space at both ends.
     */
    public static final String RESTRICTIONS_NOT_SUPPORTED_IN_STORE = "RESTRICTIONS_NOT_SUPPORTED_IN_STORE";

    /**
     * Gives "RESTRICTIONS_NOT_SUPPORTED_IN_STORE.MSGID".
     */
    public static final String RESTRICTIONS_NOT_SUPPORTED_IN_STORE_MSGID = RESTRICTIONS_NOT_SUPPORTED_IN_STORE +
                                                                           ".MSGID";

    /**
     * Gives "RESTRICTIONS_NOT_SUPPORTED_IN_STORE.CAUSE". The cause row refers to "the supplied
     * restriction" without a placeholder.
     */
    public static final String RESTRICTIONS_NOT_SUPPORTED_IN_STORE_CAUSE = RESTRICTIONS_NOT_SUPPORTED_IN_STORE +
                                                                           ".CAUSE";

    /**
     * Gives "RESTRICTIONS_NOT_SUPPORTED_IN_STORE.ACTION". Its row says the restriction will not be
     * applied and every document goes to the target store.
     */
    public static final String RESTRICTIONS_NOT_SUPPORTED_IN_STORE_ACTION = RESTRICTIONS_NOT_SUPPORTED_IN_STORE +
                                                                            ".ACTION";

    /**
     * Gives "RESTRICTIONS_NOT_SUPPORTED_IN_STORE.TYPE", mapped to WARNING.
     */
    public static final String RESTRICTIONS_NOT_SUPPORTED_IN_STORE_TYPE = RESTRICTIONS_NOT_SUPPORTED_IN_STORE +
                                                                          ".TYPE";

    /**
     * Gives "RESTRICTIONS_NOT_SUPPORTED_IN_STORE.CATEGORY", mapped to Dados.
     */
    public static final String RESTRICTIONS_NOT_SUPPORTED_IN_STORE_CATEGORY = RESTRICTIONS_NOT_SUPPORTED_IN_STORE +
                                                                              ".CATEGORY";

    /**
     * Base key of the warning that deployment information is ignored. {0} is the application name,
     * {1} the module name and {2} the transfer operation type, each in quotes. The cause row says
     * deployment information is processed only for the deployment operation type. There is no
     * DOCUMENTED row.
     */
    public static final String DEPLOYMENTINFO_NOT_USED = "DEPLOYMENTINFO_NOT_USED";

    /**
     * Evaluates to "DEPLOYMENTINFO_NOT_USED.MSGID".
     */
    public static final String DEPLOYMENTINFO_NOT_USED_MSGID = DEPLOYMENTINFO_NOT_USED +
                                                               ".MSGID";

    /**
     * Evaluates to "DEPLOYMENTINFO_NOT_USED.CAUSE", the row naming the deployment operation type
     * as the only one that processes the information.
     */
    public static final String DEPLOYMENTINFO_NOT_USED_CAUSE = DEPLOYMENTINFO_NOT_USED +
                                                               ".CAUSE";

    /**
     * Evaluates to "DEPLOYMENTINFO_NOT_USED.ACTION". Its row says no action is needed and the
     * information is not processed in the current transfer.
     */
    public static final String DEPLOYMENTINFO_NOT_USED_ACTION = DEPLOYMENTINFO_NOT_USED +
                                                                ".ACTION";

    /**
     * Evaluates to "DEPLOYMENTINFO_NOT_USED.TYPE", mapped to WARNING.
     */
    public static final String DEPLOYMENTINFO_NOT_USED_TYPE = DEPLOYMENTINFO_NOT_USED +
                                                              ".TYPE";

    /**
     * Evaluates to "DEPLOYMENTINFO_NOT_USED.CATEGORY", mapped to Dados.
     */
    public static final String DEPLOYMENTINFO_NOT_USED_CATEGORY = DEPLOYMENTINFO_NOT_USED +
                                                                  ".CATEGORY";

    /**
     * Base key of the notification that checksum data is being queried from the target repository
     * to avoid transferring unchanged documents. It takes no arguments and has a DOCUMENTED row.
     * TYPE is NOTIFICATION and CATEGORY is Dados.
     */
    public static final String QUERY_CHECKSUMS_STARTED = "QUERY_CHECKSUMS_STARTED";

    /**
     * Holds "QUERY_CHECKSUMS_STARTED.MSGID".
     */
    public static final String QUERY_CHECKSUMS_STARTED_MSGID = QUERY_CHECKSUMS_STARTED +
                                                               ".MSGID";

    /**
     * Holds "QUERY_CHECKSUMS_STARTED.CAUSE". Its row explains that, to apply the CHANGED transfer
     * restriction, the transfer asks the target repository whether documents already exist with
     * the same content. The completed-query group stores the identical sentence.
     */
    public static final String QUERY_CHECKSUMS_STARTED_CAUSE = QUERY_CHECKSUMS_STARTED +
                                                               ".CAUSE";

    /**
     * Holds "QUERY_CHECKSUMS_STARTED.ACTION", mapped to the no-action sentence.
     */
    public static final String QUERY_CHECKSUMS_STARTED_ACTION = QUERY_CHECKSUMS_STARTED +
                                                                ".ACTION";

    /**
     * Holds "QUERY_CHECKSUMS_STARTED.DOCUMENTED".
     */
    public static final String QUERY_CHECKSUMS_STARTED_DOCUMENTED = QUERY_CHECKSUMS_STARTED +
                                                                    ".DOCUMENTED";

    /**
     * Holds "QUERY_CHECKSUMS_STARTED.TYPE", mapped to NOTIFICATION.
     */
    public static final String QUERY_CHECKSUMS_STARTED_TYPE = QUERY_CHECKSUMS_STARTED +
                                                              ".TYPE";

    /**
     * Holds "QUERY_CHECKSUMS_STARTED.CATEGORY", mapped to Dados.
     */
    public static final String QUERY_CHECKSUMS_STARTED_CATEGORY = QUERY_CHECKSUMS_STARTED +
                                                                  ".CATEGORY";

    /**
     * Base key of the notification that the checksum query against the target repository finished
     * successfully. It takes no arguments, and the stored message ends with a trailing space.
     */
    public static final String QUERY_CHECKSUMS_COMPLETED = "QUERY_CHECKSUMS_COMPLETED";

    /**
     * Folds to "QUERY_CHECKSUMS_COMPLETED.MSGID".
     */
    public static final String QUERY_CHECKSUMS_COMPLETED_MSGID = QUERY_CHECKSUMS_COMPLETED +
                                                                 ".MSGID";

    /**
     * Folds to "QUERY_CHECKSUMS_COMPLETED.CAUSE", whose row repeats the started group's cause text
     * verbatim.
     */
    public static final String QUERY_CHECKSUMS_COMPLETED_CAUSE = QUERY_CHECKSUMS_COMPLETED +
                                                                 ".CAUSE";

    /**
     * Folds to "QUERY_CHECKSUMS_COMPLETED.ACTION", mapped to the no-action sentence.
     */
    public static final String QUERY_CHECKSUMS_COMPLETED_ACTION = QUERY_CHECKSUMS_COMPLETED +
                                                                  ".ACTION";

    /**
     * Folds to "QUERY_CHECKSUMS_COMPLETED.DOCUMENTED".
     */
    public static final String QUERY_CHECKSUMS_COMPLETED_DOCUMENTED = QUERY_CHECKSUMS_COMPLETED +
                                                                      ".DOCUMENTED";

    /**
     * Folds to "QUERY_CHECKSUMS_COMPLETED.TYPE", mapped to NOTIFICATION.
     */
    public static final String QUERY_CHECKSUMS_COMPLETED_TYPE = QUERY_CHECKSUMS_COMPLETED +
                                                                ".TYPE";

    /**
     * Folds to "QUERY_CHECKSUMS_COMPLETED.CATEGORY", mapped to Dados.
     */
    public static final String QUERY_CHECKSUMS_COMPLETED_CATEGORY = QUERY_CHECKSUMS_COMPLETED +
                                                                    ".CATEGORY";

    /**
     * Base key of the warning that mds-transfer-config.xml holds no valid exclusion rules for
     * keeping documents in the target store. It takes no arguments. From here on, each derived
     * constant repeats the base key as a literal instead of referring to the base constant. The
     * result is the same constant string, but renaming a base key means editing every derived
     * literal as well.
     */
    public static final String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG = 
        "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG";
    /**
     * The literal "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG" + ".MSGID" folds at compile time like the
     * earlier form. Compile-time constant strings are interned, so this value is the same String
     * object as any other constant expression spelling the same key.
     */
    public static final String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_MSGID = 
        "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG" + ".MSGID";
    /**
     * Key "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.CAUSE". Its row says no valid namespaces or
     * metadata object names were specified in the transfer configuration under the meta-inf path.
     */
    public static final String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_CAUSE = 
        "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG" + ".CAUSE";
    /**
     * Key "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.ACTION", mapped to the no-action sentence although
     * the group's TYPE is WARNING.
     */
    public static final String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_ACTION = 
        "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG" + ".ACTION";
    /**
     * Key "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.DOCUMENTED".
     */
    public static final String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_DOCUMENTED = 
        "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG" + ".DOCUMENTED";
    /**
     * Key "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.TYPE", mapped to WARNING.
     */
    public static final String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_TYPE = 
        "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG" + ".TYPE";
    /**
     * Key "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.CATEGORY", mapped to Dados.
     */
    public static final String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_CATEGORY = 
        "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG" + ".CATEGORY";
    /**
     * Base key of the notification that the list of documents to exclude from the transfer is
     * being prepared according to mds-transfer-config.xml. It takes no arguments. TYPE is
     * NOTIFICATION and CATEGORY is Dados.
     */
    public static final String START_PREPARING_EXCLUDE_LIST = 
        "START_PREPARING_EXCLUDE_LIST";
    /**
     * Key "START_PREPARING_EXCLUDE_LIST.MSGID".
     */
    public static final String START_PREPARING_EXCLUDE_LIST_MSGID = 
        "START_PREPARING_EXCLUDE_LIST" + ".MSGID";
    /**
     * Key "START_PREPARING_EXCLUDE_LIST.CAUSE". Its row says MDSTransfer builds the exclusion list
     * by querying both the source and the target stores.
     */
    public static final String START_PREPARING_EXCLUDE_LIST_CAUSE = 
        "START_PREPARING_EXCLUDE_LIST" + ".CAUSE";
    /**
     * Key "START_PREPARING_EXCLUDE_LIST.ACTION", mapped to the no-action sentence.
     */
    public static final String START_PREPARING_EXCLUDE_LIST_ACTION = 
        "START_PREPARING_EXCLUDE_LIST" + ".ACTION";
    /**
     * Key "START_PREPARING_EXCLUDE_LIST.DOCUMENTED".
     */
    public static final String START_PREPARING_EXCLUDE_LIST_DOCUMENTED = 
        "START_PREPARING_EXCLUDE_LIST" + ".DOCUMENTED";
    /**
     * Key "START_PREPARING_EXCLUDE_LIST.TYPE", mapped to NOTIFICATION.
     */
    public static final String START_PREPARING_EXCLUDE_LIST_TYPE = 
        "START_PREPARING_EXCLUDE_LIST" + ".TYPE";
    /**
     * Key "START_PREPARING_EXCLUDE_LIST.CATEGORY", mapped to Dados.
     */
    public static final String START_PREPARING_EXCLUDE_LIST_CATEGORY = 
        "START_PREPARING_EXCLUDE_LIST" + ".CATEGORY";
    /**
     * Base key of the notification that lists the metadata paths configured to keep their existing
     * documents in the target repository. {0} carries the configured paths, and the stored text
     * ends with a colon and a space after it. TYPE is NOTIFICATION and CATEGORY is Outro.
     */
    public static final String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG = 
        "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG";
    /**
     * Key "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.MSGID".
     */
    public static final String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_MSGID = 
        "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG" + ".MSGID";
    /**
     * Key "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.CAUSE". Its row says some metadata paths are
     * configured to keep existing documents, without listing them.
     */
    public static final String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_CAUSE = 
        "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG" + ".CAUSE";
    /**
     * Key "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.ACTION", mapped to the no-action sentence.
     */
    public static final String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_ACTION = 
        "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG" + ".ACTION";
    /**
     * Key "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.DOCUMENTED".
     */
    public static final String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_DOCUMENTED = 
        "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG" + ".DOCUMENTED";
    /**
     * Key "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.TYPE", mapped to NOTIFICATION.
     */
    public static final String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_TYPE = 
        "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG" + ".TYPE";
    /**
     * Key "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.CATEGORY", mapped to Outro.
     */
    public static final String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_CATEGORY = 
        "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG" + ".CATEGORY";
    /**
     * Base key of the companion notification for metadata object names rather than paths. {0}
     * carries the configured object names whose existing objects are kept in the target
     * repository. Like the path variant, the stored text ends with a colon and a space.
     */
    public static final String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG = 
        "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG";
    /**
     * Key "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.MSGID".
     */
    public static final String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_MSGID = 
        "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG" + ".MSGID";
    /**
     * Key "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.CAUSE". Its row says some object names are
     * configured to keep existing documents in the target repository.
     */
    public static final String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_CAUSE = 
        "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG" + ".CAUSE";
    /**
     * Key "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.ACTION", mapped to the no-action sentence.
     */
    public static final String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_ACTION = 
        "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG" + ".ACTION";
    /**
     * Key "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.DOCUMENTED".
     */
    public static final String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_DOCUMENTED = 
        "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG" + ".DOCUMENTED";
    /**
     * Key "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.TYPE", mapped to NOTIFICATION.
     */
    public static final String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_TYPE = 
        "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG" + ".TYPE";
    /**
     * Key "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.CATEGORY", mapped to Outro.
     */
    public static final String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_CATEGORY = 
        "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG" + ".CATEGORY";
    /**
     * Base key of the notification naming the source-store documents marked as excluded from the
     * transfer, so that the target store keeps its own copies. {0} carries that list. TYPE is
     * NOTIFICATION and CATEGORY is Outro.
     */
    public static final String PRESERVED_DOCUMENTS_LIST = 
        "PRESERVED_DOCUMENTS_LIST";
    /**
     * Key "PRESERVED_DOCUMENTS_LIST.MSGID".
     */
    public static final String PRESERVED_DOCUMENTS_LIST_MSGID = 
        "PRESERVED_DOCUMENTS_LIST" + ".MSGID";
    /**
     * Key "PRESERVED_DOCUMENTS_LIST.CAUSE". Its row states the same reason without listing
     * documents.
     */
    public static final String PRESERVED_DOCUMENTS_LIST_CAUSE = 
        "PRESERVED_DOCUMENTS_LIST" + ".CAUSE";
    /**
     * Key "PRESERVED_DOCUMENTS_LIST.ACTION", mapped to the no-action sentence.
     */
    public static final String PRESERVED_DOCUMENTS_LIST_ACTION = 
        "PRESERVED_DOCUMENTS_LIST" + ".ACTION";
    /**
     * Key "PRESERVED_DOCUMENTS_LIST.DOCUMENTED".
     */
    public static final String PRESERVED_DOCUMENTS_LIST_DOCUMENTED = 
        "PRESERVED_DOCUMENTS_LIST" + ".DOCUMENTED";
    /**
     * Key "PRESERVED_DOCUMENTS_LIST.TYPE", mapped to NOTIFICATION.
     */
    public static final String PRESERVED_DOCUMENTS_LIST_TYPE = 
        "PRESERVED_DOCUMENTS_LIST" + ".TYPE";
    /**
     * Key "PRESERVED_DOCUMENTS_LIST.CATEGORY", mapped to Outro.
     */
    public static final String PRESERVED_DOCUMENTS_LIST_CATEGORY = 
        "PRESERVED_DOCUMENTS_LIST" + ".CATEGORY";
    /**
     * Base key of the warning that type information for document {0} cannot be obtained even
     * though the document exists in the MetadataStore. The one argument appears in quotes. TYPE is
     * WARNING and CATEGORY is Dados.
     */
    public static final String GETTYPE_FAILED_WITHPD = 
        "GETTYPE_FAILED_WITHPD";
    /**
     * Key "GETTYPE_FAILED_WITHPD.MSGID".
     */
    public static final String GETTYPE_FAILED_WITHPD_MSGID = 
        "GETTYPE_FAILED_WITHPD" + ".MSGID";
    /**
     * Key "GETTYPE_FAILED_WITHPD.CAUSE". Its row suggests the XML document may not be correct.
     */
    public static final String GETTYPE_FAILED_WITHPD_CAUSE = 
        "GETTYPE_FAILED_WITHPD" + ".CAUSE";
    /**
     * Key "GETTYPE_FAILED_WITHPD.ACTION". Its row only asks the reader to examine the document.
     */
    public static final String GETTYPE_FAILED_WITHPD_ACTION = 
        "GETTYPE_FAILED_WITHPD" + ".ACTION";
    /**
     * Key "GETTYPE_FAILED_WITHPD.DOCUMENTED".
     */
    public static final String GETTYPE_FAILED_WITHPD_DOCUMENTED = 
        "GETTYPE_FAILED_WITHPD" + ".DOCUMENTED";
    /**
     * Key "GETTYPE_FAILED_WITHPD.TYPE", mapped to WARNING.
     */
    public static final String GETTYPE_FAILED_WITHPD_TYPE = 
        "GETTYPE_FAILED_WITHPD" + ".TYPE";
    /**
     * Key "GETTYPE_FAILED_WITHPD.CATEGORY", mapped to Dados.
     */
    public static final String GETTYPE_FAILED_WITHPD_CATEGORY = 
        "GETTYPE_FAILED_WITHPD" + ".CATEGORY";
    /**
     * Base key of the warning that type information for {0} could not be obtained because of
     * exception {1}. Both arguments appear in escaped quotes, and the stored text has no final
     * full stop, so anything a caller appends follows the closing quote directly.
     */
    public static final String GETTYPE_FAILED_EXCEPTION = 
        "GETTYPE_FAILED_EXCEPTION";
    /**
     * Key "GETTYPE_FAILED_EXCEPTION.MSGID".
     */
    public static final String GETTYPE_FAILED_EXCEPTION_MSGID = 
        "GETTYPE_FAILED_EXCEPTION" + ".MSGID";
    /**
     * Key "GETTYPE_FAILED_EXCEPTION.CAUSE". Its row says the lookup failed because an exception
     * was raised.
     */
    public static final String GETTYPE_FAILED_EXCEPTION_CAUSE = 
        "GETTYPE_FAILED_EXCEPTION" + ".CAUSE";
    /**
     * Key "GETTYPE_FAILED_EXCEPTION.ACTION". Its row asks the reader to examine both the exception
     * and the document.
     */
    public static final String GETTYPE_FAILED_EXCEPTION_ACTION = 
        "GETTYPE_FAILED_EXCEPTION" + ".ACTION";
    /**
     * Key "GETTYPE_FAILED_EXCEPTION.DOCUMENTED".
     */
    public static final String GETTYPE_FAILED_EXCEPTION_DOCUMENTED = 
        "GETTYPE_FAILED_EXCEPTION" + ".DOCUMENTED";
    /**
     * Key "GETTYPE_FAILED_EXCEPTION.TYPE", mapped to WARNING.
     */
    public static final String GETTYPE_FAILED_EXCEPTION_TYPE = 
        "GETTYPE_FAILED_EXCEPTION" + ".TYPE";
    /**
     * Key "GETTYPE_FAILED_EXCEPTION.CATEGORY", mapped to Dados.
     */
    public static final String GETTYPE_FAILED_EXCEPTION_CATEGORY = 
        "GETTYPE_FAILED_EXCEPTION" + ".CATEGORY";
    /**
     * Base key of the warning for a failure to force the timestamp of file {0} forward. {1} is the
     * original timestamp and {2} the new one. If these are formatted with MessageFormat and Date
     * objects are passed, a plain {1} renders with the locale's short date and short time styles.
     */
    public static final String SET_FILE_TIMESTAMP_FAILED = 
        "SET_FILE_TIMESTAMP_FAILED";
    /**
     * Key "SET_FILE_TIMESTAMP_FAILED.MSGID".
     */
    public static final String SET_FILE_TIMESTAMP_FAILED_MSGID = 
        "SET_FILE_TIMESTAMP_FAILED" + ".MSGID";
    /**
     * Key "SET_FILE_TIMESTAMP_FAILED.CAUSE". Its row says advancing the timestamp of the file
     * being written failed.
     */
    public static final String SET_FILE_TIMESTAMP_FAILED_CAUSE = 
        "SET_FILE_TIMESTAMP_FAILED" + ".CAUSE";
    /**
     * Key "SET_FILE_TIMESTAMP_FAILED.ACTION". Its row asks the reader to examine the file and its
     * permissions.
     */
    public static final String SET_FILE_TIMESTAMP_FAILED_ACTION = 
        "SET_FILE_TIMESTAMP_FAILED" + ".ACTION";
    /**
     * Key "SET_FILE_TIMESTAMP_FAILED.DOCUMENTED".
     */
    public static final String SET_FILE_TIMESTAMP_FAILED_DOCUMENTED = 
        "SET_FILE_TIMESTAMP_FAILED" + ".DOCUMENTED";
    /**
     * Key "SET_FILE_TIMESTAMP_FAILED.TYPE", mapped to WARNING.
     */
    public static final String SET_FILE_TIMESTAMP_FAILED_TYPE = 
        "SET_FILE_TIMESTAMP_FAILED" + ".TYPE";
    /**
     * Key "SET_FILE_TIMESTAMP_FAILED.CATEGORY", mapped to Dados.
     */
    public static final String SET_FILE_TIMESTAMP_FAILED_CATEGORY = 
        "SET_FILE_TIMESTAMP_FAILED" + ".CATEGORY";
    /**
     * Base key of the notification that directory {0} does not exist. The cause row ties it to a
     * name condition's package value with no matching file-system directory. Its category row
     * holds Ficheiros, which is shared only with the excluded-directory group.
     */
    public static final String QUERY_NO_SUCH_DIR = "QUERY_NO_SUCH_DIR";
    /**
     * Key "QUERY_NO_SUCH_DIR.MSGID".
     */
    public static final String QUERY_NO_SUCH_DIR_MSGID = 
        "QUERY_NO_SUCH_DIR" + ".MSGID";
    /**
     * Key "QUERY_NO_SUCH_DIR.CAUSE", the row linking the missing directory to the package value of
     * a name condition.
     */
    public static final String QUERY_NO_SUCH_DIR_CAUSE = 
        "QUERY_NO_SUCH_DIR" + ".CAUSE";
    /**
     * Key "QUERY_NO_SUCH_DIR.ACTION". Its row asks the reader to check whether the directory was
     * expected and why it is absent.
     */
    public static final String QUERY_NO_SUCH_DIR_ACTION = 
        "QUERY_NO_SUCH_DIR" + ".ACTION";
    /**
     * Key "QUERY_NO_SUCH_DIR.DOCUMENTED".
     */
    public static final String QUERY_NO_SUCH_DIR_DOCUMENTED = 
        "QUERY_NO_SUCH_DIR" + ".DOCUMENTED";
    /**
     * Key "QUERY_NO_SUCH_DIR.TYPE", mapped to NOTIFICATION.
     */
    public static final String QUERY_NO_SUCH_DIR_TYPE = 
        "QUERY_NO_SUCH_DIR" + ".TYPE";
    /**
     * Key "QUERY_NO_SUCH_DIR.CATEGORY", mapped to Ficheiros.
     */
    public static final String QUERY_NO_SUCH_DIR_CATEGORY = 
        "QUERY_NO_SUCH_DIR" + ".CATEGORY";
    /**
     * Base key of the notification that directory {0} is skipped because {1} does not match the
     * query condition. The cause row says such a directory could only hold documents the query
     * would not return. CATEGORY is Programação.
     */
    public static final String QUERY_WRONG_KIND_DIR = 
        "QUERY_WRONG_KIND_DIR";
    /**
     * Key "QUERY_WRONG_KIND_DIR.MSGID".
     */
    public static final String QUERY_WRONG_KIND_DIR_MSGID = 
        "QUERY_WRONG_KIND_DIR" + ".MSGID";
    /**
     * Key "QUERY_WRONG_KIND_DIR.CAUSE".
     */
    public static final String QUERY_WRONG_KIND_DIR_CAUSE = 
        "QUERY_WRONG_KIND_DIR" + ".CAUSE";
    /**
     * Key "QUERY_WRONG_KIND_DIR.ACTION". If results were expected from the directory, its row asks
     * the reader to check that the query is specified correctly.
     */
    public static final String QUERY_WRONG_KIND_DIR_ACTION = 
        "QUERY_WRONG_KIND_DIR" + ".ACTION";
    /**
     * Key "QUERY_WRONG_KIND_DIR.DOCUMENTED".
     */
    public static final String QUERY_WRONG_KIND_DIR_DOCUMENTED = 
        "QUERY_WRONG_KIND_DIR" + ".DOCUMENTED";
    /**
     * Key "QUERY_WRONG_KIND_DIR.TYPE", mapped to NOTIFICATION.
     */
    public static final String QUERY_WRONG_KIND_DIR_TYPE = 
        "QUERY_WRONG_KIND_DIR" + ".TYPE";
    /**
     * Key "QUERY_WRONG_KIND_DIR.CATEGORY", mapped to Programação.
     */
    public static final String QUERY_WRONG_KIND_DIR_CATEGORY = 
        "QUERY_WRONG_KIND_DIR" + ".CATEGORY";
    /**
     * Base key of the notification that directory {0} is skipped because it is itself a file store
     * root. According to the cause row, this happens when a file store configuration lists several
     * root paths and one lies inside another. CATEGORY is Ficheiros.
     */
    public static final String QUERY_EXCLUDED_DIR = "QUERY_EXCLUDED_DIR";
    /**
     * Key "QUERY_EXCLUDED_DIR.MSGID".
     */
    public static final String QUERY_EXCLUDED_DIR_MSGID = 
        "QUERY_EXCLUDED_DIR" + ".MSGID";
    /**
     * Key "QUERY_EXCLUDED_DIR.CAUSE", the row describing nested root paths.
     */
    public static final String QUERY_EXCLUDED_DIR_CAUSE = 
        "QUERY_EXCLUDED_DIR" + ".CAUSE";
    /**
     * Key "QUERY_EXCLUDED_DIR.ACTION". Its row asks the reader to check the file store
     * configuration if results were expected.
     */
    public static final String QUERY_EXCLUDED_DIR_ACTION = 
        "QUERY_EXCLUDED_DIR" + ".ACTION";
    /**
     * Key "QUERY_EXCLUDED_DIR.DOCUMENTED".
     */
    public static final String QUERY_EXCLUDED_DIR_DOCUMENTED = 
        "QUERY_EXCLUDED_DIR" + ".DOCUMENTED";
    /**
     * Key "QUERY_EXCLUDED_DIR.TYPE", mapped to NOTIFICATION.
     */
    public static final String QUERY_EXCLUDED_DIR_TYPE = 
        "QUERY_EXCLUDED_DIR" + ".TYPE";
    /**
     * Key "QUERY_EXCLUDED_DIR.CATEGORY", mapped to Ficheiros.
     */
    public static final String QUERY_EXCLUDED_DIR_CATEGORY = 
        "QUERY_EXCLUDED_DIR" + ".CATEGORY";
    /**
     * Base key of the notification that directory {0} is skipped because {1} is not a valid
     * package name. It takes two arguments. CATEGORY is Programação.
     */
    public static final String QUERY_INVALID_DIR = "QUERY_INVALID_DIR";
    /**
     * Key "QUERY_INVALID_DIR.MSGID".
     */
    public static final String QUERY_INVALID_DIR_MSGID = 
        "QUERY_INVALID_DIR" + ".MSGID";
    /**
     * Key "QUERY_INVALID_DIR.CAUSE". Its row says the matching package name is invalid.
     */
    public static final String QUERY_INVALID_DIR_CAUSE = 
        "QUERY_INVALID_DIR" + ".CAUSE";
    /**
     * Key "QUERY_INVALID_DIR.ACTION". Its row asks the reader to check that the directory name is
     * valid.
     */
    public static final String QUERY_INVALID_DIR_ACTION = 
        "QUERY_INVALID_DIR" + ".ACTION";
    /**
     * Key "QUERY_INVALID_DIR.DOCUMENTED".
     */
    public static final String QUERY_INVALID_DIR_DOCUMENTED = 
        "QUERY_INVALID_DIR" + ".DOCUMENTED";
    /**
     * Key "QUERY_INVALID_DIR.TYPE", mapped to NOTIFICATION.
     */
    public static final String QUERY_INVALID_DIR_TYPE = 
        "QUERY_INVALID_DIR" + ".TYPE";
    /**
     * Key "QUERY_INVALID_DIR.CATEGORY", mapped to Programação.
     */
    public static final String QUERY_INVALID_DIR_CATEGORY = 
        "QUERY_INVALID_DIR" + ".CATEGORY";
    /**
     * Base key of the notification that document cache {0} went past its maximum of {1} entries
     * and was therefore cleared. For example, arguments docs and 500 give text reporting 500 as
     * the limit. The action row points to raising the document cache size in adf-config.xml.
     */
    public static final String PDCACHE_FULL = "PDCACHE_FULL";
    /**
     * Key "PDCACHE_FULL.MSGID".
     */
    public static final String PDCACHE_FULL_MSGID = 
        "PDCACHE_FULL" + ".MSGID";
    /**
     * Key "PDCACHE_FULL.CAUSE". Its row adds that a cache large enough for all documents gives the
     * best performance when memory allows, but is not required.
     */
    public static final String PDCACHE_FULL_CAUSE = 
        "PDCACHE_FULL" + ".CAUSE";
    /**
     * Key "PDCACHE_FULL.ACTION", the row naming adf-config.xml as the place to raise the limit.
     */
    public static final String PDCACHE_FULL_ACTION = 
        "PDCACHE_FULL" + ".ACTION";
    /**
     * Key "PDCACHE_FULL.DOCUMENTED".
     */
    public static final String PDCACHE_FULL_DOCUMENTED = 
        "PDCACHE_FULL" + ".DOCUMENTED";
    /**
     * Fits on one line. Key "PDCACHE_FULL.TYPE", mapped to NOTIFICATION.
     */
    public static final String PDCACHE_FULL_TYPE = "PDCACHE_FULL" + ".TYPE";
    /**
     * Key "PDCACHE_FULL.CATEGORY", mapped to Configuração.
     */
    public static final String PDCACHE_FULL_CATEGORY = 
        "PDCACHE_FULL" + ".CATEGORY";
    /**
     * Base key of the notification that a failover connection is being obtained to retry an
     * operation after the database connection failed. It takes no arguments. The action row says
     * the database is configured with FCF, so failover will be attempted.
     */
    public static final String CONNECTION_RETRY = "CONNECTION_RETRY";
    /**
     * Key "CONNECTION_RETRY.MSGID".
     */
    public static final String CONNECTION_RETRY_MSGID = 
        "CONNECTION_RETRY" + ".MSGID";
    /**
     * Key "CONNECTION_RETRY.CAUSE". Its row states only that the database connection failed.
     */
    public static final String CONNECTION_RETRY_CAUSE = 
        "CONNECTION_RETRY" + ".CAUSE";
    /**
     * Key "CONNECTION_RETRY.ACTION", the row that explains the FCF-based retry.
     */
    public static final String CONNECTION_RETRY_ACTION = 
        "CONNECTION_RETRY" + ".ACTION";
    /**
     * Key "CONNECTION_RETRY.DOCUMENTED".
     */
    public static final String CONNECTION_RETRY_DOCUMENTED = 
        "CONNECTION_RETRY" + ".DOCUMENTED";
    /**
     * Key "CONNECTION_RETRY.TYPE", mapped to NOTIFICATION.
     */
    public static final String CONNECTION_RETRY_TYPE = 
        "CONNECTION_RETRY" + ".TYPE";
    /**
     * Key "CONNECTION_RETRY.CATEGORY", mapped to Configuração.
     */
    public static final String CONNECTION_RETRY_CATEGORY = 
        "CONNECTION_RETRY" + ".CATEGORY";
    /**
     * Base key of the notification for a cache collision while adding an entry. It takes four
     * arguments in order: {0} key, {1} label set, {2} sandbox name and {3} scope. The cause row
     * says the document was already cached, either after an incorrect miss in the preceding lookup
     * or because another thread had just inserted it.
     */
    public static final String CACHE_COLLISION = "CACHE_COLLISION";
    /**
     * Key "CACHE_COLLISION.MSGID".
     */
    public static final String CACHE_COLLISION_MSGID = 
        "CACHE_COLLISION" + ".MSGID";
    /**
     * Key "CACHE_COLLISION.CAUSE", the row naming the two ways a collision arises.
     */
    public static final String CACHE_COLLISION_CAUSE = 
        "CACHE_COLLISION" + ".CAUSE";
    /**
     * Key "CACHE_COLLISION.ACTION". Its row advises contacting technical support only if this
     * happens often.
     */
    public static final String CACHE_COLLISION_ACTION = 
        "CACHE_COLLISION" + ".ACTION";
    /**
     * Key "CACHE_COLLISION.DOCUMENTED".
     */
    public static final String CACHE_COLLISION_DOCUMENTED = 
        "CACHE_COLLISION" + ".DOCUMENTED";
    /**
     * Key "CACHE_COLLISION.TYPE", mapped to NOTIFICATION.
     */
    public static final String CACHE_COLLISION_TYPE = 
        "CACHE_COLLISION" + ".TYPE";
    /**
     * Key "CACHE_COLLISION.CATEGORY", mapped to Programação.
     */
    public static final String CACHE_COLLISION_CATEGORY = 
        "CACHE_COLLISION" + ".CATEGORY";
    /**
     * Base key of the notification that an object of type {0} cannot be stored in the Java Object
     * Cache because the cache or a cache region is full. The stored message has no closing full
     * stop. The cause row names CacheFullException and RegionFullException as the triggers.
     */
    public static final String JOCCACHE_FULL = "JOCCACHE_FULL";
    /**
     * Key "JOCCACHE_FULL.MSGID".
     */
    public static final String JOCCACHE_FULL_MSGID = 
        "JOCCACHE_FULL" + ".MSGID";
    /**
     * Key "JOCCACHE_FULL.CAUSE", the row naming the two exception classes.
     */
    public static final String JOCCACHE_FULL_CAUSE = 
        "JOCCACHE_FULL" + ".CAUSE";
    /**
     * Key "JOCCACHE_FULL.ACTION". Its row suggests enlarging the MDS cache through the
     * cache-config entry in adf-config.xml.
     */
    public static final String JOCCACHE_FULL_ACTION = 
        "JOCCACHE_FULL" + ".ACTION";
    /**
     * Key "JOCCACHE_FULL.DOCUMENTED".
     */
    public static final String JOCCACHE_FULL_DOCUMENTED = 
        "JOCCACHE_FULL" + ".DOCUMENTED";
    /**
     * Key "JOCCACHE_FULL.TYPE", mapped to NOTIFICATION.
     */
    public static final String JOCCACHE_FULL_TYPE = 
        "JOCCACHE_FULL" + ".TYPE";
    /**
     * Key "JOCCACHE_FULL.CATEGORY", mapped to Configuração.
     */
    public static final String JOCCACHE_FULL_CATEGORY = 
        "JOCCACHE_FULL" + ".CATEGORY";
    /**
     * Base key of the purge diagnostic line. A bracketed list of four labels is followed by a
     * bracketed list of four placeholders in the same order: {0} auto-purge, {1} partition name,
     * {2} partition id and {3} versions purged. For example, arguments true, p1, 7 and 12 render
     * as "[true, p1, 7, 12]".
     */
    public static final String PURGE_REPOS_DIAGNOSTICS = 
        "PURGE_REPOS_DIAGNOSTICS";
    /**
     * Key "PURGE_REPOS_DIAGNOSTICS.MSGID".
     */
    public static final String PURGE_REPOS_DIAGNOSTICS_MSGID = 
        "PURGE_REPOS_DIAGNOSTICS" + ".MSGID";
    /**
     * Key "PURGE_REPOS_DIAGNOSTICS.CAUSE". Its row says an automatic purge happened on a metadata
     * store.
     */
    public static final String PURGE_REPOS_DIAGNOSTICS_CAUSE = 
        "PURGE_REPOS_DIAGNOSTICS" + ".CAUSE";
    /**
     * Key "PURGE_REPOS_DIAGNOSTICS.ACTION", mapped to the no-action sentence.
     */
    public static final String PURGE_REPOS_DIAGNOSTICS_ACTION = 
        "PURGE_REPOS_DIAGNOSTICS" + ".ACTION";
    /**
     * Key "PURGE_REPOS_DIAGNOSTICS.DOCUMENTED".
     */
    public static final String PURGE_REPOS_DIAGNOSTICS_DOCUMENTED = 
        "PURGE_REPOS_DIAGNOSTICS" + ".DOCUMENTED";
    /**
     * Key "PURGE_REPOS_DIAGNOSTICS.TYPE", mapped to NOTIFICATION.
     */
    public static final String PURGE_REPOS_DIAGNOSTICS_TYPE = 
        "PURGE_REPOS_DIAGNOSTICS" + ".TYPE";
    /**
     * Key "PURGE_REPOS_DIAGNOSTICS.CATEGORY", mapped to Outro.
     */
    public static final String PURGE_REPOS_DIAGNOSTICS_CATEGORY = 
        "PURGE_REPOS_DIAGNOSTICS" + ".CATEGORY";
    /**
     * Base key of the message that store {0}, configured in adf-config.xml, was not found on the
     * classpath and that {1} is used by default. The cause row says a runtime process met an
     * adf-config.xml with a design-time MetadataStore. The group has no DOCUMENTED row, and its
     * TYPE row holds an upper-case Portuguese word.
     */
    public static final String TEMP_DEFAULT_DTFSTORE_2FSTORE = 
        "TEMP_DEFAULT_DTFSTORE_2FSTORE";
    /**
     * Key "TEMP_DEFAULT_DTFSTORE_2FSTORE.MSGID".
     */
    public static final String TEMP_DEFAULT_DTFSTORE_2FSTORE_MSGID = 
        "TEMP_DEFAULT_DTFSTORE_2FSTORE" + ".MSGID";
    /**
     * Key "TEMP_DEFAULT_DTFSTORE_2FSTORE.CAUSE", the design-time store row.
     */
    public static final String TEMP_DEFAULT_DTFSTORE_2FSTORE_CAUSE = 
        "TEMP_DEFAULT_DTFSTORE_2FSTORE" + ".CAUSE";
    /**
     * Key "TEMP_DEFAULT_DTFSTORE_2FSTORE.ACTION", mapped to the no-action sentence without a final
     * full stop.
     */
    public static final String TEMP_DEFAULT_DTFSTORE_2FSTORE_ACTION = 
        "TEMP_DEFAULT_DTFSTORE_2FSTORE" + ".ACTION";
    /**
     * Directly after ACTION because the group has no DOCUMENTED key. Key
     * "TEMP_DEFAULT_DTFSTORE_2FSTORE.TYPE", returned exactly as stored in capitals.
     */
    public static final String TEMP_DEFAULT_DTFSTORE_2FSTORE_TYPE = 
        "TEMP_DEFAULT_DTFSTORE_2FSTORE" + ".TYPE";
    /**
     * Key "TEMP_DEFAULT_DTFSTORE_2FSTORE.CATEGORY", mapped to Configuração.
     */
    public static final String TEMP_DEFAULT_DTFSTORE_2FSTORE_CATEGORY = 
        "TEMP_DEFAULT_DTFSTORE_2FSTORE" + ".CATEGORY";
    /**
     * Base key of the notification that creation of the final archive file started at {0}. The
     * cause row says ArchiveMetadataStore began building the final archive from all changes made
     * to the archive so far. TYPE is NOTIFICATION and CATEGORY is Outro.
     */
    public static final String STARTED_CREATING_FINAL_ARCHIVE = 
        "STARTED_CREATING_FINAL_ARCHIVE";
    /**
     * Key "STARTED_CREATING_FINAL_ARCHIVE.MSGID".
     */
    public static final String STARTED_CREATING_FINAL_ARCHIVE_MSGID = 
        "STARTED_CREATING_FINAL_ARCHIVE" + ".MSGID";
    /**
     * Key "STARTED_CREATING_FINAL_ARCHIVE.CAUSE".
     */
    public static final String STARTED_CREATING_FINAL_ARCHIVE_CAUSE = 
        "STARTED_CREATING_FINAL_ARCHIVE" + ".CAUSE";
    /**
     * Key "STARTED_CREATING_FINAL_ARCHIVE.ACTION", mapped to the no-action sentence.
     */
    public static final String STARTED_CREATING_FINAL_ARCHIVE_ACTION = 
        "STARTED_CREATING_FINAL_ARCHIVE" + ".ACTION";
    /**
     * Key "STARTED_CREATING_FINAL_ARCHIVE.DOCUMENTED".
     */
    public static final String STARTED_CREATING_FINAL_ARCHIVE_DOCUMENTED = 
        "STARTED_CREATING_FINAL_ARCHIVE" + ".DOCUMENTED";
    /**
     * Key "STARTED_CREATING_FINAL_ARCHIVE.TYPE", mapped to NOTIFICATION.
     */
    public static final String STARTED_CREATING_FINAL_ARCHIVE_TYPE = 
        "STARTED_CREATING_FINAL_ARCHIVE" + ".TYPE";
    /**
     * Key "STARTED_CREATING_FINAL_ARCHIVE.CATEGORY", mapped to Outro.
     */
    public static final String STARTED_CREATING_FINAL_ARCHIVE_CATEGORY = 
        "STARTED_CREATING_FINAL_ARCHIVE" + ".CATEGORY";
    /**
     * Base key of the completion counterpart. It says the final archive file was created
     * successfully and is available at {0}, the archive location. Its cause row matches the
     * started group's cause except for the verb tense.
     */
    public static final String COMPLETED_CREATING_FINAL_ARCHIVE = 
        "COMPLETED_CREATING_FINAL_ARCHIVE";
    /**
     * Key "COMPLETED_CREATING_FINAL_ARCHIVE.MSGID".
     */
    public static final String COMPLETED_CREATING_FINAL_ARCHIVE_MSGID = 
        "COMPLETED_CREATING_FINAL_ARCHIVE" + ".MSGID";
    /**
     * Key "COMPLETED_CREATING_FINAL_ARCHIVE.CAUSE".
     */
    public static final String COMPLETED_CREATING_FINAL_ARCHIVE_CAUSE = 
        "COMPLETED_CREATING_FINAL_ARCHIVE" + ".CAUSE";
    /**
     * Key "COMPLETED_CREATING_FINAL_ARCHIVE.ACTION", mapped to the no-action sentence.
     */
    public static final String COMPLETED_CREATING_FINAL_ARCHIVE_ACTION = 
        "COMPLETED_CREATING_FINAL_ARCHIVE" + ".ACTION";
    /**
     * Key "COMPLETED_CREATING_FINAL_ARCHIVE.DOCUMENTED".
     */
    public static final String COMPLETED_CREATING_FINAL_ARCHIVE_DOCUMENTED = 
        "COMPLETED_CREATING_FINAL_ARCHIVE" + ".DOCUMENTED";
    /**
     * Key "COMPLETED_CREATING_FINAL_ARCHIVE.TYPE", mapped to NOTIFICATION.
     */
    public static final String COMPLETED_CREATING_FINAL_ARCHIVE_TYPE = 
        "COMPLETED_CREATING_FINAL_ARCHIVE" + ".TYPE";
    /**
     * Key "COMPLETED_CREATING_FINAL_ARCHIVE.CATEGORY", mapped to Outro.
     */
    public static final String COMPLETED_CREATING_FINAL_ARCHIVE_CATEGORY = 
        "COMPLETED_CREATING_FINAL_ARCHIVE" + ".CATEGORY";
    /**
     * Base key of the warning that the default charset {0} is not a Unicode charset, so file names
     * with non-ASCII characters may not behave as expected. The cause row explains that the Java
     * default charset converts file names to and from Java strings. The action row suggests
     * checking locale environment settings such as LC_ALL and LANG.
     */
    public static final String NONUTF_DEFAULT_CHARSET = 
        "NONUTF_DEFAULT_CHARSET";
    /**
     * Key "NONUTF_DEFAULT_CHARSET.MSGID".
     */
    public static final String NONUTF_DEFAULT_CHARSET_MSGID = 
        "NONUTF_DEFAULT_CHARSET" + ".MSGID";
    /**
     * Key "NONUTF_DEFAULT_CHARSET.CAUSE". Its row says a non-Unicode default charset can map file
     * names containing non-ASCII characters to the wrong Java characters.
     */
    public static final String NONUTF_DEFAULT_CHARSET_CAUSE = 
        "NONUTF_DEFAULT_CHARSET" + ".CAUSE";
    /**
     * Key "NONUTF_DEFAULT_CHARSET.ACTION". Its row asks the reader to check that the process
     * running the JVM uses a UTF encoding in its locale settings.
     */
    public static final String NONUTF_DEFAULT_CHARSET_ACTION = 
        "NONUTF_DEFAULT_CHARSET" + ".ACTION";
    /**
     * Key "NONUTF_DEFAULT_CHARSET.DOCUMENTED".
     */
    public static final String NONUTF_DEFAULT_CHARSET_DOCUMENTED = 
        "NONUTF_DEFAULT_CHARSET" + ".DOCUMENTED";
    /**
     * Key "NONUTF_DEFAULT_CHARSET.TYPE", mapped to WARNING in contents.
     */
    public static final String NONUTF_DEFAULT_CHARSET_TYPE = 
        "NONUTF_DEFAULT_CHARSET" + ".TYPE";
}
