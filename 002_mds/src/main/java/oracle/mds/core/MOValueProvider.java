package oracle.mds.core;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.internal.cache.ValueProvider;
import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.model.ContentModelPipeline;

/**
 * Makes the metadata object the instance cache keeps for a list of pipeline builders: the
 * base object with the content those builders make.
 */
class MOValueProvider implements ValueProvider
{
  MOValueProvider(MDSContext ctx, MetadataObject baseMO)
  {
    mContext = ctx;
    mBaseMO = baseMO;
  }

  /**
   * The keys are copied into a new list that becomes the builder list of the new pipeline. The
   * instance and GUID flag come from the base object's content.
   */
  public Object getValue(List keys)
  {
    MOContent base = mBaseMO.getMOContent();
    MOContent moc = new CachedMOContent(base.getMDSInstance(), mContext, mBaseMO.getReference(),
                                        new ContentModelPipeline(new ArrayList(keys)),
                                        base.hasGuid());
    return MetadataObject.createMO(moc, mBaseMO);
  }

  private final MDSContext mContext;
  private final MetadataObject mBaseMO;
}
