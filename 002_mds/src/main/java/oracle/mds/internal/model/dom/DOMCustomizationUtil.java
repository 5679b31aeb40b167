/*
 * Keeps customization marks on DOM elements as DOM user data under fixed keys, so the marks stay
 * with the element objects themselves. An element can carry a tip-inserted flag, the layer that
 * owns it, and a LayerTipCustInfo for its attribute and child customizations. Whether info is
 * collected at all is read from a Boolean.TRUE flag on the owner document.
 */
package oracle.mds.internal.model.dom;

import javax.xml.namespace.QName;

import oracle.mds.mopart.CustomizationLayer;

import org.w3c.dom.Element;

/**
 * Customization marks kept on the elements of a DOM model (as DOM user data).
 */
public final class DOMCustomizationUtil
{
  /** Document user data: Boolean.TRUE when the model records which layer changed what. */
  public static final String COLLECT_TIP_CUST_INFO = "oracle.mds.collectTipCustInfo";

  private DOMCustomizationUtil()
  {
  }

  public static void setTipInserted(Element elem)
  {
    elem.setUserData(TIP_INSERTED, Boolean.TRUE, null);
  }

  public static boolean isTipInserted(Element elem)
  {
    // Any non-null value under the key counts as inserted, not only Boolean.TRUE.
    return elem.getUserData(TIP_INSERTED) != null;
  }

  public static boolean isCollectingTipCustInfo(Element elem)
  {
    // An element with no owner document reports false instead of failing, and equals on
    // Boolean.TRUE turns a missing or non-Boolean flag into false.
    return elem.getOwnerDocument() != null &&
      Boolean.TRUE.equals(elem.getOwnerDocument().getUserData(COLLECT_TIP_CUST_INFO));
  }

  public static void setOwnerLayer(Element elem, CustomizationLayer layer)
  {
    elem.setUserData(OWNER_LAYER, layer, null);
  }

  public static CustomizationLayer getOwnerLayer(Element elem)
  {
    return (CustomizationLayer)elem.getUserData(OWNER_LAYER);
  }

  /**
   * @param create make the info when the element has none.
   */
  public static LayerTipCustInfo getLayerTipCustInfo(Element elem, boolean create)
  {
    // With create false, an element that never got info returns null, so the two remove helpers
    // below do nothing for it.
    LayerTipCustInfo info = (LayerTipCustInfo)elem.getUserData(TIP_CUST_INFO);
    if (info == null && create)
    {
      info = new LayerTipCustInfo();
      elem.setUserData(TIP_CUST_INFO, info, null);
    }
    return info;
  }

  public static void removeAttributeTipCustInfo(Element elem, QName attribute)
  {
    LayerTipCustInfo info = getLayerTipCustInfo(elem, false);
    if (info != null)
      info.removeAttributeTipCustInfo(attribute);
  }

  public static void removeChildNodeTipCustInfo(Element elem, Element child)
  {
    LayerTipCustInfo info = getLayerTipCustInfo(elem, false);
    if (info != null)
      info.removeNodeTipCustInfo(child);
  }

  private static final String TIP_INSERTED = "oracle.mds.tipInserted";
  private static final String OWNER_LAYER = "oracle.mds.ownerLayer";
  private static final String TIP_CUST_INFO = "oracle.mds.tipCustInfo";
}
