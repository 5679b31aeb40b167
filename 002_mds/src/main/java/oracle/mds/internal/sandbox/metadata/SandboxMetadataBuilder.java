/*
 * Turns the XML written by SandboxMetadataReader back into a SandboxMetadata. A single shared,
 * stateless instance parses the document with a default DOM parser, passes the root's four
 * attributes to the constructor, and adds each property element as a custom property.
 */
package oracle.mds.internal.sandbox.metadata;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PDocument;
import oracle.mds.sandbox.SandboxMetadata;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Builds sandbox metadata from its XML document (see SandboxMetadataReader).
 */
public final class SandboxMetadataBuilder
{
  public static SandboxMetadataBuilder getInstance()
  {
    return INSTANCE;
  }

  public SandboxMetadata buildMetadataForAppliedSandbox(PDocument document) throws MDSIOException
  {
    return build(document.read());
  }

  public SandboxMetadata build(InputSource source) throws MDSIOException
  {
    try
    {
      // The factory is not namespace aware, so tag names below are matched exactly as written,
      // prefix included.
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source)
                                           .getDocumentElement();
      SandboxMetadata md = new SandboxMetadata(attr(root, "name"), attr(root, "createdBy"),
                                               attr(root, "comments"), attr(root, "description"));
      // getElementsByTagName searches all descendants in document order, not only direct children;
      // the property name uses getAttribute directly, unlike the value, which goes through attr.
      NodeList props = root.getElementsByTagName("property");
      for (int i = 0; i < props.getLength(); i++)
      {
        Element p = (Element)props.item(i);
        md.setCustomProperty(p.getAttribute("name"), attr(p, "value"));
      }
      return md;
    }
    catch (Exception e)
    {
      // Any configuration, parse or I/O failure reaches the caller as a single checked type.
      throw new MDSIOException(e);
    }
  }

  private static String attr(Element e, String name)
  {
    // An absent attribute becomes null; the reader writes no attribute for a null value, so nulls
    // survive a round trip.
    return e.hasAttribute(name) ? e.getAttribute(name) : null;
  }

  private SandboxMetadataBuilder()
  {
  }

  private static final SandboxMetadataBuilder INSTANCE = new SandboxMetadataBuilder();
}
