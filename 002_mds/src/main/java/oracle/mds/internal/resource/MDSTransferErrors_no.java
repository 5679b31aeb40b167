/*
 * Holds the Norwegian strings for three transfer errors, and getBundle selects it for the "no"
 * language code because of the class-name suffix. Each error key carries its message plus six
 * metadata entries, reached by appending .MSGID, .CAUSE, .ACTION, .DOCUMENTED, .TYPE or .CATEGORY.
 * The constants after the array name the same keys that the array rows use.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * The key set must match the other locale bundles of this family, or lookups for a missing key
 * fall back to a parent bundle's text, if any exists.
 */
public  class MDSTransferErrors_no extends ListResourceBundle {
  /**
   * Returns the static array itself. ListResourceBundle reads it once into its lookup table, so
   * changing the array after the first lookup does not change later results.
   */
  public Object[][] getContents() { return contents; }
  static final Object[][] contents = {
    { "NO_BASE_LABEL_PROVIDED", "Etiketten {0} kan ikke angis som null for etikettbasert overf\u00f8ring." },
	{ "NO_BASE_LABEL_PROVIDED.MSGID", "MDS-02800" },
	{ "NO_BASE_LABEL_PROVIDED.CAUSE", "Etiketten ble oppgitt som null for etikettbasert overf\u00f8ring." },
	{ "NO_BASE_LABEL_PROVIDED.ACTION", "Oppgi et gyldig etikettnavn for etikettbasert overf\u00f8ring." },
	{ "NO_BASE_LABEL_PROVIDED.DOCUMENTED", "Ja" },
	{ "NO_BASE_LABEL_PROVIDED.TYPE", "ERROR" },
	{ "NO_BASE_LABEL_PROVIDED.CATEGORY", "Konfigurasjon" },
    { "INCORRECT_SOURCE_DOC_SCOPE", "Dokumentet {0} med omfanget {1} kan ikke overf\u00f8res av klienten {2}." },
	{ "INCORRECT_SOURCE_DOC_SCOPE.MSGID", "MDS-02801" },
	{ "INCORRECT_SOURCE_DOC_SCOPE.CAUSE", "Den gjeldende klienten kan ikke overf\u00f8re det gitte dokumentet fra kildelageret fordi dokumentet ikke er i omfanget til den gjeldende klienten." },
	{ "INCORRECT_SOURCE_DOC_SCOPE.ACTION", "Kontroller at dokumentet som skal overf\u00f8res, er tilordnet det gjeldende klientomfanget." },
	{ "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED", "Ja" },
	{ "INCORRECT_SOURCE_DOC_SCOPE.TYPE", "ERROR" },
	{ "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY", "Programmatisk" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT", "Overf\u00f8ring st\u00f8ttes ikke for MDSInstance som har st\u00f8tte for flere klienter og fillager." },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID", "MDS-02802" },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE", "Enten kilde- eller m\u00e5l-MDSInstance har aktivert st\u00f8tte for flere klienter og har konfigurert dette med fillageret." },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION", "Bruk en MDSInstance uten st\u00f8tte for flere brukere med fillageret." },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED", "Ja" },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE", "ERROR" },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY", "Konfigurasjon" }
  };
  /**
   * Each constant is the base key plus a suffix; for example, NO_BASE_LABEL_PROVIDED_MSGID
   * evaluates to "NO_BASE_LABEL_PROVIDED.MSGID", the key of the second row above.
   */
  public static final String NO_BASE_LABEL_PROVIDED = "NO_BASE_LABEL_PROVIDED";
  public static final String NO_BASE_LABEL_PROVIDED_MSGID = NO_BASE_LABEL_PROVIDED + ".MSGID";
  public static final String NO_BASE_LABEL_PROVIDED_CAUSE = NO_BASE_LABEL_PROVIDED + ".CAUSE";
  public static final String NO_BASE_LABEL_PROVIDED_ACTION = NO_BASE_LABEL_PROVIDED + ".ACTION";
  public static final String NO_BASE_LABEL_PROVIDED_DOCUMENTED = NO_BASE_LABEL_PROVIDED + ".DOCUMENTED";
  public static final String NO_BASE_LABEL_PROVIDED_TYPE = NO_BASE_LABEL_PROVIDED + ".TYPE";
  public static final String NO_BASE_LABEL_PROVIDED_CATEGORY = NO_BASE_LABEL_PROVIDED + ".CATEGORY";
  /**
   * Its message text expects three arguments, {0} to {2}, so callers formatting it must pass three
   * values in that order.
   */
  public static final String INCORRECT_SOURCE_DOC_SCOPE = "INCORRECT_SOURCE_DOC_SCOPE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_MSGID = INCORRECT_SOURCE_DOC_SCOPE + ".MSGID";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CAUSE = INCORRECT_SOURCE_DOC_SCOPE + ".CAUSE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_ACTION = INCORRECT_SOURCE_DOC_SCOPE + ".ACTION";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_DOCUMENTED = INCORRECT_SOURCE_DOC_SCOPE + ".DOCUMENTED";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_TYPE = INCORRECT_SOURCE_DOC_SCOPE + ".TYPE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CATEGORY = INCORRECT_SOURCE_DOC_SCOPE + ".CATEGORY";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT = "FILE_STORE_NOT_ALLOWED_WITH_MT";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_MSGID = FILE_STORE_NOT_ALLOWED_WITH_MT + ".MSGID";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CAUSE = FILE_STORE_NOT_ALLOWED_WITH_MT + ".CAUSE";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_ACTION = FILE_STORE_NOT_ALLOWED_WITH_MT + ".ACTION";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_DOCUMENTED = FILE_STORE_NOT_ALLOWED_WITH_MT + ".DOCUMENTED";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_TYPE = FILE_STORE_NOT_ALLOWED_WITH_MT + ".TYPE";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CATEGORY = FILE_STORE_NOT_ALLOWED_WITH_MT + ".CATEGORY";
}
