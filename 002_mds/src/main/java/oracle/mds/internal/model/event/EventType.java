/*
 * Defines a closed set of event kinds as constants. The constructor is private, so the eighteen
 * static instances below are the only kinds, and listeners compare them by identity. Each kind
 * carries a short name that toString returns for tracing.
 */
package oracle.mds.internal.model.event;

/**
 * Kind of change event a content model reports.
 */
public final class EventType
{
  /**
   * Private so that no other code can create a kind, and equals is not overridden, so two kinds
   * are equal only when they are the same instance.
   */
  private EventType(String name)
  {
    mName = name;
  }

  @Override
  public String toString()
  {
    // Returns the name given at creation, for example "insert" for INSERT_EVENT.
    return mName;
  }

  /**
   * The remove-customization events in this package reuse MODIFY_ATTRIBUTE_EVENT and
   * MODIFY_TEXTNODE_EVENT instead of having kinds of their own.
   */
  public static final EventType INSERT_EVENT = new EventType("insert");
  public static final EventType DELETE_EVENT = new EventType("delete");
  public static final EventType MODIFY_ATTRIBUTE_EVENT = new EventType("modifyAttribute");
  public static final EventType REMOVE_ATTRIBUTE_EVENT = new EventType("removeAttribute");
  public static final EventType MODIFY_TEXTNODE_EVENT = new EventType("modifyTextNode");
  public static final EventType MOVE_EVENT = new EventType("move");
  public static final EventType REPLACE_EVENT = new EventType("replace");
  public static final EventType OPAQUE_EVENT = new EventType("opaque");
  public static final EventType SIMPLE_BASED_TEXTNODE_EVENT = new EventType("simpleBasedTextNode");
  public static final EventType ROOTNODE_DELETE_EVENT = new EventType("rootnodeDelete");
  public static final EventType ROOTNODE_INSERT_EVENT = new EventType("rootnodeInsert");
  public static final EventType ROOTNODE_REPLACE_EVENT = new EventType("rootnodeReplace");
  /**
   * These readiness checks carry no change: CheckReadinessForRemoveCustomizationEvent, a
   * NotificationSupportEvent, uses the second one.
   */
  public static final EventType CHECK_READINESS_FOR_FLUSHCHANGES_EVENT = new EventType("checkReadinessForFlushChanges");
  public static final EventType CHECK_READINESS_FOR_REMOVECUSTOMIZATION_EVENT = new EventType("checkReadinessForRemoveCustomization");
  /**
   * Editor transaction kinds: UndoActionEvent, a TransactionSupportEvent, uses UNDO_ACTION_EVENT.
   */
  public static final EventType REDO_ACTION_COMPLETE_EVENT = new EventType("redoActionComplete");
  public static final EventType ROLLBACK_SEGMENT_EVENT = new EventType("rollbackSegment");
  public static final EventType UNDO_LAST_TRANSACTION_EVENT = new EventType("undoLastTransaction");
  public static final EventType UNDO_ACTION_EVENT = new EventType("undoAction");

  private final String mName;
}
