package oracle.mds.internal.model.event;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelFactory;

/**
 * A change made to a content model: its source is the changed node. Each event has an id by
 * which the change list's repository finds it; the ancestors of the node are recorded when the
 * event is made (nearest first).
 */
public abstract class ChangeEvent extends EventObject
{
  /**
   * EventObject rejects a null source. Ancestors are recorded only when a document is given and
   * the source is a model node.
   */
  protected ChangeEvent(Object source, EventType type, ImmutableModelDocument doc,
                        ModelFactory factory)
  {
    super(source);
    mType = type;
    mModelDoc = doc;
    mModelFactory = factory;
    if (doc != null && source instanceof ImmutableModelNode)
    {
      mAncestors.addAll(doc.getAncestors((ImmutableModelNode)source));
    }
  }

  public EventType getType()
  {
    return mType;
  }

  public Long getID()
  {
    return mID;
  }

  public ImmutableModelDocument getModelDocument()
  {
    return mModelDoc;
  }

  public ModelFactory getModelFactory()
  {
    return mModelFactory;
  }

  public boolean isMarkedDeleted()
  {
    return mMarkedDeletedBy != null;
  }

  public void setMarkedDeletedByNode(ImmutableModelNode node)
  {
    mMarkedDeletedBy = node;
  }

  public ImmutableModelNode markedDeletedByNode()
  {
    return mMarkedDeletedBy;
  }

  public boolean isRemovedFromTrackerWhileEventMarking()
  {
    return mRemovedFromTracker;
  }

  public void setRemovedFromTrackerWhileEventMarking(boolean removed)
  {
    mRemovedFromTracker = removed;
  }

  public List<ImmutableModelNode> getSourceNodeAncestors()
  {
    return mAncestors;
  }

  /**
   * A node above the source was moved: the ancestors above it are replaced by its new ones.
   */
  public void reworkSourceNodeAncestors(ImmutableModelNode movedNode,
                                        List<ImmutableModelNode> newAncestors)
  {
    // For example, with ancestors [p, g, r] (nearest first) and g moved, [r] is cut and g's new
    // ancestors are appended after g. If movedNode is not an ancestor, nothing changes.
    int i = mAncestors.indexOf(movedNode);
    if (i >= 0)
    {
      mAncestors.subList(i + 1, mAncestors.size()).clear();
      mAncestors.addAll(newAncestors);
    }
  }

  @Override
  public String toString()
  {
    return getClass().getSimpleName() + "[" + mID + " " + mType + " " + getSource() + "]";
  }

  private static final AtomicLong sNextID = new AtomicLong();

  /**
   * Ids come from one shared thread-safe counter, start at 1 and never repeat within a run.
   */
  private final Long mID = sNextID.incrementAndGet();
  private final EventType mType;
  private final ImmutableModelDocument mModelDoc;
  private final ModelFactory mModelFactory;
  private final List<ImmutableModelNode> mAncestors = new ArrayList<ImmutableModelNode>();
  private ImmutableModelNode mMarkedDeletedBy;
  private boolean mRemovedFromTracker;
}
