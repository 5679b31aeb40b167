package oracle.mds.persistence;

import java.util.List;

import oracle.mds.change.DocumentChange;

/**
 * A PChange made of document changes.
 */
public interface DocumentsPChange extends PChange
{
  /**
   * Returns the document changes this PChange is made of.
   */
  List<DocumentChange> getDocumentChanges();
}
