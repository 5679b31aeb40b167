package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * French locale bundle for transfer errors. The "_fr" suffix is what lets ResourceBundle lookup
 * pick this class, and any key missing from it falls back to the parent bundle. Its keys and
 * message ids must stay in step with the other locale bundles.
 */
public class MDSTransferErrors_fr extends ListResourceBundle 
{
  /**
   * This hands out the static array itself, so callers must not modify it.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The message text is a MessageFormat pattern. The double quotes around {0} are plain
   * characters, but an apostrophe such as the one in "n'est" is MessageFormat's quote character. A
   * lone apostrophe in a pattern that is formatted with arguments turns the following placeholders
   * into literal text, so {0}, {1} and {2} would not be filled in. Each message must keep seven
   * rows under unique keys, because a duplicate key makes the bundle fail when it is loaded.
   */
  static final Object[][] contents = 
  {
    { // Message: Le libellé "{0}" ne peut pas être indiqué comme NULL pour le transfert basé sur le libellé.
      // Cause:   Le libellé a été indiqué comme NULL pour le transfert basé sur le libellé.
      // Action:  Indiquez un nom de libellé valide pour le transfert basé sur le libellé.
      "NO_BASE_LABEL_PROVIDED",
      "Le libellé \"{0}\" ne peut pas être indiqué comme NULL pour le transfert basé sur le libellé."
    },
    { "NO_BASE_LABEL_PROVIDED.MSGID", "MDS-02800" },
    { "NO_BASE_LABEL_PROVIDED.CAUSE", "Le libellé a été indiqué comme NULL pour le transfert basé sur le libellé." },
    { "NO_BASE_LABEL_PROVIDED.ACTION", "Indiquez un nom de libellé valide pour le transfert basé sur le libellé." },
    { "NO_BASE_LABEL_PROVIDED.DOCUMENTED", "Oui" },
    { "NO_BASE_LABEL_PROVIDED.TYPE", "ERROR" },
    { "NO_BASE_LABEL_PROVIDED.CATEGORY", "Configuration" },

    { // Message: Le transfert du document {0} avec la portée {1} par le locataire {2} est impossible.
      // Cause:   Le document indiqué n'a pas pu être transféré à partir de la banque source par le locataire en cours car il ne figurait pas dans la portée de ce dernier.
      // Action:  Vérifiez que le document en cours de transfert est mis en correspondance avec la portée de locataire en cours.
      "INCORRECT_SOURCE_DOC_SCOPE",
      "Le transfert du document {0} avec la portée {1} par le locataire {2} est impossible."
    },
    { "INCORRECT_SOURCE_DOC_SCOPE.MSGID", "MDS-02801" },
    { "INCORRECT_SOURCE_DOC_SCOPE.CAUSE", "Le document indiqué n'a pas pu être transféré à partir de la banque source par le locataire en cours car il ne figurait pas dans la portée de ce dernier." },
    { "INCORRECT_SOURCE_DOC_SCOPE.ACTION", "Vérifiez que le document en cours de transfert est mis en correspondance avec la portée de locataire en cours." },
    { "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED", "Oui" },
    { "INCORRECT_SOURCE_DOC_SCOPE.TYPE", "ERROR" },
    { "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY", "Par programmation" },

    { // Message: Le transfert n'est pas pris en charge pour l'instance MDSInstance multi-locataire avec banque de fichiers.
      // Cause:   La source ou la cible de l'instance MDSInstance prend en charge la multi-location et est configurée avec la banque de fichiers.
      // Action:  Utilisez une instance MDSInstance avec banque de fichiers, dans laquelle la multi-location n'est pas prise en charge.
      "FILE_STORE_NOT_ALLOWED_WITH_MT",
      "Le transfert n'est pas pris en charge pour l'instance MDSInstance multi-locataire avec banque de fichiers."
    },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID", "MDS-02802" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE", "La source ou la cible de l'instance MDSInstance prend en charge la multi-location et est configurée avec la banque de fichiers." },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION", "Utilisez une instance MDSInstance avec banque de fichiers, dans laquelle la multi-location n'est pas prise en charge." },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED", "Oui" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE", "ERROR" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY", "Configuration" }
  };

  // ---------------------------------------------------------------------
  // Messages
  // ---------------------------------------------------------------------

  // Message: Le libellé "{0}" ne peut pas être indiqué comme NULL pour le transfert basé sur le libellé.
  // Cause:   Le libellé a été indiqué comme NULL pour le transfert basé sur le libellé.
  // Action:  Indiquez un nom de libellé valide pour le transfert basé sur le libellé.
  public static final String NO_BASE_LABEL_PROVIDED = "NO_BASE_LABEL_PROVIDED";

  /**
   * These constants mirror the key strings in the contents array. A mismatch shows up only at
   * lookup time, as a MissingResourceException.
   */
  public static final String NO_BASE_LABEL_PROVIDED_MSGID =
    "NO_BASE_LABEL_PROVIDED.MSGID";
  public static final String NO_BASE_LABEL_PROVIDED_CAUSE =
    "NO_BASE_LABEL_PROVIDED.CAUSE";
  public static final String NO_BASE_LABEL_PROVIDED_ACTION =
    "NO_BASE_LABEL_PROVIDED.ACTION";
  public static final String NO_BASE_LABEL_PROVIDED_DOCUMENTED =
    "NO_BASE_LABEL_PROVIDED.DOCUMENTED";
  public static final String NO_BASE_LABEL_PROVIDED_TYPE =
    "NO_BASE_LABEL_PROVIDED.TYPE";
  public static final String NO_BASE_LABEL_PROVIDED_CATEGORY =
    "NO_BASE_LABEL_PROVIDED.CATEGORY";

  // Message: Le transfert du document {0} avec la portée {1} par le locataire {2} est impossible.
  // Cause:   Le document indiqué n'a pas pu être transféré à partir de la banque source par le locataire en cours car il ne figurait pas dans la portée de ce dernier.
  // Action:  Vérifiez que le document en cours de transfert est mis en correspondance avec la portée de locataire en cours.
  public static final String INCORRECT_SOURCE_DOC_SCOPE = "INCORRECT_SOURCE_DOC_SCOPE";

  /**
   * In the INCORRECT_SOURCE_DOC_SCOPE text, {0} is the document, {1} the scope and {2} the tenant.
   * The translation may reorder these placeholders, but it must keep all three indexes.
   */
  public static final String INCORRECT_SOURCE_DOC_SCOPE_MSGID =
    "INCORRECT_SOURCE_DOC_SCOPE.MSGID";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CAUSE =
    "INCORRECT_SOURCE_DOC_SCOPE.CAUSE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_ACTION =
    "INCORRECT_SOURCE_DOC_SCOPE.ACTION";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_DOCUMENTED =
    "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_TYPE =
    "INCORRECT_SOURCE_DOC_SCOPE.TYPE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CATEGORY =
    "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY";

  // Message: Le transfert n'est pas pris en charge pour l'instance MDSInstance multi-locataire avec banque de fichiers.
  // Cause:   La source ou la cible de l'instance MDSInstance prend en charge la multi-location et est configurée avec la banque de fichiers.
  // Action:  Utilisez une instance MDSInstance avec banque de fichiers, dans laquelle la multi-location n'est pas prise en charge.
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT =
    "FILE_STORE_NOT_ALLOWED_WITH_MT";

  /**
   * The same key names appear in every locale bundle, so renaming one means editing each sibling
   * bundle.
   */
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_MSGID =
    "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CAUSE =
    "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_ACTION =
    "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_DOCUMENTED =
    "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_TYPE =
    "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CATEGORY =
    "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY";

}
