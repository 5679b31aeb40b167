/*
 * Tests the database store connection, each test on a new partition. createChangeReadDelete covers
 * several checks: XML markup (entities, a comment, CDATA) must survive a round trip; a binary
 * document must be stored streamed with exact bytes; a registered dependency must be committed as
 * one row; a save must raise the version to 2; and deleting one document must leave the other. The
 * remaining tests expect three behaviours: ConcurrentDocChangeException when a stale copy is
 * saved, DocumentExistsException for a duplicate name, and a rename that keeps content saved
 * earlier in the same transaction.
 */
package oracle.mds.internal.persistence.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import oracle.mds.internal.persistence.db.fcf.BindVar;
import oracle.mds.naming.MOName;

import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.DocumentExistsException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.stores.db.DBMetadataStore;

import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;

/**
 * Documents in the MariaDB repository through the MysqlDB platform.
 */
public class DBStoreTest
{
  @Test
  public void createChangeReadDelete() throws Exception
  {
    DBMetadataStore store = DBTestSupport.openStore(DBTestSupport.partition("m4"), null);
    BaseDBMSConnection conn = (BaseDBMSConnection)store.getConnection();
    PContext ctx = DBTestSupport.context();
    DocumentName xmlName = DBTestSupport.name("/h13/pages/page1.xml");
    // A name without an .xml extension; the test expects this document to be stored as streamed
    // bytes.
    DocumentName binName = DBTestSupport.name("/h13/images/logo.bin");

    conn.createStoreDocument(ctx, xmlName, DBTestSupport.xml(
      "<page xmlns='urn:h13' title='A &amp; B'><!--c--><item id='i1'>x &lt; y</item><![CDATA[<raw>]]></page>"));
    // The bytes include 0 and 0xff, which is invalid on its own in UTF-8, so any text decoding on
    // the way would change them.
    byte[] bytes = { 0, 1, 2, (byte)0xff, 'a' };
    conn.createStoreDocument(ctx, binName, new InputSource(new ByteArrayInputStream(bytes)));
    // Records that page1.xml depends on other.xml, which is never created; the dependency row is
    // checked after the commit.
    conn.registerDependency(MOName.create("/h13/pages/page1.xml"), null,
                            MOName.create("/h13/pages/other.xml"), null);
    conn.commit(ctx);
    List<BindVar> binds = new ArrayList<BindVar>();
    // One bind value, the partition id, for the query's single placeholder.
    binds.add(BindVar.getInt(conn.getPartitionID()));
    // Exactly one row is expected, because the new partition holds no other dependency.
    assertEquals(1, conn.getOrCreateReposAccess().executeQuery(
      "SELECT DEP_PARENT_DOCNAME FROM MDS_DEPENDENCIES WHERE DEP_PARTITION_ID = ? AND DEP_LOW_CN > 0",
      0, false, binds, null, BaseReposAccess.STRING_ROW).size());

    PDocument doc = conn.getDocument(ctx, xmlName);
    assertNotNull(doc);
    String text = DBTestSupport.read(conn, doc);
    // Attributes must come back double-quoted, &amp; and &lt; must stay escaped, and the comment
    // and CDATA section must stay in place.
    for (String part : new String[] { "xmlns=\"urn:h13\"", "title=\"A &amp; B\"",
                                      "><!--c--><item id=\"i1\">x &lt; y</item><![CDATA[<raw>]]></page>" })
      assertTrue(text.contains(part), text);
    PDocument bin = conn.getDocument(ctx, binName);
    assertTrue(((DBPDocument)bin).getDBPath().isStreamedDocument());
    // ISO-8859-1 maps each byte to one char, so the strings compare byte for byte, 0xff included.
    assertEquals(new String(bytes, "ISO-8859-1"),
                 new String(conn.readDocument(bin).getByteStream().readAllBytes(), "ISO-8859-1"));

    conn.saveDocument(doc, false, DBTestSupport.xml("<page xmlns='urn:h13' title='v2'/>"));
    conn.commit(ctx);
    doc = conn.getDocument(ctx, xmlName);
    assertTrue(DBTestSupport.read(conn, doc).contains("title=\"v2\""));
    // Creation gives version 1; one save gives version 2.
    assertEquals(2, ((DBPDocument)doc).getDBPath().getVersionNumber());

    conn.deleteDocument(doc, false);
    conn.commit(ctx);
    assertNull(conn.getDocument(ctx, xmlName));
    // Deleting the XML document leaves the binary one in place.
    assertNotNull(conn.getDocument(ctx, binName));
    conn.close();
    store.release();
  }

  @Test
  public void concurrentChangeIsRefused() throws Exception
  {
    DBMetadataStore store = DBTestSupport.openStore(DBTestSupport.partition("conc"), null);
    PContext ctx = DBTestSupport.context();
    DocumentName name = DBTestSupport.name("/h13/conc.xml");
    BaseDBMSConnection c1 = (BaseDBMSConnection)store.getConnection();
    c1.createStoreDocument(ctx, name, DBTestSupport.xml("<a v='1'/>"));
    c1.commit(ctx);

    BaseDBMSConnection c2 = (BaseDBMSConnection)store.getConnection();
    // Both connections read version 1 before either of them saves.
    PDocument seenBy1 = c1.getDocument(ctx, name);
    PDocument seenBy2 = c2.getDocument(ctx, name);
    c1.saveDocument(seenBy1, false, DBTestSupport.xml("<a v='2'/>"));
    c1.commit(ctx);
    // After c1's commit, c2's copy is stale, so saving it is refused.
    assertThrows(ConcurrentDocChangeException.class,
                 () -> c2.saveDocument(seenBy2, false, DBTestSupport.xml("<a v='3'/>")));
    // Drops c2's failed, uncommitted work before the connection is closed.
    c2.rollback();
    c1.close();
    c2.close();
    store.release();
  }

  @Test
  public void nameConflictOnCreate() throws Exception
  {
    DBMetadataStore store = DBTestSupport.openStore(DBTestSupport.partition("dup"), null);
    PContext ctx = DBTestSupport.context();
    DocumentName name = DBTestSupport.name("/h13/dup.xml");
    BaseDBMSConnection conn = (BaseDBMSConnection)store.getConnection();
    conn.createStoreDocument(ctx, name, DBTestSupport.xml("<a/>"));
    conn.commit(ctx);
    // Creating again under a name already committed fails.
    assertThrows(DocumentExistsException.class,
                 () -> conn.createStoreDocument(ctx, name, DBTestSupport.xml("<b/>")));
    conn.rollback();
    conn.close();
    store.release();
  }

  @Test
  public void renameKeepsContentSavedInTheSameTransaction() throws Exception
  {
    DBMetadataStore store = DBTestSupport.openStore(DBTestSupport.partition("ren"), null);
    PContext ctx = DBTestSupport.context();
    DocumentName oldName = DBTestSupport.name("/h13/ren/old.xml");
    DocumentName newName = DBTestSupport.name("/h13/ren/new.xml");
    BaseDBMSConnection conn = (BaseDBMSConnection)store.getConnection();
    conn.createStoreDocument(ctx, oldName, DBTestSupport.xml("<a v='1'/>"));
    conn.commit(ctx);
    // This save is still uncommitted when the rename runs, and the new name must carry it along.
    conn.saveDocument(conn.getDocument(ctx, oldName), false, DBTestSupport.xml("<a v='2'/>"));
    conn.renameStoreDocument(ctx, oldName, newName);
    conn.commit(ctx);
    assertTrue(DBTestSupport.read(conn, conn.getDocument(ctx, newName)).contains("v=\"2\""));
    conn.close();
    store.release();
  }
}
