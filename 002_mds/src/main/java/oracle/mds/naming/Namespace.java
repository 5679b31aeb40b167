package oracle.mds.naming;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.naming.DefaultNamespace;
import oracle.mds.multitenancy.InvalidTenantScopeException;
import oracle.mds.multitenancy.TenantScope;

/**
 * A part of the MDS name space: the resources at or below a path, optionally restricted to base
 * or to customization documents, with the tenant scopes of its base and customization content.
 * A customization document belongs to the namespace of the document it customizes.
 */
public class Namespace
{
  protected Namespace(String path, NamespaceRestriction restriction, TenantScope baseScope,
                      TenantScope custScope)
  {
    mPath = path;
    mRestriction = restriction;
    mBaseScope = baseScope;
    mCustScope = custScope;
  }

  public static Namespace create(String path) throws InvalidNamespaceException
  {
    return create(path, null);
  }

  public static Namespace create(String path, NamespaceRestriction restriction)
    throws InvalidNamespaceException
  {
    // The path is checked and a trailing "/" dropped. No tenant scopes are set.
    return new Namespace(checkPath(path), restriction, null, null);
  }

  /**
   * @param name a package, or a document (the namespace of that one document)
   */
  public static Namespace create(ResourceName name, NamespaceRestriction restriction)
  {
    // The absolute name is used as it is, without checkPath.
    return new Namespace(name.getAbsoluteName(), restriction, null, null);
  }

  /**
   * @param docName a document: the namespace of that one document
   * @throws InvalidNamespaceException when the document is one MDS keeps for itself (under mdssys)
   */
  public static Namespace create(DocumentName docName, NamespaceRestriction restriction)
    throws InvalidNamespaceException
  {
    // A document under mdssys cannot form a namespace of its own.
    if (docName.isSpecialName())
      throw new InvalidNamespaceException(MDSExceptionKey.INVALID_NAMESPACE, docName.getAbsoluteName());
    return create((ResourceName) docName, restriction);
  }

  public static Namespace create(String path, NamespaceRestriction restriction, TenantScope baseScope,
                                 TenantScope custScope)
    throws InvalidNamespaceException, InvalidTenantScopeException
  {
    // Scopes are checked against the raw path before checkPath runs. When both are wrong, the
    // scope error is the one reported.
    checkScopes(path, restriction, baseScope, custScope);
    return new Namespace(checkPath(path), restriction, baseScope, custScope);
  }

  /**
   * @return the "/" namespace that MDS maps when the configuration maps none
   */
  public static Namespace createDefaultNamespace(NamespaceRestriction restriction)
  {
    return new DefaultNamespace(restriction, null, null);
  }

  public static Namespace createDefaultNamespace(NamespaceRestriction restriction, TenantScope baseScope,
                                                 TenantScope custScope)
    throws InvalidTenantScopeException
  {
    checkScopes("/", restriction, baseScope, custScope);
    return new DefaultNamespace(restriction, baseScope, custScope);
  }

  public String getPath()
  {
    return mPath;
  }

  /**
   * @return the restriction, null when the namespace holds base and customization documents
   */
  public NamespaceRestriction getNamespaceRestriction()
  {
    return mRestriction;
  }

  public TenantScope getBaseTenantScope()
  {
    return mBaseScope;
  }

  public TenantScope getCustTenantScope()
  {
    return mCustScope;
  }

  /**
   * @return true when the resource is in this namespace: its path (for a customization document
   *         the path of the document it customizes) is the namespace path or below it, and it
   *         is of the kind the restriction allows
   */
  public boolean includes(ResourceName name)
  {
    boolean cust = name.isCustomizationName();
    // The restriction is checked first. A base-only namespace never includes a customization name,
    // and a customization-only one never includes a base name.
    if ((mRestriction == NamespaceRestriction.BASE && cust)
        || (mRestriction == NamespaceRestriction.CUSTOMIZATIONS && !cust))
      return false;
    String path = name.getAbsoluteName();
    if (cust)
    {
      int i = path.indexOf(ResourceName.CUST_SEGMENT);
      // A customization package is judged by the package it sits under: "/a/mdssys/cust/site"
      // counts as "/a", and one at the top level (index 0) counts as "/".
      String pkg = i <= 0 ? "/" : path.substring(0, i);
      path = name instanceof DocumentName ? ((DocumentName) name).getBaseDocumentName().getAbsoluteName() : pkg;
    }
    return isAtOrBelow(path, mPath);
  }

  /**
   * @return true when every resource of the other namespace is in this one
   */
  public boolean includes(Namespace other)
  {
    // An unrestricted namespace includes either kind. A restricted one includes only a namespace
    // with the same restriction, never an unrestricted one.
    if (mRestriction != null && mRestriction != other.mRestriction)
      return false;
    return isAtOrBelow(other.mPath, mPath);
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof Namespace))
      return false;
    Namespace n = (Namespace) o;
    return mPath.equals(n.mPath) && mRestriction == n.mRestriction && mBaseScope == n.mBaseScope
      && mCustScope == n.mCustScope;
  }

  @Override
  public int hashCode()
  {
    // Scopes are left out of the hash. Equal namespaces still hash alike, since equals also
    // compares path and restriction.
    return mPath.hashCode() * 31 + (mRestriction == null ? 0 : mRestriction.hashCode());
  }

  /**
   * @return the path, followed by the restriction in brackets when there is one
   */
  @Override
  public String toString()
  {
    return mRestriction == null ? mPath : mPath + "[" + mRestriction + "]";
  }

  private static boolean isAtOrBelow(String path, String top)
  {
    // Adding "/" after top keeps "/ab" outside "/a". A top of "/" includes every path.
    return "/".equals(top) || path.equals(top) || path.startsWith(top.endsWith("/") ? top : top + "/");
  }

  private static String checkPath(String path) throws InvalidNamespaceException
  {
    // "/a/b/" becomes "/a/b" and the root "/" is kept. Null is left for validate to reject.
    if (path != null && path.length() > 1 && path.endsWith("/"))
      path = path.substring(0, path.length() - 1);
    try
    {
      ResourceName.validate(path);
    }
    catch (InvalidReferenceException e)
    {
      // Any invalid path is reported as an invalid namespace, without the reason validate gave.
      throw new InvalidNamespaceException(MDSExceptionKey.INVALID_NAMESPACE, path);
    }
    return path;
  }

  /**
   * A base-only namespace has no customization scope and a customization-only one no base scope.
   */
  private static void checkScopes(String path, NamespaceRestriction restriction, TenantScope baseScope,
                                  TenantScope custScope)
    throws InvalidTenantScopeException
  {
    // Only the scope that the restriction rules out is checked. With no restriction both scopes
    // may be set, and null scopes always pass.
    TenantScope wrong = restriction == NamespaceRestriction.BASE ? custScope
      : restriction == NamespaceRestriction.CUSTOMIZATIONS ? baseScope : null;
    if (wrong != null)
      throw new InvalidTenantScopeException(MDSExceptionKey.INVALID_TENANTSCOPE_NSRESTR,
                                            new Object[] { wrong, path, restriction });
  }

  private final String mPath;
  private final NamespaceRestriction mRestriction;
  private final TenantScope mBaseScope;
  private final TenantScope mCustScope;
}
