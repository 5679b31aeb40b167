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
    File dir = Files.createTempDirectory("mdscfg").toFile();
    File xml = new File(dir, "adf-config.xml");
    Files.write(xml.toPath(), (
      "<adf-config xmlns='http://xmlns.oracle.com/adf/config'>" +
      " <adf-mds-config xmlns='http://xmlns.oracle.com/adf/mds/config'>" +
      "  <mds-config xmlns='http://xmlns.oracle.com/mds/config'>" +
      "   <persistence-config>" +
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
      "    <read-only-mode enabled='true'/>" +
      "   </persistence-config>" +
      "  </mds-config>" +
      " </adf-mds-config>" +
      "</adf-config>").getBytes("UTF-8"));

    MDSConfig cfg = new MDSConfig(xml.toURI().toURL());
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
    assertEquals(1, p.getDefaultNamespaceConfig().size());
  }

  @Test
  public void persistenceConfigWithOnlyCustomizationLayers() throws Exception
  {
    File dir = Files.createTempDirectory("mdscfg").toFile();
    File xml = new File(dir, "adf-config.xml");
    Files.write(xml.toPath(), (
      "<adf-config xmlns='http://xmlns.oracle.com/adf/config'>" +
      " <adf-mds-config xmlns='http://xmlns.oracle.com/adf/mds/config'>" +
      "  <mds-config xmlns='http://xmlns.oracle.com/mds/config'>" +
      "   <persistence-config>" +
      "    <customization-layers><customization-layer name='site'/></customization-layers>" +
      "   </persistence-config>" +
      "  </mds-config>" +
      " </adf-mds-config>" +
      "</adf-config>").getBytes("UTF-8"));

    PConfig p = new MDSConfig(xml.toURI().toURL()).getPConfig();
    assertEquals("site", p.getCustLayerConfig().get(0).getLayerName());
    assertEquals(0, p.getNamespaceConfig().size());
  }
}
