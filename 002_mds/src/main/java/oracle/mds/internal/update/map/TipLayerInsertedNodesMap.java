package oracle.mds.internal.update.map;

import oracle.mds.internal.model.event.InsertEvent;
import oracle.mds.internal.update.events.ChangeEventRepository;

/**
 * The nodes inserted in the tip layer, with their insert events.
 */
public class TipLayerInsertedNodesMap extends NodeEventsMap<InsertEvent>
{
  /**
   * The repository is not kept; entries come in through put.
   */
  public TipLayerInsertedNodesMap(ChangeEventRepository repository)
  {
  }
}
