/*
 * Represents one customization layer value as an immutable value. The create factory derives the
 * name of the customization document from the base object, layer name and value, and web app root,
 * then passes it to the private constructor with the cache hint and class name. Every field is
 * final and set once.
 */
package oracle.mds.internal.cust;

import oracle.mds.cust.CacheHint;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;

/**
 * One customization layer value applied to a metadata object, with the name of the
 * customization document that holds it.
 */
public final class InternalCustLayer
{
  /**
   * @param base the object whose customization document is meant.
   */
  public static InternalCustLayer create(MOName base, CacheHint hint, String ccClassName,
                                         String layerName, String layerValue, String webAppRoot)
  {
    // A null base yields a null customization document name; CustomizationUtils is called only
    // when a base is given.
    DocumentName custDoc = base == null ? null :
      CustomizationUtils.createCustDocName(base, layerName, layerValue, webAppRoot);
    return new InternalCustLayer(custDoc, hint, ccClassName, layerName, layerValue);
  }

  private InternalCustLayer(DocumentName custDoc, CacheHint hint, String ccClassName,
                            String layerName, String layerValue)
  {
    mCustDocName = custDoc;
    mCacheHint = hint;
    mCCClassName = ccClassName;
    mLayerName = layerName;
    mLayerValue = layerValue;
  }

  public DocumentName getCustDocName()
  {
    return mCustDocName;
  }

  public String getLayerName()
  {
    return mLayerName;
  }

  public String getLayerValue()
  {
    return mLayerValue;
  }

  public CacheHint getCacheHint()
  {
    return mCacheHint;
  }

  @Override
  public String toString()
  {
    // Joins layer name and value with a slash; for example, layer "site" with value "s1" gives
    // "site/s1". Nulls print as "null".
    return mLayerName + "/" + mLayerValue;
  }

  private final DocumentName mCustDocName;
  private final CacheHint mCacheHint;
  /**
   * Stored by the constructor but exposed by no getter.
   */
  private final String mCCClassName;
  private final String mLayerName;
  private final String mLayerValue;
}
