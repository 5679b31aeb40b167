package oracle.mds.internal.versioning;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.internal.persistence.db.BaseDBMSConnection;
import oracle.mds.internal.persistence.db.DBLabelImpl;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.query.QueryImpl.QueryVersionContext;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.LabelUsage;
import oracle.mds.versioning.MultipleLabelsException;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.VersionHelper;
import oracle.mds.versioning.VersioningNotSupportedException;
import oracle.mds.versioning.persistence.PManagerVersionSupport;

/**
 * Version context of the main line: each namespace with a label usage is read at that label,
 * every other one at the tip. The labels are looked up when the context is made, so a label
 * that does not exist is refused then.
 */
public class VersionContextImpl extends VersionContext
{
  /** A context that reads everything at the tip. */
  public VersionContextImpl(PManager pManager)
    throws InvalidNamespaceException, LabelNotFoundException, VersioningNotSupportedException,
           MultipleLabelsException
  {
    this(pManager, null);
  }

  public VersionContextImpl(PManager pManager, List<LabelUsage> labelUsages)
    throws InvalidNamespaceException, LabelNotFoundException, VersioningNotSupportedException,
           MultipleLabelsException
  {
    // No usages gives a context that reads all at the tip, without needing version support.
    if (labelUsages == null || labelUsages.isEmpty())
      return;
    PManagerVersionSupport vs = pManager.getVersionSupport();
    if (vs == null)
      throw new VersioningNotSupportedException();
    for (LabelUsage usage : labelUsages)
    {
      // A second usage for the same namespace is refused, not merged.
      if (mLabels.containsKey(usage.getNamespace()))
        throw new MultipleLabelsException();
      // Labels are looked up now, so a missing label fails construction.
      mLabels.put(usage.getNamespace(), vs.getLabel(usage.getNamespace(), usage.getLabelName()));
    }
  }

  /**
   * Returns the context a session uses: the given one, or else one at the labels of the
   * configuration; for SNAPSHOT isolation the other namespaces of DB stores are pinned at the
   * latest commit of their store.
   */
  public static VersionContext createVersionContext(MDSInstance mdsInstance,
                                                    VersionContextImpl vCtx,
                                                    IsolationLevel isolationLevel)
    throws Exception
  {
    // A given context is returned as it is, even for SNAPSHOT isolation.
    if (vCtx != null)
      return vCtx;
    PManager pManager = mdsInstance.getPersistenceManager();
    VersionContextImpl ctx =
      new VersionContextImpl(pManager, VersionHelper.get(pManager).getConfiguredLabels());
    // Only namespaces on DB stores that have no configured label are pinned.
    if (isolationLevel == IsolationLevel.SNAPSHOT)
      for (NamespaceConfig nc : pManager.getPConfig().getNamespaceConfig())
      {
        DBMetadataStore store = DBStoreUtils.getDBMetadataStore(nc.getMetadataStore());
        if (store == null || ctx.mLabels.containsKey(nc.getNamespace()))
          continue;
        BaseDBMSConnection conn = (BaseDBMSConnection)store.getConnection();
        try
        {
          // Pinning at the latest commit number keeps later commits out of this session's reads.
          ctx.mLabels.put(nc.getNamespace(),
                          new DBLabelImpl(conn.getOrCreateReposAccess().getLatestCommitNumber(),
                                          conn.getTenantId()));
        }
        finally
        {
          // The connection is closed whether or not reading the commit number succeeded.
          conn.close();
        }
      }
    return ctx;
  }

  public VersionContextType getType()
  {
    return VersionContextType.MAINLINE_VERSION_CONTEXT;
  }

  @Override
  public Label getMatchingLabel(ResourceName resName)
  {
    // The longest matching namespace path wins, so a label on a nested namespace overrides one on
    // its parent.
    Namespace best = null;
    for (Namespace ns : mLabels.keySet())
      if (ns.includes(resName) && (best == null || ns.getPath().length() > best.getPath().length()))
        best = ns;
    return best == null ? null : mLabels.get(best);
  }

  @Override
  public Label getLabel(Namespace namespace)
  {
    return mLabels.get(namespace);
  }

  @Override
  public boolean hasLabelUsages()
  {
    return !mLabels.isEmpty();
  }

  /** Groups the namespaces by the label they are queried at. */
  public Map<QueryVersionContext, Set<Namespace>> getQueryVersionContexts(Set<Namespace> namespaces,
                                                                         PConfig pConfig)
  {
    // Namespaces without a label share one tip context; grouping depends on QueryVersionContext
    // equality.
    Map<QueryVersionContext, Set<Namespace>> map = new HashMap<QueryVersionContext, Set<Namespace>>();
    for (Namespace ns : namespaces)
    {
      Label label = mLabels.get(ns);
      QueryVersionContext qvc = label == null ? new QueryVersionContext() : new QueryVersionContext(label);
      Set<Namespace> set = map.get(qvc);
      if (set == null)
        map.put(qvc, set = new HashSet<Namespace>());
      set.add(ns);
    }
    return map;
  }

  /** Returns the label usages of this context. */
  public List<Label> getLabels()
  {
    // A copy in the order the labels were added; later changes to the context do not show in it.
    return Collections.unmodifiableList(new ArrayList<Label>(mLabels.values()));
  }

  /**
   * LinkedHashMap keeps the order in which labels were added.
   */
  private final Map<Namespace, Label> mLabels = new LinkedHashMap<Namespace, Label>();
}
