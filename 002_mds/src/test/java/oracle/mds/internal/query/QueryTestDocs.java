/*
 * Four small XML documents and the queries the store tests run on them, so every store is checked
 * against the same data. write puts the documents on disk, and each query method builds one query
 * over an MDSInstance and hands it to run, which drains the results into strings and closes the
 * query.
 */
package oracle.mds.internal.query;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.ElementResult;
import oracle.mds.query.Query;
import oracle.mds.query.QueryResult;

/**
 * The documents and the three queries of the query tests, for any store.
 */
public final class QueryTestDocs
{
  private QueryTestDocs()
  {
  }

  /**
   * Each row is a document name and its XML text; three documents point their ref at
   * /pkg/sub/c.xml, one with a #i1 fragment and one outside /pkg.
   */
  public static final String[][] DOCS = {
    { "/pkg/a.xml", "<page xmlns='urn:t'><item id='i1' name='x' ref='/pkg/sub/c.xml'/>" +
                    "<item id='i2' name='y'/></page>" },
    { "/pkg/b.xml", "<page xmlns='urn:t'><item id='i1' name='y' ref='/pkg/sub/c.xml#i1'/></page>" },
    { "/pkg/sub/c.xml", "<page xmlns='urn:t'><item id='i1' name='x'/></page>" },
    { "/other/d.xml", "<page xmlns='urn:t'><item id='i1' name='x' ref='/pkg/sub/c.xml'/></page>" } };

  /** Writes the documents as files under the folder. */
  public static void write(File folder) throws Exception
  {
    for (String[] doc : DOCS)
    {
      // Dropping the leading slash makes the name relative, so '/pkg/a.xml' lands at
      // folder/pkg/a.xml and not at the file system root.
      File f = new File(folder, doc[0].substring(1));
      f.getParentFile().mkdirs();
      Files.write(f.toPath(), doc[1].getBytes(StandardCharsets.UTF_8));
    }
  }

  /** Documents named by "/pkg/**". */
  public static List<String> names(MDSInstance mds)
  {
    return run(new NameQueryImpl(mds, ConditionFactory.createNameCondition("/pkg", "%", true)));
  }

  /** Elements with name="x". */
  public static List<String> elements(MDSInstance mds)
  {
    return run(new ElementQueryImpl(mds, ConditionFactory.createAttributeCondition(null, "name", "x")));
  }

  /** Documents that refer to /pkg/sub/c.xml. */
  public static List<String> referrers(MDSInstance mds) throws Exception
  {
    List<String> docs = new ArrayList<String>();
    for (String r : run(new ReferenceQueryImpl(mds, ConditionFactory.createReferenceToCondition(
                          MDSReference.create("/pkg/sub/c.xml")))))
    {
      // A result such as '/pkg/sub/c.xml#i1' is cut back to its document, and repeats are dropped,
      // so each referring document is listed once, in first-seen order.
      String doc = r.indexOf('#') < 0 ? r : r.substring(0, r.indexOf('#'));
      if (!docs.contains(doc))
        docs.add(doc);
    }
    return docs;
  }

  /** What /pkg/a.xml refers to. */
  public static List<String> references(MDSInstance mds) throws Exception
  {
    return run(new ReferenceQueryImpl(mds, ConditionFactory.createReferenceFromCondition(
                 MDSReference.create("/pkg/a.xml"))));
  }

  private static List<String> run(Query query)
  {
    List<String> out = new ArrayList<String>();
    try
    {
      for (Iterator it = query.execute(); it.hasNext(); )
      {
        QueryResult r = (QueryResult)it.next();
        // Element results become their reference string, such as '/pkg/a.xml#i1'; any other result
        // becomes its absolute document name.
        out.add(r instanceof ElementResult ? ((ElementResult)r).getReference().toString() :
                r.getAbsoluteName());
      }
    }
    finally
    {
      // Closing in finally releases the query even when execute or the iteration throws.
      query.close();
    }
    return out;
  }
}
