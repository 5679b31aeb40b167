/*
 * Lets a transaction create the deployment lineage of an application module in a namespace,
 * failing with an exception if one already exists.
 */
package oracle.mds.internal.persistence;

import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;

/**
 * Deployment management inside a transaction.
 */
public interface PTransactionDeploySupport
{
  DeployLineage createLineage(String appName, String moduleName, Namespace namespace,
                              PContext pContext) throws MDSIOException, DeployLineageExistsException;
}
