package oracle.mds.core;

import java.util.Locale;

import javax.xml.namespace.QName;

import oracle.mds.cust.CustClassList;
import oracle.mds.persistence.MetadataStore;

/**
 * Key of an object with a read-only base and no customizations yet: it has changed only when
 * customizations appear in the customization store.
 */
class BaseReadOnlyMOKey extends MOKey
{
  BaseReadOnlyMOKey(String key, MOReference moRef, QName typeQName, MetadataStore custStore)
  {
    super(key, moRef, typeQName);
    mCustStore = custStore;
  }

  @Override
  protected boolean isReadOnlyBase()
  {
    return true;
  }

  /**
   * The customization classes and locale play no part here. The key counts as changed only once a
   * customization document for it appears in the customization store.
   */
  @Override
  boolean hasChanged(MDSSession session, CustClassList ccList, Locale locale)
  {
    return customizationsExist(session.getPContext(), getDummyCustDocName(), mCustStore);
  }

  private final MetadataStore mCustStore;
}
