/*
 * Holds how an insert or move is anchored. Reference info and brittleness for the parent are
 * computed at construction, and those for the previous and next siblings are set later by callers.
 * A chosen relationship selects which of these getChosenRelatedNode and
 * getChosenRelatedNodeReferenceInfo return, and explicit overrides of the related node or its info
 * take precedence over that choice. The event also keeps the IDs of other events anchored on its
 * node, so a change list can follow those dependencies.
 */
package oracle.mds.internal.model.event;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelFactory;
import oracle.mds.internal.naming.InfoForLocalReference;
import oracle.mds.naming.ReferenceException;

/**
 * An insert or move, placed relative to a node: "after" its previous sibling, "before" its
 * next sibling, or as "first"/"last" child of its "parent".
 */
public abstract class SiblingNodesReferencingEvent extends ChangeElementEvent
{
  /** Whether the related node was inserted in the tip layer. */
  public static enum ReferencedNodeType { NOT_SET, TIP, NON_TIP }

  protected SiblingNodesReferencingEvent(ImmutableModelNode source, EventType type,
                                         ImmutableModelDocument doc, ModelFactory factory,
                                         InfoForLocalReference nodeRefInfo)
  {
    super(source, type, doc, factory, nodeRefInfo);
    // Parent info is computed only when both a document and a parent exist. Otherwise the info
    // stays null and the parent counts as not brittle, since mParentBrittle defaults to false.
    if (doc != null && getParentNode() != null)
    {
      try
      {
        // The document returns a two-element array: the reference info at index 0 and a Boolean
        // brittleness at index 1.
        Object[] info = doc.generateInfoForLocalReferenceAndBrittleness(getParentNode());
        mParentRefInfo = (InfoForLocalReference)info[0];
        mParentBrittle = ((Boolean)info[1]).booleanValue();
      }
      catch (ReferenceException e)
      {
        // When no reference can be built, the info stays null and the parent is marked brittle.
        mParentBrittle = true;
      }
    }
  }

  public InfoForLocalReference getParentReferenceInfo()
  {
    return mParentRefInfo;
  }

  public boolean getParentReferenceBrittleness()
  {
    return mParentBrittle;
  }

  public String getChosenRelationship()
  {
    return mRelationship;
  }

  public void setChosenRelationship(String relationship)
  {
    mRelationship = relationship;
  }

  /**
   * Behaves exactly like setChosenRelationship; the same holds for the other override setters and
   * their set counterparts.
   */
  public void overrideChosenRelationship(String relationship)
  {
    mRelationship = relationship;
  }

  public String getChildPosition()
  {
    return mChildPosition;
  }

  public void setChildPosition(String position)
  {
    mChildPosition = position;
  }

  public void overrideChildPosition(String position)
  {
    mChildPosition = position;
  }

  public ReferencedNodeType getReferencedNodeType()
  {
    return mReferencedNodeType;
  }

  public void setReferencedNodeType(ReferencedNodeType type)
  {
    mReferencedNodeType = type;
  }

  public void overrideReferencedNodeType(ReferencedNodeType type)
  {
    mReferencedNodeType = type;
  }

  public void setPreviousSiblingReferenceInfo(InfoForLocalReference info)
  {
    mPrevRefInfo = info;
  }

  public void setPreviousSiblingReferenceBrittleness(boolean brittle)
  {
    mPrevBrittle = brittle;
  }

  public boolean getPreviousSiblingReferenceBrittleness()
  {
    return mPrevBrittle;
  }

  public void setNextSiblingReferenceInfo(InfoForLocalReference info)
  {
    mNextRefInfo = info;
  }

  public void setNextSiblingReferenceBrittleness(boolean brittle)
  {
    mNextBrittle = brittle;
  }

  public boolean getNextSiblingReferenceBrittleness()
  {
    return mNextBrittle;
  }

  /**
   * @return the node the event is placed relative to.
   */
  public ImmutableModelNode getChosenRelatedNode()
  {
    // An explicit override wins. Otherwise "after" gives the previous sibling and "before" gives
    // the next sibling; any other value, null included, falls back to the parent.
    if (mRelatedNode != null)
      return mRelatedNode;
    if ("after".equals(mRelationship))
      return getPreviousSiblingNode();
    if ("before".equals(mRelationship))
      return getNextSiblingNode();
    return getParentNode();
  }

  public void overrideChosenRelatedNode(ImmutableModelNode node)
  {
    mRelatedNode = node;
  }

  public InfoForLocalReference getChosenRelatedNodeReferenceInfo()
  {
    // Mirrors getChosenRelatedNode. For example, "after" with no override returns whatever was
    // passed to setPreviousSiblingReferenceInfo, which is null until it is set.
    if (mRelatedRefInfo != null)
      return mRelatedRefInfo;
    if ("after".equals(mRelationship))
      return mPrevRefInfo;
    if ("before".equals(mRelationship))
      return mNextRefInfo;
    return mParentRefInfo;
  }

  public void overrideChosenRelatedNodeReferenceInfo(InfoForLocalReference info)
  {
    mRelatedRefInfo = info;
  }

  public String getAPLKey()
  {
    return mAPLKey;
  }

  public void setAPLKey(String key)
  {
    mAPLKey = key;
  }

  /**
   * Records that the given event is placed relative to this event's node.
   */
  public void appendImmediateReferencingEvent(SiblingNodesReferencingEvent event)
  {
    // Each ID is kept once, so appending the same event twice leaves one entry. The contains check
    // costs time linear in the list size.
    if (!mReferencing.contains(event.getID()))
      mReferencing.add(event.getID());
  }

  public void removeImmediateReferencingEvent(SiblingNodesReferencingEvent event)
  {
    // The boxed ID selects remove(Object), so the matching ID is removed, not an entry at an
    // index; an ID that is absent is ignored.
    mReferencing.remove(event.getID());
  }

  public List<Long> getImmediateReferencingEventsList()
  {
    // Returns the field itself, so any change a caller makes to the list changes this event.
    return mReferencing;
  }

  @Override
  public String toString()
  {
    // Appends the relationship and the chosen related info, and adds the child position only when
    // one is set; a relationship that was never set prints as "null".
    return super.toString() + " " + mRelationship + " " + getChosenRelatedNodeReferenceInfo() +
      (mChildPosition != null ? " " + mChildPosition : "");
  }

  private InfoForLocalReference mParentRefInfo;
  private boolean mParentBrittle;
  private InfoForLocalReference mPrevRefInfo;
  /**
   * Sibling references start out brittle until a caller says otherwise, unlike the parent's, which
   * start out not brittle.
   */
  private boolean mPrevBrittle = true;
  private InfoForLocalReference mNextRefInfo;
  private boolean mNextBrittle = true;
  private InfoForLocalReference mRelatedRefInfo;
  private ImmutableModelNode mRelatedNode;
  private String mRelationship;
  private String mChildPosition;
  /**
   * Stays NOT_SET until a caller classifies the related node as TIP or NON_TIP.
   */
  private ReferencedNodeType mReferencedNodeType = ReferencedNodeType.NOT_SET;
  private String mAPLKey;
  private final List<Long> mReferencing = new ArrayList<Long>();
}
