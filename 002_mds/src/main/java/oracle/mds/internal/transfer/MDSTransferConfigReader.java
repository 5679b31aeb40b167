/*
 * Parses a transfer configuration from an InputSource into an MDSTransferConfig, collecting the
 * namespaces and metadata-object names whose target changes are to be preserved. Each
 * preserve-changes element is found wherever it sits and in any XML namespace. Its element
 * children are sorted by local name into the two lists, and anything else is ignored.
 */
package oracle.mds.internal.transfer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.exception.MDSException;
import oracle.mds.naming.MOName;
import oracle.mds.naming.Namespace;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads a transfer configuration document. The rules are the
 * <code>namespace path="..."</code> and <code>metadata-object name="..."</code>
 * elements inside <code>preserve-changes</code>, in any XML namespace:
 * <pre>
 * &lt;mds-transfer-config&gt;
 *   &lt;preserve-changes&gt;
 *     &lt;namespace path="/oracle/apps/custom"/&gt;
 *     &lt;metadata-object name="/oracle/apps/page.xml"/&gt;
 *   &lt;/preserve-changes&gt;
 * &lt;/mds-transfer-config&gt;
 * </pre>
 */
class MDSTransferConfigReader
{
  MDSTransferConfigReader(InputSource source)
  {
    mSource = source;
  }

  MDSTransferConfig getMDSTransferConfig() throws MDSException
  {
    List<Namespace> namespaces = new ArrayList<Namespace>();
    List<MOName> moNames = new ArrayList<MOName>();
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      // Namespace awareness is needed so getLocalName returns the unprefixed name and the "*"
      // wildcard below matches elements in any namespace.
      f.setNamespaceAware(true);
      NodeList rules = f.newDocumentBuilder().parse(mSource)
        .getElementsByTagNameNS("*", "preserve-changes");
      // Several preserve-changes elements, at any depth, are all read; their rules are merged in
      // document order.
      for (int i = 0; i < rules.getLength(); i++)
      {
        NodeList kids = rules.item(i).getChildNodes();
        for (int j = 0; j < kids.getLength(); j++)
        {
          // Only direct children are examined; text, comments and other non-element nodes are
          // skipped, and elements with other names fall through both tests.
          if (!(kids.item(j) instanceof Element))
            continue;
          Element e = (Element)kids.item(j);
          if ("namespace".equals(e.getLocalName()))
            namespaces.add(Namespace.create(e.getAttribute("path")));
          else if ("metadata-object".equals(e.getLocalName()))
            moNames.add(MOName.create(e.getAttribute("name")));
        }
      }
    }
    catch (MDSException e)
    {
      // An MDSException from the create calls is rethrown unchanged, so the broader catch below
      // does not wrap it again.
      throw e;
    }
    catch (Exception e)
    {
      // Parser setup, parse and I/O failures become an MDSException; no partly filled config is
      // returned.
      throw new MDSException(e);
    }
    return new MDSTransferConfig(namespaces, moNames);
  }

  private final InputSource mSource;
}
