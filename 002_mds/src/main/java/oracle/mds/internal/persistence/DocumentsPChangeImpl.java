/*
 * Carries one or more document changes as a PChange. The list is exposed through an unmodifiable
 * view of the list passed in, so callers cannot change it through getDocumentChanges. Changes made
 * later to the original list would still show through.
 */
package oracle.mds.internal.persistence;

import java.util.Collections;
import java.util.List;

import oracle.mds.change.DocumentChange;
import oracle.mds.persistence.DocumentsPChange;

/**
 * A PChange carrying document changes.
 */
public class DocumentsPChangeImpl implements DocumentsPChange
{
  public DocumentsPChangeImpl(DocumentChange change)
  {
    this(Collections.singletonList(change));
  }

  public DocumentsPChangeImpl(List<DocumentChange> changes)
  {
    mChanges = Collections.unmodifiableList(changes);
  }

  public List<DocumentChange> getDocumentChanges()
  {
    return mChanges;
  }

  @Override
  public String toString()
  {
    return mChanges.toString();
  }

  private final List<DocumentChange> mChanges;
}
