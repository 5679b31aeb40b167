package oracle.mds.internal.model;

import oracle.mds.internal.model.event.ChangeEventDispatcher;

/**
 * The content model a pipeline builds (a DOM document for the DOM model).
 */
public interface ModelDocument
{
  Object getContentModel();

  ChangeEventDispatcher getChangeEventDispatcher();

  void startProcessingTipLayerCustDocument();

  void stopProcessingTipLayerCustDocument();
}
