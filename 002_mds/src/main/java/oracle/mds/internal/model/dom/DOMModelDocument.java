/*
 * Wraps a DOM Document as a content model and turns its mutation events into the model's change
 * events. The constructor subscribes one listener, and fireChange maps each DOM event to an
 * insert, delete, attribute or text event for the current dispatcher. The navigation methods
 * (parent, siblings, position, ancestors, traversal) see only element children and skip text and
 * other nodes. Each node they return is a fresh DOMModelNode, compared by element identity. The
 * index methods keep a double ordering key on each element.
 */
package oracle.mds.internal.model.dom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.mds.internal.cust.TipCustInfoMutationListener;
import oracle.mds.internal.model.ImmutableModelDocument;
import oracle.mds.internal.model.ImmutableModelNode;
import oracle.mds.internal.model.ModelDocument;
import oracle.mds.internal.model.ModelNode;
import oracle.mds.internal.model.Traversal;
import oracle.mds.internal.model.TraversalType;
import oracle.mds.internal.model.event.ChangeEvent;
import oracle.mds.internal.model.event.ChangeEventDispatcher;
import oracle.mds.internal.model.event.DeleteEvent;
import oracle.mds.internal.model.event.InsertEvent;
import oracle.mds.internal.model.event.ModifyAttributeEvent;
import oracle.mds.internal.model.event.RemoveAttributeEvent;
import oracle.mds.internal.model.event.TextNodeModifiedEvent;
import oracle.mds.internal.naming.InfoForLocalReference;
import oracle.mds.type.TypeManager;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.events.MutationEvent;

/**
 * DOM content model: a <code>org.w3c.dom.Document</code>.
 */
public class DOMModelDocument implements ModelDocument, ImmutableModelDocument
{
  public DOMModelDocument(Document doc, TypeManager typeManager)
  {
    mDocument = doc;
    mTypeManager = typeManager;
    // Element inserts/removals, attribute changes and the text changes of elements with text
    // content only reach the dispatcher's listeners as change events.
    if (doc instanceof EventTarget)
    {
      // If the document does not implement EventTarget, no listener is registered and the model
      // fires no change events at all.
      EventListener l = new EventListener()
      {
        public void handleEvent(Event e)
        {
          fireChange((MutationEvent)e);
        }
      };
      // The listener is registered for the bubbling phase (useCapture false), and these mutation
      // events bubble, so a change anywhere below the document reaches it.
      for (String type : new String[] { "DOMNodeInserted", "DOMNodeRemoved", "DOMAttrModified",
                                        "DOMCharacterDataModified" })
      {
        ((EventTarget)doc).addEventListener(type, l, false);
      }
    }
  }

  public Object getContentModel()
  {
    return mDocument;
  }

  public ChangeEventDispatcher getChangeEventDispatcher()
  {
    return mDispatcher;
  }

  public void startProcessingTipLayerCustDocument()
  {
    mProcessingTip = true;
  }

  public void stopProcessingTipLayerCustDocument()
  {
    mProcessingTip = false;
  }

  public boolean isProcessingTipLayerCustDocument()
  {
    return mProcessingTip;
  }

  /**
   * Stops passing DOM changes to the dispatcher.
   */
  public void unregisterEventListener()
  {
    // The DOM listener stays attached but reads mDispatcher on every event, so later changes reach
    // a dispatcher with no listeners and stop at the hasListeners checks.
    mDispatcher = new ChangeEventDispatcher();
  }

  public TypeManager getTypeManager()
  {
    return mTypeManager;
  }

  /**
   * Listeners are called synchronously and their failures propagate at once, so nothing is
   * pending here.
   */
  public void throwFirstPendingException()
  {
  }

  private void fireChange(MutationEvent e)
  {
    ChangeEventDispatcher d = mDispatcher;
    // Text targets go to fireTextChange only when something listens; with no listeners, both paths
    // return before any event object is built.
    if (d.hasListeners() && e.getTarget() instanceof Text)
    {
      fireTextChange(e, (Text)e.getTarget());
      return;
    }
    if (!d.hasListeners() || !(e.getTarget() instanceof Element))
    {
      return;
    }
    DOMModelNode node = new DOMModelNode((Element)e.getTarget());
    // Because the document element's parent is the Document, its attribute changes are skipped as
    // well.
    if (!(node.getContent().getParentNode() instanceof Element))
    {
      return; // the root element: replacing it is not recorded
    }
    ChangeEvent ce;
    String type = e.getType();
    if ("DOMAttrModified".equals(type))
    {
      Attr a = (Attr)e.getRelatedNode();
      // Namespace declarations such as xmlns or xmlns:p live in this namespace and are never
      // reported.
      if (a.getNamespaceURI() != null && a.getNamespaceURI().equals(XMLNS_URI))
      {
        return;
      }
      // A changed id: the element is still known by its old one, or by its path if it had none.
      String prev = e.getPrevValue();
      boolean isId = "id".equals(a.getName());
      // Example: changing id from "a" to "b" refers to the element by "a" (not brittle); giving an
      // id to an element that had none refers to it by its location path (brittle); any other
      // attribute goes through refInfo with the element's current state.
      InfoForLocalReference ref = isId && prev != null && !prev.isEmpty() ?
        new InfoForLocalReference(prev, false) : isId ?
        new InfoForLocalReference(locationPath((Element)e.getTarget()), true) : refInfo(node);
      // The DOM's attrChange picks the class: REMOVAL gives a RemoveAttributeEvent with the old
      // value, while ADDITION and MODIFICATION both give a ModifyAttributeEvent with new and
      // previous values.
      ce = e.getAttrChange() == MutationEvent.REMOVAL ?
        new RemoveAttributeEvent(node, ref, a.getNamespaceURI(), a.getName(), prev, this,
                                 FACTORY) :
        new ModifyAttributeEvent(node, ref, a.getNamespaceURI(), a.getName(), e.getNewValue(),
                                 prev, this, FACTORY);
    }
    else if ("DOMNodeInserted".equals(type))
    {
      // DOMNodeInserted arrives after the node is in place, so its reference, siblings and
      // ancestors describe the new position.
      ce = new InsertEvent(node, refInfo(node), this, FACTORY);
    }
    else
    {
      // DOMNodeRemoved is dispatched before the node leaves the tree, so the reference, parent,
      // siblings and ancestors taken here are those of the old position.
      ce = new DeleteEvent(node, refInfo(node), this, FACTORY);
    }
    // The event is fired under its own type, so each listener receives only the kinds it
    // registered for.
    d.fireEvent(ce.getType(), ce);
  }

  /**
   * A text node of an element with text content only: the change list records the change as the
   * element's new text. Other text (between elements) is not recorded.
   */
  private void fireTextChange(MutationEvent e, Text text)
  {
    Node parent = text.getParentNode();
    // The text is still inside its parent in every case (an insert has already happened, a removal
    // has not yet), so the parent is non-empty and only child elements can fail the check.
    if (!(parent instanceof Element) || !new DOMModelNode((Element)parent).isSimpleBasedTextElement())
    {
      return;
    }
    TextNode node = new TextNode(text);
    String type = e.getType();
    // A character-data change carries the old and new text, while inserted or removed text carries
    // a null reference.
    ChangeEvent ce = "DOMCharacterDataModified".equals(type) ?
      new TextNodeModifiedEvent(node, e.getPrevValue(), e.getNewValue(), this, FACTORY) :
      "DOMNodeInserted".equals(type) ? new InsertEvent(node, null, this, FACTORY) :
      new DeleteEvent(node, null, this, FACTORY);
    mDispatcher.fireEvent(ce.getType(), ce);
  }

  private InfoForLocalReference refInfo(ImmutableModelNode node)
  {
    // Slot 0 of the pair is the reference; the brittleness flag in slot 1 is dropped here.
    return (InfoForLocalReference)generateInfoForLocalReferenceAndBrittleness(node)[0];
  }

  public ImmutableModelNode getCorrectedNode(ImmutableModelNode node)
  {
    return node;
  }

  /**
   * An element with an id is referred to by the id; any other by its location path (e.g.
   * "/page[1]/region[2]"), which is brittle.
   */
  public Object[] generateInfoForLocalReferenceAndBrittleness(ImmutableModelNode node)
  {
    // Only element nodes may be passed, and a missing id (an empty string) is treated like an
    // empty one and falls through to the path.
    Element elem = (Element)node.getContent();
    String id = elem.getAttribute("id");
    if (!id.isEmpty())
    {
      return new Object[] { new InfoForLocalReference(id, false), Boolean.FALSE };
    }
    return new Object[] { new InfoForLocalReference(locationPath(elem), true), Boolean.TRUE };
  }

  private static String locationPath(Element elem)
  {
    StringBuilder path = new StringBuilder();
    // Walks up until the parent is no longer an Element, prepending at each step the name and
    // 1-based position among earlier siblings of the same name. Example: a region with two earlier
    // region siblings under the first page gives "/page[1]/region[3]".
    for (Node n = elem; n instanceof Element; n = n.getParentNode())
    {
      int pos = 1;
      for (Node s = n.getPreviousSibling(); s != null; s = s.getPreviousSibling())
      {
        // Names are compared by local name only, so same-named elements in different namespaces
        // share one count.
        if (s instanceof Element && name(s).equals(name(n)))
          pos++;
      }
      path.insert(0, "/" + name(n) + "[" + pos + "]");
    }
    return path.toString();
  }

  private static String name(Node n)
  {
    // Elements made without namespace support have a null local name, so the node name is used for
    // them.
    return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
  }

  public Traversal getTraversal(Object filter, ImmutableModelNode node, TraversalType type)
  {
    ImmutableModelNode parent = getParent(node);
    // A node with no element parent traverses only itself. Other lists are taken at call time, so
    // later DOM changes do not appear in them.
    List<ImmutableModelNode> l = parent == null ? Collections.singletonList(node) :
      children((Element)parent.getContent());
    return new Traversal(l, type == TraversalType.SIBLING_REVERSE_TRAVERSAL);
  }

  private static List<ImmutableModelNode> children(Element parent)
  {
    List<ImmutableModelNode> l = new ArrayList<ImmutableModelNode>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element)
        l.add(new DOMModelNode((Element)n));
    }
    return l;
  }

  public ImmutableModelNode getParent(ImmutableModelNode node)
  {
    Node p = ((Node)node.getContent()).getParentNode();
    return p instanceof Element ? new DOMModelNode((Element)p) : null;
  }

  public ImmutableModelNode getSibling(ImmutableModelNode node, boolean next)
  {
    Node n = (Node)node.getContent();
    do
    {
      // Non-element siblings are skipped; the result is null past either end.
      n = next ? n.getNextSibling() : n.getPreviousSibling();
    }
    while (n != null && !(n instanceof Element));
    return n == null ? null : new DOMModelNode((Element)n);
  }

  public int getPosition(ImmutableModelNode node)
  {
    ImmutableModelNode parent = getParent(node);
    // indexOf calls the argument's equals, which matches by element identity, so it finds the node
    // among the fresh wrappers. The root gives 0 and the first child gives 1; a text node matches
    // nothing, so it also gets 0.
    return parent == null ? 0 : children((Element)parent.getContent()).indexOf(node) + 1;
  }

  public List<ImmutableModelNode> getAncestors(ImmutableModelNode node)
  {
    List<ImmutableModelNode> l = new ArrayList<ImmutableModelNode>();
    // Nearest first, ending at the document element; the root gets an empty list.
    for (ImmutableModelNode p = getParent(node); p != null; p = getParent(p))
    {
      l.add(p);
    }
    return l;
  }

  public ImmutableModelNode createSnapshot(ImmutableModelNode node)
  {
    // The deep clone has no parent, and the user data set by these classes uses a null handler, so
    // indexes and customization marks are not carried over to the copy.
    return new DOMModelNode((Element)((Node)node.getContent()).cloneNode(true));
  }

  public ImmutableModelNode findCorresponding(ImmutableModelNode root,
                                              ImmutableModelNode snapshot,
                                              ImmutableModelNode node)
  {
    // Records the child-index path from root down to node, then replays it in the snapshot.
    // Example: the 2nd element of root's 1st child gives [0, 1]. The result is null if node is not
    // under root or the snapshot lacks that child.
    List<Integer> path = new ArrayList<Integer>();
    ImmutableModelNode n = node;
    while (n != null && !n.equals(root))
    {
      path.add(0, getPosition(n) - 1);
      n = getParent(n);
    }
    if (n == null)
      return null;
    Element e = (Element)snapshot.getContent();
    for (int i : path)
    {
      List<ImmutableModelNode> c = children(e);
      if (i < 0 || i >= c.size())
        return null;
      e = (Element)c.get(i).getContent();
    }
    return new DOMModelNode(e);
  }

  /**
   * Indexes order the elements of a parent; a skipped node (-1) is one the tip layer placed.
   */
  public void skipModelNodeIndex(ImmutableModelNode node, boolean skip)
  {
    // -1 marks a skipped node; unskipping resets to 0, the same value an element that was never
    // indexed reports.
    node.setIndex(skip ? -1.0d : 0.0d);
  }

  public void setModelNodeIndex(ImmutableModelNode parent)
  {
    if (parent == null)
      return;
    // Children are numbered 1, 2, 3 and so on in document order, overwriting earlier indexes and
    // skip marks.
    int i = 1;
    for (ImmutableModelNode c : children((Element)parent.getContent()))
    {
      c.setIndex(i++);
    }
  }

  public void recalculateModelNodeIndex(ImmutableModelNode node, ImmutableModelNode parent,
                                        ImmutableModelNode previous, ImmutableModelNode next)
  {
    // The node goes midway between its neighbours: between 2 and 3 it gets 2.5; after 3 with no
    // next it gets 4; before 1 with no previous it gets 0.5.
    double p = previous == null ? 0.0d : previous.getIndex();
    double n = next == null ? p + 2.0d : next.getIndex();
    node.setIndex((p + n) / 2.0d);
  }

  /**
   * A text node of the DOM. Two are equal when they wrap the same node.
   */
  private static final class TextNode implements ModelNode
  {
    TextNode(Text text)
    {
      mText = text;
    }

    public Text getContent()
    {
      return mText;
    }

    public short getNodeType()
    {
      return Node.TEXT_NODE;
    }

    public String getData()
    {
      return mText.getData();
    }

    public double getIndex()
    {
      return 0.0d;
    }

    public void setIndex(double index)
    {
    }

    public boolean isSimpleBasedTextElement()
    {
      return false;
    }

    public void setTipCustInfoForEvent(ChangeEvent event, TipCustInfoMutationListener listener)
    {
    }

    public void setAttribute(Object context, String namespace, String qname, String value,
                             Object listener)
    {
    }

    public void removeAttribute(Object context, String namespace, String qname, Object listener)
    {
    }

    @Override
    public boolean equals(Object o)
    {
      // Equality is the identity of the wrapped Text, matching hashCode, so wrappers of equal text
      // in different nodes stay distinct.
      return o instanceof TextNode && ((TextNode)o).mText == mText;
    }

    @Override
    public int hashCode()
    {
      return System.identityHashCode(mText);
    }

    private final Text mText;
  }

  private static final String XMLNS_URI = "http://www.w3.org/2000/xmlns/";
  private static final DOMModelFactory FACTORY = new DOMModelFactory();

  private final Document mDocument;
  private final TypeManager mTypeManager;
  /**
   * Not final, because unregisterEventListener replaces it.
   */
  private ChangeEventDispatcher mDispatcher = new ChangeEventDispatcher();
  private boolean mProcessingTip;
}
