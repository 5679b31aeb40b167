package oracle.mds.internal.util;

import java.util.Locale;

import oracle.mds.internal.MDSConstants;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.MOName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ResourceName;

/**
 * The naming rules of the documents MDS keeps beside a metadata object, all under "mdssys"
 * packages:
 * <ul>
 * <li>customization: &lt;pkg&gt;/mdssys/cust/&lt;layer&gt;/&lt;value&gt;/&lt;local&gt;.xml</li>
 * <li>translation: &lt;pkg&gt;/mdssys/trans/&lt;local&gt;_&lt;locale&gt;.xlf</li>
 * <li>extended metadata: &lt;pkg&gt;/mdssys/mdx/&lt;local&gt;.rdf</li>
 * <li>sandbox copy: /mdssys/sandbox/&lt;sandbox&gt;&lt;mainline name&gt;</li>
 * </ul>
 */
public final class NamingUtil
{
  private NamingUtil()
  {
  }

  public static MOName createMOName(String name)
    throws InvalidReferenceException, InvalidReferenceTypeException
  {
    return MOName.create(name);
  }

  /**
   * @return "&lt;local name&gt;.xml"
   */
  public static String generateCustDocLocalName(MOName baseName)
  {
    return baseName.getLocalName() + MDSConstants.XML_EXTN;
  }

  /**
   * @return the translation document of the document for the locale
   */
  public static DocumentName generateTransDocName(DocumentName docName, Locale locale)
  {
    // The locale's toString is used, so for Locale.FRANCE a document "page" gets the translation
    // "page_fr_FR" with the XLF extension in the trans folder of its package.
    return special(docName, MDSConstants.MDS_TRANS_PATH, docName.getLocalName() + "_" + locale + MDSConstants.XLF_EXTN);
  }

  /**
   * @return the extended-metadata document of the object
   */
  public static DocumentName generateMDXDocName(MOName moName)
  {
    // An MOName is passed where a DocumentName is expected, so the document lands in the mdx
    // folder of the object's package.
    return special(moName, MDSConstants.MDS_MDX_PATH, moName.getLocalName() + MDSConstants.RDF_EXTN);
  }

  /**
   * @return the package name with the local name added, with one "/" between them
   */
  public static String getAbsoluteName(String pkgName, String localName)
  {
    // For example "/a" with "b" gives "/a/b", and "/" with "b" gives "/b". The local name is not
    // checked.
    return pkgName.endsWith("/") ? pkgName + localName : pkgName + "/" + localName;
  }

  /**
   * Checks that a value can be a part of a name, or, when encode is true, encodes the characters
   * that cannot ("/" and the characters of ResourceName.INVALID_CHARS) as "%XX".
   *
   * @param value the value
   * @param pkgName the package the value goes into (for the message)
   * @param fullName the name being built (for the message)
   * @param encode encode rather than reject
   * @param allowDots allow "." and ".." as the value (else they are rejected)
   * @return the value, encoded when asked
   */
  public static String validateOrEncode(String value, String pkgName, String fullName, boolean encode,
                                        boolean allowDots)
    throws InvalidReferenceException
  {
    // This check comes before encoding, so "." and ".." are rejected even when encode is true
    // unless allowDots is set. A null value is reported as "null".
    if (value == null || value.isEmpty() || (!allowDots && (".".equals(value) || "..".equals(value))))
      throw new InvalidReferenceException(getAbsoluteName(fullName, String.valueOf(value)), "invalid name part");
    byte[] bad = (ResourceName.INVALID_CHARS + "/").getBytes();
    String enc = StringEncoder.encode(value, bad);
    // The value passes only when encoding changes nothing except writing "%" as "%25". Any other
    // encoded character means it holds a character a name cannot carry.
    if (!encode && !enc.equals(value.replace("%", "%25")))
      throw new InvalidReferenceException(getAbsoluteName(fullName, value), "invalid character");
    // Without encode the value is returned as given, even when it holds "%".
    return encode ? enc : value;
  }

  /**
   * @return the customization layer of a customization document, null for other documents
   */
  public static String getLayerName(DocumentName docName)
  {
    return layerOf(docName.getAbsoluteName());
  }

  /**
   * @return the customization layer of a customization package, null for other packages
   */
  public static String getLayerName(PackageName pkgName)
  {
    // A "/" is appended because layerOf needs one after the layer name. This lets a package that
    // ends at the layer folder, such as ".../mdssys/cust/site", still give "site".
    return layerOf(pkgName.getAbsoluteName() + "/");
  }

  /**
   * @return for a name in a sandbox, the mainline name it stands for; any other name as it is
   */
  public static ResourceName getMainlineDocumentName(ResourceName name)
  {
    String abs = name.getAbsoluteName();
    // Sandbox metadata documents keep their own name; they stand for no mainline document.
    if (!name.isSandboxName() || isSandboxMetadataName(name))
      return name;
    // The first "/" after the sandbox folder ends the sandbox name. The rest, with its leading
    // "/", is the mainline name, for example "/mdssys/sandbox/sb1/a/p.xml" gives "/a/p.xml".
    int i = abs.indexOf('/', MDSConstants.MDS_SANDBOX_PATH.length());
    // A name without anything after the sandbox name stands for no mainline document and is
    // returned as it is.
    if (i < 0)
      return name;
    try
    {
      return name.isPackageName() ? PackageName.createPackageName(abs.substring(i))
        : DocumentName.create(abs.substring(i));
    }
    catch (InvalidReferenceException | InvalidReferenceTypeException e)
    {
      // A remainder that is not a valid name is answered with the name given, not an error.
      return name;
    }
  }

  /**
   * @return for a customization or other mdssys document of an object, the object's name; null
   *         when the name is not that of such a document
   */
  public static MOName getBaseMONameFromDocumentName(DocumentName docName)
  {
    DocumentName base = docName.getBaseDocumentName();
    // A null base also gives null, since instanceof is false for null.
    return base instanceof MOName ? (MOName) base : null;
  }

  /**
   * @return true when the namespace's content of its kind (base, or customizations for a
   *         customization-only namespace) is owned by the scope; a GLOBAL_AND_TENANT namespace
   *         matches every scope and a namespace without scope counts as GLOBAL
   */
  public static boolean isTenantScope(Namespace ns, TenantScope scope)
  {
    TenantScope own = ns.getNamespaceRestriction() == NamespaceRestriction.CUSTOMIZATIONS
      ? ns.getCustTenantScope() : ns.getBaseTenantScope();
    // For example a namespace without a scope, asked about TENANT, counts as GLOBAL and so gives
    // false.
    if (own == null)
      own = TenantScope.GLOBAL;
    return own == scope || own == TenantScope.GLOBAL_AND_TENANT || scope == TenantScope.GLOBAL_AND_TENANT;
  }

  /**
   * @return true for the documents that describe a sandbox (active or applied)
   */
  public static boolean isSandboxMetadataName(ResourceName name)
  {
    // Both the sandbox prefix and the metadata suffix are needed; a sandboxed copy of an ordinary
    // document is not metadata.
    return name.getAbsoluteName().startsWith(MDSConstants.MDS_SANDBOX_PATH)
      && name.getAbsoluteName().endsWith(MDSConstants.MDS_SANDBOX_METADATA_DOCUMENT_SUFFIX);
  }

  public static boolean isActiveSandboxMetadataDocName(ResourceName name)
  {
    return isSandboxMetadataName(name) && MDSConstants.MDS_ACTIVE_SANDBOX_METADATA_NAME.equals(localName(name));
  }

  public static boolean isAppliedSandboxMetadataDocName(ResourceName name)
  {
    return isSandboxMetadataName(name)
      && localName(name).startsWith(MDSConstants.MDS_APPLIED_SANDBOX_METADATA_RESERVED_NAME);
  }

  private static String localName(ResourceName name)
  {
    String abs = name.getAbsoluteName();
    // With no "/" at all, lastIndexOf gives -1 and the whole name is returned.
    return abs.substring(abs.lastIndexOf('/') + 1);
  }

  private static String layerOf(String abs)
  {
    // Only the first customization folder in the name counts. A name that ends right after the
    // layer, with no "/" behind it, has no layer.
    int i = abs.indexOf(MDSConstants.MDS_CUST_PATH);
    if (i < 0)
      return null;
    int s = i + MDSConstants.MDS_CUST_PATH.length();
    int e = abs.indexOf('/', s);
    return e < 0 ? null : abs.substring(s, e);
  }

  private static DocumentName special(DocumentName docName, String mdssysPath, String localName)
  {
    String pkg = docName.getPackageName();
    try
    {
      // The root package adds nothing before the mdssys path; keeping "/" would give a name
      // starting with "//".
      return DocumentName.create(("/".equals(pkg) ? "" : pkg) + mdssysPath + localName);
    }
    catch (InvalidReferenceException | InvalidReferenceTypeException e)
    {
      // The name built from a valid document name is expected to be valid too, so a failure is
      // raised unchecked, carrying the source name and its cause.
      throw new IllegalArgumentException(docName.getAbsoluteName(), e);
    }
  }
}
