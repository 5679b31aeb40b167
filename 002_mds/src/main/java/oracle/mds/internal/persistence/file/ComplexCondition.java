package oracle.mds.internal.persistence.file;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.mds.core.MDSReference;
import oracle.mds.exception.MDSException;
import oracle.mds.internal.persistence.MetadataStoreQuery;
import oracle.mds.internal.query.ConditionImpl;
import oracle.mds.internal.query.NameConditionImpl;
import oracle.mds.internal.query.ParsedElement;
import oracle.mds.internal.query.QueryImpl;
import oracle.mds.internal.query.ReferenceFromConditionImpl;
import oracle.mds.naming.LocalReference;
import oracle.mds.naming.ReferenceException;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.query.Condition;

/**
 * A query condition as an OR of AND sets of simple conditions, with the
 * state of one document's evaluation: sets found false, and extended
 * metadata conditions already met (removed from their sets).
 */
class ComplexCondition
{
  ComplexCondition(Condition cond)
  {
    // With no condition there are no sets, and a single empty set is added. An empty set matches
    // every document.
    mSets = cond == null ? new ArrayList<Set<Condition>>() : dnf((ConditionImpl)cond);
    if (mSets.isEmpty())
      mSets.add(new LinkedHashSet<Condition>());
    for (Set<Condition> set : mSets)
    {
      for (Condition c : set)
      {
        // Flags are OR-ed over all sets, so one condition anywhere sets its bit.
        switch (c.getConditionType())
        {
          case MDX_CONDITION: mFlags |= MDX; break;
          case MDX_NULL_CONDITION: mFlags |= MDX_NULL; break;
          case REFERENCE_FROM_CONDITION:
          case REFERENCE_TO_CONDITION: mFlags |= REFERENCE; break;
          default:
        }
      }
    }
  }

  /**
   * Sets are copied because conditionSatisfied removes from them. mFailed starts empty for each
   * document.
   */
  private ComplexCondition(ComplexCondition other)
  {
    mSets = new ArrayList<Set<Condition>>();
    for (Set<Condition> set : other.mSets)
      mSets.add(new LinkedHashSet<Condition>(set));
    mFlags = other.mFlags;
  }

  /**
   * Converts to OR-of-AND sets. A leaf gives one set, OR concatenates, and AND takes the cross
   * product. For example, (a OR b) AND c gives {a,c} and {b,c}.
   */
  private static List<Set<Condition>> dnf(ConditionImpl c)
  {
    List<Set<Condition>> result = new ArrayList<Set<Condition>>();
    if (c.getLogical() == null)
    {
      Set<Condition> one = new LinkedHashSet<Condition>();
      one.add(c);
      result.add(one);
    }
    else if ("OR".equals(c.getLogical()))
    {
      for (ConditionImpl sub : c.getSubcondImpls())
        result.addAll(dnf(sub));
    }
    else
    {
      // One empty set is the start of the product, so an AND with no subconditions gives one set
      // that matches all.
      result.add(new LinkedHashSet<Condition>());
      for (ConditionImpl sub : c.getSubcondImpls())
      {
        List<Set<Condition>> next = new ArrayList<Set<Condition>>();
        for (Set<Condition> left : result)
        {
          for (Set<Condition> right : dnf(sub))
          {
            Set<Condition> both = new LinkedHashSet<Condition>(left);
            both.addAll(right);
            next.add(both);
          }
        }
        result = next;
      }
    }
    return result;
  }

  /**
   * @return a fresh copy for evaluating one document
   */
  ComplexCondition initializeCondition()
  {
    return new ComplexCondition(this);
  }

  /**
   * @return the AND sets, which are OR-ed
   */
  List<Set<Condition>> getAndConditionSets()
  {
    return mSets;
  }

  /**
   * @return the name conditions of each AND set; an empty set matches all
   */
  List<Set<NameConditionImpl>> getNameConditionSets()
  {
    List<Set<NameConditionImpl>> list = new ArrayList<Set<NameConditionImpl>>();
    for (Set<Condition> set : mSets)
    {
      Set<NameConditionImpl> names = new LinkedHashSet<NameConditionImpl>();
      for (Condition c : set)
      {
        if (c instanceof NameConditionImpl)
          names.add((NameConditionImpl)c);
      }
      list.add(names);
    }
    return list;
  }

  /**
   * @return MDX (0x1), MDX null (0x2) and reference (0x80) bits for the
   *         conditions present
   */
  int getConditionFlags()
  {
    return mFlags;
  }

  /**
   * Marks the AND sets holding the condition as false for this document.
   */
  void conditionNotSatisfied(Condition c)
  {
    // Sets are keyed by identity, because removing met conditions changes a set's hash code.
    for (Set<Condition> set : mSets)
    {
      if (set.contains(c))
        mFailed.put(set, Boolean.TRUE);
    }
  }

  /**
   * Removes a met extended metadata condition from its sets.
   */
  void conditionSatisfied(Condition c)
  {
    for (Set<Condition> set : mSets)
      set.remove(c);
  }

  boolean isFailed(Set<Condition> set)
  {
    return mFailed.containsKey(set);
  }

  /**
   * @return true if an AND set is met by the document name alone
   */
  boolean isConditionSatisfied()
  {
    // A set counts as met when it has not failed and only name conditions remain, including when
    // it is empty.
    for (Set<Condition> set : mSets)
    {
      if (!isFailed(set) && onlyNames(set))
        return true;
    }
    return false;
  }

  /**
   * @return true if a document whose content cannot be read meets an AND
   *         set by its name
   */
  boolean isMDXConditionSatisfied()
  {
    return isConditionSatisfied();
  }

  /**
   * Reads the documents of the reference-from conditions, keeps the
   * references they hold (of the condition's element, or of all elements)
   * in the conditions, and adds the documents referred to.
   */
  void findReferencedFiles(Set<ResourceName> files, MetadataStoreQuery query)
  {
    QueryImpl q = query.getQuery();
    // The query's own PContext is preferred over the session's.
    PContext ctx = q.getPContext() != null ? q.getPContext() : q.getMDSSession().getPContext();
    for (Set<Condition> set : mSets)
    {
      for (Condition c : set)
      {
        if (!(c instanceof ReferenceFromConditionImpl))
          continue;
        ReferenceFromConditionImpl rc = (ReferenceFromConditionImpl)c;
        List<MDSReference> refs = new ArrayList<MDSReference>();
        // The list is attached before the read, so a missing or unreadable document leaves it
        // empty.
        rc.setFileParentRefs(refs);
        PDocument doc = query.getStoreConnection().getDocument(ctx,
                          rc.getReference().getMOReference().getMOName());
        if (doc == null)
          continue;
        ParsedElement.Builder b = new ParsedElement.Builder();
        try
        {
          doc.getSAXEvents(b);
        }
        catch (MDSException e)
        {
          continue;
        }
        LocalReference from = rc.getReference().getLocalReference();
        for (ParsedElement e : b.getRoot().getAllElements())
        {
          // With a local reference, only the element whose id attribute equals it is searched.
          if (from != null && !from.getLocalReferenceValue().equals(e.getAttribute(null, "id")))
            continue;
          for (int i = 0; i < e.getAttributes().getLength(); i++)
          {
            String v = e.getAttributes().getValue(i);
            try
            {
              // Only values starting with "/" are tried. Values that do not parse as references
              // are skipped.
              if (v.startsWith("/"))
              {
                MDSReference r = MDSReference.create(v);
                refs.add(r);
                files.add(r.getMOReference().getMOName());
              }
            }
            catch (ReferenceException ex)
            {
              // not a reference
            }
          }
        }
      }
    }
  }

  private static boolean onlyNames(Set<Condition> set)
  {
    for (Condition c : set)
    {
      if (!(c instanceof NameConditionImpl))
        return false;
    }
    return true;
  }

  /**
   * Bit values as reported by getConditionFlags.
   */
  static final int MDX = 0x1;
  static final int MDX_NULL = 0x2;
  static final int REFERENCE = 0x80;

  private final List<Set<Condition>> mSets;
  private final IdentityHashMap<Set<Condition>, Boolean> mFailed =
    new IdentityHashMap<Set<Condition>, Boolean>();
  private int mFlags;
}
