package oracle.mds.change;

import oracle.mds.mopart.MOPart;

/**
 * A change to one part (base, customization or translation document) of a metadata object.
 */
public interface MOPartChange
{
  MOPart getMOPart();

  /**
   * Kind of change to this part alone, not to the whole object.
   */
  ChangeType getChangeType();
}
