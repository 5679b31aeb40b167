/*
 * Holds the Dutch text for three transfer error conditions as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for a Dutch locale because of the _nl suffix on the class name.
 * Each condition has seven entries: the message itself under a base key, plus MSGID, CAUSE,
 * ACTION, DOCUMENTED, TYPE and CATEGORY under that key with a dot suffix. The String constants at
 * the bottom spell out the same keys, so callers can look entries up without writing the literals
 * themselves.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * A key that is not found here is looked up in the parent bundle that getBundle chains in, if
 * there is one, so every key must match its counterpart exactly, including case and dot suffix.
 */
public  class MDSTransferErrors_nl extends ListResourceBundle {
  /**
   * ListResourceBundle calls this on the first lookup and copies the pairs into its own map. It
   * throws NullPointerException if any key or value is null, and when a key repeats, the later
   * value wins.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row is a key/value pair. Placeholders such as {0} are filled in by whatever code formats
   * the message, so their count and order must stay in step with the arguments passed. The label
   * message takes one argument and the scope message takes three. MSGID and TYPE values stay the
   * same whatever the language, while DOCUMENTED and CATEGORY are translated.
   */
  static final Object[][] contents = {
    { "NO_BASE_LABEL_PROVIDED", "Het label \"{0}\" kan niet als NULL worden opgegeven voor een op labels gebaseerde overdracht." },
	{ "NO_BASE_LABEL_PROVIDED.MSGID", "MDS-02800" },
	{ "NO_BASE_LABEL_PROVIDED.CAUSE", "Het label is als NULL opgegeven voor een op labels gebaseerde overdracht." },
	{ "NO_BASE_LABEL_PROVIDED.ACTION", "Geef een geldige labelnaam op voor een op labels gebaseerde overdracht." },
	{ "NO_BASE_LABEL_PROVIDED.DOCUMENTED", "Ja" },
	{ "NO_BASE_LABEL_PROVIDED.TYPE", "ERROR" },
	{ "NO_BASE_LABEL_PROVIDED.CATEGORY", "Configuratie" },
    { "INCORRECT_SOURCE_DOC_SCOPE", "Document {0} met bereik {1} kan niet worden overgedragen door eigenaar {2}." },
	{ "INCORRECT_SOURCE_DOC_SCOPE.MSGID", "MDS-02801" },
	{ "INCORRECT_SOURCE_DOC_SCOPE.CAUSE", "Het opgegeven document kan niet uit de bronopslag worden overgedragen door de huidige eigenaar omdat het document niet in het bereik van de huidige eigenaar valt." },
	{ "INCORRECT_SOURCE_DOC_SCOPE.ACTION", "Zorg ervoor dat het document dat wordt overgedragen, is toegewezen aan het huidige eigenaarbereik." },
	{ "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED", "Ja" },
	{ "INCORRECT_SOURCE_DOC_SCOPE.TYPE", "ERROR" },
	{ "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY", "Programmatisch" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT", "Overdracht wordt niet ondersteund voor MDSInstance voor meerdere eigenaren met bestandsopslag." },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID", "MDS-02802" },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE", "Bron- of doel-MDSInstance heeft 'Meerdere eigenaren actief' ingesteld en is geconfigureerd met bestandsopslag." },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION", "Gebruik een MDSInstance met bestandsopslag waarvoor ondersteuning van meerdere eigenaren niet is ingesteld." },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED", "Ja" },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE", "ERROR" },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY", "Configuratie" }
  };
  /**
   * These are compile-time constants, which javac copies into every calling class, so changing a
   * key here without recompiling the callers leaves them using the old string.
   */
  public static final String NO_BASE_LABEL_PROVIDED = "NO_BASE_LABEL_PROVIDED";
  public static final String NO_BASE_LABEL_PROVIDED_MSGID = NO_BASE_LABEL_PROVIDED + ".MSGID";
  public static final String NO_BASE_LABEL_PROVIDED_CAUSE = NO_BASE_LABEL_PROVIDED + ".CAUSE";
  public static final String NO_BASE_LABEL_PROVIDED_ACTION = NO_BASE_LABEL_PROVIDED + ".ACTION";
  public static final String NO_BASE_LABEL_PROVIDED_DOCUMENTED = NO_BASE_LABEL_PROVIDED + ".DOCUMENTED";
  public static final String NO_BASE_LABEL_PROVIDED_TYPE = NO_BASE_LABEL_PROVIDED + ".TYPE";
  public static final String NO_BASE_LABEL_PROVIDED_CATEGORY = NO_BASE_LABEL_PROVIDED + ".CATEGORY";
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
