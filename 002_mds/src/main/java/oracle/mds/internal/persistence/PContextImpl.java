/*
 * Holds one caller's persistence state and serves it through the PContext getters: tenant, version
 * context and its creator, connection options, deployment and servlet contexts, and an
 * access-check bypass flag. The version-context constructor also takes the access control context
 * when the version context is of sandbox type. A few internal properties are set and read through
 * setInternalProperty and getInternalProperty, which match keys by reference. Fields are plain,
 * unsynchronized instance state, except the override class loader, which is kept per thread.
 */
package oracle.mds.internal.persistence;

import java.security.AccessControlContext;

import oracle.mds.internal.MDSConstants;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.internal.versioning.VersionContextType;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.ConnectionOptions;
import oracle.mds.persistence.PContext;
import oracle.mds.versioning.VersionContext;

/**
 * Implementation of PContext.
 */
public class PContextImpl extends PContext
{
  public PContextImpl ( TenantId tenantId )
  {
    mTenantId = tenantId;
  }

  /**
   * Constructor to create from VerContext
   * @param verCtx
   * @param versionCreator
   * @param tenantId
   */
  public PContextImpl (VersionContext verCtx, String versionCreator, TenantId tenantId )
  {
    this.mTenantId = tenantId;
    this.mVerCtx = verCtx;
    this.mVerCreator = versionCreator;
    // Any non-null verCtx must be a VersionContextImpl, and a sandbox-typed one must also be a
    // SandboxVersionContext, or these casts throw ClassCastException.
    if (verCtx != null &&
        VersionContextType.SANDBOX_VERSION_CONTEXT.equals( ((VersionContextImpl)verCtx).getType() ))
    {
      setAccessControlContext(((SandboxVersionContext)verCtx).getAccessControlContext());
    }
  }

  public void setAccessControlCtx ( AccessControlContext ctx )
  {
    setAccessControlContext(ctx);
  }

  public void setDeploymentContext (DeploymentContext deploymentContext)
  {
    mDeploymentContext = deploymentContext;
  }


  public void setConnectionOptions (ConnectionOptions connOptions)
  {
    this.mConnOptions = connOptions;
  }

  /**
   *
   * @return true if ACC checks has to be bypassed
   */
  @Override
  protected boolean getBypassAcc()
  {
    return mBypassAcc;
  }


  public void setBypassAcc (boolean bypass)
  {
    mBypassAcc = bypass;
  }

  public DeploymentContext getDeploymentContext() {
    return mDeploymentContext;
  }

  @Override
  public ConnectionOptions getConnectionOptions() {
    return mConnOptions;
  }
  
  @Override
  public TenantId getTenantId()
  {
    return mTenantId;
  }

  @Override
  public VersionContext getVersionContext()
  {
    return mVerCtx;
  }

  @Override
  public String getVersionCreator()
  {
    return mVerCreator;
  }

  /**
   * Set the JEE containers servlet context object.
   *
   * @param pServletContext The ServletContext
   */
  @Override
  public void setServletContextAsObject( Object pServletContext )
  {
    mServletContext = pServletContext;
  }

  @Override
  public Object getServletContextAsObject()
  {
    return mServletContext;
  }

  /**
   * Sets an internal property; the property keys are compared by identity.
   */
  public void setInternalProperty(Object property, Object value) {
    // Keys match by reference only: string literals with the same text are interned and so match,
    // but an equal String built at run time falls through and is ignored.
    if ("oracle.mds.internal.isSandboxContext" == property) {
      // The value is ignored, so any call with this key marks the context sandboxed, and nothing
      // here sets it back to false.
      mIsSandboxed = Boolean.TRUE;
    } else if ("oracle.mds.internal.should.notify.destroy.sandbox.events" == property) {
      // Non-Boolean values, null included, leave the previous setting unchanged.
      if (value instanceof Boolean) {
        mShouldNotifyDestroySandboxEvents = (Boolean) value;
      }
    } else if (MDSConstants.OVERRIDE_CLASSLOADER == property) {
      // A ThreadLocal holds the override, so only getInternalProperty calls on the same thread see
      // it. A value that is not a ClassLoader throws ClassCastException.
      mOverrideClassLoader.set((ClassLoader) value);
    } else if ("oracle.mds.internal.isSandboxApplyWithUndo" == property) {
      if (value instanceof Boolean) {
        mIsSandboxApplyWithUndo = (Boolean) value;
      }
    } else if("override_tenant_id" == property) {
      // Null is accepted here, so setting null clears an earlier override; values of any other
      // type are ignored.
      if (value instanceof TenantId || value == null){
        mOverrideTenantId = (TenantId) value;
      }
    }
  }

  public Object getInternalProperty(Object property) {
    if ("oracle.mds.internal.isSandboxContext" == property) {
      return mIsSandboxed;
    } else if ("oracle.mds.internal.should.notify.destroy.sandbox.events" == property) {
      return mShouldNotifyDestroySandboxEvents;
    } else if (MDSConstants.OVERRIDE_CLASSLOADER == property) {
      return mOverrideClassLoader.get();
    } else if ("oracle.mds.internal.isSandboxApplyWithUndo" == property) {
      return  mIsSandboxApplyWithUndo;
    } else if("override_tenant_id" == property) {
      return mOverrideTenantId;
    }
    // Unrecognised keys return null, the same result as an override tenant that was never set.
    return null;
  }

  private ConnectionOptions mConnOptions;
  private VersionContext mVerCtx;
  private String mVerCreator;
  private Object mServletContext;
  private boolean mBypassAcc;

  private Boolean mIsSandboxed = Boolean.FALSE;
  /**
   * Starts as null, unlike the other two flags, so the getter returns null until a Boolean is set.
   */
  private Boolean mShouldNotifyDestroySandboxEvents;
  private DeploymentContext mDeploymentContext;
  private Boolean mIsSandboxApplyWithUndo = Boolean.FALSE;
  private ThreadLocal<ClassLoader> mOverrideClassLoader = new ThreadLocal<>();
  private TenantId mTenantId;
  private TenantId mOverrideTenantId;


}
