/*
 * Serves version features for a PManagerImpl. Label lookups resolve the namespace to its store,
 * unwrap a delegating store and require the versioning feature. They then read through a
 * connection that is closed afterwards. The convenience label lookups turn an unversioned store
 * into no labels rather than an error, while the full getLabels overload lets that error escape.
 * Auto-purge uses the configured time to live and skips a connection without version support.
 */
package oracle.mds.internal.persistence;

import java.util.Collections;
import java.util.Iterator;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.DelegatingMetadataStore;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PContext;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.VersioningNotSupportedException;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;
import oracle.mds.versioning.persistence.PManagerVersionSupport;

/**
 * Version features of a PManager: labels are read from the versioned store
 * that holds the namespace, through a connection of that store.
 */
public class PManagerVersionSupportImpl implements PManagerVersionSupport
{
  public PManagerVersionSupportImpl(PManagerImpl pManager)
  {
    mPManager = pManager;
  }

  public PContext createPContext(VersionContext versionContext, String versionCreator)
  {
    return new PContextImpl(versionContext, versionCreator,
                            mPManager.getTenantIdForPContextCreation());
  }

  public Integer getAutoPurgeTimeToLive()
  {
    // Null when the manager has no configuration; otherwise whatever the configuration holds,
    // which may itself be null.
    return (mPManager.getPConfig() == null) ? null : mPManager.getPConfig().getAutoPurgeTime();
  }

  public Label getLabel(Namespace namespace, String labelName)
    throws LabelNotFoundException, InvalidNamespaceException, VersioningNotSupportedException
  {
    MetadataStoreConnection conn = open(namespace);
    try
    {
      return conn.getVersionSupport().getLabel(labelName);
    }
    catch (MDSIOException e)
    {
      // Store IO failures become runtime exceptions; a missing label or an unversioned store still
      // escapes as its checked exception.
      throw new MDSRuntimeException(e);
    }
    finally
    {
      conn.close();
    }
  }

  /**
   * Returns the name of a label on the latest commit of the namespace's
   * store, null if there is none.
   */
  public String getTipLabel(Namespace namespace)
  {
    // Asks with an age argument of -1 instead of the 0 used by getLabels, and takes the first
    // label; an unversioned store gives no labels and so null.
    Iterator<Label> labels = getLabelsOrNone(namespace, null, -1);
    return labels.hasNext() ? labels.next().getName() : null;
  }

  public Iterator<Label> getLabels(Namespace namespace)
  {
    return getLabelsOrNone(namespace, null, 0);
  }

  public Iterator<Label> getLabels(Namespace namespace, String labelNamePattern)
  {
    return getLabelsOrNone(namespace, labelNamePattern, 0);
  }

  /**
   * Only this overload lets VersioningNotSupportedException and IO failures reach the caller; the
   * other label lookups go through getLabelsOrNone.
   */
  public Iterator<Label> getLabels(Namespace namespace, String labelNamePattern,
                                   int olderThanInMinutes)
    throws InvalidNamespaceException, MDSIOException, VersioningNotSupportedException
  {
    MetadataStoreConnection conn = open(namespace);
    try
    {
      return conn.getVersionSupport().getLabels(labelNamePattern, olderThanInMinutes);
    }
    finally
    {
      conn.close();
    }
  }

  /**
   * Purges from the store the versions older than the auto-purge time.
   */
  public void autoPurgeMetadataStore(MetadataStore store)
  {
    Integer secs = getAutoPurgeTimeToLive();
    // A missing or non-positive time to live turns purging off; e.g. 0 returns before any
    // connection is opened.
    if (secs == null || secs.intValue() <= 0)
      return;
    // Unlike open(), this connection is taken with no options or tenant and without a versioning
    // feature check.
    MetadataStoreConnection conn = getRealStore(store).getConnection();
    try
    {
      MSConnectionVersionSupport vs = conn.getVersionSupport();
      if (vs != null)
        vs.purge(secs.intValue(), true);
    }
    catch (MDSIOException e)
    {
      throw new MDSRuntimeException(e);
    }
    finally
    {
      conn.close();
    }
  }

  /**
   * Holds nothing beyond the manager reference, so there is nothing to release.
   */
  public void releaseInstance()
  {
  }

  private Iterator<Label> getLabelsOrNone(Namespace namespace, String pattern, int olderThan)
  {
    try
    {
      return getLabels(namespace, pattern, olderThan);
    }
    catch (VersioningNotSupportedException e)
    {
      // An unversioned store yields an empty iterator; every other failure, including an invalid
      // namespace, is wrapped as a runtime exception.
      return Collections.<Label>emptyList().iterator();
    }
    catch (Exception e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  private MetadataStoreConnection open(Namespace namespace)
    throws InvalidNamespaceException, VersioningNotSupportedException
  {
    // Unwrapping comes before the feature check, so the check applies to the delegatee, not to the
    // wrapper.
    MetadataStore store = getRealStore(mPManager.getStore(namespace));
    if (!store.hasFeature(MetadataStoreFeature.VERSIONING))
      throw new VersioningNotSupportedException(store.toString());
    try
    {
      return store.getConnection(null, mPManager.getTenantIdForPContextCreation());
    }
    catch (MDSIOException e)
    {
      throw new MDSRuntimeException(e);
    }
  }

  private static MetadataStore getRealStore(MetadataStore store)
  {
    return (store instanceof DelegatingMetadataStore)
      ? ((DelegatingMetadataStore)store).getDelegatee() : store;
  }

  private final PManagerImpl mPManager;
}
