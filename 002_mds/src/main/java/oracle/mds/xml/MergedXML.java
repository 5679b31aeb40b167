package oracle.mds.xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataNotFoundException;
import oracle.mds.core.MetadataObject;
import oracle.mds.cust.CustClassList;
import oracle.mds.naming.ReferenceException;

import org.xml.sax.SAXException;

/**
 * The XML of a metadata object with its customizations applied, as a byte stream.
 */
public final class MergedXML
{
  /**
   * Static helpers only; never instantiated.
   */
  private MergedXML()
  {
  }

  public static InputStream getXMLInputStream(String name, MDSSession session)
    throws MetadataNotFoundException, ReferenceException, SAXException, IOException
  {
    // No indentation unless asked for.
    return getXMLInputStream(name, session, false);
  }

  public static InputStream getXMLInputStream(String name, MDSSession session, boolean indent)
    throws MetadataNotFoundException, ReferenceException, SAXException, IOException
  {
    // A null class list and a null locale both select the session's own customization classes.
    return getXMLInputStream(name, session, indent, null, null);
  }

  /**
   * @param name the name of the metadata object
   * @param session the session to read it in
   * @param indent true to indent the XML
   * @param custClassList the customization classes to apply; with locale null too, the session's
   * @param locale the locale of translations
   * @return the merged XML, UTF-8 encoded
   * @throws MetadataNotFoundException when there is no such metadata object (a streamed
   *         document gives the SO_REQ_ERROR key)
   */
  public static InputStream getXMLInputStream(String name, MDSSession session, boolean indent,
                                              CustClassList custClassList, Locale locale)
    throws MetadataNotFoundException, ReferenceException, SAXException, IOException
  {
    // Only when both are null does the session's default apply; a locale alone still takes the
    // three-argument lookup with a null class list.
    MetadataObject mo = (custClassList == null && locale == null) ?
      session.getMetadataObject(name) : session.getMetadataObject(name, custClassList, locale);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      // A new factory and transformer per call, so no Transformer is shared between calls or
      // threads.
      Transformer t = TransformerFactory.newInstance().newTransformer();
      // The bytes are always UTF-8, whatever encoding the document declares.
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      t.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
      t.transform(new DOMSource(mo.getDocument()), new StreamResult(out));
    }
    catch (TransformerException e)
    {
      // Transform failures reach callers as an IOException, with the transform error as cause.
      throw new IOException(e);
    }
    // The whole merged document is held in memory; the returned stream no longer depends on the
    // session.
    return new ByteArrayInputStream(out.toByteArray());
  }
}
