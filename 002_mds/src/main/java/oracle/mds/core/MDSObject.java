package oracle.mds.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.internal.model.BaseDocBuilder;
import oracle.mds.internal.model.ContentModelPipeline;
import oracle.mds.internal.mopart.MOPartContentImpl;
import oracle.mds.internal.mopart.MOPartImpl;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;

/**
 * Base of the objects a session hands out (metadata objects and streamed objects): a
 * reference and the content behind it.
 */
public abstract class MDSObject
{
  MDSObject(MOContent moc)
  {
    mContent = moc;
  }

  MOContent getMOContent()
  {
    return mContent;
  }

  /**
   * Swaps the content behind the object. The reference, name and instance getters read through it
   * at once.
   */
  void setMOContent(MOContent moc)
  {
    mContent = moc;
  }

  public MOReference getReference()
  {
    return mContent.getMOReference();
  }

  /**
   * @return the absolute name of the object.
   */
  public String getName()
  {
    return getReference().getName();
  }

  public MDSInstance getMDSInstance()
  {
    return mContent.getMDSInstance();
  }

  public abstract List<MOPart> getParts();

  public abstract List<MOPart> getRequestedParts();

  public abstract boolean isMutable();

  public abstract boolean isNew();

  public abstract boolean isUpdated();

  public abstract long lastModified(boolean clearStaleCachedData, boolean aggressiveCheck);

  public abstract boolean isStale();

  /**
   * @return the object the application attached under the key, or null.
   */
  public synchronized Object getClientObject(Object key)
  {
    // The map is made on the first set. Before that, every key reads null.
    return mClientObjects == null ? null : mClientObjects.get(key);
  }

  /**
   * Synchronized together with getClientObject so the lazily made map is seen complete by other
   * threads.
   */
  public synchronized void setClientObject(Object key, Object value)
  {
    if (mClientObjects == null)
    {
      mClientObjects = new HashMap<Object, Object>();
    }
    mClientObjects.put(key, value);
  }

  /**
   * Makes the pipeline of a base document: one <code>BaseDocBuilder</code> reading the
   * given document.
   */
  static ContentModelPipeline createBasePipeline(MDSInstance mds, PManager pMgr,
                                                 MOReference moRef, PDocument doc,
                                                 boolean streamed)
  {
    // Without a stored document, the part is named after the reference, so content not yet stored
    // still gets a part.
    DocumentName name = doc == null ? moRef.getMOName() : doc.getDocumentName();
    MOPart part = new MOPartImpl(name, streamed ? MOPart.MOPartType.STREAMED_OBJECT_BASE :
                                 MOPart.MOPartType.BASE, new MOPartContentImpl(doc),
                                 pMgr.getTenantId());
    List builders = new ArrayList(4);
    builders.add(new BaseDocBuilder(part, mds.getTypeManager(), mds.getFileTypeManager()));
    return new ContentModelPipeline(builders);
  }

  private MOContent mContent;
  private Map<Object, Object> mClientObjects;
}
