/*
 * Configures one file store on the folder argument and creates /pkg/doc.xml only if its file is
 * not already there. The session is handed to MDSURLHelper before any oramds: URL is opened. Both
 * the read and the missing-document attempt then go through java.net.URL.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.SessionOptions;
import oracle.mds.naming.Namespace;
import oracle.mds.net.MDSURLHelper;
import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.w3c.dom.Document;

/**
 * Stores a document in a file store and reads it back through an oramds: URL bound to the
 * session, with its last-modified time; then tries a missing document.
 * Usage: OraMDSURLExample FOLDER
 */
public class OraMDSURLExample
{
  public static void main(String[] args) throws Exception
  {
    // The store folder is created up front; a folder argument is required.
    new File(args[0]).mkdirs();
    NamespaceConfig[] ns = { new NamespaceConfig(Namespace.create("/"), new FileMetadataStore(args[0])) };
    MDSInstance mds = MDSInstance.getOrCreateInstance("url-example",
      new MDSConfig(null, new PConfig(ns, false, null, null), null), true);
    MDSSession s = mds.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
    // On reruns the existing file is reused and nothing is written.
    if (!new File(args[0], "pkg/doc.xml").exists())
    {
      Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      d.appendChild(d.createElementNS("urn:example", "greeting")).setTextContent("hello");
      s.createMetadataObject("/pkg/doc.xml", d);
      s.flushChanges();
    }
    // Must come before openConnection below, which reads through this session.
    MDSURLHelper.setMDSSession(s);
    URLConnection c = new URL("oramds:/pkg/doc.xml").openConnection();
    try (InputStream in = c.getInputStream())
    {
      System.out.println("oramds:/pkg/doc.xml = " + new String(in.readAllBytes(), "UTF-8"));
    }
    // getLastModified gives milliseconds since the epoch, wrapped in a Date for printing.
    System.out.println("last modified " + new java.util.Date(c.getLastModified()));
    try
    {
      // A missing document is expected to surface as an IOException from openStream; its message
      // is printed.
      new URL("oramds:/pkg/missing.xml").openStream();
    }
    catch (IOException e)
    {
      System.out.println("oramds:/pkg/missing.xml: " + e.getMessage());
    }
    mds.releaseInstance();
  }
}
