/*
 * Tests how committed database changes are reported. The first test opens a writer store and a
 * watcher store on the same new partition and registers a listener that queues every change list.
 * It then commits a new document through the writer and waits up to ten seconds for a CREATE
 * change naming that document. The second test drives DBPChangeProvider directly. It records a
 * starting commit number, commits one document from another connection and one from its own
 * connection, and then expects only the foreign commit when the current connection's commits are
 * excluded.
 */
package oracle.mds.internal.persistence.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.persistence.DocumentsPChange;
import oracle.mds.persistence.PChange;
import oracle.mds.persistence.PChangeListener;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.stores.db.DBMetadataStore;

import org.junit.jupiter.api.Test;

/**
 * A change committed through one store reaches the listener of another store on the same
 * repository partition, found by polling the partition's commit numbers.
 */
public class DBChangeNotificationTest
{
  @Test
  public void committedChangeReachesOtherListener() throws Exception
  {
    String partition = DBTestSupport.partition("m8");
    DBMetadataStore writer = DBTestSupport.openStore(partition, null);
    // Only the watcher gets a polling interval, of one second.
    DBMetadataStore watcher = DBTestSupport.openStore(partition, 1);
    final LinkedBlockingQueue<PChange> received = new LinkedBlockingQueue<PChange>();
    watcher.getMetadataStoreCommunicator().register(new PChangeListener()
    {
      public void handlePChanges(List<PChange> changes)
      {
        // This may run on a thread other than the test's, so changes go into a thread-safe queue
        // that the test waits on.
        received.addAll(changes);
      }
    });
    // 1.5 seconds is longer than one polling interval.
    Thread.sleep(1500);   // the first poll takes the partition's commit number

    BaseDBMSConnection conn = (BaseDBMSConnection)writer.getConnection();
    PContext ctx = DBTestSupport.context();
    conn.createStoreDocument(ctx, DBTestSupport.name("/h13/notify.xml"), DBTestSupport.xml("<n/>"));
    conn.commit(ctx);
    conn.close();

    // Returns null when nothing arrives within ten seconds; the instanceof check then fails with
    // "null" as its message.
    PChange change = received.poll(10, TimeUnit.SECONDS);
    assertTrue(change instanceof DocumentsPChange, String.valueOf(change));
    List<DocumentChange> docs = ((DocumentsPChange)change).getDocumentChanges();
    assertEquals("/h13/notify.xml", docs.get(0).getDocumentName().getAbsoluteName());
    assertEquals(ChangeType.CREATE, docs.get(0).getChangeType());
    watcher.release();
    writer.release();
  }

  @Test
  public void oneForeignCommitBeforeOwnCommitIsReported() throws Exception
  {
    DBMetadataStore store = DBTestSupport.openStore(DBTestSupport.partition("m8one"), null);
    PContext ctx = DBTestSupport.context();
    BaseDBMSConnection own = (BaseDBMSConnection)store.getConnection();
    own.createStoreDocument(ctx, DBTestSupport.name("/h13/own1.xml"), DBTestSupport.xml("<n/>"));
    own.commit(ctx);
    DBPChangeProvider provider = new DBPChangeProvider();
    // The result is ignored; the call is made after own1 is committed, so own1 lies before the
    // provider's starting point.
    provider.getLastKnownTransactionNumber(store.getConnection());

    // A second connection from the same store counts as foreign to own.
    BaseDBMSConnection other = (BaseDBMSConnection)store.getConnection();
    other.createStoreDocument(ctx, DBTestSupport.name("/h13/foreign.xml"), DBTestSupport.xml("<n/>"));
    other.commit(ctx);
    other.close();
    own.createStoreDocument(ctx, DBTestSupport.name("/h13/own2.xml"), DBTestSupport.xml("<n/>"));
    own.commit(ctx);

    // Exactly one change is expected: own1 came before the starting point and own2 is own's
    // commit.
    List<PChange> changes = provider.getChangesExcludingCurrent(own);
    assertEquals(1, changes.size(), String.valueOf(changes));
    List<DocumentChange> docs = ((DocumentsPChange)changes.get(0)).getDocumentChanges();
    assertEquals("/h13/foreign.xml", docs.get(0).getDocumentName().getAbsoluteName());
    own.close();
    store.release();
  }
}
