/*
 * Exercises MDSTransfer between a database-backed repository, archive files and file stores, and
 * runs the shared QueryTestDocs queries on the repository. Every instance comes from open, which
 * mounts one store at the root namespace and records the instance so release can free it after the
 * test. repository fills a new database partition by importing the test documents from a file
 * store; the tests then cover export, import, copy with a listener, delete, empty patterns, a
 * read-only target, preserved documents and an existing archive.
 */
package oracle.mds.internal.transfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.query.QueryTestDocs;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.persistence.stores.file.ClassPathMetadataStore;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.transfer.MDSTransfer;
import oracle.mds.transfer.TransferContext;
import oracle.mds.transfer.TransferException;
import oracle.mds.transfer.TransferListener;
import oracle.mds.transfer.TransferType;
import oracle.mds.transfer.TransferUnitList;
import oracle.mds.transfer.TransferUnitResult;
import oracle.mds.transfer.store.ArchiveMetadataStore;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Transfer between the MariaDB repository, archives and file stores; queries
 * on the MariaDB repository.
 */
public class TransferTest
{
  /**
   * Every instance a test opens; JUnit makes a new test object per test by default, so the list
   * starts empty each time.
   */
  private final List<MDSInstance> mInstances = new ArrayList<MDSInstance>();

  private MDSInstance open(MetadataStore store) throws Exception
  {
    NamespaceConfig[] ns = { new NamespaceConfig(Namespace.create("/"), store) };
    MDSInstance mds = MDSInstance.getOrCreateInstance("transfer-" + System.nanoTime(),
                                                      new MDSConfig(null, new PConfig(ns, false, null, null), null),
                                                      true);
    mInstances.add(mds);
    return mds;
  }

  private static File folder() throws Exception
  {
    return Files.createTempDirectory("mdstransfer").toFile();
  }

  private MDSInstance fileStore(boolean withDocs) throws Exception
  {
    File dir = folder();
    if (withDocs)
      QueryTestDocs.write(dir);
    return open(new FileMetadataStore(dir.getAbsolutePath()));
  }

  /** An empty partition of the repository, filled from the test documents. */
  private MDSInstance repository() throws Exception
  {
    // The last argument differs on every call, so each test works in its own partition and not one
    // filled by an earlier run.
    MDSInstance db = open(new DBMetadataStore(DBStoreUtils.getSetting("user"),
                                              DBStoreUtils.getSetting("password"),
                                              DBStoreUtils.getSetting("url"),
                                              "h14-" + System.nanoTime()));
    MDSInstance files = fileStore(true);
    // The transfer runs from the file instance into db, so the repository ends up holding all four
    // test documents.
    MDSTransfer.getInstance(files).transfer(db, all(files), TransferType.IMPORT, true);
    return db;
  }

  private static TransferUnitList units(MDSInstance mds, String... patterns) throws MDSException
  {
    return TransferUnitList.create(mds, Arrays.asList(patterns), null, true, true);
  }

  private static TransferUnitList all(MDSInstance mds) throws MDSException
  {
    return units(mds, "/**");
  }

  /**
   * Gathers the succeeded document names of every TransferUnitResult in a result list, so a test
   * can count or compare them across units.
   */
  private static List<DocumentName> succeeded(List results)
  {
    List<DocumentName> names = new ArrayList<DocumentName>();
    for (Object r : results)
      names.addAll(((TransferUnitResult)r).getSucceededList());
    return names;
  }

  @AfterEach
  public void release()
  {
    // Running in @AfterEach frees the instances even when an assertion failed partway through a
    // test.
    for (MDSInstance mds : mInstances)
      mds.releaseInstance();
  }

  @Test
  public void queriesOnTheRepository() throws Exception
  {
    MDSInstance db = repository();
    // Only the three documents under /pkg match; /other/d.xml lies outside the name condition.
    assertEquals(Arrays.asList("/pkg/a.xml", "/pkg/b.xml", "/pkg/sub/c.xml"),
                 QueryTestDocs.names(db));
    // The name="x" elements are a.xml#i1, c.xml#i1 and d.xml#i1; a.xml#i2 and b.xml#i1 carry
    // name="y".
    assertEquals(Arrays.asList("/other/d.xml#i1", "/pkg/a.xml#i1", "/pkg/sub/c.xml#i1"),
                 QueryTestDocs.elements(db));
    // Each of the three referring documents is expected once, b.xml included although its ref
    // names c.xml#i1.
    assertEquals(Arrays.asList("/other/d.xml", "/pkg/a.xml", "/pkg/b.xml"),
                 QueryTestDocs.referrers(db));
    assertEquals(Arrays.asList("/pkg/sub/c.xml"), QueryTestDocs.references(db));
  }

  @Test
  public void exportImportCopyDelete() throws Exception
  {
    MDSInstance db = repository();
    File archive = new File(folder(), "pkg.mar");
    // Exports the three /pkg documents from the repository into a new archive file, which the size
    // check below counts.
    List exported = MDSTransfer.getInstance(db)
      .transferToStore(ArchiveMetadataStore.create(archive.getPath()), units(db, "/pkg/**"),
                       TransferType.EXPORT, true);
    assertEquals(3, succeeded(exported).size());
    assertTrue(archive.isFile());

    MDSInstance files = fileStore(false);
    // With null units, the names check below expects the three /pkg documents from the archive to
    // arrive in the empty file store.
    MDSTransfer.getInstance(files)
      .transferFromStore(ArchiveMetadataStore.create(archive.getPath()), null, TransferType.IMPORT, true);
    assertEquals(Arrays.asList("/pkg/a.xml", "/pkg/b.xml", "/pkg/sub/c.xml"),
                 QueryTestDocs.names(files));

    final List<String> calls = new ArrayList<String>();
    MDSTransfer copy = MDSTransfer.getInstance(files);
    // The listener appends to calls; the expected sequence is one init naming the single unit,
    // then post and commit each seeing one result, with no rollback.
    copy.registerListener(new RecordingListener(calls), null);
    MDSInstance target = fileStore(false);
    copy.transfer(target, units(files, "/pkg/a.xml"), TransferType.TRANSFER_GENERIC, true);
    assertEquals(Arrays.asList("init /pkg/a.xml", "post 1", "commit 1"), calls);
    assertEquals(Arrays.asList("/pkg/a.xml"), QueryTestDocs.names(target));

    List deleted = MDSTransfer.getInstance(files).delete(units(files, "/pkg/sub/*"), true);
    assertEquals(1, succeeded(deleted).size());
    assertEquals(Arrays.asList("/pkg/a.xml", "/pkg/b.xml"), QueryTestDocs.names(files));
  }

  @Test
  public void patternMatchingNothingTransfersNothing() throws Exception
  {
    MDSInstance files = fileStore(true);
    // A pattern with no match gives an empty unit list, and transferring it is expected to return
    // an empty result list and not throw.
    TransferUnitList none = units(files, "/nothing/**");
    assertEquals(0, none.size());
    assertTrue(MDSTransfer.getInstance(files)
               .transfer(fileStore(false), none, TransferType.TRANSFER_GENERIC, true).isEmpty());
  }

  @Test
  public void transferIntoReadOnlyStoreFails() throws Exception
  {
    MDSInstance files = fileStore(true);
    // A class-path store is the read-only target; the exception still carries per-unit results,
    // and the first must list nothing succeeded.
    TransferException ex = assertThrows(TransferException.class, () ->
      MDSTransfer.getInstance(files).transferToStore(new ClassPathMetadataStore(),
                                                     units(files, "/pkg/a.xml"),
                                                     TransferType.EXPORT, true));
    TransferUnitResult r = (TransferUnitResult)ex.getTransferUnitResults().get(0);
    assertTrue(r.getSucceededList().isEmpty());
  }

  @Test
  public void preservedDocumentsAreReportedExcluded() throws Exception
  {
    File src = folder();
    QueryTestDocs.write(src);
    // The source store marks /pkg/b.xml for preserve-changes and the target already has its own
    // b.xml, so the DEPLOY is expected to leave that copy alone and report it excluded.
    File cfg = new File(src, "META-INF/mds-transfer-config.xml");
    cfg.getParentFile().mkdirs();
    Files.write(cfg.toPath(), ("<mds-transfer-config><preserve-changes>" +
                               "<metadata-object name='/pkg/b.xml'/>" +
                               "</preserve-changes></mds-transfer-config>")
                .getBytes(StandardCharsets.UTF_8));
    File tgt = folder();
    File b = new File(tgt, "pkg/b.xml");
    b.getParentFile().mkdirs();
    Files.write(b.toPath(), "<page xmlns='urn:t'/>".getBytes(StandardCharsets.UTF_8));

    MDSInstance source = open(new FileMetadataStore(src.getAbsolutePath()));
    List results = MDSTransfer.getInstance(source)
      .transfer(open(new FileMetadataStore(tgt.getAbsolutePath())), units(source, "/pkg/*"),
                TransferType.DEPLOY, true);
    List<DocumentName> excluded = new ArrayList<DocumentName>();
    for (Object r : results)
      excluded.addAll(((TransferUnitResult)r).getExcludedList());
    assertEquals(Arrays.asList(DocumentName.create("/pkg/b.xml")), excluded);
    assertEquals(Arrays.asList(DocumentName.create("/pkg/a.xml")), succeeded(results));
    // The target's b.xml must still hold its original text unchanged.
    assertEquals("<page xmlns='urn:t'/>",
                 new String(Files.readAllBytes(b.toPath()), StandardCharsets.UTF_8));
  }

  @Test
  public void exportIntoExistingArchiveIsRefused() throws Exception
  {
    MDSInstance files = fileStore(true);
    File archive = new File(folder(), "old.mar");
    MDSTransfer.getInstance(files).transferToStore(ArchiveMetadataStore.create(archive.getPath()),
                                                   units(files, "/pkg/a.xml"), TransferType.EXPORT, true);
    // The length after the first export is kept to show the refused second export left the archive
    // untouched.
    long size = archive.length();
    MDSException ex = assertThrows(MDSException.class, () ->
      MDSTransfer.getInstance(files).transferToStore(ArchiveMetadataStore.create(archive.getPath()),
                                                     units(files, "/pkg/b.xml"), TransferType.EXPORT, true));
    assertEquals(MDSExceptionKey.EXPORT_TO_EXISTING_ARCHIVE, ex.getErrorMsgKey());
    assertEquals(size, archive.length());
  }

  /** Records the calls a transfer makes. */
  private static final class RecordingListener implements TransferListener
  {
    /**
     * Keeps the caller's list itself, so the test sees each call as it is appended.
     */
    RecordingListener(List<String> calls)
    {
      mCalls = calls;
    }

    public void initOperation(TransferContext context, TransferUnitList units)
    {
      // Only the first unit is recorded, which is enough for the one-document copy in
      // exportImportCopyDelete.
      mCalls.add("init " + units.iterator().next());
    }

    public TransferUnitList getAdditionalTransferUnitsToProcess()
    {
      return null;
    }

    public TransferUnitList getTransferUnitsNotToProcess()
    {
      return null;
    }

    public void postOperation(TransferContext context, TransferUnitList units,
                              List<TransferUnitResult> results)
    {
      mCalls.add("post " + results.size());
    }

    public void postCommit(TransferContext context, TransferUnitList units,
                           List<TransferUnitResult> results)
    {
      mCalls.add("commit " + results.size());
    }

    public void rollback(TransferContext context, TransferUnitList units,
                         List<TransferUnitResult> results)
    {
      mCalls.add("rollback");
    }

    private final List<String> mCalls;
  }
}
