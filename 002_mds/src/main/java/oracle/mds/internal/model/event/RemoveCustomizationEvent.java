package oracle.mds.internal.model.event;

/**
 * Removes one tip-layer customization of an element.
 */
public abstract class RemoveCustomizationEvent extends ChangeEvent
{
  protected RemoveCustomizationEvent(Object source, EventType type)
  {
    // Both trailing arguments are null for every customization-removal event.
    super(source, type, null, null);
  }
}
