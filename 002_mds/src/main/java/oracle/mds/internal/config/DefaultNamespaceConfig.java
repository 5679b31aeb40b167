package oracle.mds.internal.config;

import oracle.mds.config.NamespaceConfig;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;

/**
 * A namespace mapping that <code>PConfig</code> adds by itself (the default store on "/"),
 * as opposed to one the configuration names.
 */
public class DefaultNamespaceConfig extends NamespaceConfig
{
  /**
   * Adds no state or behaviour; only the type marks a mapping as added by default rather than
   * named in the configuration.
   */
  public DefaultNamespaceConfig(Namespace namespace, MetadataStore metadataStore)
  {
    super(namespace, metadataStore);
  }
}
