package oracle.mds.internal.model;

/**
 * A node of a content model.
 */
public interface ImmutableModelNode
{
  Object getContent();

  /** @return the DOM node type (<code>org.w3c.dom.Node.ELEMENT_NODE</code> for an element). */
  short getNodeType();

  /** @return the text of the node. */
  String getData();

  /** @return the node's ordering index among its siblings (0 when not set). */
  double getIndex();

  /**
   * A double index can lie between two neighbours, for example 1.5 between 1 and 2.
   */
  void setIndex(double index);

  /** @return true for an element with text content only. */
  boolean isSimpleBasedTextElement();
}
