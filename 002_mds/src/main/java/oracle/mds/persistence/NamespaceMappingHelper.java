package oracle.mds.persistence;

import java.util.List;

import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.naming.ResourceName;

/**
 * Finds the configured namespace a resource belongs to.
 */
public interface NamespaceMappingHelper
{
  /**
   * Returns the configured namespace that includes the resource, or null.
   */
  Namespace getNamespace(ResourceName resourceName, NamespaceRestriction nsRestr);

  /**
   * Returns the configured namespaces mapped to the store, of the scope (any when null).
   */
  List<Namespace> getAllNamespacesMappedToStore(MetadataStore store, TenantScope scope);
}
