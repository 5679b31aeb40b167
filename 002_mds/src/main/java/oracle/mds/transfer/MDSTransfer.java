package oracle.mds.transfer;

import java.util.List;

import oracle.mds.core.MDSInstance;
import oracle.mds.exception.MDSException;
import oracle.mds.internal.transfer.InternalMDSTransfer;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;

/**
 * Transfers documents from the stores of an MDS instance to another instance
 * or store, from a store into the instance, or deletes them. The documents
 * are given as a {@link TransferUnitList}; the result has one
 * {@link TransferUnitResult} per unit. The target changes are committed
 * together at the end; with <code>cancelOnException</code> any failure
 * cancels them all. Failures end in a {@link TransferException}.
 */
public abstract class MDSTransfer
{
  /**
   * @return a transfer whose source (or, for transferFromStore, target) is
   *         the instance
   */
  public static MDSTransfer getInstance(MDSInstance instance)
  {
    // Each call makes a new transfer, so listeners registered on one are not called by another.
    return new InternalMDSTransfer(instance);
  }

  /**
   * Deletes in the instance's own stores; listeners get the source session as the target session.
   */
  public abstract List delete(TransferUnitList units, boolean cancelOnException)
    throws MDSIOException, TransferException, MDSException;

  /**
   * @param filter selects the units the listener is called for; null for all
   */
  public abstract void registerListener(TransferListener listener,
                                        TransferUnitFilter filter);

  /**
   * Stops the listener from being called by later operations of this transfer.
   */
  public abstract void unregisterListener(TransferListener listener);

  /**
   * Transfers from a store into this instance; null units mean all documents.
   */
  public abstract List transferFromStore(MetadataStore source, TransferUnitList units,
                                         TransferType type, boolean cancelOnException)
    throws MDSIOException, TransferException, MDSException;

  /**
   * The reverse of transferFromStore: the instance is the source and the given store the target.
   */
  public abstract List transferToStore(MetadataStore target, TransferUnitList units,
                                       TransferType type, boolean cancelOnException)
    throws MDSIOException, TransferException, MDSException;

  /** @deprecated use the form with a transfer type */
  @Deprecated
  public abstract List transfer(MDSInstance target, TransferUnitList units,
                                boolean cancelOnException)
    throws MDSIOException, TransferException, MDSException;

  /**
   * Unlike the deprecated form, the caller names the kind of operation the transfer performs.
   */
  public abstract List transfer(MDSInstance target, TransferUnitList units,
                                TransferType type, boolean cancelOnException)
    throws MDSIOException, TransferException, MDSException;

  /**
   * @param label a label to create on the target after the transfer, or null
   * @param labelDescription its description
   */
  public abstract List<TransferUnitResult> transfer(MDSInstance target,
                                                    TransferUnitList units,
                                                    TransferParams params,
                                                    String label,
                                                    String labelDescription,
                                                    boolean cancelOnException)
    throws MDSIOException, TransferException, MDSException;
}
