package oracle.mds.internal.dependency;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Holds the DOM of a document about to be stored and the GUID its oracle.mds.mdsguid
 * processing instruction carries.
 */
public class DependencyParser
{
  public DependencyParser(DocumentName docName, Document domDoc)
  {
    mDocument = domDoc;
    for (Node n = domDoc.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE
          && "oracle.mds.mdsguid".equals(n.getNodeName()))
        mGuid = MDSGUID.fromString(n.getNodeValue().trim());
  }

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

  private static Document parse(DocumentName docName, InputSource source) throws MDSIOException
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      return f.newDocumentBuilder().parse(source);
    }
    catch (Exception e)
    {
      throw new MDSIOException(e, MDSExceptionKey.SAX_PARSE_ERROR,
                               new Object[] { docName.getAbsoluteName() });
    }
  }

  private Document mDocument;
  private MDSGUID mGuid;
}
