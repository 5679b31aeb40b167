/*
 * Decides the extended metadata conditions of the query for one parsed document when its end is
 * reached. The distinct MDX conditions are collected across all AND sets, and each one's predicate
 * values are gathered from the tree. The outcome is written back into the shared ComplexCondition
 * through conditionSatisfied or conditionNotSatisfied.
 */
package oracle.mds.internal.persistence.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oracle.mds.internal.query.ParsedElement;
import oracle.mds.internal.query.QueryImpl;
import oracle.mds.naming.DocumentName;
import oracle.mds.query.Condition;
import oracle.mds.query.MDXCondition;

/**
 * Reads the extended metadata document of a document and decides its
 * extended metadata conditions. A predicate's values are the texts, or the
 * "value" attributes, of the elements named like the predicate.
 */
class MDXQueryHandler extends ParsedElement.Builder
{
  MDXQueryHandler(QueryStrategy strategy, DocumentName mdxDoc,
                  ComplexCondition cond, QueryImpl query)
  {
    mCond = cond;
  }

  public void endDocument()
  {
    ParsedElement root = getRoot();
    List<Condition> mdx = new ArrayList<Condition>();
    for (Set<Condition> set : mCond.getAndConditionSets())
    {
      for (Condition c : set)
      {
        // A condition shared by several AND sets is decided only once.
        if (c instanceof MDXCondition && !mdx.contains(c))
          mdx.add(c);
      }
    }
    for (Condition c : mdx)
    {
      MDXCondition mc = (MDXCondition)c;
      List<String> values = new ArrayList<String>();
      if (root != null)
      {
        for (ParsedElement e : root.getAllElements())
        {
          // A condition without a predicate namespace matches the local name in any namespace.
          if (mc.getPredicateName().equals(e.getLocalName()) &&
              (mc.getPredicateNamespace() == null ||
               mc.getPredicateNamespace().equals(e.getNamespace())))
          {
            String v = e.getAttribute(null, "value");
            values.add(v != null ? v : e.getText());
          }
        }
      }
      // A null condition fails when the predicate occurs at all and is otherwise left unmarked. A
      // missing root leaves values empty, so it never fails that way.
      if (c.getConditionType() == Condition.ConditionType.MDX_NULL_CONDITION)
      {
        if (!values.isEmpty())
          mCond.conditionNotSatisfied(c);
        continue;
      }
      boolean met = false;
      for (String v : values)
      {
        // One matching value is enough: for values open and closed with condition value OPEN, a
        // case-insensitive condition is satisfied and a case-sensitive one is not.
        met |= mc.isCaseInsensitive() ? v.equalsIgnoreCase(mc.getValue()) : v.equals(mc.getValue());
      }
      if (met)
        mCond.conditionSatisfied(c);
      else
        mCond.conditionNotSatisfied(c);
    }
  }

  private final ComplexCondition mCond;
}
