/*
 * Tests InternalPManager over file stores in a JUnit temporary directory. createReadSaveDelete
 * writes two documents in one transaction and checks the files on disk. It reads back doc1's GUID,
 * root element QName and content, and expects the same PDocument object on a second read from the
 * cached namespace. After a save and a delete, it expects a new object with the new content and
 * null for the deleted name. The other tests cover three cases: store choice by namespace prefix,
 * with DefaultMetadataStore as the fallback; a MultipleStoresException with no files left after
 * rollback; and null reads that give way to the document once it is created.
 */
package oracle.mds.internal.persistence.file;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.config.DocumentCacheConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.exception.MultipleStoresException;
import oracle.mds.internal.persistence.BufferedMetadataStore;
import oracle.mds.internal.persistence.InternalPManager;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PTransaction;
import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The persistence layer over a file store: documents written, read, changed
 * and deleted through an InternalPManager, on disk and through the cache.
 */
public class FileMetadataStoreTest
{
  /**
   * JUnit creates a new directory for each test and deletes it afterwards.
   */
  @TempDir
  Path mRoot;

  @Test
  public void createReadSaveDelete() throws Exception
  {
    FileMetadataStore store = new FileMetadataStore(mRoot.toString());
    InternalPManager pm = new InternalPManager(config(ns("/", store, true)), false);
    // A namespace with a cache configuration has its store wrapped in BufferedMetadataStore, so
    // getStore does not return the FileMetadataStore itself.
    assertTrue(pm.getStore(name("/acme/doc1.xml")) instanceof BufferedMetadataStore);
    PContext ctx = pm.createPContext();

    PTransaction tx = pm.createTransaction(ctx);
    // doc1 is passed as a parsed DOM and doc2 as a byte stream, covering both input forms.
    tx.createDocument(name("/acme/doc1.xml"),
                      dom("<?oracle.mds.mdsguid abc-1?><page xmlns='urn:p' v='1'/>"));
    tx.createDocument(name("/acme/doc2.xml"), source("<list xmlns='urn:l'/>"));
    tx.commit();
    // On disk, each file path is the document name resolved under the store root.
    Path f1 = mRoot.resolve("acme/doc1.xml"), f2 = mRoot.resolve("acme/doc2.xml");
    assertTrue(Files.isRegularFile(f1) && Files.isRegularFile(f2));

    PDocument d1 = pm.getDocument(ctx, name("/acme/doc1.xml"));
    assertEquals(MDSGUID.fromString("abc-1"), d1.getGUID());
    assertEquals(new QName("urn:p", "page"), d1.getDocElemQName());
    assertTrue(read(d1).contains("v=\"1\""));
    // Identity, not equality: the cached object must be returned.
    assertSame(d1, pm.getDocument(ctx, name("/acme/doc1.xml")), "second read comes from the cache");
    PDocument d2 = pm.getDocument(ctx, name("/acme/doc2.xml"));
    assertEquals(new QName("urn:l", "list"), d2.getDocElemQName());

    tx = pm.createTransaction(ctx);
    tx.saveDocument(d1, false, source("<?oracle.mds.mdsguid abc-1?><page xmlns='urn:p' v='2'/>"));
    tx.deleteDocument(d2, false);
    tx.commit();
    // Saved from a stream, the file keeps the source text with its single quotes; doc1, created
    // from a DOM, came back with double quotes.
    assertTrue(new String(Files.readAllBytes(f1), StandardCharsets.UTF_8).contains("v='2'"));
    assertFalse(Files.exists(f2));

    PDocument d1b = pm.getDocument(ctx, name("/acme/doc1.xml"));
    // The saved document is dropped from the cache, so a new object is read.
    assertNotSame(d1, d1b, "the cache dropped the saved document");
    assertTrue(read(d1b).contains("v='2'"));
    assertNull(pm.getDocument(ctx, name("/acme/doc2.xml")));
    pm.releaseInstance();
  }

  /** The most specific namespace wins; the default namespaces come last. */
  @Test
  public void namespaceRouting() throws Exception
  {
    MetadataStore a = new FileMetadataStore(mRoot.resolve("a").toString());
    MetadataStore b = new FileMetadataStore(mRoot.resolve("b").toString());
    InternalPManager pm =
      new InternalPManager(config(ns("/acme", a, false), ns("/acme/sub", b, false)), false);
    assertSame(b, pm.getStore(name("/acme/sub/x.xml")));
    assertSame(a, pm.getStore(name("/acme/x.xml")));
    // No configured namespace covers /other.
    assertTrue(pm.getStore(name("/other/x.xml")) instanceof DefaultMetadataStore);
  }

  /** Only one writable store takes part in a transaction; a rollback undoes the writes. */
  @Test
  public void secondWritableStoreRefused() throws Exception
  {
    MetadataStore a = new FileMetadataStore(mRoot.resolve("a").toString());
    MetadataStore b = new FileMetadataStore(mRoot.resolve("b").toString());
    // With no cache configuration, the stores are not wrapped.
    InternalPManager pm = new InternalPManager(config(ns("/a", a, false), ns("/b", b, false)), false);
    PTransaction tx = pm.createTransaction(pm.createPContext());
    tx.createDocument(name("/a/x.xml"), source("<x/>"));
    assertThrows(MultipleStoresException.class,
                 () -> tx.createDocument(name("/b/y.xml"), source("<y/>")));
    // Each store keeps the full name under its own root, so /b/y.xml would be at b/b/y.xml.
    assertFalse(Files.exists(mRoot.resolve("b/b/y.xml")));
    tx.rollback();
    // After rollback, no file for /a/x.xml remains.
    assertFalse(Files.exists(mRoot.resolve("a/a/x.xml")));
  }

  /** A name that does not exist reads as null, also from the cache, until it is created. */
  @Test
  public void missingDocument() throws Exception
  {
    InternalPManager pm =
      new InternalPManager(config(ns("/", new FileMetadataStore(mRoot.toString()), true)), false);
    PContext ctx = pm.createPContext();
    assertNull(pm.getDocument(ctx, name("/none/doc.xml")));
    assertNull(pm.getDocument(ctx, name("/none/doc.xml")));
    PTransaction tx = pm.createTransaction(ctx);
    tx.createDocument(name("/none/doc.xml"), source("<d/>"));
    tx.commit();
    // The two earlier null reads must not hide the newly created document.
    assertNotNull(pm.getDocument(ctx, name("/none/doc.xml")));
  }

  private static PConfig config(NamespaceConfig... ncs) throws Exception
  {
    return new PConfig(ncs);
  }

  private static NamespaceConfig ns(String path, MetadataStore store, boolean cached)
    throws Exception
  {
    // Cached namespaces get a document cache; the others get none, so their stores are used as
    // given.
    return new NamespaceConfig(Namespace.create(path, null), store,
                               cached ? new DocumentCacheConfig(false, 100) : null);
  }

  private static DocumentName name(String name) throws Exception
  {
    return DocumentName.create(name);
  }

  private static InputSource source(String xml)
  {
    return new InputSource(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
  }

  private static Document dom(String xml) throws Exception
  {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace awareness gives the root element the urn:p namespace that getDocElemQName is
    // checked against.
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(source(xml));
  }

  private static String read(PDocument doc) throws Exception
  {
    // The document is read as bytes and decoded as UTF-8.
    try (InputStream in = doc.read().getByteStream())
    {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
