package oracle.mds.persistence.stores.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.HashMap;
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
import oracle.mds.persistence.DocumentsPChange;
import oracle.mds.persistence.MetadataStoreCommunicator;
import oracle.mds.persistence.PChange;
import oracle.mds.naming.Namespace;
import oracle.mds.sandbox.Sandbox;
import oracle.mds.sandbox.SandboxHelper;
import oracle.mds.sandbox.SandboxNotFoundException;
import oracle.mds.sandbox.SandboxUsage;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.LabelUsage;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.VersionHelper;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * M4 and M5 through the library: an MDS instance whose namespace "/" is a DBMetadataStore on the
 * MariaDB repository of the settings.
 */
public class DBMetadataStoreSessionTest
{
  private MDSInstance mMDS;
  private DBMetadataStore mStore;

  private MDSInstance open() throws Exception
  {
    return open(false);
  }

  /** An instance on a new repository partition; cached puts a document cache in front of it. */
  private MDSInstance open(boolean cached) throws Exception
  {
    return open(cached, null);
  }

  /** With events, the configuration enables event notification. */
  private MDSInstance open(boolean cached, EventNotificationConfig events) throws Exception
  {
    Map<String, Object> props = new HashMap<String, Object>();
    props.put(DBMetadataStore.JDBC_URL, DBStoreUtils.getSetting("url"));
    props.put(DBMetadataStore.JDBC_USER_NAME, DBStoreUtils.getSetting("user"));
    props.put(DBMetadataStore.JDBC_PASSWORD, DBStoreUtils.getSetting("password"));
    String partition = "h13-lib-" + System.nanoTime();
    props.put("partition-name", partition);
    DBMetadataStore store = new DBMetadataStore(props);
    mStore = store;
    NamespaceConfig[] ns = { cached ? new NamespaceConfig(Namespace.create("/"), store,
                                                          new DocumentCacheConfig(false, 100))
                                    : new NamespaceConfig(Namespace.create("/"), store) };
    mMDS = MDSInstance.getOrCreateInstance(partition, new MDSConfig(null, new PConfig(ns, false, null, null), null, null, null, events, null), true);
    return mMDS;
  }

  @AfterEach
  public void release()
  {
    if (mMDS != null)
      mMDS.releaseInstance();
  }

  private static MDSSession session(MDSInstance mds, VersionContext vc)
  {
    return mds.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null, vc, "h13"), null);
  }

  private static Document doc(String value) throws Exception
  {
    Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    d.appendChild(d.createElementNS("urn:t", "item")).setTextContent(value);
    return d;
  }

  private static String text(MDSSession s, String name) throws Exception
  {
    return s.getMetadataObject(name).getDocument().getDocumentElement().getTextContent();
  }

  @Test
  public void documentsLabelsAndVersions() throws Exception
  {
    check(open(false));
  }

  @Test
  public void documentsLabelsAndVersionsWithCache() throws Exception
  {
    check(open(true));
  }

  private void check(MDSInstance mds) throws Exception
  {
    MDSSession s = session(mds, null);
    s.createMetadataObject("/lib/doc.xml", doc("one"));
    s.flushChanges();
    assertEquals("one", text(session(mds, null), "/lib/doc.xml"));

    VersionHelper vh = VersionHelper.get(mds);
    vh.createLabel("rel1", "first", Namespace.create("/"));
    MetadataObject mo = s.getMutableMO(s.getMOReference("/lib/doc.xml"));
    mo.getDocument().getDocumentElement().setTextContent("two");
    s.flushChanges();

    VersionContext atRel1 = vh.createVersionContext(
      Collections.singletonList(new LabelUsage(Namespace.create("/"), "rel1")));
    assertEquals("one", text(session(mds, atRel1), "/lib/doc.xml"));
    assertEquals("two", text(session(mds, null), "/lib/doc.xml"));
    assertEquals(2, VersionHelper.getVersionInfo(session(mds, null).getMetadataObject("/lib/doc.xml")
                                                   .getParts().get(0)).getVersionNumber());
    assertThrows(LabelNotFoundException.class, () -> vh.createVersionContext(
      Collections.singletonList(new LabelUsage(Namespace.create("/"), "nope"))));
  }

  @Test
  public void sandboxChangeThenApply() throws Exception
  {
    MDSInstance mds = open();
    Namespace root = Namespace.create("/");
    MDSSession s = session(mds, null);
    s.createMetadataObject("/lib/sb.xml", doc("main"));
    s.flushChanges();

    Sandbox.createSandboxWithMetadata(mds, root, "sb1", "sb1_base", "h13", null, "test");
    VersionContext inSandbox = SandboxHelper.get(mds).createVersionContext(
      SandboxUsage.createSandboxUsage("sb1", new Namespace[] { root }));
    MDSSession sb = session(mds, inSandbox);
    MetadataObject mo = sb.getMutableMO(sb.getMOReference("/lib/sb.xml"));
    mo.getDocument().getDocumentElement().setTextContent("changed");
    sb.flushChanges();
    assertEquals("changed", text(session(mds, inSandbox), "/lib/sb.xml"));
    assertEquals("main", text(session(mds, null), "/lib/sb.xml"));

    Sandbox.applySandbox(mds, "sb1", root);
    assertEquals("changed", text(session(mds, null), "/lib/sb.xml"));
    assertThrows(SandboxNotFoundException.class, () -> Sandbox.getSandbox(mds, "sb1", root));
  }

  @Test
  public void committedChangesReachEventListeners() throws Exception
  {
    MDSInstance mds = open(false, new EventNotificationConfig(null, Collections.emptyList()));
    final LinkedBlockingQueue<Object> seen = new LinkedBlockingQueue<Object>();
    mds.getEventNotificationManager().addListener((event, instance) -> seen.add(event.getSource()));
    MDSSession s = session(mds, null);
    s.createMetadataObject("/lib/event.xml", doc("e"));
    s.flushChanges();
    assertTrue(seen.poll(10, TimeUnit.SECONDS) instanceof DocumentsPChange);
  }

  @Test
  public void aThrowingListenerStopsNeitherTheNextListenerNorTheWriter() throws Exception
  {
    MDSInstance mds = open();
    LinkedBlockingQueue<PChange> heard = new LinkedBlockingQueue<PChange>();
    MetadataStoreCommunicator comm = mStore.getMetadataStoreCommunicator();
    comm.register(changes -> { throw new IllegalStateException("listener fails"); });
    comm.register(heard::addAll);
    MDSSession s = session(mds, null);
    s.createMetadataObject("/lib/throwing.xml", doc("t"));
    s.flushChanges();
    assertTrue(heard.poll(10, TimeUnit.SECONDS) instanceof DocumentsPChange);
  }
}
