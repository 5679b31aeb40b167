/*
 * Serves the read side of deployment support for a PManagerImpl. Lineages are read through a
 * short-lived connection of the namespace's store, and they are null unless that connection is a
 * database connection with deploy support. Checksums and seeded status are worked out from
 * documents fetched through the manager.
 */
package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;

/**
 * Reads lineages through a connection of the namespace's store.
 */
public class PManagerDeploySupportImpl implements PManagerDeploySupport
{
  public PManagerDeploySupportImpl(PManagerImpl pManager)
  {
    mPManager = pManager;
  }

  public DeployLineage getLineage(PContext pContext, String appName, String moduleName,
                                  Namespace namespace) throws MDSIOException
  {
    MetadataStore store;
    try
    {
      store = mPManager.getStore(namespace);
    }
    catch (InvalidNamespaceException e)
    {
      // An invalid namespace is reported as an MDSIOException, the only checked exception this
      // method declares.
      throw new MDSIOException(e);
    }
    // A delegating store is first swapped for its delegatee, and the connection uses the context's
    // options and tenant.
    MetadataStoreConnection conn =
      PTransactionDeploySupportImpl.getRealStore(store)
        .getConnection(pContext.getConnectionOptions(), pContext.getTenantId());
    try
    {
      MSConnectionDeploySupport ds = PTransactionDeploySupportImpl.getDeploySupport(conn);
      return (ds == null) ? null : ds.getLineage(pContext, appName, moduleName, namespace);
    }
    finally
    {
      // The connection is opened here, so it is closed here, also when the lineage read throws.
      conn.close();
    }
  }

  /**
   * Reads each named document and computes its checksum; without names
   * (null) no checksums are known.
   */
  public Map<DocumentName, Long> getDocumentChecksums(PContext pContext,
                                                      List<DocumentName> docNames,
                                                      Namespace namespace) throws MDSIOException
  {
    Map<DocumentName, Long> sums = new HashMap<DocumentName, Long>();
    if (docNames != null)
    {
      for (DocumentName name : docNames)
      {
        // A name with no document gets no entry, so the map can have fewer keys than the list;
        // e.g. three names with one missing give two checksums.
        PDocument doc = mPManager.getDocument(pContext, name);
        if (doc != null)
          sums.put(name, PersistenceUtils.getCRC32Checksum(doc.read(), false));
      }
    }
    return sums;
  }

  /**
   * The documents that exist and that the deployment context of the context
   * does not name as seeded.
   */
  public List<DocumentName> getNonSeededDocuments(PContext pContext, List<DocumentName> docNames)
    throws MDSIOException
  {
    List<DocumentName> result = new ArrayList<DocumentName>();
    DeploymentContext dc = (pContext instanceof PContextImpl) ?
      ((PContextImpl)pContext).getDeploymentContext() : null;
    // Unlike the checksum method, docNames must not be null here.
    for (DocumentName name : docNames)
    {
      // A name is kept when its document exists and either there is no deployment context or the
      // context does not list it as seeded.
      if (mPManager.getDocument(pContext, name) != null &&
          (dc == null || !dc.isSeededDocument(name)))
        result.add(name);
    }
    return result;
  }

  private final PManagerImpl mPManager;
}
