package oracle.mds.internal.core;

import java.util.EventObject;

import oracle.mds.internal.model.ModelDocument;
import oracle.mds.internal.model.event.ChangeEvent;
import oracle.mds.internal.model.event.ChangeEventListener;
import oracle.mds.internal.model.event.EventType;
import oracle.mds.internal.update.ChangeList;

/**
 * Records the edits made to a model in its tip customization layer into a
 * <code>ChangeList</code>.
 */
public class TipCustDocEventListener implements ChangeEventListener
{
  public ChangeList getChangeList()
  {
    return mChangeList;
  }

  /**
   * Passes a change event of the model to the change list.
   */
  public void handleEvent(EventType type, EventObject event)
  {
    if (event instanceof ChangeEvent)
    {
      ChangeEvent ce = (ChangeEvent)event;
      // Only the first event that carries a ModelDocument sets the change list's document. Later
      // events, even from another document, do not change it.
      if (!mDocumentSet && ce.getModelDocument() instanceof ModelDocument)
      {
        mChangeList.setModelDocument((ModelDocument)ce.getModelDocument());
        mDocumentSet = true;
      }
      // Every change event is recorded, including those that arrive before the document is known.
      mChangeList.addEvent(ce);
    }
  }

  private boolean mDocumentSet;

  private final ChangeList mChangeList = new ChangeList();
}
