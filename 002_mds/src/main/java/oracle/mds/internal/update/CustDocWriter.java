/*
 * Builds a customization DOM from a change list. It creates a new mds:customization root naming
 * the customized document, then adds one child for each change event not marked deleted, in list
 * order. Each event type maps to one operation element (replace, insert, move, remove, or modify
 * with an attribute or text child) that refers to nodes by their local reference. Inserted content
 * is a snapshot of the node, imported into the new document.
 */
package oracle.mds.internal.update;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.model.event.ChangeEvent;
import oracle.mds.internal.model.event.ChangeElementEvent;
import oracle.mds.internal.model.event.DeleteEvent;
import oracle.mds.internal.model.event.InsertEvent;
import oracle.mds.internal.model.event.ModifyAttributeEvent;
import oracle.mds.internal.model.event.MoveEvent;
import oracle.mds.internal.model.event.RemoveAttributeEvent;
import oracle.mds.internal.model.event.ReplaceEvent;
import oracle.mds.internal.model.event.SiblingNodesReferencingEvent;
import oracle.mds.internal.model.event.SimpleBasedTextNodeEvent;
import oracle.mds.internal.model.event.ChangeAttributeEvent;
import oracle.mds.internal.model.dom.DOMModelDocument;
import oracle.mds.internal.model.parse.SAXParserUtils;
import oracle.mds.internal.naming.InfoForLocalReference;
import oracle.mds.naming.DocumentName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes the changes of a <code>ChangeList</code> as a customization document (the format
 * <code>SAXParserUtils</code> applies).
 */
public final class CustDocWriter
{
  private CustDocWriter()
  {
  }

  /**
   * @param base the customized document.
   */
  public static Document write(ChangeList changes, DocumentName base)
  {
    Document d;
    try
    {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      // Namespace awareness keeps the mds prefix bound to NS for the createElementNS calls.
      dbf.setNamespaceAware(true);
      d = dbf.newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new MDSRuntimeException(e);
    }
    Element root = d.createElementNS(NS, "mds:customization");
    root.setAttribute("customizes", base.getAbsoluteName());
    d.appendChild(root);
    for (ChangeEvent e : changes.getChangeEventList().getEvents())
    {
      // Events marked deleted produce no element.
      if (e.isMarkedDeleted())
        continue;
      // ReplaceEvent must be tested before InsertEvent: it is cast to InsertEvent here, so with
      // the tests the other way round it would be written as a plain insert.
      if (e instanceof ReplaceEvent)
      {
        Element r = add(root, "replace", "node", ((ReplaceEvent)e).getNodeReferenceInfo());
        ((InsertEvent)e).retakeSnapshot();
        // The snapshot is retaken just before use so it reflects the node as it stands now;
        // importNode deep-copies it because a node from another document cannot be appended
        // directly.
        r.appendChild(d.importNode((Node)((InsertEvent)e).getSnapshot().getContent(), true));
      }
      else if (e instanceof InsertEvent)
      {
        InsertEvent ins = (InsertEvent)e;
        // The insert names its parent, and place then says where among the siblings the node goes.
        Element i = add(root, "insert", "parent", ins.getParentReferenceInfo());
        place(i, ins);
        ins.retakeSnapshot();
        i.appendChild(d.importNode((Node)ins.getSnapshot().getContent(), true));
      }
      else if (e instanceof MoveEvent)
      {
        MoveEvent m = (MoveEvent)e;
        // A move names both the moved element and its new parent, then its place among the
        // siblings.
        Element i = add(root, "move", "element", m.getNodeReferenceInfo());
        set(i, "parent", m.getParentReferenceInfo());
        place(i, m);
      }
      else if (e instanceof DeleteEvent)
      {
        // Only the element reference is written; none of the removed content is kept.
        add(root, "remove", "element", ((ChangeElementEvent)e).getNodeReferenceInfo());
      }
      else if (e instanceof ChangeAttributeEvent)
      {
        ChangeAttributeEvent c = (ChangeAttributeEvent)e;
        Element a = d.createElementNS(NS, "mds:attribute");
        // The attribute child goes inside a new modify element that refers to the changed element.
        add(root, "modify", "element", c.getNodeReferenceInfo()).appendChild(a);
        a.setAttribute("name", c.getAttributeQName());
        // The namespace attribute is written only when the attribute's namespace is non-null and
        // not empty.
        if (c.getAttributeNamespace() != null && !c.getAttributeNamespace().isEmpty())
          a.setAttribute("namespace", c.getAttributeNamespace());
        // A removal is flagged with remove="true" and carries no value; otherwise the new value
        // becomes the element's text.
        if (e instanceof RemoveAttributeEvent)
          a.setAttribute("remove", "true");
        else
          a.setTextContent(((ModifyAttributeEvent)e).getAttributeValue());
      }
      else if (e instanceof SimpleBasedTextNodeEvent)
      {
        SimpleBasedTextNodeEvent t = (SimpleBasedTextNodeEvent)e;
        // Text events carry no reference of their own, so one is generated for the parent node;
        // element 0 of the returned array is that reference.
        Object[] ref = ((DOMModelDocument)t.getModelDocument())
          .generateInfoForLocalReferenceAndBrittleness(t.getParentNode());
        add(root, "modify", "element", (InfoForLocalReference)ref[0])
          .appendChild(d.createElementNS(NS, "mds:text")).setTextContent(t.getModifiedValue());
      }
    }
    return d;
  }

  /**
   * Creates mds:<op>, sets refAttr when ref is not null, and appends the element to root; e.g. op
   * remove with refAttr element gives <mds:remove element="..."/>.
   */
  private static Element add(Element root, String op, String refAttr, InfoForLocalReference ref)
  {
    Element i = root.getOwnerDocument().createElementNS(NS, "mds:" + op);
    set(i, refAttr, ref);
    root.appendChild(i);
    return i;
  }

  private static void set(Element e, String attr, InfoForLocalReference ref)
  {
    if (ref != null)
      e.setAttribute(attr, ref.getLocalReference());
  }

  /**
   * An after or before relationship writes that attribute with the related node's reference. Any
   * other relationship sets position instead: "first" only when the child position is "first", and
   * "last" in every other case, including null.
   */
  private static void place(Element i, SiblingNodesReferencingEvent e)
  {
    String rel = e.getChosenRelationship();
    if ("after".equals(rel) || "before".equals(rel))
      set(i, rel, e.getChosenRelatedNodeReferenceInfo());
    else
      i.setAttribute("position", "first".equals(e.getChildPosition()) ? "first" : "last");
  }

  private static final String NS = SAXParserUtils.CUST_NS;
}
