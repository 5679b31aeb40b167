package oracle.mds.change;

import java.util.Iterator;

import oracle.mds.core.MOReference;

/**
 * The changes a session made to one metadata object.
 */
public interface MOChange
{
  /**
   * Holds one entry per changed part: base, customization or translation document.
   */
  Iterator<MOPartChange> getAffectedParts();

  /** The metadata object changed. */
  MOReference getMOReference();
}
