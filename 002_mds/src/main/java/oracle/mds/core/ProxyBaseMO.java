package oracle.mds.core;

import java.util.ArrayList;

import javax.xml.namespace.QName;

import oracle.mds.internal.model.ContentModelPipeline;

/**
 * Stands for a base metadata object known only by reference and type, to ask which
 * customization classes apply to it without reading it.
 */
class ProxyBaseMO extends MetadataObject
{
  ProxyBaseMO(MOReference moRef, MDSInstance mds, MDSSession session, QName typeQName)
  {
    // The pipeline is empty and there is no GUID, so this content reads nothing from the store and
    // builds no document.
    super(new UncachedMOContent(mds, session.getMDSContext(), moRef,
                                new ContentModelPipeline(new ArrayList(0)), false),
          typeQName);
  }
}
