/*
 * Asks for the tip-layer customization of one attribute to be dropped, naming the owning element
 * and the attribute's qualified name.
 */
package oracle.mds.internal.model.event;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Removes the tip-layer customization of one attribute of an element.
 */
public class RemoveAttributeCustomizationEvent extends RemoveCustomizationEvent
{
  public RemoveAttributeCustomizationEvent(Element owner, QName attribute)
  {
    // Typed as an attribute modification because EventType has no kind for removing a
    // customization.
    super(owner, EventType.MODIFY_ATTRIBUTE_EVENT);
    mOwner = owner;
    mAttribute = attribute;
  }

  public Element getOwningElement()
  {
    return mOwner;
  }

  public QName getCustAttributeName()
  {
    return mAttribute;
  }

  private final Element mOwner;
  private final QName mAttribute;
}
