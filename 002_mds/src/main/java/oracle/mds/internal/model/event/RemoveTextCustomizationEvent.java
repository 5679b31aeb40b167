/*
 * Asks for the tip-layer customization of a child element's text to be dropped. It names the
 * parent, the child and the customization type, and turns either element into a NodeRef when
 * asked.
 */
package oracle.mds.internal.model.event;

import oracle.bali.xml.dom.ref.NodeRef;
import oracle.bali.xml.dom.ref.NodeRefFactory;
import oracle.mds.cust.CustomizationType;

import org.w3c.dom.Element;

/**
 * Removes the tip-layer customization of the text of a child element.
 */
public class RemoveTextCustomizationEvent extends RemoveCustomizationEvent
{
  public RemoveTextCustomizationEvent(Element parent, Element child, CustomizationType type)
  {
    // The child, whose text is customized, is the event source, and the event reuses the
    // text-modification kind.
    super(child, EventType.MODIFY_TEXTNODE_EVENT);
    mParent = parent;
    mChild = child;
    mType = type;
  }

  public Element getParent()
  {
    return mParent;
  }

  public Element getChild()
  {
    return mChild;
  }

  public NodeRef getParentNodeRef()
  {
    // Looks the reference up through NodeRefFactory on each call; nothing is cached on the event.
    return NodeRefFactory.getNodeRef(mParent);
  }

  public NodeRef getChildNodeRef()
  {
    return NodeRefFactory.getNodeRef(mChild);
  }

  public CustomizationType getCustomizationType()
  {
    return mType;
  }

  private final Element mParent;
  private final Element mChild;
  private final CustomizationType mType;
}
