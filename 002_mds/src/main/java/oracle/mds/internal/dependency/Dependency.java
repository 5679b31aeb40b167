package oracle.mds.internal.dependency;

import oracle.mds.naming.Id;
import oracle.mds.naming.MOName;

/**
 * An untyped reference from a part of a document to a part of another metadata object.
 */
public class Dependency
{
  /**
   * As DependencyParser builds it, fromPartID is null for an element without id, and toPartID is
   * null for a whole-object reference.
   */
  public Dependency(Id fromPartID, MOName toMOName, Id toPartID)
  {
    mFromPartID = fromPartID;
    mToMOName = toMOName;
    mToPartID = toPartID;
  }

  public Id getFromPartID()
  {
    return mFromPartID;
  }

  public MOName getToMOName()
  {
    return mToMOName;
  }

  public Id getToPartID()
  {
    return mToPartID;
  }

  private final Id mFromPartID;
  private final MOName mToMOName;
  private final Id mToPartID;
}
