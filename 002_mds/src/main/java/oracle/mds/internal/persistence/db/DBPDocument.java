package oracle.mds.internal.persistence.db;

import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.stores.db.DBMetadataStore;
import oracle.mds.versioning.Label;
import oracle.mds.versioning.Version;
import oracle.mds.versioning.VersionInfo;
import oracle.mds.versioning.persistence.LabelSet;
import oracle.mds.versioning.persistence.MSConnectionVersionSupport;
import oracle.mds.versioning.persistence.PDocumentVersionSupport;

/**
 * An implementation of PDocument for the Generic DB persistence Engine.
 */
public class DBPDocument extends PDocument implements PDocumentVersionSupport, VersionInfo, LabelSet, Version {
    private DBPath mDBPath;

    private QName mDocumentElemType; // cached document element QName

    /**
     * Creates a new DBPDocument instance.
     * @param pContext The PContext to which the new DBPDocument belongs
     * @param docName  The DocumentName that identifies the repository document
     * @param metadataStore The DBStore that owns the repository document
     * @param dbPath The DBPath representing the repository document
     */
    public DBPDocument(PContext pContext, DocumentName docName,
                       DBMetadataStore metadataStore, DBPath dbPath) {
        // dbPath is dereferenced here, so a null DBPath fails before the null checks below are
        // reached.
        super(pContext, docName, metadataStore,  dbPath.getTenantId());
        mDBPath = dbPath;
        if (mDBPath != null) {
            mDocumentElemType = mDBPath.getDocElemQName();
        }

    }

    /**
     * Creates a new DBPDocument instance.
     * @param pContext The PContext to which the new DBPDocument belongs
     * @param docName  The DocumentName that identifies the repository document
     * @param metadataStore The DBStore that owns the repository document
     * @param dbPath The DBPath representing the repository document
     * @param mdsGuid The GUID of the repository document
     */
    public DBPDocument(PContext pContext, DocumentName docName,
                       DBMetadataStore metadataStore, DBPath dbPath,
                       MDSGUID mdsGuid) {
        this(pContext, docName, metadataStore, dbPath); //construct the object and then set the guid.
        this.setGUID(mdsGuid);
    }

    /**
     * Get the DBPath for this DBPDocument.
     * @return The DBPath
     */
    public DBPath getDBPath() {
        return mDBPath;
    }

    public long getLastModifiedTime() {
        long lastUpdateTime = 0;
        if (mDBPath != null) {
            lastUpdateTime = mDBPath.getLastUpdateTime();
        }
        return lastUpdateTime;
    }

    public boolean isXML() {
        // With no DBPath the document is treated as XML.
        return mDBPath == null ? true : !mDBPath.isStreamedDocument();
    }

    public DBContentType getContentType() {
        return mDBPath == null ? null : mDBPath.getContentType();
    }

    /**
     * @see oracle.mds.persistence.PDocument#getDocElemQName()
     */
    @Override
    public QName getDocElemQName() {
        // The element QName is cached after the first lookup; non-XML documents never cache and
        // always return null.
        if (mDocumentElemType != null) {
            return mDocumentElemType;
        } else if (isXML()) {
            mDocumentElemType = super.getDocElemQName();
            return mDocumentElemType;
        }
        // this is non-xml document !!!!
        return null;
    }

    public PDocumentVersionSupport getVersionSupport() {
        return this;
    }


    /** Returns the full path of the document + ":" + lowCN + ":" + highCN.
     * Useful in debugging only.
     */
    @Override
    public String toString() {
        // Assumes a DBPath is present; a null path throws here.
        return mDBPath.getFullPath() + ":" + mDBPath.getLowCN() + ":" + mDBPath.getHighCN();
    }

    public LabelSet getLabelSet() {
        return this;
    }

    public VersionInfo getVersionInfo() {
        return this;
    }

    public long getVersionId() {
        return mDBPath.getCommitedLowCN();
    }

    public Version getVersion() {
        return this;
    }

    public List<Version> listVersions()
    {
        MetadataStoreConnection msConn = null;
        try
        {
          // Opens its own connection for the document's tenant and always closes it, wrapping I/O
          // failures as runtime exceptions.
          msConn =
            getMetadataStore().getConnection(getPContext().getConnectionOptions(),getTenantId());
          MSConnectionVersionSupport mscVS = msConn.getVersionSupport();
          return Collections.unmodifiableList(mscVS.listVersions(this));
        }
        catch (MDSIOException e)
        {
          throw new MDSRuntimeException(e);
        }
        finally
        {
          if(msConn != null)
            msConn.close();
        }
    }

    public boolean equalsLabelSet(LabelSet ls2)
    {
        if (this == ls2)
        {
            return true;
        }

        if (ls2 == null)
        {
            return false;
        }

        if (ls2 instanceof DBPDocument)
        {
            DBPDocument dbpd2 = (DBPDocument)ls2;
            Long highCN = mDBPath.getHighCN();
            Long highCN2 = dbpd2.getDBPath().getHighCN();
            // Two documents hold the same labels when their commit ranges match; a null high bound
            // means open to the tip.
            return (mDBPath.getLowCN()         == dbpd2.getDBPath().getLowCN()) &&
                   ((highCN == highCN2) || (highCN != null && highCN.equals(highCN2)));
        }
        else
        {
            // For other implementations the comparison is delegated to the other side.
            return ls2.equalsLabelSet(this);
        }
    }

    public boolean includes(Label label)
    {
        long lowCN = mDBPath.getLowCN();
        Long highCN = mDBPath.getHighCN();
        // getCommitNumber is not on the Label interface, so cast to the DB implementation
        DBLabelImpl labelImpl = (DBLabelImpl)label;
        // Range is half-open: low 5, high 9 includes labels at commits 5 to 8.
        return (lowCN <= labelImpl.getCommitNumber()) &&
               ((highCN == null) || (highCN > labelImpl.getCommitNumber()));
    }

    public boolean includesTip()
    {
        return mDBPath.getHighCN() == null;
    }

    public String getComment()
    {
        return mDBPath.getVersionComment();
    }

    /**
     * The DB path holds no separate creation time, so the last update time is used.
     */
    public long getCreationTime()
    {
        return getLastModifiedTime();
    }

    public String getCreator()
    {
        return mDBPath.getCreator();
    }

    public String getName()
    {
        return mDBPath.getFullPath();
    }

    public long getVersionNumber()
    {
        return mDBPath.getVersionNumber();
    }
}
