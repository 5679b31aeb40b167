/*
 * Maps resource names, namespaces and customization layers to the metadata stores and tenant
 * scopes configured for them. The factory builds a NamespaceRulesImpl from the persistence
 * configuration. The two store lookups of the mapping-helper interface are implemented here by
 * forwarding to the abstract accessor lookups. Subclasses therefore supply only the abstract
 * queries: store choice, tenant scopes, the namespaces held by a store, and checks of the
 * configured mappings.
 */
package oracle.mds.internal.persistence;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.NamespaceConflictException;
import oracle.mds.config.PConfig;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.multitenancy.InvalidTenantScopeException;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.NamespaceMappingHelper;

import org.omg.CORBA.BooleanHolder;

/**
 * The rules that map names to the configured namespaces and their
 * metadata stores.
 */
public abstract class NamespaceRules implements NamespaceMappingHelper
{
  /**
   * Builds a new rules object on each call; nothing is cached here, so a caller that wants one
   * shared mapping must keep the result.
   */
  public static NamespaceRules getNamespaceRulesObj(PConfig pConfig)
  {
    return new NamespaceRulesImpl(pConfig);
  }

  /**
   * Returns the store of the document; a document that does not exist yet
   * goes to the same store, the default one if no namespace includes it.
   */
  public MetadataStore getStore(DocumentName docName, boolean handleNewDoc)
  {
    // handleNewDoc is not used: true is always passed as useDefaultStore, so existing and
    // not-yet-created documents are looked up the same way.
    return getAccessorStoreForResource(docName, true);
  }

  public MetadataStore getStoreForNamespace(Namespace namespace)
    throws InvalidNamespaceException
  {
    return getAccessorStoreForNamespace(namespace);
  }

  public abstract MetadataStore getAccessorStoreForResource(ResourceName resName,
                                                            boolean useDefaultStore);

  public abstract TenantScope getTenantScope(ResourceName resName)
    throws InvalidNamespaceException, InvalidTenantScopeException;

  public abstract TenantScope getTenantScope(String custLayerName);

  public abstract MetadataStore getAccessorStoreForNamespace(Namespace namespace)
    throws InvalidNamespaceException;

  public abstract TenantScope getBaseTenantScope(Namespace namespace)
    throws InvalidNamespaceException;

  public abstract Set<Namespace> getNamespaces(MetadataStore store);

  public abstract List<String> getNondefaultPaths();

  /**
   * nsStricter is a CORBA holder used as an out parameter, so the caller gets a second boolean
   * result next to the returned set.
   */
  public abstract Set<Namespace> getQueryNamespacesForPackage(String path,
                                                              BooleanHolder nsStricter);

  public abstract Set<MetadataStore> getStoreSet(Collection<Namespace> namespaces);

  public abstract void logUnusableNamespaceMappings() throws NamespaceConflictException;

  public abstract void checkCustLayerTenantScopes() throws MDSConfigurationException;

  public abstract List<Namespace> getAllMatchingStoreNamespaces(ResourceName resourceName,
                                                                NamespaceRestriction nsRestr);

  /**
   * Same lookup as the overload above, with a tenant scope also passed in.
   */
  public abstract List<Namespace> getAllMatchingStoreNamespaces(ResourceName resourceName,
                                                                NamespaceRestriction nsRestr,
                                                                TenantScope scope);

  public abstract List<Namespace> getAllNamespacesMappedToStore(MetadataStore store);

  public abstract List<Namespace> getAllNamespacesMappedToStore(MetadataStore store,
                                                                TenantScope scope);

  public abstract boolean isValidNamespace(Namespace namespace);
}
