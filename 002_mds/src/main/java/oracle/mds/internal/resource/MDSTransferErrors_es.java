package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * Definiciones de identificador de mensaje del componente mds para excepciones relacionadas con la interfaz de transferencia
 */
public class MDSTransferErrors_es extends ListResourceBundle
{

    /**
     * Each pair is a key and its Spanish text, and the key strings must stay identical to the
     * constants below and to every other locale of this bundle. Suffixed keys carry the message
     * ID, cause, action, documented flag, type and category, and only the free text among them is
     * translated; the MSGID codes MDS-02800 to MDS-02802 and the ERROR type are kept verbatim. The
     * {n} placeholders are positional arguments for MessageFormat. For INCORRECT_SOURCE_DOC_SCOPE,
     * {0} is the document, {1} the scope and {2} the tenant, and the sentence puts them in that
     * order, so reordering the words must not renumber the placeholders. Apostrophes and braces
     * have special meaning to MessageFormat, so new text should avoid them or escape them. A null
     * key or value is rejected when the bundle builds its lookup table.
     */
    static final Object[][] contents = {
    { "NO_BASE_LABEL_PROVIDED", "La  etiqueta \"{0}\" no se puede proporcionar como nula para una transferencia basada en etiquetas."},
    { "NO_BASE_LABEL_PROVIDED.MSGID", "MDS-02800"},
    { "NO_BASE_LABEL_PROVIDED.CAUSE", "La etiqueta se ha proporcionado como nula para una transferencia basada en etiquetas."},
    { "NO_BASE_LABEL_PROVIDED.ACTION", "Proporcione un nombre de etiqueta válido para una transferencia basada en etiquetas."},
    { "NO_BASE_LABEL_PROVIDED.DOCUMENTED", "Sí"},
    { "NO_BASE_LABEL_PROVIDED.TYPE", "ERROR"},
    { "NO_BASE_LABEL_PROVIDED.CATEGORY", "Configuración"},
    { "INCORRECT_SOURCE_DOC_SCOPE", "El documento {0} con ámbito {1} no puede ser transferido por el contenido {2}."},
    { "INCORRECT_SOURCE_DOC_SCOPE.MSGID", "MDS-02801"},
    { "INCORRECT_SOURCE_DOC_SCOPE.CAUSE", "El contenido actual no ha podido transferir el documento proporcionado desde el almacén de origen porque el documento no estaba en el ámbito del contenido actual."},
    { "INCORRECT_SOURCE_DOC_SCOPE.ACTION", "Asegúrese de que el documento que se está transfiriendo está asignado al ámbito de contenido actual."},
    { "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED", "Sí"},
    { "INCORRECT_SOURCE_DOC_SCOPE.TYPE", "ERROR"},
    { "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY", "Programático"},
    { "FILE_STORE_NOT_ALLOWED_WITH_MT", "No está soportada la transferencia de MDSInstance de varios contenidos con el almacén de archivos."},
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID", "MDS-02802"},
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE", "MDSInstance de origen o de destino tienen activada y configurada la función de varios contenidos con el almacén de archivos."},
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION", "Utilice un MDSInstance que no sea de varios contenidos con el almacén de archivos."},
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED", "Sí"},
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE", "ERROR"},
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY", "Configuración"},
    };

    /**
    * Key of the message for a label given as null in a label-based transfer.
    */
    public static final String NO_BASE_LABEL_PROVIDED = "NO_BASE_LABEL_PROVIDED";

    /**
     * MDS Message ID for the {@link #NO_BASE_LABEL_PROVIDED} exception.
     */
    public static final String NO_BASE_LABEL_PROVIDED_MSGID = 
      "NO_BASE_LABEL_PROVIDED.MSGID";

    /**
     * Causal entry that describes the {@link #NO_BASE_LABEL_PROVIDED} exception.
     */
    public static final String NO_BASE_LABEL_PROVIDED_CAUSE = 
      "NO_BASE_LABEL_PROVIDED.CAUSE";

    /**
     * Action entry that describes the {@link #NO_BASE_LABEL_PROVIDED} exception.
     */
    public static final String NO_BASE_LABEL_PROVIDED_ACTION = 
      "NO_BASE_LABEL_PROVIDED.ACTION";

    /**
     * The Documented flag used for the {@link #NO_BASE_LABEL_PROVIDED} exception.
     */
    public static final String NO_BASE_LABEL_PROVIDED_DOCUMENTED = 
      "NO_BASE_LABEL_PROVIDED.DOCUMENTED";

    /**
     * The Type (ERROR etc) used for the {@link #NO_BASE_LABEL_PROVIDED} exception.
     */
    public static final String NO_BASE_LABEL_PROVIDED_TYPE = 
      "NO_BASE_LABEL_PROVIDED.TYPE";

    /**
     * The Category (e.g. Configuration) entry used for the {@link #NO_BASE_LABEL_PROVIDED} exception.
     */
    public static final String NO_BASE_LABEL_PROVIDED_CATEGORY = 
      "NO_BASE_LABEL_PROVIDED.CATEGORY";

    /**
    * Key of the message for a source document outside the current tenant's scope.
    */
    public static final String INCORRECT_SOURCE_DOC_SCOPE = "INCORRECT_SOURCE_DOC_SCOPE";

    /**
     * MDS Message ID for the {@link #INCORRECT_SOURCE_DOC_SCOPE} exception.
     */
    public static final String INCORRECT_SOURCE_DOC_SCOPE_MSGID = 
      "INCORRECT_SOURCE_DOC_SCOPE.MSGID";

    /**
     * Causal entry that describes the {@link #INCORRECT_SOURCE_DOC_SCOPE} exception.
     */
    public static final String INCORRECT_SOURCE_DOC_SCOPE_CAUSE = 
      "INCORRECT_SOURCE_DOC_SCOPE.CAUSE";

    /**
     * Action entry that describes the {@link #INCORRECT_SOURCE_DOC_SCOPE} exception.
     */
    public static final String INCORRECT_SOURCE_DOC_SCOPE_ACTION = 
      "INCORRECT_SOURCE_DOC_SCOPE.ACTION";

    /**
     * The Documented flag used for the {@link #INCORRECT_SOURCE_DOC_SCOPE} exception.
     */
    public static final String INCORRECT_SOURCE_DOC_SCOPE_DOCUMENTED = 
      "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED";

    /**
     * The Type (ERROR etc) used for the {@link #INCORRECT_SOURCE_DOC_SCOPE} exception.
     */
    public static final String INCORRECT_SOURCE_DOC_SCOPE_TYPE = 
      "INCORRECT_SOURCE_DOC_SCOPE.TYPE";

    /**
     * The Category (e.g. Configuration) entry used for the {@link #INCORRECT_SOURCE_DOC_SCOPE} exception.
     */
    public static final String INCORRECT_SOURCE_DOC_SCOPE_CATEGORY = 
      "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY";

    /**
    * File Store is not supported with Multi-tenant.
    */
    public static final String FILE_STORE_NOT_ALLOWED_WITH_MT = "FILE_STORE_NOT_ALLOWED_WITH_MT";

    /**
     * MDS Message ID for the {@link #FILE_STORE_NOT_ALLOWED_WITH_MT} exception.
     */
    public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_MSGID = 
      "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID";

    /**
     * Causal entry that describes the {@link #FILE_STORE_NOT_ALLOWED_WITH_MT} exception.
     */
    public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CAUSE = 
      "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE";

    /**
     * Action entry that describes the {@link #FILE_STORE_NOT_ALLOWED_WITH_MT} exception.
     */
    public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_ACTION = 
      "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION";

    /**
     * The Documented flag used for the {@link #FILE_STORE_NOT_ALLOWED_WITH_MT} exception.
     */
    public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_DOCUMENTED = 
      "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED";

    /**
     * The Type (ERROR etc) used for the {@link #FILE_STORE_NOT_ALLOWED_WITH_MT} exception.
     */
    public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_TYPE = 
      "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE";

    /**
     * The Category (e.g. Configuration) entry used for the {@link #FILE_STORE_NOT_ALLOWED_WITH_MT} exception.
     */
    public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CATEGORY = 
      "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY";


    /**
     * The base class reads this array lazily on its first lookup and keeps its own map from then
     * on. Adding a key to the array after that first call has no effect on lookups. A duplicated
     * key keeps only one of its two values. Callers that want to tell locales apart only get
     * different text for the translated entries, never for the codes.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands out the static array without copying it, so any caller that modifies it changes it
        // for every later reader.
        return contents;
    }
}
