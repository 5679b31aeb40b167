package oracle.mds.internal.persistence;

import oracle.mds.naming.DocumentName;

/**
 * Tells which documents are seeded by the deployment module being deployed.
 */
public abstract class DeploymentModuleInspector
{
  /**
   * Called for each document to tell seeded documents from others.
   */
  public abstract boolean isSeededDocument(DocumentName documentName);
}
