/*
 * Checks that an ordered element query over two namespaces, each backed by its own file store,
 * returns one sequence sorted by the name attribute. store writes a fruit.xml of item elements
 * into a fresh temp folder, and the test mounts two such stores under /a and /b and reads each
 * result's ordering value.
 */
package oracle.mds.internal.query;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.QueryItem;

import org.junit.jupiter.api.Test;

/**
 * Rule: the ordered results of two stores are merged in order.
 */
public class ResultSetTest
{
  private static FileMetadataStore store(String pkg, String... names) throws Exception
  {
    File dir = Files.createTempDirectory("mdsmerge").toFile();
    StringBuilder doc = new StringBuilder("<list xmlns='urn:t'>");
    for (String n : names)
      doc.append("<item id='").append(n).append("' name='").append(n).append("'/>");
    // The file goes under the package folder, so its document name, such as /a/fruit.xml, falls
    // inside the namespace the store is mounted at.
    File f = new File(dir, pkg + "/fruit.xml");
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), doc.append("</list>").toString().getBytes(StandardCharsets.UTF_8));
    return new FileMetadataStore(dir.getAbsolutePath());
  }

  @Test
  public void orderedResultsOfTwoStoresMergeInOrder() throws Exception
  {
    NamespaceConfig[] ns = {
      new NamespaceConfig(Namespace.create("/a"), store("a", "apple", "plum", "melon")),
      new NamespaceConfig(Namespace.create("/b"), store("b", "pear", "banana", "cherry")) };
    // The nanoTime suffix makes the instance name new on every run.
    MDSInstance mds = MDSInstance.getOrCreateInstance("merge-" + System.nanoTime(),
                                                      new MDSConfig(null, new PConfig(ns, false, null, null), null),
                                                      true);
    try
    {
      QueryItem name = new OrderByItem(null, "name", true);
      ElementQueryImpl query =
        new ElementQueryImpl(mds, ConditionFactory.createElementCondition(null, "item", null));
      query.addOrdering(name, true);
      // With an array size of 2, below each store's three items, the expected list must still
      // interleave both stores: apple, melon and plum from /a around banana, cherry and pear from
      // /b.
      query.setArraySize(2);
      List<String> names = new ArrayList<String>();
      for (Iterator it = query.execute(); it.hasNext(); )
        names.add(((QueryResultImpl)it.next()).getItemValue(name));
      query.close();
      assertEquals(Arrays.asList("apple", "banana", "cherry", "melon", "pear", "plum"), names);
    }
    finally
    {
      mds.releaseInstance();
    }
  }
}
