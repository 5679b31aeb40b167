package oracle.mds.dependency;

import oracle.mds.naming.Id;
import oracle.mds.naming.MOName;

/**
 * Records the untyped references between metadata objects.
 */
public interface DependencyRegistry
{
  void registerDependency(MOName fromMOName, Id fromPartID, MOName toMOName, Id toPartID);

  /**
   * Takes fromMOName alone, with no part or target.
   */
  void unregisterAllDependencies(MOName fromMOName);
}
