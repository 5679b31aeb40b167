/*
 * Immutable pairing of a namespace with the name of a label it is read at; both values are kept as
 * given, without checks.
 */
package oracle.mds.versioning;

import oracle.mds.naming.Namespace;

/**
 * A namespace read at a named label.
 */
public final class LabelUsage
{
  public LabelUsage(Namespace namespace, String labelName)
  {
    mNamespace = namespace;
    mLabelName = labelName;
  }

  public Namespace getNamespace()
  {
    return mNamespace;
  }

  public String getLabelName()
  {
    return mLabelName;
  }

  private final Namespace mNamespace;
  private final String mLabelName;
}
