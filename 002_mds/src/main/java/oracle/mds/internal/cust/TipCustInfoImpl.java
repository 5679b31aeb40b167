/*
 * Immutable holder of a single customization type; clone builds a fresh instance with the same
 * type.
 */
package oracle.mds.internal.cust;

import oracle.mds.cust.CustomizationType;
import oracle.mds.cust.TipCustInfo;

/**
 * Value object for <code>TipCustInfo</code>.
 */
public class TipCustInfoImpl implements TipCustInfo, Cloneable
{
  public TipCustInfoImpl(CustomizationType type)
  {
    mType = type;
  }

  public CustomizationType getCustomizationType()
  {
    return mType;
  }

  /**
   * Does not call super.clone; a new object shares the same CustomizationType reference, which is
   * enough because the only field is final.
   */
  @Override
  public Object clone()
  {
    return new TipCustInfoImpl(mType);
  }

  private final CustomizationType mType;
}
