package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * The _ar suffix is the locale part of the bundle name that getBundle matches. This class must
 * keep the same package and base name as the base bundle, or locale ar silently falls back to the
 * base text.
 */
public class MDSTransferErrors_ar extends ListResourceBundle
{
  /**
   * Kept public and argument-free because getBundle instantiates the class reflectively.
   */
  public MDSTransferErrors_ar()
  {
    super();
  }

  /**
   * getContents
   */
  public Object[][] getContents()
  {
    // Returns the same shared table on every call. ListResourceBundle builds the map that
    // getString and getObject search for locale ar from it.
    return contents;
  }

  static final Object[][] contents =
  {
     // MDSTransferErrors
     //
     // Start of transfer error messages
     { "NO_BASE_LABEL_PROVIDED", "\u0644\u0627 \u064A\u0645\u0643\u0646 \u0625\u062F\u062E\u0627\u0644 \u0627\u0644\u062A\u0633\u0645\u064A\u0629 \"{0}\" \u0643\u0642\u064A\u0645\u0629 \u062E\u0627\u0644\u064A\u0629 \u0644\u0639\u0645\u0644\u064A\u0629 \u0646\u0642\u0644 \u062A\u0633\u062A\u0646\u062F \u0625\u0644\u0649 \u0627\u0644\u062A\u0633\u0645\u064A\u0629."},
     { "NO_BASE_LABEL_PROVIDED.MSGID", "MDS-02800" },
     { "NO_BASE_LABEL_PROVIDED.CAUSE", "\u062A\u0645 \u062A\u0648\u0641\u064A\u0631 \u0627\u0644\u062A\u0633\u0645\u064A\u0629 \u0643\u0642\u064A\u0645\u0629 \u062E\u0627\u0644\u064A\u0629 \u0644\u0639\u0645\u0644\u064A\u0629 \u0646\u0642\u0644 \u062A\u0633\u062A\u0646\u062F \u0625\u0644\u0649 \u0627\u0644\u062A\u0633\u0645\u064A\u0629."},
     { "NO_BASE_LABEL_PROVIDED.ACTION", "\u0623\u062F\u062E\u0644 \u0627\u0633\u0645 \u062A\u0633\u0645\u064A\u0629 \u0635\u0627\u0644\u062D\u064B\u0627 \u0644\u0639\u0645\u0644\u064A\u0629 \u0646\u0642\u0644 \u062A\u0633\u062A\u0646\u062F \u0625\u0644\u0649 \u0627\u0644\u062A\u0633\u0645\u064A\u0629."},
     { "NO_BASE_LABEL_PROVIDED.DOCUMENTED", "\u0646\u0639\u0645"},
     { "NO_BASE_LABEL_PROVIDED.TYPE", "ERROR"},
     { "NO_BASE_LABEL_PROVIDED.CATEGORY", "\u062A\u0643\u0648\u064A\u0646" },

     { "INCORRECT_SOURCE_DOC_SCOPE", "\u0644\u0627 \u064A\u0645\u0643\u0646 \u0646\u0642\u0644 \u0627\u0644\u0645\u0633\u062A\u0646\u062F {0} \u0630\u064A \u0627\u0644\u0645\u062C\u0627\u0644 {1} \u0628\u0648\u0627\u0633\u0637\u0629 \u0627\u0644\u0639\u0645\u064A\u0644 {2}."},
     { "INCORRECT_SOURCE_DOC_SCOPE.MSGID", "MDS-02801" },
     { "INCORRECT_SOURCE_DOC_SCOPE.CAUSE", "\u0644\u0627 \u064A\u0645\u0643\u0646 \u0646\u0642\u0644 \u0627\u0644\u0645\u0633\u062A\u0646\u062F \u0627\u0644\u0645\u062D\u062F\u062F \u0645\u0646 \u0627\u0644\u0645\u062E\u0632\u0646 \u0627\u0644\u0645\u0635\u062F\u0631 \u0628\u0648\u0627\u0633\u0637\u0629 \u0627\u0644\u0639\u0645\u064A\u0644 \u0627\u0644\u062D\u0627\u0644\u064A \u062D\u064A\u062B \u0644\u0645 \u064A\u0643\u0646 \u0627\u0644\u0645\u0633\u062A\u0646\u062F \u0641\u064A \u0645\u062C\u0627\u0644 \u0627\u0644\u0639\u0645\u064A\u0644 \u0627\u0644\u062D\u0627\u0644\u064A."},
     { "INCORRECT_SOURCE_DOC_SCOPE.ACTION", "\u062a\u0623\u0643\u062f \u0645\u0646 \u062a\u062e\u0637\u064a\u0637 \u0627\u0644\u0645\u0633\u062a\u0646\u062f \u0627\u0644\u062c\u0627\u0631\u064a \u0646\u0642\u0644\u0647 \u0625\u0644\u0649 \u0645\u062c\u0627\u0644 \u0627\u0644\u0639\u0645\u064a\u0644 \u0627\u0644\u062d\u0627\u0644\u064a."},
     { "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED", "\u0646\u0639\u0645"},
     { "INCORRECT_SOURCE_DOC_SCOPE.TYPE", "ERROR"},
     { "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY", "\u0628\u0631\u0645\u062C\u064A" },

     { "FILE_STORE_NOT_ALLOWED_WITH_MT", "\u0644\u0627 \u064a\u062a\u0645 \u062f\u0639\u0645 \u0627\u0644\u0646\u0642\u0644 \u0644\u0640 MDSInstance \u0645\u062a\u0639\u062f\u062f \u0627\u0644\u0639\u0645\u0644\u0627\u0621 \u0645\u0639 \u0645\u062e\u0632\u0646 \u0627\u0644\u0645\u0644\u0641\u0627\u062a."},
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID", "MDS-02802" },
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE", "MDSInstance \u0627\u0644\u0645\u0635\u062f\u0631 \u0623\u0648 \u0627\u0644\u0647\u062f\u0641 \u062a\u0634\u062a\u0645\u0644 \u0639\u0644\u0649 \u062a\u0645\u0643\u064a\u0646 \u0644\u062a\u0639\u062f\u062f \u0627\u0644\u0639\u0645\u0644\u0627\u0621 \u0645\u0639 \u062a\u0643\u0648\u064a\u0646\u0647\u0627 \u0645\u0639 \u0645\u062e\u0632\u0646 \u0627\u0644\u0645\u0644\u0641\u0627\u062a."},
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION", "\u0627\u0633\u062a\u062e\u062f\u0645 MDSInstance \u063a\u064a\u0631 \u0645\u062a\u0639\u062f\u062f\u0629 \u0627\u0644\u0639\u0645\u0644\u0627\u0621 \u0645\u0639 \u0645\u062e\u0632\u0646 \u0627\u0644\u0645\u0644\u0641\u0627\u062a."},
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED", "\u0646\u0639\u0645"},
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE", "ERROR"},
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY", "\u062A\u0643\u0648\u064A\u0646" },

  };

  //
  // MDS Transfer message identifier bindings
  //
  public static final String NO_BASE_LABEL_PROVIDED = "NO_BASE_LABEL_PROVIDED";
  /**
   * Keys for MDS-02800. They are identical to the base constants, so a field from either class can
   * be passed to a bundle of any locale.
   */
  public static final String NO_BASE_LABEL_PROVIDED_MSGID = "NO_BASE_LABEL_PROVIDED.MSGID";
  public static final String NO_BASE_LABEL_PROVIDED_CAUSE = "NO_BASE_LABEL_PROVIDED.CAUSE";
  public static final String NO_BASE_LABEL_PROVIDED_ACTION = "NO_BASE_LABEL_PROVIDED.ACTION";
  public static final String NO_BASE_LABEL_PROVIDED_DOCUMENTED = "NO_BASE_LABEL_PROVIDED.DOCUMENTED";
  public static final String NO_BASE_LABEL_PROVIDED_TYPE = "NO_BASE_LABEL_PROVIDED.TYPE";
  public static final String NO_BASE_LABEL_PROVIDED_CATEGORY = "NO_BASE_LABEL_PROVIDED.CATEGORY";

  /**
   * Keys for MDS-02801, whose text keeps the base text's three placeholders {0}, {1} and {2}.
   */
  public static final String INCORRECT_SOURCE_DOC_SCOPE = "INCORRECT_SOURCE_DOC_SCOPE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_MSGID = "INCORRECT_SOURCE_DOC_SCOPE.MSGID";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CAUSE = "INCORRECT_SOURCE_DOC_SCOPE.CAUSE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_ACTION = "INCORRECT_SOURCE_DOC_SCOPE.ACTION";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_DOCUMENTED = "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_TYPE = "INCORRECT_SOURCE_DOC_SCOPE.TYPE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CATEGORY = "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY";

  /**
   * Keys for MDS-02802. Its values embed MDSInstance in Latin letters among the escaped
   * characters, as in the base text.
   */
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT = "FILE_STORE_NOT_ALLOWED_WITH_MT";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_MSGID = "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CAUSE = "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_ACTION = "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_DOCUMENTED = "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_TYPE = "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CATEGORY = "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY";

}
