/*
 * Routes each change in a batch, in list order, by its type. Document changes go to the subclass's
 * handleDocumentsPChange, and sandbox changes go to the cache that getPDCache returns for that
 * change. Any other PChange type is ignored. registerStrategy only forwards to the subclass's
 * setStrategy.
 */
package oracle.mds.internal.persistence;

import java.util.List;

import oracle.mds.persistence.DocumentsPChange;
import oracle.mds.persistence.PChange;
import oracle.mds.sandbox.persistence.SandboxPChange;

/**
 * Base of the document cache managers: dispatches the store changes to the
 * caches they concern.
 */
abstract class AbstractPDCacheManager implements PDCacheManager
{
  abstract void handleDocumentsPChange(DocumentsPChange change);

  abstract void setStrategy(PDCacheStrategy strategy);

  public void handlePChanges(List<PChange> changes)
  {
    for (PChange change : changes)
    {
      if (change instanceof DocumentsPChange)
        handleDocumentsPChange((DocumentsPChange)change);
      else if (change instanceof SandboxPChange)
        getPDCache((SandboxPChange)change).handlePChange((SandboxPChange)change);
    }
  }

  public void registerStrategy(PDCacheStrategy strategy)
  {
    setStrategy(strategy);
  }
}
