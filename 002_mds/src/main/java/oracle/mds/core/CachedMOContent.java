package oracle.mds.core;

import oracle.mds.internal.core.MDSContext;
import oracle.mds.internal.model.ContentModelPipeline;

/**
 * Content of a metadata object that may be shared through the instance cache.
 */
class CachedMOContent extends MOContent
{
  /**
   * Adds nothing to MOContent. The type marks content that the instance cache may share.
   */
  CachedMOContent(MDSInstance mds, MDSContext ctx, MOReference moRef,
                  ContentModelPipeline pipe, boolean hasGuid)
  {
    super(mds, ctx, moRef, pipe, hasGuid);
  }
}
