package oracle.mds.internal.util.xml;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.MDSReference;
import oracle.mds.core.MOReference;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.LocalReference;
import oracle.mds.naming.MOName;
import oracle.mds.persistence.MDSGUID;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX helpers.
 */
public final class SAXHelper
{
  private SAXHelper()
  {
  }

  /**
   * Parses the source with a namespace-aware parser.  A runtime exception thrown by the handler
   * passes through unwrapped.
   */
  public static void parse(InputSource source, DefaultHandler handler) throws SAXException, IOException
  {
    try
    {
      // A new factory and parser on each call.
      newParserFactory().newSAXParser().parse(source, handler);
    }
    catch (ParserConfigurationException e)
    {
      // Configuration failures surface as SAXException, keeping the declared exceptions to SAX and
      // IO.
      throw new SAXException(e);
    }
  }

  /**
   * @return a namespace-aware parser factory that loads no external entities or DTDs
   */
  public static SAXParserFactory newParserFactory() throws SAXException, ParserConfigurationException
  {
    SAXParserFactory f = SAXParserFactory.newInstance();
    f.setNamespaceAware(true);
    // External general and parameter entities and the external DTD are not loaded, so a document
    // cannot make the parser read other files or URLs.
    f.setFeature("http://xml.org/sax/features/external-general-entities", false);
    f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    // setFeature throws when the parser does not support a feature, and that failure reaches the
    // caller.
    f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    return f;
  }

  /**
   * @return the value of the attribute with no namespace, or null
   */
  public static String getXMLAttrValue(String localName, Attributes attrs)
  {
    return getXMLAttrValue(localName, "", attrs);
  }

  /**
   * @return the value of the attribute of the namespace, or null
   */
  public static String getXMLAttrValue(String localName, String namespaceURI, Attributes attrs)
  {
    // A null namespace is mapped to the URI SAX uses for attributes without a namespace.
    return attrs.getValue(namespaceURI == null ? "" : namespaceURI, localName);
  }

  /**
   * @param attrs the element's attributes; its "id" attribute becomes the local reference
   * @param docName the absolute name of the document
   * @param key the element's type (not needed here)
   * @param mds the MDSInstance (not needed here)
   * @param guid the document's GUID, or null
   * @return a reference to the element, or to the whole object when the element has no id
   */
  public static MDSReference getMDSReference(Attributes attrs, String docName, XmlKey key, Object mds,
                                             MDSGUID guid)
    throws InvalidReferenceTypeException, InvalidReferenceException
  {
    // key and mds are not used; only docName and guid go into the reference.
    MOReference moRef = MOReference.create(MOName.create(docName), guid);
    String id = getXMLAttrValue("id", attrs);
    // Without an id attribute the reference points at the whole object instead of the element.
    return MDSReference.create(moRef, id == null ? null : LocalReference.createLocalReference(id));
  }
}
