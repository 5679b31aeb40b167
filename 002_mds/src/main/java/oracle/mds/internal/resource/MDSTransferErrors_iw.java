/*
 * Supplies Hebrew text for the same three transfer errors, with the same keys and layout as the
 * Italian bundle: getContents returns a static table of key/value pairs that ListResourceBundle
 * turns into its lookup, and public String constants repeat every key.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * The suffix iw is the language code Java has long used for Hebrew, so getBundle picks this class
 * for Hebrew locales; like every bundle class it needs a public no-argument constructor.
 */
public class MDSTransferErrors_iw extends ListResourceBundle {
  /**
   * Constructor.
   */
  public MDSTransferErrors_iw() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object[][] getContents() {
    // Hands back the static table itself, not a copy.
    return contents;
  }

  /**
   * Keys and MSGID values must match the other locale bundles so a lookup by the same key finds
   * the same error here; TYPE stays ERROR untranslated while DOCUMENTED and CATEGORY are
   * translated. The label pattern here contains no apostrophe, so it needs no '' escape, and \"
   * still quotes argument {0}.
   */
  static final Object[][] contents =
  {
    { "NO_BASE_LABEL_PROVIDED"          , "אי אפשר לספק את התווית \"{0}\" כ-null להעברה מבוססת תווית." },
    { "NO_BASE_LABEL_PROVIDED.MSGID" ,"MDS-02800" },
    { "NO_BASE_LABEL_PROVIDED.CAUSE" ,"התווית שסופקה להעברה מבוססת תווית היא null." },
    { "NO_BASE_LABEL_PROVIDED.ACTION" ,"ציין שם תווית תקף להעברה מבוססת תווית." },
    { "NO_BASE_LABEL_PROVIDED.DOCUMENTED" ,"כן" },
    { "NO_BASE_LABEL_PROVIDED.TYPE" ,"ERROR" },
    { "NO_BASE_LABEL_PROVIDED.CATEGORY" ,"תצורה" },

    { "INCORRECT_SOURCE_DOC_SCOPE"      , "אי אפשר להעביר את המסמך {0} עם הטווח {1} באמצעות הצרכן {2}." },
    { "INCORRECT_SOURCE_DOC_SCOPE.MSGID" ,"MDS-02801" },
    { "INCORRECT_SOURCE_DOC_SCOPE.CAUSE" ,"אי אפשר להעביר את המסמך הנתון ממחסן המקור באמצעות הצרכן הנוכחי כיוון שהמסמך אינו בטווח של הצרכן הנוכחי." },
    { "INCORRECT_SOURCE_DOC_SCOPE.ACTION" ,"ודא שהמסמך המועבר ממופה לטווח הצרכן הנוכחי." },
    { "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED" ,"כן" },
    { "INCORRECT_SOURCE_DOC_SCOPE.TYPE" ,"ERROR" },
    { "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY" ,"תוכניתי" },
    
    { "FILE_STORE_NOT_ALLOWED_WITH_MT"  , "ההעברה אינה נתמכת ב-MDSInstance עם ריבוי צרכנים ועם מחסן קבצים." },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID" ,"MDS-02802" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE" ,"ב-MDSInstance המקור או ב-MDSInstance היעד מאופשר ריבוי צרכנים וגם מוגדר מחסן קבצים." },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION" ,"השתמש ב-MDSInstance ללא תמיכה בריבוי צרכנים עם מחסן קבצים." },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED" ,"כן" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE" ,"ERROR" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY" ,"תצורה" }
  };
  
  /**
   * Constant names replace the key's dot with an underscore, so NO_BASE_LABEL_PROVIDED_MSGID holds
   * "NO_BASE_LABEL_PROVIDED.MSGID"; lookups read the table's entries, not these constants.
   */
  public static final String NO_BASE_LABEL_PROVIDED  = "NO_BASE_LABEL_PROVIDED"; // No i18n
  public static final String NO_BASE_LABEL_PROVIDED_MSGID  = "NO_BASE_LABEL_PROVIDED.MSGID"; // No i18n
  public static final String NO_BASE_LABEL_PROVIDED_CAUSE = "NO_BASE_LABEL_PROVIDED.CAUSE"; // No i18n
  public static final String NO_BASE_LABEL_PROVIDED_ACTION = "NO_BASE_LABEL_PROVIDED.ACTION"; // No i18n
  public static final String NO_BASE_LABEL_PROVIDED_DOCUMENTED = "NO_BASE_LABEL_PROVIDED.DOCUMENTED"; // No i18n
  public static final String NO_BASE_LABEL_PROVIDED_TYPE = "NO_BASE_LABEL_PROVIDED.TYPE"; // No i18n
  public static final String NO_BASE_LABEL_PROVIDED_CATEGORY = "NO_BASE_LABEL_PROVIDED.CATEGORY"; // No i18n
    
  /**
   * Keys for the scope error, whose pattern fills {0}, {1} and {2} with the document, its scope
   * and the tenant.
   */
  public static final String INCORRECT_SOURCE_DOC_SCOPE = "INCORRECT_SOURCE_DOC_SCOPE"; // No i18n
  public static final String INCORRECT_SOURCE_DOC_SCOPE_MSGID  = "INCORRECT_SOURCE_DOC_SCOPE.MSGID"; // No i18n
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CAUSE = "INCORRECT_SOURCE_DOC_SCOPE.CAUSE"; // No i18n
  public static final String INCORRECT_SOURCE_DOC_SCOPE_ACTION = "INCORRECT_SOURCE_DOC_SCOPE.ACTION"; // No i18n
  public static final String INCORRECT_SOURCE_DOC_SCOPE_DOCUMENTED = "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED"; // No i18n
  public static final String INCORRECT_SOURCE_DOC_SCOPE_TYPE = "INCORRECT_SOURCE_DOC_SCOPE.TYPE"; // No i18n
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CATEGORY = "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY"; // No i18n

  /**
   * Keys for the file-store error; its pattern has no placeholders.
   */
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT = "FILE_STORE_NOT_ALLOWED_WITH_MT"; // No i18n
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_MSGID  = "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID"; // No i18n
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CAUSE = "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE"; // No i18n
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_ACTION = "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION"; // No i18n
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_DOCUMENTED = "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED"; // No i18n
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_TYPE = "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE"; // No i18n
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CATEGORY = "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY"; // No i18n
}
