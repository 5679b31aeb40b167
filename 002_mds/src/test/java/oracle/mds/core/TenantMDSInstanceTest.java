package oracle.mds.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.internal.core.TenantHelper;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.stores.db.DBMetadataStore;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * M11: multi-tenancy on the MariaDB repository. "/" is tenant scoped (each tenant keeps its own
 * documents), "/shared" is global (written by the global instance, read by every tenant).
 */
public class TenantMDSInstanceTest
{
  private MDSInstance mMDS;

  @AfterEach
  public void release()
  {
    System.clearProperty("oracle.multitenant.enabled");
    if (mMDS != null)
      mMDS.releaseInstance();
  }

  private MDSInstance open() throws Exception
  {
    System.setProperty("oracle.multitenant.enabled", "true");
    Map<String, Object> props = new HashMap<String, Object>();
    props.put(DBMetadataStore.JDBC_URL, DBStoreUtils.getSetting("url"));
    props.put(DBMetadataStore.JDBC_USER_NAME, DBStoreUtils.getSetting("user"));
    props.put(DBMetadataStore.JDBC_PASSWORD, DBStoreUtils.getSetting("password"));
    String partition = "h15-mt-" + System.nanoTime();
    props.put("partition-name", partition);
    DBMetadataStore store = new DBMetadataStore(props);
    NamespaceConfig[] ns = {
      new NamespaceConfig(Namespace.create("/"), store),
      new NamespaceConfig(Namespace.create("/shared", null, TenantScope.GLOBAL, null), store) };
    PConfig p = new PConfig(ns, null, null, false, null, null, true);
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
    MDSInstance t1 = MDSInstance.getInstance(global.getName(), TenantId.create(1L));
    MDSInstance t2 = MDSInstance.getInstance(global.getName(), TenantId.create(2L));
    assertNotSame(t1, t2);
    assertEquals(TenantId.create(2L), t2.getTenantId());
    create(global, "/shared/common.xml", "global");
    create(t1, "/app/page.xml", "one");
    create(t2, "/app/page.xml", "two");
    assertEquals("one", text(t1, "/app/page.xml"));
    assertEquals("two", text(t2, "/app/page.xml"));
    assertEquals("global", text(t1, "/shared/common.xml"));
    assertEquals("global", text(t2, "/shared/common.xml"));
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
    assertThrows(MetadataNotFoundException.class, () -> session(global).getMetadataObject("/app/own.xml"));
  }
}
