package oracle.mds.internal.update.apl;

import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.event.SiblingNodesReferencingEvent.ReferencedNodeType;
import oracle.mds.internal.naming.InfoForLocalReference;

/**
 * One fallback anchor of an event: a node further along its siblings (or the parent) that the
 * event can be placed relative to when its chosen node goes away.
 */
public class AlternateNodeReferenceDetails
{
  /**
   * Nothing is checked or copied, so any argument may be null; toString then prints "null" in its
   * place.
   */
  public AlternateNodeReferenceDetails(ImmutableModelNode node, ReferencedNodeType type,
                                       InfoForLocalReference refInfo, String relationship,
                                       Long encompassingEventID)
  {
    mNode = node;
    mType = type;
    mRefInfo = refInfo;
    mRelationship = relationship;
    mEncompassingEventID = encompassingEventID;
  }

  public ImmutableModelNode getReferencedNode()
  {
    return mNode;
  }

  public ReferencedNodeType getReferencedNodeType()
  {
    return mType;
  }

  public InfoForLocalReference getReferencedNodeReferenceInfo()
  {
    return mRefInfo;
  }

  public String getChosenRelationship()
  {
    return mRelationship;
  }

  /**
   * @return the id of the insert event of a tip-layer anchor, else null.
   */
  public Long getEncompassingEventID()
  {
    return mEncompassingEventID;
  }

  @Override
  public String toString()
  {
    return mRelationship + " " + mNode + " (" + mType + ")";
  }

  private final ImmutableModelNode mNode;
  private final ReferencedNodeType mType;
  private final InfoForLocalReference mRefInfo;
  private final String mRelationship;
  /**
   * Boxed so that null can say the anchor is no tip-layer insert.
   */
  private final Long mEncompassingEventID;
}
