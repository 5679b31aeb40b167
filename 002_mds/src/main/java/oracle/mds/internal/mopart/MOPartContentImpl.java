/*
 * Wraps a PDocument and exposes its modification time, GUID, raw InputSource and a parsed DOM,
 * turning read and parse failures into MDSRuntimeException. deReferenceContent, loadContent and
 * createRealMOPartContent together form the hook that MOPartImpl calls once, when it first
 * resolves a part. In this base version loadContent only reports whether a PDocument is held, and
 * createRealMOPartContent returns this object. Overrides can load the document and return other
 * content.
 */
package oracle.mds.internal.mopart;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.mopart.MOPartContent;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Content of a part held in a <code>PDocument</code>. Subclasses (proxies) load the
 * document lazily through <code>deReferenceContent</code>.
 */
public class MOPartContentImpl implements MOPartContent
{
  public MOPartContentImpl(PDocument doc)
  {
    mPDocument = doc;
  }

  public PDocument getPDocument()
  {
    return mPDocument;
  }

  protected void setPDocument(PDocument doc)
  {
    mPDocument = doc;
  }

  public long getLastModified()
  {
    return mPDocument.getLastModifiedTime();
  }

  public MDSGUID getGUID()
  {
    return mPDocument.getGUID();
  }

  public InputSource getInputSource()
  {
    try
    {
      // read throws the checked MDSIOException, which is rethrown unchecked because getInputSource
      // declares none.
      return mPDocument.read();
    }
    catch (MDSIOException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  /**
   * @return the content parsed as a namespace-aware DOM document.
   */
  public Document getDocument()
  {
    InputSource in = getInputSource();
    try
    {
      // A new factory is built on each call. It is namespace-aware, and external general entities,
      // external parameter entities and external DTD loading are switched off, so parsing does not
      // fetch resources outside the content.
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      return dbf.newDocumentBuilder().parse(in);
    }
    catch (SAXException | ParserConfigurationException e)
    {
      // Configuration failures and malformed content both map to SAX_PARSE_ERROR, with the
      // document name as the message argument.
      throw new MDSRuntimeException(e, MDSExceptionKey.SAX_PARSE_ERROR,
                                    new Object[] { mPDocument.getDocumentName() });
    }
    catch (IOException e)
    {
      // I/O failures while the parser reads the stream map to PM_READ_REPOS_ERROR instead.
      throw new MDSRuntimeException(e, MDSExceptionKey.PM_READ_REPOS_ERROR,
                                    new Object[] { mPDocument.getDocumentName() });
    }
  }

  /**
   * @return the document that does not exist yet but is tracked by the store, or null.
   */
  public PDocument getMissingPDocument()
  {
    return null;
  }

  protected MOPartContent createRealMOPartContent()
  {
    return this;
  }

  /**
   * @return the loaded content for the document, or null when it does not exist.
   */
  protected MOPartContent deReferenceContent(PContext ctx, DocumentName name,
                                             boolean includeAfter)
  {
    // A false loadContent yields null, and MOPartImpl stores that null as the resolved content of
    // the part.
    return loadContent(ctx, name, includeAfter) ? createRealMOPartContent() : null;
  }

  protected boolean loadContent(PContext ctx, DocumentName docName, boolean includeAfter)
  {
    // Nothing is loaded here, so content built with a null PDocument resolves to null and content
    // built with a document resolves to itself.
    return mPDocument != null;
  }

  protected PDocument mPDocument;
}
