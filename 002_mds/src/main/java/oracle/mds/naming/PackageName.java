package oracle.mds.naming;

/**
 * The absolute name of a package, for example "/a/b"; the root package is "/".
 */
public class PackageName
  extends ResourceName
{
  PackageName(String absName)
  {
    super(absName);
  }

  /**
   * @param name an absolute name; a trailing "/" is dropped
   */
  public static PackageName createPackageName(String name)
    throws InvalidReferenceException, InvalidReferenceTypeException
  {
    // "/a/b/" becomes "/a/b", so both spellings give equal names, while "/" stays the root.
    if (name != null && name.length() > 1 && name.endsWith("/"))
      name = name.substring(0, name.length() - 1);
    validate(name);
    return new PackageName(name);
  }

  /**
   * @param parent the parent package
   * @param localName the name of the package within the parent
   */
  public static PackageName createPackageName(PackageName parent, String localName)
    throws InvalidReferenceException, InvalidReferenceTypeException
  {
    return createPackageName(join(parent.getAbsoluteName(), localName));
  }

  public boolean isPackageName()
  {
    return true;
  }

  static String join(String pkg, String localName)
  {
    // Avoids a double "/" under the root: join("/", "a") is "/a" and join("/x", "a") is "/x/a".
    return pkg.endsWith("/") ? pkg + localName : pkg + "/" + localName;
  }
}
