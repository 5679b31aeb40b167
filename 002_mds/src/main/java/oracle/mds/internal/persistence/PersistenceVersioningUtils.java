package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.config.DocumentCacheConfig;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.versioning.LabelUsage;
import oracle.mds.versioning.VersionedNamespaceConfig;

/**
 * Helpers of the persistence layer for versions.
 */
public final class PersistenceVersioningUtils
{
  /**
   * Holds only static helpers, so it is never instantiated.
   */
  private PersistenceVersioningUtils()
  {
  }

  /**
   * Returns the labels the configuration pins namespaces to.
   */
  public static List<LabelUsage> getLabelUsages(List<NamespaceConfig> configs)
  {
    List<LabelUsage> usages = new ArrayList<LabelUsage>();
    for (NamespaceConfig nc : configs)
      if (nc instanceof VersionedNamespaceConfig)
        usages.add(new LabelUsage(nc.getNamespace(), ((VersionedNamespaceConfig)nc).getLabel()));
    return usages;
  }

  /**
   * Returns the configuration mapping the path to the store, pinned to the
   * label when one is given.
   */
  public static NamespaceConfig[] createNamespaceConfig(String path, MetadataStore store,
                                                       String label,
                                                       DocumentCacheConfig cacheConfig)
    throws InvalidNamespaceException
  {
    Namespace ns = Namespace.create(path);
    // The result always holds exactly one entry. A null label gives a plain, unpinned
    // configuration. Namespace.create can throw InvalidNamespaceException for the path.
    return new NamespaceConfig[] { label == null ? new NamespaceConfig(ns, store, cacheConfig) :
                                   new VersionedNamespaceConfig(ns, store, label, cacheConfig) };
  }
}
