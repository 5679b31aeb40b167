package oracle.mds.internal.persistence.file;

import oracle.mds.persistence.stores.file.ClassPathMetadataStore;

/**
 * The store of the default namespaces, for names no configured namespace
 * includes: the documents shipped with the application, read from its
 * class path.
 */
public class DefaultMetadataStore extends ClassPathMetadataStore
{
  public DefaultMetadataStore()
  {
  }

  @Override
  public String toString()
  {
    // The fixed name carries no path, as documents come from the class path.
    return "DefaultMetadataStore";
  }
}
