package oracle.mds.internal.model.event;

/**
 * Removes the tip-layer change of an attribute: carries the change that undoes it.
 */
public class RemoveCustomizationsAttributeEvent extends RemoveCustomizationsEvent
{
  public RemoveCustomizationsAttributeEvent(ChangeAttributeEvent reverse)
  {
    // Source and type are taken from the reverse change, so this event reports that change's type.
    super(reverse.getSource(), reverse.getType());
    mReverse = reverse;
  }

  public ChangeAttributeEvent getReverseChangeAttributeEvent()
  {
    return mReverse;
  }

  private final ChangeAttributeEvent mReverse;
}
