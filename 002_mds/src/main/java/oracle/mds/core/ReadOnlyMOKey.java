package oracle.mds.core;

import javax.xml.namespace.QName;

import oracle.mds.internal.model.ContentModelPipeline;

/**
 * Key of an object whose base (and customization) stores are read-only, so it never
 * changes.
 */
class ReadOnlyMOKey extends MOKey
{
  ReadOnlyMOKey(String key, MOReference moRef, QName typeQName)
  {
    super(key, moRef, typeQName);
  }

  ReadOnlyMOKey(String key, MOReference moRef, QName typeQName, ContentModelPipeline pipeline)
  {
    super(key, moRef, typeQName);
  }

  @Override
  protected boolean isReadOnlyBase()
  {
    // Marks the base as held in read-only stores.
    return true;
  }

  @Override
  boolean hasChanged(MDSSession session, oracle.mds.cust.CustClassList ccList,
                     java.util.Locale locale)
  {
    // Reports no change, whatever the session, class list or locale.
    return false;
  }
}
