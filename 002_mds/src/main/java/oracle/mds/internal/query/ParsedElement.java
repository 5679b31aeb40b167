package oracle.mds.internal.query;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.core.MDSReference;
import oracle.mds.naming.DocumentName;
import oracle.mds.query.Condition;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * An element of a document read for a query, with what conditions test:
 * name, attributes, text and children. {@link Builder} makes the tree from
 * SAX events; the static test methods evaluate conditions on it.
 */
public class ParsedElement
{
  ParsedElement(ParsedElement parent, String namespace, String localName,
                Attributes attributes, int index)
  {
    mParent = parent;
    // A null namespace is stored as "", so "" is what conditions compare against for elements
    // without a namespace.
    mNamespace = namespace == null ? "" : namespace;
    mLocalName = localName;
    // Copied because a SAX parser may reuse the Attributes object after startElement returns.
    mAttributes = new AttributesImpl(attributes);
    mIndex = index;
    // Children are added in parse order, so mChildren follows document order.
    if (parent != null)
      parent.mChildren.add(this);
  }

  public String getNamespace()
  {
    return mNamespace;
  }

  public String getLocalName()
  {
    return mLocalName;
  }

  public Attributes getAttributes()
  {
    return mAttributes;
  }

  /**
   * @return the position of the element in document order, the top element is 0
   */
  public int getIndex()
  {
    return mIndex;
  }

  public String getText()
  {
    // Holds only this element's own character data, trimmed; text before and after a child element
    // is joined together.
    return mText.toString().trim();
  }

  /**
   * @return the attribute value, any namespace when <code>namespace</code> is null
   */
  public String getAttribute(String namespace, String name)
  {
    for (int i = 0; i < mAttributes.getLength(); i++)
    {
      String local = mAttributes.getLocalName(i);
      // Without namespace processing the local name is empty, so the qualified name, such as
      // "x:id", is used.
      if (local == null || local.length() == 0)
        local = mAttributes.getQName(i);
      if (name.equals(local) &&
          (namespace == null || namespace.equals(mAttributes.getURI(i))))
        return mAttributes.getValue(i);
    }
    return null;
  }

  /**
   * @return this element and all below it, in document order
   */
  public List<ParsedElement> getAllElements()
  {
    List<ParsedElement> all = new ArrayList<ParsedElement>();
    collect(all);
    return all;
  }

  /**
   * Pre-order traversal, which matches the index order assigned by Builder.
   */
  private void collect(List<ParsedElement> all)
  {
    all.add(this);
    for (ParsedElement c : mChildren)
      c.collect(all);
  }

  /**
   * @return true for the conditions on the whole document (name, top element,
   *         extended metadata), false for those on one element
   */
  public static boolean isDocumentLevel(Condition c)
  {
    Condition.ConditionType t = c.getConditionType();
    return t == Condition.ConditionType.NAME_CONDITION ||
      t == Condition.ConditionType.MOTYPE_CONDITION ||
      t == Condition.ConditionType.MDX_CONDITION ||
      t == Condition.ConditionType.MDX_NULL_CONDITION;
  }

  /**
   * Tests a condition with its element conditions at one element.
   * Extended metadata conditions are not known here and are false; a
   * reference-from condition holds for the elements in the references found
   * for it (ReferenceFromConditionImpl.getFileParentRefs).
   */
  public static boolean test(Condition c, DocumentName doc, ParsedElement root,
                             ParsedElement e)
  {
    // AND stops at the first false and OR at the first true. An empty AND is true and an empty OR
    // is false.
    if (c.getLogical() != null)
    {
      boolean and = c.getLogicalOp() == Logical.AND;
      for (ConditionImpl sub : ((ConditionImpl)c).getSubcondImpls())
      {
        if (test(sub, doc, root, e) != and)
          return !and;
      }
      return and;
    }
    switch (c.getConditionType())
    {
      case NAME_CONDITION:
        return ((NameConditionImpl)c).testName(doc.getAbsoluteName(), true);
      case MOTYPE_CONDITION:
      case ELEMENT_CONDITION:
      {
        ElementConditionImpl ec = (ElementConditionImpl)c;
        // An MOTYPE condition always tests the top element and evaluates its subcondition there,
        // whatever e is.
        ParsedElement at = c.getConditionType() == Condition.ConditionType.MOTYPE_CONDITION ? root : e;
        return ec.testName(at.mNamespace, at.mLocalName) &&
          (ec.getSubcondition() == null || test(ec.getSubcondition(), doc, root, at));
      }
      case ATTRIBUTE_CONDITION:
      {
        AttributeConditionImpl ac = (AttributeConditionImpl)c;
        // A missing attribute passes null to the attribute test.
        return ac.test(e.getAttribute(ac.getNamespace(), ac.getAttributeName()));
      }
      case TEXT_CONDITION:
        return ((TextConditionImpl)c).test(e.getText());
      case REFERENCE_FROM_CONDITION:
      {
        // the element (the whole document for the top element) is referred to
        List<MDSReference> refs = ((ReferenceFromConditionImpl)c).getFileParentRefs();
        // Matches on the document name plus the element id; a reference with no local part selects
        // only the top element. A null list matches nothing.
        String id = e.getAttribute(null, "id");
        for (MDSReference r : refs == null ? new ArrayList<MDSReference>() : refs)
        {
          if (doc.equals(r.getMOReference().getMOName()) &&
              (r.getLocalReference() == null ? e.getIndex() == 0 :
               r.getLocalReference().getLocalReferenceValue().equals(id)))
            return true;
        }
        return false;
      }
      case REFERENCE_TO_CONDITION:
      {
        ReferenceConditionImpl rc = (ReferenceConditionImpl)c;
        // The element matches if any of its attribute values refers to the target.
        for (int i = 0; i < e.mAttributes.getLength(); i++)
        {
          if (rc.refersTo(e.mAttributes.getValue(i)))
            return true;
        }
        return false;
      }
      default:
        // MDX and MDX-null conditions are always false here.
        return false;
    }
  }

  /**
   * Tests a condition on a document: an element condition holds if some
   * element of the document meets it.
   */
  public static boolean testDocument(Condition c, DocumentName doc, ParsedElement root)
  {
    if (c.getLogical() != null)
    {
      boolean and = c.getLogicalOp() == Logical.AND;
      for (ConditionImpl sub : ((ConditionImpl)c).getSubcondImpls())
      {
        if (testDocument(sub, doc, root) != and)
          return !and;
      }
      return and;
    }
    // Each subcondition of an AND is tested separately, so different elements may satisfy
    // different parts.
    if (isDocumentLevel(c))
      return test(c, doc, root, root);
    for (ParsedElement e : root.getAllElements())
    {
      if (test(c, doc, root, e))
        return true;
    }
    return false;
  }

  /**
   * Builds the element tree and reads the GUID processing instruction.
   */
  public static class Builder extends DefaultHandler
  {
    public void processingInstruction(String target, String data)
    {
      // The value is trimmed, and a later instruction replaces an earlier one.
      if ("oracle.mds.mdsguid".equals(target) && data != null)
        mGuid = data.trim();
    }

    public void startElement(String uri, String localName, String qName,
                             Attributes attributes)
    {
      // Without namespace processing the prefix is removed, so "x:item" becomes "item".
      if (localName == null || localName.length() == 0)
        localName = qName.substring(qName.indexOf(':') + 1);
      // mCount numbers elements in start order, so the top element gets 0.
      mCurrent = new ParsedElement(mCurrent, uri, localName, attributes, mCount++);
      if (mRoot == null)
        mRoot = mCurrent;
    }

    public void endElement(String uri, String localName, String qName)
    {
      // Once the top element ends, mCurrent is null, so later text is dropped by characters.
      mCurrent = mCurrent.mParent;
    }

    public void characters(char[] ch, int start, int length)
    {
      if (mCurrent != null)
        mCurrent.mText.append(ch, start, length);
    }

    /**
     * @return the top element, null before it was read
     */
    public ParsedElement getRoot()
    {
      return mRoot;
    }

    /**
     * @return the GUID of the document, or null
     */
    public String getGuid()
    {
      return mGuid;
    }

    private ParsedElement mRoot;
    private ParsedElement mCurrent;
    private int mCount;
    private String mGuid;
  }

  private final ParsedElement mParent;
  private final String mNamespace;
  private final String mLocalName;
  private final AttributesImpl mAttributes;
  private final int mIndex;
  private final List<ParsedElement> mChildren = new ArrayList<ParsedElement>();
  private final StringBuilder mText = new StringBuilder();
}
