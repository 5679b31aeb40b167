package oracle.mds.internal.sandbox;

import java.security.AccessControlContext;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.persistence.db.DBSandboxManager;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.internal.versioning.VersionContextType;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.LabelUsage;
import oracle.mds.versioning.MultipleLabelsException;
import oracle.mds.versioning.VersioningNotSupportedException;

/**
 * The version context of a session that works in sandboxes: each sandbox
 * covers a namespace, and documents of that namespace are read and written
 * in the sandbox; the main line is read at the label the sandbox was made from.
 */
public class SandboxVersionContext extends VersionContextImpl
{
  public SandboxVersionContext(PManager pManager, Map<Namespace, String> sandboxes,
                               AccessControlContext accessControlContext,
                               boolean commitDisabledOnSession)
    throws InvalidNamespaceException, LabelNotFoundException, VersioningNotSupportedException,
           MultipleLabelsException
  {
    // The base labels are worked out in a static helper because they are the super constructor's
    // argument, before any instance field exists.
    super(pManager, baseLabels(pManager, sandboxes));
    // The map is copied into a LinkedHashMap, so later changes to the caller's map do not reach
    // the context, and lookups keep the caller's iteration order.
    mSandboxes.putAll(sandboxes);
    mAccessControlContext = accessControlContext;
    mCommitDisabled = commitDisabledOnSession;
  }

  /** The sandboxes' own documents are read at the tip. */
  @Override
  public Label getMatchingLabel(ResourceName resName)
  {
    // Documents inside a sandbox get no label and are read at the tip; other documents use the
    // label their namespace's sandbox was made from.
    return resName.isSandboxName() ? null : super.getMatchingLabel(resName);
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
    // The longest including path wins. With sandboxes on "/a" and "/a/b", "/a/b/x.xml" gets the
    // "/a/b" sandbox. The test is strict, so on equal lengths the first namespace in map order
    // wins.
    for (Namespace ns : mSandboxes.keySet())
      if (ns.includes(resName) && (best == null || ns.getPath().length() > best.getPath().length()))
        best = ns;
    return best == null ? null : mSandboxes.get(best);
  }

  public String getMatchingSandboxName(Namespace namespace)
  {
    // A null namespace matches no sandbox.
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
    // This is a read-only view of the live map; the map is only filled in the constructor.
    return java.util.Collections.unmodifiableMap(mSandboxes);
  }

  /** The label each sandbox of a DB store was made from, as a usage of its namespace. */
  private static List<LabelUsage> baseLabels(PManager pManager, Map<Namespace, String> sandboxes)
  {
    List<LabelUsage> usages = new ArrayList<LabelUsage>();
    try
    {
      for (Map.Entry<Namespace, String> e : sandboxes.entrySet())
      {
        // The manager is cast to PManagerImpl, so any other PManager implementation throws
        // ClassCastException.
        DBMetadataStore store =
          DBStoreUtils.getDBMetadataStore(((PManagerImpl)pManager).getStore(e.getKey()));
        // A namespace in a non-DB store, or a sandbox without a base label, adds no usage.
        String label = store == null ? null : DBSandboxManager.getBaseLabel(store, e.getValue());
        if (label != null)
          usages.add(new LabelUsage(e.getKey(), label));
      }
    }
    catch (MDSException e)
    {
      // MDSException is checked and the constructor does not declare it, so it is wrapped in an
      // unchecked exception here.
      throw new MDSRuntimeException(e);
    }
    return usages;
  }

  private final Map<Namespace, String> mSandboxes = new LinkedHashMap<Namespace, String>();
  private final AccessControlContext mAccessControlContext;
  private final boolean mCommitDisabled;
}
