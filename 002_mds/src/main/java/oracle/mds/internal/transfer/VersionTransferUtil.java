package oracle.mds.internal.transfer;

import java.util.ArrayList;
import java.util.List;

import oracle.mds.core.MDSInstance;
import oracle.mds.internal.query.NameConditionImpl;
import oracle.mds.internal.query.NameQueryImpl;
import oracle.mds.internal.util.NamingUtil;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;

/**
 * Finds the objects whose special documents (customizations, translations,
 * extended metadata) are in a package.
 */
final class VersionTransferUtil
{
  private VersionTransferUtil()
  {
  }

  /**
   * @param pkg the package
   * @param pattern the pattern of the object names, "%" for any
   * @return the objects of the package, fitting the pattern, that have
   *         special documents
   */
  static List<DocumentName> getBaseDocsForUpdatedSpecialDocs(String pkg, String pattern,
                                                             MDSInstance instance)
  {
    // The root package gives "/mdssys", any other appends it, e.g. "/a/b" becomes "/a/b/mdssys".
    String special = ("/".equals(pkg) ? "" : pkg) + "/mdssys";
    NameConditionImpl base = new NameConditionImpl(pkg, pattern, false, null);
    List<DocumentName> result = new ArrayList<DocumentName>();
    // Lists every special document below that folder, sub-packages included.
    for (DocumentName name : TransferUtil.findDocuments(
           new NameQueryImpl(instance, new NameConditionImpl(special, "%", true, null))))
    {
      MOName mo = NamingUtil.getBaseMONameFromDocumentName(name);
      // Each object is added once, in the order first found, and only if its name fits pkg and
      // pattern.
      if (mo != null && !result.contains(mo) && base.testName(mo.getAbsoluteName(), true))
        result.add(mo);
    }
    return result;
  }
}
