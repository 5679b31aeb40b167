package oracle.mds.internal.persistence.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.grammar.GrammarUtils;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.type.TypeKey;
import oracle.mds.type.TypeManager;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * TypeHandler base class for mapping XML data to Java classes.
 * Handler goes through all the elements in the XML data and records the
 * corresponding information (XmlKeys or TypeKeys) which uniquely identify
 * each element.
 */
public abstract class TypeHandler
  extends DefaultHandler
{
  /**
   * Construct an instance using the given session and resource reference.
   * 
   * @param session
   *          the MDS session
   * @param docRef
   *          repository resource reference
   */
  public TypeHandler(final MDSSession session,
                     final String     docRef)
  {
    mSession     = session;
    mInstance    = session.getMDSInstance();
    mTypeManager = mInstance.getTypeManager();
    mDocRef      = docRef;
  }

  /**
   * Overrides DefaultHandler.endElement.
   *
   */
  @Override
  public void endElement(String namespaceURI,
                         String localName,
                         String qName)
    throws SAXParseException
  {
    // Pop the top element from each of the three stacks associated
    // with this element (it is ending).  Note that we do not keep
    // track of whether or not the element created a new frame in
    // the various stacks.
    mElementQNames.pop();
    mXmlKeys.pop ();
    mTypeKeys.pop ();    
  }

  /**
   * Overrides DefaultHandler.startElement.
   *
   */
  @Override
  public void startElement(String      namespaceURI,
                           String      localName,
                           String      qName,
                           Attributes  attrs)
    throws SAXParseException
  {
    // Get the element's qualified name and push it on the stack of
    // qualified names.
    QualifiedName thisQName = QualifiedName.getQualifiedName(namespaceURI,
                                                             localName);
    mElementQNames.push(thisQName);

    GrammarResolver gr = mTypeManager.getGrammarResolver();

    // Get the element's XmlKey (which uniquely identifies the element 
    // by an absolute path through the hierarchy of type definitions).
    XmlKey xmlKey = ImmutableXmlKey.createElementKey(thisQName);

    // Compute the element's XmlKey by retrieving its parent element's
    // XmlKey, amending it with this element's qualified name (which
    // extends the path through type definitions), and getting the
    // associated ElementDef.
    XmlKey revisedXmlKey = null;
    ElementDef thisElemDef = null;
    // Child keys are built by extending the parent's path with this element's qualified name.
    if (!mXmlKeys.isEmpty())
    {
      XmlKey currentXmlKey = mXmlKeys.peek ();
      List<QualifiedName> qNames = 
        new ArrayList<QualifiedName>(currentXmlKey.getElementQNamePath());
      qNames.add(thisQName);
      revisedXmlKey = ImmutableXmlKey.createElementKey(qNames);
      thisElemDef   = GrammarUtils.getElementDef(gr, revisedXmlKey);
    }

    // If the element definition has not been found, continue using the XmlKey,
    // i.e. the (possible) leaf element definition.
    if (thisElemDef == null)
    {
      thisElemDef = GrammarUtils.getElementDef(gr, xmlKey);
    }

    // Globally defined elements restart the key path from their own name, ignoring ancestors.
    if (thisElemDef != null &&
        GrammarUtils.isElementDefGloballyDefined (gr, thisElemDef))
    {
      // Globally defined elements use their own XmlKey to generate
      // their TypeKey.
      mXmlKeys.push(xmlKey);
      mTypeKeys.push(TypeKey.getTypeKey(xmlKey, mTypeManager));
    }
    else
    {
      // If the parent stack is empty, just put on an element's XmlKey.
      // (Needed for the special case when the document element is a global
      // complex type.)
      if (mXmlKeys.isEmpty())
      {
        mXmlKeys.push(xmlKey);
        mTypeKeys.push(TypeKey.getTypeKey(xmlKey, mTypeManager));
      }
      else
      {
        // For element names that don't under go special case processing, 
        // they will follow through with the parent's XmlKey for this
        // element's XmlKey.
        mXmlKeys.push(revisedXmlKey);
        mTypeKeys.push(TypeKey.getTypeKey(revisedXmlKey, mTypeManager));
      }
    }
  }

  protected String getDocRef()
  {
    return mDocRef;
  }

  protected MDSInstance getMDSInstance()
  {
    return mInstance;
  }

  protected TypeKey getTypeKey()
  {
    // This is the key of the innermost open element; it throws on an empty stack, i.e. outside any
    // element.
    return mTypeKeys.peek();
  }

  protected MDSSession getMDSSession()
  {
    return mSession;
  }

  protected TypeManager getTypeManager()
  {
    return mTypeManager;
  }

  protected XmlKey getXmlKey()
  {
    return mXmlKeys.peek();
  }
  
  private Stack<QualifiedName> mElementQNames = new Stack<QualifiedName> ();
  
  private MDSSession      mSession;
  private MDSInstance     mInstance;
  private TypeManager     mTypeManager;

  private String          mDocRef;
  private Stack<TypeKey>  mTypeKeys = new Stack<TypeKey> ();
  private Stack<XmlKey>   mXmlKeys  = new Stack<XmlKey> ();
}
