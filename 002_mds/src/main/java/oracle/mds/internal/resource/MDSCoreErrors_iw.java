/*
 * Supplies Hebrew text for a fixed set of MDS runtime error keys through the standard
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class by its base name plus
 * the _iw locale suffix. ListResourceBundle then calls getContents once per bundle instance and
 * copies the key/value rows into its own lookup table, so later getString calls read that table,
 * not the array. Each of the eleven errors has seven keys: the bare key holds the message text,
 * and the suffixes .MSGID, .CAUSE, .ACTION, .DOCUMENTED, .TYPE and .CATEGORY hold its metadata.
 * The String constants at the end spell out those same 77 keys so callers need not type literals.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/*
 * This class contains messages that typically form the exception message
 * thrown by the MDS runtime
 */
public class MDSCoreErrors_iw extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when a lookup first needs its table and puts every row into a
   * HashMap keyed by column 0. A row with a null key or value makes that load throw
   * NullPointerException, a non-String key fails its cast, and a key listed twice would be
   * silently replaced by its later row.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // reads the same rows; the superclass only reads the array while it builds its table.
    return _getContents;
  }

  /**
   * Each row is a {key, value} pair, and row order has no effect on lookup because the superclass
   * hashes the rows. The message, .CAUSE, .ACTION, .DOCUMENTED and .CATEGORY values are Hebrew,
   * while the .MSGID and .TYPE values are not. No two groups in this table share a .MSGID value.
   * Placeholders such as {0} use java.text.MessageFormat syntax, and the bundle returns them
   * unfilled. Whoever formats the text must supply the arguments, and under MessageFormat a single
   * quote added to a message would start quoted text instead of printing.
   */
  static final Object[][] _getContents =
   {
     {
       "MULTI_TENANT_EXPECTED",
       "ה-MDSInstance {0} עם טווח הצרכן נתבקש על ידי TenantId שערכו null."
     },
     {
       "MULTI_TENANT_EXPECTED.MSGID",
       "MDS-00174"
     },
     {
       "MULTI_TENANT_EXPECTED.CAUSE",
       "נתבקש MDSInstance עם טווח צרכן אך הועבר ערך null ל-TenantId."
     },
     {
       "MULTI_TENANT_EXPECTED.ACTION",
       "ציין ערך שאינו null ל-TenantId או בקש MDSInstance ללא טווח."
     },
     {
       "MULTI_TENANT_EXPECTED.DOCUMENTED",
       "כן"
     },
     {
       "MULTI_TENANT_EXPECTED.TYPE",
       "ERROR"
     },
     {
       "MULTI_TENANT_EXPECTED.CATEGORY",
       "מושב עבודה"
     },
     {
       "TENANT_MDSINSTANCE_EXPECTED",
       "אי אפשר לבצע את הפעולה על MDSInstance {0} כיוון שאין לו טווח צרכן."
     },
     {
       "TENANT_MDSINSTANCE_EXPECTED.MSGID",
       "MDS-00176"
     },
     {
       "TENANT_MDSINSTANCE_EXPECTED.CAUSE",
       "הפעולה שבוצעה על MDSInstance אינה תקפה עם TenantId כיוון של-MDSInstance אין טווח צרכן."
     },
     {
       "TENANT_MDSINSTANCE_EXPECTED.ACTION",
       "בצע את הפעולה על MDSInstance שאותחל לפעולת ריבוי צרכנים."
     },
     {
       "TENANT_MDSINSTANCE_EXPECTED.DOCUMENTED",
       "כן"
     },
     {
       "TENANT_MDSINSTANCE_EXPECTED.TYPE",
       "ERROR"
     },
     {
       "TENANT_MDSINSTANCE_EXPECTED.CATEGORY",
       "מושב עבודה"
     },
     {
       "TENANT_MDSSESSION_TIP",
       "אי אפשר לבצע את הפעולה על המשאב {0} כיוון שבתצורתו לא נקבע כי הוא בבעלות טווח הצרכן הנוכחי."
     },
     {
       "TENANT_MDSSESSION_TIP.MSGID",
       "MDS-00177"
     },
     {
       "TENANT_MDSSESSION_TIP.CAUSE",
       "הפעולה שבוצעה אינה חוקית כי למשאב שנוצר, עודכן או נמחק היה טווח גלובלי והטווח הנוכחי של טווח צרכן או שלמשאב יש טווח צרכן והצרכן הנוכחי הוא גלובלי."
     },
     {
       "TENANT_MDSSESSION_TIP.ACTION",
       "ודא שהתצורה של ה-namespaces ושל ה-CustomizationClasses נכונה ושנעשה שימוש ברשימה הנכונה של מחלקות ההתאמה האישית."
     },
     {
       "TENANT_MDSSESSION_TIP.DOCUMENTED",
       "כן"
     },
     {
       "TENANT_MDSSESSION_TIP.TYPE",
       "ERROR"
     },
     {
       "TENANT_MDSSESSION_TIP.CATEGORY",
       "מושב עבודה"
     },
     {
       "TENANT_CONFIG_ERROR",
       "אי אפשר ליצור את ה-MDSInstance עם ריבוי הצרכנים {0} עם ה-TenantId {1} כאשר הדגל יכולת ריבוי צרכנים בתצורת ההתמדה = {2} ודגל JVM oracle.multitenant.enabled = {3}."
     },
     {
       "TENANT_CONFIG_ERROR.MSGID",
       "MDS-00178"
     },
     {
       "TENANT_CONFIG_ERROR.CAUSE",
       "לא צוין TenantId מתאים לתצורה."
     },
     {
       "TENANT_CONFIG_ERROR.ACTION",
       "בקש MDSInstance המתאים לתצורה."
     },
     {
       "TENANT_CONFIG_ERROR.DOCUMENTED",
       "כן"
     },
     {
       "TENANT_CONFIG_ERROR.TYPE",
       "ERROR"
     },
     {
       "TENANT_CONFIG_ERROR.CATEGORY",
       "מושב עבודה"
     },
     {
       "TENANT_REQUEST_ERROR",
       "אי אפשר להחזיר את ה-MDSInstance המבוקש {0} ל-TenantId {1} כיוון שהוא נוצר במקור עם ריבוי צרכנים מאופשר = {2}"
     },
     {
       "TENANT_REQUEST_ERROR.MSGID",
       "MDS-00179"
     },
     {
       "TENANT_REQUEST_ERROR.CAUSE",
       "התצורה בזמן בקשת מופע ה-MDS לא תואמת לתצורה שהוגדרה בעת יצירתו."
     },
     {
       "TENANT_REQUEST_ERROR.ACTION",
       "בקש MDSInstance המתאים לתצורה המקורית."
     },
     {
       "TENANT_REQUEST_ERROR.DOCUMENTED",
       "כן"
     },
     {
       "TENANT_REQUEST_ERROR.TYPE",
       "ERROR"
     },
     {
       "TENANT_REQUEST_ERROR.CATEGORY",
       "מושב עבודה"
     },
     {
       "TENANT_CACHE_SETUP_ERROR",
       "מותרת רק תצורת מטמון צרכן אחת."
     },
     {
       "TENANT_CACHE_SETUP_ERROR.MSGID",
       "MDS-00180"
     },
     {
       "TENANT_CACHE_SETUP_ERROR.CAUSE",
       "מספר ה-TenantCacheConfigs אינו 1."
     },
     {
       "TENANT_CACHE_SETUP_ERROR.ACTION",
       "העבר אובייקט תצורת מטמון צרכן אחד. למרות שה-constructor של המחלקה TenantCacheConfigs מקבל מערך, הוא שמור לשימוש עתידי."
     },
     {
       "TENANT_CACHE_SETUP_ERROR.DOCUMENTED",
       "כן"
     },
     {
       "TENANT_CACHE_SETUP_ERROR.TYPE",
       "ERROR"
     },
     {
       "TENANT_CACHE_SETUP_ERROR.CATEGORY",
       "מושב עבודה"
     },
     {
       "TENANT_DOC_CACHE_SETUP_ERROR",
       "מותרת רק תצורת מטמון מסמכי צרכן אחת."
     },
     {
       "TENANT_DOC_CACHE_SETUP_ERROR.MSGID",
       "MDS-00181"
     },
     {
       "TENANT_DOC_CACHE_SETUP_ERROR.CAUSE",
       "מספר ה-TenantDocumentCacheConfigs אינו 1."
     },
     {
       "TENANT_DOC_CACHE_SETUP_ERROR.ACTION",
       "העבר אובייקט תצורת מטמון מסמכי צרכן אחד. למרות שה-constructor של המחלקה TenantDocumentCacheConfigs מקבל מערך, הוא שמור לשימוש עתידי."
     },
     {
       "TENANT_DOC_CACHE_SETUP_ERROR.DOCUMENTED",
       "כן"
     },
     {
       "TENANT_DOC_CACHE_SETUP_ERROR.TYPE",
       "ERROR"
     },
     {
       "TENANT_DOC_CACHE_SETUP_ERROR.CATEGORY",
       "מושב עבודה"
     },
     {
       "TENANT_CACHE_REQUEST_ERROR",
       "אי אפשר לבקש פרטי תצורת מטמון צרכן לצרכן גלובלי."
     },
     {
       "TENANT_CACHE_REQUEST_ERROR.MSGID",
       "MDS-00182"
     },
     {
       "TENANT_CACHE_REQUEST_ERROR.CAUSE",
       "פרטי תצורת מטמון צרכן נתבקשו לצרכן גלובלי."
     },
     {
       "TENANT_CACHE_REQUEST_ERROR.ACTION",
       "אל תבקש תצורת מטמון צרכן לצרכן גלובלי - השתמש ב-getCacheConfig ישירות מ-MDSConfig"
     },
     {
       "TENANT_CACHE_REQUEST_ERROR.DOCUMENTED",
       "כן"
     },
     {
       "TENANT_CACHE_REQUEST_ERROR.TYPE",
       "ERROR"
     },
     {
       "TENANT_CACHE_REQUEST_ERROR.CATEGORY",
       "מושב עבודה"
     },
     {
       "TENANT_DOC_CACHE_REQUEST_ERROR",
       "אי אפשר לבקש פרטי תצורת מטמון מסמכי צרכן לצרכן גלובלי."
     },
     {
       "TENANT_DOC_CACHE_REQUEST_ERROR.MSGID",
       "MDS-00183"
     },
     {
       "TENANT_DOC_CACHE_REQUEST_ERROR.CAUSE",
       "פרטי מטמון מסמכי ריבוי צרכנים נתבקשו לצרכן גלובלי."
     },
     {
       "TENANT_DOC_CACHE_REQUEST_ERROR.ACTION",
       "אל תבקש את תצורת מטמון מסמכי הצרכן לצרכן הגלובלי - השתמש ב-getDocumentCacheConfig מ-NamespaceConfig"
     },
     {
       "TENANT_DOC_CACHE_REQUEST_ERROR.DOCUMENTED",
       "כן"
     },
     {
       "TENANT_DOC_CACHE_REQUEST_ERROR.TYPE",
       "ERROR"
     },
     {
       "TENANT_DOC_CACHE_REQUEST_ERROR.CATEGORY",
       "מושב עבודה"
     },
     {
       "GLOBAL_PARENT_AND_CASCADE_ON",
       "הקשר מ-{0} ל-{1} אינו תקף כיוון שהאחרון מוגדר כמשאב גלובלי ואי אפשר להפנות אליו ממשאב צרכן כיוון שהקשר המקביל מוגדר עם מחיקה מדורגת מאופשרת."
     },
     {
       "GLOBAL_PARENT_AND_CASCADE_ON.MSGID",
       "MDS-00184"
     },
     {
       "GLOBAL_PARENT_AND_CASCADE_ON.CAUSE",
       "קשרים שבהם המחיקה המדורגת מאופשרת חרגו מגבולות הצרכן."
     },
     {
       "GLOBAL_PARENT_AND_CASCADE_ON.ACTION",
       "הגדר מחדש את הקשר עם מחיקה מדורגת חסומה או ודא שהפניית האב נמצאת באותו טווח צרכן."
     },
     {
       "GLOBAL_PARENT_AND_CASCADE_ON.DOCUMENTED",
       "כן"
     },
     {
       "GLOBAL_PARENT_AND_CASCADE_ON.TYPE",
       "ERROR"
     },
     {
       "GLOBAL_PARENT_AND_CASCADE_ON.CATEGORY",
       "מושב עבודה"
     },
     {
       "GLOBAL_PARENT_AND_INTEGRITY_ON",
       "הקשר מ-{0} ל-{1} אינו תקף כיוון שהאחרון מוגדר כמשאב גלובלי ואי אפשר להפנות אליו ממשאב צרכן כיוון שהקשר המקביל מוגדר עם אכיפת שלמות."
     },
     {
       "GLOBAL_PARENT_AND_INTEGRITY_ON.MSGID",
       "MDS-00185"
     },
     {
       "GLOBAL_PARENT_AND_INTEGRITY_ON.CAUSE",
       "קשרים שלהם הוגדרה שלמות ייחוסית חרגו מגבולות הצרכן."
     },
     {
       "GLOBAL_PARENT_AND_INTEGRITY_ON.ACTION",
       "הגדר מחדש את הקשר ללא שלמות ייחוסית או ודא שהפניית האב נמצאת באותו טווח צרכן."
     },
     {
       "GLOBAL_PARENT_AND_INTEGRITY_ON.DOCUMENTED",
       "כן"
     },
     {
       "GLOBAL_PARENT_AND_INTEGRITY_ON.TYPE",
       "ERROR"
     },
     {
       "GLOBAL_PARENT_AND_INTEGRITY_ON.CATEGORY",
       "מושב עבודה"
     }
   };

  /* Start of constants */
  public static final String MULTI_TENANT_EXPECTED = "MULTI_TENANT_EXPECTED";
  /**
   * Each constant's value is the exact bundle key, with the suffix dot written as an underscore in
   * the Java name. For example, MULTI_TENANT_EXPECTED_MSGID names the row
   * "MULTI_TENANT_EXPECTED.MSGID". If a value drifts from the key in _getContents, getString falls
   * through to parent bundles and throws MissingResourceException when none of them has the key.
   */
  public static final String MULTI_TENANT_EXPECTED_MSGID = "MULTI_TENANT_EXPECTED.MSGID";
  /**
   * The .CAUSE and .ACTION keys hold plain sentences with no placeholders, so they can be shown
   * without any formatting arguments.
   */
  public static final String MULTI_TENANT_EXPECTED_CAUSE = "MULTI_TENANT_EXPECTED.CAUSE";
  public static final String MULTI_TENANT_EXPECTED_ACTION = "MULTI_TENANT_EXPECTED.ACTION";
  /**
   * In every group of this file, the .DOCUMENTED row holds the same short Hebrew value, so the
   * seven rows of a group come as a set.
   */
  public static final String MULTI_TENANT_EXPECTED_DOCUMENTED = "MULTI_TENANT_EXPECTED.DOCUMENTED";
  /**
   * In every group of this file the .TYPE value is the untranslated word ERROR, and the .CATEGORY
   * value is identical across all eleven groups.
   */
  public static final String MULTI_TENANT_EXPECTED_TYPE = "MULTI_TENANT_EXPECTED.TYPE";
  public static final String MULTI_TENANT_EXPECTED_CATEGORY = "MULTI_TENANT_EXPECTED.CATEGORY";
  /**
   * The message text for this group takes a single argument, {0}. A call with an empty argument
   * array under MessageFormat would leave the literal "{0}" in the output.
   */
  public static final String TENANT_MDSINSTANCE_EXPECTED = "TENANT_MDSINSTANCE_EXPECTED";
  public static final String TENANT_MDSINSTANCE_EXPECTED_MSGID = "TENANT_MDSINSTANCE_EXPECTED.MSGID";
  public static final String TENANT_MDSINSTANCE_EXPECTED_CAUSE = "TENANT_MDSINSTANCE_EXPECTED.CAUSE";
  public static final String TENANT_MDSINSTANCE_EXPECTED_ACTION = "TENANT_MDSINSTANCE_EXPECTED.ACTION";
  public static final String TENANT_MDSINSTANCE_EXPECTED_DOCUMENTED = "TENANT_MDSINSTANCE_EXPECTED.DOCUMENTED";
  public static final String TENANT_MDSINSTANCE_EXPECTED_TYPE = "TENANT_MDSINSTANCE_EXPECTED.TYPE";
  public static final String TENANT_MDSINSTANCE_EXPECTED_CATEGORY = "TENANT_MDSINSTANCE_EXPECTED.CATEGORY";
  /**
   * This group's message also uses only {0}, while its .CAUSE text is the longest cause in the
   * table; the key names alone do not show which text is longest.
   */
  public static final String TENANT_MDSSESSION_TIP = "TENANT_MDSSESSION_TIP";
  public static final String TENANT_MDSSESSION_TIP_MSGID = "TENANT_MDSSESSION_TIP.MSGID";
  public static final String TENANT_MDSSESSION_TIP_CAUSE = "TENANT_MDSSESSION_TIP.CAUSE";
  public static final String TENANT_MDSSESSION_TIP_ACTION = "TENANT_MDSSESSION_TIP.ACTION";
  public static final String TENANT_MDSSESSION_TIP_DOCUMENTED = "TENANT_MDSSESSION_TIP.DOCUMENTED";
  public static final String TENANT_MDSSESSION_TIP_TYPE = "TENANT_MDSSESSION_TIP.TYPE";
  public static final String TENANT_MDSSESSION_TIP_CATEGORY = "TENANT_MDSSESSION_TIP.CATEGORY";
  /**
   * This message text is the only one here with four placeholders, {0} through {3}. Traced through
   * MessageFormat, formatting it with an array of length 3 fills {0} to {2} and writes "{3}"
   * literally, because that index is past the end of the array. Any change to the arguments passed
   * for this key must keep four values.
   */
  public static final String TENANT_CONFIG_ERROR = "TENANT_CONFIG_ERROR";
  public static final String TENANT_CONFIG_ERROR_MSGID = "TENANT_CONFIG_ERROR.MSGID";
  public static final String TENANT_CONFIG_ERROR_CAUSE = "TENANT_CONFIG_ERROR.CAUSE";
  public static final String TENANT_CONFIG_ERROR_ACTION = "TENANT_CONFIG_ERROR.ACTION";
  public static final String TENANT_CONFIG_ERROR_DOCUMENTED = "TENANT_CONFIG_ERROR.DOCUMENTED";
  public static final String TENANT_CONFIG_ERROR_TYPE = "TENANT_CONFIG_ERROR.TYPE";
  public static final String TENANT_CONFIG_ERROR_CATEGORY = "TENANT_CONFIG_ERROR.CATEGORY";
  /**
   * The message text for this group uses {0}, {1} and {2}, so it needs an array of at least three
   * arguments; any arguments past index 2 are ignored.
   */
  public static final String TENANT_REQUEST_ERROR = "TENANT_REQUEST_ERROR";
  public static final String TENANT_REQUEST_ERROR_MSGID = "TENANT_REQUEST_ERROR.MSGID";
  public static final String TENANT_REQUEST_ERROR_CAUSE = "TENANT_REQUEST_ERROR.CAUSE";
  public static final String TENANT_REQUEST_ERROR_ACTION = "TENANT_REQUEST_ERROR.ACTION";
  public static final String TENANT_REQUEST_ERROR_DOCUMENTED = "TENANT_REQUEST_ERROR.DOCUMENTED";
  public static final String TENANT_REQUEST_ERROR_TYPE = "TENANT_REQUEST_ERROR.TYPE";
  public static final String TENANT_REQUEST_ERROR_CATEGORY = "TENANT_REQUEST_ERROR.CATEGORY";
  /**
   * This message and the next three have no placeholders, so formatting them with any argument
   * array returns the text unchanged. Their .ACTION rows do name Java identifiers (class names,
   * and further down method names), which are written as plain text rather than placeholders.
   */
  public static final String TENANT_CACHE_SETUP_ERROR = "TENANT_CACHE_SETUP_ERROR";
  public static final String TENANT_CACHE_SETUP_ERROR_MSGID = "TENANT_CACHE_SETUP_ERROR.MSGID";
  public static final String TENANT_CACHE_SETUP_ERROR_CAUSE = "TENANT_CACHE_SETUP_ERROR.CAUSE";
  public static final String TENANT_CACHE_SETUP_ERROR_ACTION = "TENANT_CACHE_SETUP_ERROR.ACTION";
  public static final String TENANT_CACHE_SETUP_ERROR_DOCUMENTED = "TENANT_CACHE_SETUP_ERROR.DOCUMENTED";
  public static final String TENANT_CACHE_SETUP_ERROR_TYPE = "TENANT_CACHE_SETUP_ERROR.TYPE";
  public static final String TENANT_CACHE_SETUP_ERROR_CATEGORY = "TENANT_CACHE_SETUP_ERROR.CATEGORY";
  /**
   * Pairs with the previous group: the same seven suffixes and a placeholder-free message, keyed
   * under a separate name with its own .MSGID.
   */
  public static final String TENANT_DOC_CACHE_SETUP_ERROR = "TENANT_DOC_CACHE_SETUP_ERROR";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_MSGID = "TENANT_DOC_CACHE_SETUP_ERROR.MSGID";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_CAUSE = "TENANT_DOC_CACHE_SETUP_ERROR.CAUSE";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_ACTION = "TENANT_DOC_CACHE_SETUP_ERROR.ACTION";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_DOCUMENTED = "TENANT_DOC_CACHE_SETUP_ERROR.DOCUMENTED";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_TYPE = "TENANT_DOC_CACHE_SETUP_ERROR.TYPE";
  public static final String TENANT_DOC_CACHE_SETUP_ERROR_CATEGORY = "TENANT_DOC_CACHE_SETUP_ERROR.CATEGORY";
  /**
   * Another placeholder-free message. Its .ACTION text names the getCacheConfig method of
   * MDSConfig, and as literal text that name is not checked against the code it names.
   */
  public static final String TENANT_CACHE_REQUEST_ERROR = "TENANT_CACHE_REQUEST_ERROR";
  public static final String TENANT_CACHE_REQUEST_ERROR_MSGID = "TENANT_CACHE_REQUEST_ERROR.MSGID";
  public static final String TENANT_CACHE_REQUEST_ERROR_CAUSE = "TENANT_CACHE_REQUEST_ERROR.CAUSE";
  public static final String TENANT_CACHE_REQUEST_ERROR_ACTION = "TENANT_CACHE_REQUEST_ERROR.ACTION";
  public static final String TENANT_CACHE_REQUEST_ERROR_DOCUMENTED = "TENANT_CACHE_REQUEST_ERROR.DOCUMENTED";
  public static final String TENANT_CACHE_REQUEST_ERROR_TYPE = "TENANT_CACHE_REQUEST_ERROR.TYPE";
  public static final String TENANT_CACHE_REQUEST_ERROR_CATEGORY = "TENANT_CACHE_REQUEST_ERROR.CATEGORY";
  /**
   * Mirrors the previous group under its own key. Its .ACTION text names getDocumentCacheConfig on
   * NamespaceConfig, which is likewise plain text that nothing checks against the code.
   */
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR = "TENANT_DOC_CACHE_REQUEST_ERROR";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_MSGID = "TENANT_DOC_CACHE_REQUEST_ERROR.MSGID";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_CAUSE = "TENANT_DOC_CACHE_REQUEST_ERROR.CAUSE";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_ACTION = "TENANT_DOC_CACHE_REQUEST_ERROR.ACTION";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_DOCUMENTED = "TENANT_DOC_CACHE_REQUEST_ERROR.DOCUMENTED";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_TYPE = "TENANT_DOC_CACHE_REQUEST_ERROR.TYPE";
  public static final String TENANT_DOC_CACHE_REQUEST_ERROR_CATEGORY = "TENANT_DOC_CACHE_REQUEST_ERROR.CATEGORY";
  /**
   * The message for this key takes two arguments, {0} and {1}, placed in that order within a
   * single sentence. MessageFormat matches each index to its position in the argument array, so
   * passing the values in the wrong order swaps them in the text without any error.
   */
  public static final String GLOBAL_PARENT_AND_CASCADE_ON = "GLOBAL_PARENT_AND_CASCADE_ON";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_MSGID = "GLOBAL_PARENT_AND_CASCADE_ON.MSGID";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_CAUSE = "GLOBAL_PARENT_AND_CASCADE_ON.CAUSE";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_ACTION = "GLOBAL_PARENT_AND_CASCADE_ON.ACTION";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_DOCUMENTED = "GLOBAL_PARENT_AND_CASCADE_ON.DOCUMENTED";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_TYPE = "GLOBAL_PARENT_AND_CASCADE_ON.TYPE";
  public static final String GLOBAL_PARENT_AND_CASCADE_ON_CATEGORY = "GLOBAL_PARENT_AND_CASCADE_ON.CATEGORY";
  /**
   * This key uses the same two-argument shape as the previous group, {0} then {1}, so the same
   * argument array shape serves both keys; only the message and its .CAUSE and .ACTION wording
   * differ.
   */
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON = "GLOBAL_PARENT_AND_INTEGRITY_ON";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_MSGID = "GLOBAL_PARENT_AND_INTEGRITY_ON.MSGID";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_CAUSE = "GLOBAL_PARENT_AND_INTEGRITY_ON.CAUSE";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_ACTION = "GLOBAL_PARENT_AND_INTEGRITY_ON.ACTION";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_DOCUMENTED = "GLOBAL_PARENT_AND_INTEGRITY_ON.DOCUMENTED";
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_TYPE = "GLOBAL_PARENT_AND_INTEGRITY_ON.TYPE";
  /**
   * This is the last of the 77 key constants, one for each row of _getContents. Adding a row to
   * the table without a matching constant here, or the reverse, compiles cleanly, so the two lists
   * have to be kept in step by hand.
   */
  public static final String GLOBAL_PARENT_AND_INTEGRITY_ON_CATEGORY = "GLOBAL_PARENT_AND_INTEGRITY_ON.CATEGORY";
  /* end of constants */
}
