package oracle.mds.cust;

import oracle.mds.core.MetadataObject;
import oracle.mds.core.RestrictedSession;
import oracle.mds.naming.MOName;

/**
 * A customization layer: its name, and the layer values that apply to a metadata object in
 * a session.
 */
public abstract class CustomizationClass
{
  public abstract String getName();

  /**
   * @return the layer values that apply, or null for none.
   */
  public abstract String[] getValue(RestrictedSession sess, MetadataObject mo);

  /**
   * @return the object whose customization documents apply; by default the object itself.
   */
  public MOName getBaseRef(RestrictedSession sess, MetadataObject mo)
  {
    // By default, the customization documents are those of the object itself.
    return mo.getReference().getMOName();
  }

  public CacheHint getCacheHint()
  {
    // Applies to every class that does not override it.
    return CacheHint.ALL_USERS;
  }
}
