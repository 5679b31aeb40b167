package oracle.mds.naming;

/**
 * The absolute name of a document, for example "/a/b/page.xml".  create() gives an MOName for
 * the names of metadata objects.
 */
public class DocumentName
  extends ResourceName
{
  DocumentName(String absName)
  {
    super(absName);
  }

  /**
   * @param name absolute document name
   * @return the name; an MOName when the name is that of a metadata object
   * @throws InvalidReferenceTypeException when the name is that of a package (ends with "/")
   */
  public static DocumentName create(String name)
    throws InvalidReferenceException, InvalidReferenceTypeException
  {
    // A trailing "/" marks a package, so it is reported as a wrong type before validation. Null
    // passes this check and validate then rejects it.
    if (name != null && name.endsWith("/"))
      throw new InvalidReferenceTypeException(name, "document");
    validate(name);
    // "/" passes validate as the root package, so it is rejected here.
    if ("/".equals(name))
      throw new InvalidReferenceTypeException(name, "document");
    return isMOName(name) ? new MOName(name) : new DocumentName(name);
  }

  public static DocumentName create(PackageName pkg, String localName)
    throws InvalidReferenceException, InvalidReferenceTypeException
  {
    return create(PackageName.join(pkg.getAbsoluteName(), localName));
  }

  public boolean isPackageName()
  {
    return false;
  }

  /**
   * @return the part of the local name after its last ".", or null
   */
  public String getExtension()
  {
    String local = getLocalName();
    // "page.jsff.xml" gives "xml", and a name with no "." gives null.
    int i = local.lastIndexOf('.');
    return i < 0 ? null : local.substring(i + 1);
  }

  public boolean isMetadataObjectName()
  {
    return this instanceof MOName;
  }

  /**
   * @return for a customization document, the name of the document it customizes; else this name
   */
  public DocumentName getBaseDocumentName()
  {
    String abs = getAbsoluteName();
    int i = abs.indexOf(CUST_SEGMENT);
    // Example: "/a/mdssys/cust/site/s1/page.xml.xml" gives "/a/page.xml". That is the package
    // before the cust segment plus the local name with one ".xml" removed.
    if (i < 0 || !abs.endsWith(CUST_DOC_SUFFIX))
      return this;
    String pkg = abs.substring(0, i);
    String local = getLocalName();
    String base = (pkg.isEmpty() ? "" : pkg) + "/" + local.substring(0, local.length() - CUST_DOC_SUFFIX.length());
    return isMOName(base) ? new MOName(base) : new DocumentName(base);
  }

  /**
   * A document outside the mdssys packages is named as a metadata object, XML or not: a non-XML
   * one is read as a streamed object.
   */
  static boolean isMOName(String name)
  {
    // The appended "/" lets a last part named "mdssys" match as well, as in "/a/mdssys".
    return !(name + "/").contains("/" + SPECIAL_PACKAGE + "/");
  }

  /** The suffix a customization document adds to the local name of the document it customizes. */
  public static final String CUST_DOC_SUFFIX = ".xml";
}
