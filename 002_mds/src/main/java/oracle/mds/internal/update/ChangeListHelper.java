package oracle.mds.internal.update;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.event.ChangeAttributeEvent;
import oracle.mds.internal.model.event.ChangeEvent;
import oracle.mds.internal.model.event.DeleteEvent;
import oracle.mds.internal.model.event.InsertEvent;
import oracle.mds.internal.model.event.ModifyAttributeEvent;
import oracle.mds.internal.model.event.SiblingNodesReferencingEvent;
import oracle.mds.internal.naming.InfoForLocalReference;
import oracle.mds.internal.update.apl.APLManager;
import oracle.mds.internal.update.events.ChangeEventList;

/**
 * Small rules the change list uses to combine events.
 */
final class ChangeListHelper
{
  private ChangeListHelper()
  {
  }

  /**
   * The id of a tip-inserted node changed: events placed relative to that node now refer to
   * it by its new id.
   */
  static void checkIDChanged(ChangeEventList list, APLManager apl, ChangeAttributeEvent event,
                             InsertEvent encompassing)
  {
    // Only a set id counts: removing the id or changing another attribute leaves the references
    // alone.
    if (!"id".equals(event.getAttributeQName()) || !(event instanceof ModifyAttributeEvent))
      return;
    InfoForLocalReference info =
      new InfoForLocalReference(((ModifyAttributeEvent)event).getAttributeValue(), false);
    // Every sibling-referencing event anchored on the renamed node is updated, not just the first.
    for (int i = 0; i < list.size(); i++)
    {
      ChangeEvent e = list.get(i);
      if (e instanceof SiblingNodesReferencingEvent &&
          event.getSource().equals(((SiblingNodesReferencingEvent)e).getChosenRelatedNode()))
        ((SiblingNodesReferencingEvent)e).overrideChosenRelatedNodeReferenceInfo(info);
    }
  }

  /**
   * @return true when the insert puts the node back where the delete took it from.
   */
  static boolean sameLocation(InsertEvent insert, DeleteEvent delete)
  {
    // Parent and both siblings must match, with null equal only to null, e.g. two events with no
    // next sibling under the same parent after the same node.
    return sameParent(insert, delete) && same(insert.getPreviousSiblingNode(),
                                               delete.getPreviousSiblingNode()) &&
      same(insert.getNextSiblingNode(), delete.getNextSiblingNode());
  }

  static boolean sameParent(InsertEvent insert, DeleteEvent delete)
  {
    return same(insert.getParentNode(), delete.getParentNode());
  }

  /**
   * No reordering pattern is computed: the series collection is empty, so the change list
   * keeps each move event as recorded.
   */
  static AlternatePattern getAlternatePattern(ImmutableModelDocument doc,
                                              ImmutableModelNode parent)
  {
    // The arguments are not used; each call returns a new, empty pattern.
    return new AlternatePattern();
  }

  private static boolean same(Object a, Object b)
  {
    // Null-safe equality: two nulls match, a null and a node do not.
    return a == null ? b == null : a.equals(b);
  }

  /**
   * The children of a parent and the runs of them that kept their order.
   */
  static class AlternatePattern
  {
    List<Series> getSeriesCollection()
    {
      return mSeries;
    }

    List<ImmutableModelNode> getChildListCollection()
    {
      return mChildren;
    }

    private final List<Series> mSeries = new ArrayList<Series>();
    private final List<ImmutableModelNode> mChildren = new ArrayList<ImmutableModelNode>();
  }

  /**
   * A run of children in their original order.
   */
  static class Series
  {
    List<ImmutableModelNode> getNodes()
    {
      return mNodes;
    }

    /**
     * The number of nodes in the run.
     */
    int length()
    {
      return mNodes.size();
    }

    private final List<ImmutableModelNode> mNodes = new ArrayList<ImmutableModelNode>();
  }
}
