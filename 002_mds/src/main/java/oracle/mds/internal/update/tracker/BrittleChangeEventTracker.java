package oracle.mds.internal.update.tracker;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.internal.model.event.ChangeEvent;
import oracle.mds.internal.model.event.ChangeElementEvent;
import oracle.mds.internal.model.event.SiblingNodesReferencingEvent;
import oracle.mds.internal.naming.BrittleLocalReferenceException;
import oracle.mds.internal.update.events.ChangeEventRepository;

/**
 * The recorded events whose node or anchor can be referred to only by position. Such a
 * change can be saved only when the event knows a reference at all.
 */
public class BrittleChangeEventTracker
{
  public BrittleChangeEventTracker(ChangeEventRepository repository)
  {
  }

  public void add(ChangeEvent event)
  {
    // Only element events whose isBrittle array is non-empty are tracked; others pass through.
    if (event instanceof ChangeElementEvent &&
        ((ChangeElementEvent)event).isBrittle().length > 0)
      mBrittle.add(event);
  }

  public void remove(ChangeEvent event)
  {
    // Removing an event that is not tracked does nothing.
    mBrittle.remove(event);
  }

  /**
   * @throws BrittleLocalReferenceException when a brittle event has no anchor to be saved with.
   */
  public void checkReadinessForFlushChanges()
    throws BrittleLocalReferenceException
  {
    // Only sibling-referencing events are checked here. The first one without reference info stops
    // the flush; other brittle events pass.
    for (ChangeEvent e : mBrittle)
    {
      if (e instanceof SiblingNodesReferencingEvent &&
          ((SiblingNodesReferencingEvent)e).getChosenRelatedNodeReferenceInfo() == null)
        throw new BrittleLocalReferenceException("no reference to place " + e);
    }
  }

  @Override
  public String toString()
  {
    return "Brittle: " + mBrittle + "\n";
  }

  private final List<ChangeEvent> mBrittle = new ArrayList<ChangeEvent>();
}
