/*
 * Writes adf-config.xml files into fresh temporary folders and loads them through MDSConfig,
 * checking that persistence-config elements become PConfig values: namespaces mapped to a store
 * usage, read-only mode and customization layers. Each test supplies only the inner
 * persistence-config markup, and the config helper wraps it in the three nested config elements
 * with their namespaces.
 */
package oracle.mds.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import oracle.mds.persistence.stores.file.FileMetadataStore;

import org.junit.jupiter.api.Test;

/**
 * An adf-config.xml holding an mds-config becomes an MDSConfig with its namespaces and
 * store.
 */
public class MDSConfigTest
{
  @Test
  public void readsNamespacesAndStoreFromXml() throws Exception
  {
    // Both namespaces point at the usage 'store1', so each NamespaceConfig should hold a
    // FileMetadataStore built from the class-name, with its metadata-path property.
    MDSConfig cfg = config(
      "    <metadata-namespaces>" +
      "     <namespace path='/apps' metadata-store-usage='store1'/>" +
      "     <namespace path='/data' metadata-store-usage='store1'/>" +
      "    </metadata-namespaces>" +
      "    <metadata-store-usages>" +
      "     <metadata-store-usage id='store1'>" +
      "      <metadata-store class-name='" + FileMetadataStore.class.getName() + "'>" +
      "       <property name='metadata-path' value='files'/>" +
      "      </metadata-store>" +
      "     </metadata-store-usage>" +
      "    </metadata-store-usages>" +
      "    <read-only-mode enabled='true'/>");
    PConfig p = cfg.getPConfig();
    List<NamespaceConfig> ns = p.getNamespaceConfig();
    assertEquals(2, ns.size());
    for (NamespaceConfig nc : ns)
    {
      assertTrue(nc.getMetadataStore() instanceof FileMetadataStore);
      assertTrue(nc.getNamespace().getPath().equals("/apps") ||
                 nc.getNamespace().getPath().equals("/data"));
    }
    assertTrue(p.isReadOnlyModeEnabled());
    // Two namespaces are declared, yet exactly one default namespace config is expected.
    assertEquals(1, p.getDefaultNamespaceConfig().size());
  }

  @Test
  public void persistenceConfigWithOnlyCustomizationLayers() throws Exception
  {
    // A persistence-config holding only customization layers still yields a PConfig, with the
    // layer list filled and no namespace configs.
    PConfig p = config(
      "    <customization-layers><customization-layer name='site'/></customization-layers>").getPConfig();
    assertEquals("site", p.getCustLayerConfig().get(0).getLayerName());
    assertEquals(0, p.getNamespaceConfig().size());
  }

  /** An adf-config.xml in a new folder whose persistence-config holds the given elements. */
  private static MDSConfig config(String persistence) throws Exception
  {
    // Each call gets its own new folder, so one test never reads another test's file.
    File xml = new File(Files.createTempDirectory("mdscfg").toFile(), "adf-config.xml");
    Files.write(xml.toPath(), (
      "<adf-config xmlns='http://xmlns.oracle.com/adf/config'>" +
      " <adf-mds-config xmlns='http://xmlns.oracle.com/adf/mds/config'>" +
      "  <mds-config xmlns='http://xmlns.oracle.com/mds/config'>" +
      "   <persistence-config>" + persistence +
      "   </persistence-config>" +
      "  </mds-config>" +
      " </adf-mds-config>" +
      "</adf-config>").getBytes("UTF-8"));
    // MDSConfig is loaded from the file's URL, so the XML is parsed from disk.
    return new MDSConfig(xml.toURI().toURL());
  }
}
