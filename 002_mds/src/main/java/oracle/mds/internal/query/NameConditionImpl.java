package oracle.mds.internal.query;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.query.NameCondition;

/**
 * Condition on the full names of documents and packages. It is either a
 * package with a name pattern (optionally searching its sub-packages), or a
 * pattern over the full name.
 */
public class NameConditionImpl extends ConditionImpl implements NameCondition
{
  /**
   * @param path the package, for example "/pkg" or "/"
   * @param name the last part of the name, "%" and "_" are wildcards
   * @param recursive true to match in the sub-packages too
   * @param nsr the restriction to base or customization documents, or null
   */
  public NameConditionImpl(String path, String name, boolean recursive,
                           NamespaceRestriction nsr)
  {
    // For example "/pkg/" becomes "/pkg", and null or "" becomes "/".
    mPackagePath = trimPath(path);
    mDocumentName = name;
    mRecursive = recursive;
    mNamespaceRestriction = nsr;
  }

  /**
   * Matches everything except the given paths; used for the default namespace.
   */
  public NameConditionImpl(List<String> nondefaultPaths, NamespaceRestriction nsr)
  {
    // Matches every document, then drops those under nondefaultPaths in testName.
    this("/", "%", true, nsr);
    mExcludedPackages = nondefaultPaths;
  }

  /**
   * Matches the full names that fit the pattern, for example
   * "/mdssys/sandbox/%/a/%".
   */
  public NameConditionImpl(String pattern)
  {
    // "_" also counts as a wildcard, so a name containing it is matched with LIKE; "_" still
    // matches itself, so the exact name keeps matching.
    mNames = Collections.singletonList(pattern);
    mHasPatterns = pattern.indexOf('%') >= 0 || pattern.indexOf('_') >= 0;
    mRecursive = true;
    // The package path is taken up to the last "/" before the first wildcard. For
    // "/mdssys/sandbox/%/a/%" the first "%" is at index 16, the prefix is "/mdssys/sandbox/" and
    // the path is "/mdssys/sandbox". For "/a/b.xml" the path is "/a".
    String prefix = mHasPatterns ? pattern.substring(0, firstWildcard(pattern)) : pattern;
    prefix = prefix.substring(0, prefix.lastIndexOf('/') + 1);
    mPackagePath = trimPath(prefix);
  }

  public void accept(ConditionVisitor visitor)
  {
    visitor.visitName(this);
  }

  public ConditionType getConditionType()
  {
    return ConditionType.NAME_CONDITION;
  }

  public void setAllDocTypes(boolean allDocTypes)
  {
    mAllDocTypes = allDocTypes;
  }

  public boolean isAllDocTypes()
  {
    return mAllDocTypes;
  }

  public String getPackagePath()
  {
    return mPackagePath;
  }

  public String getDocumentName()
  {
    return mDocumentName;
  }

  public boolean getRecursive()
  {
    return mRecursive;
  }

  public NamespaceRestriction getNamespaceRestriction()
  {
    return mNamespaceRestriction;
  }

  /**
   * @return the packages never matched, or null
   */
  public List<String> getExcludedPackages()
  {
    return mExcludedPackages;
  }

  /**
   * @return the full names or full-name patterns, or null for a package condition
   */
  public Iterator<String> getNames()
  {
    return mNames == null ? null : mNames.iterator();
  }

  public boolean hasPatterns()
  {
    return mHasPatterns;
  }

  /**
   * @return the packages under which every match lies
   */
  public List<String> getPackagePrefixes()
  {
    return Collections.singletonList(mPackagePath);
  }

  /**
   * Higher scores select fewer names: exact names, then one package, then a
   * package tree, then everything.
   */
  public int getScore()
  {
    // Exact names 3, one package 2, a package tree or name pattern 1, and the whole tree from "/"
    // 0.
    if (mNames != null)
      return mHasPatterns ? 1 : 3;
    if (!mRecursive)
      return 2;
    return "/".equals(mPackagePath) ? 0 : 1;
  }

  /**
   * @param name a full document or package name
   * @param isDoc true for a document
   * @return true if the name matches this condition
   */
  public boolean testName(String name, boolean isDoc)
  {
    // Pattern conditions ignore the package path, the recursive flag and the document name.
    if (mNames != null)
    {
      for (String n : mNames)
      {
        if (mHasPatterns ? ConditionUtil.like(name, n) : n.equals(name))
          return true;
      }
      return false;
    }
    // For "/a/b.xml" the package is "/a" and the last part is "b.xml"; for "/b.xml" the package is
    // "/". A name without "/" and "/" itself never match.
    int slash = name.lastIndexOf('/');
    if (slash < 0 || name.equals("/"))
      return false;
    String pkg = slash == 0 ? "/" : name.substring(0, slash);
    // The prefix check includes the trailing "/", so "/ab" is not under "/a".
    boolean inPackage = pkg.equals(mPackagePath) ||
      (mRecursive && (mPackagePath.equals("/") || pkg.startsWith(mPackagePath + "/")));
    if (!inPackage)
      return false;
    if (mExcludedPackages != null)
    {
      for (String ex : mExcludedPackages)
      {
        String p = trimPath(ex);
        // An excluded "/" excludes every name.
        if (p.equals("/") || pkg.equals(p) || pkg.startsWith(p + "/"))
          return false;
      }
    }
    String last = name.substring(slash + 1);
    // A null or "%" document name matches any last part. A name without wildcards is compared
    // exactly, not through a regex.
    return mDocumentName == null || "%".equals(mDocumentName) ||
      (mDocumentName.indexOf('%') < 0 && mDocumentName.indexOf('_') < 0 ?
       mDocumentName.equals(last) : ConditionUtil.like(last, mDocumentName));
  }

  public String toString()
  {
    return "name(" + (mNames != null ? mNames.toString() :
                      mPackagePath + (mRecursive ? "/**/" : "/") + mDocumentName) + ")";
  }

  private static String trimPath(String path)
  {
    if (path == null || path.length() == 0)
      return "/";
    if (path.length() > 1 && path.endsWith("/"))
      return path.substring(0, path.length() - 1);
    return path;
  }

  private static int firstWildcard(String s)
  {
    int p = s.indexOf('%');
    int u = s.indexOf('_');
    // Returns -1 when there is no wildcard, so callers must check first.
    return p < 0 ? u : (u < 0 ? p : Math.min(p, u));
  }

  private String mPackagePath;
  private String mDocumentName;
  private boolean mRecursive;
  private NamespaceRestriction mNamespaceRestriction;
  private List<String> mExcludedPackages;
  /**
   * Null for package conditions; mDocumentName is null for pattern conditions.
   */
  private List<String> mNames;
  private boolean mHasPatterns;
  private boolean mAllDocTypes;
}
