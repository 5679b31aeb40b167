/*
 * A transaction manager that keeps no transactions: the constructor ignores every tracker it is
 * given, begin and save point report ACTIVE and commit reports NULL_STATE without doing anything,
 * and rollback, undo and cloned-node identification throw UnsupportedOperationException. Its only
 * state is the model document, whose presence is what isInitialized reports.
 */
package oracle.mds.internal.update.transaction;

import oracle.mds.internal.model.dom.DOMModelDocument;
import oracle.mds.internal.update.ChangeNotifier;
import oracle.mds.internal.update.apl.APLManager;
import oracle.mds.internal.update.events.ChangeEventList;
import oracle.mds.internal.update.events.ChangeEventRepository;
import oracle.mds.internal.update.map.NonTipLayerDeletedNodesMap;
import oracle.mds.internal.update.map.TipLayerInsertedNodesMap;
import oracle.mds.internal.update.tracker.BrittleChangeEventTracker;
import oracle.mds.internal.update.tracker.MoveEventTracker;
import oracle.mds.internal.update.tracker.PlaceHolderTracker;
import oracle.mds.internal.update.tracker.SiblingReferencedEventsTracker;
import oracle.mds.internal.update.tracker.SimpleBasedTextNodeEventsTracker;

/**
 * Undo/redo transactions of a change list, used only inside a design-time editor. This
 * library runs no editor, so <code>isMDSDTOperation()</code> is false and change lists record
 * without transactions.
 */
public class ChangeListTxnManager
{
  public static enum TransactionState { NULL_STATE, ACTIVE, COMMITTED }

  /**
   * Constant false.
   */
  public static boolean isMDSDTOperation()
  {
    return false;
  }

  public ChangeListTxnManager(ChangeEventRepository repository, ChangeEventList list,
                              TipLayerInsertedNodesMap inserted,
                              NonTipLayerDeletedNodesMap deleted, PlaceHolderTracker holders,
                              MoveEventTracker moves, SiblingReferencedEventsTracker siblings,
                              SimpleBasedTextNodeEventsTracker texts, APLManager apl,
                              BrittleChangeEventTracker brittle)
  {
  }

  /**
   * True only after setModelDocument with a non-null document; setting null makes it false again.
   */
  public boolean isInitialized()
  {
    return mDoc != null;
  }

  public void setModelDocument(DOMModelDocument doc)
  {
    mDoc = doc;
  }

  /**
   * The notifier is not kept, so nothing is notified through it.
   */
  public void setChangeNotifier(ChangeNotifier notifier)
  {
  }

  public TransactionState beginTransaction()
  {
    // Records nothing, so no later rollback has anything to undo.
    return TransactionState.ACTIVE;
  }

  public TransactionState createSavePoint()
  {
    return TransactionState.ACTIVE;
  }

  /**
   * NULL_STATE, since no transaction was ever open.
   */
  public TransactionState commitTransaction()
  {
    return TransactionState.NULL_STATE;
  }

  public TransactionState rollbackSegment()
  {
    throw new UnsupportedOperationException("undo needs a design-time editor");
  }

  public TransactionState undoLastTransaction()
  {
    throw new UnsupportedOperationException("undo needs a design-time editor");
  }

  /**
   * The node is not examined before the throw.
   */
  public TransactionState performClonedNodeIdentification(Object node)
  {
    throw new UnsupportedOperationException("undo needs a design-time editor");
  }

  private DOMModelDocument mDoc;
}
