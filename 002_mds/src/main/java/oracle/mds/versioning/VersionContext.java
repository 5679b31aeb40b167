package oracle.mds.versioning;

import oracle.mds.naming.Namespace;
import oracle.mds.naming.ResourceName;

/**
 * Tells which label a read sees for each namespace; no label means the tip.
 */
public abstract class VersionContext
{
  /** Returns the label the resource is read at, or null for the tip. */
  public abstract Label getMatchingLabel(ResourceName resName);

  /** Returns the label used for the namespace, or null for the tip. */
  public abstract Label getLabel(Namespace namespace);

  /** Whether any namespace is read at a label. */
  public abstract boolean hasLabelUsages();
}
