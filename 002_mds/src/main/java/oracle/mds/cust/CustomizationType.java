package oracle.mds.cust;

/**
 * Kinds of customization a layer makes to a node.
 */
public enum CustomizationType
{
  /**
   * TipCustInfo reports one of these for the tip layer.
   */
  INSERT,
  DELETE,
  MOVE,
  MODIFY_VALUE
}
