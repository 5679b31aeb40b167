package oracle.mds.internal.persistence;

import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;

/**
 * Deployment lineages of a store connection.
 */
public interface MSConnectionDeploySupport
{
  /** Returns the lineage of the application module, null if none. */
  DeployLineage getLineage(PContext pContext, String appName, String moduleName,
                           Namespace namespace) throws MDSIOException;

  /**
   * Throws DeployLineageExistsException when the lineage exists already; the PContext comes last
   * here but first in getLineage.
   */
  DeployLineage createLineage(String appName, String moduleName, Namespace namespace,
                              PContext pContext) throws MDSIOException, DeployLineageExistsException;
}
