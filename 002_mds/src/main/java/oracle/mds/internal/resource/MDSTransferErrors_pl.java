/*
 * Supplies the Polish text for three transfer error conditions in a ListResourceBundle, which
 * getBundle loads for a Polish locale through the _pl suffix. Rows in the array map a base key to
 * the message text, and the same key with a dot suffix to that message's id, cause, action,
 * documented flag, type and category. The public constants repeat those key strings so that
 * lookups and the table agree.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * Lookup goes by exact key string, so a row whose key differs even in case from the constant used
 * by the caller is never found here.
 */
public  class MDSTransferErrors_pl extends ListResourceBundle {
  /**
   * Called by ListResourceBundle on the first lookup, which loads every pair into a map. A null
   * key or value makes that load throw NullPointerException.
   */
  public Object[][] getContents() { return contents; }
  static final Object[][] contents = {
    { "NO_BASE_LABEL_PROVIDED", "Dla transferu opartego na etykiecie nie mo\u017cna poda\u0107 etykiety \"{0}\" o warto\u015bci Null." },
	{ "NO_BASE_LABEL_PROVIDED.MSGID", "MDS-02800" },
	{ "NO_BASE_LABEL_PROVIDED.CAUSE", "Dla transferu opartego na etykiecie podano etykiet\u0119 o warto\u015bci Null." },
	{ "NO_BASE_LABEL_PROVIDED.ACTION", "Prosz\u0119 poda\u0107 poprawn\u0105 nazw\u0119 etykiety dla transferu opartego na etykiecie." },
	{ "NO_BASE_LABEL_PROVIDED.DOCUMENTED", "Tak" },
	{ "NO_BASE_LABEL_PROVIDED.TYPE", "ERROR" },
	{ "NO_BASE_LABEL_PROVIDED.CATEGORY", "Konfiguracja" },
    { "INCORRECT_SOURCE_DOC_SCOPE", "Dokument {0} z zakresem {1} nie mo\u017ce zosta\u0107 przetransferowany przez dzier\u017cawc\u0119 {2}." },
	{ "INCORRECT_SOURCE_DOC_SCOPE.MSGID", "MDS-02801" },
	{ "INCORRECT_SOURCE_DOC_SCOPE.CAUSE", "Podany dokument nie m\u00f3g\u0142 zosta\u0107 przetransferowany z magazynu \u017ar\u00f3d\u0142owego przez bie\u017c\u0105cego dzier\u017cawc\u0119, poniewa\u017c dokument ten nie znajdowa\u0142 si\u0119 w zakresie bie\u017c\u0105cego dzier\u017cawcy." },
	{ "INCORRECT_SOURCE_DOC_SCOPE.ACTION", "Prosz\u0119 si\u0119 upewni\u0107, \u017ce transferowany dokument jest odwzorowywany na bie\u017c\u0105cy zakres dzier\u017cawy." },
	{ "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED", "Tak" },
	{ "INCORRECT_SOURCE_DOC_SCOPE.TYPE", "ERROR" },
	{ "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY", "Programistyczne" },
    { "FILE_STORE_NOT_ALLOWED_WITH_MT", "Transfer nie jest obs\u0142ugiwany dla instancji MDSInstance z obs\u0142ug\u0105 wielu dzier\u017cawc\u00f3w, korzystaj\u0105cej z magazynu plikowego." },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID", "MDS-02802" },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE", "\u0179r\u00f3d\u0142owa lub docelowa MDSInstance ma w\u0142\u0105czon\u0105 obs\u0142ug\u0119 wielu dzier\u017cawc\u00f3w i jest skonfigurowana do korzystania z magazynu plikowego." },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION", "Z magazynem plikowym prosz\u0119 u\u017cy\u0107 instancji MDSInstance bez obs\u0142ugi wielu dzier\u017cawc\u00f3w." },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED", "Tak" },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE", "ERROR" },
	{ "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY", "Konfiguracja" }
  };
  /**
   * Each key is a compile-time constant inlined into users, so callers must be recompiled after
   * any key change. Every derived key is the base key plus a dot suffix; for example, the key
   * below ends in ".MSGID" and matches row two of the table.
   */
  public static final String NO_BASE_LABEL_PROVIDED = "NO_BASE_LABEL_PROVIDED";
  public static final String NO_BASE_LABEL_PROVIDED_MSGID = NO_BASE_LABEL_PROVIDED + ".MSGID";
  public static final String NO_BASE_LABEL_PROVIDED_CAUSE = NO_BASE_LABEL_PROVIDED + ".CAUSE";
  public static final String NO_BASE_LABEL_PROVIDED_ACTION = NO_BASE_LABEL_PROVIDED + ".ACTION";
  public static final String NO_BASE_LABEL_PROVIDED_DOCUMENTED = NO_BASE_LABEL_PROVIDED + ".DOCUMENTED";
  public static final String NO_BASE_LABEL_PROVIDED_TYPE = NO_BASE_LABEL_PROVIDED + ".TYPE";
  public static final String NO_BASE_LABEL_PROVIDED_CATEGORY = NO_BASE_LABEL_PROVIDED + ".CATEGORY";
  /**
   * The matching message uses three placeholders, {0}, {1} and {2}, so any code formatting it must
   * supply three arguments in that order.
   */
  public static final String INCORRECT_SOURCE_DOC_SCOPE = "INCORRECT_SOURCE_DOC_SCOPE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_MSGID = INCORRECT_SOURCE_DOC_SCOPE + ".MSGID";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CAUSE = INCORRECT_SOURCE_DOC_SCOPE + ".CAUSE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_ACTION = INCORRECT_SOURCE_DOC_SCOPE + ".ACTION";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_DOCUMENTED = INCORRECT_SOURCE_DOC_SCOPE + ".DOCUMENTED";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_TYPE = INCORRECT_SOURCE_DOC_SCOPE + ".TYPE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CATEGORY = INCORRECT_SOURCE_DOC_SCOPE + ".CATEGORY";
  /**
   * Its seven keys close the table, and the array's last row is the CATEGORY entry, in step with
   * the final constant below.
   */
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT = "FILE_STORE_NOT_ALLOWED_WITH_MT";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_MSGID = FILE_STORE_NOT_ALLOWED_WITH_MT + ".MSGID";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CAUSE = FILE_STORE_NOT_ALLOWED_WITH_MT + ".CAUSE";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_ACTION = FILE_STORE_NOT_ALLOWED_WITH_MT + ".ACTION";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_DOCUMENTED = FILE_STORE_NOT_ALLOWED_WITH_MT + ".DOCUMENTED";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_TYPE = FILE_STORE_NOT_ALLOWED_WITH_MT + ".TYPE";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CATEGORY = FILE_STORE_NOT_ALLOWED_WITH_MT + ".CATEGORY";
}
