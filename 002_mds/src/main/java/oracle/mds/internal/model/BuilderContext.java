package oracle.mds.internal.model;

/**
 * Options of one run of a pipeline.
 */
public class BuilderContext
{
  public BuilderContext(boolean includeCustLayerInfo)
  {
    // The option is fixed for the whole run, so every step sees the same choice.
    mIncludeCustLayerInfo = includeCustLayerInfo;
  }

  /**
   * @return true when the model should record which layer customized each node.
   */
  public boolean includeCustLayerInfo()
  {
    return mIncludeCustLayerInfo;
  }

  private final boolean mIncludeCustLayerInfo;
}
