package oracle.mds.internal.core;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.config.NamespaceConfig;
import oracle.mds.persistence.MetadataStore;

/**
 * Process-wide record of the metadata stores that configurations map, so that their
 * document caches can be managed together.
 */
public final class PDCacheContext
{
  private PDCacheContext()
  {
  }

  public static PDCacheContext getInstance()
  {
    return sInstance;
  }

  /**
   * Records the stores of the given namespace mappings.
   */
  public synchronized void registerStrategyWithStores(List<NamespaceConfig> namespaceConfigs)
  {
    for (NamespaceConfig nc : namespaceConfigs)
    {
      MetadataStore store = nc.getMetadataStore();
      // Stores are compared with equals, so a store that several namespaces map is recorded once.
      // Null stores are skipped.
      if (store != null && !mStores.contains(store))
      {
        mStores.add(store);
      }
    }
  }

  private final List<MetadataStore> mStores = new ArrayList<MetadataStore>();
  /**
   * The instance is created eagerly, so getInstance needs no locking.
   */
  private static final PDCacheContext sInstance = new PDCacheContext();
}
