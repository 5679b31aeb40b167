/*
 * Serializes a SandboxMetadata into an XML string and offers it as a Reader, so the metadata can
 * be stored like a document and later parsed by SandboxMetadataBuilder.
 */
package oracle.mds.internal.sandbox.metadata;

import java.io.StringReader;
import java.util.Iterator;

import oracle.mds.internal.persistence.db.shredded.ShreddedReposAccess;
import oracle.mds.sandbox.SandboxMetadata;

/**
 * Reads sandbox metadata as its XML document:
 * &lt;sandbox-metadata name createdBy comments description&gt;&lt;property name value/&gt;...
 */
public class SandboxMetadataReader extends StringReader
{
  public SandboxMetadataReader(SandboxMetadata metadata)
  {
    super(toXML(metadata));
  }

  /**
   * Property elements follow in the order of the name iterator; e.g. name sb1 with property k=v
   * gives <sandbox-metadata name="sb1"><property name="k" value="v"/></sandbox-metadata> after the
   * declaration.
   */
  static String toXML(SandboxMetadata md)
  {
    StringBuilder b = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?><sandbox-metadata");
    attr(b, "name", md.getSandboxName());
    attr(b, "createdBy", md.getCreatedBy());
    attr(b, "comments", md.getComments());
    attr(b, "description", md.getDescription());
    b.append('>');
    for (Iterator<String> it = md.getCustomPropertyNames(); it.hasNext(); )
    {
      String name = it.next();
      b.append("<property");
      attr(b, "name", name);
      attr(b, "value", md.getCustomProperty(name));
      b.append("/>");
    }
    return b.append("</sandbox-metadata>").toString();
  }

  private static void attr(StringBuilder b, String name, String value)
  {
    // A null value writes no attribute at all; any other value is escaped by addEscapeSequences
    // before it goes inside the double quotes.
    if (value != null)
      b.append(' ').append(name).append("=\"")
       .append(ShreddedReposAccess.addEscapeSequences(value, true)).append('"');
  }
}
