package oracle.mds.internal.model.dom;

import oracle.mds.internal.model.ModelDocument;
import oracle.mds.internal.model.event.ChangeEventDispatcher;
import oracle.mds.type.TypeManager;

import org.w3c.dom.Document;

/**
 * DOM content model: a <code>org.w3c.dom.Document</code>.
 */
public class DOMModelDocument implements ModelDocument
{
  public DOMModelDocument(Document doc, TypeManager typeManager)
  {
    mDocument = doc;
    mTypeManager = typeManager;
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

  private final Document mDocument;
  private final TypeManager mTypeManager;
  private ChangeEventDispatcher mDispatcher = new ChangeEventDispatcher();
  private boolean mProcessingTip;
}
