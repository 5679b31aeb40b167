package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * Définitions des ID de message du composant mds pour les exemptions relatives à l'interface de transfert
 */
public class MDSTransferErrors_el extends ListResourceBundle
{

    /**
     * Each pair is a key and its Greek text, and the lookup keys must match the constants declared
     * below exactly. A key is either a bare message name, whose value is the formatted message, or
     * that name plus a suffix: MSGID, CAUSE, ACTION, DOCUMENTED, TYPE or CATEGORY. Placeholders
     * such as {0}, {1} and {2} are filled in order by the caller's arguments, so for
     * INCORRECT_SOURCE_DOC_SCOPE the document, scope and tenant must be passed in that sequence. A
     * doubled quote or a stray apostrophe would change how MessageFormat parses the text. The
     * MSGID and TYPE values stay untranslated and must equal those in every other locale of this
     * bundle, because only the free text differs between languages. ListResourceBundle rejects a
     * null key or value, so every entry needs a non-null string.
     */
    static final Object[][] contents = {
    { "NO_BASE_LABEL_PROVIDED", "Η ετικέτα \"{0}\" δεν μπορεί να παρασχεθεί ως null για μεταφορά που βασίζεται σε ετικέτες."},
    { "NO_BASE_LABEL_PROVIDED.MSGID", "MDS-02800"},
    { "NO_BASE_LABEL_PROVIDED.CAUSE", "Η ετικέτα παρασχέθηκε ως null για μεταφορά που βασίζεται σε ετικέτες."},
    { "NO_BASE_LABEL_PROVIDED.ACTION", "Καθορίστε έγκυρο όνομα ετικέτας για τη μεταφορά που βασίζεται σε ετικέτες."},
    { "NO_BASE_LABEL_PROVIDED.DOCUMENTED", "Ναι"},
    { "NO_BASE_LABEL_PROVIDED.TYPE", "ERROR"},
    { "NO_BASE_LABEL_PROVIDED.CATEGORY", "Διαμόρφωση"},
    { "INCORRECT_SOURCE_DOC_SCOPE", "Το έγγραφο {0} με εμβέλεια {1} δεν μπορεί να μεταφερθεί από τον μισθωτή {2}."},
    { "INCORRECT_SOURCE_DOC_SCOPE.MSGID", "MDS-02801"},
    { "INCORRECT_SOURCE_DOC_SCOPE.CAUSE", "Το δεδομένο έγγραφο δεν ήταν δυνατό να μεταφερθεί από τον χώρο αποθήκευσης προέλευσης από τον τρέχοντα μισθωτή επειδή το έγγραφο δεν ήταν εντός της εμβέλειας του τρέχοντος μισθωτή."},
    { "INCORRECT_SOURCE_DOC_SCOPE.ACTION", "Βεβαιωθείτε ότι το μεταφερόμενο έγγραφο αντιστοιχίζεται στην τρέχουσα εμβέλεια μισθωτή."},
    { "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED", "Ναι"},
    { "INCORRECT_SOURCE_DOC_SCOPE.TYPE", "ERROR"},
    { "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY", "Προγραμματιστικά"},
    { "FILE_STORE_NOT_ALLOWED_WITH_MT", "Η μεταφορά δεν υποστηρίζεται για το MDSInstance πολλαπλών μισθωτών με χώρο αποθήκευσης αρχείων."},
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID", "MDS-02802"},
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE", "Το MDSInstance προέλευσης ή προορισμού έχει ενεργοποιημένη την πολλαπλή μίσθωση και είναι διαμορφωμένο με χώρο αποθήκευσης αρχείων."},
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION", "Χρησιμοποιήστε ένα MDSInstance χωρίς πολλαπλούς μισθωτές με χώρο αποθήκευσης αρχείων."},
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED", "Ναι"},
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE", "ERROR"},
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY", "Διαμόρφωση"},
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
     * ListResourceBundle calls this once and caches the pairs in its own lookup table. The array
     * is returned directly, so any change to it made before that first call would be seen. A key
     * that appears twice in the array would leave only one of its values visible, so each key
     * should appear once.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table itself rather than a copy.
        return contents;
    }
}
