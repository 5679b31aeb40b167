package oracle.mds.exception;

import oracle.mds.naming.MOName;

/**
 * Thrown when an object is to be customized but the customization class gives no tip layer.
 */
public class NoTipCustomizationLayerException
  extends UnsupportedUpdateException
{
  /**
   * @param moName the object to customize
   * @param tipCustClass the CustomizationClass of the tip layer
   */
  public NoTipCustomizationLayerException(MOName moName, Object tipCustClass)
  {
    // Only the class name goes in, as {1}; a null class gives a null argument.
    super(MDSExceptionKey.NO_TIP_CUST_LAYER, moName,
          new Object[] { tipCustClass == null ? null : tipCustClass.getClass().getName() });
  }
}
