/*
 * Drives MDSInstance sessions over a FileMetadataStore in a new temporary folder. Each test
 * creates or changes documents in one session, flushes, and reads them back through fresh sessions
 * to see what was committed. The tests cover read-only refusal, change reporting, cancel, change
 * detection through MOKey, concurrent flushes of one document, and byte content stored through
 * StreamedObject. The opened instance is kept in a field so that the AfterEach hook can release
 * it.
 */
package oracle.mds.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.change.ChangeType;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * Documents on a file store through sessions.
 */
public class MDSSessionTest
{
  /**
   * Last instance opened; release() frees it after each test, and it stays null when a test opened
   * none.
   */
  private MDSInstance mMDS;

  private MDSInstance open(boolean readOnly) throws Exception
  {
    return open(readOnly, true);
  }

  /**
   * Each call uses a fresh temporary folder and names the instance after it, so
   * getOrCreateInstance never hands back an instance from an earlier test; open(readOnly) passes
   * true for turnOffCache.
   */
  private MDSInstance open(boolean readOnly, boolean turnOffCache) throws Exception
  {
    File dir = Files.createTempDirectory("mdsfile").toFile();
    NamespaceConfig[] ns = { new NamespaceConfig(Namespace.create("/"),
                                                 new FileMetadataStore(dir.getAbsolutePath())) };
    MDSConfig cfg = new MDSConfig(null, new PConfig(ns, readOnly, null, null), null);
    mMDS = MDSInstance.getOrCreateInstance("test-" + dir.getName(), cfg, turnOffCache);
    return mMDS;
  }

  @AfterEach
  public void release()
  {
    if (mMDS != null)
    {
      mMDS.releaseInstance();
    }
  }

  private static MDSSession session(MDSInstance mds)
  {
    return mds.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
  }

  private static Document doc(String value) throws Exception
  {
    Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    // Builds a one-element document whose root is item in namespace urn:t; the tests look only at
    // its text content.
    d.appendChild(d.createElementNS("urn:t", "item")).setTextContent(value);
    return d;
  }

  private static void create(MDSInstance mds, String name, String value) throws Exception
  {
    // Creates and flushes in a session of its own, so the document is committed before the test's
    // other sessions read it.
    MDSSession s = session(mds);
    s.createMetadataObject(name, doc(value));
    s.flushChanges();
  }

  /** Takes the document for change in the session and sets its text. */
  private static void change(MDSSession s, String name, String value) throws Exception
  {
    // getMutableMO takes the object for change in this session; the new text reaches the store
    // only when that session flushes.
    s.getMutableMO(s.getMOReference(name)).getDocument().getDocumentElement().setTextContent(value);
  }

  private static String text(MDSSession s, String name) throws Exception
  {
    return s.getMetadataObject(name).getDocument().getDocumentElement().getTextContent();
  }

  @Test
  public void createChangeReadBackDelete() throws Exception
  {
    // This is the only test here that runs with turnOffCache false.
    MDSInstance mds = open(false, false);
    MDSSession s = session(mds);
    s.createMetadataObject("/a/doc.xml", doc("one"));
    s.flushChanges();
    MetadataObject mo = s.getMutableMO(s.getMOReference("/a/doc.xml"));
    mo.getDocument().getDocumentElement().setTextContent("two");
    s.flushChanges();
    // A new session reads the flushed value, not this session's own copy.
    assertEquals("two", text(session(mds), "/a/doc.xml"));
    MDSSession s2 = session(mds);
    s2.deleteMetadataObject(s2.getMOReference("/a/doc.xml"));
    s2.flushChanges();
    assertThrows(MetadataNotFoundException.class, () -> session(mds).getMetadataObject("/a/doc.xml"));
  }

  @Test
  public void flushIntoReadOnlyIsRefused() throws Exception
  {
    // Creating in a read-only instance is accepted; the refusal comes at flush, as MDSIOException.
    MDSSession s = session(open(true));
    s.createMetadataObject("/a/ro.xml", doc("x"));
    assertThrows(MDSIOException.class, s::flushChanges);
  }

  @Test
  public void recreatedObjectIsReportedCreatedOnly() throws Exception
  {
    MDSInstance mds = open(false);
    create(mds, "/a/re.xml", "1");
    MDSSession s = session(mds);
    s.deleteMetadataObject(s.getMOReference("/a/re.xml"));
    s.createMetadataObject("/a/re.xml", doc("2"));
    // Deleting and then recreating the same name in one session is reported as a single change
    // whose first part is CREATE, with nothing after it.
    java.util.Iterator<SessionMOChange> it = s.getMOChanges();
    assertEquals(ChangeType.CREATE, it.next().getAffectedParts().next().getChangeType());
    assertFalse(it.hasNext());
  }

  @Test
  public void cancelChangesDiscards() throws Exception
  {
    MDSInstance mds = open(false);
    MDSSession s = session(mds);
    s.createMetadataObject("/a/c.xml", doc("x"));
    assertTrue(s.hasChanges());
    s.cancelChanges();
    assertFalse(s.hasChanges());
    // After cancel, the flush writes nothing, so a new session still finds no such object.
    s.flushChanges();
    assertThrows(MetadataNotFoundException.class, () -> session(mds).getMetadataObject("/a/c.xml"));
  }

  @Test
  public void moKeyChangesAfterOtherSessionsChange() throws Exception
  {
    MDSInstance mds = open(false);
    create(mds, "/a/k.xml", "1");
    MDSSession reader = session(mds);
    MOKey key = reader.getMetadataObject("/a/k.xml").getMOKey();
    assertFalse(reader.hasChanged(key));
    // The short pause separates the reader's read from the writer's commit in time.
    Thread.sleep(20);
    MDSSession writer = session(mds);
    change(writer, "/a/k.xml", "2");
    writer.flushChanges();
    // The key taken before the writer flushed now reports that the object has changed.
    assertTrue(reader.hasChanged(key));
  }

  @Test
  public void laterOfTwoConcurrentFlushesIsRefused() throws Exception
  {
    MDSInstance mds = open(false);
    create(mds, "/a/o.xml", "0");
    MDSSession s1 = session(mds), s2 = session(mds);
    change(s1, "/a/o.xml", "1");
    change(s2, "/a/o.xml", "2");
    // Both sessions took the document while it held 0; s1 commits 1 first, so s2's flush of 2 is
    // refused as a concurrent change and the stored text stays 1.
    s1.flushChanges();
    assertThrows(ConcurrentMOChangeException.class, s2::flushChanges);
    assertEquals("1", text(session(mds), "/a/o.xml"));
  }

  @Test
  public void nonXMLDocumentReadBack() throws Exception
  {
    MDSInstance mds = open(false);
    // A short byte array that is not XML is stored through StreamedObject and must come back byte
    // for byte.
    byte[] png = { (byte)0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, (byte)0xff };
    MDSSession s = session(mds);
    StreamedObject.createStreamedObject(s, "/a/logo.png", new ByteArrayInputStream(png));
    s.flushChanges();
    assertArrayEquals(png, StreamedObject.getStreamedObject(session(mds), "/a/logo.png")
                                         .getContents().readAllBytes());
  }
}
