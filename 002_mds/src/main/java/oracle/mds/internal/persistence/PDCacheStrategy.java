package oracle.mds.internal.persistence;

import oracle.mds.naming.DocumentName;
import oracle.mds.sandbox.persistence.SandboxPChange;

/**
 * Groups cache entries (so a sandbox change can drop its group at once)
 * and gives the name patterns whose existence is cached for a name.
 */
public interface PDCacheStrategy
{
  /**
   * A pattern, a name and a sandbox change of one group must give equal keys, or a change cannot
   * drop that group.
   */
  Object getGroupKey(Object pattern);

  Object getGroupKey(DocumentName name);

  Object getGroupKey(SandboxPChange change);

  /** Returns the patterns matching the name, from the widest to the name. */
  PDCachePatternList getValidPatterns(DocumentName name);
}
