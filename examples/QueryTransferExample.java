/*
 * Writes four small pages into a new timestamped folder, opens one instance on them and one on the
 * repository, and imports every file document into the repository so both hold the same set. The
 * same three queries, by name, attribute and reference, then run against each instance. The rest
 * chains transfers through an archive and a second file store, each printed by report from its
 * list of unit results. The failing export is caught and reported from the results its exception
 * carries.
 */
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.query.ElementQueryImpl;
import oracle.mds.internal.query.NameQueryImpl;
import oracle.mds.internal.query.ReferenceQueryImpl;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.persistence.stores.file.ClassPathMetadataStore;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.ElementResult;
import oracle.mds.query.Query;
import oracle.mds.query.QueryResult;
import oracle.mds.transfer.MDSTransfer;
import oracle.mds.transfer.TransferContext;
import oracle.mds.transfer.TransferException;
import oracle.mds.transfer.TransferListener;
import oracle.mds.transfer.TransferType;
import oracle.mds.transfer.TransferUnitList;
import oracle.mds.transfer.TransferUnitResult;
import oracle.mds.transfer.store.ArchiveMetadataStore;

/**
 * Queries a file store and the MariaDB repository (mds-db.properties), then exports a package
 * from the repository to an archive, imports it into an empty file store, copies a document
 * with a listener, deletes a pattern, and shows a transfer of nothing and one into a read-only
 * store. Usage: QueryTransferExample [FOLDER]
 */
public class QueryTransferExample
{
  public static void main(String[] args) throws Exception
  {
    File dir = new File(args.length > 0 ? args[0] : "target/query-transfer-example");
    File src = new File(dir, "files-" + System.currentTimeMillis());
    // Every item has id i1; a.xml, c.xml and d.xml have name x, and a.xml and d.xml refer to
    // c.xml, d.xml with the fragment #i1.
    String[][] docs = {
      { "pkg/a.xml", "<page xmlns='urn:t'><item id='i1' name='x' ref='/pkg/sub/c.xml'/></page>" },
      { "pkg/b.xml", "<page xmlns='urn:t'><item id='i1' name='y'/></page>" },
      { "pkg/sub/c.xml", "<page xmlns='urn:t'><item id='i1' name='x'/></page>" },
      { "other/d.xml", "<page xmlns='urn:t'><item id='i1' name='x' ref='/pkg/sub/c.xml#i1'/></page>" } };
    // Parent folders are created before each file is written as UTF-8 bytes.
    for (String[] d : docs)
    {
      File f = new File(src, d[0]);
      f.getParentFile().mkdirs();
      Files.write(f.toPath(), d[1].getBytes("UTF-8"));
    }
    MDSInstance files = open(new FileMetadataStore(src.getAbsolutePath()));
    // User, password and URL come from DBStoreUtils settings, with a timestamped name as the
    // fourth argument.
    MDSInstance db = open(new DBMetadataStore(DBStoreUtils.getSetting("user"),
                                              DBStoreUtils.getSetting("password"),
                                              DBStoreUtils.getSetting("url"),
                                              "example-" + System.currentTimeMillis()));
    // Runs before the queries, so the repository has the same documents for them to match.
    MDSTransfer.getInstance(files).transfer(db, units(files, "/**"), TransferType.IMPORT, true);
    for (MDSInstance mds : new MDSInstance[] { files, db })
    {
      System.out.println("names /pkg/**:   " + run(new NameQueryImpl(mds,
        ConditionFactory.createNameCondition("/pkg", "%", true))));
      System.out.println("name=\"x\":        " + run(new ElementQueryImpl(mds,
        ConditionFactory.createAttributeCondition(null, "name", "x"))));
      System.out.println("refer to c.xml: " + run(new ReferenceQueryImpl(mds,
        ConditionFactory.createReferenceToCondition(MDSReference.create("/pkg/sub/c.xml")))));
    }

    File archive = new File(dir, "pkg-" + System.currentTimeMillis() + ".mar");
    report("export /pkg/** to " + archive, MDSTransfer.getInstance(db).transferToStore(
      ArchiveMetadataStore.create(archive.getPath()), units(db, "/pkg/**"), TransferType.EXPORT, true));
    // The target folder is named after the archive and is new, so this store starts empty.
    MDSInstance imported = open(new FileMetadataStore(new File(dir, "imported-" + archive.getName()).getPath()));
    // A second ArchiveMetadataStore over the same path is the source; unlike the export, no unit
    // list is passed.
    report("import the archive", MDSTransfer.getInstance(imported).transferFromStore(
      ArchiveMetadataStore.create(archive.getPath()), null, TransferType.IMPORT, true));

    MDSTransfer copy = MDSTransfer.getInstance(imported);
    // Registered on copy, the transfer object for the imported instance, before the copy back;
    // each callback only prints, and both get methods return null.
    copy.registerListener(new TransferListener()
    {
      public void initOperation(TransferContext c, TransferUnitList u) { System.out.println("  listener: init " + u); }
      public TransferUnitList getAdditionalTransferUnitsToProcess() { return null; }
      public TransferUnitList getTransferUnitsNotToProcess() { return null; }
      public void postOperation(TransferContext c, TransferUnitList u, List<TransferUnitResult> r) { System.out.println("  listener: post " + r); }
      public void postCommit(TransferContext c, TransferUnitList u, List<TransferUnitResult> r) { System.out.println("  listener: committed"); }
      public void rollback(TransferContext c, TransferUnitList u, List<TransferUnitResult> r) { System.out.println("  listener: rolled back"); }
    }, null);
    // Copies /pkg/a.xml from the imported store back to the store it started in.
    report("copy /pkg/a.xml back", copy.transfer(files, units(imported, "/pkg/a.xml"), TransferType.TRANSFER_GENERIC, true));
    report("delete /pkg/sub/*", MDSTransfer.getInstance(imported).delete(units(imported, "/pkg/sub/*"), true));
    // No document in the source matches this pattern, so the report shows the results of an empty
    // transfer.
    report("transfer /nothing/**", MDSTransfer.getInstance(files).transfer(imported, units(files, "/nothing/**"), TransferType.TRANSFER_GENERIC, true));
    try
    {
      // ClassPathMetadataStore is the read-only target; the TransferException caught below carries
      // per-unit results, which report prints.
      MDSTransfer.getInstance(files).transferToStore(new ClassPathMetadataStore(), units(files, "/pkg/a.xml"), TransferType.EXPORT, true);
    }
    catch (TransferException e)
    {
      report("export into a read-only store failed: " + e.getMessage(), e.getTransferUnitResults());
    }
  }

  private static MDSInstance open(MetadataStore store) throws Exception
  {
    // Every store is mounted at "/".
    NamespaceConfig[] ns = { new NamespaceConfig(Namespace.create("/"), store) };
    // System.nanoTime in the name gives each call a new instance name, so getOrCreateInstance
    // never returns one made earlier.
    return MDSInstance.getOrCreateInstance("example-" + System.nanoTime(),
                                           new MDSConfig(null, new PConfig(ns, false, null, null), null), true);
  }

  private static TransferUnitList units(MDSInstance mds, String pattern) throws Exception
  {
    // Wraps the one pattern in a list for TransferUnitList.create against that instance.
    return TransferUnitList.create(mds, Arrays.asList(pattern), null, true, true);
  }

  private static String run(Query q)
  {
    StringBuilder sb = new StringBuilder();
    for (Iterator it = q.execute(); it.hasNext(); )
    {
      QueryResult r = (QueryResult)it.next();
      // ElementResults print their reference and other results their absolute name, each followed
      // by a space, so the string ends with a trailing space.
      sb.append(r instanceof ElementResult ? ((ElementResult)r).getReference() : r.getAbsoluteName()).append(' ');
    }
    // The query is closed only after the iterator is used up.
    q.close();
    return sb.toString();
  }

  private static void report(String what, List results)
  {
    // Prints a heading line, then each result's toString indented below it.
    System.out.println(what + ":");
    for (Object r : results)
      System.out.println("  " + r);
  }
}
