package oracle.mds.internal.query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.mds.query.Condition;

/**
 * Base of the condition implementations. A simple condition has no
 * subconditions; an AND or OR node holds two or more.
 */
public abstract class ConditionImpl implements Condition
{
  /**
   * Calls the visitor method for this kind of condition.
   */
  public abstract void accept(ConditionVisitor visitor);

  /**
   * Also null for AND and OR nodes, which do not override it.
   */
  public ConditionType getConditionType()
  {
    return null;
  }

  public String getLogical()
  {
    return null;
  }

  public Object getLogicalOp()
  {
    return null;
  }

  /**
   * @return the subconditions of an AND/OR node, empty for a simple condition
   */
  public List<ConditionImpl> getSubcondImpls()
  {
    return Collections.emptyList();
  }

  public ConditionImpl and(ConditionImpl other)
  {
    return join(Logical.AND, other);
  }

  public ConditionImpl or(ConditionImpl other)
  {
    return join(Logical.OR, other);
  }

  /**
   * other must be a ConditionImpl, or the cast fails.
   */
  public Condition and(Condition other)
  {
    return and((ConditionImpl)other);
  }

  public Condition or(Condition other)
  {
    return or((ConditionImpl)other);
  }

  private ConditionImpl join(Logical op, ConditionImpl other)
  {
    // Nodes of the same operator are flattened: (a AND b) AND c has three subconditions.
    Junction j = new Junction(op);
    // Neither operand is changed; the subconditions are copied into a new node.
    j.add(this);
    j.add(other);
    return j;
  }

  /**
   * An AND or OR of conditions.
   */
  private static final class Junction extends ConditionImpl
  {
    Junction(Logical op)
    {
      mOp = op;
    }

    void add(ConditionImpl c)
    {
      // Only a node with the same operator is flattened: in (a OR b) AND c, the OR stays one
      // subcondition.
      if (c instanceof Junction && ((Junction)c).mOp == mOp)
        mSubconds.addAll(((Junction)c).mSubconds);
      else
        mSubconds.add(c);
    }

    public void accept(ConditionVisitor visitor)
    {
      if (mOp == Logical.AND)
        visitor.visitAnd(this);
      else
        visitor.visitOr(this);
    }

    public String getLogical()
    {
      return mOp.toString();
    }

    public Object getLogicalOp()
    {
      return mOp;
    }

    public List<ConditionImpl> getSubcondImpls()
    {
      return mSubconds;
    }

    public String toString()
    {
      StringBuilder sb = new StringBuilder("(");
      for (int i = 0; i < mSubconds.size(); i++)
      {
        if (i > 0)
          sb.append(' ').append(mOp).append(' ');
        sb.append(mSubconds.get(i));
      }
      return sb.append(')').toString();
    }

    private final Logical mOp;
    private final List<ConditionImpl> mSubconds = new ArrayList<ConditionImpl>();
  }
}
