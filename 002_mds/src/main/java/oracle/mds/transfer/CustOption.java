package oracle.mds.transfer;

import java.util.List;

import oracle.mds.cust.CustClassList;
import oracle.mds.query.CustLayerFilter;

/**
 * Transfers the customizations of the documents: those of the given layers,
 * or of all layers except the excluded customization classes.
 */
public class CustOption extends TransferOption
{
  /**
   * @param layerFilters the layers to transfer, or null for all but the excluded ones
   * @param excluded customization classes whose layers are left out, or null
   * @param transOption the option for the translations of the customizations, or null
   * @param associatedCustDoc true to transfer the customization documents themselves
   */
  public CustOption(List<CustLayerFilter> layerFilters, CustClassList excluded,
                    TransOption transOption, boolean associatedCustDoc)
  {
    // The kind "cust" selects the associated documents under <package>/mdssys/cust/.
    super("cust");
    mFilters = layerFilters;
    mExcluded = excluded;
    mTransOption = transOption;
    mAssociatedCustDoc = associatedCustDoc;
  }

  /**
   * Always false for this option.
   */
  public boolean shouldUseCustConfig()
  {
    return false;
  }

  /**
   * True only when layer filters were given; with null filters the excluded classes decide which
   * layers go.
   */
  public boolean shouldUseCustLayerUsages()
  {
    return mFilters != null;
  }

  public List<CustLayerFilter> getCustLayerFilters()
  {
    return mFilters;
  }

  /**
   * Always null: this option overrides no customization classes.
   */
  public CustClassList getOverriddenCustClassList()
  {
    return null;
  }

  public CustClassList getExcludedCustClassList()
  {
    return mExcluded;
  }

  public boolean shouldTransferAssociatedCustDoc()
  {
    return mAssociatedCustDoc;
  }

  public TransOption getTransOption()
  {
    return mTransOption;
  }

  private final List<CustLayerFilter> mFilters;
  private final CustClassList mExcluded;
  private final TransOption mTransOption;
  private final boolean mAssociatedCustDoc;
}
