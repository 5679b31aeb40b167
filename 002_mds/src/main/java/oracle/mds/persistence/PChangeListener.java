package oracle.mds.persistence;

import java.util.List;

/**
 * Receives the changes made to the persistent store.
 */
public interface PChangeListener
{
  /**
   * Called by MetadataStoreCommunicator outside its lock. A RuntimeException thrown here is traced
   * and does not stop the other listeners.
   */
  void handlePChanges(List<PChange> changes);
}
