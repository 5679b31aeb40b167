package oracle.mds.internal.persistence;

/**
 * The record, kept by a store with deployment management, of the
 * application and module whose deployments seeded documents.
 */
public interface DeployLineage
{
}
