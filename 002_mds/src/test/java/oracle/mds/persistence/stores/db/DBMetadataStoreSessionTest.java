/*
 * Tests MDS backed by a DBMetadataStore. It covers saving and changing documents, labels and
 * version contexts, snapshot isolation, namespace preservation, sandbox apply with and without
 * conflicts, references, and change events to listeners. The open overloads form a chain: open()
 * calls open(false), which picks a fresh nanoTime-based partition, and the three-argument form
 * builds the store on mPartition. Calling the three-argument form directly therefore opens a
 * further instance on the current partition, and that instance sees the same documents. Every
 * opened instance is recorded in mInstances and released after each test. Reads often use a new
 * session, so the test sees what has been committed.
 */
package oracle.mds.persistence.stores.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.config.DocumentCacheConfig;
import oracle.mds.config.EventNotificationConfig;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.query.QueryTestDocs;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.DocumentsPChange;
import oracle.mds.persistence.MetadataStoreCommunicator;
import oracle.mds.persistence.PChange;
import oracle.mds.naming.Namespace;
import oracle.mds.sandbox.Sandbox;
import oracle.mds.sandbox.SandboxHelper;
import oracle.mds.sandbox.SandboxNotFoundException;
import oracle.mds.sandbox.SandboxUsage;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.LabelUsage;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.VersionHelper;
import oracle.mds.versioning.VersionedNamespaceConfig;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Documents, labels, versions and sandboxes through the library: an MDS instance whose namespace "/" is a DBMetadataStore on the
 * MariaDB repository of the settings.
 */
public class DBMetadataStoreSessionTest
{
  /**
   * Instances opened by the current test, including any second instance on the same partition.
   * JUnit creates a new test object per method by default, so this list holds only this test's
   * instances.
   */
  private final List<MDSInstance> mInstances = new ArrayList<MDSInstance>();
  /**
   * Partition of the last open. The three-argument open reads it, so it must be set before that
   * overload is called directly.
   */
  private String mPartition;
  /**
   * Store of the last opened instance; used to reach its communicator for listener registration.
   */
  private DBMetadataStore mStore;

  private MDSInstance open() throws Exception
  {
    return open(false);
  }

  /** An instance on a new repository partition; cached puts a document cache in front of it. */
  private MDSInstance open(boolean cached) throws Exception
  {
    // nanoTime gives each call its own partition, so documents from other tests do not show here.
    mPartition = "h13-lib-" + System.nanoTime();
    return open(cached, null, null);
  }

  /**
   * An instance on the last partition, its namespace "/" at the label when one is given; with
   * events, the configuration enables event notification.
   */
  private MDSInstance open(boolean cached, String label, EventNotificationConfig events) throws Exception
  {
    Map<String, Object> props = new HashMap<String, Object>();
    props.put(DBMetadataStore.JDBC_URL, DBStoreUtils.getSetting("url"));
    props.put(DBMetadataStore.JDBC_USER_NAME, DBStoreUtils.getSetting("user"));
    props.put(DBMetadataStore.JDBC_PASSWORD, DBStoreUtils.getSetting("password"));
    props.put("partition-name", mPartition);
    DBMetadataStore store = new DBMetadataStore(props);
    mStore = store;
    // A label takes precedence over cached: "/" is then read as the labelled version. Otherwise
    // cached only decides whether a document cache is placed in front of the store.
    NamespaceConfig[] ns = { label != null ? new VersionedNamespaceConfig(Namespace.create("/"), store, label)
                             : cached ? new NamespaceConfig(Namespace.create("/"), store,
                                                            new DocumentCacheConfig(false, 100))
                                      : new NamespaceConfig(Namespace.create("/"), store) };
    // The suffix is the number of instances opened so far, so two instances on one partition get
    // distinct names, for example "…-0" and "…-1".
    MDSInstance mds = MDSInstance.getOrCreateInstance(mPartition + "-" + mInstances.size(),
      new MDSConfig(null, new PConfig(ns, false, null, null), null, null, null, events, null), true);
    mInstances.add(mds);
    return mds;
  }

  @AfterEach
  public void release()
  {
    // Releases every instance even though the test has already finished with them.
    for (MDSInstance mds : mInstances)
      mds.releaseInstance();
  }

  private static MDSSession session(MDSInstance mds, VersionContext vc)
  {
    return session(mds, vc, IsolationLevel.READ_COMMITTED);
  }

  private static MDSSession session(MDSInstance mds, VersionContext vc, IsolationLevel level)
  {
    // A null version context reads the latest committed state, as the tests below rely on.
    return mds.createSession(new SessionOptions(level, null, null, vc, "h13"), null);
  }

  private static Document doc(String value) throws Exception
  {
    // Builds a one-element document, item in namespace urn:t, whose text is the given value.
    Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    d.appendChild(d.createElementNS("urn:t", "item")).setTextContent(value);
    return d;
  }

  private static String text(MDSSession s, String name) throws Exception
  {
    return s.getMetadataObject(name).getDocument().getDocumentElement().getTextContent();
  }

  /** Creates /lib/sb.xml ("main") and a sandbox of "/" over it; returns the sandbox's context. */
  private static VersionContext sandbox(MDSInstance mds, String name) throws Exception
  {
    Namespace root = Namespace.create("/");
    MDSSession s = session(mds, null);
    s.createMetadataObject("/lib/sb.xml", doc("main"));
    // Saves before creating the sandbox, so the sandbox's base already holds "main".
    s.flushChanges();
    Sandbox.createSandboxWithMetadata(mds, root, name, name + "_base", "h13", null, "test");
    // The returned context reads "/" through the named sandbox.
    return SandboxHelper.get(mds).createVersionContext(
      SandboxUsage.createSandboxUsage(name, new Namespace[] { root }));
  }

  /** Sets the text of the document through the session and saves it. */
  private static void change(MDSSession s, String name, String value) throws Exception
  {
    // Changes the document through a mutable copy; flushChanges saves it, after which other
    // sessions see the new text.
    s.getMutableMO(s.getMOReference(name)).getDocument().getDocumentElement().setTextContent(value);
    s.flushChanges();
  }

  @Test
  public void documentsLabelsAndVersions() throws Exception
  {
    check(open(false));
  }

  @Test
  public void documentsLabelsAndVersionsWithCache() throws Exception
  {
    // Runs the same checks with a document cache in front of the store.
    check(open(true));
  }

  private void check(MDSInstance mds) throws Exception
  {
    MDSSession s = session(mds, null);
    s.createMetadataObject("/lib/doc.xml", doc("one"));
    s.flushChanges();
    // A new session reads the saved value from the store.
    assertEquals("one", text(session(mds, null), "/lib/doc.xml"));

    VersionHelper vh = VersionHelper.get(mds);
    // The label is taken while the document still holds "one", before the change to "two" below.
    vh.createLabel("rel1", "first", Namespace.create("/"));
    MetadataObject mo = s.getMutableMO(s.getMOReference("/lib/doc.xml"));
    mo.getDocument().getDocumentElement().setTextContent("two");
    s.flushChanges();

    VersionContext atRel1 = vh.createVersionContext(
      Collections.singletonList(new LabelUsage(Namespace.create("/"), "rel1")));
    // A context at rel1 reads the labelled "one", while a context-free session reads the latest
    // "two".
    assertEquals("one", text(session(mds, atRel1), "/lib/doc.xml"));
    assertEquals("two", text(session(mds, null), "/lib/doc.xml"));
    // Two saves give version number 2 on the document's first part.
    assertEquals(2, VersionHelper.getVersionInfo(session(mds, null).getMetadataObject("/lib/doc.xml")
                                                   .getParts().get(0)).getVersionNumber());
    // An unknown label fails when the context is created, before any read.
    assertThrows(LabelNotFoundException.class, () -> vh.createVersionContext(
      Collections.singletonList(new LabelUsage(Namespace.create("/"), "nope"))));
  }

  @Test
  public void namespacesOfADomBuiltInCode() throws Exception
  {
    MDSInstance mds = open();
    Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    // The qualified name b:item gives the root the prefix b. The child and its attribute use two
    // further namespaces, and all three must survive the save and reload.
    Element item = (Element)d.appendChild(d.createElementNS("urn:example", "b:item"));
    ((Element)item.appendChild(d.createElementNS("urn:inner", "part"))).setAttributeNS("urn:flags", "f:on", "1");
    MDSSession s = session(mds, null);
    s.createMetadataObject("/lib/ns.xml", d);
    s.flushChanges();

    Element back = session(mds, null).getMetadataObject("/lib/ns.xml").getDocument().getDocumentElement();
    assertEquals("urn:example", back.getNamespaceURI());
    assertEquals("b", back.getPrefix());
    // The cast works only if the first child is the part element, with no text node before it.
    Element part = (Element)back.getFirstChild();
    assertEquals("urn:inner", part.getNamespaceURI());
    assertEquals("1", part.getAttributeNS("urn:flags", "on"));
  }

  @Test
  public void configuredLabelAndSnapshot() throws Exception
  {
    MDSInstance mds = open();
    MDSSession s = session(mds, null);
    s.createMetadataObject("/lib/doc.xml", doc("one"));
    s.flushChanges();
    VersionHelper.get(mds).createLabel("reviewed", "first", Namespace.create("/"));
    // The snapshot session is opened before the change and must keep reading "one" after the
    // change is saved.
    MDSSession snapshot = session(mds, null, IsolationLevel.SNAPSHOT);
    change(s, "/lib/doc.xml", "two");

    // Opens a second instance on the same partition with "/" at the label "reviewed", so it reads
    // the labelled "one".
    assertEquals("one", text(session(open(false, "reviewed", null), null), "/lib/doc.xml"));
    assertEquals("one", text(snapshot, "/lib/doc.xml"));
    assertEquals("two", text(session(mds, null), "/lib/doc.xml"));
    // Labels seen through a snapshot context are not tied to any sandbox.
    for (Label label : ((VersionContextImpl) VersionContextImpl.createVersionContext(mds, null, IsolationLevel.SNAPSHOT)).getLabels())
      assertFalse(label.getTransientInfo().isAssociateWithSandbox());
  }

  @Test
  public void sandboxReadsItsLabelAndApplyRefusesConflicts() throws Exception
  {
    MDSInstance mds = open();
    Namespace root = Namespace.create("/");
    VersionContext inSandbox = sandbox(mds, "sb2");
    // The main line moves to "newer" after the sandbox was based on "main".
    change(session(mds, null), "/lib/sb.xml", "newer");

    MDSSession sb = session(mds, inSandbox);
    // The sandbox still reads its base value, not the later main change.
    assertEquals("main", text(sb, "/lib/sb.xml"));
    change(sb, "/lib/sb.xml", "changed");
    // Apply is refused because the document changed on the main line after the sandbox base; the
    // main value stays "newer".
    assertThrows(ConcurrentDocChangeException.class, () -> Sandbox.applySandbox(mds, "sb2", root));
    assertEquals("newer", text(session(mds, null), "/lib/sb.xml"));
    // The extra true lets apply go ahead anyway, and the sandbox's "changed" replaces "newer".
    Sandbox.applySandbox(mds, "sb2", root, true);
    assertEquals("changed", text(session(mds, null), "/lib/sb.xml"));
  }

  @Test
  public void referencesSavedThroughASession() throws Exception
  {
    MDSInstance mds = open();
    MDSSession s = session(mds, null);
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    // Each QueryTestDocs entry is a path followed by its XML; entries 0 and 2 are parsed with
    // namespace awareness and saved.
    for (String[] doc : new String[][] { QueryTestDocs.DOCS[0], QueryTestDocs.DOCS[2] })
      s.createMetadataObject(doc[0], f.newDocumentBuilder().parse(
        new InputSource(new StringReader(doc[1]))));
    s.flushChanges();
    // After the save, "/pkg/sub/c.xml" is the only reference found.
    assertEquals(Arrays.asList("/pkg/sub/c.xml"), QueryTestDocs.references(mds));
  }

  @Test
  public void sandboxChangeThenApply() throws Exception
  {
    MDSInstance mds = open();
    Namespace root = Namespace.create("/");
    VersionContext inSandbox = sandbox(mds, "sb1");
    change(session(mds, inSandbox), "/lib/sb.xml", "changed");
    assertEquals("changed", text(session(mds, inSandbox), "/lib/sb.xml"));
    assertEquals("main", text(session(mds, null), "/lib/sb.xml"));

    // Apply succeeds without the extra argument because main did not change after the sandbox
    // base; the sandbox is gone afterwards.
    Sandbox.applySandbox(mds, "sb1", root);
    assertEquals("changed", text(session(mds, null), "/lib/sb.xml"));
    assertThrows(SandboxNotFoundException.class, () -> Sandbox.getSandbox(mds, "sb1", root));
  }

  @Test
  public void committedChangesReachEventListeners() throws Exception
  {
    // Sets the partition itself, because it calls the three-argument open directly.
    mPartition = "h13-lib-" + System.nanoTime();
    // Passing an event configuration is what turns on notification for this instance.
    MDSInstance mds = open(false, null, new EventNotificationConfig(null, Collections.emptyList()));
    final LinkedBlockingQueue<Object> seen = new LinkedBlockingQueue<Object>();
    mds.getEventNotificationManager().addListener((event, instance) -> seen.add(event.getSource()));
    MDSSession s = session(mds, null);
    s.createMetadataObject("/lib/event.xml", doc("e"));
    s.flushChanges();
    // poll waits up to 10 seconds in case the event arrives on another thread; a timeout gives
    // null, which fails the check.
    assertTrue(seen.poll(10, TimeUnit.SECONDS) instanceof DocumentsPChange);
  }

  @Test
  public void aThrowingListenerStopsNeitherTheNextListenerNorTheWriter() throws Exception
  {
    MDSInstance mds = open();
    LinkedBlockingQueue<PChange> heard = new LinkedBlockingQueue<PChange>();
    MetadataStoreCommunicator comm = mStore.getMetadataStoreCommunicator();
    // The first listener always throws. The second still receives the change, and flushChanges
    // must return normally for the test to get past the save.
    comm.register(changes -> { throw new IllegalStateException("listener fails"); });
    comm.register(heard::addAll);
    MDSSession s = session(mds, null);
    s.createMetadataObject("/lib/throwing.xml", doc("t"));
    s.flushChanges();
    assertTrue(heard.poll(10, TimeUnit.SECONDS) instanceof DocumentsPChange);
  }
}
