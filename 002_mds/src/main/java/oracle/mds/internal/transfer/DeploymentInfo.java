package oracle.mds.internal.transfer;

/**
 * The application and module a deploy transfer comes from; the target keeps
 * a lineage of the documents deployed for them.
 */
public class DeploymentInfo
{
  /**
   * Both names are stored as given; nothing here checks them.
   */
  public DeploymentInfo(String applicationName, String deploymentModuleName)
  {
    mApplicationName = applicationName;
    mModuleName = deploymentModuleName;
  }

  public String getApplicationName()
  {
    return mApplicationName;
  }

  public String getDeploymentModuleName()
  {
    return mModuleName;
  }

  private final String mApplicationName;
  private final String mModuleName;
}
