/*
 * Defines a fixed set of feature constants, each created once in this class and labelled with its
 * field name, which store code compares by identity, as MetadataStore.hasFeature does with ==.
 */
package oracle.mds.persistence;

/**
 * The optional features a metadata store may support.
 *
 * @see MetadataStore#hasFeature(MetadataStoreFeature)
 */
public final class MetadataStoreFeature
{
  /**
   * The base MetadataStore.hasFeature reports only WRITABLE, for a writable store, and QUERYABLE,
   * for the DB store; the other constants return false there unless a subclass overrides it.
   */
  public static final MetadataStoreFeature WRITABLE = new MetadataStoreFeature("WRITABLE");
  public static final MetadataStoreFeature QUERYABLE = new MetadataStoreFeature("QUERYABLE");
  public static final MetadataStoreFeature VERSIONING = new MetadataStoreFeature("VERSIONING");
  public static final MetadataStoreFeature SANDBOX = new MetadataStoreFeature("SANDBOX");
  public static final MetadataStoreFeature SANDBOX_METADATA = new MetadataStoreFeature("SANDBOX_METADATA");
  public static final MetadataStoreFeature DEPLOYMENT_MANAGEMENT = new MetadataStoreFeature("DEPLOYMENT_MANAGEMENT");
  public static final MetadataStoreFeature ASYNC_AUTO_PURGE = new MetadataStoreFeature("ASYNC_AUTO_PURGE");
  public static final MetadataStoreFeature MULTITENANCY = new MetadataStoreFeature("MULTITENANCY");
  public static final MetadataStoreFeature CUST_MOTYPE = new MetadataStoreFeature("CUST_MOTYPE");
  public static final MetadataStoreFeature XML_AS_STREAM = new MetadataStoreFeature("XML_AS_STREAM");
  public static final MetadataStoreFeature SCOPE = new MetadataStoreFeature("SCOPE");

  /**
   * Private, so these constants are the only instances and == comparison stays correct.
   */
  private MetadataStoreFeature(String name)
  {
    mName = name;
  }

  /**
   * Gives the label, e.g. "SANDBOX" for SANDBOX, useful in messages and logs.
   */
  @Override
  public String toString()
  {
    return mName;
  }

  private final String mName;
}
