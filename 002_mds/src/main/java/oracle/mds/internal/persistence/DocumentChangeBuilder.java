/*
 * Appends DocumentChange objects to a list while holding the builder's lock. getChanges hands out
 * a copy, so a caller can iterate over it while more changes are added, and clear empties the
 * list. getLastChangeType scans backwards to tell what the most recent recorded change did to a
 * name.
 */
package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.internal.change.DocumentChangeImpl;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PManager;

/**
 * Records the document changes of a transaction, in order, so that they can
 * be published when it commits.
 */
public class DocumentChangeBuilder
{
  public DocumentChangeBuilder(PManager pManager)
  {
    mPManager = pManager;
  }

  public synchronized void addChange(DocumentName name, ChangeType type, QName docElem,
                                     PContext pContext)
  {
    // Ordinary changes are built with the PManager and context.
    mChanges.add(DocumentChangeImpl.create(name, type, docElem, null, mPManager, pContext));
  }

  public synchronized void addRename(DocumentName oldName, DocumentName newName,
                                     QName docElem, PContext pContext)
  {
    // Renames use the create overload that takes the new and old names, the docElem and the
    // context's tenant id; the PManager is not passed.
    mChanges.add(DocumentChangeImpl.create(newName, oldName, docElem, null,
                                           pContext.getTenantId()));
  }

  /**
   * Returns the last change recorded for the document, null if none. A
   * document renamed away counts as deleted.
   */
  public synchronized ChangeType getLastChangeType(DocumentName name, PContext pContext)
  {
    // Scans newest first, so the latest change wins. A rename to the name counts as CREATE and a
    // rename from it as DELETE. For example, after create A and rename A to B, A gives DELETE and
    // B gives CREATE.
    for (int i = mChanges.size() - 1; i >= 0; i--)
    {
      DocumentChange c = mChanges.get(i);
      if (name.equals(c.getDocumentName()))
        return c.getChangeType() == ChangeType.RENAME ? ChangeType.CREATE : c.getChangeType();
      if (name.equals(c.getOldDocumentName()))
        return ChangeType.DELETE;
    }
    return null;
  }

  public synchronized List<DocumentChange> getChanges()
  {
    return new ArrayList<DocumentChange>(mChanges);
  }

  public synchronized void clear()
  {
    mChanges.clear();
  }

  private final PManager mPManager;
  private final List<DocumentChange> mChanges = new ArrayList<DocumentChange>();
}
