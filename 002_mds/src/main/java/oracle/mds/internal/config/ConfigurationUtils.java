package oracle.mds.internal.config;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.mds.config.MDSConfigurationException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.config.jaxb.ObjectFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads MDS configuration XML: finds the configuration element in a document (standalone or
 * nested, e.g. in adf-config.xml) and turns an element into its JAXB bean.
 */
public final class ConfigurationUtils
{
  private ConfigurationUtils()
  {
  }

  /** Namespace of every MDS configuration element. */
  public static final String MDS_CONFIG_NS = "http://xmlns.oracle.com/mds/config";

  /**
   * @return a new unmarshaller for the beans of oracle.mds.internal.config.jaxb.
   */
  public static Unmarshaller getUnmarshaller() throws JAXBException
  {
    // One JAXBContext, made lazily under the class lock and then shared. Unmarshallers are not
    // thread-safe, so each call gets its own.
    synchronized (ConfigurationUtils.class)
    {
      if (sContext == null)
      {
        sContext = JAXBContext.newInstance(ObjectFactory.class);
      }
    }
    return sContext.createUnmarshaller();
  }

  /**
   * Parses the document at the URL and returns its first element in the MDS configuration
   * namespace with the given local name (the document element or one nested in it).
   *
   * @return the element, or null when the document has none.
   */
  public static Element getConfigElement(URL url, String tag) throws SAXException, IOException
  {
    Document doc;
    try (InputStream in = url.openStream())
    {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      // Needed: without namespace awareness, getLocalName and getNamespaceURI return null, and no
      // element matches.
      dbf.setNamespaceAware(true);
      // The URL is the system ID, so relative references in the document resolve against it.
      doc = dbf.newDocumentBuilder().parse(in, url.toString());
    }
    catch (ParserConfigurationException e)
    {
      // A parser configuration failure surfaces as a SAXException, so callers handle one parse
      // failure type.
      throw new SAXException(e);
    }
    // Kept so that getURI and getURL can later name the source, as in the CONFIG_INVALID_DOCUMENT
    // message.
    doc.setDocumentURI(url.toString());
    Element root = doc.getDocumentElement();
    // A matching root is returned at once, without searching the tree.
    if (tag.equals(root.getLocalName()) && MDS_CONFIG_NS.equals(root.getNamespaceURI()))
    {
      return root;
    }
    NodeList nl = doc.getElementsByTagNameNS(MDS_CONFIG_NS, tag);
    // Document order: with several matches, the first one wins.
    return nl.getLength() == 0 ? null : (Element)nl.item(0);
  }

  public static Object getBeanFromElement(Element elem) throws MDSConfigurationException
  {
    return getBeanFromElement(elem, null);
  }

  /**
   * Unmarshals the element with the given unmarshaller (a new one when null).
   *
   * @return the bean, or null when the element is no MDS configuration element.
   */
  public static Object getBeanFromElement(Element elem, Unmarshaller u)
    throws MDSConfigurationException
  {
    // Elements in any other namespace give null, not an error.
    if (!MDS_CONFIG_NS.equals(elem.getNamespaceURI()))
    {
      return null;
    }
    try
    {
      Object obj = (u == null ? getUnmarshaller() : u).unmarshal(elem);
      // Unmarshalling may return a JAXBElement wrapper or the bean itself; the bean is returned
      // either way.
      return obj instanceof JAXBElement ? ((JAXBElement<?>)obj).getValue() : obj;
    }
    catch (JAXBException e)
    {
      throw new MDSConfigurationException(e, MDSExceptionKey.CONFIG_INVALID_DOCUMENT,
                                          new Object[] { getURI(elem) });
    }
  }

  /**
   * @return the URI of the document holding the element, or null.
   */
  public static String getURI(Element elem)
  {
    Document doc = elem.getOwnerDocument();
    return doc == null ? null : doc.getDocumentURI();
  }

  /**
   * @return the URL of the document holding the element, or null when it has none.
   */
  public static URL getURL(Element elem)
  {
    String uri = getURI(elem);
    try
    {
      return uri == null ? null : new URL(uri);
    }
    catch (MalformedURLException e)
    {
      // A URI that is not a valid URL gives null, like a missing one.
      return null;
    }
  }

  public static String getPackageName(Class<?> cls)
  {
    return cls.getPackage().getName();
  }

  private static JAXBContext sContext;
}
