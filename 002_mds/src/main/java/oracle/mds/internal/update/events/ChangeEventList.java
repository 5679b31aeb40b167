/*
 * Keeps a change list's events in recording order and keeps two other stores in step with it. add
 * registers each event by id in the shared repository and hands it to the brittle tracker; both
 * forms of remove take the event out of the tracker too, but not out of the repository, which so
 * keeps every event ever added. A flag, set and cleared by the caller, is reported by
 * isProcessingTipLayerCustDocument.
 */
package oracle.mds.internal.update.events;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.event.ChangeElementEvent;
import oracle.mds.internal.model.event.ChangeEvent;
import oracle.mds.internal.update.tracker.BrittleChangeEventTracker;

/**
 * The recorded changes in order.
 */
public class ChangeEventList
{
  public ChangeEventList(ChangeEventRepository repository, BrittleChangeEventTracker brittle)
  {
    mRepository = repository;
    mBrittle = brittle;
  }

  public void add(ChangeEvent event)
  {
    mRepository.register(event);
    mBrittle.add(event);
    mEvents.add(event);
  }

  public ChangeEvent get(int i)
  {
    return mEvents.get(i);
  }

  /**
   * Throws IndexOutOfBoundsException for a bad index before the tracker is touched, since the list
   * removal comes first.
   */
  public ChangeEvent remove(int i)
  {
    ChangeEvent e = mEvents.remove(i);
    mBrittle.remove(e);
    return e;
  }

  /**
   * The tracker is cleared even when the list does not hold the event; the result is false in that
   * case.
   */
  public boolean remove(ChangeEvent event)
  {
    mBrittle.remove(event);
    return mEvents.remove(event);
  }

  public int size()
  {
    return mEvents.size();
  }

  public boolean isEmpty()
  {
    return mEvents.isEmpty();
  }

  public List<ChangeEvent> getEvents()
  {
    // A copy, so a caller can add or remove events while walking the result.
    return new ArrayList<ChangeEvent>(mEvents);
  }

  /**
   * @return the events placing a child of the given parent, in order.
   */
  public List<ChangeEvent> getChildListEvents(ImmutableModelNode parent)
  {
    List<ChangeEvent> l = new ArrayList<ChangeEvent>();
    for (ChangeEvent e : mEvents)
    {
      // A null parent gives an empty list; only element events whose parent node equals the given
      // one are kept.
      if (e instanceof ChangeElementEvent && parent != null &&
          parent.equals(((ChangeElementEvent)e).getParentNode()))
        l.add(e);
    }
    return l;
  }

  public void startProcessingTipLayerCustDocument()
  {
    mProcessingTip = true;
  }

  public void stopProcessingTipLayerCustDocument()
  {
    mProcessingTip = false;
  }

  public boolean isProcessingTipLayerCustDocument()
  {
    return mProcessingTip;
  }

  @Override
  public String toString()
  {
    StringBuilder b = new StringBuilder("Events:\n");
    for (ChangeEvent e : mEvents)
      b.append("  ").append(e).append('\n');
    return b.toString();
  }

  private final ChangeEventRepository mRepository;
  private final BrittleChangeEventTracker mBrittle;
  private final List<ChangeEvent> mEvents = new ArrayList<ChangeEvent>();
  private boolean mProcessingTip;
}
