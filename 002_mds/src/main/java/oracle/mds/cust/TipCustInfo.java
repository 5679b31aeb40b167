package oracle.mds.cust;

/**
 * What the tip customization layer did to a node or attribute.
 */
public interface TipCustInfo
{
  /**
   * Which of the four kinds the tip layer applied.
   */
  CustomizationType getCustomizationType();
}
