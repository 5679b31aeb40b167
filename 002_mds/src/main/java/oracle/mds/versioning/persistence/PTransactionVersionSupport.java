/*
 * Declares label creation and deletion over a set of namespaces within a persistence transaction;
 * each method's checked exceptions name the failures it may report.
 */
package oracle.mds.versioning.persistence;

import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.naming.Namespace;
import oracle.mds.versioning.LabelExistsException;
import oracle.mds.versioning.LabelNotFoundException;
import oracle.mds.versioning.MultipleLabelsException;
import oracle.mds.versioning.VersioningNotSupportedException;

/**
 * Label changes made within a persistence transaction.
 */
public interface PTransactionVersionSupport
{
  /**
   * The label is created for every namespace given; a namespace whose store keeps no versions
   * gives VersioningNotSupportedException.
   */
  void createLabel(String name, String description, Namespace[] namespaces)
    throws MultipleLabelsException, InvalidNamespaceException, VersioningNotSupportedException,
           LabelExistsException;

  void deleteLabel(String name, Namespace[] namespaces)
    throws LabelNotFoundException, InvalidNamespaceException;
}
