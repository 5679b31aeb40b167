package oracle.mds.internal.model;

import java.util.List;

/**
 * Walks a list of nodes forwards or backwards.
 */
public class Traversal
{
  /**
   * @param fromEnd start after the last node (for walking backwards).
   */
  public Traversal(List<? extends ImmutableModelNode> nodes, boolean fromEnd)
  {
    mNodes = nodes;
    // With fromEnd set, the cursor starts past the last node, so hasPrevious is true at once for a
    // non-empty list.
    mPos = fromEnd ? nodes.size() : 0;
  }

  public boolean hasNext()
  {
    return mPos < mNodes.size();
  }

  public ImmutableModelNode getNextNode()
  {
    // Call this only after hasNext returns true; past the end, get throws
    // IndexOutOfBoundsException.
    return mNodes.get(mPos++);
  }

  public boolean hasPrevious()
  {
    return mPos > 0;
  }

  public ImmutableModelNode getPreviousNode()
  {
    return mNodes.get(--mPos);
  }

  /**
   * The list is read live, so changing it during a walk shifts the positions.
   */
  private final List<? extends ImmutableModelNode> mNodes;
  private int mPos;
}
