package oracle.mds.internal.model;

import java.util.List;

import oracle.mds.naming.ReferenceException;

/**
 * Read access to the nodes of a content model, as the change list needs it.
 */
public interface ImmutableModelDocument
{
  /**
   * @return the current node for a node object an event may hold from before.
   */
  ImmutableModelNode getCorrectedNode(ImmutableModelNode node);

  /**
   * @return { InfoForLocalReference, Boolean brittle } for the node.
   */
  Object[] generateInfoForLocalReferenceAndBrittleness(ImmutableModelNode node)
    throws ReferenceException;

  Traversal getTraversal(Object filter, ImmutableModelNode node, TraversalType type);

  ImmutableModelNode getParent(ImmutableModelNode node);

  /**
   * @return the next (or previous) element sibling, or null.
   */
  ImmutableModelNode getSibling(ImmutableModelNode node, boolean next);

  /**
   * @return the 1-based position among the parent's elements, or 0 without parent.
   */
  int getPosition(ImmutableModelNode node);

  /**
   * @return the ancestors of the node, nearest first.
   */
  List<ImmutableModelNode> getAncestors(ImmutableModelNode node);

  /**
   * @return a deep copy of the node, outside the document.
   */
  ImmutableModelNode createSnapshot(ImmutableModelNode node);

  /**
   * @return the node of the copy <code>snapshot</code> of <code>root</code> that is at the
   *         place of <code>node</code> in root's subtree, or null.
   */
  ImmutableModelNode findCorresponding(ImmutableModelNode root, ImmutableModelNode snapshot,
                                       ImmutableModelNode node);

  void skipModelNodeIndex(ImmutableModelNode node, boolean skip);

  void setModelNodeIndex(ImmutableModelNode parent);

  void recalculateModelNodeIndex(ImmutableModelNode node, ImmutableModelNode parent,
                                 ImmutableModelNode previous, ImmutableModelNode next);
}
