package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * The _cs suffix is what getBundle matches for locale cs, so the name and package must stay
 * aligned with the base bundle.
 */
public class MDSTransferErrors_cs extends ListResourceBundle
{
  /**
   * A public no-argument constructor is needed for reflective creation by getBundle.
   */
  public MDSTransferErrors_cs()
  {
    super();
  }

  /**
   * getContents
   */
  public Object[][] getContents()
  {
    // Hands back the shared static table, which ListResourceBundle loads into its lookup map on
    // first use.
    return contents;
  }

  /**
   * Rows mirror the base table key for key. MSGID and TYPE are unchanged, while DOCUMENTED and
   * CATEGORY are translated. In NO_BASE_LABEL_PROVIDED the placeholder {0} moves to the end of the
   * sentence. That works because the index, not the position, ties the placeholder to its
   * argument. INCORRECT_SOURCE_DOC_SCOPE keeps {0}, {1} and {2} for document, scope and tenant.
   */
  static final Object[][] contents =
  {
     // MDSTransferErrors
     //
     // Start of transfer error messages
     { "NO_BASE_LABEL_PROVIDED", "Pro p\u0159enos na z\u00E1klad\u011B popisk\u016F nelze zadat pr\u00E1zdn\u00FD popisek \"{0}\"."},
     { "NO_BASE_LABEL_PROVIDED.MSGID", "MDS-02800" },
     { "NO_BASE_LABEL_PROVIDED.CAUSE", "Pro p\u0159enos na z\u00E1klad\u011B popisk\u016F byl zad\u00E1n pr\u00E1zdn\u00FD popisek."},
     { "NO_BASE_LABEL_PROVIDED.ACTION", "Zadejte platn\u00FD n\u00E1zev popisku pro p\u0159enos na z\u00E1klad\u011B popisk\u016F."},
     { "NO_BASE_LABEL_PROVIDED.DOCUMENTED", "Ano"},
     { "NO_BASE_LABEL_PROVIDED.TYPE", "ERROR"},
     { "NO_BASE_LABEL_PROVIDED.CATEGORY", "Konfigurace" },

     { "INCORRECT_SOURCE_DOC_SCOPE", "Dokument {0} s rozsahem {1} nem\u016F\u017Ee z\u00E1kazn\u00EDk {2} p\u0159en\u00E9st."},
     { "INCORRECT_SOURCE_DOC_SCOPE.MSGID", "MDS-02801" },
     { "INCORRECT_SOURCE_DOC_SCOPE.CAUSE", "Aktu\u00E1ln\u00ED z\u00E1kazn\u00EDk nemohl p\u0159en\u00E9st dan\u00FD dokument ze zdrojov\u00E9ho \u00FAlo\u017Ei\u0161t\u011B, proto\u017Ee tento dokument nebyl v rozsahu aktu\u00E1ln\u00EDho z\u00E1kazn\u00EDka."},
     { "INCORRECT_SOURCE_DOC_SCOPE.ACTION", "Zajist\u011Bte, aby byl p\u0159en\u00E1\u0161en\u00FD dokument mapov\u00E1n na rozsah aktu\u00E1ln\u00EDho z\u00E1kazn\u00EDka."},
     { "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED", "Ano"},
     { "INCORRECT_SOURCE_DOC_SCOPE.TYPE", "ERROR"},
     { "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY", "Programov\u00E9" },

     { "FILE_STORE_NOT_ALLOWED_WITH_MT", "U v\u00EDcez\u00E1kaznick\u00E9 instance MDSInstance s \u00FAlo\u017Ei\u0161t\u011Bm soubor\u016F nen\u00ED podporov\u00E1n p\u0159enos."},
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID", "MDS-02802" },
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE", "Bu\u010f u zdrojov\u00E9, nebo u c\u00EDlov\u00E9 instance MDSInstance je aktivov\u00E1na v\u00EDcez\u00E1kaznick\u00E1 architektura a nakonfigurov\u00E1no \u00FAlo\u017Ei\u0161t\u011B soubor\u016F."},
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION", "Pou\u017Eijte jinou ne\u017E v\u00EDcez\u00E1kaznickou instanci MDSInstance s \u00FAlo\u017Ei\u0161t\u011Bm soubor\u016F."},
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED", "Ano"},
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE", "ERROR"},
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY", "Konfigurace" },

  };

  //
  // MDS Transfer message identifier bindings
  //
  public static final String NO_BASE_LABEL_PROVIDED = "NO_BASE_LABEL_PROVIDED";
  /**
   * Keys for MDS-02800, matching the base constants exactly so lookups work the same against any
   * locale's bundle.
   */
  public static final String NO_BASE_LABEL_PROVIDED_MSGID = "NO_BASE_LABEL_PROVIDED.MSGID";
  public static final String NO_BASE_LABEL_PROVIDED_CAUSE = "NO_BASE_LABEL_PROVIDED.CAUSE";
  public static final String NO_BASE_LABEL_PROVIDED_ACTION = "NO_BASE_LABEL_PROVIDED.ACTION";
  public static final String NO_BASE_LABEL_PROVIDED_DOCUMENTED = "NO_BASE_LABEL_PROVIDED.DOCUMENTED";
  public static final String NO_BASE_LABEL_PROVIDED_TYPE = "NO_BASE_LABEL_PROVIDED.TYPE";
  public static final String NO_BASE_LABEL_PROVIDED_CATEGORY = "NO_BASE_LABEL_PROVIDED.CATEGORY";

  /**
   * Keys for MDS-02801, the three-argument message.
   */
  public static final String INCORRECT_SOURCE_DOC_SCOPE = "INCORRECT_SOURCE_DOC_SCOPE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_MSGID = "INCORRECT_SOURCE_DOC_SCOPE.MSGID";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CAUSE = "INCORRECT_SOURCE_DOC_SCOPE.CAUSE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_ACTION = "INCORRECT_SOURCE_DOC_SCOPE.ACTION";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_DOCUMENTED = "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_TYPE = "INCORRECT_SOURCE_DOC_SCOPE.TYPE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CATEGORY = "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY";

  /**
   * Keys for MDS-02802. Its Czech text keeps MDSInstance unescaped in Latin letters.
   */
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT = "FILE_STORE_NOT_ALLOWED_WITH_MT";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_MSGID = "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CAUSE = "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_ACTION = "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_DOCUMENTED = "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_TYPE = "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CATEGORY = "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY";

}
