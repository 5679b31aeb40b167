package oracle.mds.internal.update.map;

import oracle.mds.internal.model.event.DeleteEvent;
import oracle.mds.internal.update.events.ChangeEventRepository;

/**
 * The nodes of lower layers deleted in the tip layer, with their delete events.
 */
public class NonTipLayerDeletedNodesMap extends NodeEventsMap<DeleteEvent>
{
  /**
   * The repository is not kept; entries come only through put.
   */
  public NonTipLayerDeletedNodesMap(ChangeEventRepository repository)
  {
  }
}
