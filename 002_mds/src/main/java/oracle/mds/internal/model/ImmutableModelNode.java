package oracle.mds.internal.model;

/**
 * A node of a content model.
 */
public interface ImmutableModelNode
{
  Object getContent();
}
