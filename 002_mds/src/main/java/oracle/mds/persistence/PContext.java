package oracle.mds.persistence;

import java.security.AccessControlContext;

import oracle.mds.multitenancy.TenantId;
import oracle.mds.versioning.VersionContext;

/**
 * The context the persistence layer works in for one user of it: tenant,
 * version context, connection options.
 */
public abstract class PContext
{
  public abstract ConnectionOptions getConnectionOptions();

  public abstract TenantId getTenantId();

  public abstract VersionContext getVersionContext();

  /** Returns the name recorded as the creator of new versions. */
  public abstract String getVersionCreator();

  public abstract void setServletContextAsObject(Object servletContext);

  public abstract Object getServletContextAsObject();

  public abstract void setInternalProperty(Object property, Object value);

  public abstract Object getInternalProperty(Object property);

  /**
   * Null until a subclass sets it.
   */
  public AccessControlContext getAccessControlContext()
  {
    return mAccessControlContext;
  }

  protected void setAccessControlContext(AccessControlContext ctx)
  {
    mAccessControlContext = ctx;
  }

  /** Returns true if access control checks are skipped. */
  protected abstract boolean getBypassAcc();

  /**
   * Not part of the abstract state; each context holds its own.
   */
  private AccessControlContext mAccessControlContext;
}
