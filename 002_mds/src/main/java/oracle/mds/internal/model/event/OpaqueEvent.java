package oracle.mds.internal.model.event;

/**
 * A change the change list keeps as it is, in order, without combining it.
 */
public class OpaqueEvent extends ChangeEvent
{
  public OpaqueEvent(Object source, EventType type)
  {
    // Both trailing arguments are null: an opaque event carries only its source and type.
    super(source, type, null, null);
  }
}
