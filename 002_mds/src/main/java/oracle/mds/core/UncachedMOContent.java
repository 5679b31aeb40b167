package oracle.mds.core;

import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.model.ContentModelPipeline;

/**
 * Content of a metadata object that is not kept in the instance cache.
 */
class UncachedMOContent extends MOContent
{
  UncachedMOContent(MDSInstance mds, MDSContext ctx, MOReference moRef,
                    ContentModelPipeline pipe, boolean hasGuid)
  {
    // Behaves exactly as MOContent; only its type differs.
    super(mds, ctx, moRef, pipe, hasGuid);
  }
}
