package oracle.mds.internal.transfer;

import java.util.List;

import oracle.mds.naming.MOName;
import oracle.mds.naming.Namespace;

/**
 * The rules of /META-INF/mds-transfer-config.xml: the namespaces and
 * metadata objects whose target copies a deploy keeps.
 */
class MDSTransferConfig
{
  /**
   * The lists are kept, not copied, so the getters return the very lists given here.
   */
  MDSTransferConfig(List<Namespace> namespaces, List<MOName> moNames)
  {
    mNamespaces = namespaces;
    mMONames = moNames;
  }

  List<Namespace> getNamespacesToPreserveChanges()
  {
    return mNamespaces;
  }

  List<MOName> getMONamesToPreserveChanges()
  {
    return mMONames;
  }

  private final List<Namespace> mNamespaces;
  private final List<MOName> mMONames;
}
