/*
 * Wraps one DOM element as a model node, keeping the ordering index and customization marks on the
 * element as user data. Any number of wrappers of one element therefore share state, and equality
 * by element identity lets fresh wrappers be found in lists. Attribute changes go straight to the
 * DOM.
 */
package oracle.mds.internal.model.dom;

import oracle.bali.xml.dom.ref.NodeRefFactory;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.cust.CustomizationType;
import oracle.mds.internal.cust.TipCustInfoImpl;
import oracle.mds.internal.cust.TipCustInfoMutationListener;
import oracle.mds.internal.model.ModelNode;
import oracle.mds.internal.model.event.ChangeEvent;
import oracle.mds.internal.model.event.EventType;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An element of a DOM content model. Two nodes are equal when they wrap the same element.
 */
public class DOMModelNode implements ModelNode
{
  public DOMModelNode(Element elem)
  {
    this(elem, null);
  }

  public DOMModelNode(Element elem, XmlKey key)
  {
    mElem = elem;
    mKey = key;
  }

  public Element getContent()
  {
    return mElem;
  }

  public XmlKey getXmlKey()
  {
    return mKey;
  }

  public short getNodeType()
  {
    return Node.ELEMENT_NODE;
  }

  public String getData()
  {
    return mElem.getTextContent();
  }

  public double getIndex()
  {
    Object i = mElem.getUserData(INDEX);
    // No stored index reads as 0.
    return i == null ? 0.0d : ((Double)i).doubleValue();
  }

  public void setIndex(double index)
  {
    mElem.setUserData(INDEX, Double.valueOf(index), null);
  }

  /**
   * @return true for an element with only text content.
   */
  public boolean isSimpleBasedTextElement()
  {
    for (Node n = mElem.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE)
        return false;
    }
    // Any child element makes it false at once; text or other non-element children alone make it
    // true, while an element with no children is false.
    return mElem.hasChildNodes();
  }

  public void setTipCustInfoForEvent(ChangeEvent event, TipCustInfoMutationListener listener)
  {
    if (!DOMCustomizationUtil.isCollectingTipCustInfo(mElem))
      return;
    EventType t = event.getType();
    // Every other event type, including text changes, is recorded as INSERT.
    CustomizationType type = t == EventType.DELETE_EVENT ? CustomizationType.DELETE :
      t == EventType.MOVE_EVENT ? CustomizationType.MOVE :
      t == EventType.MODIFY_ATTRIBUTE_EVENT || t == EventType.REMOVE_ATTRIBUTE_EVENT ?
      CustomizationType.MODIFY_VALUE : CustomizationType.INSERT;
    Node parent = mElem.getParentNode();
    // A detached element, or one whose parent is the Document, records nothing.
    if (listener != null && parent instanceof Element)
    {
      listener.handleNodeCustLayersPreHook(new DOMModelNode((Element)parent),
                                           NodeRefFactory.getNodeRef(parent));
    }
    if (parent instanceof Element)
    {
      // The info is stored on the parent, keyed by this element, and replaces any earlier entry.
      DOMCustomizationUtil.getLayerTipCustInfo((Element)parent, true)
        .setNodeTipCustInfo(mElem, new TipCustInfoImpl(type));
    }
  }

  public void setAttribute(Object context, String namespace, String qname, String value,
                           Object listener)
  {
    if (namespace == null || namespace.isEmpty())
      mElem.setAttribute(qname, value);
    else
      mElem.setAttributeNS(namespace, qname, value);
  }

  public void removeAttribute(Object context, String namespace, String qname, Object listener)
  {
    // removeAttributeNS takes a local name, so any prefix is cut: "p:width" becomes "width", and a
    // name without a colon stays whole because indexOf gives -1.
    if (namespace == null || namespace.isEmpty())
      mElem.removeAttribute(qname);
    else
      mElem.removeAttributeNS(namespace, qname.substring(qname.indexOf(':') + 1));
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof DOMModelNode && ((DOMModelNode)o).mElem == mElem;
  }

  @Override
  public int hashCode()
  {
    return System.identityHashCode(mElem);
  }

  @Override
  public String toString()
  {
    String id = mElem.getAttribute("id");
    return "<" + mElem.getTagName() + (id.isEmpty() ? "" : " id=" + id) + ">";
  }

  private static final String INDEX = "oracle.mds.index";

  private final Element mElem;
  private final XmlKey mKey;
}
