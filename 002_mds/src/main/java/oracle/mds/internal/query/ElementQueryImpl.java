/*
 * An element query whose execute hands off entirely to the inherited listElements; both
 * constructors pass the session or instance and the condition straight to QueryImpl.
 */
package oracle.mds.internal.query;

import java.util.Iterator;

import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.query.Condition;

/**
 * Finds the elements that fit a condition.
 */
public class ElementQueryImpl extends QueryImpl
{
  public ElementQueryImpl(MDSSession session, Condition cond)
  {
    super(session, cond);
  }

  public ElementQueryImpl(MDSInstance instance, Condition cond)
  {
    super(instance, cond);
  }

  public Iterator execute()
  {
    return listElements();
  }
}
