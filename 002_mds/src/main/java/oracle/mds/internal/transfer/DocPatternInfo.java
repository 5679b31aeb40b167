package oracle.mds.internal.transfer;

import oracle.mds.multitenancy.TenantPredicate;

/**
 * A document pattern of a transfer resolved into a package, a name pattern
 * and whether sub-packages are searched.
 */
class DocPatternInfo
{
  /**
   * Holds what the caller resolved; nothing is derived or checked here, so the package and pattern
   * are kept even when docNameValid is false.
   */
  DocPatternInfo(String packageName, String docNamePattern, boolean includeSubPackages,
                 boolean docNameValid, TenantPredicate tenantPredicate,
                 boolean transferBaseTU)
  {
    mPackageName = packageName;
    mDocNamePattern = docNamePattern;
    mIncludeSubPackages = includeSubPackages;
    mDocNameValid = docNameValid;
    mTenantPredicate = tenantPredicate;
    mTransferBaseTU = transferBaseTU;
  }

  String getPackageName()
  {
    return mPackageName;
  }

  String getDocNamePattern()
  {
    return mDocNamePattern;
  }

  /**
   * True when packages below the package are searched too.
   */
  boolean includeSubPackages()
  {
    return mIncludeSubPackages;
  }

  /**
   * @return false when the pattern cannot name documents, such as "/a/x**y"
   */
  boolean isDocNameValid()
  {
    return mDocNameValid;
  }

  TenantPredicate getTenantPredicate()
  {
    return mTenantPredicate;
  }

  boolean shouldTransferBaseTU()
  {
    return mTransferBaseTU;
  }

  private final String mPackageName;
  private final String mDocNamePattern;
  private final boolean mIncludeSubPackages;
  private final boolean mDocNameValid;
  private final TenantPredicate mTenantPredicate;
  private final boolean mTransferBaseTU;
}
