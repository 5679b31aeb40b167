package oracle.mds.internal.model.event;

/**
 * Removes the tip-layer change of a text node: carries the change that undoes it.
 */
public class RemoveCustomizationsTextNodeEvent extends RemoveCustomizationsEvent
{
  public RemoveCustomizationsTextNodeEvent(ChangeElementEvent reverse)
  {
    // Source and type come from the reverse change, so this event reports that change's type.
    super(reverse.getSource(), reverse.getType());
    mReverse = reverse;
  }

  public ChangeElementEvent getReverseChangeElementEvent()
  {
    return mReverse;
  }

  private final ChangeElementEvent mReverse;
}
