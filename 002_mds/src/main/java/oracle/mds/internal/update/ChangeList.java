/*
 * Buffers the change events for one model document and rewrites them as they arrive, so that a
 * smaller set of position-stable events is left to flush. addEvent is the single entry point: it
 * handles control events (readiness checks, transaction signals, opaque events, semi-opaque
 * markers, customization removals), folds edits made inside a tip-inserted subtree into that
 * insert's snapshot, turns an insert that matches an earlier delete into a move, replace or
 * nothing, and merges attribute and text edits with earlier ones. Surviving events go through
 * addEventToChangeList, which picks a sibling or parent anchor and registers them with the
 * trackers. The list, maps, trackers and APLManager all share one ChangeEventRepository, so each
 * removal from the list has to be matched in the relevant map. Call setModelDocument before the
 * readiness checks, and call prepareChangeListForCommit before a flush.
 */
package oracle.mds.internal.update;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.xml.namespace.QName;

import oracle.bali.xml.dom.ref.NodeRef;
import oracle.bali.xml.dom.ref.NodeRefFactory;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.DomNodeXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.cust.CustomizationType;
import oracle.mds.cust.TipCustInfo;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.cust.CustomizationRemovalException;
import oracle.mds.internal.cust.TipCustInfoImpl;
import oracle.mds.internal.cust.TipCustInfoMutationListener;
import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelDocument;
import oracle.mds.internal.model.ModelNode;
import oracle.mds.internal.model.Traversal;
import oracle.mds.internal.model.TraversalType;
import oracle.mds.internal.model.dom.DOMCustomizationUtil;
import oracle.mds.internal.model.dom.DOMModelDocument;
import oracle.mds.internal.model.dom.DOMModelNode;
import oracle.mds.internal.model.dom.LayerTipCustInfo;
import oracle.mds.internal.model.event.ChangeAttributeEvent;
import oracle.mds.internal.model.event.ChangeElementEvent;
import oracle.mds.internal.model.event.ChangeEvent;
import oracle.mds.internal.model.event.CheckReadinessForRemoveCustomizationEvent;
import oracle.mds.internal.model.event.DeleteEvent;
import oracle.mds.internal.model.event.EventType;
import oracle.mds.internal.model.event.InsertEvent;
import oracle.mds.internal.model.event.MakePreviousInsertEventSemiOpaque;
import oracle.mds.internal.model.event.ModifyAttributeEvent;
import oracle.mds.internal.model.event.MoveEvent;
import oracle.mds.internal.model.event.NotificationSupportEvent;
import oracle.mds.internal.model.event.OpaqueEvent;
import oracle.mds.internal.model.event.RemoveAttributeCustomizationEvent;
import oracle.mds.internal.model.event.RemoveCustomizationEvent;
import oracle.mds.internal.model.event.RemoveCustomizationsAttributeEvent;
import oracle.mds.internal.model.event.RemoveCustomizationsEvent;
import oracle.mds.internal.model.event.RemoveCustomizationsTextNodeEvent;
import oracle.mds.internal.model.event.RemoveTextCustomizationEvent;
import oracle.mds.internal.model.event.ReplaceEvent;
import oracle.mds.internal.model.event.RootnodeDeleteEvent;
import oracle.mds.internal.model.event.RootnodeReplaceEvent;
import oracle.mds.internal.model.event.SiblingNodesReferencingEvent;
import oracle.mds.internal.model.event.SimpleBasedTextNodeEvent;
import oracle.mds.internal.model.event.TextNodeModifiedEvent;
import oracle.mds.internal.model.event.TransactionSupportEvent;
import oracle.mds.internal.model.event.UndoActionEvent;
import oracle.mds.internal.naming.BrittleLocalReferenceException;
import oracle.mds.internal.naming.InfoForLocalReference;
import oracle.mds.internal.update.apl.APLManager;
import oracle.mds.internal.update.apl.AlternateNodeReferenceDetails;
import oracle.mds.internal.update.events.ChangeEventList;
import oracle.mds.internal.update.events.ChangeEventRepository;
import oracle.mds.internal.update.map.NonTipLayerDeletedNodesMap;
import oracle.mds.internal.update.map.TipLayerInsertedNodesMap;
import oracle.mds.internal.update.tracker.BrittleChangeEventTracker;
import oracle.mds.internal.update.tracker.MoveEventTracker;
import oracle.mds.internal.update.tracker.PlaceHolderTracker;
import oracle.mds.internal.update.tracker.SiblingReferencedEventsTracker;
import oracle.mds.internal.update.tracker.SimpleBasedTextNodeEventsTracker;
import oracle.mds.internal.update.transaction.ChangeListTxnManager;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.util.StringUtil;
import oracle.mds.internal.util.xml.DOMUtil;
import oracle.mds.mopart.CustomizationLayer;
import oracle.mds.naming.LocalReference;
import oracle.mds.naming.ReferenceException;
import oracle.mds.type.TypeManager;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *  This is the basic data structure class of the update mechanism
 *  which allows buffering of incremental update requests. The class
 *  receives the requests in the form of <code>ChangeEvent</code>
 *  objects, optimizes the received events, and stores them internally
 *  to be flushed at the appropriate time.
 *
 *  @see oracle.mds.internal.model.event.ChangeEvent
 */
public class ChangeList implements ChangeNotifier
{
  /**
   * Markings for events sub-grouping purpose
   */
  private static enum EventMarking {MARK_AS_DELETED, UNMARK_FOR_MOVE_OR_REPLACE, UNMARK_FOR_EVENT_CANCELLATION};

  /**
   * The main model document to which this ChangeList
   * instance belongs
   */
  private ModelDocument mModelDoc;

  /**
   * Helper classes (trackers/repositories/managers)
   */
  private ChangeEventRepository   mChangeEventRepository;
  /**
   * Map from event ID to event, fetched lazily from mChangeEventRepository by getRepository. It
   * resolves the IDs held in an insert's immediate-referencing-events list back into event
   * objects.
   */
  private Map<Long, ChangeEvent>  mRepository;
  /**
   * Ordered buffer of the surviving events. Several scans walk it from the last index down, so
   * that removing at index i does not shift the entries still to be visited.
   */
  private ChangeEventList         mChangeEventList;
  /**
   * Maps each node inserted in the tip layer to its InsertEvent. Being a key here is what makes a
   * node count as tip-inserted. Later edits beneath it go into its snapshot, deleting it can
   * cancel its insert, and sibling anchoring prefers nodes that are not keys here.
   */
  private TipLayerInsertedNodesMap
                                  mTipLayerInsertedNodesMap;
  /**
   * Maps a deleted pre-existing node to its DeleteEvent, so that a later insert of the same node,
   * or of a DOM-equal one, can be paired with it and turned into a move, a replace or a
   * cancellation.
   */
  private NonTipLayerDeletedNodesMap
                                  mNonTipLayerDeletedNodesMap;
  /**
   * Records tip-inserted nodes that were deleted while other events still referenced their
   * InsertEvent. The insert stays in the list as a placeholder, and re-inserting the node produces
   * a ReplaceEvent.
   */
  private PlaceHolderTracker      mPlaceHolderTracker;
  /**
   * Tracks which insert and move events are referenced by sibling-anchored events.
   * combineDeleteEvent uses it to decide whether a deleted tip node's InsertEvent must stay as a
   * placeholder.
   */
  private SiblingReferencedEventsTracker
                                  mSiblingRefEventsTracker;
  /**
   * Holds the buffered move events. combineDeleteEvent asks it whether a non-tip node was moved
   * into a subtree, and in that case the subtree's events are not marked deleted.
   */
  private MoveEventTracker        mMoveEventTracker;
  /**
   * Keeps at most one SimpleBasedTextNodeEvent per parent element, keyed by the parent node. Later
   * text changes under the same parent are merged into that event.
   */
  private SimpleBasedTextNodeEventsTracker
                                  mSimpleBasedEventsTracker;
  /**
   * Owns the alternate node reference lists, keyed by each event's APL key. They give an
   * anchor-free event the chain of nodes to fall back on when its referenced tip node goes away.
   */
  private APLManager              mAPLManager;
  /**
   * Created only when mParticipatesInTxn is true, and null otherwise. For that reason every use
   * below is guarded by that flag.
   */
  private ChangeListTxnManager    mChangeListTxnManager;

  /**
   * The latest InsertEvent to be retaken snapshot
   */
  private InsertEvent             mRetakeSnapshotOnEvent;

  /**
   * Flag indicating if tip-layer customization document is
   * being processed.
   */
  private boolean                 mProcessingTipLayerCustDocument;

  /**
   * Read once at construction. Each trace call below checks this field instead of asking the
   * tracer again.
   */
  private boolean                 mTracing = MDSTracer.CUST_UPDATE.willTrace();

  /**
   * Flag to indicate if this ChangeList instance participates in transactions.
   * <code>true</code> when running in a design-time context. Otherwise,
   * <code>false</code>.
   */
  private boolean                 mParticipatesInTxn;

  /**
   * Flag to indicate the transaction state of this ChangeList instance
   */
  private ChangeListTxnManager.TransactionState
                                  mTransactionState;

  /**
   * Listener for informing about node removal (or possible node removal)
   * events from this ChangeList
   */
  private NodeRemovedListener     mNodeRemovedListener;

  /**
   * Listener for changes in TipCustInfo object
   */
  private TipCustInfoMutationListener
                                  mTipCustInfoMutationListener;

  /**
   * The same instance is handed to the ChangeEventList. checkReadinessForFlushChanges delegates to
   * it, and a BrittleLocalReferenceException can come from there.
   */
  private BrittleChangeEventTracker
                                  mBrittleEventTracker;

  /**
   * Flag to indicate if root node deletion has already occurred.
   */
  private boolean                 mRootnodeDeleted;


  /**
   * Every helper is built on the same ChangeEventRepository. The brittle tracker has to exist
   * before the event list, and the tip-inserted map before the sibling tracker and the APL
   * manager, because each takes the earlier one as an argument.
   */
  public ChangeList()
  {
    mChangeEventRepository = new ChangeEventRepository();
    mBrittleEventTracker = new BrittleChangeEventTracker(mChangeEventRepository);
    mChangeEventList = new ChangeEventList(mChangeEventRepository, mBrittleEventTracker);
    mTipLayerInsertedNodesMap = new TipLayerInsertedNodesMap(mChangeEventRepository);
    mNonTipLayerDeletedNodesMap = new NonTipLayerDeletedNodesMap(mChangeEventRepository);
    mPlaceHolderTracker = new PlaceHolderTracker();
    mMoveEventTracker = new MoveEventTracker(mChangeEventRepository);
    mSiblingRefEventsTracker = new SiblingReferencedEventsTracker(mTipLayerInsertedNodesMap);
    mSimpleBasedEventsTracker = new SimpleBasedTextNodeEventsTracker(mChangeEventRepository);
    mAPLManager = new APLManager(mChangeEventRepository, mTipLayerInsertedNodesMap);

    // Decided once per instance. A ChangeList created outside a design-time operation never gets a
    // transaction manager, even if the context changes later.
    mParticipatesInTxn = ChangeListTxnManager.isMDSDTOperation();
    if (mParticipatesInTxn)
    {
      // The transaction manager receives every mutable helper, so that committing, rolling back a
      // segment or undoing a transaction can act on all of the state that addEvent changes.
      mChangeListTxnManager = new ChangeListTxnManager(mChangeEventRepository,
                                                       mChangeEventList,
                                                       mTipLayerInsertedNodesMap,
                                                       mNonTipLayerDeletedNodesMap,
                                                       mPlaceHolderTracker,
                                                       mMoveEventTracker,
                                                       mSiblingRefEventsTracker,
                                                       mSimpleBasedEventsTracker,
                                                       mAPLManager,
                                                       mBrittleEventTracker);
      // Starting in NULL_STATE makes the first qualifying addEvent call beginTransaction. Later
      // calls create save points instead.
      mTransactionState = ChangeListTxnManager.TransactionState.NULL_STATE;
    }
  }


  /**
   * Sets the owning model document for this ChangeList instance
   */
  public void setModelDocument(ModelDocument modelDoc)
  {
    // Only the first call hands the document to the transaction manager, because isInitialized is
    // true afterwards. In transaction mode the document must be a DOMModelDocument, or the cast
    // fails.
    mModelDoc = modelDoc;

    // ChangeListTxnManager is initialized lazily
    if (mParticipatesInTxn && !mChangeListTxnManager.isInitialized())
    {
      mChangeListTxnManager.setModelDocument((DOMModelDocument)mModelDoc);
      mChangeListTxnManager.setChangeNotifier(this);
    }
  }

  /**
   * Returns an instance of ChangeEventList
   *
   * @return ChangeEventList
   */
  public ChangeEventList getChangeEventList()
  {
    return mChangeEventList;
  }

  /**
   * This method marks that the tip-layer customization document is
   * being processed.
   * Future added change events will be treated as belonging to
   * a tip-layer customization document.
   *
   * @see oracle.mds.internal.model.event.ChangeEvent
   */
  public void startProcessingTipLayerCustDocument()
  {
    // While this flag is set, addEvent neither begins a transaction nor creates a save point. The
    // event list is told as well, so that the events added now are treated as coming from the
    // tip-layer customization document.
    mProcessingTipLayerCustDocument = true;
    getChangeEventList().startProcessingTipLayerCustDocument();
  }


  /**
   * This method marks that the tip-layer customization document
   * has been processed.
   *
   * @see #startProcessingTipLayerCustDocument
   */
  public void stopProcessingTipLayerCustDocument()
  {
    // Clears both the local flag and the list's flag. From the next addEvent on, transaction mode
    // again opens a transaction or a save point for each event.
    mProcessingTipLayerCustDocument = false;
    getChangeEventList().stopProcessingTipLayerCustDocument();
  }


  @Override
  public void setNodeRemovedListener(NodeRemovedListener listener)
  {
    // May be null. The direct hook calls in combineDeleteEvent and removeSTEInsertCustomization
    // test for null before calling it.
    mNodeRemovedListener = listener;
  }

  @Override
  public void setTipCustInfoMutationListener(TipCustInfoMutationListener listener)
  {
    // May be null. The removal methods test it before calling the pre-hooks, but it is passed as
    // is to setTipCustInfoForEvent.
    mTipCustInfoMutationListener = listener;
  }


  /**
   * Returns the added <code>ChangeEvent</code> instance -
   * could return null if the <code>ChangeEvent</code> instance
   * isn't added.
   *
   * @param event
   * @returns ChangeEvent object or null
   */
  public ChangeEvent addEvent(ChangeEvent event)
    throws BrittleLocalReferenceException
  {
    if (mTracing) MDSTracer.CUST_UPDATE.trace("\nChangeList.addEvent received ChangeEvent\n" + event.toString());

    // A snapshot refresh deferred by an earlier delete, text change or attribute removal inside a
    // tip-inserted subtree is applied first, before anything else. The returned event, if any,
    // lets an insert under that same subtree be recognised below as already captured.
    InsertEvent retookSnapshotOnEvent = retakeInsertEventSnapshot();

    // Readiness checks are queries, not changes. They may throw, but they are never appended and
    // always return null.
    if (event.getType().equals(EventType.CHECK_READINESS_FOR_FLUSHCHANGES_EVENT))
    {
      checkReadinessForFlushChanges();

      return null;
    }
    if (event.getType().equals(EventType.CHECK_READINESS_FOR_REMOVECUSTOMIZATION_EVENT))
    {
      // Throws when the target element is tip-inserted and its InsertEvent cannot be cancelled, so
      // the caller learns before any removal starts.
      checkReadinessForRemoveCustomization((CheckReadinessForRemoveCustomizationEvent)event);

      return null;
    }

    // Lazy initialisation for when setModelDocument has not yet set up the transaction manager.
    // The first event that is not a NotificationSupportEvent, or a rollback-segment event,
    // supplies its own document.
    if (mParticipatesInTxn &&
        !mChangeListTxnManager.isInitialized() &&
        (!(event instanceof NotificationSupportEvent) ||
         event.getType() == EventType.ROLLBACK_SEGMENT_EVENT))
    {
      // ChangeListTxnManager is initialized lazily
      mChangeListTxnManager.setModelDocument((DOMModelDocument)event.getModelDocument());
      mChangeListTxnManager.setChangeNotifier(this);
    }

    // Transaction signals only steer the manager, which returns the new state. Any
    // TransactionSupportEvent reaching this branch is swallowed with null, including types that
    // match none of the four cases.
    if (mParticipatesInTxn && (event instanceof TransactionSupportEvent))
    {
      EventType evType = event.getType();

      if (evType.equals(EventType.REDO_ACTION_COMPLETE_EVENT))
      {
        mTransactionState = mChangeListTxnManager.commitTransaction();
      }
      else if (evType.equals(EventType.ROLLBACK_SEGMENT_EVENT))
      {
        mTransactionState = mChangeListTxnManager.rollbackSegment();
      }
      else if (evType.equals(EventType.UNDO_LAST_TRANSACTION_EVENT))
      {
        mTransactionState = mChangeListTxnManager.undoLastTransaction();
      }
      else if (evType.equals(EventType.UNDO_ACTION_EVENT))
      {
        // Flag the affected node to be identified as a cloned node
        mTransactionState =
          mChangeListTxnManager.performClonedNodeIdentification(((UndoActionEvent)event).getTargetNode());
      }

      return null;
    }

    if ((event instanceof OpaqueEvent))
    {
      // Opaque events are appended exactly as received. They skip the transaction and save-point
      // step, every combining step, and addEventToChangeList's anchoring and index bookkeeping.
      getChangeEventList().add(event);

      if (mTracing) MDSTracer.CUST_UPDATE.trace("\nAppended OpaqueEvent.\n");

      return event;
    }

    if((event instanceof MakePreviousInsertEventSemiOpaque))
    {
        // With an empty list, previousEvent stays null and the marker is simply dropped.
        int size = getChangeEventList().size();
        ChangeEvent previousEvent = null;

        if(size > 0)
        {
        previousEvent = getChangeEventList().get(size-1);
        }

        // The marker only takes effect when the newest buffered event is an InsertEvent with an
        // equal source. For example, with [..., Insert(A)] and a marker for A, Insert(A) becomes
        // semi-opaque. With [..., Move(A)] nothing changes, and the method still returns null.
        if((previousEvent != null) && (previousEvent instanceof InsertEvent) &&
        		(previousEvent.getSource().equals(event.getSource())))
        {
          MakePreviousInsertEventSemiOpaque curEvent = (MakePreviousInsertEventSemiOpaque)event;
        InsertEvent prevInsertEvent = (InsertEvent)previousEvent;

        // prevInsertEvent is being made semi-opaque instead of MakePreviousInsertEventSemiOpaque
        prevInsertEvent.setSemiOpaqueEvent(true);
        // curEvent will not be appended to the change list
        // Hence disable fall back activity if InsertEvent can't be positioned
        // using alternate reference (brittle reference)
        prevInsertEvent.setAllowParentFallback(false);
        // The opaque node reference and relation are copied from the marker, because the marker
        // itself is never stored.
        prevInsertEvent.setReferencedOpaqueNodeLocalReference(curEvent.getReferencedOpaqueNodeLocalReference());
        prevInsertEvent.setReferencedOpaqueRelation(curEvent.getReferencedOpaqueRelation());
        if (mTracing) MDSTracer.CUST_UPDATE.trace("\nChanges applied to previous InsertEvent.\n");
        }
        return null;
    }

    // In transaction mode each event that gets this far opens a transaction (the first one) or a
    // save point (every later one), except while the tip-layer customization document is being
    // processed. This is what lets rollbackSegment undo a single event.
    if (!mProcessingTipLayerCustDocument && mParticipatesInTxn)
    {
      if (mTransactionState == ChangeListTxnManager.TransactionState.NULL_STATE)
      {
        mTransactionState = mChangeListTxnManager.beginTransaction();
      }
      else
      {
        mTransactionState = mChangeListTxnManager.createSavePoint();
      }
    }

    // The plural removal events carry a reverse event to undo earlier buffered changes. A subclass
    // matching neither branch is ignored, and null is returned.
    if (event instanceof RemoveCustomizationsEvent)
    {
      if (event instanceof RemoveCustomizationsAttributeEvent)
      {
        removeAttributeCustomizations((RemoveCustomizationsAttributeEvent)event);
      }
      else if (event instanceof RemoveCustomizationsTextNodeEvent)
      {
        removeTextNodeCustomizations((RemoveCustomizationsTextNodeEvent)event);
      }

      return null;
    }

    // The singular removal events work on the DOM elements and the tip customization info
    // directly. Like the plural ones, they are never appended.
    if (event instanceof RemoveCustomizationEvent)
    {
      if (event instanceof RemoveAttributeCustomizationEvent)
      {
        removeAttributeCustomizations((RemoveAttributeCustomizationEvent)event);
      }
      else if (event instanceof RemoveTextCustomizationEvent)
      {
        removeTextNodeCustomizations((RemoveTextCustomizationEvent)event);
      }

      return null;
    }

    // From here on the event's source has to be an ImmutableModelNode. Every event still in play
    // is a change to a model node.
    ImmutableModelNode node = (ImmutableModelNode)event.getSource();
    EventType evType = event.getType();

    // Root replacement is refused in transaction mode with EVENT_TYPE_NOT_SUPPORTED. The
    // transaction or save point opened above has already happened at this point.
    if (mParticipatesInTxn &&
        (EventType.ROOTNODE_DELETE_EVENT.equals(evType) ||
         EventType.ROOTNODE_INSERT_EVENT.equals(evType)))
    {
      if (mTracing) MDSTracer.CUST_UPDATE.trace("\nRoot node replacement is not allowed through JDeveloper in customization role.\n");

      throw new MDSRuntimeException(MDSExceptionKey.EVENT_TYPE_NOT_SUPPORTED, null);
    }

    // Case: Changes occuring within InsertEvent tree structure
    if (evType==EventType.INSERT_EVENT ||
        evType==EventType.DELETE_EVENT ||
        evType==EventType.MODIFY_ATTRIBUTE_EVENT ||
        evType==EventType.REMOVE_ATTRIBUTE_EVENT ||
        evType==EventType.MODIFY_TEXTNODE_EVENT)
    {
      // For these five types, a tip-inserted ancestor means the change lies inside a subtree that
      // its InsertEvent will write as a whole. For attribute events, the node itself may also be
      // that tip-inserted node.
      InsertEvent encompassingInsertEvent = getEncompassingInsertEvent(event);

      if (encompassingInsertEvent != null)
      {
        // Deletes, text changes and attribute removals inside the subtree do not refresh the
        // snapshot now. The insert is remembered, and the refresh happens at the start of the next
        // addEvent or in prepareChangeListForCommit. At most one refresh is pending, because each
        // call consumes it first.
        if (evType == EventType.DELETE_EVENT ||
            evType==EventType.MODIFY_TEXTNODE_EVENT ||
            evType == EventType.REMOVE_ATTRIBUTE_EVENT)
        {
          mRetakeSnapshotOnEvent = encompassingInsertEvent;

          if (mTracing) MDSTracer.CUST_UPDATE.trace("\nWill result in encompassing InsertEvent refresh.\n");

          return null;

        }

        // Else, non of the above cases

        if (encompassingInsertEvent == retookSnapshotOnEvent)
        {
          // The snapshot of this same insert was just retaken at the start of this call, so the
          // inserted or modified content is already in it.
          if (mTracing) MDSTracer.CUST_UPDATE.trace("\nResulted in encompassing InsertEvent refresh.\n");

          return null;
        }

        DeleteEvent deleteEvt = null;

        // Only an insert can be the second half of a delete-then-insert pair. For every other type
        // deleteEvt stays null.
        if (evType == EventType.INSERT_EVENT)
        {
          deleteEvt = getDeleteEvent(node);
        }
        // A pre-existing node that was deleted and is now re-inserted inside a tip subtree becomes
        // a MoveEvent at position 0. The delete is withdrawn from the list, the placeholder
        // tracker and the deleted-nodes map.
        if (evType == EventType.INSERT_EVENT &&
            deleteEvt != null)
        {
          // Case: DeleteEvent immediately correspond to
          //       the InsertEvent

          ImmutableModelNode deletedNode = (ImmutableModelNode)deleteEvt.getSource();

          if (mPlaceHolderTracker.isPlaceHolder(deletedNode))
          {
            mPlaceHolderTracker.remove(deletedNode);
          }

          getChangeEventList().remove(deleteEvt);
          mNonTipLayerDeletedNodesMap.remove(deletedNode);
          // Events that the delete had marked as deleted under this node come back to life.
          // UNMARK_FOR_MOVE_OR_REPLACE does not put them back into their trackers.
          updateDeleteFlag(deletedNode, EventMarking.UNMARK_FOR_MOVE_OR_REPLACE);

          // Convert to MoveEvent
          event = new MoveEvent(node,
                                (ImmutableModelNode)deleteEvt.getSource(),
                                deleteEvt.getParentNode(),
                                (InfoForLocalReference)deleteEvt.getNodeReferenceInfo().clone(),
                                0,
                                deleteEvt.isBrittle().length > 0,
                                event.getModelDocument(),
                                event.getModelFactory());
          // Events already buffered inside the moved subtree get their cached ancestor lists
          // rewritten to the node's new location.
          updateMovedSubtreeAssociatedEvents((MoveEvent)event);

          if (mTracing) MDSTracer.CUST_UPDATE.trace("\nConverted to MoveEvent.\n" + event.toString());

          // evType now reads MOVE_EVENT, so the element branch below skips combineInsertEvent and
          // goes to combineMoveEvent.
          evType = event.getType();

          // The encompassing insert's node is dropped from the tip-inserted map and the
          // sibling-reference tracker. From then on getEncompassingInsertEvent no longer finds it,
          // and cancellation checks no longer see it.
          mTipLayerInsertedNodesMap.remove((ImmutableModelNode)encompassingInsertEvent.getSource());
          mSiblingRefEventsTracker.remove(encompassingInsertEvent);
        }
        else
        {
          // In any other case, such as a fresh insert or an attribute change inside the subtree,
          // the node is marked tip-inserted and the snapshot is refreshed straight away, so no
          // separate event is needed.
          markAsTipInserted(node);
          encompassingInsertEvent.retakeSnapshot();
          encompassingInsertEvent.associateWithSnapshot();

          if (mTracing) MDSTracer.CUST_UPDATE.trace("\nResulted in encompassing InsertEvent refresh.\n");

          return null;
        }
      }
    }

    // Element nodes go through the element-specific merging. Other node kinds are only rewritten
    // when they are text under a simple-based text element.
    if (node.getNodeType() == Node.ELEMENT_NODE)
    {
        if (evType==EventType.INSERT_EVENT)
        {
          // The result may be the original insert, a ReplaceEvent, a MoveEvent, or null when an
          // earlier delete of the same node at the same place cancels both.
          event = combineInsertEvent((InsertEvent)event);
        }
        else if (evType==EventType.DELETE_EVENT)
        {
          // The original is kept because combineDeleteEvent returns null when the delete cancels a
          // tip insert. The node's tip customization info still has to be updated from the delete,
          // since nothing gets appended.
          ChangeEvent origEvent = event;
          event = combineDeleteEvent((DeleteEvent)event);

          if (event == null)
          {
            ((ModelNode)origEvent.getSource()).setTipCustInfoForEvent(origEvent, mTipCustInfoMutationListener);
          }
      }
      else if (evType==EventType.MODIFY_ATTRIBUTE_EVENT || evType==EventType.REMOVE_ATTRIBUTE_EVENT)
      {
        // Returns null when the change went into an insert snapshot. Otherwise it returns the
        // event after removing earlier events for the same attribute.
        event = combineChangeAttributeEvent((ChangeAttributeEvent)event, evType);
      }
      else if (event.getType() == EventType.ROOTNODE_DELETE_EVENT)
      {
        // Set so that a following ROOTNODE_INSERT_EVENT is accepted. Outside transaction mode,
        // prepareChangeListForCommit throws while this is still set.
        mRootnodeDeleted = true;

        //Ensure that only the RootnodeDeleteEvent is registered in the change list
        int lastIdx = mChangeEventList.size() - 1;
        if (lastIdx > 0)
        {
          for(; lastIdx > -1; lastIdx--)
          {
            mChangeEventList.remove(lastIdx);
          }
        }
        else if (lastIdx == 0)
        {
          ChangeEvent lastCE = mChangeEventList.get(0);

          if (!lastCE.getType().equals(EventType.ROOTNODE_REPLACE_EVENT))
          {
            mChangeEventList.remove(lastCE);
          }
        }

        // Clear all trackers
        mNonTipLayerDeletedNodesMap.clear();
        mTipLayerInsertedNodesMap.clear();
        mMoveEventTracker.clear();
        mPlaceHolderTracker.clear();
        mSiblingRefEventsTracker.clear();
        mSimpleBasedEventsTracker.clear();
      }
      else if (event.getType() == EventType.ROOTNODE_INSERT_EVENT)
      {
        ImmutableModelNode replacedSourceNode = null;
        LocalReference replacedSourceNodeReference = null;

        // The flag stays true unless the list is in one of the two states that a root deletion
        // leaves behind.
        boolean throwInvalidStateException = true;

        // Critical:
        // ChangeList should be updated only when root node deletion
        // associated with this root node replacement event occurs.
        // Otherwise, an exception is thrown.
        if ((mChangeEventList.size() == 1) &&
            mChangeEventList.get(0).getType().equals(EventType.ROOTNODE_DELETE_EVENT) &&
            mRootnodeDeleted)
        {
          // State [RootDelete]: the new root replaces the node that the delete removed, and the
          // delete is taken out of the list.
          RootnodeDeleteEvent deleteEvent =
            (RootnodeDeleteEvent)mChangeEventList.get(0);

          replacedSourceNode = (ImmutableModelNode)deleteEvent.getSource();
          replacedSourceNodeReference = deleteEvent.getNodeReference();

          // Remove the initial root-node delete event. It will be replaced
          // by a RootnodeReplaceEvent
          mChangeEventList.remove(deleteEvent);
          mRootnodeDeleted = false;

          throwInvalidStateException = false;
        }
        else if ((mChangeEventList.size() == 2) &&
                  mChangeEventList.get(0).getType().equals(EventType.ROOTNODE_REPLACE_EVENT) &&
                  mChangeEventList.get(1).getType().equals(EventType.ROOTNODE_DELETE_EVENT) &&
                  mRootnodeDeleted)
        {
          // State [RootReplace, RootDelete]: the first replaced root is carried over. For example,
          // root A replaced by B, then B deleted and C inserted, ends as one event saying C
          // replaces A.
          RootnodeReplaceEvent replaceEvent =
            (RootnodeReplaceEvent)mChangeEventList.get(0);

          replacedSourceNode = replaceEvent.getReplacedNode();
          replacedSourceNodeReference = replaceEvent.getReplacedNodeReference();

          // Remove the previous replace and root-node delete events. They will be
          // replaced by a new RootnodeReplaceEvent
          RootnodeDeleteEvent deleteEvent =
            (RootnodeDeleteEvent)mChangeEventList.get(1);

          mChangeEventList.remove(deleteEvent);
          mChangeEventList.remove(replaceEvent);
          mRootnodeDeleted = false;

          throwInvalidStateException = false;
        }

        // Any other list state, for example a root insert with no root delete before it, is
        // rejected with INVALID_CHANGELIST_STATE_TRANSITION.
        if (throwInvalidStateException)
        {
          if (mTracing) MDSTracer.CUST_UPDATE.trace("\nRoot node deletion expected.\n");

          throw new MDSRuntimeException(MDSExceptionKey.INVALID_CHANGELIST_STATE_TRANSITION, null);
        }

        // addEventToChangeList treats this replace event as an InsertEvent: it snapshots the new
        // root and puts it into the tip-inserted map.
        event =
          new RootnodeReplaceEvent((ImmutableModelNode)event.getSource(),
                                   replacedSourceNode,
                                   replacedSourceNodeReference,
                                   event.getModelDocument(),
                                   event.getModelFactory());
      }

      // Move events reach here only by conversion from delete-then-insert pairs. combineMoveEvent
      // returns null when the move was absorbed into a reworked set of reorder events, and only a
      // non-null result is tracked.
      if ((event != null) && (event.getType() == EventType.MOVE_EVENT))
      {
        event = combineMoveEvent((MoveEvent)event);

        if (event != null)
        {
          mMoveEventTracker.add((MoveEvent)event);
        }
      }
    }
    else
    {
      // Text changes under an element whose content is simple-based text are collapsed into one
      // event per parent. Other non-element changes pass through unchanged and are appended.
      if (evType == EventType.MODIFY_TEXTNODE_EVENT ||
          evType == EventType.DELETE_EVENT ||
          evType == EventType.INSERT_EVENT)
      {
        ImmutableModelNode parentNode = ((ChangeElementEvent)event).getParentNode();

        if (parentNode.isSimpleBasedTextElement())
        {
          SimpleBasedTextNodeEvent.MutationType mutationType = null;
          String value = null;
          String prevValue = null;

          // Insert fills only the new value, delete fills only the previous value (read from the
          // node before it goes), and a text change fills both.
          if (evType == EventType.INSERT_EVENT)
          {
            mutationType = SimpleBasedTextNodeEvent.MutationType.INSERTED;
            value = node.getData();
          }
          else if (evType == EventType.MODIFY_TEXTNODE_EVENT)
          {
            mutationType = SimpleBasedTextNodeEvent.MutationType.CHARACTER_DATA_MODIFIED;
            prevValue = ((TextNodeModifiedEvent)event).getPreviousValue();
            value = ((TextNodeModifiedEvent)event).getModifiedValue();
          }
          else if (evType == EventType.DELETE_EVENT)
          {
            prevValue = ((ModelNode)event.getSource()).getData();
            mutationType = SimpleBasedTextNodeEvent.MutationType.DELETED;
          }

          event = new SimpleBasedTextNodeEvent((ImmutableModelNode)event.getSource(), event.getModelDocument(),
                                               event.getModelFactory(),
                                               mutationType, value, prevValue);

          if (mTracing) MDSTracer.CUST_UPDATE.trace("\nConverted to SimpleBasedTextNodeEvent.\n" + event.toString());

          // May return null when the change was merged into the event already kept for this
          // parent.
          event = combineSimpleBasedTextNodeEvent((SimpleBasedTextNodeEvent)event);

        }
      }
    }

    // A null event means the change was absorbed by one of the merging steps, and nothing is
    // appended.
    if (event != null)
    {
      if (mTracing) MDSTracer.CUST_UPDATE.trace("\nAppended to ChangeList.\n");

      addEventToChangeList(event);
    }
    else
    {
      if (mTracing) MDSTracer.CUST_UPDATE.trace("\nResulted in Event optimization.\n");
    }

    return event;
  }


  /**
   * Prepares the <code>ChangeList</code> instance and the
   * participating node-objects involved,
   * for an ongoing/to-happen save operation
   */
  public void prepareChangeListForCommit()
    throws BrittleLocalReferenceException
  {
    // The deferred snapshot refresh must run first, so that the flushed InsertEvent matches the
    // DOM. The readiness check may then throw a pending document exception or a
    // BrittleLocalReferenceException before anything is committed.
    retakeInsertEventSnapshot();

    checkReadinessForFlushChanges();

    if (mParticipatesInTxn)
    {
      mTransactionState = mChangeListTxnManager.commitTransaction();
    }
    else if (mRootnodeDeleted)
    {
      if (mTracing) MDSTracer.CUST_UPDATE.trace("\nRoot node replacement expected.\n");

      throw new MDSRuntimeException(MDSExceptionKey.INVALID_CHANGELIST_STATE_TRANSITION, null);
    }
  }


  /**
   * The <code>pop</code> method is invoked in the case where
   * a <code>ChangeElementEvent</code> object was added, but
   * caused an abort of the applying of the operation in the
   * model. In this case, the last <code>ChangeEvent</code> object
   * added to this <code>ChangeList</code> instance (i.e., the
   * <code>ChangeElementEvent</code> object added) should be
   * removed.
   */
  public void pop()
  {
    // Only the list entry is removed. Maps and trackers that registered the event keep their
    // entries. An empty list is a no-op.
    if (getChangeEventList().size() > 0)
    {
      getChangeEventList().remove(getChangeEventList().size() - 1);

      if (mTracing) MDSTracer.CUST_UPDATE.trace("\nChangeList - Last event popped out.\n");
    }
  }


  /**
   * Returns the empty status of the <code>ChangeList</code>
   * instance.
   *
   * @returns The non-existence of <code>ChangeEvent</code> objects
   *          in the <code>ChangeList</code> instance
   */
  public boolean isEmpty()
  {
    return getChangeEventList().isEmpty();
  }


  /**
   * Returns the number of <code>ChangeEvent</code> objects
   * contained in this <code>ChangeList</code> instance.
   *
   * @returns The number of <code>ChangeEvent</code> objects
   *          in this <code>ChangeList</code> instance
   */
  public int size()
  {
    return getChangeEventList().size();
  }


  /**
   * Returns a String representation of important and current
   * internal state of this <code>ChangeList</code> instance.
   * This string is used for logging purposes.
   */
  @Override
  public String toString()
  {
    // The dump covers the list, the repository, both node maps, the placeholder tracker, the APL
    // manager and the brittle tracker, in that order.
    StringBuffer logInfo = new StringBuffer(300);

    logInfo.append("\n").append("--------------------------------").append("\n");
    logInfo.append("Change-event Repository snapshot").append("\n");
    logInfo.append("--------------------------------").append("\n");
    logInfo.append("\n");

    logInfo.append(getChangeEventList().toString());
    logInfo.append(mChangeEventRepository.toString());
    logInfo.append(mTipLayerInsertedNodesMap.toString());
    logInfo.append(mNonTipLayerDeletedNodesMap.toString());
    logInfo.append(mPlaceHolderTracker.toString());
    logInfo.append(getAPLManager().toString());
    logInfo.append(mBrittleEventTracker.toString());

    logInfo.append("------------------------------").append("\n");

    logInfo.trimToSize();

    return logInfo.toString();
  }



  //  <---PRIVATE METHODS--->

  private ChangeEvent combineChangeAttributeEvent(ChangeAttributeEvent event, EventType evType)
  {
    // Returns the event unchanged unless its effect went into an insert snapshot, in which case it
    // returns null. The scan runs from the newest event to the oldest, and removal at index i
    // leaves the lower indices unchanged.
    ChangeEvent         retEvent   = event;

    ImmutableModelNode          node       = (ImmutableModelNode)event.getSource();
    String              attrQName  = event.getAttributeQName();
    String              attrNamespace = event.getAttributeNamespace();

    for(int i = getChangeEventList().size() - 1;  i >= 0; i--)
    {
      ChangeEvent         currEvt    = getChangeEventList().get(i);
      EventType           currEvtTyp = currEvt.getType();

      // Opaque and simple-based text events never concern attributes. Events marked deleted
      // already lie inside a deleted subtree.
      if (currEvtTyp == EventType.OPAQUE_EVENT ||
          currEvtTyp == EventType.SIMPLE_BASED_TEXTNODE_EVENT ||
          currEvt.isMarkedDeleted())
      {
        continue;
      }

      if (currEvtTyp == EventType.INSERT_EVENT)
      {
        InsertEvent insEvt = (InsertEvent)currEvt;

        // An insert is a candidate when its node is no longer tracked as tip-inserted, or is this
        // very node, and it is not a placeholder. getAssociatedSnapshotNode then tells whether
        // this node is part of the insert's snapshot.
        if (((!mTipLayerInsertedNodesMap.containsKey((ImmutableModelNode)currEvt.getSource()))
              ||(node.equals(currEvt.getSource())))
            && !mPlaceHolderTracker.isPlaceHolder((ImmutableModelNode)currEvt.getSource()))
        {
          // A null copy means the node lies outside this insert's snapshot, and the scan moves on
          // to older events.
          ModelNode cNode = (ModelNode)insEvt.getAssociatedSnapshotNode(node);

          if (cNode != null)
          {
            // Apply the change directly on the snapshot
            // of the encompassing insert event
            insEvt.prepareForMutation(true);

            if (evType == EventType.MODIFY_ATTRIBUTE_EVENT)
            {
              // The value is written onto the snapshot copy, so the insert will flush it. The
              // incoming attribute event is dropped.
              cNode.setAttribute(null,
                                 attrNamespace,
                                 attrQName,
                                 ((ModifyAttributeEvent)event).getAttributeValue(),
                                 null);

              // Propagate corresponding updated
              // value of ID (if any) to any dependent
              // events involved here
              ChangeListHelper.checkIDChanged(getChangeEventList(),
                                              mAPLManager,
                                              event,
                                              insEvt);
            }
            else
            {
              cNode.removeAttribute(null,
                                    attrNamespace,
                                    attrQName,
                                    null);
            }

            return null;
          }
        }
      }
      else if (currEvtTyp == EventType.MODIFY_ATTRIBUTE_EVENT ||
               currEvtTyp == EventType.REMOVE_ATTRIBUTE_EVENT)
      {
        ChangeAttributeEvent currCaEvt = (ChangeAttributeEvent)currEvt;

        String currQName = currCaEvt.getAttributeQName();
        String currNamespace = currCaEvt.getAttributeNamespace();
        ImmutableModelNode currNode = (ImmutableModelNode)currCaEvt.getSource();
        
        // The node and its chain of original elements from DOMUtil.getOriginalElement are all
        // collected, so an earlier event recorded against an original element still matches this
        // node. The list is rebuilt for every earlier attribute event it is checked against.
        ArrayList<ImmutableModelNode> nodeList = new ArrayList<ImmutableModelNode>();
        
        nodeList.add(node);
        
        if(node instanceof DOMModelNode){
           Element originalElement = DOMUtil.getOriginalElement(((DOMModelNode)node).getContent());
            while(originalElement != null){
                nodeList.add(new DOMModelNode(originalElement));
                originalElement = DOMUtil.getOriginalElement(originalElement);
            }
         }

        // Names and namespaces match when both are null or when they are equal strings. An
        // attribute without a namespace never matches one with a namespace.
        if(nodeList.contains(currNode) &&
           (((attrQName == null) && (currQName == null)) ||
           ((attrQName != null) && attrQName.equals(currQName))) &&
           (((attrNamespace == null) && (currNamespace == null))
             || ((attrNamespace != null) && attrNamespace.equals(currNamespace))))
        {
          // The earliest old value is kept. For example, changing x to y and then y to z leaves
          // one event from x to z.
          if (currEvtTyp == EventType.MODIFY_ATTRIBUTE_EVENT &&
              evType == EventType.MODIFY_ATTRIBUTE_EVENT)
          {
              ((ModifyAttributeEvent)event).setOldValue(((ModifyAttributeEvent)currEvt).getOldValue());
          }

          // The earlier event is removed, but the scan continues, so every older event for the
          // same attribute on this node goes as well.
          getChangeEventList().remove(i);
        }
      }
    }

    return retEvent;
  }


  private ChangeEvent combineDeleteEvent(DeleteEvent event)
  {
    // pre-hook event for node removal (or possible node removal)
    if (mNodeRemovedListener != null)
    {
      // The listener hears about the removal before any tracker or list changes.
      mNodeRemovedListener.handleNodeRemovalPreHook(event);
    }

    ImmutableModelNode deletedSourceNode = (ImmutableModelNode)event.getSource();

    // The deleted node was inserted in the tip layer, so its InsertEvent can be withdrawn instead
    // of recording a delete.
    if (mTipLayerInsertedNodesMap.containsKey(deletedSourceNode))
    {
      InsertEvent prevInsertEvent = mTipLayerInsertedNodesMap.get(deletedSourceNode);

      // Computed while the insert is still tracked. The check may invalidate APL heads and
      // re-track dependent events as a side effect.
      boolean isCancellableEvent = isCancellableEvent(prevInsertEvent);

      mTipLayerInsertedNodesMap.remove(deletedSourceNode);

      // Only a cancellable insert has its dependent events re-anchored to whatever it referenced.
      if (isCancellableEvent)
      {
        MDSTracer.CUST_UPDATE.trace("\nIs a cancellable event.\n");

        // Dependent Events referring to the InsertEvent node
        // will be inherently brittle after its removal.
        // Each dependent event will be suitably changed to refer
        // to the next available and non-brittle node
        reworkDependentEventsReference(prevInsertEvent);
      }

      // Don't remove previous event yet as it could be used as
      // a placeholder for reparenting event(s)
      if (mSiblingRefEventsTracker.containsKey(prevInsertEvent))
      {
        // Other events still reference this insert through siblings, so it stays in the list as a
        // placeholder. The delete is recorded as well, and a later re-insert of the node becomes a
        // ReplaceEvent.
        mSiblingRefEventsTracker.remove(prevInsertEvent);

        mPlaceHolderTracker.put(deletedSourceNode, prevInsertEvent);
        mNonTipLayerDeletedNodesMap.put(deletedSourceNode, event);

        return event;
      }

      // No sibling depends on the insert, so the insert and the delete cancel out and nothing is
      // appended.
      getChangeEventList().remove(prevInsertEvent);

      return null;
    }

    // Else, a non-tip-layer node is being deleted

    boolean containsMoveOperation = mMoveEventTracker.anyNonTipLayerNodeMovedToThisSubtree(deletedSourceNode);

    // Events inside the deleted subtree are marked deleted, unless a non-tip node was moved into
    // it, which keeps those events live.
    if (!containsMoveOperation)
    {
      updateDeleteFlag(deletedSourceNode, EventMarking.MARK_AS_DELETED);
    }

    // Recorded so that a later insert of the same node can pair with this delete.
    mNonTipLayerDeletedNodesMap.put(deletedSourceNode, event);

    return event;
  }

  private ChangeEvent combineInsertEvent(InsertEvent event)
  {
    ChangeEvent         retEvent = event;
    ImmutableModelNode          node = (ImmutableModelNode)event.getSource();
    // getDeleteEvent looks first for the exact node and then for a DOM-equal deleted node.
    DeleteEvent         delEvt   = getDeleteEvent(node);

    if(delEvt != null)
    {
      ImmutableModelNode deletedNode = (ImmutableModelNode)delEvt.getSource();

      // Re-inserting a placeholder node produces a ReplaceEvent, and the buffered delete is
      // withdrawn.
      if(mPlaceHolderTracker.isPlaceHolder(node))
      {
        getChangeEventList().remove(delEvt);
        mNonTipLayerDeletedNodesMap.remove(deletedNode);
        retEvent = null;

        retEvent = new ReplaceEvent(node,
                                    deletedNode,
                                    (InfoForLocalReference)delEvt.getNodeReferenceInfo().clone(),
                                    delEvt.isBrittle().length > 0,
                                    event.getModelDocument(),
                                    event.getModelFactory());

        if (mTracing) MDSTracer.CUST_UPDATE.trace("\nPlaceholder Replace.\nConverted to ReplaceEvent.\n" + retEvent.toString());

        updateDeleteFlag(deletedNode, EventMarking.UNMARK_FOR_MOVE_OR_REPLACE);
      }
      else
      {
        // The deleted node stops being a placeholder, because its delete is being consumed here.
        if (mPlaceHolderTracker.isPlaceHolder(deletedNode))
        {
          mPlaceHolderTracker.remove(deletedNode);
        }

        getChangeEventList().remove(delEvt);
        mNonTipLayerDeletedNodesMap.remove(deletedNode);
        retEvent = null;

        // A different location gives a move. Within the same parent the delete's position is kept,
        // and under a new parent it is 0. For example, a node deleted from P at position 3 and
        // re-inserted elsewhere in P gets position 3, and re-inserted under Q gets 0.
        if(!ChangeListHelper.sameLocation(event, delEvt))
        {
          int pos = 0;

          if(ChangeListHelper.sameParent(event, delEvt))
          {
            pos = delEvt.getNodePosition();
          }

          retEvent = new MoveEvent(node,
                                   (ImmutableModelNode)delEvt.getSource(),
                                   delEvt.getParentNode(),
                                   (InfoForLocalReference)delEvt.getNodeReferenceInfo().clone(),
                                   pos,
                                   delEvt.isBrittle().length > 0,
                                   event.getModelDocument(),
                                   event.getModelFactory());

          updateMovedSubtreeAssociatedEvents((MoveEvent)retEvent);
          updateDeleteFlag(deletedNode, EventMarking.UNMARK_FOR_MOVE_OR_REPLACE);

          if (mTracing) MDSTracer.CUST_UPDATE.trace("\nConverted to MoveEvent.\n" + retEvent.toString());
        }
        else
        {
          // an optimization occured
          // unmark the deleteEvent dependents to enable them
          updateDeleteFlag(deletedNode, EventMarking.UNMARK_FOR_EVENT_CANCELLATION);

          if (mTracing) MDSTracer.CUST_UPDATE.trace("\nEvent cancellation occured.\n");
        }
      }
    }

    return retEvent;
  }


  private void optimizeConsecutiveMoveEvents(MoveEvent event)
  {
    // combineMoveEvent calls this only when the list is not empty, so the last index is valid.
    // Only the newest event is compared.
    ChangeEvent prevEvent = getChangeEventList().get(
                                  getChangeEventList().size()-1);

    if( prevEvent.getType() == EventType.MOVE_EVENT )
    {
      boolean canOptimize = false;

      // Two moves merge when the sources are equal or their DOM nodes are equal by isEqualNode. In
      // the second case, the earlier event's source must be a DOMModelNode.
      if (prevEvent.getSource().equals((event.getSource())))
      {
        canOptimize = true;
      }
      else
      if (event.getSource() instanceof DOMModelNode)
      {
        Node domNode = ((DOMModelNode)event.getSource()).getContent();
        Node prevDomNode = ((DOMModelNode)prevEvent.getSource()).getContent();

        if (domNode.isEqualNode(prevDomNode))
        {
          canOptimize = true;
        }
      }

      if (canOptimize)
      {
          MoveEvent prevMoveEvent = (MoveEvent)prevEvent;
          
          if(prevMoveEvent.getChosenRelationship()!= "parent")
          {
          // When the earlier move was anchored to a tip-inserted sibling, it is removed from that
          // insert's referencing list before being merged away.
          if (mTipLayerInsertedNodesMap.containsKey(prevMoveEvent.getChosenRelatedNode()))
          {
              InsertEvent referencedEncompassingInsertEvent = mTipLayerInsertedNodesMap.get(
                   prevMoveEvent.getChosenRelatedNode());
              referencedEncompassingInsertEvent.
                      removeImmediateReferencingEvent(
                                  prevMoveEvent);
          }
          }
        // combinePreviousMove receives the event list and the move tracker, so it can drop the
        // earlier move from both.
        event.combinePreviousMove(prevMoveEvent,
                               getChangeEventList(),
                               mMoveEventTracker);
      }
    }
  }


  private MoveEvent optimizeListMoveEvents(MoveEvent event)
    throws BrittleLocalReferenceException
  {
    // Attempt to optimize events amongst multiple child nodes
    // under the same parent.
    List<ChangeEvent> affectedChangeEvents =
      mChangeEventList.getChildListEvents(event.getParentNode());

    if (affectedChangeEvents.isEmpty())
    {
      return event;
    }

    Iterator<ChangeEvent> it = affectedChangeEvents.iterator();
    int listReorderingEventsCount = 0;
    while (it.hasNext())
    {
      ChangeEvent changeEvent = it.next();
      if ((changeEvent instanceof MoveEvent) &&
          !((MoveEvent)changeEvent).performsReparenting())
      {
        listReorderingEventsCount++;
      }
    }
    if (listReorderingEventsCount == 0)
    {
      return event;
    }

    // Determine the alternate pattern (series of stable nodes)
    // for the child list of the parent
    ChangeListHelper.AlternatePattern altPattern = ChangeListHelper.getAlternatePattern(
                                               event.getModelDocument(),
                                               event.getParentNode());
    List<ChangeListHelper.Series> seriesCol = altPattern.getSeriesCollection();

    if (seriesCol.size() == 0)
    {
      return event;
    }

    // Rework pays off only if it needs fewer moves than the existing reorder moves plus this one.
    // For example, with 6 children and a first series of length 4, 2 moves are needed. With 2
    // existing moves, 2 < 3 and the list is reworked. With 1 existing move, 2 >= 2 and the event
    // is kept.
    int neededMoveEventsCount = altPattern.getChildListCollection().size()
                              - seriesCol.get(0).length();
    if (neededMoveEventsCount >= listReorderingEventsCount + 1)
    {
      // Not beneficial to rework
      return event;
    }

    // Returns null once the events have been rebuilt. It returns the event unchanged if the
    // pre-scan gives up.
    MoveEvent retEvent =
      reworkChangeEventCollection(altPattern, event, affectedChangeEvents);

    return retEvent;
  }


  /**
   * Choose a new pinned series of stable nodes and replace the
   * previous child-node reordering events by new ones. Pre-existing
   * reparenting events are left untouched.
   */
  private MoveEvent
  reworkChangeEventCollection(ChangeListHelper.AlternatePattern pattern,
                              MoveEvent event,
                              List<ChangeEvent> affectedChangeEvents)
    throws BrittleLocalReferenceException
  {
    List<ChangeListHelper.Series> seriesCol = pattern.getSeriesCollection();
    List<ImmutableModelNode> childList = pattern.getChildListCollection();

    // Grab the first series as the "pinned" nodes.
    ChangeListHelper.Series firstSeries = seriesCol.get(0);
    List<ImmutableModelNode> pinnedNodesList = firstSeries.getNodes();

    // Pre-processing step; the rework is abandoned in the case of
    // order-affecting insert and replace events

    List<MoveEvent> eventsToRemove = new ArrayList<MoveEvent>();
    Iterator<ChangeEvent> affectedEventsIt = affectedChangeEvents.iterator();
    List<ImmutableModelNode> affectedMovedNodes = new ArrayList<ImmutableModelNode>();
    while (affectedEventsIt.hasNext())
    {
      ChangeEvent curEvent = affectedEventsIt.next();
      ImmutableModelNode affectedEventModelNode = (ImmutableModelNode)curEvent.getSource();

      /*
       * Correct stale ModelNode
       * corresponding to some ChangeEvents
       */
      ImmutableModelDocument modelDoc = event.getModelDocument();
      // Some buffered events hold stale node objects, so each source is mapped to the document's
      // current node before it is compared with the pattern lists.
      affectedEventModelNode = modelDoc.getCorrectedNode(affectedEventModelNode);

      // An insert or replace of a node outside the pinned series changes the order that the
      // pattern relies on, so the whole rework is abandoned.
      if (((curEvent.getType() == EventType.INSERT_EVENT) ||
           (curEvent.getType() == EventType.REPLACE_EVENT)) &&
          !pinnedNodesList.contains(affectedEventModelNode))
      {
        // Does alter order of list and therefore avoiding further processing
        return event;
      }
      else if ((curEvent instanceof MoveEvent) &&
               !((MoveEvent)curEvent).performsReparenting() &&
               pattern.getChildListCollection().contains(affectedEventModelNode))
      {
        // Reorder moves of children are collected for removal. The moved nodes are recorded once
        // each.
        if (!affectedMovedNodes.contains(affectedEventModelNode))
        {
          affectedMovedNodes.add(affectedEventModelNode);
        }
        eventsToRemove.add((MoveEvent)curEvent);
      }
      else if (!affectedMovedNodes.isEmpty() &&
               pattern.getChildListCollection().contains(affectedEventModelNode) &&
               ((curEvent.getType() == EventType.INSERT_EVENT) ||
                (curEvent.getType() == EventType.MOVE_EVENT)))
      {
        // Corrupting referencing event
        SiblingNodesReferencingEvent siblingRefEvent =
          (SiblingNodesReferencingEvent)curEvent;

        // An insert or move seen after a collected reorder move that is anchored to one of the
        // moved nodes would lose its anchor, so the rework is abandoned.
        if(siblingRefEvent.getChosenRelationship()!= "parent")
        {
          ImmutableModelNode chosenRelatedNode = 
              event.getModelDocument().
                  getCorrectedNode(
                        siblingRefEvent.getChosenRelatedNode());

          if (affectedMovedNodes.contains(chosenRelatedNode))
          {
            // corrupting event
            return event;
          }
        }
        
        // A reparenting move into this same parent whose node is also among the reordered ones
        // stops the rework as well.
        if ((curEvent.getType() == EventType.MOVE_EVENT) &&
            ((MoveEvent)curEvent).performsReparenting() &&
            (event.getParentNode().equals(((MoveEvent)curEvent).getParentNode())))
        {
          ImmutableModelNode curSrcNode = 
              event.getModelDocument().
                            getCorrectedNode((ImmutableModelNode)curEvent.getSource());
        
          if (affectedMovedNodes.contains(curSrcNode))
          {
            // corrupting event
            return event;
          }
        }
      }
    }

    // Remove previous reordering events in the entire
    // collection of change events
    Iterator<MoveEvent> eventsToRemoveIt = eventsToRemove.iterator();
    while (eventsToRemoveIt.hasNext())
    {
      MoveEvent moveEventToRemove = eventsToRemoveIt.next();
      mChangeEventList.remove(moveEventToRemove);
      mMoveEventTracker.remove(moveEventToRemove);
    }

    // Create reordering events for the non-pinned child-nodes,
    // in order, until one gets positioned "before" its next sibling.
    int i = 0;
    // Non-pinned children get fresh moves in document order. The loop stops at the first one whose
    // chosen anchor is "before", leaving i at that child without adding its event.
    for (i = 0; i < childList.size(); i++)
    {
      ImmutableModelNode modelNode = childList.get(i);
      if (!pinnedNodesList.contains(modelNode))
      {
        InfoForLocalReference nodeLocalRefInfo = null;
        boolean nodeLocalRefBrittleness = true;
        try
        {
          Object[] lrInfo = event.getModelDocument().generateInfoForLocalReferenceAndBrittleness(modelNode);
          nodeLocalRefInfo = (InfoForLocalReference)lrInfo[0];
          nodeLocalRefBrittleness = ((Boolean)lrInfo[1]).booleanValue();
        }
        catch (ReferenceException ex)
        {
          throw new MDSRuntimeException(ex);
        }

        MoveEvent newEvent =
          new MoveEvent(modelNode,
                        modelNode,
                        event.getParentNode(),
                        nodeLocalRefInfo,
                        0,
                        nodeLocalRefBrittleness,
                        event.getModelDocument(),
                        event.getModelFactory());

        // Choose referencing node and register any
        // sibling parenting-dependency (for the sake
        // of reverse lookup)
        chooseReferencingNodeForChangeEvent(newEvent);

        // From this index on, the second loop re-creates the events from the last child back down
        // to i, so this child's event is built again there.
        if(newEvent.getChosenRelationship().equals("before"))
        {
          // The remaining child-nodes are handled by the following loop
          break;
        }

        if (newEvent.getReferencedNodeType() ==
            SiblingNodesReferencingEvent.ReferencedNodeType.TIP)
        {
          // An anchor on a tip-inserted sibling also needs its referencing registration and, where
          // needed, an APL.
          populateRelationshipDetails(newEvent);
        }

        // Track referenced-node dependency for this change event
        mSiblingRefEventsTracker.trackSiblingNodesReferencingEvents(newEvent);

        // Add the event to MoveEventTracker
        mMoveEventTracker.add(newEvent);

        // Based on the updated source node-reference within this change event, update the
        // other participating events
        updateMovedSubtreeAssociatedEvents(newEvent);

        getChangeEventList().add(newEvent);

        // Set the updated tip customization information
        ((ModelNode)event.getSource()).setTipCustInfoForEvent(newEvent, mTipCustInfoMutationListener);
      }
    }

    // Create reordering events for the remaining non-pinned
    // child-nodes, in reverse order.
    for (int j = childList.size()-1; j >= i; j--)
    {
      ImmutableModelNode modelNode = childList.get(j);
      if (!pinnedNodesList.contains(modelNode))
      {
        InfoForLocalReference nodeLocalRefInfo = null;
        boolean nodeLocalRefBrittleness = true;
        try
        {
          Object[] lrInfo = event.getModelDocument().generateInfoForLocalReferenceAndBrittleness(modelNode);
          nodeLocalRefInfo = (InfoForLocalReference)lrInfo[0];
          nodeLocalRefBrittleness = ((Boolean)lrInfo[1]).booleanValue();
        }
        catch (ReferenceException ex)
        {
          throw new MDSRuntimeException(ex);
        }

        MoveEvent newEvent =
          new MoveEvent(modelNode,
                        modelNode,
                        event.getParentNode(),
                        nodeLocalRefInfo,
                        0,
                        nodeLocalRefBrittleness,
                        event.getModelDocument(),
                        event.getModelFactory());

        // Choose referencing node and register any
        // sibling parenting-dependency (for purpose
        // of reverse lookup)
        chooseReferencingNodeForChangeEvent(newEvent);

        if (newEvent.getReferencedNodeType() ==
            SiblingNodesReferencingEvent.ReferencedNodeType.TIP)
        {
          populateRelationshipDetails(newEvent);
        }

        // Track referenced-node dependency for this change event
        mSiblingRefEventsTracker.trackSiblingNodesReferencingEvents(newEvent);

        // Add the event to MoveEventTracker
        mMoveEventTracker.add(newEvent);

        // Based on the updated source node-reference within this change
        // event, update the other participating events
        updateMovedSubtreeAssociatedEvents(newEvent);

        getChangeEventList().add(newEvent);

        // Set the updated tip customization information
        ((ModelNode)event.getSource()).setTipCustInfoForEvent(newEvent, mTipCustInfoMutationListener);
      }
    }

    // The triggering move is not appended itself. If its node is not pinned, one of the loops
    // above gave it a fresh move.
    return null;
  }


  private ChangeEvent combineMoveEvent(MoveEvent event)
    throws BrittleLocalReferenceException
  {
    MoveEvent returnEvent = event;

    // With an empty list there is nothing to merge with. Pure reorder moves of DOM nodes try list
    // rework, and everything else tries merging with the move just before.
    if (!getChangeEventList().isEmpty())
    {
      if (!event.performsReparenting() &&
          (event.getSource() instanceof DOMModelNode))
      {
        returnEvent = optimizeListMoveEvents(event);
      }
      else
      {
        optimizeConsecutiveMoveEvents(event);
      }
    }

    return returnEvent;
  }

  private ChangeEvent combineSimpleBasedTextNodeEvent(SimpleBasedTextNodeEvent event)
  {
    // One event is kept per parent. If the parent has none, the chain of original elements is
    // searched, so changes recorded against an original element are found.
    SimpleBasedTextNodeEvent prevEvent = mSimpleBasedEventsTracker.get(event.getParentNode());

    if (prevEvent == null &&
        event.getParentNode() instanceof DOMModelNode)
    {
      Element originalParent = DOMUtil.getOriginalElement(((Element)event.getParentNode().getContent()));

      while (originalParent != null)
      {
        ImmutableModelNode originalModelParent = new DOMModelNode(originalParent);
        prevEvent = mSimpleBasedEventsTracker.get(originalModelParent);
        if (prevEvent != null)
        {
          break;
        }
        originalParent = DOMUtil.getOriginalElement(originalParent);
      }
    }

    if (prevEvent != null)
    {
      if (event.getMutationType() ==
          SimpleBasedTextNodeEvent.MutationType.INSERTED)
      {
        // A delete followed by an insert becomes one character-data modification carrying the new
        // value and CDATA flag.
        if (prevEvent.getMutationType() ==
            SimpleBasedTextNodeEvent.MutationType.DELETED)
        {
          prevEvent.setModifiedValue(event.getModifiedValue());
          prevEvent.setTextNodeAsCDATA(event.isCDATA());
          prevEvent.setMutationType(
            SimpleBasedTextNodeEvent.MutationType.CHARACTER_DATA_MODIFIED);

          if (mTracing) MDSTracer.CUST_UPDATE.trace("\nResulted in state change of previous SimpleBasedTextNodeEvent.\n" + prevEvent.toString());

          return null;
        }
      }
      else if (event.getMutationType() ==
               SimpleBasedTextNodeEvent.MutationType.CHARACTER_DATA_MODIFIED)
      {
        // A further modification after an insert or a modification only updates the stored value.
        // The first previous value is kept. For example, "a" to "b" and then "b" to "c" ends as
        // one event from "a" to "c".
        if (prevEvent.getMutationType() ==
            SimpleBasedTextNodeEvent.MutationType.INSERTED ||
            prevEvent.getMutationType() ==
            SimpleBasedTextNodeEvent.MutationType.CHARACTER_DATA_MODIFIED)
        {
          prevEvent.setModifiedValue(event.getModifiedValue());
          prevEvent.setTextNodeAsCDATA(event.isCDATA());

          if (mTracing) MDSTracer.CUST_UPDATE.trace("\nResulted in state change of previous SimpleBasedTextNodeEvent.\n" + prevEvent.toString());

          return null;
        }
      }
      else
      {
        // A delete after an insert removes both, since the text never existed before. The tracker
        // key is the earlier event's parent, which may be an original element.
        if (prevEvent.getMutationType() ==
            SimpleBasedTextNodeEvent.MutationType.INSERTED)
        {
          getChangeEventList().remove(prevEvent);
          mSimpleBasedEventsTracker.remove(prevEvent.getParentNode());

          if (mTracing) MDSTracer.CUST_UPDATE.trace("\nResulted in removal of previous SimpleBasedTextNodeEvent.\n" + prevEvent.toString());

          return null;
        }
        else if (prevEvent.getMutationType() ==
                 SimpleBasedTextNodeEvent.MutationType.CHARACTER_DATA_MODIFIED)
        {
          // A delete after a modification turns the earlier event into a delete with an empty
          // value.
          prevEvent.setModifiedValue("");
          prevEvent.setMutationType(SimpleBasedTextNodeEvent.MutationType.DELETED);

          if (mTracing) MDSTracer.CUST_UPDATE.trace("\nResulted in state change of previous SimpleBasedTextNodeEvent.\n" + prevEvent.toString());

          return null;
        }
      }
    }

    // Any other combination, such as a first change or an insert after an insert, stores the new
    // event for this parent, replacing any earlier entry, and returns it for appending.
    mSimpleBasedEventsTracker.put(event.getParentNode(), event);

    return event;
  }


  private void markAsTipInserted(ImmutableModelNode modelNode)
  {
    // Only DOM-backed nodes are marked. Other node kinds are ignored.
    if (modelNode instanceof DOMModelNode)
    {
      DOMModelNode node = (DOMModelNode)modelNode;
      Element elem = node.getContent();

      DOMCustomizationUtil.setTipInserted(elem);
      if (DOMCustomizationUtil.isCollectingTipCustInfo(elem))
      {
        // When the element collects tip customization info, its owner layer is taken from the tip
        // layer stored in the owner document's user data.
        CustomizationLayer custLayer =
          (CustomizationLayer)elem.getOwnerDocument().getUserData("oracle.mds.tipCustLayer");

        DOMCustomizationUtil.setOwnerLayer(elem, custLayer);
      }
    }
  }


  private void removeAttributeCustomizations(RemoveCustomizationsAttributeEvent event)
  {
    ChangeAttributeEvent changeAttributeEvent = event.getReverseChangeAttributeEvent();
    // The reverse event is run through the attribute merging only for its side effects: earlier
    // matching events are removed, or the reverse change is applied to an insert snapshot. The
    // result is discarded, so nothing is appended.
    combineChangeAttributeEvent(changeAttributeEvent, changeAttributeEvent.getType());

    if (mTracing) MDSTracer.CUST_UPDATE.trace("\nRemoved previous Attribute Customizations.\n");
  }

  private void removeAttributeCustomizations(RemoveAttributeCustomizationEvent event)
  {
    Element owningElement = event.getOwningElement();
    ArrayList<Element> owningElementList = new ArrayList<Element>();

    owningElementList.add(owningElement);

    // The owning element and every original element behind it are collected, so events recorded
    // against any of them match.
    Element originalElement = DOMUtil.getOriginalElement(owningElement);

    while (originalElement != null)
    {
      owningElementList.add(originalElement);
      originalElement = DOMUtil.getOriginalElement(originalElement);
    }

    QName custAttribName = event.getCustAttributeName();

    String custAttribQName = null;

    // The name is rebuilt as prefix:local when a prefix exists. For example, prefix "p" and local
    // part "a" give "p:a", and no prefix gives "a".
    if ((custAttribName.getPrefix() != null) && !custAttribName.getPrefix().isEmpty())
    {
      custAttribQName = custAttribName.getPrefix() + ":" + custAttribName.getLocalPart();
    }
    else
    {
      custAttribQName = custAttribName.getLocalPart();
    }

    for(int i = getChangeEventList().size() - 1; i >= 0; i--)
    {
      ChangeEvent currEvt = getChangeEventList().get(i);
      EventType   currEvtTyp = currEvt.getType();

      if ((currEvtTyp == EventType.MODIFY_ATTRIBUTE_EVENT) ||
          (currEvtTyp == EventType.REMOVE_ATTRIBUTE_EVENT))
      {
        ChangeAttributeEvent currCaEvt = (ChangeAttributeEvent)currEvt;

        String currQName = currCaEvt.getAttributeQName();
        String currNamespace = currCaEvt.getAttributeNamespace();
        ImmutableModelNode currModelNode = (ImmutableModelNode)currCaEvt.getSource();
        Element currOwningElem = (Element)currModelNode.getContent();

        if(owningElementList.contains(currOwningElem) && (custAttribQName != null) &&
           custAttribQName.equals(currQName))
        {
          // A null namespace on the buffered event counts as the empty string, to compare with the
          // QName's namespace URI.
          if(currNamespace == null)
          {
            currNamespace = "";
          }

          if (currNamespace.equals(custAttribName.getNamespaceURI()))
          {
            // The event is prepared for mutation before being removed. Only the newest match is
            // removed, because the loop breaks.
            currCaEvt.prepareForMutation();
            getChangeEventList().remove(i);

            // Only one ChangeAttributeEvent object is expected
            // for the above QName
            break;
          }
        }

      }
    }

    if (DOMCustomizationUtil.isCollectingTipCustInfo(owningElement))
    {
      if (mTipCustInfoMutationListener != null)
      {
        // The listener gets a clone of the attribute's previous tip customization info, so it
        // still sees the state from before the removal below.
        LayerTipCustInfo layerTipCustInfo =
          DOMCustomizationUtil.getLayerTipCustInfo(owningElement, false);
        TipCustInfo prevTipCustInfo = null;
        if (layerTipCustInfo != null)
        {
          prevTipCustInfo = layerTipCustInfo.getAttributeTipCustInfo(custAttribName);
          if (prevTipCustInfo != null)
          {
            prevTipCustInfo = (TipCustInfoImpl)((TipCustInfoImpl)prevTipCustInfo).clone();
          }
        }
        mTipCustInfoMutationListener.
          handleAttributeTipCustInfoPreHook(new DOMModelNode(owningElement),
                                            custAttribName,
                                            prevTipCustInfo);
        mTipCustInfoMutationListener.
          handleNodeCustLayersPreHook(new DOMModelNode(owningElement),
                                      NodeRefFactory.getNodeRef(owningElement));
      }

      // Runs whenever the element collects tip customization info, whether or not a listener is
      // set.
      DOMCustomizationUtil.removeAttributeTipCustInfo(owningElement, custAttribName);
    }

    if (mTracing) MDSTracer.CUST_UPDATE.trace("\nRemoved previous Attribute Customizations.\n");
  }

  private void removeTextNodeCustomizations(RemoveCustomizationsTextNodeEvent event)
  {
    ImmutableModelNode parentNode = event.getReverseChangeElementEvent().getParentNode();
    SimpleBasedTextNodeEvent prevEvent = null;

    // Removes the single text event kept for the parent, if there is one. Otherwise nothing
    // happens.
    if (mSimpleBasedEventsTracker.containsKey(parentNode))
    {
      prevEvent = mSimpleBasedEventsTracker.get(parentNode);

      getChangeEventList().remove(prevEvent);
      mSimpleBasedEventsTracker.remove(parentNode);

      if (mTracing) MDSTracer.CUST_UPDATE.trace("\nRemoved previous TextNodeCustomizations.\n");

      return;
    }
  }

  private void checkReadinessForRemoveCustomization(CheckReadinessForRemoveCustomizationEvent event)
  {
    Node targetNode = event.getTargetNode();

    if (targetNode instanceof Element)
    {
      XmlKey xmlKeyForTargetNode = null;

      // Create an immutable XmlKey object if applicable
      TypeManager typeMgr = ((DOMModelDocument)mModelDoc).getTypeManager();
      if (typeMgr != null)
      {
        GrammarResolver resolver = typeMgr.getGrammarResolver();
        xmlKeyForTargetNode =
          DomNodeXmlKey.createImmutableXmlKey(resolver, targetNode);
      }

      ModelNode modelElement = new DOMModelNode((Element)targetNode, xmlKeyForTargetNode);

      if (mTipLayerInsertedNodesMap.containsKey(modelElement))
      {
        InsertEvent insertEventToBeRemoved = mTipLayerInsertedNodesMap.get(modelElement);
        // isCancellableEvent may invalidate APL heads and re-track dependents even though this is
        // only a readiness check.
        if (!isCancellableEvent(insertEventToBeRemoved))
        {
          throw new MDSRuntimeException(new CustomizationRemovalException());
        }
      }
    }
  }

  private void removeTextNodeCustomizations(RemoveTextCustomizationEvent event)
  {
    Element childElement = event.getChild();

    if(event.getCustomizationType().equals(CustomizationType.INSERT))
    {
      // For an insert customization, the child and each original element behind it lose both their
      // text-modify event and their insert.
      do
      {
      ModelNode childModelNode = new DOMModelNode(childElement);

      if (mSimpleBasedEventsTracker.containsKey(childModelNode))
      {
        removeSTETextModifyCustomization(childModelNode);
      }

      removeSTEInsertCustomization(childModelNode, event.getChildNodeRef());
        childElement = DOMUtil.getOriginalElement(childElement);

      }while(childElement != null);
    }
    else if(event.getCustomizationType().equals(CustomizationType.MODIFY_VALUE))
    {
      // For a value customization, only the first element in the chain that has a tracked text
      // event is cleared.
      do
      {
       ModelNode childModelNode = new DOMModelNode(childElement);

       if (mSimpleBasedEventsTracker.containsKey(childModelNode))
      {
        removeSTETextModifyCustomization(childModelNode);
        break;
      }
       childElement = DOMUtil.getOriginalElement(childElement);
    }while(childElement != null);

    }
    else
    {
      // Any other customization type removes a delete recorded for the child itself. The
      // original-element chain is not walked.
      removeSTEDeleteCustomization(new DOMModelNode(childElement));
    }

    Element owningElement = event.getParent();
    // childElement was moved along the original-element chain above, so it is reset to the event's
    // child before the info lookup.
    childElement = event.getChild();

    if (DOMCustomizationUtil.isCollectingTipCustInfo(owningElement))
    {
      if (mTipCustInfoMutationListener != null)
      {
        LayerTipCustInfo layerTipCustInfo =
          DOMCustomizationUtil.getLayerTipCustInfo(owningElement, false);
        TipCustInfo prevTipCustInfo = null;
        if (layerTipCustInfo != null)
        {
          // The listener gets a clone of the child's previous tip customization info before the
          // removal below changes it.
          prevTipCustInfo = layerTipCustInfo.getNodeTipCustInfo(childElement);
          if (prevTipCustInfo != null)
          {
            prevTipCustInfo = (TipCustInfoImpl)((TipCustInfoImpl)prevTipCustInfo).clone();
          }
        }
        mTipCustInfoMutationListener.
          handleChildNodeTipCustInfoPreHook(new DOMModelNode(owningElement),
                                            event.getParentNodeRef(),
                                            new DOMModelNode(childElement),
                                            event.getChildNodeRef(),
                                            prevTipCustInfo);
        mTipCustInfoMutationListener.
          handleNodeCustLayersPreHook(new DOMModelNode(owningElement),
                                      NodeRefFactory.getNodeRef(owningElement));
      }

      DOMCustomizationUtil.removeChildNodeTipCustInfo(owningElement, childElement);
    }

    if (mTracing) MDSTracer.CUST_UPDATE.trace("\nRemoved previous TextNodeCustomizations.\n");
  }

  private void removeSTEInsertCustomization(ModelNode steModelNode, NodeRef steModelNodeRef)
  {
    // A tracked insert is withdrawn through the tip map, after its dependent events have been
    // re-anchored.
    if (mTipLayerInsertedNodesMap.containsKey(steModelNode))
    {
      InsertEvent prevEvent = mTipLayerInsertedNodesMap.get(steModelNode);
      mTipLayerInsertedNodesMap.remove(steModelNode);

      // Dependent Events referring to the InsertEvent node
      // will be inherently brittle after its removal.
      // Each dependent event will be suitably changed to refer
      // to the next available and non-brittle node
      reworkDependentEventsReference(prevEvent);

      getChangeEventList().remove(prevEvent);

      return;
    }
    else
    {
      // An untracked insert is found by scanning from the newest event. Only this path calls the
      // node-removal pre-hook, and only the newest matching insert is removed.
      for(int i = getChangeEventList().size() - 1; i >= 0; i--)
      {
        if(getChangeEventList().get(i) instanceof InsertEvent)
        {
          InsertEvent prevEvent = (InsertEvent)getChangeEventList().get(i);

          if(prevEvent.getSource().equals(steModelNode))
          {
            // pre-hook event for node removal (or possible node removal)
            if (mNodeRemovedListener != null)
            {
              mNodeRemovedListener.handleNodeRemovalPreHook(steModelNode, steModelNodeRef);
            }

            // Dependent Events referring to the InsertEvent node
            // will be inherently brittle after its removal.
            // Each dependent event will be suitably changed to refer
            // to the next available and non-brittle node
            reworkDependentEventsReference(prevEvent);

            getChangeEventList().remove(prevEvent);

            return;
          }
        }
      }
    }
  }

  private void removeSTEDeleteCustomization(ModelNode steModelNode)
  {
    // A tracked delete is removed from both the list and the map. Otherwise the newest DeleteEvent
    // with an equal source is removed from the list only.
    if(mNonTipLayerDeletedNodesMap.containsKey(steModelNode))
    {
      DeleteEvent prevEvent = mNonTipLayerDeletedNodesMap.get(steModelNode);

      getChangeEventList().remove(prevEvent);
      mNonTipLayerDeletedNodesMap.remove(steModelNode);

      return;
    }
    else
    {
      for(int i = getChangeEventList().size() - 1; i >= 0; i--)
      {
        if(getChangeEventList().get(i) instanceof DeleteEvent)
        {
          DeleteEvent prevEvent = (DeleteEvent)getChangeEventList().get(i);

          if(prevEvent.getSource().equals(steModelNode))
          {
            getChangeEventList().remove(prevEvent);

            return;
          }
        }
      }

    }
  }

  private void removeSTETextModifyCustomization(ModelNode steModelNode)
  {
    // Callers first check that the tracker holds an event for this node.
    SimpleBasedTextNodeEvent prevEvent = mSimpleBasedEventsTracker.get(steModelNode);

    getChangeEventList().remove(prevEvent);
    mSimpleBasedEventsTracker.remove(steModelNode);
  }


  private void chooseReferencingNodeForChangeEvent(SiblingNodesReferencingEvent event)
  {
    // short-circuit
    if (!event.getParentReferenceBrittleness() &&
        ((event.getNextSiblingNode() == null) ||
         (event.getPreviousSiblingNode() == null)))
    {
      event.setChosenRelationship("parent");
      // Position as the last or the first child
      if (event.getNextSiblingNode() == null)
      {
        event.setChildPosition("last");
      }
      else
      {
        event.setChildPosition("first");
      }
      event.setReferencedNodeType(SiblingNodesReferencingEvent.ReferencedNodeType.NON_TIP);
      return;
    }


    // Second choice: a non-brittle previous sibling that is not tip-inserted gives "after". Its
    // reference info and brittleness are stored on the event either way.
    if (event.getPreviousSiblingNode() != null)
    {
      try
      {
        // Set nodeReference and nodeReferenceBrittleness
        Object[] lrInfo =
          event.getModelDocument().generateInfoForLocalReferenceAndBrittleness(event.getPreviousSiblingNode());
        event.setPreviousSiblingReferenceInfo((InfoForLocalReference)lrInfo[0]);
        event.setPreviousSiblingReferenceBrittleness(((Boolean)lrInfo[1]).booleanValue());
      }
      catch(ReferenceException ex)
      {
        throw new MDSRuntimeException(ex);
      }

      if (!event.getPreviousSiblingReferenceBrittleness() &&
          !mTipLayerInsertedNodesMap.containsKey(event.getPreviousSiblingNode()))
      {
        event.setChosenRelationship("after");
        event.setReferencedNodeType(SiblingNodesReferencingEvent.ReferencedNodeType.NON_TIP);
        return;
      }
    }

    // Third choice: a non-brittle next sibling that is not tip-inserted gives "before".
    if (event.getNextSiblingNode() != null)
    {
      try
      {
        // Set nodeReference and nodeReferenceBrittleness
        Object[] lrInfo =
          event.getModelDocument().generateInfoForLocalReferenceAndBrittleness(event.getNextSiblingNode());
        event.setNextSiblingReferenceInfo((InfoForLocalReference)lrInfo[0]);
        event.setNextSiblingReferenceBrittleness(((Boolean)lrInfo[1]).booleanValue());
      }
      catch(ReferenceException ex)
      {
        throw new MDSRuntimeException(ex);
      }

      if (!event.getNextSiblingReferenceBrittleness() &&
          !mTipLayerInsertedNodesMap.containsKey(event.getNextSiblingNode()))
      {
        event.setChosenRelationship("before");
        event.setReferencedNodeType(SiblingNodesReferencingEvent.ReferencedNodeType.NON_TIP);
        return;
      }
    }

    // Fourth choice: a tip-inserted previous sibling is used only when its own insert is anchored
    // "after" or to the parent. This keeps a chain of "after" references ending at a fixed point.
    if (event.getPreviousSiblingNode() != null &&
        !event.getPreviousSiblingReferenceBrittleness() &&
        mTipLayerInsertedNodesMap.containsKey(event.getPreviousSiblingNode()))
    {
      InsertEvent prevInsert = mTipLayerInsertedNodesMap.get(event.getPreviousSiblingNode());

      if (prevInsert.getChosenRelationship() == "after" ||
          prevInsert.getChosenRelationship() == "parent")
      {
        event.setChosenRelationship("after");
        event.setReferencedNodeType(SiblingNodesReferencingEvent.ReferencedNodeType.TIP);
        return;
      }
    }

    // Fifth choice: the same rule mirrored for a tip-inserted next sibling anchored "before" or to
    // the parent.
    if (event.getNextSiblingNode() != null &&
        !event.getNextSiblingReferenceBrittleness() &&
        mTipLayerInsertedNodesMap.containsKey(event.getNextSiblingNode()))
    {
      InsertEvent nextInsert = mTipLayerInsertedNodesMap.get(event.getNextSiblingNode());

      if (nextInsert.getChosenRelationship() == "before" ||
          nextInsert.getChosenRelationship() == "parent")
      {
        event.setChosenRelationship("before");
        event.setReferencedNodeType(SiblingNodesReferencingEvent.ReferencedNodeType.TIP);
        return;
      }
    }

    // Last resort: a non-brittle previous sibling, then a non-brittle next sibling, then "after"
    // when both exist, else the parent. The referenced node type is left as it was. For example,
    // with a brittle previous and a brittle next sibling, the result is "after".
    if (event.getPreviousSiblingNode() != null &&
        !event.getPreviousSiblingReferenceBrittleness())
    {
      event.setChosenRelationship("after");
    }
    else if (event.getNextSiblingNode() != null &&
             !event.getNextSiblingReferenceBrittleness())
    {
      event.setChosenRelationship("before");
    }
    else
    {
      if (event.getNextSiblingNode() != null &&
          event.getPreviousSiblingNode() != null)
      {
        event.setChosenRelationship("after");
      }
      else
      {
        event.setChosenRelationship("parent");
        // Position as the last or the first child
        if (event.getNextSiblingNode() == null)
        {
          event.setChildPosition("last");
        }
        else
        {
          event.setChildPosition("first");
        }
      }
    }
  }


  private void populateRelationshipDetails(SiblingNodesReferencingEvent event)
  {
    SiblingNodesReferencingEvent prevEvent;
    boolean previousSibling = false;

    // Only "after" and "before" anchors have a sibling chain to describe. A parent anchor returns
    // at once.
    if (event.getChosenRelationship().equals("after"))
    {
      previousSibling = true;
    }
    else
    if (!event.getChosenRelationship().equals("before"))
    {
      return;
    }

    // Keep track of event call-backs
    // (in the occurrence of such an event regarding
    //  the event in parameter, details must be
    //  reviewed on immediate referencing events)
    if (previousSibling)
    {
      // The event is registered on the tip insert it points to, so that withdrawing that insert
      // later can re-anchor this event.
      prevEvent = mTipLayerInsertedNodesMap.get(event.getPreviousSiblingNode());
      if (prevEvent != null)
      {
        prevEvent.appendImmediateReferencingEvent(event);
      }
    }
    else
    {
      prevEvent = mTipLayerInsertedNodesMap.get(event.getNextSiblingNode());
      if (prevEvent != null)
      {
        prevEvent.appendImmediateReferencingEvent(event);
      }
    }


    // Form vector from ChangeEvent list
    Vector<ImmutableModelNode> vecReferenceListFromChangeEvents =
      new Vector<ImmutableModelNode>();

    ImmutableModelNode sibNode = null;
    SiblingNodesReferencingEvent curEvent = event;
    boolean listPopulated = false;

    // The anchor chain is walked through the change events. Each TIP-anchored event adds its
    // sibling and moves on to that sibling's insert. The first event that has an APL adds its list
    // and stops the walk.
    while (curEvent != null &&
           curEvent.getReferencedNodeType().equals(
            SiblingNodesReferencingEvent.ReferencedNodeType.TIP))
    {
      if (previousSibling)
      {
        sibNode = curEvent.getPreviousSiblingNode();
      }
      else
      {
        sibNode = curEvent.getNextSiblingNode();
      }
      vecReferenceListFromChangeEvents.add(sibNode);

      if (!getAPLManager().maintainsAPL(curEvent))
      {
        curEvent = mTipLayerInsertedNodesMap.get(sibNode);
        continue;
      }

      List<AlternateNodeReferenceDetails> apl =
               getAPLManager().getAPL(curEvent);
      for (int i=0; i < apl.size(); i++)
      {
        // add the references to Vector from APL list
        AlternateNodeReferenceDetails altNodeRefDetails =
          apl.get(i);
        vecReferenceListFromChangeEvents.add(altNodeRefDetails.getReferencedNode());
      }

      listPopulated = true;

      break;
    }

    boolean maintainAPL = false;

    if (!listPopulated &&
        curEvent != null &&
        curEvent.getReferencedNodeType()
        == SiblingNodesReferencingEvent.ReferencedNodeType.NON_TIP)
    {
      // A chain that ends at a NON_TIP event adds that event's own anchor: its previous sibling,
      // its next sibling, or its parent.
      if (curEvent.getChosenRelationship().equals("after"))
      {
        // Fall-back sibling of previous event
        sibNode = curEvent.getPreviousSiblingNode();
      }
      else
      if (curEvent.getChosenRelationship().equals("before"))
      {
        // Fall-back sibling of previous event
        sibNode = curEvent.getNextSiblingNode();
      }
      else
      {
        // Fall-back parent of previous event
        sibNode = curEvent.getParentNode();
      }
      vecReferenceListFromChangeEvents.add(sibNode);
    }
    else
    if (!listPopulated)
    {
      // The chain broke without reaching a NON_TIP event or an APL, for example because a sibling
      // is no longer tip-inserted, so an APL is always set.
      maintainAPL = true;
    }


    // Form another vector from ModelDoc
    Vector<ImmutableModelNode> vecReferenceListFromModelDoc =
      new Vector<ImmutableModelNode>();
    ImmutableModelDocument pDoc = event.getModelDocument();
    ImmutableModelNode srcNode = (ImmutableModelNode)event.getSource();
    Traversal srcNodeSibTra = null;

    if (previousSibling)
    {
      srcNodeSibTra =
        pDoc.getTraversal(null, srcNode, TraversalType.SIBLING_REVERSE_TRAVERSAL);
    }
    else
    {
      srcNodeSibTra =
        pDoc.getTraversal(null, srcNode, TraversalType.SIBLING_TRAVERSAL);
    }

    boolean locatedSrcNode = false;
    boolean encounteredNonTipLayerNode = false;
    ImmutableModelNode currNode = null;
    // The same chain is rebuilt from the document. Siblings are walked in the anchor direction,
    // starting after the source node, and tip-inserted nodes are collected up to and including the
    // first non-tip node.
    while ((previousSibling && srcNodeSibTra.hasPrevious()) ||
           (!previousSibling && srcNodeSibTra.hasNext()))
    {
      if (previousSibling)
      {
        currNode = srcNodeSibTra.getPreviousNode();
      }
      else
      {
        currNode = srcNodeSibTra.getNextNode();
      }

      if(currNode.getNodeType() != Node.ELEMENT_NODE &&
         srcNode.getNodeType() == Node.ELEMENT_NODE
         )
      {
        // When the source is an element, empty or null text siblings are skipped, as if they did
        // not exist.
        String text = currNode.getData();

        // an empty text Node is considered as non-existent
        if( StringUtil.isEmptyOrNull(text) )
        {
          continue;
        }
      }

      if (locatedSrcNode)
      {
        if (!mTipLayerInsertedNodesMap.containsKey(currNode))
        {
          vecReferenceListFromModelDoc.add(currNode);
          encounteredNonTipLayerNode = true;
          break;
        }
        vecReferenceListFromModelDoc.add(currNode);
      }
      if (!locatedSrcNode && currNode.equals(srcNode))
      {
        locatedSrcNode = true;
      }
    }

    // Reaching the end with only tip-inserted siblings falls back to the parent node.
    if(locatedSrcNode && !encounteredNonTipLayerNode)
    {
      vecReferenceListFromModelDoc.add(event.getParentNode());
    }

    // For example, with document order X, T1, T2, S and an "after" anchor, the document gives [T2,
    // T1, X]. When the change events give the same list, no APL is stored. When they differ, the
    // APL becomes [T1, X], because index 0 is the direct anchor.
    if (maintainAPL ||
        !vecReferenceListFromModelDoc.equals(vecReferenceListFromChangeEvents))
    {
      // APL will not include node at index 0
      vecReferenceListFromModelDoc.remove(0);
      // vector difference. Populate APL
      getAPLManager().setAPL(event, vecReferenceListFromModelDoc);
    }
  }


  private void releaseRegisteredDependency(SiblingNodesReferencingEvent event)
  {
    // Scanning the related TIP-layer event and
    // remove the current event as a reference in
    // the former one
    if ((event.getReferencedNodeType() ==
          SiblingNodesReferencingEvent.ReferencedNodeType.TIP) &&
        event.getChosenRelationship() != "parent")
    {
      ImmutableModelNode      chosenRelatedNode     = event.getChosenRelatedNode();
      InsertEvent             prevInsertEvent       = null;

      if (mTipLayerInsertedNodesMap.containsKey(chosenRelatedNode))
      {
        prevInsertEvent =
          mTipLayerInsertedNodesMap.get(chosenRelatedNode);
        prevInsertEvent.removeImmediateReferencingEvent(
                                 event);
      }
    }
  }


  private void markSetAllowParentFallback(SiblingNodesReferencingEvent event)
  {
    if (event.getType() == EventType.INSERT_EVENT &&
        event.getChosenRelationship() != "parent")
    {
      InsertEvent insertEvent = (InsertEvent)event;

      // A semi-opaque insert keeps parent fallback disabled, as set when it was made semi-opaque.
      if (!insertEvent.isSemiOpaqueEvent())
      {
        // Allow parent-fallback positioning
        insertEvent.setAllowParentFallback(true);
      }
    }
  }


  private void addEventToChangeList(ChangeEvent event)
    throws BrittleLocalReferenceException
  {
    // The anchor is chosen while this event's own node is not yet in the tip-inserted map.
    if (EventType.INSERT_EVENT.equals(event.getType()) ||
        EventType.MOVE_EVENT.equals(event.getType()))
    {
      SiblingNodesReferencingEvent siblingNodeRefEvent =
        (SiblingNodesReferencingEvent)event;

      // Choose referencing node and register any
      // sibling parenting-dependency (for purpose
      // of reverse lookup)
      chooseReferencingNodeForChangeEvent(siblingNodeRefEvent);

      if(siblingNodeRefEvent.getReferencedNodeType() ==
              SiblingNodesReferencingEvent.ReferencedNodeType.TIP)
      {
        populateRelationshipDetails(siblingNodeRefEvent);
      }

      if (mTracing) MDSTracer.CUST_UPDATE.trace("\nMore details(InsertEvent(s)/MoveEvent(s))\n" +
                                                event.toString());
    }

    // A RootnodeReplaceEvent is handled through the InsertEvent cast, so it gets a snapshot and a
    // tip-map entry as well.
    if(event.getType().equals(EventType.INSERT_EVENT) ||
       event.getType().equals(EventType.ROOTNODE_REPLACE_EVENT))
    {
      InsertEvent insertEvent = (InsertEvent)event;

      // take a shapshot of the subTree of insert node
      insertEvent.associateWithSnapshot();

      ImmutableModelNode  source = (ImmutableModelNode)insertEvent.getSource();

      markAsTipInserted(source);

      mTipLayerInsertedNodesMap.put(source,insertEvent);

      if(event.getType().equals(EventType.INSERT_EVENT))
      {
        String chosenRelationship = insertEvent.getChosenRelationship();

        // Sibling-anchored inserts are tracked for referencing. When the anchor is a non-tip node
        // and the insert is not semi-opaque, parent fallback is allowed.
        if (chosenRelationship == "after" ||
            chosenRelationship == "before")
        {
          mSiblingRefEventsTracker.trackSiblingNodesReferencingEvents((InsertEvent)event);

          // Non-tip-layer node referenced
          if(!mTipLayerInsertedNodesMap.containsKey(insertEvent.getChosenRelatedNode()) &&
             !insertEvent.isSemiOpaqueEvent())
          {
            // Allow parent-fallback positioning
            insertEvent.setAllowParentFallback(true);
          }
        }
      }

	    ImmutableModelNode sourceNode = (ImmutableModelNode)insertEvent.getSource();

      // Remove tracking id for InsertEvents originated
      // from a design-time session
      if (mParticipatesInTxn &&
          sourceNode instanceof DOMModelNode &&
          sourceNode.getNodeType() == Node.ELEMENT_NODE)
      {
        // An inserted element coming from a design-time session has its tracking id cleared.
        DOMUtil.clearNodeTrackingId((Element)sourceNode.getContent());
      }

      // The inserted node is flagged so that model node indexing skips it.
      insertEvent.getModelDocument().skipModelNodeIndex(sourceNode, true);
    }
    else if(event.getType().equals(EventType.MOVE_EVENT))
    {
      mSiblingRefEventsTracker.trackSiblingNodesReferencingEvents((MoveEvent)event);

      // A reparented node has its index reset to 0.0. If either neighbour still has index 0.0, all
      // children of the parent are reindexed. Otherwise only the node is reindexed between its
      // neighbours.
      if (((MoveEvent)event).performsReparenting())
      {
        ImmutableModelNode source = (ImmutableModelNode)event.getSource();
         ImmutableModelNode parent = ((ChangeElementEvent)event).getParentNode();
         ImmutableModelNode prevSibling = ((ChangeElementEvent)event).getPreviousSiblingNode();
         ImmutableModelNode nextSibling = ((ChangeElementEvent)event).getNextSiblingNode();

         source.setIndex(0.0d);
         if((prevSibling != null && prevSibling.getIndex() == 0.0d) ||
                (nextSibling != null && nextSibling.getIndex() == 0.0d))
         {
           // Adjust all children of parent
           event.getModelDocument().setModelNodeIndex(parent);
       }
         else
         {
           // Adjust index between previous and next siblings
           event.getModelDocument().recalculateModelNodeIndex(source, parent,
                                                                  prevSibling,
                                                                  nextSibling);
         }
      }
    }
      else if( event.getType().equals(EventType.DELETE_EVENT) )
      {
          // After a delete, the parent's children are reindexed.
          event.getModelDocument().setModelNodeIndex(
                                    ((ChangeElementEvent)event).getParentNode());
      }
      else if( event.getType().equals(EventType.REPLACE_EVENT) )
      {
          event.getModelDocument().skipModelNodeIndex(
                                     (ImmutableModelNode)event.getSource(), true);
      }

    // The event is appended before its node's tip customization info is updated from it.
    getChangeEventList().add(event);

    // Set the updated tip customization information
    ((ModelNode)event.getSource()).setTipCustInfoForEvent(event, mTipCustInfoMutationListener);
  }

    private InsertEvent retakeInsertEventSnapshot()
    {
      InsertEvent retookSnapshotOnEvent = null;

      // Consumes the deferred refresh, so it runs at most once. Returns the refreshed insert, or
      // null when none was pending.
      if (mRetakeSnapshotOnEvent != null)
      {
        mRetakeSnapshotOnEvent.retakeSnapshot();
        mRetakeSnapshotOnEvent.associateWithSnapshot();

        retookSnapshotOnEvent = mRetakeSnapshotOnEvent;

        mRetakeSnapshotOnEvent = null;
      }

      return retookSnapshotOnEvent;
    }

  private void reworkDependentEventsReference(InsertEvent insertEventToBeRemoved)
  {
    // Release tip-layer dependencies corresponding to the change
    // event to be removed
    releaseRegisteredDependency(insertEventToBeRemoved);

    if ((insertEventToBeRemoved.getImmediateReferencingEventsList() != null) &&
        !(insertEventToBeRemoved.getImmediateReferencingEventsList().isEmpty()))
    {
      String chosenRelationship = insertEventToBeRemoved.getChosenRelationship();
      InfoForLocalReference chosenRelatedNodeReferenceInfo = insertEventToBeRemoved.getChosenRelatedNodeReferenceInfo();
      ImmutableModelNode chosenRelatedNode = insertEventToBeRemoved.getChosenRelatedNode();
      boolean markAsNontip = false;

      // Dependents fall back to non-tip anchoring when the removed insert pointed at a non-tip
      // node, or at a node that is no longer tip-inserted.
      if ((insertEventToBeRemoved.getReferencedNodeType() ==
            SiblingNodesReferencingEvent.ReferencedNodeType.NON_TIP) ||
          !mTipLayerInsertedNodesMap.containsKey(chosenRelatedNode))
      {
        markAsNontip = true;
      }

      if (!markAsNontip &&
          getAPLManager().maintainsAPL(insertEventToBeRemoved))
      {
        // Invalidate the head of the APL of the InsertEvent
        // to be removed
        getAPLManager().invalidateAPLHead(insertEventToBeRemoved.getAPLKey());
      }

      // Dependents that share an APL key reuse one head. It is removed from the APL only once and
      // cached here.
      Map<String, AlternateNodeReferenceDetails> aplListHeadNodeLookup =
        new HashMap<String, AlternateNodeReferenceDetails>();
      List<Long> immediateReferencingEventsList =
      		insertEventToBeRemoved.getImmediateReferencingEventsList();

      for (int i = 0; i < immediateReferencingEventsList.size(); i++)
      {
        Long dependentEventID = immediateReferencingEventsList.get(i);
        SiblingNodesReferencingEvent dependentEvent =
          (SiblingNodesReferencingEvent)getRepository().get(dependentEventID);

        if (getAPLManager().maintainsAPL(dependentEvent))
        {
          // Get the head of the APL for the dependent event
          // if already existent. Otherwise, create and maintain
          // it in a local transient registry

          AlternateNodeReferenceDetails altNodeReferenceDetails =
            aplListHeadNodeLookup.get(dependentEvent.getAPLKey());

          if (altNodeReferenceDetails == null)
          {
            getAPLManager().prepareForMutation(dependentEvent.getAPLKey());

            List<AlternateNodeReferenceDetails> alternateNodeReferenceList =
              getAPLManager().getAPL(dependentEvent);

            altNodeReferenceDetails = alternateNodeReferenceList.remove(0);

            aplListHeadNodeLookup.put(dependentEvent.getAPLKey(),
                                      altNodeReferenceDetails);
          }

          boolean markAsNonTip_usesAPL = false;

          if (altNodeReferenceDetails.getReferencedNodeType() ==
                SiblingNodesReferencingEvent.ReferencedNodeType.NON_TIP)
          {
            markAsNonTip_usesAPL = true;
          }

          String dependentEventChosenRelationship = dependentEvent.getChosenRelationship();

          // A non-tip APL head becomes the dependent's anchor: its reference info, relationship
          // and node. The dependent's APL is then released and it is marked NON_TIP.
          if (markAsNonTip_usesAPL)
          {
            // Update properties for referencing InsertEvent
            // dependent object
            dependentEvent.overrideChosenRelatedNodeReferenceInfo(
                            altNodeReferenceDetails.getReferencedNodeReferenceInfo());
            dependentEvent.overrideChosenRelationship(altNodeReferenceDetails.getChosenRelationship());
            dependentEvent.overrideChosenRelatedNode(altNodeReferenceDetails.getReferencedNode());

            // With a parent anchor, a dependent that was "after" the removed node becomes the
            // first child, and any other becomes the last child.
            if (altNodeReferenceDetails.getChosenRelationship() == "parent")
            {
              if (dependentEventChosenRelationship == "after")
              {
                dependentEvent.overrideChildPosition("first");
              }
              else
              {
                dependentEvent.overrideChildPosition("last");
              }
            }

            getAPLManager().releaseAPL(dependentEvent.getAPLKey());

            dependentEvent.overrideReferencedNodeType(
                SiblingNodesReferencingEvent.ReferencedNodeType.NON_TIP);

            markSetAllowParentFallback(dependentEvent);
          }
          else
          {
            // A tip APL head points into an encompassing tip event. The dependent takes that
            // event's reference info, keeps its own relationship, and registers as referencing it.
            Long encompassingEventID = altNodeReferenceDetails.getEncompassingEventID();
            SiblingNodesReferencingEvent encompassingEvent =
              (SiblingNodesReferencingEvent)getRepository().get(encompassingEventID);

            // Update properties for referencing InsertEvent
            // dependent object
            dependentEvent.overrideChosenRelatedNodeReferenceInfo(
                            encompassingEvent.getNodeReferenceInfo());
            dependentEvent.overrideChosenRelationship(dependentEventChosenRelationship);

            // Set the referenced Model-node in the APL as one to be referenced
            dependentEvent.overrideChosenRelatedNode(
                                altNodeReferenceDetails.getReferencedNode());

            // Add the current event as dependent
            encompassingEvent.appendImmediateReferencingEvent(dependentEvent);

            dependentEvent.overrideReferencedNodeType(
                SiblingNodesReferencingEvent.ReferencedNodeType.TIP);
          }
        }
        else
        {
          String dependentEventChosenRelationship = dependentEvent.getChosenRelationship();

          // Update properties for referencing InsertEvent
          // dependent object
          dependentEvent.overrideChosenRelatedNodeReferenceInfo(chosenRelatedNodeReferenceInfo);
          dependentEvent.overrideChosenRelationship(chosenRelationship);
          dependentEvent.overrideChosenRelatedNode(chosenRelatedNode);

          if (chosenRelationship == "parent")
          {
            if (dependentEventChosenRelationship == "after")
            {
              dependentEvent.overrideChildPosition("first");
            }
            else
            {
              dependentEvent.overrideChildPosition("last");
            }
          }

          if (markAsNontip)
          {
            dependentEvent.overrideReferencedNodeType(
                SiblingNodesReferencingEvent.ReferencedNodeType.NON_TIP);

            markSetAllowParentFallback(dependentEvent);
          }
          else
          {
            // When the inherited anchor is still a tip-inserted node, the dependent registers on
            // that node's insert.
            InsertEvent newprevInsertEvent =
              mTipLayerInsertedNodesMap.get(chosenRelatedNode);
            // Add the current event as dependent
            newprevInsertEvent.appendImmediateReferencingEvent(
                                   dependentEvent);

            dependentEvent.overrideReferencedNodeType(
                SiblingNodesReferencingEvent.ReferencedNodeType.TIP);
          }
        }

        // When the removed insert had an APL and the dependent, still TIP-anchored, has none, the
        // APL key is passed on to the dependent and locked, so that the release below does not
        // discard it.
        if (!markAsNontip &&
            getAPLManager().maintainsAPL(insertEventToBeRemoved) &&
            !getAPLManager().maintainsAPL(dependentEvent) &&
            dependentEvent.getReferencedNodeType() !=
                SiblingNodesReferencingEvent.ReferencedNodeType.NON_TIP)
        {
          // Transfer APL key to dependent event and lock associated
          // APL data
          String prevInsertEventAPLKey = insertEventToBeRemoved.getAPLKey();
          dependentEvent.setAPLKey(prevInsertEventAPLKey);
          getAPLManager().lockAPL(prevInsertEventAPLKey);
        }
      }
    }

    // The removed insert's APL is released and the insert is untracked last, after every dependent
    // has been rewired.
    if (getAPLManager().maintainsAPL(insertEventToBeRemoved))
    {
      // Remove the APL corresponding to insertEventToBeRemoved
      getAPLManager().releaseAPL(insertEventToBeRemoved.getAPLKey());
    }

    mSiblingRefEventsTracker.remove(insertEventToBeRemoved);
  }


  private InsertEvent getEncompassingInsertEvent(ChangeEvent event)
  {
    // Corner case
    if (EventType.MODIFY_ATTRIBUTE_EVENT.equals(event.getType()) ||
        EventType.REMOVE_ATTRIBUTE_EVENT.equals(event.getType()))
    {
      // An attribute change on a tip-inserted node itself belongs to that node's insert. ID
      // changes are passed on to dependent events here.
      if (mTipLayerInsertedNodesMap.containsKey((ImmutableModelNode)event.getSource()))
      {
        InsertEvent encompassingEvent =
          mTipLayerInsertedNodesMap.get((ImmutableModelNode)event.getSource());

        ChangeListHelper.checkIDChanged(getChangeEventList(),
                                        mAPLManager,
                                        (ChangeAttributeEvent)event,
                                        encompassingEvent);

        return encompassingEvent;
      }
    }

    List<ImmutableModelNode> ancestors = event.getSourceNodeAncestors();

    // Common case
    if (ancestors.size() > 0)
    {
      // Otherwise the first tip-inserted node, in the map's key order, that is an ancestor of the
      // source gives the encompassing insert.
      Set<ImmutableModelNode> insertedNodesSet = mTipLayerInsertedNodesMap.keySet();
      Iterator<ImmutableModelNode> insertedNodesIterator = insertedNodesSet.iterator();

      while (insertedNodesIterator.hasNext())
      {
        ImmutableModelNode insertedNewNode = insertedNodesIterator.next();
        if (ancestors.contains(insertedNewNode))
        {
          return mTipLayerInsertedNodesMap.get(insertedNewNode);
        }
      }
    }
    return null;
  }


  private DeleteEvent getDeleteEvent(ImmutableModelNode node)
  {
    // An exact key match wins. Otherwise the stored deletes are checked for DOM equality with the
    // node, starting from the end of the values array.
    if (mNonTipLayerDeletedNodesMap.containsKey(node))
    {
      return mNonTipLayerDeletedNodesMap.get(node);
    }

    if (node instanceof DOMModelNode)
    {
      Collection<DeleteEvent> deleteEventCollection = mNonTipLayerDeletedNodesMap.values();
      Object[] deleteEvents = deleteEventCollection.toArray();
      Node domNode = (Node)node.getContent();

      for (int i = deleteEvents.length-1; i >= 0; i--)
      {
        DeleteEvent deleteEvent = (DeleteEvent)deleteEvents[i];

        if (deleteEvent != null && deleteEvent instanceof DeleteEvent)
        {
          ImmutableModelNode deletedExistingNode = (ImmutableModelNode)deleteEvent.getSource();
          Node deletedExistingDomNode = (Node)deletedExistingNode.getContent();

          if (DOMUtil.isEqualNode(deletedExistingDomNode, domNode))
          {
            return deleteEvent;
          }

          // A placeholder met before any match ends the search with null.
          if (mPlaceHolderTracker.isPlaceHolder(deletedExistingNode))
          {
            return null;
          }
        }
      }
    }

    return null;
  }

  private void updateDeleteFlag(ImmutableModelNode node, EventMarking mark)
  {
    for (int i = getChangeEventList().size() - 1; i >= 0; i--)
    {
      ChangeEvent curEvent = getChangeEventList().get(i);

      if (curEvent instanceof OpaqueEvent)
      {
        continue;
      }

      // Marking covers events whose source lies under the node, plus attribute events on the node
      // itself. Events already marked keep their first marker.
      if (EventMarking.MARK_AS_DELETED.equals(mark))
      {
        if (!curEvent.isMarkedDeleted())
        {
          List<ImmutableModelNode>  ancestors       = curEvent.getSourceNodeAncestors();
          ImmutableModelNode        curEventSourceNode = (ImmutableModelNode)curEvent.getSource();

          if (ancestors.contains(node) ||
              (curEvent instanceof ChangeAttributeEvent && node.equals(curEventSourceNode)))
          {
            curEvent.setMarkedDeletedByNode(node);

            // Marked deletes and inserts leave their trackers, and a flag records this so they can
            // be restored.
            if (curEvent instanceof DeleteEvent)
            {
              if (mNonTipLayerDeletedNodesMap.containsKey(curEventSourceNode))
              {
                mNonTipLayerDeletedNodesMap.remove(curEventSourceNode);
                curEvent.setRemovedFromTrackerWhileEventMarking(true);
              }
            }
            else if (curEvent instanceof InsertEvent)
            {
              if (mTipLayerInsertedNodesMap.containsKey(curEventSourceNode))
              {
                mTipLayerInsertedNodesMap.remove(curEventSourceNode);
                curEvent.setRemovedFromTrackerWhileEventMarking(true);
              }
            }
          }
        }
      }
      else if (curEvent.isMarkedDeleted())
      {
        ImmutableModelNode deletedBySourceNode = curEvent.markedDeletedByNode();
        // Only events marked by this same node are unmarked. Tracker entries are restored only
        // when the events cancelled each other, not for a move or a replace.
        if (node.equals(deletedBySourceNode))
        {
          // Unmark the event marked as deleted by this node
          curEvent.setMarkedDeletedByNode(null);

          if (EventMarking.UNMARK_FOR_EVENT_CANCELLATION.equals(mark))
          {
            ImmutableModelNode        curEventSourceNode = (ImmutableModelNode)curEvent.getSource();

            if (curEvent instanceof DeleteEvent &&
                curEvent.isRemovedFromTrackerWhileEventMarking())
            {
              mNonTipLayerDeletedNodesMap.put(curEventSourceNode, (DeleteEvent)curEvent);
            }
            else if(curEvent instanceof InsertEvent &&
                    curEvent.isRemovedFromTrackerWhileEventMarking())
            {
              mTipLayerInsertedNodesMap.put(curEventSourceNode, (InsertEvent)curEvent);
            }
          }
        }
      }
    }
  }

  private void updateMovedSubtreeAssociatedEvents(MoveEvent event)
  {
    ImmutableModelNode node = (ImmutableModelNode)event.getSource();
    List<ImmutableModelNode> currentAncestors = event.getSourceNodeAncestors();

    // Each buffered event updates its cached ancestor list to match the moved node's new
    // ancestors.
    for (int i = getChangeEventList().size() - 1; i >= 0; i--)
    {
      getChangeEventList().get(i).reworkSourceNodeAncestors(node, currentAncestors);
    }
  }

  private boolean isCancellableEvent(SiblingNodesReferencingEvent event)
  {
	// Only an insert can be cancelled.
	if (event.getType() != EventType.INSERT_EVENT)
	{
		return false;
	}

	List<Long> immediateReferencingEventsList =
			event.getImmediateReferencingEventsList();

	if ((immediateReferencingEventsList == null) ||
		immediateReferencingEventsList.isEmpty())
	{
		// There is no dependency on the event at the current time
		return true;
	}

	// An insert that is referenced while its own referenced node type is still NOT_SET is not
	// cancellable.
	if (!immediateReferencingEventsList.isEmpty() &&
		(event.getReferencedNodeType() ==
				SiblingNodesReferencingEvent.ReferencedNodeType.NOT_SET))
	{
		// The event is referenced while its own referenced type isn't set
		return false;
	}

	// Use a set to avoid repeated calling of
	// invalidateAPLHead for the same APL-key
	Set<String> aplLookup = new HashSet<String>();

    for (int i = 0; i < immediateReferencingEventsList.size(); i++)
    {
    	Long dependentEventID = immediateReferencingEventsList.get(i);
      SiblingNodesReferencingEvent dependentEvent =
        (SiblingNodesReferencingEvent)getRepository().get(dependentEventID);

      // A dependent that is not TIP-anchored makes the insert non-cancellable.
      if (dependentEvent.getReferencedNodeType() !=
          SiblingNodesReferencingEvent.ReferencedNodeType.TIP)
      {
        return false;
      }
      else
      if (getAPLManager().maintainsAPL(dependentEvent))
      {
        String dependentEventAPLKey = dependentEvent.getAPLKey();

        // Each APL head is invalidated once per key, even when several dependents share the key.
        if (aplLookup.add(dependentEventAPLKey))
        {
          getAPLManager().invalidateAPLHead(dependentEventAPLKey);
        }

        // Not cancellable if the APL of the dependent event holds a
        // brittle non-tip-layer node and at most one entry
        if (getAPLManager().isBrittleNonTipLayerNodeInAPL(dependentEventAPLKey) &&
            (getAPLManager().getAPL(dependentEventAPLKey).size() <=1))
        {
          // A dependent whose APL holds a brittle non-tip node and at most one entry is re-tracked
          // for sibling referencing before false is returned.
          mSiblingRefEventsTracker.trackSiblingNodesReferencingEvents(dependentEvent);

          return false;
        }
      }
    }

    return true;
  }

  private Map<Long, ChangeEvent> getRepository()
  {
    // Fetched on first use and reused by every later lookup.
    if (mRepository == null)
    {
      mRepository = mChangeEventRepository.getRepository();
    }

    return mRepository;
  }


  private APLManager getAPLManager()
  {
    return mAPLManager;
  }


  private void checkReadinessForFlushChanges()
    throws BrittleLocalReferenceException
  {
    // A pending exception stored on a DOM document is thrown before the brittle-event check runs.
    if (mModelDoc instanceof DOMModelDocument)
    {
      // Throws any pending exceptions
      ((DOMModelDocument)mModelDoc).throwFirstPendingException();
    }

    mBrittleEventTracker.checkReadinessForFlushChanges();
  }

}
