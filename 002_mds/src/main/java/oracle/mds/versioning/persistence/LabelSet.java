package oracle.mds.versioning.persistence;

import oracle.mds.versioning.Label;

/**
 * The labels a document version is seen at.
 */
public interface LabelSet
{
  boolean equalsLabelSet(LabelSet other);

  boolean includes(Label label);

  /**
   * Whether the version is seen at the tip, apart from any named label.
   */
  boolean includesTip();
}
