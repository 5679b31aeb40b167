package oracle.mds.internal.model.event;

/**
 * Removes the tip-layer customizations recorded for a node.
 */
public abstract class RemoveCustomizationsEvent extends ChangeEvent
{
  protected RemoveCustomizationsEvent(Object source, EventType type)
  {
    // Both trailing arguments are null; subclasses supply only source and type.
    super(source, type, null, null);
  }
}
