package oracle.mds.internal.update;

import oracle.mds.internal.cust.TipCustInfoMutationListener;

/**
 * Something that tells listeners about the changes it records.
 */
public interface ChangeNotifier
{
  /**
   * Told before nodes are removed; see NodeRemovedListener.
   */
  void setNodeRemovedListener(NodeRemovedListener listener);

  void setTipCustInfoMutationListener(TipCustInfoMutationListener listener);
}
