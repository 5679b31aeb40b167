package oracle.mds.internal.model;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import oracle.mds.config.FileTypeManager;
import oracle.mds.cust.CacheHint;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.core.TipCustDocEventListener;
import oracle.mds.internal.cust.InternalCustLayer;
import oracle.mds.internal.melement.MDocument;
import oracle.mds.internal.melement.MElementModelFactory;
import oracle.mds.internal.model.dom.DOMModelDocument;
import oracle.mds.internal.model.event.ChangeEventDispatcher;
import oracle.mds.internal.model.event.EventType;
import oracle.mds.internal.model.parse.SAXParserUtils;
import oracle.mds.internal.mopart.MOPartContentImpl;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.update.ChangeList;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.mopart.CustomizationLayer;
import oracle.mds.mopart.MOPart;
import oracle.mds.mopart.MOPartContent;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.type.TypeManager;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reader for tip layer customization documents, which records the changes
 * made to the model while applying them.
 * 
 */
public class TipCustDocBuilder extends CustDocBuilder
{
  /**
   * Constructor.
   * 
   * @param ts TypeManager to be used within the content modeling building
   *                      process.
   * @param cl The InternalCustLayer instance to use for reading the
   *           documents
   * @param fileTypeMgr  the file type manager to be used by this instance
   */
  public TipCustDocBuilder(MOPart part,
                        TypeManager ts,
                        InternalCustLayer cl,
                        FileTypeManager fileTypeMgr,
                        PManager pMgr)
  {
    super(part, ts, cl, fileTypeMgr, pMgr);
  }

  /**
   * Constructor to enable subclasses to specify the cache hint to use. 
   * 
   * @param ts           TypeManager to be used within the content modeling building process.
   * @param cl           The InternalCustLayer instance to use for reading the documents
   * @param fileTypeMgr  the file type manager to be used by this instance
   * @param cacheHint    cacheHint for the MOPart being read 
   */
  protected TipCustDocBuilder(MOPart moPart,
                        TypeManager ts,
                        InternalCustLayer cl,
                        FileTypeManager fileTypeMgr,
                        CacheHint cacheHint)
  {
    super(moPart, ts, cl, fileTypeMgr, cacheHint);
  }

  /**
   * Common method used by the subclasses to clone themselves.
   * 
   * @param moPart a MOPart instance
   * 
   * @return  An instance of DefaultContentModelBuilder's subclass.
   */
  public DefaultContentModelBuilder cloneBuilder(MOPart moPart)
  {
    // Reuses this builder's cache hint instead of recomputing it from a PManager.
    TipCustDocBuilder b = new TipCustDocBuilder(moPart, getTypeManager(),
                                          getInternalCustLayer(),
                                          getFileTypeManager(), getCacheHint());
    return b;
  }

  /**
   * Returns a ChangeList that has been populated with changes performed on the
   * model of a tip layer customization document. This API typically must be
   * invoked by the caller of the <code>execute</code> method on this instance
   * after the execute call completes successfully.
   * 
   * @return A ChangeList that contains the set of changes made while executing
   * a tip layer customization document, otherwise null if no tip layer
   * customization document has been processed yet.
   */
  public ChangeList getChangeList()
  {
    ChangeList changeList = null;

    // The listener exists only after the first non-MElement execute, so null means no tip document
    // has been processed yet.
    if (mTipCustDocEventListener != null)
    {
      changeList = mTipCustDocEventListener.getChangeList();
    }

    return changeList;
  }

  /**
   * Creates an instance of persistent model from underlying content.
   * 
   * @param mdsCtx The MDS context associated with the read.
   * @param bctx Build context associated with the read.
   * @param factory Model object factory to be used for this read.
   * @return Tip layer customization document's model.
   */
  public ModelDocument execute(MDSContext mdsCtx,
                               BuilderContext bctx,
                               ModelFactory factory,
                               ModelDocument doc) {
    // MElement factories skip change recording and use the plain customization path, including its
    // retry.
    if( factory instanceof MElementModelFactory )
    {
      return super.execute(mdsCtx, bctx, factory, doc);
    }

    PDocument  pd = null;
    InputSource ins = null;
    try
    {
      if(
        MDSTracer.CUST_MERGE.willTrace())
          {
          MDSTracer.CUST_MERGE.trace(
            "\nStart applying instructions for "+
              getDocumentName().getAbsoluteName()+ "\n");
          }

      preExecute(doc);

      MOPartContent pc = getMOPartContent(mdsCtx.getPContext());
      if( pc == null )
      {
        // No tip document exists, so no listeners are attached and getChangeList stays as before.
        return doc;
      }

      // pd is kept only for reference; the content is read through the input source.
      pd = ((MOPartContentImpl)pc).getPDocument();
      ins = pc.getInputSource();
      ins.setSystemId(getDocumentName().getAbsoluteName());

      try
      {
        // Listeners must be attached before parsing so every edit made by the tip document is
        // recorded in the change list.
        attachListeners(doc);
        if( bctx.includeCustLayerInfo() )
        {
          CustomizationLayer moPart = (CustomizationLayer) getMOPart(mdsCtx.getPContext());
          SAXParserUtils.parseTipCustomizationDocument(mdsCtx,
                                                    bctx,
                                                    getTypeManager(),
                                                    ins, factory, doc,
                                                   getFileTypeManager(), 
                                                   getChangeList(), moPart );
        }
        else
        {
          SAXParserUtils.parseTipCustomizationDocument(mdsCtx,
                                                    bctx,
                                                    getTypeManager(),
                                                    ins, factory, doc,
                                                   getFileTypeManager(), 
                                                   getChangeList(), null );
        }

        // Skipped when parsing throws, so on failure the listeners and recording state stay
        // attached to the model.
        detachListeners(doc);
      }
      catch (org.xml.sax.SAXException se)
      {
        String[] msgDoc = new String[] { getDocumentName().getAbsoluteName() };
        throw new MDSRuntimeException(se, MDSExceptionKey.SAX_PARSE_ERROR,
                                      msgDoc);
      }
      catch (IOException ioe)
      {
        String[] msgDoc = new String[] { getDocumentName().getAbsoluteName() };
        throw new MDSRuntimeException(ioe,
                                      MDSExceptionKey.PM_READ_REPOS_ERROR,
                                      msgDoc);
      }

      if( MDSTracer.CUST_MERGE.willTrace() )
      {
        MDSTracer.CUST_MERGE.trace(
          "\nCompleted applying instructions for "+
          getDocumentName().getAbsoluteName()+ "\n");
      }
    }
    finally
    {
      // Closed on every path, including the early return where ins is null.
      PersistenceUtils.closeInputSource(ins);
    }

    return doc;
  }

  /**
   * Any failure, checked or not, is wrapped in MDSRuntimeException so execute can stay free of
   * checked exceptions.
   */
  private void attachListeners(ModelDocument md)
  {
    try
    {

      // Enable change recording on the ChangeList that will be populated
      // with edits
      // made on the model doc.
      md.startProcessingTipLayerCustDocument();

      // Create an event listener that hooks onto model. It uses the active
      // changeList to
      // record the edits it sees on the model.
      mTipCustDocEventListener = new TipCustDocEventListener();
      // A new listener per call, so the change list reflects only the latest execute.
      mTipCustDocEventListener.getChangeList().startProcessingTipLayerCustDocument();

      // Add change event listeners to dispatcher. These will be listening to
      // the change events
      // from XMLModelDocument and MElement depending on the kind of model object
      // being manipulated
      // by the build instructions included in the tip layer customization doc.
      // Each event
      // generated will be captured and used to record a change into supplied
      // changelist.
      ChangeEventDispatcher changeEventDispatcher =
        md.getChangeEventDispatcher();

      registerEventTypesWithDispatcher(changeEventDispatcher,
        mTipCustDocEventListener);

      // Set change event dispatcher on the MDocument's root MElement
      // that is to be
      // modified.
      if (md instanceof MDocument)
      {
        MDocument mdoc = (MDocument) md;
        // MElement models need the dispatcher on their top element to raise change events.
        mdoc.getTopElement()._setMDSChangeEventDispatcher(changeEventDispatcher);
      }
    }
    catch (Throwable t)
    {
      throw new MDSRuntimeException(t);
    }
  }

  private void detachListeners(ModelDocument md)
  {
    try
    {

      // Stop further change recording into the changelist for the tip layer
      // processing
      mTipCustDocEventListener.getChangeList().stopProcessingTipLayerCustDocument();

      // Remove change event listeners from the dispatcher. Get dispatcher
      // associated with
      // model doc.

      ChangeEventDispatcher changeEventDispatcher =
        md.getChangeEventDispatcher();

      // With no dispatcher, the model's tip-layer processing is left started, since the stop call
      // below is skipped.
      if (changeEventDispatcher == null)
      {
        // Dispatcher should not be null. But if it is then there is no point
        // in removing
        // the change event listener from the dispatcher.
        return;
      }

      if (md instanceof MDocument)
      {
        MDocument mdoc = (MDocument) md;
        // Undoes the dispatcher set in attachListeners so later edits are not recorded.
        mdoc.getTopElement()._setMDSChangeEventDispatcher(null);
      }
      else if (md instanceof DOMModelDocument)
      {
        DOMModelDocument domModelDoc = (DOMModelDocument) md;
        domModelDoc.unregisterEventListener();

      }


      // Iterates the same supported-type set used at registration, so every listener added there
      // is removed.
      Collection registeredEventTypes =
        changeEventDispatcher.getSupportedChangeEventTypes();
      Iterator eventTypesIter = registeredEventTypes.iterator();
      while (eventTypesIter.hasNext())
      {
        EventType eventType = (EventType) eventTypesIter.next();
        changeEventDispatcher.removeChangeEventListener(eventType,
                                                        mTipCustDocEventListener);
      }


      // Stop edit recording on the model doc as the processing of tip layer has
      // finished.
      md.stopProcessingTipLayerCustDocument();
    }
    catch (Throwable t)
    {
      throw new MDSRuntimeException(t);
    }
  }

  /**
   * The listener is registered for every event type the dispatcher supports, so all kinds of edits
   * are captured.
   */
  private static void registerEventTypesWithDispatcher(ChangeEventDispatcher dispatcher,
                                               TipCustDocEventListener hdlr)
  {

    try
    {
      Collection eTypes = dispatcher.getSupportedChangeEventTypes();
      Iterator eventTypesIter = eTypes.iterator();
      while (eventTypesIter.hasNext())
      {
        EventType eventType = (EventType) eventTypesIter.next();

        dispatcher.addChangeEventListener(eventType, hdlr);
      }
    }
    catch (Throwable t)
    {

      throw new MDSRuntimeException(t);
    }
  }

  //--------------------------------------------------------------
  //   Private data section
  //--------------------------------------------------------------

  private TipCustDocEventListener mTipCustDocEventListener;

}
