package oracle.mds.internal.update.tracker;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.event.MoveEvent;
import oracle.mds.internal.update.events.ChangeEventRepository;

/**
 * The move events of a change list.
 */
public class MoveEventTracker
{
  public MoveEventTracker(ChangeEventRepository repository)
  {
  }

  public void add(MoveEvent event)
  {
    // The same event may be added twice; remove then drops one copy.
    mMoves.add(event);
  }

  public boolean remove(MoveEvent event)
  {
    return mMoves.remove(event);
  }

  public void clear()
  {
    mMoves.clear();
  }

  /**
   * @return true when a node of a lower layer was moved into the subtree of the given node.
   */
  public boolean anyNonTipLayerNodeMovedToThisSubtree(ImmutableModelNode node)
  {
    // Matches against the ancestors each move recorded at its source. An empty tracker gives
    // false.
    for (MoveEvent e : mMoves)
    {
      if (e.getSourceNodeAncestors().contains(node))
        return true;
    }
    return false;
  }

  @Override
  public String toString()
  {
    return "Moves: " + mMoves + "\n";
  }

  private final List<MoveEvent> mMoves = new ArrayList<MoveEvent>();
}
