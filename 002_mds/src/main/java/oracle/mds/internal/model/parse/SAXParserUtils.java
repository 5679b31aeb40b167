/*
 * Parses a customization document into a DOM of its own and applies its instructions in document
 * order directly to the target Document taken from the model document. Both public entry points go
 * through apply. apply resolves each instruction's target with find, positions inserts and moves
 * with anchor, and edits the target DOM in place. A reference is read either as an id attribute,
 * searched depth-first from the root, or as a slash-separated path of local names with one-based
 * positions.
 */
package oracle.mds.internal.model.parse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.mds.config.FileTypeManager;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.model.BuilderContext;
import oracle.mds.internal.model.ModelDocument;
import oracle.mds.internal.model.ModelFactory;
import oracle.mds.internal.update.ChangeList;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.util.xml.DOMUtil;
import oracle.mds.mopart.CustomizationLayer;
import oracle.mds.type.TypeManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Applies customization documents to a DOM content model. A customization document holds
 * instructions, in order, in the namespace <code>CUST_NS</code>:
 * <pre>
 * &lt;customization xmlns="http://xmlns.oracle.com/mds" customizes="/a/b.xml"&gt;
 *   &lt;insert parent="REF" after="REF"|before="REF"|position="first|last"&gt;elements&lt;/insert&gt;
 *   &lt;move element="REF" parent="REF" after=".."|before=".."|position=".."/&gt;
 *   &lt;modify element="REF"&gt;&lt;attribute name="x" [namespace=".."] [remove="true"]&gt;value&lt;/attribute&gt;&lt;/modify&gt;
 *   &lt;modify element="REF"&gt;&lt;text&gt;the element's new text&lt;/text&gt;&lt;/modify&gt;
 *   &lt;remove element="REF"/&gt;
 *   &lt;replace node="REF"&gt;element&lt;/replace&gt;
 * &lt;/customization&gt;
 * </pre>
 * REF is an element's id, or a location path such as "/page[1]/region[2]". An instruction
 * whose target is not in the document is skipped.
 */
public final class SAXParserUtils
{
  public static final String CUST_NS = "http://xmlns.oracle.com/mds";

  private SAXParserUtils()
  {
  }

  public static void parseCustomizationDocument(MDSContext ctx, BuilderContext bctx,
                                                TypeManager tm, InputSource in,
                                                ModelFactory factory, ModelDocument doc,
                                                FileTypeManager ftm, CustomizationLayer layer)
    throws SAXException, IOException
  {
    // The cast requires the content model to be a DOM Document; anything else throws
    // ClassCastException.
    apply((Document)doc.getContentModel(), in);
  }

  /**
   * Applies the tip layer's document; the change list hears of each change through the
   * model's change events.
   */
  public static void parseTipCustomizationDocument(MDSContext ctx, BuilderContext bctx,
                                                   TypeManager tm, InputSource in,
                                                   ModelFactory factory, ModelDocument doc,
                                                   FileTypeManager ftm, ChangeList changeList,
                                                   CustomizationLayer layer)
    throws SAXException, IOException
  {
    // Takes the same path as the non-tip method, editing the content model directly.
    apply((Document)doc.getContentModel(), in);
  }

  private static void apply(Document target, InputSource in)
    throws SAXException, IOException
  {
    Document cust;
    try
    {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      // Namespace awareness is needed for getNamespaceURI and getLocalName below to return the
      // namespace and local names; without it, getLocalName returns null for parsed elements.
      dbf.setNamespaceAware(true);
      // These settings turn off external general entities, external parameter entities and loading
      // of an external DTD. A parser that lacks a feature throws ParserConfigurationException,
      // which is rethrown as a SAXException.
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      cust = dbf.newDocumentBuilder().parse(in);
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
    DOMUtil.removeElementContentWhitespace(cust);
    // Only the root's element children are read as instructions, and those outside CUST_NS are
    // skipped.
    for (Element ins : elements(cust.getDocumentElement()))
    {
      if (!CUST_NS.equals(ins.getNamespaceURI()))
        continue;
      String op = ins.getLocalName();
      // The attribute that names the target depends on the instruction: parent for insert, node
      // for replace, and element for move, modify and remove. Any other name in CUST_NS also reads
      // element and then matches no branch, so it has no effect.
      Element elem = find(target, ins.getAttribute(
        "insert".equals(op) ? "parent" : "replace".equals(op) ? "node" : "element"));
      if (elem == null)
      {
        if (MDSTracer.CUST_MERGE.willTrace())
          MDSTracer.CUST_MERGE.trace("target of " + op + " not found, skipped");
        continue;
      }
      if ("insert".equals(op))
      {
        // The anchor is computed once, so the children keep their order. With after="x" and
        // children c1 and c2, the result is x, c1, c2, and then x's old next sibling.
        Node ref = anchor(target, elem, ins);
        // Each child is deep-imported because it belongs to the customization document; a null
        // anchor makes insertBefore append.
        for (Element c : elements(ins))
          elem.insertBefore(target.importNode(c, true), ref);
      }
      else if ("move".equals(op))
      {
        Element parent = find(target, ins.getAttribute("parent"));
        if (parent != null)
        {
          Node ref = anchor(target, parent, ins);
          // An anchor equal to the moved element means it is already in place, so nothing is done;
          // otherwise insertBefore detaches the element from its old parent first.
          if (ref != elem)
            parent.insertBefore(elem, ref);
        }
      }
      else if ("modify".equals(op))
      {
        for (Element a : elements(ins))
        {
          // DOM getAttribute returns an empty string for an absent attribute, so the isEmpty
          // checks below mean that no namespace was given.
          String ns = a.getAttribute("namespace");
          String name = a.getAttribute("name");
          // A text child replaces all of the element's content with its text, child elements
          // included.
          if ("text".equals(a.getLocalName()))
            elem.setTextContent(a.getTextContent());
          else if ("true".equals(a.getAttribute("remove")))
          {
            // Without a namespace, the name is used as given. With one, any prefix is dropped,
            // because removeAttributeNS takes a local name; for example "x:size" becomes "size",
            // and a name with no ':' stays whole since indexOf returns -1.
            if (ns.isEmpty())
              elem.removeAttribute(name);
            else
              elem.removeAttributeNS(ns, name.substring(name.indexOf(':') + 1));
          }
          else if (ns.isEmpty())
            elem.setAttribute(name, a.getTextContent());
          else
            elem.setAttributeNS(ns, name, a.getTextContent());
        }
      }
      else if ("remove".equals(op))
      {
        // Detaches the element with its subtree; when the element is the root, its parent is the
        // Document.
        elem.getParentNode().removeChild(elem);
      }
      else if ("replace".equals(op) && !elements(ins).isEmpty())
      {
        // Only the first element child of the instruction is used, and a replace instruction with
        // no element child does nothing.
        elem.getParentNode().replaceChild(target.importNode(elements(ins).get(0), true), elem);
      }
    }
  }

  /**
   * @return the node to insert before (null: at the end).
   */
  private static Node anchor(Document target, Element parent, Element ins)
  {
    // after takes precedence over before, and both take precedence over position. An anchor that
    // is missing, or is not a child of the given parent, gives null, which appends at the end.
    if (ins.hasAttribute("after"))
    {
      Element a = find(target, ins.getAttribute("after"));
      // The next sibling may be a text node, or null when the anchor is the last child, which then
      // appends.
      return a != null && a.getParentNode() == parent ? a.getNextSibling() : null;
    }
    if (ins.hasAttribute("before"))
    {
      Element b = find(target, ins.getAttribute("before"));
      return b != null && b.getParentNode() == parent ? b : null;
    }
    // position="first" anchors on the first child of any kind; "last" or any other value appends.
    return "first".equals(ins.getAttribute("position")) ? parent.getFirstChild() : null;
  }

  /**
   * @return the element a reference names, or null.
   */
  public static Element find(Document doc, String ref)
  {
    // A null or empty reference gives null, so an instruction that lacks its target attribute is
    // skipped.
    if (ref == null || ref.isEmpty())
      return null;
    // Any reference that does not start with '/' is taken as an id.
    if (!ref.startsWith("/"))
      return findById(doc.getDocumentElement(), ref);
    Node cur = doc;
    // For example, with "/page[1]/region[2]" the search starts at the Document, the step "page[1]"
    // takes the first page child, and "region[2]" takes that element's second region child.
    for (String step : ref.substring(1).split("/"))
    {
      int b = step.indexOf('[');
      String name = b < 0 ? step : step.substring(0, b);
      // The number in brackets is one-based and is read by dropping the last character; text that
      // is not a number throws NumberFormatException, and a position of 0 or less never reaches
      // zero, so the step fails.
      int pos = b < 0 ? 1 : Integer.parseInt(step.substring(b + 1, step.length() - 1));
      Node found = null;
      for (Node n = cur.getFirstChild(); n != null && found == null; n = n.getNextSibling())
      {
        // Local names are compared, so prefixes are ignored; nodes with no local name fall back to
        // their node name.
        String ln = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
        // pos counts down only on matching elements, so the loop stops at the pos-th match.
        if (n instanceof Element && ln.equals(name) && --pos == 0)
          found = n;
      }
      if (found == null)
        return null;
      cur = found;
    }
    // Reaching this line takes at least one matched step, so cur is an Element; "/" alone yields
    // one empty step, which matches nothing and returns null.
    return (Element)cur;
  }

  private static Element findById(Element e, String id)
  {
    // The search is depth-first pre-order, so when ids repeat, the first element in document order
    // wins.
    if (id.equals(e.getAttribute("id")))
      return e;
    for (Element c : elements(e))
    {
      Element f = findById(c, id);
      if (f != null)
        return f;
    }
    return null;
  }

  private static List<Element> elements(Element parent)
  {
    // Copies the element children into a new list, so a caller can change the DOM while iterating
    // over the list without disturbing the loop.
    List<Element> l = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element)
        l.add((Element)n);
    }
    return l;
  }
}
