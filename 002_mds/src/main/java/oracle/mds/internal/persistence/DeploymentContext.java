package oracle.mds.internal.persistence;

import oracle.mds.naming.DocumentName;

/**
 * What a deployment tells the store about the documents it writes: their
 * source checksums, which are seeded, and the lineage they belong to.
 */
public class DeploymentContext
{
  public DeploymentContext(ChecksumProvider checksumProvider,
                           DeploymentModuleInspector inspector, DeployLineage lineage)
  {
    mChecksumProvider = checksumProvider;
    mInspector = inspector;
    mLineage = lineage;
  }

  public ChecksumProvider getChecksumProvider()
  {
    return mChecksumProvider;
  }

  public void setChecksumProvider(ChecksumProvider checksumProvider)
  {
    // The checksum provider alone can be replaced after construction; the inspector and lineage
    // are fixed.
    mChecksumProvider = checksumProvider;
  }

  public boolean isSeededDocument(DocumentName docName)
  {
    // Without an inspector no document counts as seeded.
    return mInspector != null && mInspector.isSeededDocument(docName);
  }

  public DeployLineage getLineage()
  {
    return mLineage;
  }

  private ChecksumProvider mChecksumProvider;
  private final DeploymentModuleInspector mInspector;
  private final DeployLineage mLineage;
}
