/*
 * Tests that a sandbox holds a change apart from the main line. A main document is committed, then
 * sandbox sb1 is created from base name sb1_base. A copy of the document is written under
 * /mdssys/sandbox/sb1 with the main name appended, and reading the main name must still return the
 * original text. Applying the sandbox puts the changed text on the main name and removes the
 * sandbox.
 */
package oracle.mds.internal.persistence.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.sandbox.SandboxMetadata;

import org.junit.jupiter.api.Test;

/**
 * A sandbox takes a change while the main line stays as it was, until it is applied.
 */
public class DBSandboxTest
{
  @Test
  public void changeInSandboxThenApply() throws Exception
  {
    DBMetadataStore store = DBTestSupport.openStore(DBTestSupport.partition("sb"), null);
    PContext ctx = DBTestSupport.context();
    DocumentName mainName = DBTestSupport.name("/h13/sb/doc.xml");
    BaseDBMSConnection conn = (BaseDBMSConnection)store.getConnection();
    conn.createStoreDocument(ctx, mainName, DBTestSupport.xml("<doc v='main'/>"));
    conn.commit(ctx);

    DBSandboxManager.create(store, "sb1_base", new SandboxMetadata("sb1", "h13", null, "test"));
    assertTrue(DBSandboxManager.exists(store, "sb1"));
    assertEquals("h13", DBSandboxManager.getMetadata(store, "sb1").getCreatedBy());
    // The sandbox copy is an ordinary store document whose name is the main name prefixed with
    // /mdssys/sandbox/sb1.
    conn.createStoreDocument(ctx, DBTestSupport.name("/mdssys/sandbox/sb1/h13/sb/doc.xml"),
                             DBTestSupport.xml("<doc v='sandbox'/>"));
    conn.commit(ctx);
    // Attributes come back double-quoted, so the check looks for v="main" although the document
    // was written with single quotes.
    assertTrue(DBTestSupport.read(conn, conn.getDocument(ctx, mainName)).contains("v=\"main\""));

    DBSandboxManager.apply(store, "sb1", false);
    assertTrue(DBTestSupport.read(conn, conn.getDocument(ctx, mainName)).contains("v=\"sandbox\""));
    // Once applied, the sandbox no longer exists.
    assertFalse(DBSandboxManager.exists(store, "sb1"));
    conn.close();
    store.release();
  }
}
