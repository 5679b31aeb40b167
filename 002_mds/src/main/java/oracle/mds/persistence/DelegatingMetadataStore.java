/*
 * Forwards the store-wide calls (features, communicator, timestamp precision, release and
 * PManager) to the delegatee. Subclasses supply the work that sits in front of it.
 */
package oracle.mds.persistence;

/**
 * A metadata store that puts its own work (a cache, a sandbox, ...) in
 * front of another store, its delegatee.
 */
public abstract class DelegatingMetadataStore extends MetadataStore
{
  protected DelegatingMetadataStore(MetadataStore delegatee)
  {
    // The writable flag is read from the delegatee once, so the delegatee must be fully set up
    // before it is wrapped.
    super(delegatee.hasFeature(MetadataStoreFeature.WRITABLE));
    mDelegatee = delegatee;
  }

  public MetadataStore getDelegatee()
  {
    return mDelegatee;
  }

  @Override
  public boolean hasFeature(MetadataStoreFeature feature)
  {
    return mDelegatee.hasFeature(feature);
  }

  @Override
  public MetadataStoreCommunicator getMetadataStoreCommunicator()
  {
    return mDelegatee.getMetadataStoreCommunicator();
  }

  @Override
  public long getLastModifiedPrecision()
  {
    return mDelegatee.getLastModifiedPrecision();
  }

  /**
   * Releasing this store also releases the delegatee, so the delegatee must not be shared with
   * another user that still needs it.
   */
  @Override
  public void release()
  {
    super.release();
    mDelegatee.release();
  }

  /**
   * The delegatee gets the same PManager as this store.
   */
  @Override
  void setPManager(PManager pManager)
  {
    super.setPManager(pManager);
    mDelegatee.setPManager(pManager);
  }

  @Override
  public String toString()
  {
    return mDelegatee.toString();
  }

  private final MetadataStore mDelegatee;
}
