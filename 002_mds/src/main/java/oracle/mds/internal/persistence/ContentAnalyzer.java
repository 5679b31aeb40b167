/*
 * isXML computes its answer once and keeps it in mIsXML. The extension decides when it is known:
 * the file-type manager is asked first, then the built-in lists. Only when the extension is
 * undecided and a source exists is the whole source read into mBytes or mChars to look at its
 * first characters. After that read the original stream is used up, so getInputSource builds a new
 * stream over the buffered copy on each call, carrying the source's system id and encoding.
 * Streaming is decided by the content configuration first, then by a non-XML extension.
 */
package oracle.mds.internal.persistence;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.IOException;

import oracle.mds.config.ContentConfig;
import oracle.mds.config.ContentOptions;
import oracle.mds.config.FileTypeManager;
import oracle.mds.config.PConfig;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSIOException;

import org.xml.sax.InputSource;

/**
 * Tells whether a document holds XML (by the file-type configuration, by
 * its extension or by its first characters) and whether it is to be kept
 * as a stream. Reading the content to look at it keeps a copy, which
 * <code>getInputSource()</code> gives back.
 */
public class ContentAnalyzer
{
  public ContentAnalyzer(InputSource src, DocumentName docName, PConfig pConfig,
                         FileTypeManager fileTypeManager)
  {
    mSource = src;
    mDocName = docName;
    mPConfig = pConfig;
    mFileTypeManager = fileTypeManager;
  }

  public boolean isXML() throws MDSIOException
  {
    if (mIsXML == null)
    {
      Boolean byExt = isXMLByExtension();
      // A known extension decides. With an unknown extension and no source, !FALSE.equals(null) is
      // true, so "x.foo" with a null source counts as XML.
      mIsXML = (byExt != null || mSource == null) ? Boolean.valueOf(!Boolean.FALSE.equals(byExt))
                                                  : Boolean.valueOf(sniffXML());
    }
    return mIsXML.booleanValue();
  }

  /**
   * Returns the content; once it has been looked at, a fresh copy of it.
   */
  public InputSource getInputSource()
  {
    if (mBytes != null)
      return copy(new InputSource(new ByteArrayInputStream(mBytes)));
    if (mChars != null)
      return copy(new InputSource(new CharArrayReader(mChars)));
    return mSource;
  }

  /**
   * Returns whether the content configuration asks to keep the document as
   * a stream, null if it says nothing about it.
   */
  public Boolean isStreamedByConfig()
  {
    ContentConfig cc = (mPConfig == null) ? null : mPConfig.getContentConfig();
    if (cc == null)
      return null;
    // The mapping is looked up by package name and extension; the extension may be null or empty.
    ContentOptions opts = cc.findMapping(mDocName.getPackageName(), getExtension());
    return (opts == null) ? null : Boolean.valueOf(opts.isStreamed());
  }

  public boolean isStreamedByExtOrConfig()
  {
    Boolean byConfig = isStreamedByConfig();
    if (byConfig != null)
      return byConfig.booleanValue();
    // Without a configuration answer, only a known non-XML extension streams. For example "png"
    // gives true, while "xml" and an unknown "foo" give false.
    return Boolean.FALSE.equals(isXMLByExtension());
  }

  private Boolean isXMLByExtension()
  {
    String ext = getExtension();
    if (mFileTypeManager != null)
    {
      // An answer from the file-type manager overrides the built-in lists, and the manager is
      // asked even when the extension is null.
      Boolean b = mFileTypeManager.isXML(ext);
      if (b != null)
        return b;
    }
    if (ext == null)
      return null;
    // The lists are lowercase, so "Page.XML" is compared as "xml" and matches.
    ext = ext.toLowerCase();
    for (String x : XML_EXTS)
      if (x.equals(ext))
        return Boolean.TRUE;
    for (String x : NON_XML_EXTS)
      if (x.equals(ext))
        return Boolean.FALSE;
    return null;
  }

  private boolean sniffXML() throws MDSIOException
  {
    try
    {
      String head;
      if (mSource.getCharacterStream() != null)
      {
        // The whole content is read, not only its head, so getInputSource can replay it later.
        mChars = PersistenceUtils.readAll(mSource.getCharacterStream());
        head = new String(mChars, 0, Math.min(mChars.length, 64));
      }
      else
      {
        mBytes = PersistenceUtils.readAll(PersistenceUtils.openStream(mSource));
        // ISO-8859-1 maps each byte to one char, so a UTF-8 byte-order mark shows up as the three
        // chars stripped on the next line.
        head = new String(mBytes, 0, Math.min(mBytes.length, 64), "ISO-8859-1");
      }
      // Strips a byte-order mark, in either form, and surrounding whitespace, so a document
      // starting with a mark and spaces before "<" still counts as XML.
      head = head.replace("\u00ef\u00bb\u00bf", "").replace("\ufeff", "").trim();
      return head.startsWith("<");
    }
    catch (IOException e)
    {
      throw new MDSIOException(e, MDSExceptionKey.PM_READ_REPOS_ERROR,
                               new Object[]{mDocName.getAbsoluteName()});
    }
  }

  private InputSource copy(InputSource is)
  {
    is.setSystemId(mSource.getSystemId());
    is.setEncoding(mSource.getEncoding());
    return is;
  }

  private String getExtension()
  {
    String name = mDocName.getAbsoluteName();
    int dot = name.lastIndexOf('.');
    // Null when there is no dot, or when the last dot lies in a directory segment. For example
    // "/a.b/c" has its dot at 2 and slash at 4, so the result is null, while "/a/c.xml" gives
    // "xml" and "/a/c." gives "".
    return (dot < 0 || dot < name.lastIndexOf('/')) ? null : name.substring(dot + 1);
  }

  private static final String[] XML_EXTS =
    { "xml", "xsd", "xsl", "xlf", "xliff", "jspx", "jsff", "wsdl", "xcfg", "bpel" };
  private static final String[] NON_XML_EXTS =
    { "jsp", "txt", "properties", "html", "htm", "css", "js", "gif", "png", "jpg", "jar", "class" };

  private final InputSource mSource;
  private final DocumentName mDocName;
  private final PConfig mPConfig;
  private final FileTypeManager mFileTypeManager;
  private Boolean mIsXML;
  private byte[] mBytes;
  private char[] mChars;
}
