package oracle.mds.sandbox;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.sandbox.SandboxUsageImpl;
import oracle.mds.internal.sandbox.SandboxVersionContext;
import oracle.mds.naming.Namespace;
import oracle.mds.versioning.VersionContext;

/**
 * Makes the version contexts that sessions use to work in sandboxes.
 */
public final class SandboxHelper
{
  public static SandboxHelper get(MDSInstance mdsInstance)
  {
    // Each call makes a new helper; nothing is shared or cached.
    return new SandboxHelper(mdsInstance);
  }

  /** Returns the sandbox usage a sandbox version context was made from. */
  public static SandboxUsage getSandboxUsage(SandboxVersionContext context)
  {
    Map<Namespace, String> sandboxes = context.getSandboxes();
    List<Namespace> namespaces = new ArrayList<Namespace>(sandboxes.keySet());
    // Takes the first entry's name, since createVersionContext maps every namespace to one
    // sandbox. An empty map gives a null name and no namespaces.
    String name = sandboxes.isEmpty() ? null : sandboxes.values().iterator().next();
    return new SandboxUsageImpl(name, namespaces.toArray(new Namespace[namespaces.size()]));
  }

  /** A version context that reads and writes the usage's namespaces in its sandbox. */
  public VersionContext createVersionContext(SandboxUsage usage)
  {
    // The linked map keeps namespaces in the usage's order, which getSandboxUsage relies on for
    // the first entry.
    Map<Namespace, String> sandboxes = new LinkedHashMap<Namespace, String>();
    // The cast assumes the usage was made as a SandboxUsageImpl.
    for (Namespace ns : ((SandboxUsageImpl)usage).getNamespaces(null))
      sandboxes.put(ns, usage.getSandboxName());
    try
    {
      return new SandboxVersionContext(mInstance.getPersistenceManager(), sandboxes, null, false);
    }
    catch (Exception e)
    {
      // Any failure building the context, including checked ones, is rethrown unchecked.
      throw new MDSRuntimeException(e);
    }
  }

  private SandboxHelper(MDSInstance mdsInstance)
  {
    mInstance = mdsInstance;
  }

  private final MDSInstance mInstance;
}
