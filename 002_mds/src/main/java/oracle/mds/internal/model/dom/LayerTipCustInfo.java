/*
 * Holds one element's tip-layer customization records in two maps. Attributes are keyed by QName,
 * which compares namespace and local part; child elements are keyed by identity, so look-alike
 * children stay separate. Set replaces an earlier record, and get or remove return null when there
 * is none.
 */
package oracle.mds.internal.model.dom;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import oracle.mds.cust.TipCustInfo;

import org.w3c.dom.Element;

/**
 * The tip-layer customizations of one element: of its attributes and of its child elements.
 */
public class LayerTipCustInfo
{
  public TipCustInfo getAttributeTipCustInfo(QName attribute)
  {
    return mAttributes.get(attribute);
  }

  public void setAttributeTipCustInfo(QName attribute, TipCustInfo info)
  {
    mAttributes.put(attribute, info);
  }

  public TipCustInfo removeAttributeTipCustInfo(QName attribute)
  {
    return mAttributes.remove(attribute);
  }

  public TipCustInfo getNodeTipCustInfo(Element child)
  {
    return mChildren.get(child);
  }

  public void setNodeTipCustInfo(Element child, TipCustInfo info)
  {
    mChildren.put(child, info);
  }

  public TipCustInfo removeNodeTipCustInfo(Element child)
  {
    return mChildren.remove(child);
  }

  private final Map<QName, TipCustInfo> mAttributes = new HashMap<QName, TipCustInfo>();
  private final Map<Element, TipCustInfo> mChildren = new IdentityHashMap<Element, TipCustInfo>();
}
