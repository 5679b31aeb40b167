package oracle.mds.internal.model;

import java.io.IOException;

import oracle.adf.share.perf.TimerToken;
import oracle.mds.config.FileTypeManager;
import oracle.mds.cust.CacheHint;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.cache.StoredKey;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.core.TenantHelper;
import oracle.mds.internal.cust.InternalCustLayer;
import oracle.mds.internal.cust.TenantCacheHint;
import oracle.mds.internal.model.dom.DOMModelDocument;
import oracle.mds.internal.model.parse.SAXParserUtils;
import oracle.mds.internal.mopart.MOPartImpl;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.util.MDSCounter;
import oracle.mds.internal.util.MDSDebugLogLevel;
import oracle.mds.internal.util.MDSLogLevel;
import oracle.mds.internal.util.MDSTimer;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.internal.util.PatchingUtil;
import oracle.mds.internal.util.xml.DOMUtil;
import oracle.mds.mopart.CustomizationLayer;
import oracle.mds.mopart.MOPart;
import oracle.mds.mopart.MOPartContent;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.type.TypeManager;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Represents the reader for customization layer documents.
 */
public class CustDocBuilder extends DefaultContentModelBuilder
{
  /**
   * Common method used by the subclasses to clone themselves.
   * 
   * @param part A MOPart instance for use in the cloned instance
   * @return An instance of DefaultContentModelBuilder's subclass.
   */
  public DefaultContentModelBuilder cloneBuilder(MOPart part)
  {
    // The clone keeps this builder's cache hint rather than recomputing it, so a tenant hint
    // derived at construction carries over to the new MOPart.
    CustDocBuilder b = new CustDocBuilder(part, getTypeManager(),
                                          getInternalCustLayer(),
                                          getFileTypeManager(), mCacheHint);

    return b;
  }

//--------------------------------------------------------------
//   Constructors
//--------------------------------------------------------------

  /**
   * Constructor.
   * 
   * @param ts TypeManager to be used within the content modeling building
   *          process.
   * @param cl the InternalCustLayer instance to use for reading the
   *          documents
   * @param fileTypeMgr the file type manager to be used by this instance
   */
  public CustDocBuilder(MOPart part,
                        TypeManager ts,
                        InternalCustLayer cl, FileTypeManager fileTypeMgr,
                        PManager pMgr)
  {
    super(part, ts, fileTypeMgr);

    mCustLayer = cl;
    // Needs mCustLayer set on the line above, because deriving the hint reads the document name
    // and the layer's own hint from it.
    mCacheHint = getCacheHintInternal(pMgr);
  }

  /**
   * Constructor to enable subclasses to specify the cache hint to use. 
   * 
   * @param ts           TypeManager to be used within the content modeling building process.
   * @param cl           the InternalCustLayer instance to use for reading the documents
   * @param fileTypeMgr  the file type manager to be used by this instance
   * @param cacheHint    cacheHint for the MOPart being read 
   */
  protected CustDocBuilder(MOPart part,
                        TypeManager ts,
                        InternalCustLayer cl, FileTypeManager fileTypeMgr,
                        CacheHint cacheHint)
  {
    super(part, ts, fileTypeMgr);

    mCustLayer = cl;
    mCacheHint = cacheHint;
  }

//--------------------------------------------------------------
//   Interface implementation
//--------------------------------------------------------------

  /**
   * Creates an instance of persistent model from underlying content.
   * 
   * @param mdsCtx The context of this operation.
   * @param bctx   Builder context for this request.
   * @param factory The model object factory to be used by this request.
   * @return Customization layer document's model.
   * @see ContentModelBuilder#execute
   */
  public ModelDocument execute(MDSContext mdsCtx,
                               BuilderContext bctx,
                               ModelFactory factory,
                               ModelDocument doc) {

    try
    {
      return executeInternal(mdsCtx, bctx, factory, doc);
    }
    catch (Exception e)
    {
      Exception ex = e;

      // Only one retry is made, and only when PatchingUtil allows it for this content; a failure
      // on the retry replaces the first exception as the one reported.
      if (PatchingUtil.canRetryFailedOperation(getMOPartContent(mdsCtx.getPContext()), ex))
      {
        try
        {
          // A runtime exception thrown by the retry is not caught here and propagates as is,
          // bypassing the wrapping below.
          return executeInternal(mdsCtx, bctx, factory, doc);
        }
        catch (org.xml.sax.SAXException se)
        {
          ex = se;
        }
        catch (IOException ioex)
        {
          ex = ioex;
        }
      }

      // Not able to recover.
      if (ex instanceof SAXException)
      {
        // SAX and IO failures are wrapped with the document's absolute name so the message
        // identifies which customization document failed.
        String[] msgDoc = new String[] { getDocumentName().getAbsoluteName() };
        throw new MDSRuntimeException(ex, MDSExceptionKey.SAX_PARSE_ERROR,
                                      msgDoc);
      }
      else
      if (ex instanceof IOException)
      {
        String[] msgDoc = new String[] { getDocumentName().getAbsoluteName() };
        throw new MDSRuntimeException(ex,
                                      MDSExceptionKey.PM_READ_REPOS_ERROR,
                                      msgDoc);
      }
      else if(ex instanceof MDSRuntimeException)
      {
        // Already an MDS exception, so it is rethrown unchanged instead of being wrapped a second
        // time.
        throw (MDSRuntimeException)ex;
      }
      else
      {
        throw new MDSRuntimeException(ex);
      }
    }
  }

  /**
   * Retrieves the hint this content is to be used by, and whether it should
   * be cached.
   * 
   * @return CacheHint the hint this content is to be used by.
   * @see ContentModelBuilder#getCacheHint
   */
  public CacheHint getCacheHint()
  {
    return mCacheHint;
  }

  /**
   * Retrieves the stored key for the model that this builder builds.
   * 
   * @param ctx The metadata context of this request.
   * @return The key to use to store the model built by this builder in
   *         a model cache.
   */
  public Object getStoredKey(MDSContext ctx)
  {
    // To figure out whether or not this request might use the label,
    // check to see the cache hint for this MOCustBuilder, if it's
    // USER then no, otherwise check if there is a label on the post
    // cache (we include the post cache in this), if there is then it 
    // will use a label
    boolean includeAfter =
      (getCacheHint() != CacheHint.USER) ?
      isLabelled(ctx, getDocumentName()) :
      false;
    PContext pCtx = ctx.getPContext();
    // A USER cache hint never considers a label; any other hint does so only when the context or
    // version context reports one for this document.
    MOPartImpl part = (MOPartImpl) getMOPart(pCtx, includeAfter);
    if (part != null)
    {
      // When the labelled document is absent but a missing-document marker was recorded, the key
      // is built from that marker so absent documents share a consistent cache key.
      PDocument missingPdoc = part.getMissingPDocument();
      if (missingPdoc != null)
      {
        // If the PDocument used by this CustDocBuilder is missing
        // then logically it should have the same stored key of
        // a MissingPDocStoredKey
        return StoredKey.create(pCtx, missingPdoc, false, false);
      }
    }

    // Reached also when part is null, so StoredKey.create receives a null part in that case.
    return StoredKey.create(pCtx, part);
  }

  /**
   * Retrieves the DocumentName for the document being read.
   * 
   * @return DocumentName the name of the document being read.
   * @see ContentModelBuilder#getDocumentName
   */
  public DocumentName getDocumentName()
  {
    return mCustLayer.getCustDocName();
  }

  /**
   * Retrieves the InternalCustLayer instance
   * 
   * @return the InternalCustLayer instance being used for customizations
   */
  public InternalCustLayer getInternalCustLayer()
  {
    return this.mCustLayer;
  }

  /**
   * Pre-processes a model document (i.e., DOM) prior to executing the build
   * instructions embedded in the customization document against the model
   * document instance passed in.
   * 
   * @param doc The model document prior to execution of the build instructions
   *            embedded in the customization document.
   */
  void preExecute(ModelDocument doc)
  {
    // Perform pre-processing only if the model document is based on a DOM
    // document and if no pre-processing has
    // already been performed previously on the DOM document. To determine if
    // pre-processing has already been performed,
    // check for presence of user data on the DOM document indicating that
    // white-space removal has already been done.
    // This method is not correct given that the same model doc can be accessed
    // concurrently by different threads but it's
    // a practical workaround.
    if (doc instanceof DOMModelDocument)
    {
      // Pre-process the DOM document to remove white-space so that there are no
      // stale white-space node at the end
      // of the new write instructions added to the document by customization
      // executes.
      Document metadata =
        (Document) doc.getContentModel();
      // The user-data flag marks a DOM whose whitespace was already stripped, so a shared cached
      // DOM is only stripped once; the check and set are not atomic across threads.
      java.lang.Object obj =
        metadata.getUserData("oracle.mds.dom.whitespace.removed");

      if (obj == null)
      {
        // Remove ignorable white space from document
        DOMUtil.removeElementContentWhitespace(metadata);

        // Set user data on DOM document to keep track of white-space removal
        // for the document
        DOMUtil.setUserData(metadata,
                    "oracle.mds.dom.whitespace.removed",
                    Boolean.valueOf(true));
      }
    }
  }

  /**
   * Checked SAX and IO exceptions are left to execute, which decides whether to retry and how to
   * wrap them.
   */
  private ModelDocument executeInternal(MDSContext mdsCtx,
                               BuilderContext bctx,
                               ModelFactory factory,
                               ModelDocument doc)
                               throws IOException,
                                      org.xml.sax.SAXException
  {
    InputSource ins = null;
    TimerToken token = null;
    try
    {
      EXECUTE_COUNTER.increase();
      // The timer is stopped only on success; the finally block cleans up the token either way,
      // including when it is still null.
      token = EXECUTE_TIME.start();
      
      if( MDSTracer.CUST_MERGE.willTrace() )
      {
        MDSTracer.CUST_MERGE.trace(
          "\nStart applying instructions for "+
          getDocumentName().getAbsoluteName()+ "\n");
      }

      // Allow this execution to proceed further after performing pre-processing
      // tasks on the model document, if needed.
      preExecute(doc);

      MOPartContent pc = getMOPartContent(mdsCtx.getPContext());
      if( pc == null )
      {
        // No content means no customization document for this layer, so the model is returned
        // unchanged.
        return doc;
      }

      ins = pc.getInputSource();
      // The system id lets parse errors and relative references name the customization document.
      ins.setSystemId(getDocumentName().getAbsoluteName());

      if( bctx.includeCustLayerInfo() )
      {
        /* We need to determine if this request will actually use the
         * label, to do this for customizations we only need to check
         * if the cache hint is not USER as USER will overwrite it. 
         * We also need to check whether a label has actually 
         * been set in which case considering it by calling the 
         * getMOPart method with the parameter set to true will return
         * the "real" PDocument
         */ 
        boolean includeAfter =
          (getCacheHint() != CacheHint.USER) ?
          isLabelled(mdsCtx, getDocumentName()) :
          false; 
        // Layer information is resolved with the same label decision as getStoredKey, so the layer
        // recorded matches the document actually cached.
        MOPart moPart = getMOPart(mdsCtx.getPContext(), includeAfter);
        CustomizationLayer cl = (CustomizationLayer)moPart;
        SAXParserUtils.parseCustomizationDocument(mdsCtx,
                                                  bctx,
                                                  getTypeManager(),
                                                  ins, factory, doc,
                                                  getFileTypeManager(), cl);
      }
      else
      {
        SAXParserUtils.parseCustomizationDocument(mdsCtx,
                                                  bctx,
                                                  getTypeManager(),
                                                  ins, factory, doc,
                                                  getFileTypeManager(), null);
      }

      if( MDSTracer.CUST_MERGE.willTrace() )
      {
        MDSTracer.CUST_MERGE.trace(
          "\nCompleted applying instructions for "+
          getDocumentName().getAbsoluteName()+ "\n");
      }

      EXECUTE_TIME.stop(token);
    }
    finally
    {
      // Runs even on the early return, when ins is still null.
      PersistenceUtils.closeInputSource(ins);
      EXECUTE_TIME.cleanup(token);
    }

    return doc;
  }

  private CacheHint getCacheHintInternal(PManager pMgr)
  {
    // If document is a tenant customization or tenant mo then the cache hint for the whole layer
    // is TENANT - otherwise leave it set to the cust layer's hint.
    DocumentName baseMOName = getDocumentName().getBaseDocumentName();
    // Only a tenant customization of a non-tenant base document gets the tenant hint; a tenant
    // base document keeps the layer's own hint.
    if (!TenantHelper.isTenantDoc(pMgr, baseMOName) && TenantHelper.isTenantDoc(pMgr, getDocumentName()))
    {
      return TenantCacheHint.getTenantCacheHint(mCustLayer.getCacheHint());
    }

    return mCustLayer.getCacheHint();
  }

//--------------------------------------------------------------
//   Private data section
//--------------------------------------------------------------

  private InternalCustLayer mCustLayer;
  private CacheHint         mCacheHint;

//--------------------------------------------------------------
//   Tracing
//--------------------------------------------------------------

  private final static String NOUN_NAME =
    "/oracle/mds/internal/model/CustDocBuilder/";
  private final static String EXECUTE = "execute";
  private final static String EXECUTE_COUNT = "execute_count";

  private final static MDSTimer EXECUTE_TIME =
    MDSTimer.createTimer(MDSDebugLogLevel.TRACE,
                         NOUN_NAME, EXECUTE,
                         MDSMessageKey.PERF_EXECUTE_BUILDER_DESC);

  private final static MDSCounter EXECUTE_COUNTER =
    MDSCounter.createCounter(MDSLogLevel.NOTIFICATION,
                             NOUN_NAME, EXECUTE_COUNT,
                             MDSMessageKey.PERF_EXECUTE_BUILDER_COUNT_DESC);
}
