/*
 * Supplies Hebrew-language text for 28 error keys through the standard ResourceBundle lookup. Each
 * key has six companion entries under the suffixes .MSGID, .CAUSE, .ACTION, .DOCUMENTED, .TYPE and
 * .CATEGORY. When the bundle machinery needs its lookup map, it calls getContents, which returns
 * the static contents table of key-value rows. The map then answers getString or getObject for
 * those keys. The public String constants repeat every key in the table, in the same order, so
 * callers can name an entry without a string literal. The table and the constants must change
 * together, or a lookup through a stale constant misses its row.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * The _iw suffix is the locale part of the bundle name that ResourceBundle.getBundle matches when
 * it searches a bundle family. A key missing here is looked up next in this bundle's parent, and a
 * key absent from the whole chain raises MissingResourceException. The loader creates this class
 * reflectively, so it must stay public and keep a public no-argument constructor; here that is the
 * implicit default one. Adding a constructor with parameters and no no-argument one would make the
 * bundle fail to load.
 */
public class MDSPersistenceErrors_iw extends ListResourceBundle
{
  /**
   * Returns the shared static table itself on every call, not a fresh array. ListResourceBundle
   * calls this once, when it first needs its lookup map. It reads each row as a String key at
   * index 0 and a value at index 1. A null key or value in any row makes that load throw
   * NullPointerException, and a key that is not a String fails with ClassCastException. Rows are
   * entered in array order, so if two rows ever shared a key the later one would replace the
   * earlier.
   */
  @Override
  public Object[][] getContents()
  {
    // Nothing is filtered, sorted or copied here. Row order inside contents matters to lookup only
    // in the duplicate-key case, so whole groups can be moved around without changing which value
    // a key returns.
    return contents;
  }

  /**
   * Holds 196 rows, seven per error key, always in the same order: the message itself, then
   * .MSGID, .CAUSE, .ACTION, .DOCUMENTED, .TYPE and .CATEGORY. MSGID and TYPE values are in Latin
   * script and the other values are Hebrew. Every TYPE row holds ERROR, and every DOCUMENTED row
   * holds one shared value. Placeholders such as {0} use java.text.MessageFormat syntax, and they
   * appear only in message rows, never in CAUSE or ACTION. No row contains a single quote. If
   * these strings pass through MessageFormat, an added apostrophe would need doubling, because
   * that syntax treats a lone single quote as an escape.
   */
  static final Object[][] contents = {{"UNSUPPORTED_TENANT_UPDATE", 
                                       "אי אפשר לעדכן את המשאב \"{0}\" באמצעות הצרכן \"{1}\"."},
                                      {"UNSUPPORTED_TENANT_UPDATE.MSGID", 
                                       "MDS-02700"},
                                      {"UNSUPPORTED_TENANT_UPDATE.CAUSE", 
                                       "אי אפשר לעדכן את המשאב הנתון באמצעות הצרכן הנוכחי כיוון שהוא אינו זמין בטווח של הצרכן הנוכחי."},
                                      {"UNSUPPORTED_TENANT_UPDATE.ACTION", 
                                       "ודא שהמשאב מעודכן בטווח של הצרכן שמעדכן את המשאב."},
                                      {"UNSUPPORTED_TENANT_UPDATE.DOCUMENTED", 
                                       "כן"},
                                      {"UNSUPPORTED_TENANT_UPDATE.TYPE", 
                                       "ERROR"},
                                      {"UNSUPPORTED_TENANT_UPDATE.CATEGORY", 
                                       "תוכניתי"},
                                      {"MT_DISABLED_INVALID_TENANT_ID", 
                                       "אי אפשר ליצור מופע PManager עם טווח צרכן לצרכן {0} כיוון שלמופע PManager הנתון לא מאופשר ריבוי צרכנים."},
                                      {"MT_DISABLED_INVALID_TENANT_ID.MSGID", 
                                       "MDS-02702"},
                                      {"MT_DISABLED_INVALID_TENANT_ID.CAUSE", 
                                       "למופע PManager שבו נעשה שימוש כאן לא מאופשר ריבוי צרכנים, אבל נעשה ניסיון ליצור מופע PManager עם טווח צרכן."},
                                      {"MT_DISABLED_INVALID_TENANT_ID.ACTION", 
                                       "ודא שבמופע PManager שהועבר מאופשר ריבוי צרכנים."},
                                      {"MT_DISABLED_INVALID_TENANT_ID.DOCUMENTED", 
                                       "כן"},
                                      {"MT_DISABLED_INVALID_TENANT_ID.TYPE", 
                                       "ERROR"},
                                      {"MT_DISABLED_INVALID_TENANT_ID.CATEGORY", 
                                       "תצורה"},
                                      {"NULL_TENANT_ID", 
                                       "אי אפשר ליצור PManager עם טווח צרכן לצרכן \"null\"."},
                                      {"NULL_TENANT_ID.MSGID", 
                                       "MDS-02703"},
                                      {"NULL_TENANT_ID.CAUSE", 
                                       "למופע PManager שבו נעשה שימוש כאן מאופשרה תמיכה בריבוי צרכנים, אבל נעשה ניסיון ליצור מופע PManager עם טווח צרכן עם צרכן \"null\"."},
                                      {"NULL_TENANT_ID.ACTION", 
                                       "צור מופע PManager עם טווח לזיהוי צרכן תקף."},
                                      {"NULL_TENANT_ID.DOCUMENTED", 
                                       "כן"},
                                      {"NULL_TENANT_ID.TYPE", 
                                       "ERROR"},
                                      {"NULL_TENANT_ID.CATEGORY", 
                                       "תצורה"},
                                      {"SCOPED_PMANAGER_NOT_ALLOWED", 
                                       "אי אפשר ליצור מופע PManager עם טווח צרכן באמצעות מופע PManager אחר עם טווח צרכן."},
                                      {"SCOPED_PMANAGER_NOT_ALLOWED.MSGID", 
                                       "MDS-02704"},
                                      {"SCOPED_PMANAGER_NOT_ALLOWED.CAUSE", 
                                       "נעשה ניסיון ליצור PManager עם טווח צרכן באמצעות מופע אחר של PManager עם טווח."},
                                      {"SCOPED_PMANAGER_NOT_ALLOWED.ACTION", 
                                       "צור PManager עם טווח צרכן באמצעות מופע PManager ללא טווח."},
                                      {"SCOPED_PMANAGER_NOT_ALLOWED.DOCUMENTED", 
                                       "כן"},
                                      {"SCOPED_PMANAGER_NOT_ALLOWED.TYPE", 
                                       "ERROR"},
                                      {"SCOPED_PMANAGER_NOT_ALLOWED.CATEGORY", 
                                       "תוכניתי"},
                                      {"PCONTEXT_CREATION_NOT_ALLOWED", 
                                       "אי אפשר ליצור PContext באמצעות מופע PManager ללא טווח."},
                                      {"PCONTEXT_CREATION_NOT_ALLOWED.MSGID", 
                                       "MDS-02705"},
                                      {"PCONTEXT_CREATION_NOT_ALLOWED.CAUSE", 
                                       "יצירת PContext באמצעות מופע PManager ללא טווח אסורה."},
                                      {"PCONTEXT_CREATION_NOT_ALLOWED.ACTION", 
                                       "השתמש במופע PManager עם טווח של צרכן כדי ליצור PContext."},
                                      {"PCONTEXT_CREATION_NOT_ALLOWED.DOCUMENTED", 
                                       "כן"},
                                      {"PCONTEXT_CREATION_NOT_ALLOWED.TYPE", 
                                       "ERROR"},
                                      {"PCONTEXT_CREATION_NOT_ALLOWED.CATEGORY", 
                                       "תוכניתי"},
                                      {"PTXN_CREATION_NOT_ALLOWED", 
                                       "אי אפשר ליצור PTransaction באמצעות מופע PManager ללא טווח."},
                                      {"PTXN_CREATION_NOT_ALLOWED.MSGID", 
                                       "MDS-02706"},
                                      {"PTXN_CREATION_NOT_ALLOWED.CAUSE", 
                                       "יצירת PTransaction באמצעות מופע PManager ללא טווח אסורה."},
                                      {"PTXN_CREATION_NOT_ALLOWED.ACTION", 
                                       "השתמש במופע PManager עם טווח של צרכן כדי ליצור PTransaction."},
                                      {"PTXN_CREATION_NOT_ALLOWED.DOCUMENTED", 
                                       "כן"},
                                      {"PTXN_CREATION_NOT_ALLOWED.TYPE", 
                                       "ERROR"},
                                      {"PTXN_CREATION_NOT_ALLOWED.CATEGORY", 
                                       "תוכניתי"},
                                      {"INVALID_PCONTEXT_USAGE", 
                                       "אי אפשר להשתמש ב-PContext עם זיהוי הצרכן {0} ב-PManager עם טווח עם זיהוי הצרכן {1}."},
                                      {"INVALID_PCONTEXT_USAGE.MSGID", 
                                       "MDS-02707"},
                                      {"INVALID_PCONTEXT_USAGE.CAUSE", 
                                       "זיהוי הצרכן המצורף ל-PContext וזיהוי הצרכן של ה-PManager עם טווח הצרכן לו הוא הועבר אינם תואמים."},
                                      {"INVALID_PCONTEXT_USAGE.ACTION", 
                                       "צור PContext מה-PManager עם טווח הצרכן לו הוא הועבר."},
                                      {"INVALID_PCONTEXT_USAGE.DOCUMENTED", 
                                       "כן"},
                                      {"INVALID_PCONTEXT_USAGE.TYPE", 
                                       "ERROR"},
                                      {"INVALID_PCONTEXT_USAGE.CATEGORY", 
                                       "תוכניתי"},
                                      {"PMANAGER_RELEASED", 
                                       "נעשה שימוש במופע PManager לאחר שהוא שוחרר."},
                                      {"PMANAGER_RELEASED.MSGID", 
                                       "MDS-02708"},
                                      {"PMANAGER_RELEASED.CAUSE", 
                                       "נעשה שימוש במופע PManager לאחר שהוא שוחרר."},
                                      {"PMANAGER_RELEASED.ACTION", 
                                       "צור PManager חדש."},
                                      {"PMANAGER_RELEASED.DOCUMENTED", 
                                       "כן"},
                                      {"PMANAGER_RELEASED.TYPE", 
                                       "ERROR"},
                                      {"PMANAGER_RELEASED.CATEGORY", 
                                       "תוכניתי"},
                                      {"CONFIG_CHANGE_NOT_ALLOWED", 
                                       "פעולת שינוי התצורה \"{0}\" ב-PManager עם טווח אסורה לצרכן {1}. רק לצרכנים גלובליים מותר לשנות את הגדרות התצורה ב-PManager."},
                                      {"CONFIG_CHANGE_NOT_ALLOWED.MSGID", 
                                       "MDS-02709"},
                                      {"CONFIG_CHANGE_NOT_ALLOWED.CAUSE", 
                                       "צרכן לא גלובלי ניסה לשנות את התצורות ב-PManager עם טווח."},
                                      {"CONFIG_CHANGE_NOT_ALLOWED.ACTION", 
                                       "השתמש ב-PManager עם טווח של צרכן גלובלי כדי לשנות את הגדרות התצורה."},
                                      {"CONFIG_CHANGE_NOT_ALLOWED.DOCUMENTED", 
                                       "כן"},
                                      {"CONFIG_CHANGE_NOT_ALLOWED.TYPE", 
                                       "ERROR"},
                                      {"CONFIG_CHANGE_NOT_ALLOWED.CATEGORY", 
                                       "תוכניתי"},
                                      {"UNSCOPED_PMGR_INVALID_OPERATION", 
                                       "הפעולה \"{0}\" אסורה ב-PManager ללא טווח."},
                                      {"UNSCOPED_PMGR_INVALID_OPERATION.MSGID", 
                                       "MDS-02710"},
                                      {"UNSCOPED_PMGR_INVALID_OPERATION.CAUSE", 
                                       "פעולה מודעת לצרכן הופעלה במופע PManager ללא טווח."},
                                      {"UNSCOPED_PMGR_INVALID_OPERATION.ACTION", 
                                       "השתמש ב-PManager עם טווח גלובלי או עם טווח צרכן כדי לבצע את הפעולה."},
                                      {"UNSCOPED_PMGR_INVALID_OPERATION.DOCUMENTED", 
                                       "כן"},
                                      {"UNSCOPED_PMGR_INVALID_OPERATION.TYPE", 
                                       "ERROR"},
                                      {"UNSCOPED_PMGR_INVALID_OPERATION.CATEGORY", 
                                       "תוכניתי"},
                                      {"NO_TENANT_AWARE_OPERATIONS_ALLOWED", 
                                       "פעולות צרכן אסורות ב-MetadataStoreConnection שאינו מקושר לזיהוי צרכן."},
                                      {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.MSGID", 
                                       "MDS-02711"},
                                      {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.CAUSE", 
                                       "פעולה מודעת לצרכן הופעלה ב-MetadataStoreConnection למחסן מסד נתונים שלא מצורף לו זיהוי צרכן."},
                                      {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.ACTION", 
                                       "צור MetadataStoreConnection חדש עם זיהוי צרכן תקף."},
                                      {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.DOCUMENTED", 
                                       "כן"},
                                      {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.TYPE", 
                                       "ERROR"},
                                      {"NO_TENANT_AWARE_OPERATIONS_ALLOWED.CATEGORY", 
                                       "תוכניתי"},
                                      {"TENANT_AWARE_METHODS_NOT_ALLOWED", 
                                       "הפעולה {0} אסורה ב-MetadataStoreConnection זה למחסן מסד הנתונים כיוון ש-MetadataStoreConnection אינו מצורף לזיהוי צרכן כלשהו."},
                                      {"TENANT_AWARE_METHODS_NOT_ALLOWED.MSGID", 
                                       "MDS-02712"},
                                      {"TENANT_AWARE_METHODS_NOT_ALLOWED.CAUSE", 
                                       "פעולה מודעת לצרכן הופעלה ב-MetadataStoreConnection למחסן מסד נתונים שלא מצורף לו זיהוי צרכן."},
                                      {"TENANT_AWARE_METHODS_NOT_ALLOWED.ACTION", 
                                       "צור MetadataStoreConnection חדש עם זיהוי צרכן תקף."},
                                      {"TENANT_AWARE_METHODS_NOT_ALLOWED.DOCUMENTED", 
                                       "כן"},
                                      {"TENANT_AWARE_METHODS_NOT_ALLOWED.TYPE", 
                                       "ERROR"},
                                      {"TENANT_AWARE_METHODS_NOT_ALLOWED.CATEGORY", 
                                       "תוכניתי"},
                                      {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION", 
                                       "אי אפשר להשתמש ב-PContext המקושר לצרכן {0} עם MetadataStoreConnection המקושר לצרכן אחר {1}. הפעולה {2} נכשלה."},
                                      {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.MSGID", 
                                       "MDS-02713"},
                                      {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.CAUSE", 
                                       "זיהוי הצרכן המצורף ל-PContext וזיהוי הצרכן המצורף ל-MetadataStoreConnection לא תואמים."},
                                      {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.ACTION", 
                                       "השתמש ב-PContext עם זיהוי צרכן זהה לזיהוי הצרכן המקושר לחיבור מחסן המטאדטה."},
                                      {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED", 
                                       "כן"},
                                      {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.TYPE", 
                                       "ERROR"},
                                      {"PCONTEXT_NOT_MATCHING_WITH_CONNECTION.CATEGORY", 
                                       "תוכניתי"},
                                      {"INVALID_TENANTID_IN_MT_DISABLED_ENV", 
                                       "יצירת חיבור מחסן מטאדטה לצרכן {0} אסורה ביישום שאינו תומך בריבוי צרכנים."},
                                      {"INVALID_TENANTID_IN_MT_DISABLED_ENV.MSGID", 
                                       "MDS-02714"},
                                      {"INVALID_TENANTID_IN_MT_DISABLED_ENV.CAUSE", 
                                       "נעשה ניסיון ליצור חיבור מחסן מטאדטה לצרכן לא גלובלי ביישום שאינו תומך בריבוי צרכנים."},
                                      {"INVALID_TENANTID_IN_MT_DISABLED_ENV.ACTION", 
                                       "השתמש בזיהוי צרכן גלובלי כדי ליצור חיבור מחסן מטאדטה."},
                                      {"INVALID_TENANTID_IN_MT_DISABLED_ENV.DOCUMENTED", 
                                       "כן"},
                                      {"INVALID_TENANTID_IN_MT_DISABLED_ENV.TYPE", 
                                       "ERROR"},
                                      {"INVALID_TENANTID_IN_MT_DISABLED_ENV.CATEGORY", 
                                       "תוכניתי"},
                                      {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED", 
                                       "אי אפשר ליצור מופעי PManager עם טווח צרכן במופע PManager שכבר שוחרר."},
                                      {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.MSGID", 
                                       "MDS-02715"},
                                      {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.CAUSE", 
                                       "נעשה ניסיון ליצור PManager עם טווח צרכן במופע אחר של PManager שכבר שוחרר."},
                                      {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.ACTION", 
                                       "צור מופע PManager חדש באמצעות PConfig ולאחר מכן נסה ליצור מופע PManager עם טווח."},
                                      {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.DOCUMENTED", 
                                       "כן"},
                                      {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.TYPE", 
                                       "ERROR"},
                                      {"PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.CATEGORY", 
                                       "תוכניתי"},
                                      {"PM_RENAME_SCOPE_ERROR", 
                                       "אי אפשר לשנות את שם המסמך {0} ל-{1} כיוון שטווח הצרכן החדש אינו תואם לטווח הצרכן המקורי."},
                                      {"PM_RENAME_SCOPE_ERROR.MSGID", 
                                       "MDS-02720"},
                                      {"PM_RENAME_SCOPE_ERROR.CAUSE", 
                                       "השם החדש של המסמך הוגדר לטווח צרכן שונה מזה של שם המסמך הישן."},
                                      {"PM_RENAME_SCOPE_ERROR.ACTION", 
                                       "ציין שם מסמך חדש תקף, הממפה לטווח צרכן זהה לזה של המסמך המקורי."},
                                      {"PM_RENAME_SCOPE_ERROR.DOCUMENTED", 
                                       "כן"},
                                      {"PM_RENAME_SCOPE_ERROR.TYPE", 
                                       "ERROR"},
                                      {"PM_RENAME_SCOPE_ERROR.CATEGORY", 
                                       "תוכניתי"},
                                      {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION", 
                                       "אי אפשר להשתמש ב-PResource {0} של הצרכן {1} עם MetadataStoreConnection המקושר לצרכן אחר {2}. הפעולה {3} נכשלה."},
                                      {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.MSGID", 
                                       "MDS-02721"},
                                      {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.CAUSE", 
                                       "זיהוי הצרכן של PResource וזיהוי הצרכן של MetadataStoreConnection לא תואמים."},
                                      {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.ACTION", 
                                       "השתמש ב-PResource עם זיהוי צרכן זהה לזה של חיבור מחסן המטאדטה."},
                                      {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED", 
                                       "כן"},
                                      {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.TYPE", 
                                       "ERROR"},
                                      {"PRESOURCE_NOT_MATCHING_WITH_CONNECTION.CATEGORY", 
                                       "תוכניתי"},
                                      {"LINEAGE_CREATION_NOT_ALLOWED", 
                                       "רק צרכן גלובלי יכול ליצור שושלת יוחסין MAR. יצירת שושלת יוחסין MAR אינה נתמכת לצרכן {0}."},
                                      {"LINEAGE_CREATION_NOT_ALLOWED.MSGID", 
                                       "MDS-02722"},
                                      {"LINEAGE_CREATION_NOT_ALLOWED.CAUSE", 
                                       "צרכן לא גלובלי ניסה ליצור שושלת יוחסין MAR, אך הפעולה אינה נתמכת. יצירת שושלת יוחסין MAR מותרת כעת רק לצרכן גלובלי."},
                                      {"LINEAGE_CREATION_NOT_ALLOWED.ACTION", 
                                       "צור שושלת יוחסין MAR מהקשר של צרכן גלובלי."},
                                      {"LINEAGE_CREATION_NOT_ALLOWED.DOCUMENTED", 
                                       "כן"},
                                      {"LINEAGE_CREATION_NOT_ALLOWED.TYPE", 
                                       "ERROR"},
                                      {"LINEAGE_CREATION_NOT_ALLOWED.CATEGORY", 
                                       "תוכניתי"},
                                      {"UNSUPPORTED_SANDBOX_OPERATION", 
                                       "הפעולה \"{0}\" אינה נתמכת ב-Sandbox כעת."},
                                      {"UNSUPPORTED_SANDBOX_OPERATION.MSGID", 
                                       "MDS-02723"},
                                      {"UNSUPPORTED_SANDBOX_OPERATION.CAUSE", 
                                       "פעולה לא נתמכת הופעלה במופע Sandbox."},
                                      {"UNSUPPORTED_SANDBOX_OPERATION.ACTION", 
                                       "פעולה זו אינה נתמכת ב-Sandbox כעת."},
                                      {"UNSUPPORTED_SANDBOX_OPERATION.DOCUMENTED", 
                                       "כן"},
                                      {"UNSUPPORTED_SANDBOX_OPERATION.TYPE", 
                                       "ERROR"},
                                      {"UNSUPPORTED_SANDBOX_OPERATION.CATEGORY", 
                                       "תוכניתי"},
                                      {"INVALID_TENANTSCOPE_RESOURCE", 
                                       "ה-ResourceName המצורף לטווח הצרכן {0} אסור ב-SandboxPTransaction המצורף לטווח צרכן אחר {1}. הפעולה {2} נכשלה."},
                                      {"INVALID_TENANTSCOPE_RESOURCE.MSGID", 
                                       "MDS-02724"},
                                      {"INVALID_TENANTSCOPE_RESOURCE.CAUSE", 
                                       "זיהוי הצרכן של ResourceName וזיהוי הצרכן של SandboxPTransaction לא תואמים."},
                                      {"INVALID_TENANTSCOPE_RESOURCE.ACTION", 
                                       "השתמש ב-ResourceName עם טווח צרכן זהה לזה המצורף ל-SandboxPTransaction."},
                                      {"INVALID_TENANTSCOPE_RESOURCE.DOCUMENTED", 
                                       "כן"},
                                      {"INVALID_TENANTSCOPE_RESOURCE.TYPE", 
                                       "ERROR"},
                                      {"INVALID_TENANTSCOPE_RESOURCE.CATEGORY", 
                                       "תוכניתי"},
                                      {"LABEL_NOT_MATCHING_WITH_CONNECTION", 
                                       "התווית {0} המצורפת לצרכן {1} אסורה ב-MetadataStoreConnection המצורף לצרכן אחר {2}. הפעולה {3} נכשלה."},
                                      {"LABEL_NOT_MATCHING_WITH_CONNECTION.MSGID", 
                                       "MDS-02725"},
                                      {"LABEL_NOT_MATCHING_WITH_CONNECTION.CAUSE", 
                                       "זיהוי הצרכן של התווית וזיהוי הצרכן של MetadataStoreConnection לא תואמים."},
                                      {"LABEL_NOT_MATCHING_WITH_CONNECTION.ACTION", 
                                       "השתמש בתווית עם זיהוי צרכן זהה לזה המצורף ל-MetadataStoreConnection."},
                                      {"LABEL_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED", 
                                       "כן"},
                                      {"LABEL_NOT_MATCHING_WITH_CONNECTION.TYPE", 
                                       "ERROR"},
                                      {"LABEL_NOT_MATCHING_WITH_CONNECTION.CATEGORY", 
                                       "תוכניתי"},
                                      {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT", 
                                       "הצרכן {0} המצורף ל-PDocument {1} אסור ב-SandboxPTransaction המצורף לצרכן אחר {2}. הפעולה {3} נכשלה."},
                                      {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT.MSGID", 
                                       "MDS-02726"},
                                      {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT.CAUSE", 
                                       "זיהוי הצרכן של PDocument וזיהוי הצרכן של SandboxPTransaction לא תואמים."},
                                      {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT.ACTION", 
                                       "השתמש ב-PDocument עם זיהוי צרכן זהה לזה המצורף ל-SandboxTransaction."},
                                      {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT.DOCUMENTED", 
                                       "כן"},
                                      {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT.TYPE", 
                                       "ERROR"},
                                      {"TENANTID_NOT_MATCHING_WITH_PDOCUMENT.CATEGORY", 
                                       "תוכניתי"},
                                      {"TENANTID_NOT_MATCHING_WITH_LABEL", 
                                       "הצרכן {0} המצורף לתווית {1} אסור ב-SandboxPTransaction המצורף לצרכן אחר {2}. הפעולה {3} נכשלה."},
                                      {"TENANTID_NOT_MATCHING_WITH_LABEL.MSGID", 
                                       "MDS-02727"},
                                      {"TENANTID_NOT_MATCHING_WITH_LABEL.CAUSE", 
                                       "זיהוי הצרכן של התווית וזיהוי הצרכן של SandboxPTransaction לא תואמים."},
                                      {"TENANTID_NOT_MATCHING_WITH_LABEL.ACTION", 
                                       "השתמש בתווית עם זיהוי צרכן זהה לזה המצורף ל-SandboxPTransaction."},
                                      {"TENANTID_NOT_MATCHING_WITH_LABEL.DOCUMENTED", 
                                       "כן"},
                                      {"TENANTID_NOT_MATCHING_WITH_LABEL.TYPE", 
                                       "ERROR"},
                                      {"TENANTID_NOT_MATCHING_WITH_LABEL.CATEGORY", 
                                       "תוכניתי"},
                                      {"TENANTID_NOT_MATCHING_WITH_SANDBOX", 
                                       "הצרכן {0} המצורף ל-{1} {2} אסור ב-Sandbox המצורף לצרכן אחר {3}. הפעולה {4} נכשלה."},
                                      {"TENANTID_NOT_MATCHING_WITH_SANDBOX.MSGID", 
                                       "MDS-02728"},
                                      {"TENANTID_NOT_MATCHING_WITH_SANDBOX.CAUSE", 
                                       "זיהוי הצרכן המצורף וזיהוי הצרכן של ה-Sandbox לא תואמים."},
                                      {"TENANTID_NOT_MATCHING_WITH_SANDBOX.ACTION", 
                                       "השתמש בזיהוי צרכן זהה לזה המצורף ל-Sandbox."},
                                      {"TENANTID_NOT_MATCHING_WITH_SANDBOX.DOCUMENTED", 
                                       "כן"},
                                      {"TENANTID_NOT_MATCHING_WITH_SANDBOX.TYPE", 
                                       "ERROR"},
                                      {"TENANTID_NOT_MATCHING_WITH_SANDBOX.CATEGORY", 
                                       "תוכניתי"},
                                      {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX", 
                                       "טווח הצרכן {0} המצורף ל-{1} אסור ב-Sandbox המצורף לטווח צרכן אחר {2}. הפעולה {3} נכשלה."},
                                      {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.MSGID", 
                                       "MDS-02729"},
                                      {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.CAUSE", 
                                       "טווח הצרכן המצורף וטווח הצרכן של ה-Sandbox לא תואמים."},
                                      {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.ACTION", 
                                       "השתמש בטווח צרכן זהה לזה המצורף ל-Sandbox."},
                                      {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.DOCUMENTED", 
                                       "כן"},
                                      {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.TYPE", 
                                       "ERROR"},
                                      {"TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.CATEGORY", 
                                       "תוכניתי"},
                                      {"PM_TENANT_DEPROVISION_FAILED", 
                                       "שגיאה בשלילת המשאבים של הצרכן {0}. אי אפשר למחוק את המשאבים ב-{1}."},
                                      {"PM_TENANT_DEPROVISION_FAILED.MSGID", 
                                       "MDS-02730"},
                                      {"PM_TENANT_DEPROVISION_FAILED.CAUSE", 
                                       "ייתכן שמשאבי הצרכן נמצאים במחסן לקריאה בלבד."},
                                      {"PM_TENANT_DEPROVISION_FAILED.ACTION", 
                                       "ודא שמשאבי הצרכן קיימים במחסן ניתן לכתיבה."},
                                      {"PM_TENANT_DEPROVISION_FAILED.DOCUMENTED", 
                                       "כן"},
                                      {"PM_TENANT_DEPROVISION_FAILED.TYPE", 
                                       "ERROR"},
                                      {"PM_TENANT_DEPROVISION_FAILED.CATEGORY", 
                                       "תצורה"},
                                      {"UNSUPPORTED_PROMOTE_LABEL_OPERATION", 
                                       "אי אפשר לבצע פעולות ספציפיות לצרכן בסביבה שבה התמיכה בריבוי צרכנים חסומה לצרכן {0}."},
                                      {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.MSGID", 
                                       "MDS-02731"},
                                      {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.CAUSE", 
                                       "נעשה ניסיון לבצע פעולות ספציפיות לצרכן בסביבה שבה התמיכה בריבוי צרכנים חסומה."},
                                      {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.ACTION", 
                                       "אפשר את התכונה ריבוי צרכנים."},
                                      {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.DOCUMENTED", 
                                       "כן"},
                                      {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.TYPE", 
                                       "ERROR"},
                                      {"UNSUPPORTED_PROMOTE_LABEL_OPERATION.CATEGORY", 
                                       "תוכניתי"},
                                      {"TENANTID_CREATION_FAILED", 
                                       "אי אפשר ליצור TenantId לערך \"{0}\"."},
                                      {"TENANTID_CREATION_FAILED.MSGID", 
                                       "MDS-02732"},
                                      {"TENANTID_CREATION_FAILED.CAUSE", 
                                       "אי אפשר ליצור TenantId עם ערכים שליליים או עם ערך בעל יותר מ-18 ספרות."},
                                      {"TENANTID_CREATION_FAILED.ACTION", 
                                       "השתמש בערכים חיוביים בעלי 18 ספרות ומטה בפורמט עשרוני ליצירת אובייקט TenantId תקף."},
                                      {"TENANTID_CREATION_FAILED.DOCUMENTED", 
                                       "כן"},
                                      {"TENANTID_CREATION_FAILED.TYPE", 
                                       "ERROR"},
                                      {"TENANTID_CREATION_FAILED.CATEGORY", 
                                       "תוכניתי"}
                                    };

  /**
   * The constants from here to the end mirror the table keys one for one, in the same group order.
   * Each value is the exact key text. The Java name swaps the dot for an underscore because a dot
   * cannot appear in an identifier. These are compile-time constants, so classes that use them
   * embed the string when they are compiled. Changing a value here without recompiling those
   * callers leaves them looking up the old key. In the UNSUPPORTED_TENANT_UPDATE message, {0} and
   * {1} are each wrapped in literal double quotes, which MessageFormat prints as ordinary
   * characters.
   */
  public static final String UNSUPPORTED_TENANT_UPDATE = "UNSUPPORTED_TENANT_UPDATE";
  /**
   * Each _MSGID constant names the row holding a message identifier in the MDS-0 form shown in the
   * table. All 28 identifiers differ from one another, so an error can be told apart whatever the
   * wording of the translated text. Across the table the identifiers rise in the same order as the
   * groups. Appending a new group after the last one, with a larger identifier, keeps that
   * ordering intact.
   */
  public static final String UNSUPPORTED_TENANT_UPDATE_MSGID = "UNSUPPORTED_TENANT_UPDATE.MSGID";
  public static final String UNSUPPORTED_TENANT_UPDATE_CAUSE = "UNSUPPORTED_TENANT_UPDATE.CAUSE";
  public static final String UNSUPPORTED_TENANT_UPDATE_ACTION = "UNSUPPORTED_TENANT_UPDATE.ACTION";
  public static final String UNSUPPORTED_TENANT_UPDATE_DOCUMENTED = "UNSUPPORTED_TENANT_UPDATE.DOCUMENTED";
  /**
   * The TYPE row reads ERROR here and in every other group of the table. CATEGORY takes one of two
   * Hebrew values. This group shares its value with 24 others; only MT_DISABLED_INVALID_TENANT_ID,
   * NULL_TENANT_ID and PM_TENANT_DEPROVISION_FAILED use the second value.
   */
  public static final String UNSUPPORTED_TENANT_UPDATE_TYPE = "UNSUPPORTED_TENANT_UPDATE.TYPE";
  public static final String UNSUPPORTED_TENANT_UPDATE_CATEGORY = "UNSUPPORTED_TENANT_UPDATE.CATEGORY";
  /**
   * The message has one unquoted placeholder, {0}, which receives the first format argument.
   * Formatting with the single argument 42 would put 42 where {0} stands and leave the rest
   * unchanged. This is the first of the three groups whose CATEGORY row holds the less common
   * value. Any code that groups errors by category therefore sees this group apart from the
   * neighbouring ones.
   */
  public static final String MT_DISABLED_INVALID_TENANT_ID = "MT_DISABLED_INVALID_TENANT_ID";
  public static final String MT_DISABLED_INVALID_TENANT_ID_MSGID = "MT_DISABLED_INVALID_TENANT_ID.MSGID";
  public static final String MT_DISABLED_INVALID_TENANT_ID_CAUSE = "MT_DISABLED_INVALID_TENANT_ID.CAUSE";
  public static final String MT_DISABLED_INVALID_TENANT_ID_ACTION = "MT_DISABLED_INVALID_TENANT_ID.ACTION";
  public static final String MT_DISABLED_INVALID_TENANT_ID_DOCUMENTED = "MT_DISABLED_INVALID_TENANT_ID.DOCUMENTED";
  public static final String MT_DISABLED_INVALID_TENANT_ID_TYPE = "MT_DISABLED_INVALID_TENANT_ID.TYPE";
  public static final String MT_DISABLED_INVALID_TENANT_ID_CATEGORY = "MT_DISABLED_INVALID_TENANT_ID.CATEGORY";
  /**
   * The message has no placeholder. The word null inside its double quotes is fixed text, not a
   * substituted value, so formatting with any arguments, or none, yields the same sentence. The
   * CAUSE row also quotes null literally. Like MT_DISABLED_INVALID_TENANT_ID, this group uses the
   * less common CATEGORY value.
   */
  public static final String NULL_TENANT_ID = "NULL_TENANT_ID";
  public static final String NULL_TENANT_ID_MSGID = "NULL_TENANT_ID.MSGID";
  public static final String NULL_TENANT_ID_CAUSE = "NULL_TENANT_ID.CAUSE";
  public static final String NULL_TENANT_ID_ACTION = "NULL_TENANT_ID.ACTION";
  public static final String NULL_TENANT_ID_DOCUMENTED = "NULL_TENANT_ID.DOCUMENTED";
  public static final String NULL_TENANT_ID_TYPE = "NULL_TENANT_ID.TYPE";
  public static final String NULL_TENANT_ID_CATEGORY = "NULL_TENANT_ID.CATEGORY";
  /**
   * The message, cause and action have no placeholders. Formatted output therefore equals the
   * stored text whatever is passed, because MessageFormat ignores arguments whose index no
   * placeholder uses. The Latin-script type name PManager appears twice in the message, embedded
   * directly in the Hebrew sentence.
   */
  public static final String SCOPED_PMANAGER_NOT_ALLOWED = "SCOPED_PMANAGER_NOT_ALLOWED";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_MSGID = "SCOPED_PMANAGER_NOT_ALLOWED.MSGID";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_CAUSE = "SCOPED_PMANAGER_NOT_ALLOWED.CAUSE";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_ACTION = "SCOPED_PMANAGER_NOT_ALLOWED.ACTION";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_DOCUMENTED = "SCOPED_PMANAGER_NOT_ALLOWED.DOCUMENTED";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_TYPE = "SCOPED_PMANAGER_NOT_ALLOWED.TYPE";
  public static final String SCOPED_PMANAGER_NOT_ALLOWED_CATEGORY = "SCOPED_PMANAGER_NOT_ALLOWED.CATEGORY";
  /**
   * Fixed text with no placeholders. The message, cause and action each name PContext and PManager
   * in Latin script. The next group, PTXN_CREATION_NOT_ALLOWED, uses the same sentences with only
   * that first type name replaced. Keeping the two groups parallel takes the same edit in both.
   */
  public static final String PCONTEXT_CREATION_NOT_ALLOWED = "PCONTEXT_CREATION_NOT_ALLOWED";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_MSGID = "PCONTEXT_CREATION_NOT_ALLOWED.MSGID";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_CAUSE = "PCONTEXT_CREATION_NOT_ALLOWED.CAUSE";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_ACTION = "PCONTEXT_CREATION_NOT_ALLOWED.ACTION";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_DOCUMENTED = "PCONTEXT_CREATION_NOT_ALLOWED.DOCUMENTED";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_TYPE = "PCONTEXT_CREATION_NOT_ALLOWED.TYPE";
  public static final String PCONTEXT_CREATION_NOT_ALLOWED_CATEGORY = "PCONTEXT_CREATION_NOT_ALLOWED.CATEGORY";
  /**
   * Mirrors PCONTEXT_CREATION_NOT_ALLOWED row for row, with PTransaction wherever that group has
   * PContext, in the message, cause and action. The two groups differ otherwise only in their
   * MSGID values. All other companion rows, TYPE, DOCUMENTED and CATEGORY, hold the same values in
   * both.
   */
  public static final String PTXN_CREATION_NOT_ALLOWED = "PTXN_CREATION_NOT_ALLOWED";
  public static final String PTXN_CREATION_NOT_ALLOWED_MSGID = "PTXN_CREATION_NOT_ALLOWED.MSGID";
  public static final String PTXN_CREATION_NOT_ALLOWED_CAUSE = "PTXN_CREATION_NOT_ALLOWED.CAUSE";
  public static final String PTXN_CREATION_NOT_ALLOWED_ACTION = "PTXN_CREATION_NOT_ALLOWED.ACTION";
  public static final String PTXN_CREATION_NOT_ALLOWED_DOCUMENTED = "PTXN_CREATION_NOT_ALLOWED.DOCUMENTED";
  public static final String PTXN_CREATION_NOT_ALLOWED_TYPE = "PTXN_CREATION_NOT_ALLOWED.TYPE";
  public static final String PTXN_CREATION_NOT_ALLOWED_CATEGORY = "PTXN_CREATION_NOT_ALLOWED.CATEGORY";
  /**
   * Two placeholders appear in logical order, {0} before {1}. Editors may show right-to-left text
   * with the placeholders in a different visual position, but argument index 0 still goes to {0}
   * and index 1 to {1}. Under MessageFormat, passing only one argument does not fail. It leaves
   * the literal text {1} in the output, so a short argument array shows up as visible braces
   * rather than an exception.
   */
  public static final String INVALID_PCONTEXT_USAGE = "INVALID_PCONTEXT_USAGE";
  public static final String INVALID_PCONTEXT_USAGE_MSGID = "INVALID_PCONTEXT_USAGE.MSGID";
  public static final String INVALID_PCONTEXT_USAGE_CAUSE = "INVALID_PCONTEXT_USAGE.CAUSE";
  public static final String INVALID_PCONTEXT_USAGE_ACTION = "INVALID_PCONTEXT_USAGE.ACTION";
  public static final String INVALID_PCONTEXT_USAGE_DOCUMENTED = "INVALID_PCONTEXT_USAGE.DOCUMENTED";
  public static final String INVALID_PCONTEXT_USAGE_TYPE = "INVALID_PCONTEXT_USAGE.TYPE";
  public static final String INVALID_PCONTEXT_USAGE_CATEGORY = "INVALID_PCONTEXT_USAGE.CATEGORY";
  /**
   * The message row and the CAUSE row hold identical text, and neither has a placeholder. Any
   * display that prints both shows the same sentence twice. Of the three descriptive rows, only
   * ACTION has different wording. PMANAGER_RELEASED is also the leading part of a longer key
   * further down, and the two are unrelated table entries.
   */
  public static final String PMANAGER_RELEASED = "PMANAGER_RELEASED";
  public static final String PMANAGER_RELEASED_MSGID = "PMANAGER_RELEASED.MSGID";
  public static final String PMANAGER_RELEASED_CAUSE = "PMANAGER_RELEASED.CAUSE";
  public static final String PMANAGER_RELEASED_ACTION = "PMANAGER_RELEASED.ACTION";
  public static final String PMANAGER_RELEASED_DOCUMENTED = "PMANAGER_RELEASED.DOCUMENTED";
  public static final String PMANAGER_RELEASED_TYPE = "PMANAGER_RELEASED.TYPE";
  public static final String PMANAGER_RELEASED_CATEGORY = "PMANAGER_RELEASED.CATEGORY";
  /**
   * Two arguments: {0} sits inside literal double quotes and {1} does not. The message spans two
   * sentences, and the second has no placeholder. With arguments X and Y, the first sentence gets
   * "X" and Y in place while the second is printed unchanged. The CAUSE and ACTION rows mention
   * PManager but take no arguments.
   */
  public static final String CONFIG_CHANGE_NOT_ALLOWED = "CONFIG_CHANGE_NOT_ALLOWED";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_MSGID = "CONFIG_CHANGE_NOT_ALLOWED.MSGID";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_CAUSE = "CONFIG_CHANGE_NOT_ALLOWED.CAUSE";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_ACTION = "CONFIG_CHANGE_NOT_ALLOWED.ACTION";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_DOCUMENTED = "CONFIG_CHANGE_NOT_ALLOWED.DOCUMENTED";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_TYPE = "CONFIG_CHANGE_NOT_ALLOWED.TYPE";
  public static final String CONFIG_CHANGE_NOT_ALLOWED_CATEGORY = "CONFIG_CHANGE_NOT_ALLOWED.CATEGORY";
  /**
   * One argument, {0}, wrapped in double quotes. The message is the only row of this group, as of
   * every group, that can carry per-call detail. The CAUSE and ACTION rows are fixed text, so
   * anything specific to the failing call must travel through the message arguments.
   */
  public static final String UNSCOPED_PMGR_INVALID_OPERATION = "UNSCOPED_PMGR_INVALID_OPERATION";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_MSGID = "UNSCOPED_PMGR_INVALID_OPERATION.MSGID";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_CAUSE = "UNSCOPED_PMGR_INVALID_OPERATION.CAUSE";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_ACTION = "UNSCOPED_PMGR_INVALID_OPERATION.ACTION";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_DOCUMENTED = "UNSCOPED_PMGR_INVALID_OPERATION.DOCUMENTED";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_TYPE = "UNSCOPED_PMGR_INVALID_OPERATION.TYPE";
  public static final String UNSCOPED_PMGR_INVALID_OPERATION_CATEGORY = "UNSCOPED_PMGR_INVALID_OPERATION.CATEGORY";
  /**
   * The message has no placeholder. Its CAUSE and ACTION rows match those of
   * TENANT_AWARE_METHODS_NOT_ALLOWED word for word. The two groups differ only in the message row,
   * where only the other group takes an argument, and in their MSGID values.
   * MetadataStoreConnection appears in Latin script in the message and in both descriptive rows.
   */
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED = "NO_TENANT_AWARE_OPERATIONS_ALLOWED";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_MSGID = "NO_TENANT_AWARE_OPERATIONS_ALLOWED.MSGID";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_CAUSE = "NO_TENANT_AWARE_OPERATIONS_ALLOWED.CAUSE";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_ACTION = "NO_TENANT_AWARE_OPERATIONS_ALLOWED.ACTION";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_DOCUMENTED = "NO_TENANT_AWARE_OPERATIONS_ALLOWED.DOCUMENTED";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_TYPE = "NO_TENANT_AWARE_OPERATIONS_ALLOWED.TYPE";
  public static final String NO_TENANT_AWARE_OPERATIONS_ALLOWED_CATEGORY = "NO_TENANT_AWARE_OPERATIONS_ALLOWED.CATEGORY";
  /**
   * The message has one placeholder, {0}, and names MetadataStoreConnection twice. Because the
   * CAUSE and ACTION text is duplicated from NO_TENANT_AWARE_OPERATIONS_ALLOWED, editing those
   * rows in one group alone makes the two groups give different explanations for the same stated
   * cause.
   */
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED = "TENANT_AWARE_METHODS_NOT_ALLOWED";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_MSGID = "TENANT_AWARE_METHODS_NOT_ALLOWED.MSGID";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_CAUSE = "TENANT_AWARE_METHODS_NOT_ALLOWED.CAUSE";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_ACTION = "TENANT_AWARE_METHODS_NOT_ALLOWED.ACTION";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_DOCUMENTED = "TENANT_AWARE_METHODS_NOT_ALLOWED.DOCUMENTED";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_TYPE = "TENANT_AWARE_METHODS_NOT_ALLOWED.TYPE";
  public static final String TENANT_AWARE_METHODS_NOT_ALLOWED_CATEGORY = "TENANT_AWARE_METHODS_NOT_ALLOWED.CATEGORY";
  /**
   * Three placeholders, {0}, {1} and {2}, in increasing logical order. {0} and {1} fall in the
   * first sentence, and {2} stands alone in a short closing sentence. With arguments A, B and C,
   * the first sentence contains A and then B, and the closing sentence contains C. Passing the
   * arguments in a different order moves them into the wrong slots without any error.
   */
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION = "PCONTEXT_NOT_MATCHING_WITH_CONNECTION";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_MSGID = "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.MSGID";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_CAUSE = "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.CAUSE";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_ACTION = "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.ACTION";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_DOCUMENTED = "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_TYPE = "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.TYPE";
  public static final String PCONTEXT_NOT_MATCHING_WITH_CONNECTION_CATEGORY = "PCONTEXT_NOT_MATCHING_WITH_CONNECTION.CATEGORY";
  /**
   * One unquoted placeholder, {0}. Although this key and MT_DISABLED_INVALID_TENANT_ID share the
   * MT_DISABLED wording, their CATEGORY rows differ: this group has the common value, that one the
   * less common value. Category comes only from the table row, never from the key text.
   */
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV = "INVALID_TENANTID_IN_MT_DISABLED_ENV";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_MSGID = "INVALID_TENANTID_IN_MT_DISABLED_ENV.MSGID";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_CAUSE = "INVALID_TENANTID_IN_MT_DISABLED_ENV.CAUSE";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_ACTION = "INVALID_TENANTID_IN_MT_DISABLED_ENV.ACTION";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_DOCUMENTED = "INVALID_TENANTID_IN_MT_DISABLED_ENV.DOCUMENTED";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_TYPE = "INVALID_TENANTID_IN_MT_DISABLED_ENV.TYPE";
  public static final String INVALID_TENANTID_IN_MT_DISABLED_ENV_CATEGORY = "INVALID_TENANTID_IN_MT_DISABLED_ENV.CATEGORY";
  /**
   * No placeholder in any row. A prefix match on key names for PMANAGER_RELEASED would catch this
   * group too. The two are separate entries with their own MSGID values, MDS-02708 for the shorter
   * key and MDS-02715 here. The ACTION row names PConfig and PManager in Latin script.
   */
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED = "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_MSGID = "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.MSGID";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_CAUSE = "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.CAUSE";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_ACTION = "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.ACTION";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_DOCUMENTED = "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.DOCUMENTED";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_TYPE = "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.TYPE";
  public static final String PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED_CATEGORY = "PMANAGER_RELEASED_NO_PM_CREATION_ALLOWED.CATEGORY";
  /**
   * Two placeholders, {0} then {1}. {1} is attached by a hyphen to a one-letter Hebrew prefix. The
   * hyphen and prefix stay in the output directly before whatever argument 1 becomes, so an
   * argument that already starts with punctuation still appears right after the hyphen. The MSGID
   * here, MDS-02720, starts the second run of identifiers in the table.
   */
  public static final String PM_RENAME_SCOPE_ERROR = "PM_RENAME_SCOPE_ERROR";
  public static final String PM_RENAME_SCOPE_ERROR_MSGID = "PM_RENAME_SCOPE_ERROR.MSGID";
  public static final String PM_RENAME_SCOPE_ERROR_CAUSE = "PM_RENAME_SCOPE_ERROR.CAUSE";
  public static final String PM_RENAME_SCOPE_ERROR_ACTION = "PM_RENAME_SCOPE_ERROR.ACTION";
  public static final String PM_RENAME_SCOPE_ERROR_DOCUMENTED = "PM_RENAME_SCOPE_ERROR.DOCUMENTED";
  public static final String PM_RENAME_SCOPE_ERROR_TYPE = "PM_RENAME_SCOPE_ERROR.TYPE";
  public static final String PM_RENAME_SCOPE_ERROR_CATEGORY = "PM_RENAME_SCOPE_ERROR.CATEGORY";
  /**
   * Four placeholders, {0} through {3}; only TENANTID_NOT_MATCHING_WITH_SANDBOX takes more. {3}
   * stands in the closing sentence, after the first three. A caller must supply four arguments.
   * With three, MessageFormat leaves the literal {3} in the text. PResource and
   * MetadataStoreConnection appear in Latin script in the message, cause and action.
   */
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION = "PRESOURCE_NOT_MATCHING_WITH_CONNECTION";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_MSGID = "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.MSGID";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_CAUSE = "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.CAUSE";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_ACTION = "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.ACTION";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_DOCUMENTED = "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_TYPE = "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.TYPE";
  public static final String PRESOURCE_NOT_MATCHING_WITH_CONNECTION_CATEGORY = "PRESOURCE_NOT_MATCHING_WITH_CONNECTION.CATEGORY";
  /**
   * One placeholder, {0}, at the end of the second of two sentences. The Latin letters MAR occur
   * twice in the message, twice in the cause and once in the action. They are fixed text, not
   * placeholders, and are not altered by formatting.
   */
  public static final String LINEAGE_CREATION_NOT_ALLOWED = "LINEAGE_CREATION_NOT_ALLOWED";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_MSGID = "LINEAGE_CREATION_NOT_ALLOWED.MSGID";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_CAUSE = "LINEAGE_CREATION_NOT_ALLOWED.CAUSE";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_ACTION = "LINEAGE_CREATION_NOT_ALLOWED.ACTION";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_DOCUMENTED = "LINEAGE_CREATION_NOT_ALLOWED.DOCUMENTED";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_TYPE = "LINEAGE_CREATION_NOT_ALLOWED.TYPE";
  public static final String LINEAGE_CREATION_NOT_ALLOWED_CATEGORY = "LINEAGE_CREATION_NOT_ALLOWED.CATEGORY";
  /**
   * One placeholder, {0}, in double quotes. Sandbox appears in Latin script in the message, cause
   * and action. The ACTION row takes no argument, so only the message row can show the operation
   * supplied as argument 0.
   */
  public static final String UNSUPPORTED_SANDBOX_OPERATION = "UNSUPPORTED_SANDBOX_OPERATION";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_MSGID = "UNSUPPORTED_SANDBOX_OPERATION.MSGID";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_CAUSE = "UNSUPPORTED_SANDBOX_OPERATION.CAUSE";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_ACTION = "UNSUPPORTED_SANDBOX_OPERATION.ACTION";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_DOCUMENTED = "UNSUPPORTED_SANDBOX_OPERATION.DOCUMENTED";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_TYPE = "UNSUPPORTED_SANDBOX_OPERATION.TYPE";
  public static final String UNSUPPORTED_SANDBOX_OPERATION_CATEGORY = "UNSUPPORTED_SANDBOX_OPERATION.CATEGORY";
  /**
   * Three placeholders, {0}, {1} and {2}, with {2} in a closing sentence as in
   * PCONTEXT_NOT_MATCHING_WITH_CONNECTION. ResourceName and SandboxPTransaction appear in Latin
   * script in the message, cause and action. Its MSGID falls between those of the groups before
   * and after it in the table.
   */
  public static final String INVALID_TENANTSCOPE_RESOURCE = "INVALID_TENANTSCOPE_RESOURCE";
  public static final String INVALID_TENANTSCOPE_RESOURCE_MSGID = "INVALID_TENANTSCOPE_RESOURCE.MSGID";
  public static final String INVALID_TENANTSCOPE_RESOURCE_CAUSE = "INVALID_TENANTSCOPE_RESOURCE.CAUSE";
  public static final String INVALID_TENANTSCOPE_RESOURCE_ACTION = "INVALID_TENANTSCOPE_RESOURCE.ACTION";
  public static final String INVALID_TENANTSCOPE_RESOURCE_DOCUMENTED = "INVALID_TENANTSCOPE_RESOURCE.DOCUMENTED";
  public static final String INVALID_TENANTSCOPE_RESOURCE_TYPE = "INVALID_TENANTSCOPE_RESOURCE.TYPE";
  public static final String INVALID_TENANTSCOPE_RESOURCE_CATEGORY = "INVALID_TENANTSCOPE_RESOURCE.CATEGORY";
  /**
   * Four placeholders. {0} through {2} are in the first sentence and {3} in the closing one, the
   * same layout as PRESOURCE_NOT_MATCHING_WITH_CONNECTION. MetadataStoreConnection is named in all
   * three descriptive rows. With too few arguments, the unfilled indices print as literal braces.
   */
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION = "LABEL_NOT_MATCHING_WITH_CONNECTION";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_MSGID = "LABEL_NOT_MATCHING_WITH_CONNECTION.MSGID";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_CAUSE = "LABEL_NOT_MATCHING_WITH_CONNECTION.CAUSE";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_ACTION = "LABEL_NOT_MATCHING_WITH_CONNECTION.ACTION";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_DOCUMENTED = "LABEL_NOT_MATCHING_WITH_CONNECTION.DOCUMENTED";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_TYPE = "LABEL_NOT_MATCHING_WITH_CONNECTION.TYPE";
  public static final String LABEL_NOT_MATCHING_WITH_CONNECTION_CATEGORY = "LABEL_NOT_MATCHING_WITH_CONNECTION.CATEGORY";
  /**
   * Four placeholders, with {3} in the closing sentence, the same layout as
   * TENANTID_NOT_MATCHING_WITH_LABEL, which follows. PDocument appears in Latin script in the
   * message, cause and action. SandboxPTransaction appears in the message and cause, and
   * SandboxTransaction in the action.
   */
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT = "TENANTID_NOT_MATCHING_WITH_PDOCUMENT";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_MSGID = "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.MSGID";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_CAUSE = "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.CAUSE";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_ACTION = "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.ACTION";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_DOCUMENTED = "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.DOCUMENTED";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_TYPE = "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.TYPE";
  public static final String TENANTID_NOT_MATCHING_WITH_PDOCUMENT_CATEGORY = "TENANTID_NOT_MATCHING_WITH_PDOCUMENT.CATEGORY";
  /**
   * Four placeholders laid out like those of TENANTID_NOT_MATCHING_WITH_PDOCUMENT: {0} and {1}
   * near the start, {2} before the sentence break, {3} in the closing sentence.
   * SandboxPTransaction appears in all three descriptive rows.
   */
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL = "TENANTID_NOT_MATCHING_WITH_LABEL";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_MSGID = "TENANTID_NOT_MATCHING_WITH_LABEL.MSGID";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_CAUSE = "TENANTID_NOT_MATCHING_WITH_LABEL.CAUSE";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_ACTION = "TENANTID_NOT_MATCHING_WITH_LABEL.ACTION";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_DOCUMENTED = "TENANTID_NOT_MATCHING_WITH_LABEL.DOCUMENTED";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_TYPE = "TENANTID_NOT_MATCHING_WITH_LABEL.TYPE";
  public static final String TENANTID_NOT_MATCHING_WITH_LABEL_CATEGORY = "TENANTID_NOT_MATCHING_WITH_LABEL.CATEGORY";
  /**
   * Five placeholders, the most in the table. {1} and {2} sit side by side, separated only by a
   * space, after a hyphenated Hebrew prefix. With arguments A through E, the middle of the message
   * reads the prefix, a hyphen, B, a space and C, and E ends the closing sentence. The CAUSE and
   * ACTION rows are fixed and name only Sandbox.
   */
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX = "TENANTID_NOT_MATCHING_WITH_SANDBOX";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_MSGID = "TENANTID_NOT_MATCHING_WITH_SANDBOX.MSGID";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_CAUSE = "TENANTID_NOT_MATCHING_WITH_SANDBOX.CAUSE";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_ACTION = "TENANTID_NOT_MATCHING_WITH_SANDBOX.ACTION";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_DOCUMENTED = "TENANTID_NOT_MATCHING_WITH_SANDBOX.DOCUMENTED";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_TYPE = "TENANTID_NOT_MATCHING_WITH_SANDBOX.TYPE";
  public static final String TENANTID_NOT_MATCHING_WITH_SANDBOX_CATEGORY = "TENANTID_NOT_MATCHING_WITH_SANDBOX.CATEGORY";
  /**
   * Four placeholders, one fewer than TENANTID_NOT_MATCHING_WITH_SANDBOX. A single {1} stands
   * where that group has {1} and {2}, so every later index is one lower. An argument array built
   * for the five-slot group would put its third value into {2} here and shift every following
   * value by one slot.
   */
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX = "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_MSGID = "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.MSGID";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_CAUSE = "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.CAUSE";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_ACTION = "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.ACTION";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_DOCUMENTED = "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.DOCUMENTED";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_TYPE = "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.TYPE";
  public static final String TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX_CATEGORY = "TENANTSCOPE_NOT_MATCHING_WITH_SANDBOX.CATEGORY";
  /**
   * Two placeholders, {0} in the first sentence and {1} in the second. This is the last of the
   * three groups using the less common CATEGORY value. The CAUSE and ACTION rows take no
   * arguments, like those of every other group.
   */
  public static final String PM_TENANT_DEPROVISION_FAILED = "PM_TENANT_DEPROVISION_FAILED";
  public static final String PM_TENANT_DEPROVISION_FAILED_MSGID = "PM_TENANT_DEPROVISION_FAILED.MSGID";
  public static final String PM_TENANT_DEPROVISION_FAILED_CAUSE = "PM_TENANT_DEPROVISION_FAILED.CAUSE";
  public static final String PM_TENANT_DEPROVISION_FAILED_ACTION = "PM_TENANT_DEPROVISION_FAILED.ACTION";
  public static final String PM_TENANT_DEPROVISION_FAILED_DOCUMENTED = "PM_TENANT_DEPROVISION_FAILED.DOCUMENTED";
  public static final String PM_TENANT_DEPROVISION_FAILED_TYPE = "PM_TENANT_DEPROVISION_FAILED.TYPE";
  public static final String PM_TENANT_DEPROVISION_FAILED_CATEGORY = "PM_TENANT_DEPROVISION_FAILED.CATEGORY";
  /**
   * One placeholder, {0}, placed at the very end of the message just before the final period. The
   * CAUSE and ACTION rows are fixed text. Its CATEGORY row holds the common value shared by most
   * groups.
   */
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION = "UNSUPPORTED_PROMOTE_LABEL_OPERATION";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_MSGID = "UNSUPPORTED_PROMOTE_LABEL_OPERATION.MSGID";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_CAUSE = "UNSUPPORTED_PROMOTE_LABEL_OPERATION.CAUSE";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_ACTION = "UNSUPPORTED_PROMOTE_LABEL_OPERATION.ACTION";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_DOCUMENTED = "UNSUPPORTED_PROMOTE_LABEL_OPERATION.DOCUMENTED";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_TYPE = "UNSUPPORTED_PROMOTE_LABEL_OPERATION.TYPE";
  public static final String UNSUPPORTED_PROMOTE_LABEL_OPERATION_CATEGORY = "UNSUPPORTED_PROMOTE_LABEL_OPERATION.CATEGORY";
  /**
   * One placeholder, {0}, in double quotes. The digits 18 in the CAUSE and ACTION rows are plain
   * text without braces, so they print exactly as written whatever arguments are supplied. This is
   * the last group. A new group needs its seven rows added to contents and its seven constants
   * added here, in the same order, for the two lists to stay aligned.
   */
  public static final String TENANTID_CREATION_FAILED = "TENANTID_CREATION_FAILED";
  public static final String TENANTID_CREATION_FAILED_MSGID = "TENANTID_CREATION_FAILED.MSGID";
  public static final String TENANTID_CREATION_FAILED_CAUSE = "TENANTID_CREATION_FAILED.CAUSE";
  public static final String TENANTID_CREATION_FAILED_ACTION = "TENANTID_CREATION_FAILED.ACTION";
  public static final String TENANTID_CREATION_FAILED_DOCUMENTED = "TENANTID_CREATION_FAILED.DOCUMENTED";
  public static final String TENANTID_CREATION_FAILED_TYPE = "TENANTID_CREATION_FAILED.TYPE";
  public static final String TENANTID_CREATION_FAILED_CATEGORY = "TENANTID_CREATION_FAILED.CATEGORY";
}
