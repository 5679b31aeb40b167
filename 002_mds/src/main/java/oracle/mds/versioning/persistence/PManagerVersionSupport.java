package oracle.mds.versioning.persistence;

import java.util.Iterator;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.VersionContext;
import oracle.mds.versioning.VersioningNotSupportedException;

/**
 * Labels and versioned reads of a persistence manager.
 */
public interface PManagerVersionSupport
{
  /**
   * Persistence context bound to the given version context and version creator.
   */
  PContext createPContext(VersionContext versionContext, String versionCreator)
    throws MDSException;

  /** Returns the label of the namespace's store by name. */
  Label getLabel(Namespace namespace, String labelName)
    throws LabelNotFoundException, InvalidNamespaceException, VersioningNotSupportedException;

  /** Returns the name of a label on the latest commit of the namespace's store, or null. */
  String getTipLabel(Namespace namespace);

  Iterator<Label> getLabels(Namespace namespace);

  Iterator<Label> getLabels(Namespace namespace, String labelNamePattern);

  /**
   * Fails with VersioningNotSupportedException when the namespace's store keeps no versions.
   */
  Iterator<Label> getLabels(Namespace namespace, String labelNamePattern, int olderThanInMinutes)
    throws InvalidNamespaceException, MDSIOException, VersioningNotSupportedException;

  /** Seconds after which old versions are purged automatically; null or 0: never. */
  Integer getAutoPurgeTimeToLive();
}
