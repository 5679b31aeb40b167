package oracle.mds.internal.persistence;

import java.util.List;

import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PChange;

/**
 * Finds the changes made to a store by others since it was last asked.
 */
public abstract class PChangeProvider
{
  /**
   * The connection is the one to read through; each call covers only the time since the call
   * before.
   */
  public abstract List<PChange> getChanges(MetadataStoreConnection connection)
    throws MDSIOException;
}
