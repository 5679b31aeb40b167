package oracle.mds.internal.model.event;

import org.w3c.dom.Node;

/**
 * Asks whether the tip-layer customization of a node can be removed.
 */
public class CheckReadinessForRemoveCustomizationEvent extends ChangeEvent
  implements NotificationSupportEvent
{
  /**
   * It has no document, so no ancestors are recorded. A null target is rejected by EventObject.
   */
  public CheckReadinessForRemoveCustomizationEvent(Node target)
  {
    super(target, EventType.CHECK_READINESS_FOR_REMOVECUSTOMIZATION_EVENT, null, null);
    mTarget = target;
  }

  public Node getTargetNode()
  {
    return mTarget;
  }

  private final Node mTarget;
}
