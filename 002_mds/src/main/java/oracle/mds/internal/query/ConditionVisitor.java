/*
 * One callback for each condition kind, called from each condition's accept. AND and OR nodes
 * arrive as the base type, and the two visitReference overloads tell the directions apart by
 * parameter type.
 */
package oracle.mds.internal.query;

/**
 * Visits the nodes of a condition tree; see {@link ConditionImpl#accept}.
 */
public interface ConditionVisitor
{
  public void visitAnd(ConditionImpl cond);

  public void visitOr(ConditionImpl cond);

  public void visitAttribute(AttributeConditionImpl cond);

  public void visitElement(ElementConditionImpl cond);

  public void visitMDX(MDXConditionImpl cond);

  public void visitMDXNull(MDXNullConditionImpl cond);

  public void visitMOType(MOTypeConditionImpl cond);

  public void visitName(NameConditionImpl cond);

  public void visitReference(ReferenceFromConditionImpl cond);

  public void visitReference(ReferenceToConditionImpl cond);

  public void visitText(TextConditionImpl cond);
}
