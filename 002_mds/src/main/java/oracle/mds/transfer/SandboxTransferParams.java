package oracle.mds.transfer;

import oracle.mds.naming.Namespace;

/**
 * The parameters of a sandbox export or import.
 */
public interface SandboxTransferParams
{
  public boolean isExport();

  public boolean isImport();

  /**
   * @return the sandbox to export, or the existing sandbox to import into
   *         (null to create one)
   */
  public String getSandboxName();

  /**
   * Names a namespace of the store that holds the sandbox, so that store can be found.
   */
  public Namespace getNamespaceToIdentifyStoreWithSB();

  public String getVersionCreatorName();

  public boolean isForceSBCreation();

  public String getSandboxLabel();

  public String getSandboxLabelDescription();

  public String getSandboxCreatedBy();
}
