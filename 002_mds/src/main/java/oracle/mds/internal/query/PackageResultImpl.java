/*
 * Query result for a package, typed PACKAGE, with isDocument false, printing as its absolute name.
 */
package oracle.mds.internal.query;

import oracle.mds.naming.PackageName;

/**
 * A package found by a query.
 */
public class PackageResultImpl extends QueryResultImpl
{
  public PackageResultImpl(PackageName name)
  {
    super(name);
  }

  public ResultType getResultType()
  {
    return ResultType.PACKAGE;
  }

  public boolean isDocument()
  {
    return false;
  }

  public String toString()
  {
    return getAbsoluteName();
  }
}
