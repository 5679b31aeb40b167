package oracle.mds.internal.query;

import java.util.Iterator;

import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.query.ReferenceCondition;

/**
 * Finds the elements that fit a reference condition, for example those that refer to a document.
 */
public class ReferenceQueryImpl extends QueryImpl
{
  public ReferenceQueryImpl(MDSSession session, ReferenceCondition cond)
  {
    super(session, cond);
  }

  public ReferenceQueryImpl(MDSInstance instance, ReferenceCondition cond)
  {
    super(instance, cond);
  }

  /**
   * A reference query runs as a dependency listing; the iterator comes from
   * QueryImpl.listDependencies.
   */
  public Iterator execute()
  {
    return listDependencies();
  }
}
