package oracle.mds.internal.util.xml;

import java.io.IOException;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * DOM helpers: serializing nodes and cleaning whitespace.
 */
public final class DOMUtil
{
  private DOMUtil()
  {
  }

  /**
   * Writes the node as XML to the result.
   */
  public static void writeNodeToStream(Node node, StreamResult result) throws IOException
  {
    try
    {
      // A new factory and transformer on each call; newTransformer without a stylesheet copies the
      // node as it is.
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.transform(new DOMSource(node), result);
    }
    catch (TransformerException e)
    {
      // TransformerException is wrapped so callers deal with IOException only.
      throw new IOException(e);
    }
  }

  public static void writeDocToStream(Document doc, StreamResult result) throws IOException
  {
    writeNodeToStream(doc, result);
  }

  /** Returns the document as XML text for trace output (the error text if it cannot be written). */
  public static String getDOMContentAsStringForDiagnostics(String name, Document doc)
  {
    java.io.StringWriter w = new java.io.StringWriter();
    try
    {
      writeNodeToStream(doc, new StreamResult(w));
    }
    catch (IOException e)
    {
      // For trace output a failure becomes text instead of an exception.
      return name + ": " + e;
    }
    return w.toString();
  }

  /**
   * Removes the text nodes made only of whitespace that sit between elements.
   */
  public static void removeElementContentWhitespace(Node node)
  {
    Node child = node.getFirstChild();
    while (child != null)
    {
      // Next is taken before a possible removal, because a removed node no longer has siblings.
      Node next = child.getNextSibling();
      // A whitespace-only text that is an element's only child is kept, for example in <a> </a>;
      // below the document node it is always removed.
      if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().isEmpty() &&
          (child.getPreviousSibling() != null || next != null ||
           node.getNodeType() == Node.DOCUMENT_NODE))
      {
        node.removeChild(child);
      }
      else if (child.getNodeType() == Node.ELEMENT_NODE)
      {
        removeElementContentWhitespace(child);
      }
      child = next;
    }
  }

  public static void setUserData(Node node, String key, Object value)
  {
    // No handler is passed, so nothing is notified when the node is cloned, imported or renamed.
    node.setUserData(key, value, null);
  }

  /**
   * @return the element this one was copied from (user data "oracle.mds.originalElement"),
   *         or null
   */
  public static Element getOriginalElement(Element elem)
  {
    return elem == null ? null : (Element)elem.getUserData(ORIGINAL_ELEMENT);
  }

  /**
   * Forgets the tracking id an editor gave the element.
   */
  public static void clearNodeTrackingId(Element elem)
  {
    elem.setUserData(TRACKING_ID, null, null);
  }

  /**
   * @return true when both are the same node or deep-equal ones
   */
  public static boolean isEqualNode(Node a, Node b)
  {
    // a == b also makes two nulls equal.
    return a == b || (a != null && b != null && a.isEqualNode(b));
  }

  public static final String ORIGINAL_ELEMENT = "oracle.mds.originalElement";
  public static final String TRACKING_ID = "oracle.mds.trackingId";
}
