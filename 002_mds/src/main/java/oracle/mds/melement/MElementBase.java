package oracle.mds.melement;

import oracle.mds.internal.model.event.ChangeEventDispatcher;

/**
 * Base of MElement implementations: local reference, children and the dispatcher changes are
 * reported to.
 */
public abstract class MElementBase implements MElement
{
  public short getNodeType()
  {
    // 1 is the DOM node type of an element.
    return 1;
  }

  /**
   * @return the element's local reference (id), or null.
   */
  public abstract String _getLocalRef();

  public abstract MNodeList _getChildren();

  public void _setMDSChangeEventDispatcher(ChangeEventDispatcher dispatcher)
  {
    // Replaces any earlier dispatcher; null is stored as given.
    mDispatcher = dispatcher;
  }

  protected ChangeEventDispatcher mDispatcher;
}
