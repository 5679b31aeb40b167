package oracle.mds.internal.model.event;

/**
 * Marks the undo/redo events of a design-time editor.
 */
public interface TransactionSupportEvent
{
}
