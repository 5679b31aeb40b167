package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * Hungarian locale bundle for transfer errors, selected by the "_hu" suffix during ResourceBundle
 * lookup. Keys absent here are resolved through the parent chain.
 */
public class MDSTransferErrors_hu extends ListResourceBundle 
{
  /**
   * This returns the shared static array without copying it.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The Hungarian word order puts {1} before {0}. MessageFormat substitutes by index, not by
   * position in the text, so the argument order used by callers stays {0} for the document, {1}
   * for the scope and {2} for the tenant. The doubled space after "{0}" in the first message is
   * part of the text, and keys must stay unique.
   */
  static final Object[][] contents = 
  {
    { // Message: Felirat alapú átvitel esetén a(z) "{0}"  felirat nem adható meg üresként.
      // Cause:   Felirat alapú átvitel esetén a felirat üresként volt megadva.
      // Action:  Adjon meg érvényes feliratnevet a felirat alapú átvitelhez.
      "NO_BASE_LABEL_PROVIDED",
      "Felirat alapú átvitel esetén a(z) \"{0}\"  felirat nem adható meg üresként."
    },
    { "NO_BASE_LABEL_PROVIDED.MSGID", "MDS-02800" },
    { "NO_BASE_LABEL_PROVIDED.CAUSE", "Felirat alapú átvitel esetén a felirat üresként volt megadva." },
    { "NO_BASE_LABEL_PROVIDED.ACTION", "Adjon meg érvényes feliratnevet a felirat alapú átvitelhez." },
    { "NO_BASE_LABEL_PROVIDED.DOCUMENTED", "Igen" },
    { "NO_BASE_LABEL_PROVIDED.TYPE", "ERROR" },
    { "NO_BASE_LABEL_PROVIDED.CATEGORY", "Konfigurálás" },

    { // Message: A(z) {1} hatókörű {0} erőforrást nem vihető át a(z) {2} bérlő.
      // Cause:   Az adott dokumentumot az aktuális bérlő nem vihette át a forrás tárolójából, mert a dokumentum nem volt az aktuális bérlő hatókörében.
      // Action:  Győződjön meg arról, hogy az átviendő dokumentum le lett képezve az aktuális bérlő hatókörére.
      "INCORRECT_SOURCE_DOC_SCOPE",
      "A(z) {1} hatókörű {0} erőforrást nem vihető át a(z) {2} bérlő."
    },
    { "INCORRECT_SOURCE_DOC_SCOPE.MSGID", "MDS-02801" },
    { "INCORRECT_SOURCE_DOC_SCOPE.CAUSE", "Az adott dokumentumot az aktuális bérlő nem vihette át a forrás tárolójából, mert a dokumentum nem volt az aktuális bérlő hatókörében." },
    { "INCORRECT_SOURCE_DOC_SCOPE.ACTION", "Győződjön meg arról, hogy az átviendő dokumentum le lett képezve az aktuális bérlő hatókörére." },
    { "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED", "Igen" },
    { "INCORRECT_SOURCE_DOC_SCOPE.TYPE", "ERROR" },
    { "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY", "Programozott" },

    { // Message: Az átvitel nem támogatott fájltárolású több bérlős MDSInstance esetén.
      // Cause:   Az MDSInstance forrás- vagy célpéldánya csak engedélyezett többes bérlésű és fájltárolással konfigurált lehet.
      // Action:  Használjon nem többes bérlésű MDSInstance példányt fájltárolással.
      "FILE_STORE_NOT_ALLOWED_WITH_MT",
      "Az átvitel nem támogatott fájltárolású több bérlős MDSInstance esetén."
    },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID", "MDS-02802" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE", "Az MDSInstance forrás- vagy célpéldánya csak engedélyezett többes bérlésű és fájltárolással konfigurált lehet." },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION", "Használjon nem többes bérlésű MDSInstance példányt fájltárolással." },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED", "Igen" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE", "ERROR" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY", "Konfigurálás" }
  };

  // ---------------------------------------------------------------------
  // Messages
  // ---------------------------------------------------------------------

  // Message: Felirat alapú átvitel esetén a(z) "{0}"  felirat nem adható meg üresként.
  // Cause:   Felirat alapú átvitel esetén a felirat üresként volt megadva.
  // Action:  Adjon meg érvényes feliratnevet a felirat alapú átvitelhez.
  public static final String NO_BASE_LABEL_PROVIDED = "NO_BASE_LABEL_PROVIDED";

  /**
   * Each constant equals the key of a row in the contents array. A typo in one of them is not
   * caught when the code compiles and fails only at lookup.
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

  // Message: A(z) {1} hatókörű {0} erőforrást nem vihető át a(z) {2} bérlő.
  // Cause:   Az adott dokumentumot az aktuális bérlő nem vihette át a forrás tárolójából, mert a dokumentum nem volt az aktuális bérlő hatókörében.
  // Action:  Győződjön meg arról, hogy az átviendő dokumentum le lett képezve az aktuális bérlő hatókörére.
  public static final String INCORRECT_SOURCE_DOC_SCOPE = "INCORRECT_SOURCE_DOC_SCOPE";

  /**
   * These key names are shared with the other locale bundles and must change together with them.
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

  // Message: Az átvitel nem támogatott fájltárolású több bérlős MDSInstance esetén.
  // Cause:   Az MDSInstance forrás- vagy célpéldánya csak engedélyezett többes bérlésű és fájltárolással konfigurált lehet.
  // Action:  Használjon nem többes bérlésű MDSInstance példányt fájltárolással.
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT =
    "FILE_STORE_NOT_ALLOWED_WITH_MT";

  /**
   * This key's message has no placeholders, so format arguments are not used.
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
