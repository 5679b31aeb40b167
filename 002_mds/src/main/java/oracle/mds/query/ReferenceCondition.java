package oracle.mds.query;

import oracle.mds.core.MDSReference;

/**
 * Condition on the references between documents.
 */
public interface ReferenceCondition extends Condition
{
  /**
   * @return the document or element the references go from or to
   */
  public MDSReference getReference();
}
