/*
 * Runs multi-tenancy against a DBMetadataStore whose JDBC settings come from DBStoreUtils, with
 * '/' tenant scoped and '/shared' global. The global instance is opened with the multitenant
 * system property set. Tenant instances are then looked up by the global instance's name and a
 * TenantId. Tests write documents and labels through each instance and check what every instance
 * reads, queries and lists.
 */
package oracle.mds.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.internal.core.TenantHelper;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.query.NameQueryImpl;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.Query;
import oracle.mds.query.QueryResult;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.VersionHelper;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * Multi-tenancy on the MariaDB repository. "/" is tenant scoped (each tenant keeps its own
 * documents), "/shared" is global (written by the global instance, read by every tenant).
 */
public class TenantMDSInstanceTest
{
  /**
   * The global instance; release() frees it and clears the system property after each test.
   */
  private MDSInstance mMDS;

  @AfterEach
  public void release()
  {
    // The property is cleared before the release, so later tests in the same JVM do not run
    // multitenant even if releaseInstance throws.
    System.clearProperty("oracle.multitenant.enabled");
    if (mMDS != null)
      mMDS.releaseInstance();
  }

  private MDSInstance open() throws Exception
  {
    // Set before the instance is created; the first test asserts that the global instance then
    // reports multitenancy enabled.
    System.setProperty("oracle.multitenant.enabled", "true");
    Map<String, Object> props = new HashMap<String, Object>();
    props.put(DBMetadataStore.JDBC_URL, DBStoreUtils.getSetting("url"));
    props.put(DBMetadataStore.JDBC_USER_NAME, DBStoreUtils.getSetting("user"));
    props.put(DBMetadataStore.JDBC_PASSWORD, DBStoreUtils.getSetting("password"));
    // nanoTime gives each run its own partition, and with it its own instance name, so documents
    // and labels from earlier runs on the same repository stay out of the exact-set assertions.
    String partition = "h15-mt-" + System.nanoTime();
    props.put("partition-name", partition);
    // One store object serves both namespaces; only the tenant scope differs, with '/shared'
    // created as GLOBAL.
    DBMetadataStore store = new DBMetadataStore(props);
    NamespaceConfig[] ns = {
      new NamespaceConfig(Namespace.create("/"), store),
      new NamespaceConfig(Namespace.create("/shared", null, TenantScope.GLOBAL, null), store) };
    PConfig p = new PConfig(ns, null, null, false, null, null, true);
    // The partition name also serves as the instance name, which getInstance uses later to find
    // the tenant instances.
    mMDS = MDSInstance.getOrCreateInstance(partition, new MDSConfig(null, p, null), false);
    return mMDS;
  }

  private static MDSSession session(MDSInstance mds)
  {
    return mds.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
  }

  private static void create(MDSInstance mds, String name, String value) throws Exception
  {
    Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    d.appendChild(d.createElementNS("urn:t", "item")).setTextContent(value);
    MDSSession s = session(mds);
    s.createMetadataObject(name, d);
    s.flushChanges();
  }

  private static String text(MDSInstance mds, String name) throws Exception
  {
    return session(mds).getMetadataObject(name).getDocument().getDocumentElement().getTextContent();
  }

  @Test
  public void tenantsSeeTheirOwnCopiesAndTheGlobalOnes() throws Exception
  {
    MDSInstance global = open();
    assertTrue(global.isMultiTenantEnabled());
    // Each TenantId looked up under the global name yields a distinct instance that carries that
    // id.
    MDSInstance t1 = MDSInstance.getInstance(global.getName(), TenantId.create(1L));
    MDSInstance t2 = MDSInstance.getInstance(global.getName(), TenantId.create(2L));
    assertNotSame(t1, t2);
    assertEquals(TenantId.create(2L), t2.getTenantId());
    create(global, "/shared/common.xml", "global");
    // Both tenants write /app/page.xml, and each reads back its own text, so the same path holds a
    // separate document per tenant.
    create(t1, "/app/page.xml", "one");
    create(t2, "/app/page.xml", "two");
    assertEquals("one", text(t1, "/app/page.xml"));
    assertEquals("two", text(t2, "/app/page.xml"));
    assertEquals("global", text(t1, "/shared/common.xml"));
    assertEquals("global", text(t2, "/shared/common.xml"));
    // TenantHelper counts a tenant's own document as a tenant document and maps a /shared document
    // to the global instance as its base.
    assertTrue(TenantHelper.isTenantDoc(t1, DocumentName.create("/app/page.xml")));
    assertEquals(global, TenantHelper.getMDSInstanceForBaseDoc(t1, DocumentName.create("/shared/common.xml")));
  }

  @Test
  public void aTenantCannotReadAnotherTenantsDocument() throws Exception
  {
    MDSInstance global = open();
    create(MDSInstance.getInstance(global.getName(), TenantId.create(1L)), "/app/own.xml", "one");
    MDSInstance t2 = MDSInstance.getInstance(global.getName(), TenantId.create(2L));
    assertThrows(MetadataNotFoundException.class, () -> session(t2).getMetadataObject("/app/own.xml"));
    // The global instance cannot see a tenant's document either.
    assertThrows(MetadataNotFoundException.class, () -> session(global).getMetadataObject("/app/own.xml"));
  }

  @Test
  public void aTenantsNameQueryFindsItsOwnAndTheGlobalDocumentsOnly() throws Exception
  {
    MDSInstance[] m = globalAnd101And202();
    assertEquals(Set.of("/app/g.xml", "/app/p101.xml"), documents(m[1]));
    assertEquals(Set.of("/app/g.xml", "/app/p202.xml"), documents(m[2]));
  }

  /** The global instance and tenants 101 and 202, each having written a document under /app. */
  private MDSInstance[] globalAnd101And202() throws Exception
  {
    MDSInstance global = open();
    MDSInstance[] m = { global, MDSInstance.getInstance(global.getName(), TenantId.create(101L)),
                        MDSInstance.getInstance(global.getName(), TenantId.create(202L)) };
    create(m[0], "/app/g.xml", "global");
    create(m[1], "/app/p101.xml", "101");
    create(m[2], "/app/p202.xml", "202");
    return m;
  }

  private static Set<String> documents(MDSInstance mds)
  {
    // Matches every name under '/' with '%'; only names ending in .xml are kept, so the sets
    // compare documents alone.
    Query q = new NameQueryImpl(mds, ConditionFactory.createNameCondition("/", "%", true));
    Set<String> names = new TreeSet<String>();
    for (Iterator<?> it = q.execute(); it.hasNext(); )
    {
      String name = ((QueryResult)it.next()).getAbsoluteName();
      if (name.endsWith(".xml"))
        names.add(name);
    }
    // The query is closed once iteration ends.
    q.close();
    return names;
  }

  @Test
  public void eachTenantListsItsOwnAndTheGlobalLabels() throws Exception
  {
    MDSInstance[] m = globalAnd101And202();
    // Each instance labels '/' under its own name; a tenant lists its own label and the global
    // 'lg', never the other tenant's.
    VersionHelper.get(m[0]).createLabel("lg", null, Namespace.create("/"));
    VersionHelper.get(m[1]).createLabel("l101", null, Namespace.create("/"));
    VersionHelper.get(m[2]).createLabel("l202", null, Namespace.create("/"));
    assertEquals(Set.of("l101", "lg"), labels(m[1]));
    assertEquals(Set.of("l202", "lg"), labels(m[2]));
  }

  private static Set<String> labels(MDSInstance mds) throws Exception
  {
    Set<String> names = new TreeSet<String>();
    // A TreeSet makes the comparison independent of the order the labels are returned in.
    for (Iterator<Label> it = VersionHelper.get(mds).getLabels(Namespace.create("/")); it.hasNext(); )
      names.add(it.next().getName());
    return names;
  }
}
