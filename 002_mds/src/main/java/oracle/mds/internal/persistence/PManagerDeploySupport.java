package oracle.mds.internal.persistence;

import java.util.List;
import java.util.Map;

import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;

/**
 * Deployment management of a PManager whose store supports it.
 */
public interface PManagerDeploySupport
{
  /**
   * Null when the namespace's store has no deploy support.
   */
  DeployLineage getLineage(PContext pContext, String appName, String moduleName,
                           Namespace namespace) throws MDSIOException;

  /**
   * Returns the CRC32 checksums of the named documents the store holds.
   */
  Map<DocumentName, Long> getDocumentChecksums(PContext pContext, List<DocumentName> docNames,
                                               Namespace namespace) throws MDSIOException;

  /**
   * Returns the named documents the store holds that no deployment put there.
   */
  List<DocumentName> getNonSeededDocuments(PContext pContext, List<DocumentName> docNames)
    throws MDSIOException;
}
