package oracle.mds.melement;

/**
 * A node of the MElement content model; node types are those of DOM.
 */
public interface MNode
{
  /**
   * Values follow DOM node type numbers, for example 1 for an element.
   */
  short getNodeType();
}
