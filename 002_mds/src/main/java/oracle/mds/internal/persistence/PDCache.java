package oracle.mds.internal.persistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.internal.cache.Cache;
import oracle.mds.internal.cache.JOCCacheProvider;
import oracle.mds.internal.cache.LookupKey;
import oracle.mds.internal.cache.SimpleCache;
import oracle.mds.internal.cache.StoredKey;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.DocumentsPChange;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.resource.MDSMessageKey;
import oracle.mds.sandbox.persistence.SandboxPChange;

/**
 * <p>
 * A {@link oracle.mds.persistence.PDocument PDocument} cache whose keys are
 * built from a {@link oracle.mds.persistence.PContext PContext}.
 * </p>
 * <p>
 * Besides documents, pattern entries marked FOUND or NOT_FOUND_PATTERN and
 * NOT_FOUND entries for names are cached to avoid repeated failing lookups.
 * When a strategy is set, entries are also tracked by group key so that all
 * entries of a sandbox can be removed together.
 * </p>
 *
 * PDCache is internally tracing MDS's PDCACHE tracing-group
 *
 */
class PDCache extends AbstractPDCacheManager  
{

  /**
   * Marker values stored in place of a PDocument; callers tell a cached document from a negative
   * entry by comparing against these.
   */
  static final Object NOT_FOUND = "NOT_FOUND";
  static final Object FOUND = "FOUND";
  static final Object NOT_FOUND_PATTERN = "NOT_FOUND_PATTERN";

  PDCache ( int initialEntries, int maxCacheEntries, 
            JOCCacheProvider cacheProvider, String store )
  {
    if( mTracing )
      MDSTracer.PDCACHE.trace( "PDCache<initialEntries=" + initialEntries
                               + " ,maxCacheEntries=" + maxCacheEntries + " store="
                               + store + ">" );

    // -1 means "use the maximum"; an initial size above the maximum is also clamped, e.g. 500 with
    // max 200 becomes 200.
    if( ( initialEntries == -1 ) || ( initialEntries > maxCacheEntries ) )
      initialEntries = maxCacheEntries;

    mCache =
        new SimpleCache( initialEntries, maxCacheEntries, true, MDSMessageKey.PDCACHE_FULL,
                         new Object[] { store, new Integer( maxCacheEntries ) });
    mGroupCache = new HashMap();

  }

  /*
 * Get the value mapped the key for a given tip DocumentName
 */
  Object get ( PContext  pContext, DocumentName name,
               boolean storeHasScope )
  {
    Object key = LookupKey.createPDCacheKey( pContext, name, storeHasScope );
    return getInternal( key );
  }

  /**
   * Pattern based cache check; the answer will either be FOUND,
   * NOT_FOUND_PATTERN, a PDocument in case of a cache hit, or null.
   *
   * @param pattern the pattern
   */
  Object get ( Object pattern )
  {
    Object key = LookupKey.createKey( pattern );
    return getInternal( key );
  }

  /*
 * Get the value mapped the key for a given GUID
 */
  Object get ( PContext pContext, ResourceName relativeName, MDSGUID mdsGUID,
               boolean storeSupportsScope )
  {
    Object key = LookupKey.createPDCacheKey( pContext, relativeName, mdsGUID, storeSupportsScope );
    return getInternal( key );
  }

  @Override 
  void handleDocumentsPChange ( DocumentsPChange change )
  {
    List<DocumentChange> docChanges = change.getDocumentChanges();
    for( DocumentChange docChange : docChanges )
      handlePChange( docChange );
  }

  /*
   * Handles PChanges, removes cache entries according to the given change
   */
  synchronized void handlePChange ( DocumentChange change )
  {

    DocumentName name = change.getDocumentName();
    // A CREATE must drop earlier NOT_FOUND and NOT_FOUND_PATTERN entries, or lookups would keep
    // reporting the new document as missing.
    if( change.getChangeType() == ChangeType.CREATE )
    {
      // Also remove negative lookups (CREATE)
      remove( name );
      removePatternEntries( name );
    }
    else if( change.getChangeType() == ChangeType.DELETE )
    {
      remove( name );
      removePatternEntries( name );
    }
    else if( change.getChangeType() == ChangeType.UPDATE )
    {
      // remove name and GUID entries
      remove( name );
      //Remove potential sandbox pattern entries
      if ( name.isSandboxName()) removePatternEntries( name );
    }
    else if( change.getChangeType() == ChangeType.RENAME )
    {
      // remove both old and new
      remove( name );
      
      removePatternEntries( name );  //remove pattern entries for new Document
      
      // The old name is removed after the new one, so both names stop answering from cache; old
      // name may be null.
      name = change.getOldDocumentName();
      if( name != null )
        remove( name );
    }
  }

  /*
 * Handles Sandbox PChanges by removing all cache entries of the sandbox's group.
 */
  synchronized void handlePChange ( SandboxPChange sandboxChange )
  {
    // Without a strategy no group keys are recorded, so a sandbox change removes nothing here.
    if( mStrategy != null )
    {
      Object grpKey = mStrategy.getGroupKey( sandboxChange );
      if( grpKey != null )
        removeGroup( grpKey );
    }
  }

  /*
 * Post a  new cache entry for the given pattern, which marks that the resource is "found"
 */
  synchronized void markFound ( Object pattern )
  {
    markEntry( pattern, FOUND );
  }

  /*
 * Post a  new cache entry for the given pattern, which marks that the resource
 * "not found"
 */
  synchronized void markNotFound ( Object pattern )
  {
    markEntry( pattern, NOT_FOUND_PATTERN );
  }

  /*
 * Not-found GUID lookups are not cached.
 */
  synchronized void markNotFound ( PContext pContext, ResourceName relativeTo,
                                   MDSGUID mdsGUID )
  {
  }

  /*
 * Post a  new cache entry for the given key , which marks that the resource
 * "not found"
 */
  synchronized void markNotFound ( PContext pContext, DocumentName name, boolean storeHasScope )
  {
    StoredKey key = StoredKey.createPDCacheKey( pContext, name, storeHasScope );
    put( key, NOT_FOUND );
    if( mStrategy != null )
    {
      Object grpKey = mStrategy.getGroupKey( name );

      if( grpKey != null )
        putGroupEntry( grpKey, key );

    }
  }

  /*
  * Post a new cache entry for the its Full Name, and GUID , which self identifies
  * that the  resource is "found"
  */
  synchronized void put ( PContext pContext, PDocument doc, boolean storeHasScope )
  {
    // as a bit of defense in depth, no connection
    // options are stored by the PDocument instances that
    // are pushed into the cache
    if( doc instanceof oracle.mds.internal.persistence.DelegatingPDocument )
      ((DelegatingPDocument)doc).setConnectionOptions( null );

    // The document is stored twice, under its name key and, when it has a GUID, under a GUID key;
    // remove() deletes both.
    StoredKey key = StoredKey.createPDCacheKey( pContext, doc, false, storeHasScope );
    put( key, doc );
    if( mStrategy != null )
    {
      Object grpKey = mStrategy.getGroupKey( doc.getDocumentName() );

      if( grpKey != null )
        putGroupEntry( grpKey, key );

    }

    if( doc.getGUID() != null )
    {
      key = StoredKey.createPDCacheKey( pContext, doc, true, storeHasScope );
      put( key, doc );
      if( mStrategy != null )
      {
        Object grpKey = mStrategy.getGroupKey( doc.getDocumentName() );

        if( grpKey != null )
          putGroupEntry( grpKey, key );

      }
    }
  }

  @Override
  public String toString ()
  {
    return mCache.toString();
  }

  @Override
  void setStrategy ( PDCacheStrategy strategy )
  {
    mStrategy = strategy;
  }

  @Override
  public PDCacheStrategy getStrategy()
  {
    return mStrategy;
  }

  /*
   * Gets a value from cache using an internal key representation
   */
  private Object getInternal ( Object key )
  {
    Object value = mCache.get( key );
    if( mTracing )
    {

      if( value != null )
        MDSTracer.PDCACHE.trace( "PDCache.getInternal() Cache hit : ({0}=>{1})",
                                 new Object[] { key.toString(), value.toString() });
      else
        MDSTracer.PDCACHE.trace( "PDCache.getInternal() Cache miss : {0}",
                                 new Object[] { key.toString() });

    }

    return value;
  }

  /*
 * Mark a cached entry for the given pattern
 */
  private void markEntry ( Object pattern, Object mark )
  {
    Object key = StoredKey.create( pattern );
    put( key, mark );
    if( mStrategy != null )
    {
      Object grpKey = mStrategy.getGroupKey( pattern );
      if( grpKey != null )
        putGroupEntry( grpKey, key );
    }
  }

  /*
  * Puts a an object with an internal key representation to cache
  */
  private void put ( Object key, Object value )
  {
    if( mTracing )
      MDSTracer.PDCACHE.trace( "PDCache.put() : ({0}=>{1})", new Object[] { key.toString(),
                                                                            value.toString() });
    mCache.put( key, value );
  }

  private void putGroupEntry ( Object grpKey, Object documentKey )
  {
    if( grpKey != null )
    {
      // Group lists may hold duplicate keys when the same entry is put again; removal then drops
      // only one occurrence per call.
      List keys = mGroupCache.get( grpKey );
      if( keys == null )
      {
        keys = new ArrayList();
        mGroupCache.put( grpKey, keys );
      }
      keys.add( documentKey );
    }
  }

  /*
   * Remove any mapped entries in the cache for the (tip) documentname
   */
  private void remove ( DocumentName name )
  {
    // Only the tip name key is looked up; if it is absent the GUID key is not removed either.
    Object nameKey = LookupKey.createTipKey( name );
    PDocument pDoc = null;

    Object value = getInternal( nameKey );
    if( value == null )
      return;

    if( value instanceof PDocument )
    {
      pDoc = (PDocument)value;
      MDSGUID guid = pDoc.getGUID();
      if( guid != null )
      {
        // The GUID key is derived from the cached document, so it must be removed before the name
        // entry that leads to it.
        Object guidKey = LookupKey.createTipKey( guid, pDoc );
        removeCacheEntry( guidKey );
        removeGroupDocument( name, guidKey );
      }
    }
    removeCacheEntry( nameKey );
    removeGroupDocument( name, nameKey );
  }

  /*
 * Remove any mapped entries in the cache for the key
 */
  private void removeCacheEntry ( Object key )
  {
    if( mTracing )
      MDSTracer.PDCACHE.trace( "PDCache.removeCacheEntry() : {0}", new Object[] { key.toString() });
    mCache.remove( key );

  }

  private void removeGroup ( Object grpKey )
  {
    if( mTracing )
      MDSTracer.PDCACHE.trace( "PDCache.removeGroup() group destroyed : {0}",
                               new Object[] { grpKey.toString() });

    // The group map is not synchronized itself; callers reaching it through synchronized methods
    // keep it consistent.
    if( mGroupCache.size() > 0 )
    {

      if( grpKey != null )
      {
        List keys = mGroupCache.get( grpKey );
        if( keys != null )
        {
          for( Iterator iter = keys.iterator(); iter.hasNext(); )
          {
            Object key = iter.next();
            removeCacheEntry( key );
          }
        }
        mGroupCache.remove( grpKey );
      }
    }
  }

  private void removeGroupDocument ( DocumentName name, Object documentKey )
  {

    if( mStrategy != null )
    {
      Object grpKey = mStrategy.getGroupKey( name );

      if( grpKey != null )
      {
        List keys = mGroupCache.get( grpKey );
        if( keys != null )
        {

          if( mTracing )
            MDSTracer.PDCACHE.trace( "PDCache.removeGroupDocument() : {0} from group {1}",
                                     new Object[] { documentKey.toString(), grpKey.toString() });

          keys.remove( documentKey );

          // Empty group lists are dropped so the group map does not grow with dead groups.
          if( keys.isEmpty() )
            mGroupCache.remove( grpKey );
        }
      }
    }
  }

  /*
   * Remove the pattern entries the strategy considers valid for the given document name
   */
  private void removePatternEntries ( DocumentName docName )
  {
    if( mStrategy == null )
      return;

    PDCachePatternList namePatterns = mStrategy.getValidPatterns( docName );

    if( namePatterns != null )
    {
      int patternCount = namePatterns.getPatternCount();
      for( int i = 0; i < patternCount; i++ )
      {
        Object pattern = namePatterns.getPattern( i );
        Object key = LookupKey.createKey( pattern );
        removeCacheEntry( key );
        removeGroupDocument( docName, key );
      }
    }
  }

  @Override
  public synchronized void clear() 
  {
    mCache.clear();
    mGroupCache.clear();
  }

  /**
   * This single-cache manager returns itself for every context, tenant and sandbox change.
   */
  @Override
  public PDCache getPDCache (PManager pMgr, PContext pContext, ResourceName docName)
  {
     return this;
  }

  @Override
  public PDCache getPDCache (SandboxPChange sandboxChange)
  {
    return this;
  }

  @Override
  public PDCache getPDCache (TenantId tenantId)
  {
    return this;
  }

  /**
   * Releasing any tenant clears the whole cache, because entries of all tenants share this one
   * cache.
   */
  @Override
  public synchronized void release (TenantId tenantId)
  {
    clear();
  }


  private Cache mCache;
  private PDCacheStrategy mStrategy;
  private Map<Object, List> mGroupCache;

  private boolean mTracing = MDSTracer.PDCACHE.willTrace();

}
