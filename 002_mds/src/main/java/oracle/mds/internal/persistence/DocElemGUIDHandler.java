package oracle.mds.internal.persistence;

import javax.xml.namespace.QName;

import oracle.mds.persistence.MDSGUID;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This SAX handler processes the mdsguid processing instruction.
 * If present, it gets the MDSGUID object from it. When the document
 * element is reached, its name is recorded and a
 * DocElementPassedException is thrown.
 */
public class DocElemGUIDHandler extends DefaultHandler {
  private MDSGUID mMdsGuid;
  private QName   mDocElemQName;

  /**
   * Only the oracle.mds.mdsguid instruction is used, and its data is trimmed. A later instruction
   * overwrites an earlier GUID.
   */
  public void processingInstruction(String target,
                                    String data) throws SAXException {
    if (target != null && data != null) {
      if (target.equals("oracle.mds.mdsguid")) {
        mMdsGuid = MDSGUID.fromString(data.trim());
      }
    }
  }

  /**
   * Throwing here stops parsing at the first element. A GUID instruction placed after the document
   * element is therefore never seen.
   */
  public void startElement(String nsUri, String localName,
                           String qname, Attributes attrs) {

    mDocElemQName = new QName(nsUri, localName);
    throw new DocElementPassedException();
  }

  public QName getDocumentElementType() {
    return mDocElemQName;
  }

  public MDSGUID getGuid() {
    return mMdsGuid;
  }

}
