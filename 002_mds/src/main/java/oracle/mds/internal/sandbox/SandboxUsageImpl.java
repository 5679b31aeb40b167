package oracle.mds.internal.sandbox;

import oracle.mds.config.PConfig;
import oracle.mds.naming.Namespace;
import oracle.mds.sandbox.SandboxUsage;

/**
 * A sandbox and the namespaces it is used for.
 */
public class SandboxUsageImpl extends SandboxUsage
{
  public SandboxUsageImpl(String sandboxName, Namespace[] namespaces)
  {
    mName = sandboxName;
    // The array is cloned, so later changes to the caller's array do not reach this usage; a null
    // array throws here. The clone is shallow, so the Namespace objects are shared.
    mNamespaces = namespaces.clone();
  }

  public String getSandboxName()
  {
    return mName;
  }

  /** The namespaces the sandbox is used for. */
  public Namespace[] getNamespaces(PConfig pConfig)
  {
    // A fresh copy is returned on each call, so callers cannot alter the stored namespaces.
    return mNamespaces.clone();
  }

  private final String mName;
  private final Namespace[] mNamespaces;
}
