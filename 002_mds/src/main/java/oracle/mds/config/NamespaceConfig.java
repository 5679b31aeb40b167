package oracle.mds.config;

import oracle.mds.internal.persistence.BufferedMetadataStore;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;

/**
 * Maps a metadata namespace to the <code>MetadataStore</code> that holds its documents,
 * with an optional document cache setting.
 */
public class NamespaceConfig
{
  public NamespaceConfig(Namespace namespace, MetadataStore metadataStore)
  {
    // No document cache setting and no tenant settings.
    this(namespace, metadataStore, null, null);
  }

  public NamespaceConfig(Namespace namespace, MetadataStore metadataStore,
                         DocumentCacheConfig cacheConfig)
  {
    this(namespace, metadataStore, cacheConfig, null);
  }

  public NamespaceConfig(Namespace namespace, MetadataStore metadataStore,
                         DocumentCacheConfig cacheConfig,
                         TenantDocumentCacheConfigs tenantCacheConfigs)
  {
    mNamespace = namespace;
    // with a document cache configured, documents are read through the store's shared cache
    mMetadataStore = BufferedMetadataStore.getOrCreate(metadataStore, cacheConfig);
    // Keeps the setting as given, even though the store above may be a wrapper built from it.
    mDocumentCacheConfig = cacheConfig;
    mTenantDocumentCacheConfigs = tenantCacheConfigs;
  }

  public Namespace getNamespace()
  {
    return mNamespace;
  }

  /**
   * Returns what getOrCreate gave, not necessarily the store passed to the constructor.
   */
  public MetadataStore getMetadataStore()
  {
    return mMetadataStore;
  }

  /**
   * @return the document cache setting, or null when none was given.
   */
  public DocumentCacheConfig getDocumentCacheConfig()
  {
    return mDocumentCacheConfig;
  }

  /**
   * Null unless the four-argument constructor was given tenant settings.
   */
  public TenantDocumentCacheConfigs getTenantDocumentCacheConfigs()
  {
    return mTenantDocumentCacheConfigs;
  }

  @Override
  public String toString()
  {
    return mNamespace + " -> " + mMetadataStore;
  }

  private final Namespace mNamespace;
  private final MetadataStore mMetadataStore;
  private final DocumentCacheConfig mDocumentCacheConfig;
  private final TenantDocumentCacheConfigs mTenantDocumentCacheConfigs;
}
