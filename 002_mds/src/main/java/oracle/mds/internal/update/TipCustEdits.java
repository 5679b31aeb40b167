package oracle.mds.internal.update;

import java.util.EventObject;
import java.util.List;

import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.model.BuilderContext;
import oracle.mds.internal.model.ContentModelBuilder;
import oracle.mds.internal.model.ContentModelPipeline;
import oracle.mds.internal.model.ModelDocument;
import oracle.mds.internal.model.TipCustDocBuilder;
import oracle.mds.internal.model.dom.DOMModelFactory;
import oracle.mds.internal.model.event.ChangeEvent;
import oracle.mds.internal.model.event.ChangeEventDispatcher;
import oracle.mds.internal.model.event.ChangeEventListener;
import oracle.mds.internal.model.event.EventType;
import oracle.mds.naming.DocumentName;

import org.w3c.dom.Document;

/**
 * A metadata object taken for change in its tip customization layer: the merged DOM of its
 * layers, and the change list that records the tip layer's changes (those of the layer's
 * existing document, then the session's edits of the DOM).
 */
public class TipCustEdits implements ChangeEventListener
{
  /**
   * Runs the pipeline, whose last builder is the tip layer's.
   */
  public TipCustEdits(MDSContext ctx, ContentModelPipeline pipe, DocumentName baseName,
                      DocumentName tipDocName)
  {
    mBaseName = baseName;
    mTipDocName = tipDocName;
    ModelDocument md = null;
    BuilderContext bctx = new BuilderContext(false);
    List builders = pipe.getBuilderList();
    // Each builder gets the model of the one before it; the first gets null.
    for (Object b : builders)
    {
      md = ((ContentModelBuilder)b).execute(ctx, bctx, FACTORY, md);
    }
    // The pipeline must hold at least one builder; the last is the tip layer's.
    Object tip = builders.get(builders.size() - 1);
    // Reusing the tip builder's list keeps the existing tip document's changes ahead of the
    // session's edits.
    mChangeList = tip instanceof TipCustDocBuilder ? ((TipCustDocBuilder)tip).getChangeList() : null;
    if (mChangeList == null)
    {
      mChangeList = new ChangeList();
    }
    // Bound to the model before listening starts.
    mChangeList.setModelDocument(md);
    ChangeEventDispatcher d = md.getChangeEventDispatcher();
    // Listening to every supported type records every edit of the DOM.
    for (EventType t : d.getSupportedChangeEventTypes())
    {
      d.addChangeEventListener(t, this);
    }
    mDocument = (Document)md.getContentModel();
  }

  public void handleEvent(EventType type, EventObject event)
  {
    // Every dispatched event must be a ChangeEvent.
    mChangeList.addEvent((ChangeEvent)event);
  }

  public Document getDocument()
  {
    return mDocument;
  }

  public ChangeList getChangeList()
  {
    return mChangeList;
  }

  public DocumentName getTipDocName()
  {
    return mTipDocName;
  }

  /**
   * @return the tip layer's new customization document, or null when it holds no change.
   */
  public Document createCustDocument()
  {
    // Prepared before the empty test, so the test and the writer both see the prepared list.
    mChangeList.prepareChangeListForCommit();
    return mChangeList.isEmpty() ? null : CustDocWriter.write(mChangeList, mBaseName);
  }

  private static final DOMModelFactory FACTORY = new DOMModelFactory();

  private final DocumentName mBaseName;
  private final DocumentName mTipDocName;
  private final Document mDocument;
  private ChangeList mChangeList;
}
