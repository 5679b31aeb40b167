package oracle.mds.internal.security;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.BasicPermission;

import oracle.mds.naming.ResourceName;

/**
 * Checks MDS permissions on documents when MDS security is on (a session then carries an
 * access control context); without one every access is allowed.
 */
public final class PermissionHelper
{
  /**
   * Static helpers only; no instances are made.
   */
  private PermissionHelper()
  {
  }

  public static void checkRead(ResourceName name, AccessControlContext acc)
  {
    check(name, "read", acc);
  }

  public static void checkDelete(ResourceName name, AccessControlContext acc)
  {
    check(name, "delete", acc);
  }

  public static void checkCreate(ResourceName name, AccessControlContext acc)
  {
    check(name, "create", acc);
  }

  /**
   * Drops the grants kept for a purged object. Permissions here come only from the caller's
   * access control context; no grants are stored, so there is nothing to drop.
   */
  public static void deleteGrants(ResourceName name)
  {
  }

  /** Saves changed grants; as no grants are stored, there is nothing to save. */
  public static void saveGrants()
  {
  }

  /**
   * A null context means security is off, so any action passes. Otherwise checkPermission throws
   * AccessControlException when the action is not granted.
   */
  private static void check(ResourceName name, String action, AccessControlContext acc)
  {
    if (acc != null)
    {
      // The permission name joins the absolute name and the action, so reading "/a/page.xml" is
      // checked as "/a/page.xml#read".
      acc.checkPermission(new MDSPermission(name.getAbsoluteName() + "#" + action));
    }
  }

  /** Permission on one action on one document, named "name#action". */
  static final class MDSPermission extends BasicPermission
  {
    MDSPermission(String name)
    {
      super(name);
    }
  }
}
