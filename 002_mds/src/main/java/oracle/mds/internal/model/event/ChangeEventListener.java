package oracle.mds.internal.model.event;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Told of changes made to a content model.
 */
public interface ChangeEventListener extends EventListener
{
  /**
   * This is called synchronously while the dispatcher's lock is held.
   */
  void handleEvent(EventType type, EventObject event);
}
