/*
 * Supplies Italian text for three transfer errors as a ListResourceBundle: getContents hands back
 * the static contents table of key/value pairs, and ListResourceBundle builds its key lookup from
 * that table. Each error has a base key holding the message pattern and six suffixed keys (.MSGID,
 * .CAUSE, .ACTION, .DOCUMENTED, .TYPE, .CATEGORY) holding its details, and public String constants
 * repeat every key.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, because
 * ResourceBundle.getBundle finds a locale variant by its class name and creates it reflectively.
 */
public class MDSTransferErrors_it extends ListResourceBundle {
  /**
   * Constructor.
   */
  public MDSTransferErrors_it() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static table itself rather than a copy; ListResourceBundle reads it when
    // building its lookup, so edits belong in contents.
    return contents;
  }

  /**
   * Each row is a {key, value} pair whose key must be a String and unique within the table.
   * Message patterns use placeholders such as {0}; under MessageFormat the doubled apostrophe in
   * l''etichetta prints as one apostrophe, and \" puts literal quotes around argument 0. MSGID and
   * TYPE values match the Hebrew bundle, while the other texts are translated.
   */
  static final Object[][] contents =
  {
    { "NO_BASE_LABEL_PROVIDED"          , "Impossibile fornire l''etichetta \"{0}\" nulla per un trasferimento basato su etichetta." },
    { "NO_BASE_LABEL_PROVIDED.MSGID" ,"MDS-02800" },
    { "NO_BASE_LABEL_PROVIDED.CAUSE" ,"È stata fornita un'etichetta nulla per un trasferimento basato su etichetta." },
    { "NO_BASE_LABEL_PROVIDED.ACTION" ,"Fornire un nome di etichetta valido per il trasferimento basato su etichetta." },
    { "NO_BASE_LABEL_PROVIDED.DOCUMENTED" ,"Sì" },
    { "NO_BASE_LABEL_PROVIDED.TYPE" ,"ERROR" },
    { "NO_BASE_LABEL_PROVIDED.CATEGORY" ,"Configurazione" },

    { "INCORRECT_SOURCE_DOC_SCOPE"      , "Il documento {0} con ambito {1} non può essere trasferito dal tenant {2}." },
    { "INCORRECT_SOURCE_DOC_SCOPE.MSGID" ,"MDS-02801" },
    { "INCORRECT_SOURCE_DOC_SCOPE.CAUSE" ,"Il documento specificato non può essere trasferito dall'area di memorizzazione di origine dal tenant corrente perché non si trova nell'ambito del tenant corrente." },
    { "INCORRECT_SOURCE_DOC_SCOPE.ACTION" ,"Assicurarsi che il documento da trasferire sia mappato all'ambito tenant corrente." },
    { "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED" ,"Sì" },
    { "INCORRECT_SOURCE_DOC_SCOPE.TYPE" ,"ERROR" },
    { "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY" ,"Programmatico" },
    
    { "FILE_STORE_NOT_ALLOWED_WITH_MT"  , "Il trasferimento non è supportato per le MDSInstance multi-tenant con area di memorizzazione file." },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID" ,"MDS-02802" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE" ,"Per la MDSInstance di origine o di destinazione la multi-tenancy è abilitata e configurata con l'area di memorizzazione file." },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION" ,"Utilizzare una MDSInstance non multi-tenant con area di memorizzazione file." },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED" ,"Sì" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE" ,"ERROR" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY" ,"Configurazione" }
  };
  
  /**
   * Each constant's name swaps the dot in its key for an underscore, so
   * NO_BASE_LABEL_PROVIDED_CAUSE holds "NO_BASE_LABEL_PROVIDED.CAUSE"; these are compile-time
   * constants, so callers see a changed value only after recompiling.
   */
  public static final String NO_BASE_LABEL_PROVIDED  = "NO_BASE_LABEL_PROVIDED"; // No i18n
  public static final String NO_BASE_LABEL_PROVIDED_MSGID  = "NO_BASE_LABEL_PROVIDED.MSGID"; // No i18n
  public static final String NO_BASE_LABEL_PROVIDED_CAUSE = "NO_BASE_LABEL_PROVIDED.CAUSE"; // No i18n
  public static final String NO_BASE_LABEL_PROVIDED_ACTION = "NO_BASE_LABEL_PROVIDED.ACTION"; // No i18n
  public static final String NO_BASE_LABEL_PROVIDED_DOCUMENTED = "NO_BASE_LABEL_PROVIDED.DOCUMENTED"; // No i18n
  public static final String NO_BASE_LABEL_PROVIDED_TYPE = "NO_BASE_LABEL_PROVIDED.TYPE"; // No i18n
  public static final String NO_BASE_LABEL_PROVIDED_CATEGORY = "NO_BASE_LABEL_PROVIDED.CATEGORY"; // No i18n
    
  /**
   * Keys for the scope error, whose pattern takes three arguments: {0} the document, {1} its scope
   * and {2} the tenant.
   */
  public static final String INCORRECT_SOURCE_DOC_SCOPE = "INCORRECT_SOURCE_DOC_SCOPE"; // No i18n
  public static final String INCORRECT_SOURCE_DOC_SCOPE_MSGID  = "INCORRECT_SOURCE_DOC_SCOPE.MSGID"; // No i18n
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CAUSE = "INCORRECT_SOURCE_DOC_SCOPE.CAUSE"; // No i18n
  public static final String INCORRECT_SOURCE_DOC_SCOPE_ACTION = "INCORRECT_SOURCE_DOC_SCOPE.ACTION"; // No i18n
  public static final String INCORRECT_SOURCE_DOC_SCOPE_DOCUMENTED = "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED"; // No i18n
  public static final String INCORRECT_SOURCE_DOC_SCOPE_TYPE = "INCORRECT_SOURCE_DOC_SCOPE.TYPE"; // No i18n
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CATEGORY = "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY"; // No i18n

  /**
   * Keys for the file-store error; its pattern has no placeholders, so it needs no arguments.
   */
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT = "FILE_STORE_NOT_ALLOWED_WITH_MT"; // No i18n
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_MSGID  = "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID"; // No i18n
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CAUSE = "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE"; // No i18n
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_ACTION = "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION"; // No i18n
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_DOCUMENTED = "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED"; // No i18n
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_TYPE = "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE"; // No i18n
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CATEGORY = "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY"; // No i18n
}
