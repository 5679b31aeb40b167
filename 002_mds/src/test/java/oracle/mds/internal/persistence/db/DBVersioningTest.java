/*
 * Tests labels and versions. A document created as v=1 is labelled release1, then saved as v=2. A
 * context pinned to the label must read v=1 while the tip reads v=2, and listVersions must return
 * two entries with version 2 first. Purging must keep version 1 while the label refers to it and
 * remove it once the label is deleted. Getting or deleting an unknown label must throw
 * LabelNotFoundException.
 */
package oracle.mds.internal.persistence.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.internal.versioning.VersionContextImpl;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.Version;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;

import org.junit.jupiter.api.Test;

/**
 * Labels and versions in the MariaDB repository, and purging old versions.
 */
public class DBVersioningTest
{
  @Test
  public void labelVersionsAndPurge() throws Exception
  {
    DBMetadataStore store = DBTestSupport.openStore(DBTestSupport.partition("m5"), null);
    BaseDBMSConnection conn = (BaseDBMSConnection)store.getConnection();
    MSConnectionVersionSupport vs = conn.getVersionSupport();
    PContext tip = DBTestSupport.context();
    DocumentName name = DBTestSupport.name("/h13/versioned.xml");

    conn.createStoreDocument(tip, name, DBTestSupport.xml("<doc v='1'/>"));
    conn.commit(tip);
    // The label is taken after the first commit, so it marks the state holding version 1.
    vs.createLabel("release1", "first release");
    conn.commit(tip);
    PDocument doc = conn.getDocument(tip, name);
    conn.saveDocument(doc, false, DBTestSupport.xml("<doc v='2'/>"));
    conn.commit(tip);

    PContext atLabel = labelContext(vs.getLabel("release1"));
    assertTrue(DBTestSupport.read(conn, conn.getDocument(atLabel, name)).contains("v=\"1\""));
    assertTrue(DBTestSupport.read(conn, conn.getDocument(tip, name)).contains("v=\"2\""));
    List<Version> versions = vs.listVersions(conn.getDocument(tip, name));
    assertEquals(2, versions.size());
    // The first entry is version 2, so the list runs newest first.
    assertEquals(2, versions.get(0).getVersionInfo().getVersionNumber());

    // purge returns how many versions it removed.
    assertEquals(0, vs.purge(0, false));      // version 1 is kept: the label sees it
    conn.commit(tip);
    vs.deleteLabel("release1");
    conn.commit(tip);
    // With the label gone, version 1 is purged; version 2, the tip, stays.
    assertEquals(1, vs.purge(0, false));
    conn.commit(tip);
    // Only the tip version remains.
    assertEquals(1, vs.listVersions(conn.getDocument(tip, name)).size());
    conn.close();
    store.release();
  }

  @Test
  public void missingLabelIsRefused() throws Exception
  {
    DBMetadataStore store = DBTestSupport.openStore(DBTestSupport.partition("nolabel"), null);
    BaseDBMSConnection conn = (BaseDBMSConnection)store.getConnection();
    assertThrows(LabelNotFoundException.class, () -> conn.getVersionSupport().getLabel("nope"));
    assertThrows(LabelNotFoundException.class, () -> conn.getVersionSupport().deleteLabel("nope"));
    conn.close();
    store.release();
  }

  /** A context that reads every document at the label. */
  private static PContext labelContext(final Label label) throws Exception
  {
    // There is no PManager; the overrides make every resource and every namespace resolve to the
    // one label and report that labels are in use.
    return new PContextImpl(new VersionContextImpl((PManager)null)
    {
      public Label getMatchingLabel(ResourceName resName)
      {
        return label;
      }

      public Label getLabel(Namespace namespace)
      {
        return label;
      }

      public boolean hasLabelUsages()
      {
        return true;
      }
    }, "h13", TenantId.GLOBAL);
  }
}
