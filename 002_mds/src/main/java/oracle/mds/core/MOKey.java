/*
 * Builds and compares keys that stand for a metadata object's loaded state, pairing a key string
 * with the object's reference and type QName. createMOKey picks the key class: a plain MOKey when
 * the base store is writable, otherwise a ReadOnlyMOKey or BaseReadOnlyMOKey depending on the
 * pipeline's builders, the customization store's writability and backing, and whether
 * customizations exist under a dummy document path. Equality and hashing use only the key string.
 * hasChanged reloads the object through a session and compares its current key with this one. The
 * dummy customization document name is computed lazily and cached under the instance lock, and a
 * prior key can pass its cached name and read-only flag to a new key.
 */
package oracle.mds.core;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.namespace.QName;

import oracle.mds.cust.CustClassList;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.internal.cust.CustomizationUtils;
import oracle.mds.internal.model.ContentModelPipeline;
import oracle.mds.internal.persistence.BufferedMSConnection;
import oracle.mds.internal.persistence.BufferedMetadataStore;
import oracle.mds.internal.persistence.NamespaceRules;
import oracle.mds.internal.persistence.PManagerImpl;
import oracle.mds.internal.util.MDSTracer;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.InvalidReferenceException;
import oracle.mds.naming.InvalidReferenceTypeException;
import oracle.mds.naming.MOName;
import oracle.mds.naming.Namespace;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.stores.db.DBMetadataStore;

public class MOKey implements Serializable {
    /**
     * The identity test comes first, so even a key holding UNEQUAL_MO_KEY equals itself. An
     * argument whose key is that constant, compared by reference, is unequal to every other
     * instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof MOKey) {
            MOKey comparisonKey = (MOKey) obj;
            if (comparisonKey.mKey == UNEQUAL_MO_KEY) {
                return false;
            }
            return mKey.equals(comparisonKey.mKey);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null key string falls back to the identity hash. Otherwise the string's hash is used,
        // which matches equals since both rest on the same string.
        if (mKey == null) {
            return super.hashCode();
        }

        return mKey.hashCode();
    }

    public String toString() {
        return mKey;
    }
    
    protected String getMOKeyAsString(){
        return mKey;
    }
    
    
    
    /**
     * Stores the values as given with no checks. Callers in this class reach it through
     * createMOKey or createUnequalMOKey, which choose between this class and its read-only
     * subclasses.
     */
    protected MOKey(String key, MOReference moRef, QName typeQName){
        mKey = key;
        mMORef = moRef;
        mTypeQName = typeQName;
    }

    static MOKey createMOKey(String key, MOReference moRef, MDSInstance mdsInstance,
                             ContentModelPipeline pipeline, QName typeQName) {
        return createMOKey(key, moRef, mdsInstance, pipeline, typeQName, null);    
                          }
    
    /**
     * Decision order: the base's read-only flag comes from priorKey or from isReadOnlyBase. A
     * writable base yields a plain MOKey. A read-only base then checks, in turn, for an empty
     * builder list, a non-writable customization store, and a DB-backed buffered store with no
     * customizations.
     */
    static MOKey createMOKey(String key, MOReference moRef, MDSInstance mdsInstance,
                             ContentModelPipeline pipeline, QName typeQName, MOKey priorKey) {
        boolean tracing = MDSTracer.MOKEY.willTrace();
        if (tracing) {
            MDSTracer.MOKEY.trace(CREATE + " - key       = " + key + "\n" +
                                  "               - moRef     = " + moRef + "\n" +
                                  "               - typeQName = " + typeQName + "\n" +
                                  "               - priorKey  = " + priorKey);
                        }
        PManagerImpl pMgr = (PManagerImpl) mdsInstance.getPersistenceManager();
        boolean readOnlyBase = false;
        
        // Reusing the prior key's flag skips the namespace and store lookups that isReadOnlyBase
        // would repeat.
        if (priorKey != null) {
            readOnlyBase = priorKey.isReadOnlyBase() ;
            
            if (tracing) {
                MDSTracer.MOKEY.trace(CREATE + " - key = " + key + "\n" +
                                      "   base read only from prior key = " + readOnlyBase);
            }
        } else {
            readOnlyBase = isReadOnlyBase(moRef, pMgr);
            
            if (tracing) {
                MDSTracer.MOKEY.trace(CREATE + " - key = "+ key + "\n" +
                                      "   base read only = " + readOnlyBase);
                }
            }
            
        if (readOnlyBase) {

            // An empty builder list returns a ReadOnlyMOKey built without the pipeline, before the
            // customization store is looked up.
            List builders = pipeline.getBuilderList();
            if (builders.size() == 0) {
            if (tracing) {
                MDSTracer.MOKEY.trace(CREATE + " - key = "+ key + "\n" + "   create ReadOnlyMOKey");
                }
            return new ReadOnlyMOKey(key, moRef, typeQName);
            }
            
            MetadataStore custStore = CustomizationUtils.getCustStore(moRef, pMgr);
            boolean custStoreReadOnly = !custStore.hasFeature(MetadataStoreFeature.WRITABLE);
            
            if (custStoreReadOnly) {
                if (tracing) {
                    MDSTracer.MOKEY.trace(CREATE + " - key = "+ key + "\n" +
                                          "   create ReadOnlyMOKey as cust store read-only");
                    }
                return new ReadOnlyMOKey(key, moRef, typeQName, pipeline);
            }
        
            // A BaseReadOnlyMOKey is returned only when the customization store is buffered, its
            // delegate is a DBMetadataStore, a dummy name could be built, and customizationsExist
            // reports false. Every other path falls through to a plain MOKey.
            if (custStore instanceof BufferedMetadataStore) {
                MetadataStore realStore = ((BufferedMetadataStore) custStore).getDelegatee();
                if (realStore instanceof DBMetadataStore) {
                    // BaseReadOnlyMOKey is only for DBMetadataStores.

                    DocumentName dummyCust = null;
                    if (priorKey != null) {
                        dummyCust = priorKey.getDummyCustDocName();
                    } else {
                         try {
                            dummyCust = getDummyCustDocName(moRef.getMOName());
                        } catch (InvalidReferenceException e) {
                            // ignore
                        } catch (InvalidReferenceTypeException e) {
                            // ignore
                        }
                    }

                    // customizationsExist answers true when it cannot connect, so connection
                    // failures lead to a plain MOKey rather than a BaseReadOnlyMOKey.
                    if (dummyCust != null &&
                        !customizationsExist(mdsInstance.getPersistenceManager().createPContext(),
                                             dummyCust, custStore)) {
                        if (tracing) {
                            MDSTracer.MOKEY.trace(CREATE + " - key = "+ key + "\n" + "   create BaseReadOnlyMOKey");
                            }
                        MOKey returnKey = new BaseReadOnlyMOKey(key, moRef, typeQName, custStore);
                        // Caching the name on the returned key lets a later createMOKey call that
                        // passes this key as priorKey skip rebuilding it.
                        returnKey.setDummyCustDocName(dummyCust);
                        return returnKey;
            }
        }
        }
        }
        
        if (tracing) {
            MDSTracer.MOKEY.trace("MOKey.create() - key       = " + key + "\n" + "   create MOKey");
                    }
        return new MOKey(key, moRef, typeQName);
    }
    
    /**
     * Holds the UNEQUAL_MO_KEY constant, so equals treats any other key compared against this one
     * as different.
     */
    static MOKey createUnequalMOKey(MOReference moRef, QName typeQName) {
        boolean tracing = MDSTracer.MOKEY.willTrace();
        if (tracing) {
            MDSTracer.MOKEY.trace(CREATE_UNEQUAL+ "- moRef     = " + moRef + "\n" + 
                                  " - typeQName = " + typeQName);
                    }
        return new MOKey(UNEQUAL_MO_KEY, moRef, typeQName);
    }

    /**
     * Defaults to true. It becomes false only when the buffered connection reports no documents
     * matching the dummy customization name. The cast requires the store to hand out
     * BufferedMSConnection instances. The connection is closed in finally on both return and
     * exception.
     */
    static boolean customizationsExist(PContext pContext, DocumentName custDoc, MetadataStore store) {
        boolean tracing = MDSTracer.MOKEY.willTrace();
        
        boolean custsExist = true;
        
        MetadataStoreConnection connection = null;
        try{
             connection = store.getConnection(pContext.getConnectionOptions(),
                                                                    pContext.getTenantId());  
        }catch(MDSIOException mdsioe){
            if(tracing){
                MDSTracer.MOKEY.trace(CUSTOMIZATIONS_EXIST +  " : Unable to get connection to cust store " + 
                                         store + " using cust doc " + custDoc);
            }
            // Without a connection, assume customizations exist.
            return true;
        }
        
        try {
            BufferedMSConnection bufferedConn = (BufferedMSConnection) connection;
            if (!bufferedConn.hasDocumentsMatchingStrategy(pContext, custDoc, 0)) {
                        custsExist = false;
                    } 
            if (tracing) {
                MDSTracer.MOKEY.trace(CUSTOMIZATIONS_EXIST + " : Checked for customizations in cust store " + store + 
                                      " using doc " + custDoc + " : returning " + custsExist);
                    }
            return custsExist;
            }
        finally {
                    connection.close();
                }
            }

    /**
     * Inserts DUMMY_CUST_PATH in place of the last '/' and appends ".xml". For example,
     * "/a/b/page.xml" has its last '/' at index 4 and becomes
     * "/a/b/mdssys/cust/dummyName/dummyValue/page.xml.xml". The builder is presized to the
     * combined lengths.
     */
    static DocumentName getDummyCustDocName(DocumentName docName) throws InvalidReferenceException, 
                                                                         InvalidReferenceTypeException {
        String absoluteName = docName.getAbsoluteName();

        // Create a path which will not have metadata for the given page.
        // This is done by replacing the document name after the last '/'
        // with the path given by DUMMY_CUST_PATH
        StringBuilder pattern = new StringBuilder(absoluteName.length() + DUMMY_CUST_PATH.length() + ".xml".length());
        pattern.append(absoluteName);
        int startReplace = absoluteName.lastIndexOf('/');
        pattern.replace(startReplace, startReplace + 1, DUMMY_CUST_PATH);
        pattern.append(".xml");

        return DocumentName.create(pattern.toString());
    }
    
    /**
     * If the name cannot be built, the field stays null and the lookup is retried on the next
     * call. Synchronized together with setDummyCustDocName so both share the instance lock.
     */
    protected synchronized DocumentName getDummyCustDocName() {
        if (mDummyCustDocName == null) {
            try {
                mDummyCustDocName = getDummyCustDocName(mMORef.getMOName());
            } catch (InvalidReferenceException e) {
                // ignore
            } catch (InvalidReferenceTypeException e) {
            // ignore
            }
        }
        return mDummyCustDocName;
    }
    
    MOReference getMOReference() {
        return mMORef;
    }
    
    QName getTypeQName() {
        return mTypeQName;
    }    
    
    boolean hasChanged(MDSSession session, CustClassList ccList, Locale locale) {
        // Delegates to hasMOChanged and only adds tracing of the result.
        boolean hasChanged = hasMOChanged(session, ccList, locale);
        
        if (MDSTracer.MOKEY.willTrace()) {
            MDSTracer.MOKEY.trace(HAS_CHANGED + " - key = "+ this + "\n" + "   returning " + hasChanged);
        }
        
        return hasChanged;
    }
    
    /**
     * An object that can no longer be found counts as changed. Otherwise the current object's key
     * is passed to equals, so a current key holding UNEQUAL_MO_KEY always reports a change.
     */
    boolean hasMOChanged(MDSSession session, CustClassList ccList, Locale locale) {              
        MetadataObject mo;
        try {
            mo = session.getMetadataObject(getMOReference(), ccList, locale);
        } catch (MetadataNotFoundException e) {
            return true;
        }
        
        if (equals(mo.getMOKey())) {
            return false;
        }
        
        return true;
    }

    /**
     * This class returns false. createMOKey reads this value from a prior key to carry the
     * read-only decision forward.
     */
    protected boolean isReadOnlyBase() {
        return false;
    }

    /**
     * Only the first namespace matching the reference with the customization restriction is
     * checked. An invalid namespace gives false, and no match at all returns the caller's baseRO
     * value.
     */
    static boolean isReadOnlyCustNameSpace(MOReference moRef, PManagerImpl pManager, boolean baseRO) {
        // check to see if customization namespace is read-only
        NamespaceRules rules = pManager.getNamespaceRules();
        java.util.List<Namespace> namespaces = rules.getAllMatchingStoreNamespaces(moRef.getMOName(), 
                                                                                   NamespaceRestriction.CUSTOMIZATIONS);
        Iterator namespaceIterator = namespaces.iterator();
        if (namespaceIterator.hasNext()){
            Namespace ns = (Namespace) namespaceIterator.next();
            try {
                return !pManager.getStore(ns).hasFeature(MetadataStoreFeature.WRITABLE);
        } catch (InvalidNamespaceException e) {
                return false;
            }
        }
        return baseRO;
    }
    
    /**
     * Holds the key string that equals and hashCode rely on, and may be the UNEQUAL_MO_KEY
     * constant.
     */
    private String mKey;
    private MOReference mMORef;
    private QName mTypeQName;
    /**
     * Lazily filled dummy customization document name, guarded by the instance lock.
     */
    private DocumentName mDummyCustDocName;
    
    /**
     * equals compares against this constant by reference, not by content.
     */
    public static final String UNEQUAL_MO_KEY = "Unequal MO key";
     
    /**
     * Path segment spliced into a document name by getDummyCustDocName. Its leading '/' replaces
     * the name's last slash.
     */
    private static final String DUMMY_CUST_PATH = "/mdssys/cust/dummyName/dummyValue/";

    private static final String CREATE = "oracle.mds.core.MOKey.createMOKey()";
    private static final String CREATE_UNEQUAL = "oracle.mds.core.MOKey.createUnequalMOKey()";
    private static final String CUSTOMIZATIONS_EXIST = "oracle.mds.core.MOKey.customizationsExist()";
    private static final String HAS_CHANGED = "oracle.mds.core.MOKey.hasChanged()";

    /**
     * Leaves every field null, so hashCode falls back to the identity hash.
     */
    private MOKey (){
                   }
    

    /**
     * A package that does not resolve to a store, as with a customization-only namespace, is
     * treated as a read-only base. Otherwise the base counts as read-only unless the store chosen
     * by the namespace rules is writable.
     */
    private static boolean isReadOnlyBase(MOReference moRef, PManagerImpl pManager) {
        // Check to see if base document can be found.
        // This handles the case where the package is for a customization
        // only namespace, doesn't exist as an MDSInstance, and therefore
        // getStore below will fail.
        MOName moName = moRef.getMOName();
        try {
            pManager.getStore(moName.getPackage());
        } catch (InvalidNamespaceException ine) {
                return true;
            }
        
        NamespaceRules rules = pManager.getNamespaceRules();
        MetadataStore store = rules.getStore(moName, true);
        if (store.hasFeature(MetadataStoreFeature.WRITABLE)) {
            return false;
        }
        return true;
            }
    
    /**
     * Synchronized with getDummyCustDocName so a name set by createMOKey is seen by later readers
     * on other threads.
     */
    private synchronized void setDummyCustDocName(DocumentName docName){
        mDummyCustDocName = docName;
        }
    }
