/*
 * Wraps a parsed DOM of a document with its name. It either takes the DOM directly or parses an
 * InputSource first through the private parse helper. On construction it scans the top-level nodes
 * for the GUID processing instruction. getDependencies then walks the element tree recursively to
 * collect references from attribute values.
 */
package oracle.mds.internal.dependency;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Id;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Holds the DOM of a document about to be stored, the GUID its oracle.mds.mdsguid
 * processing instruction carries and the references it makes.
 */
public class DependencyParser
{
  public DependencyParser(DocumentName docName, Document domDoc)
  {
    mDocName = docName;
    mDocument = domDoc;
    // Only direct children of the document node are checked; if several matching instructions
    // exist, the last one's GUID wins. With none, mGuid stays null and isGuidDocument returns
    // false.
    for (Node n = domDoc.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE
          && "oracle.mds.mdsguid".equals(n.getNodeName()))
        mGuid = MDSGUID.fromString(n.getNodeValue().trim());
  }

  /**
   * Parsing happens before delegating, so a parse failure surfaces as MDSIOException and no object
   * is created.
   */
  public DependencyParser(DocumentName docName, InputSource source) throws MDSIOException
  {
    this(docName, parse(docName, source));
  }

  public Document getDOMDocument()
  {
    return mDocument;
  }

  public MDSGUID getMDSGUID()
  {
    return mGuid;
  }

  public boolean isGuidDocument()
  {
    return mGuid != null;
  }

  /**
   * Returns the references of the document: each attribute value that names another metadata
   * object ("/pkg/doc.xml", optionally with "#" and an element id) is an untyped reference from
   * the element (by its id) to that object or element.
   */
  public List<Dependency> getDependencies()
  {
    // A fresh list on each call; the walk starts at the root element in depth-first pre-order.
    List<Dependency> deps = new ArrayList<Dependency>();
    addDependencies(mDocument.getDocumentElement(), deps);
    return deps;
  }

  private void addDependencies(Element e, List<Dependency> deps)
  {
    // Only an unqualified "id" attribute counts; an element without it produces dependencies with
    // a null source id.
    String id = e.hasAttribute("id") ? e.getAttribute("id") : null;
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      String v = attrs.item(i).getNodeValue();
      // Values not starting with "/" are skipped, as is a value exactly equal to this document's
      // own absolute name.
      if (!v.startsWith("/") || v.equals(mDocName.getAbsoluteName()))
        continue;
      // Splits at the first "#": for "/a/b.xml#x1" on an element with id "e1", the target name is
      // "/a/b.xml" and the target part is x1. If that name is created as an MOName, the result is
      // Dependency(e1, /a/b.xml, x1); without "#" the part id is null.
      int hash = v.indexOf('#');
      try
      {
        DocumentName to = DocumentName.create(hash < 0 ? v : v.substring(0, hash));
        // Names that are valid but not MONames are dropped silently, like values that throw
        // ReferenceException.
        if (to instanceof MOName)
          deps.add(new Dependency(id == null ? null : new Id(id), (MOName)to,
                                  hash < 0 ? null : new Id(v.substring(hash + 1))));
      }
      catch (ReferenceException ex)
      {
        // not a reference
      }
    }
    // Children are visited after all of this element's attributes; recursion depth equals element
    // nesting depth.
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
      if (c.getNodeType() == Node.ELEMENT_NODE)
        addDependencies((Element)c, deps);
  }

  private static Document parse(DocumentName docName, InputSource source) throws MDSIOException
  {
    try
    {
      // Namespace-aware with secure processing turned on; any factory, configuration or parse
      // exception is caught below.
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
      DocumentBuilder b = f.newDocumentBuilder();
      // Each external entity is read as empty input instead of being fetched from its system id.
      b.setEntityResolver(new EntityResolver()
      {
        public InputSource resolveEntity(String publicId, String systemId)
        {
          return new InputSource(new StringReader(""));
        }
      });
      return b.parse(source);
    }
    catch (Exception e)
    {
      // Every failure becomes an MDSIOException with the parse error key and the document's
      // absolute name as its argument.
      throw new MDSIOException(e, MDSExceptionKey.SAX_PARSE_ERROR,
                               new Object[] { docName.getAbsoluteName() });
    }
  }

  private final DocumentName mDocName;
  private Document mDocument;
  private MDSGUID mGuid;
}
