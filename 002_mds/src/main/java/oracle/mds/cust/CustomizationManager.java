package oracle.mds.cust;

import oracle.mds.config.CustConfig;
import oracle.mds.core.MetadataObject;

/**
 * Finds the customization classes that apply to a metadata object.
 */
public interface CustomizationManager
{
  /**
   * @param sessionConfig the session's configuration; null means the instance's.
   * @return the classes, or null when no customization applies.
   */
  CustClassList getCustClassList(CustConfig sessionConfig, MetadataObject mo);
}
