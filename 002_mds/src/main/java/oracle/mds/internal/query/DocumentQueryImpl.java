/*
 * A document query whose execute hands off entirely to the inherited listDocuments; both
 * constructors pass the session or instance and the condition straight to QueryImpl.
 */
package oracle.mds.internal.query;

import java.util.Iterator;

import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.query.Condition;

/**
 * Finds the documents that fit a condition.
 */
public class DocumentQueryImpl extends QueryImpl
{
  public DocumentQueryImpl(MDSSession session, Condition cond)
  {
    super(session, cond);
  }

  public DocumentQueryImpl(MDSInstance instance, Condition cond)
  {
    super(instance, cond);
  }

  public Iterator execute()
  {
    return listDocuments();
  }
}
