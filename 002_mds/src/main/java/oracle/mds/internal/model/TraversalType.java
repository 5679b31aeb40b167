package oracle.mds.internal.model;

/**
 * Which nodes a traversal walks.
 */
public enum TraversalType
{
  /** The node and its siblings, first to last. */
  SIBLING_TRAVERSAL,
  /** The node and its siblings, last to first. */
  SIBLING_REVERSE_TRAVERSAL
}
