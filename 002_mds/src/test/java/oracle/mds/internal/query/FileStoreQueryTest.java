/*
 * Runs three query kinds through QueryTestDocs against one MDS instance over a file store that
 * QueryTestDocs fills. The store and instance are created once before all tests and released once
 * after them. Each test compares the returned names with a fixed list in the given order: a name
 * query under /pkg, elements with id i1, and the documents that refer to a document.
 */
package oracle.mds.internal.query;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.mds.config.MDSConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * On a file store: a name query, an element query by attribute value and
 * a query for the documents that refer to one.
 */
public class FileStoreQueryTest
{
  private static MDSInstance sMDS;

  @BeforeAll
  public static void open() throws Exception
  {
    // The directory name also makes the instance name unique.
    File dir = Files.createTempDirectory("mdsquery").toFile();
    QueryTestDocs.write(dir);
    NamespaceConfig[] ns = { new NamespaceConfig(Namespace.create("/"),
                                                 new FileMetadataStore(dir.getAbsolutePath())) };
    sMDS = MDSInstance.getOrCreateInstance("query-" + dir.getName(),
                                           new MDSConfig(null, new PConfig(ns, false, null, null), null),
                                           true);
  }

  @AfterAll
  public static void release()
  {
    sMDS.releaseInstance();
  }

  @Test
  public void nameQueryFindsThePackageTree()
  {
    assertEquals(Arrays.asList("/pkg/a.xml", "/pkg/b.xml", "/pkg/sub/c.xml"),
                 QueryTestDocs.names(sMDS));
  }

  @Test
  public void elementQueryByAttributeValue()
  {
    // Each result names a document, then the element id after #.
    assertEquals(Arrays.asList("/other/d.xml#i1", "/pkg/a.xml#i1", "/pkg/sub/c.xml#i1"),
                 QueryTestDocs.elements(sMDS));
  }

  @Test
  public void documentsReferringToADocument() throws Exception
  {
    assertEquals(Arrays.asList("/other/d.xml", "/pkg/a.xml", "/pkg/b.xml"),
                 QueryTestDocs.referrers(sMDS));
    assertEquals(Arrays.asList("/pkg/sub/c.xml"), QueryTestDocs.references(sMDS));
  }
}
