package oracle.mds.internal.model.event;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelFactory;
import oracle.mds.internal.naming.InfoForLocalReference;
import oracle.mds.naming.LocalReference;

/**
 * A node inserted in the tip layer. The event keeps a snapshot (deep copy) of the inserted
 * subtree, which is what gets written; later edits inside the subtree refresh it.
 */
public class InsertEvent extends SiblingNodesReferencingEvent
{
  public InsertEvent(ImmutableModelNode source, InfoForLocalReference nodeRefInfo,
                     ImmutableModelDocument doc, ModelFactory factory)
  {
    this(source, EventType.INSERT_EVENT, nodeRefInfo, doc, factory);
  }

  protected InsertEvent(ImmutableModelNode source, EventType type,
                        InfoForLocalReference nodeRefInfo, ImmutableModelDocument doc,
                        ModelFactory factory)
  {
    super(source, type, doc, factory, nodeRefInfo);
  }

  /**
   * Takes a new snapshot of the inserted subtree.
   */
  public void retakeSnapshot()
  {
    // This needs a model document and replaces any earlier snapshot; the old one is not updated.
    mSnapshot = getModelDocument().createSnapshot((ImmutableModelNode)getSource());
  }

  /**
   * Makes sure the event has a snapshot.
   */
  public void associateWithSnapshot()
  {
    // A snapshot is taken only when none exists yet.
    if (mSnapshot == null)
      retakeSnapshot();
  }

  public ImmutableModelNode getSnapshot()
  {
    return mSnapshot;
  }

  /**
   * @return the node of the snapshot that stands for the given node of the inserted subtree,
   *         or null when the node is not in it.
   */
  public ImmutableModelNode getAssociatedSnapshotNode(ImmutableModelNode node)
  {
    if (mSnapshot == null)
      return null;
    // The node is matched by element positions under the source. If the live subtree changed since
    // the snapshot, the match may be a different node or null.
    return getModelDocument().findCorresponding((ImmutableModelNode)getSource(), mSnapshot,
                                                node);
  }

  /**
   * The snapshot is changed in place; nothing else shares it.
   */
  public void prepareForMutation(boolean deep)
  {
    // The snapshot is taken if missing; an existing one is kept as is.
    associateWithSnapshot();
  }

  public boolean isSemiOpaqueEvent()
  {
    return mSemiOpaque;
  }

  public void setSemiOpaqueEvent(boolean semiOpaque)
  {
    mSemiOpaque = semiOpaque;
  }

  public boolean isAllowParentFallback()
  {
    return mAllowParentFallback;
  }

  public void setAllowParentFallback(boolean allow)
  {
    mAllowParentFallback = allow;
  }

  /**
   * This is null until set.
   */
  public LocalReference getReferencedOpaqueNodeLocalReference()
  {
    return mOpaqueRef;
  }

  public void setReferencedOpaqueNodeLocalReference(LocalReference ref)
  {
    mOpaqueRef = ref;
  }

  public String getReferencedOpaqueRelation()
  {
    return mOpaqueRelation;
  }

  public void setReferencedOpaqueRelation(String relation)
  {
    mOpaqueRelation = relation;
  }

  private ImmutableModelNode mSnapshot;
  private boolean mSemiOpaque;
  private boolean mAllowParentFallback;
  private LocalReference mOpaqueRef;
  private String mOpaqueRelation;
}
