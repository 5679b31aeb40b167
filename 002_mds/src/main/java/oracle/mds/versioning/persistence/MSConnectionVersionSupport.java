package oracle.mds.versioning.persistence;

import java.util.Iterator;
import java.util.List;

import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.LabelExistsException;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.Version;

/**
 * Labels and versions on one store connection.
 */
public interface MSConnectionVersionSupport
{
  /** Returns the document at the given version, -1 for the latest one (BufferedMSConnection). */
  PDocument getDocument(PContext pContext, DocumentName docName, long versionId)
    throws MDSIOException;

  /**
   * Purge removes versions, so this list can shrink between calls.
   */
  List<Version> listVersions(PDocument document) throws MDSIOException;

  /** Labels the latest commit of the store; the label is kept at the connection's commit. */
  void createLabel(String name, String description) throws MDSIOException, LabelExistsException;

  /**
   * Fails with LabelNotFoundException when the store has no label of this name; versions only this
   * label saw are then no longer kept from purge.
   */
  void deleteLabel(String name) throws MDSIOException, LabelNotFoundException;

  /**
   * Exact name lookup, unlike getLabels, which takes a LIKE pattern; LabelNotFoundException when
   * absent.
   */
  Label getLabel(String name) throws MDSIOException, LabelNotFoundException;

  /**
   * Labels whose names match the LIKE pattern (null: all), older than the minutes (0: any;
   *  -1: only the labels on the latest commit). */
  Iterator<Label> getLabels(String namePattern, int olderThanInMinutes) throws MDSIOException;

  /**
   * Removes versions older than the seconds that are not the tip and no label sees; commits the
   * removal at once. Returns the number of versions removed.
   */
  int purge(int secondsToLive, boolean isAutoPurge) throws MDSIOException;
}
