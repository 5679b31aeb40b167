package oracle.mds.internal.model;

import oracle.mds.config.FileTypeManager;
import oracle.mds.cust.CacheHint;
import oracle.mds.internal.cache.LookupKey;
import oracle.mds.internal.cache.StoredKey;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.mopart.MOPartContentImpl;
import oracle.mds.internal.mopart.MOPartImpl;
import oracle.mds.mopart.MOPart;
import oracle.mds.mopart.MOPartContent;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;
import oracle.mds.type.TypeManager;
import oracle.mds.versioning.VersionContext;

/**
 * Represents a default implementation for a ContentModelBuilder and is based
 * on the Prototype design pattern. The class lets one clone a prototypical
 * instance of a concrete ContentModelBuilder.
 */
public abstract class DefaultContentModelBuilder implements ContentModelBuilder,
                                                            Cloneable
{
//--------------------------------------------------------------
//   Constructors
//--------------------------------------------------------------

  /**
   * Constructor.
   * 
   * @param fileTypeMgr  the file type manager to be used by this instance
   */
  public DefaultContentModelBuilder(MOPart part, TypeManager ts, FileTypeManager fileTypeMgr)
    {
      mTypeManager     = ts;
      mFileTypeManager = fileTypeMgr;
      mMOPart          = part;
    }

  /**
   * Clones this instance and returns the cloned instance.
   * 
   * @return DefaultContentModelBuilder The cloned instance.
   */
  public Object clone() throws CloneNotSupportedException
  {
    // Shallow copy: the clone shares the type managers and the MOPart with this builder.
    DefaultContentModelBuilder bldr = (DefaultContentModelBuilder) super.clone();
    return bldr;
  }

//--------------------------------------------------------------
//   Common methods
//--------------------------------------------------------------

  /**
   * Concrete subclasses must override this method.
   * 
   * @return A new instance of ModelBuilder
   * 
   * @see ContentModelBuilder#cloneBuilder
   */
  public abstract DefaultContentModelBuilder cloneBuilder(MOPart part);
  
  public static PContext getPContext(MDSContext mctx)
  {
    PContext ctx = mctx.getPContext();
    return ctx;
  }
  
  public MOPartContent getMOPartContent(PContext pctx)
  {
    // Never considers a label; getContent may return null when the document does not exist.
    return getMOPart(pctx, false).getContent();
  }

  public MOPart getMOPart(PContext pctx)
  {
    return getMOPart(pctx, false);
  }
  
  /**
   * This method returns the MOPart of the document being built. 
   * 
   * @param pctx PContext to be used to read the document.
   * @param includeA whether the read should consider a label
   * 
   */
  public MOPart getMOPart(PContext pctx, boolean includeA)
  {
    /* 
     * This line will cause the content to be read into
     * mPDocument. The reason there is no need to return
     * MOPartContent here as well is because the mMOPart
     * has a reference to mPDocument. Please ensure that
     * all MOPart subclasses have a reference to the 
     * PDocument created through this call.
     */

    // This will force the PDocument of the MOPart to be correctly
    // initialized.
    MOPartImpl mop = (MOPartImpl) mMOPart;
    // Called for its side effect of loading the part's PDocument with the requested label choice;
    // the returned content is discarded.
    mop.getContent(pctx, includeA);
    
    return mMOPart;
    
  }

  /**
   * Retrieves the hint whether the resulting model should be
   * placed in the long or short term cache. By default this
   * will be <code>ALL_USERS</code>, concrete implementations should
   * override if another definition is desired. 
   * 
   * @return CacheHint the hint
   * @see ContentModelBuilder#getCacheHint
   */
  public CacheHint getCacheHint()
  {
    // Default hint places models in the cache shared by all users.
    return CacheHint.ALL_USERS;
  }
  
  /**
   * Concrete subclasses must override this method.
   * 
   * @return DocumentName the name of the document being processed.
   * 
   * @see ContentModelBuilder#getDocumentName
   */
  public abstract DocumentName getDocumentName();

  /** 
   * A key which can be used in a HashMap is returned by
   * providing a context. For this implementation the key is
   * based on the documents name.
   * @param ctx the context in which any user visible reads/writes will be executed 
   * @return a lookup key for the MOPart being built.
   */
  public Object getLookupKey(MDSContext ctx)
  {
    LookupKey key = 
      LookupKey.create(ctx, mMOPart.getDocumentName());
    
    return key;
  }

  /**
   * Concrete subclasses can override this method to provide a
   * more efficient method for their models. For this
   * implementation the key is based upon the PDocument of the
   * MOPart.
   * @return A key to use to store the model built by this builder in
   *         a model cache.
   */
  public Object getStoredKey(MDSContext mdsCtx)
  {
    PContext pctx = getPContext(mdsCtx);
    return StoredKey.create(pctx, getMOPart(pctx));
  }

  /**
   * Concrete subclasses can override this method to provide their
   * own behavior.
   * 
   * @return Default implementation returns false.
   * @see ContentModelBuilder#isNewMOCust
   */
  public boolean isNewMOCust()
  {
    return false;
  }

  /**
   * This default implementation will return true if this operation
   * will actually cause changes, e.g. if the source document is
   * not present then changes will not happen.
   */
  public boolean willMakeChanges(MDSContext mdsCtx)
  {
    PContext pctx = getPContext(mdsCtx);
    
    // In order to check correctly we need to check whether this 
    // request will use a label as this could change the result.
    boolean includeA = false;
    // Only customization parts may use a label here; base documents always read without one.
    if( mMOPart.getPartType() == MOPart.MOPartType.CUSTOMIZATION )
    {
      includeA = (getCacheHint() != CacheHint.USER) ?
        isLabelled(mdsCtx, mMOPart.getDocumentName()) :
        false;
    }
    
    MOPartContentImpl pdoc = (MOPartContentImpl) getMOPart(pctx, includeA).getContent();
    // A null content means the source document is absent, so building would change nothing.
    return pdoc != null;
  }

  /**
   * Returns the timestamp of when last the content being built was
   * modified.
   */
  public long lastModified(MDSContext mdsCtx)
  {
    PContext pctx = getPContext(mdsCtx);
    MOPartContentImpl pdoc  =
                              (MOPartContentImpl) getMOPart(pctx).getContent();
    if( pdoc != null )
    {
      return pdoc.getLastModified();
    }
    else
    {
      // Zero stands for an absent document, so callers comparing timestamps see it as never
      // modified.
      return 0L;
    }
  }

  /**
   * Returns true if a label should be used for this 
   * request.
   */
  protected boolean isLabelled(MDSContext ctx, DocumentName name)
  {
    boolean labelled = false;
    
    // While a MO is being fetched, labels come from context properties; otherwise from the
    // persistence version context.
    if( ctx.getProperty("oracle.mds.gettingmo") == Boolean.TRUE )
    {
      Object label = null;
      if( name.isCustomizationName() )
      {
        label = ctx.getProperty("oracle.mds.cust.label");
      }
      else
      {
        label = ctx.getProperty("oracle.mds.mo.label");
      }
      
      // Comparison is by reference, so only the same "unlabelled" string instance is treated as no
      // label.
      if( label != null && label != "unlabelled" )
      {
        labelled = true;
      }
    }
    else
    {
      VersionContext vctx = ctx.getPContext().getVersionContext();
      if( vctx != null )
      {
        // No version context means no label.
        labelled = vctx.getMatchingLabel(name) != null;
      }
    }
    
    return labelled;
  }
  
  final TypeManager getTypeManager()
  {
    return mTypeManager;
  }

  final FileTypeManager getFileTypeManager()
  {
    return mFileTypeManager;
  }

//--------------------------------------------------------------
//   Private data section
//--------------------------------------------------------------

  private TypeManager         mTypeManager;
  private FileTypeManager     mFileTypeManager;
  
  /* In order to clone the correct type the MOPart is stored
   * as it includes this info.
   */
  private MOPart mMOPart;
}
