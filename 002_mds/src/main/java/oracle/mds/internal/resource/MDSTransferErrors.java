/*
 * Supplies the default text for three transfer error messages as a ListResourceBundle, together
 * with public String constants that hold the lookup keys. Each message spans seven keys. The bare
 * name maps to the message text, and the suffixes .MSGID, .CAUSE, .ACTION, .DOCUMENTED, .TYPE and
 * .CATEGORY map to its metadata. ResourceBundle.getBundle uses this class as the parent of the
 * locale-suffixed variants, so any key a variant omits resolves here.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * The class name is the bundle base name. getBundle finds locale variants by appending a suffix
 * such as _ar or _cs, so renaming or moving this class breaks lookup for the whole family.
 */
public class MDSTransferErrors extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
   * constructor, so this one must stay public.
   */
  public MDSTransferErrors()
  {
    super();
  }

  /**
   * getContents
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself. ListResourceBundle reads it into its lookup map on
    // first access and throws NullPointerException if any key or value in it is null.
    return contents;
  }

  /**
   * Rows are {key, value} pairs, seven per message, so three messages give 21 rows. The comma
   * after the last row is legal in a Java array initializer. INCORRECT_SOURCE_DOC_SCOPE takes
   * three indexed arguments, {0} document, {1} scope and {2} tenant, while
   * FILE_STORE_NOT_ALLOWED_WITH_MT takes none.
   */
  static final Object[][] contents =
  {
     // MDSTransferErrors
     //
     // Start of transfer error messages
     { "NO_BASE_LABEL_PROVIDED", "The label \"{0}\" cannot be provided as null for label based transfer."},
     { "NO_BASE_LABEL_PROVIDED.MSGID", "MDS-02800" },
     { "NO_BASE_LABEL_PROVIDED.CAUSE", "The label was provided as null for label based transfer."},
     { "NO_BASE_LABEL_PROVIDED.ACTION", "Provide valid label name for label based transfer."},
     { "NO_BASE_LABEL_PROVIDED.DOCUMENTED", "Yes"},
     { "NO_BASE_LABEL_PROVIDED.TYPE", "ERROR"},
     { "NO_BASE_LABEL_PROVIDED.CATEGORY", "Configuration" },

     { "INCORRECT_SOURCE_DOC_SCOPE", "Document {0} with scope {1} cannot be transferred by tenant {2}."},
     { "INCORRECT_SOURCE_DOC_SCOPE.MSGID", "MDS-02801" },
     { "INCORRECT_SOURCE_DOC_SCOPE.CAUSE", "The given document could not be transferred from source store by current tenant because the document was not in the scope of current tenant."},
     { "INCORRECT_SOURCE_DOC_SCOPE.ACTION", "Ensure that document being transferred mapped to current tenant scope."},
     { "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED", "Yes"},
     { "INCORRECT_SOURCE_DOC_SCOPE.TYPE", "ERROR"},
     { "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY", "Programmatic" },

     { "FILE_STORE_NOT_ALLOWED_WITH_MT", "Transfer is not supported for multitenant MDSInstance with file store."},
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID", "MDS-02802" },
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE", "Either source or target MDSInstance has multitenancy enabled and configured with file store."},
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION", "Use a non multitanant MDSInstance with file store."},
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED", "Yes"},
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE", "ERROR"},
     { "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY", "Configuration" },

  };

  //
  // MDS Transfer message identifier bindings
  //
  public static final String NO_BASE_LABEL_PROVIDED = "NO_BASE_LABEL_PROVIDED";
  /**
   * Each constant equals a key in contents, with the key's dot written as an underscore in the
   * field name. For example, NO_BASE_LABEL_PROVIDED_MSGID is "NO_BASE_LABEL_PROVIDED.MSGID", which
   * resolves to "MDS-02800". If a key here and its row in contents drift apart, getString throws
   * MissingResourceException.
   */
  public static final String NO_BASE_LABEL_PROVIDED_MSGID = "NO_BASE_LABEL_PROVIDED.MSGID";
  public static final String NO_BASE_LABEL_PROVIDED_CAUSE = "NO_BASE_LABEL_PROVIDED.CAUSE";
  public static final String NO_BASE_LABEL_PROVIDED_ACTION = "NO_BASE_LABEL_PROVIDED.ACTION";
  public static final String NO_BASE_LABEL_PROVIDED_DOCUMENTED = "NO_BASE_LABEL_PROVIDED.DOCUMENTED";
  public static final String NO_BASE_LABEL_PROVIDED_TYPE = "NO_BASE_LABEL_PROVIDED.TYPE";
  public static final String NO_BASE_LABEL_PROVIDED_CATEGORY = "NO_BASE_LABEL_PROVIDED.CATEGORY";

  /**
   * Keys for MDS-02801, the only message here whose text takes three arguments.
   */
  public static final String INCORRECT_SOURCE_DOC_SCOPE = "INCORRECT_SOURCE_DOC_SCOPE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_MSGID = "INCORRECT_SOURCE_DOC_SCOPE.MSGID";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CAUSE = "INCORRECT_SOURCE_DOC_SCOPE.CAUSE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_ACTION = "INCORRECT_SOURCE_DOC_SCOPE.ACTION";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_DOCUMENTED = "INCORRECT_SOURCE_DOC_SCOPE.DOCUMENTED";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_TYPE = "INCORRECT_SOURCE_DOC_SCOPE.TYPE";
  public static final String INCORRECT_SOURCE_DOC_SCOPE_CATEGORY = "INCORRECT_SOURCE_DOC_SCOPE.CATEGORY";

  /**
   * Keys for MDS-02802, whose text has no placeholders.
   */
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT = "FILE_STORE_NOT_ALLOWED_WITH_MT";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_MSGID = "FILE_STORE_NOT_ALLOWED_WITH_MT.MSGID";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CAUSE = "FILE_STORE_NOT_ALLOWED_WITH_MT.CAUSE";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_ACTION = "FILE_STORE_NOT_ALLOWED_WITH_MT.ACTION";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_DOCUMENTED = "FILE_STORE_NOT_ALLOWED_WITH_MT.DOCUMENTED";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_TYPE = "FILE_STORE_NOT_ALLOWED_WITH_MT.TYPE";
  public static final String FILE_STORE_NOT_ALLOWED_WITH_MT_CATEGORY = "FILE_STORE_NOT_ALLOWED_WITH_MT.CATEGORY";

}
