/*
 * Names one sandbox and the namespaces to work in it; SandboxHelper turns such a usage into a
 * version context.
 */
package oracle.mds.sandbox;

import java.util.List;

import oracle.mds.internal.sandbox.SandboxUsageImpl;
import oracle.mds.naming.Namespace;

/**
 * A sandbox used for a set of namespaces.
 */
public abstract class SandboxUsage
{
  public static SandboxUsage createSandboxUsage(String sandboxName, Namespace[] namespaces)
  {
    return new SandboxUsageImpl(sandboxName, namespaces);
  }

  /**
   * toArray copies the list, so later changes to the caller's list are not seen.
   */
  public static SandboxUsage createSandboxUsage(String sandboxName, List<Namespace> namespaces)
  {
    return new SandboxUsageImpl(sandboxName, namespaces.toArray(new Namespace[namespaces.size()]));
  }

  public abstract String getSandboxName();
}
