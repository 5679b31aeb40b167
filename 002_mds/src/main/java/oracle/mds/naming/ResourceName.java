package oracle.mds.naming;

/**
 * The absolute name of a resource (document or package) in MDS.  Names start with "/" and use
 * "/" between their parts; the root package is "/".  Names under a "mdssys" package are names
 * MDS keeps for itself (customizations, translations, sandboxes, ...).
 */
public abstract class ResourceName
  implements Comparable<ResourceName>
{
  ResourceName(String absName)
  {
    mAbsName = absName;
  }

  public String getAbsoluteName()
  {
    return mAbsName;
  }

  /**
   * @return the last part of the name ("" for the root package)
   */
  public String getLocalName()
  {
    // "/a/b/page.xml" gives "page.xml", and "/" gives "".
    return mAbsName.substring(mAbsName.lastIndexOf('/') + 1);
  }

  /**
   * @return the name of the package holding this resource ("/" for the top level; null for the root)
   */
  public String getPackageName()
  {
    if ("/".equals(mAbsName))
      return null;
    int i = mAbsName.lastIndexOf('/');
    // "/a" gives "/", and "/a/b" gives "/a".
    return i == 0 ? "/" : mAbsName.substring(0, i);
  }

  /**
   * @return the package holding this resource, null for the root package
   */
  public PackageName getPackage()
  {
    String pkg = getPackageName();
    return pkg == null ? null : new PackageName(pkg);
  }

  public abstract boolean isPackageName();

  /**
   * @return true when a part of the name is "mdssys"
   */
  public boolean isSpecialName()
  {
    // The appended "/" lets a last part named "mdssys" match, as in "/a/mdssys".
    return (mAbsName + "/").contains("/" + SPECIAL_PACKAGE + "/");
  }

  /**
   * @return true for names under a customization package (".../mdssys/cust/...")
   */
  public boolean isCustomizationName()
  {
    // Matches the cust segment anywhere in the name, so "/mdssys/cust/..." at the top level counts
    // too.
    return mAbsName.contains(CUST_SEGMENT);
  }

  /**
   * @return true for names under the sandbox area ("/mdssys/sandbox/...")
   */
  public boolean isSandboxName()
  {
    return mAbsName.startsWith(SANDBOX_ROOT);
  }

  @Override
  public boolean equals(Object o)
  {
    // A package and a document with the same absolute name are not equal, though they share a hash
    // code.
    return o instanceof ResourceName && ((ResourceName) o).isPackageName() == isPackageName()
      && mAbsName.equals(((ResourceName) o).mAbsName);
  }

  @Override
  public int hashCode()
  {
    return mAbsName.hashCode();
  }

  public int compareTo(ResourceName other)
  {
    // Orders by absolute name only, so a package and a document of the same name compare as 0.
    return mAbsName.compareTo(other.mAbsName);
  }

  @Override
  public String toString()
  {
    return mAbsName;
  }

  /**
   * Checks an absolute name: it starts with "/", has no empty part, no "." or ".." part and no
   * character that a file system or a URL cannot hold.
   */
  static void validate(String name) throws InvalidReferenceException
  {
    if (name == null || !name.startsWith("/"))
      throw new InvalidReferenceException(name, "the name must start with /");
    if ("/".equals(name))
      return;
    // The limit -1 keeps trailing empty parts, so "/a/" and "/a//b" both fail the empty-part
    // check.
    for (String part : name.substring(1).split("/", -1))
    {
      if (part.isEmpty() || ".".equals(part) || "..".equals(part))
        throw new InvalidReferenceException(name, "empty, . or .. part");
      // Each character is checked against INVALID_CHARS; anything below space, a control
      // character, is rejected too.
      for (int i = 0; i < part.length(); i++)
        if (INVALID_CHARS.indexOf(part.charAt(i)) >= 0 || part.charAt(i) < ' ')
          throw new InvalidReferenceException(name, "invalid character '" + part.charAt(i) + "'");
    }
  }

  /** The name of the packages MDS keeps for itself. */
  public static final String SPECIAL_PACKAGE = "mdssys";
  static final String CUST_SEGMENT = "/mdssys/cust/";
  static final String SANDBOX_ROOT = "/mdssys/sandbox/";
  /** Characters not allowed in a part of a name. */
  public static final String INVALID_CHARS = "\\:*?\"<>|";

  private final String mAbsName;
}
