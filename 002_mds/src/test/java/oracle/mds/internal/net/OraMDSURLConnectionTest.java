/*
 * Tests reading documents through oramds: URLs, which look up the session registered with
 * MDSURLHelper. Each test first calls open, which does four things: it writes a temporary file
 * store holding a page, a site-layer customization of that page and a non-XML .xcfg file; it
 * builds an MDS instance over that store; it opens a session; and it registers the session with
 * the helper. After each test, release clears the session and releases the instance. With the
 * stream cache configured, the tests expect the merged page and the exact .xcfg bytes. Without a
 * session, reads must fail.
 */
package oracle.mds.internal.net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.mds.config.CacheConfig;
import oracle.mds.config.CustClassListMapping;
import oracle.mds.config.CustConfig;
import oracle.mds.config.FileTypeConfig;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.SessionOptions;
import oracle.mds.cust.CustClassList;
import oracle.mds.cust.CustomizationClass;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.config.jaxb.CacheConfigType;
import oracle.mds.internal.config.jaxb.FileExtType;
import oracle.mds.internal.config.jaxb.FileTypeConfigType;
import oracle.mds.internal.update.CustomizationTest;
import oracle.mds.naming.Namespace;
import oracle.mds.net.MDSURLHelper;
import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Documents read through oramds: URLs inside a session.
 */
public class OraMDSURLConnectionTest
{
  /**
   * Set by open and released after each test; stays null if a test fails before open creates the
   * instance.
   */
  private MDSInstance mMDS;
  private File mDir;

  @AfterEach
  public void release()
  {
    // The session is set through a static call, so it outlives the test unless cleared; left in
    // place, it would point at the instance released on the next line.
    MDSURLHelper.setMDSSession(null);
    if (mMDS != null)
      mMDS.releaseInstance();
  }

  /** A file store with a customized page and a text file; cached turns streamed reads on. */
  private MDSSession open(boolean cached) throws Exception
  {
    // A new directory for each call keeps every test's store empty at the start; its name also
    // makes the instance name below unique.
    mDir = Files.createTempDirectory("mdsurl").toFile();
    write("app/page.xml", "<page xmlns='urn:p'><button id='b1'/></page>");
    // The path puts this customization under site/hq, the layer name and value configured below.
    // Its insert adds button s1 under the page root, which is how the tests tell merged output
    // from raw output.
    write("app/mdssys/cust/site/hq/page.xml.xml",
          "<customization xmlns='http://xmlns.oracle.com/mds' customizes='/app/page.xml'>" +
          "<insert parent='/page[1]'><button xmlns='urn:p' id='s1'/></insert></customization>");
    // This content would not parse as XML; the xcfg file type declared below marks it as non-XML.
    write("app/data.xcfg", "plain bytes, not XML");
    NamespaceConfig[] ns = { new NamespaceConfig(Namespace.create("/"),
                                                 new FileMetadataStore(mDir.getAbsolutePath())) };
    // One customization class list for the root namespace, with a single layer named site whose
    // value is hq.
    CustConfig cust = new CustConfig(new CustClassListMapping[] {
      new CustClassListMapping("/", new CustClassList(new CustomizationClass[] {
        new CustomizationTest.Layer("site", "hq") })) });
    CacheConfigType cc = new CacheConfigType();
    // Limit of 100 KB for cached streamed documents; the 20-byte .xcfg file is far below it.
    cc.setMaxCachedStreamSizeKB(100);
    // documents named *.xcfg hold streamed (non-XML) content
    FileExtType.FileType ft = new FileExtType.FileType();
    ft.setExtension("xcfg");
    ft.setIsXml(Boolean.FALSE);
    FileTypeConfigType ftc = new FileTypeConfigType();
    ftc.setFileTypes(new FileExtType());
    ftc.getFileTypes().getFileType().add(ft);
    // The cache configuration is passed only when cached is true;
    // missingDocumentFailsAsTheCodeSays opens without it.
    MDSConfig cfg = new MDSConfig(null, new PConfig(ns, false, null, null), cust,
                                  new FileTypeConfig(ftc, null),
                                  cached ? new CacheConfig(cc) : null, null, null);
    // The instance name includes the temporary directory's name, so each test gets its own
    // instance rather than one created for another store.
    mMDS = MDSInstance.getOrCreateInstance("url-" + mDir.getName(), cfg, true);
    MDSSession s = mMDS.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
    // URL connections find their session through the helper, so this must run before any oramds:
    // URL is opened.
    MDSURLHelper.setMDSSession(s);
    return s;
  }

  private void write(String path, String text) throws Exception
  {
    File f = new File(mDir, path);
    f.getParentFile().mkdirs();
    Files.writeString(f.toPath(), text);
  }

  private static byte[] read(String url) throws IOException
  {
    // try-with-resources closes the URL stream even when readAllBytes throws.
    try (InputStream in = new URL(url).openStream())
    {
      return in.readAllBytes();
    }
  }

  @Test
  public void readMergedXmlStreamedBytesAndLastModified() throws Exception
  {
    open(true);
    String page = new String(read("oramds:/app/page.xml"), StandardCharsets.UTF_8);
    // Both ids must appear: b1 from the base page and s1 inserted by the customization; the page
    // text becomes the failure message.
    assertTrue(page.contains("b1") && page.contains("s1"), page);
    // The streamed document must come back byte for byte as the file on disk.
    assertArrayEquals(Files.readAllBytes(new File(mDir, "app/data.xcfg").toPath()),
                      read("oramds:/app/data.xcfg"));
    // The cast is needed because exists is not part of URLConnection.
    OraMDSURLConnection c = (OraMDSURLConnection)new URL("oramds:/app/page.xml").openConnection();
    assertTrue(c.exists());
    // The connection must report the file's own modification time in milliseconds.
    assertEquals(new File(mDir, "app/page.xml").lastModified(), c.getLastModified());
  }

  @Test
  public void missingDocumentFailsAsTheCodeSays() throws Exception
  {
    open(false);
    OraMDSURLConnection c = (OraMDSURLConnection)new URL("oramds:/app/none.xml").openConnection();
    assertFalse(c.exists());
    // Zero is the URLConnection value for an unknown modification time.
    assertEquals(0L, c.getLastModified());
    IOException e = assertThrows(IOException.class, c::getInputStream);
    // The cause must be an MDSException carrying NO_FILE; any other cause type makes the cast
    // throw and fails the test.
    assertEquals(MDSExceptionKey.NO_FILE, ((MDSException)e.getCause()).getErrorMsgKey());
    // the raw document without customizations when streamed reads are off
    assertFalse(new String(read("oramds:/app/page.xml"), StandardCharsets.UTF_8).contains("s1"));
    // With the session cleared, even the existing page can no longer be read.
    MDSURLHelper.setMDSSession(null);
    assertThrows(IOException.class, () -> read("oramds:/app/page.xml"));
  }
}
