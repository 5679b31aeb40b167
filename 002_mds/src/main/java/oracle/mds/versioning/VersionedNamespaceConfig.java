package oracle.mds.versioning;

import oracle.mds.config.DocumentCacheConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.TenantDocumentCacheConfigs;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;

/**
 * Provides label usage information to be embedded in the 
 * namespace-mapped MetadataStore configuration.
 */

public class VersionedNamespaceConfig extends NamespaceConfig {
  /**
   * Constructs a new instance of VersionedNamespaceConfig.
   * 
   * @param namespace namespace
   * @param metadataStore metadata store
   */
  public VersionedNamespaceConfig(Namespace namespace,
                                  MetadataStore metadataStore,
                                  String labelUsed) {
    // The label is stored as given and may be null; it is not checked against the repository.
    super(namespace, metadataStore);
    mLabel = labelUsed;
  }

  /**
   * Constructs a new instance of VersionedNamespaceConfig.    
   * @param namespace namespace
   * @param metadataStore metadata store
   * @param cacheConfig Document cache configuration
   */
  public VersionedNamespaceConfig(Namespace namespace,
                                  MetadataStore metadataStore,
                                  String labelUsed,
                                  DocumentCacheConfig cacheConfig) {
    // Same as the two-argument form, plus a document cache configuration handed to the superclass
    // unchanged.
    super(namespace, metadataStore,cacheConfig);
    mLabel = labelUsed;
  }
  /**
   * Constructs a new instance of VersionedNamespaceConfig.
   * @param namespace namespace
   * @param metadataStore metadata store
   * @param cacheConfig Document cache configuration
   * @param tenantCacheConfigs Tenant cache configurations
   */
  public VersionedNamespaceConfig(Namespace namespace,
                                  MetadataStore metadataStore,
                                  String labelUsed,
                                  DocumentCacheConfig cacheConfig,
                                  TenantDocumentCacheConfigs
                                  tenantCacheConfigs) {
    // All superclass settings are applied before the label is stored, matching the other
    // constructors.
    super(namespace, 
          metadataStore,
          cacheConfig,
          tenantCacheConfigs);
    mLabel = labelUsed;
  }
  
  /**
   * Returns the label name exactly as it was passed to the constructor, which may be null.
   */
  public String getLabel() {
    return mLabel;
  }
  
  /**
   * The label used by persistence manager.
   */
  private String mLabel;

}
