package oracle.mds.internal.sandbox;

import java.security.AccessControlContext;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.internal.versioning.VersionContextType;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.PManager;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.MultipleLabelsException;
import oracle.mds.versioning.VersioningNotSupportedException;

/**
 * The version context of a session that works in sandboxes: each sandbox
 * covers a namespace, and documents of that namespace are read and written
 * in the sandbox.
 */
public class SandboxVersionContext extends VersionContextImpl
{
  public SandboxVersionContext(PManager pManager, Map<Namespace, String> sandboxes,
                               AccessControlContext accessControlContext,
                               boolean commitDisabledOnSession)
    throws InvalidNamespaceException, LabelNotFoundException, VersioningNotSupportedException,
           MultipleLabelsException
  {
    super(pManager);
    mSandboxes.putAll(sandboxes);
    mAccessControlContext = accessControlContext;
    mCommitDisabled = commitDisabledOnSession;
  }

  @Override
  public VersionContextType getType()
  {
    return VersionContextType.SANDBOX_VERSION_CONTEXT;
  }

  public AccessControlContext getAccessControlContext()
  {
    return mAccessControlContext;
  }

  public boolean isCommitDisabledOnSession()
  {
    return mCommitDisabled;
  }

  /**
   * Returns the sandbox of the most specific namespace that includes the
   * resource, null if none does.
   */
  public String getMatchingSandboxName(ResourceName resName)
  {
    Namespace best = null;
    for (Namespace ns : mSandboxes.keySet())
      if (ns.includes(resName) && (best == null || ns.getPath().length() > best.getPath().length()))
        best = ns;
    return best == null ? null : mSandboxes.get(best);
  }

  public String getMatchingSandboxName(Namespace namespace)
  {
    if (namespace == null)
      return null;
    Namespace best = null;
    for (Namespace ns : mSandboxes.keySet())
      if (ns.includes(namespace) && (best == null || ns.getPath().length() > best.getPath().length()))
        best = ns;
    return best == null ? null : mSandboxes.get(best);
  }

  /** The sandbox name of each namespace the context works in. */
  public Map<Namespace, String> getSandboxes()
  {
    return java.util.Collections.unmodifiableMap(mSandboxes);
  }

  private final Map<Namespace, String> mSandboxes = new LinkedHashMap<Namespace, String>();
  private final AccessControlContext mAccessControlContext;
  private final boolean mCommitDisabled;
}
