package oracle.mds.internal.persistence.db;

import javax.xml.namespace.QName;

import oracle.mds.change.ChangeType;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.MDSConstants;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.MDSGUID;

/**
 * This class defines the DBPath object, holding the document, content
 * and version data of a repository path.
 */
public class DBPath
{
  /**
   * Creates the path of the repository root package.
   *
   * @param tenantId the tenant of the root path
   * @return the root path
   */
  public static DBPath createRootDBPath(TenantId tenantId)
  {
    // The root is a package with document ID 0, no GUID, last update time 0, empty content data
    // and version 1 with low commit number 0 and no high commit number.
    return new DBPath(new DocumentData(null, "/", 0, "PACKAGE", 0L, tenantId),
                      new ContentData(),
                      new VersionData(1, 0L, null, null, null));
  }

  public DBPath(DocumentData docData, ContentData contentData, VersionData versionData)
  {
    mDocData = docData;
    mContentData = contentData;
    mVersionData = versionData;
  }

  /**
   * Gets the document ID.
   *
   * @return The document ID.
   */
  public long getDocumentID()
  {
    return mDocData.mDocID;
  }

  /**
   * Gets the content ID.
   *
   * @return The content ID.
   */
  public long getContentID()
  {
    return mContentData.mContentID;
  }

  public DBContentType getContentType()
  {
    return mContentData.mDBContentType;
  }

  /**
   * Gets the name.
   *
   * @return The name.
   */
  public String getName()
  {
    return mDocData.mName;
  }

  /**
   * Sets the low commit number.
   * @param lowCN
   */
  public void setLowCN(long lowCN)
  {
    mVersionData.mLowCN = lowCN;
  }

  /**
   * Sets the high commit number.
   * @param highCN
   */
  public void setHighCN(Long highCN)
  {
    // A value set here is stored as given, so 0 is kept, unlike in the VersionData constructor.
    mVersionData.mHighCN = highCN;
  }

  public long getLowCN()
  {
    return mVersionData.mLowCN;
  }

  /**
   * Gets the tenantId for this path.
   *
   * @return tenantId
   */
  public TenantId getTenantId()
  {
    return mDocData.mTenantId;
  }

  public long getCommitedLowCN()
  {
    return mVersionData.mCommitedLowCN;
  }

  /**
   * Sets the committed low commit number.
   *
   * @param commitedLowCN
   */
  public void setCommitedLowCN(long commitedLowCN)
  {
    mVersionData.mCommitedLowCN = commitedLowCN;
  }

  /**
   * Gets the version number.
   *
   * @return The version number.
   */
  public int getVersionNumber()
  {
    return mVersionData.mVersionNumber;
  }

  /**
   * Gets the version comment.
   * @return  version comment
   */
  public String getVersionComment()
  {
    return mVersionData.mVersionComment;
  }

  /**
   * Gets the high commit number.
   *
   * @return high commit number
   */
  public Long getHighCN()
  {
    return mVersionData.mHighCN;
  }

  /**
   * @return Document type (DOCUMENT, PACKAGE)
   */
  public String getType()
  {
    return mDocData.mType;
  }

  /**
   * Gets application xml version.
   *
   * @return version number
   */
  public String getXmlVersion()
  {
    return mContentData.mXmlVersion;
  }

  /**
   * @return the change type (Delete, Create, Update or Rename), or null if
   *   no operation was given
   */
  public ChangeType getChangeType()
  {
    return mVersionData.mChangeType;
  }

  /**
   * @return last Update time
   */
  public long getLastUpdateTime()
  {
    return mDocData.mLastUpdateTime;
  }

  /**
   * Sets last Update time
   */
  public void setLastUpdateTime(long lastMod)
  {
    mDocData.mLastUpdateTime = lastMod;
  }  
  
  /**
   * Gets document encoding attribute.
   *
   * @return document encoding eg: UTF-8
   */
  public String getEncoding()
  {
    return mContentData.mEncoding;
  }

  public boolean isPackage()
  {
    // Comparing with the literal first makes a null type yield false.
    return "PACKAGE".equals(mDocData.mType);
  }

  public boolean isDocument()
  {
    return "DOCUMENT".equals(mDocData.mType);
  }

  public boolean isStreamedDocument()
  {
    // Only a document whose content type is STREAM counts; XML_STREAM and packages do not.
    return isDocument() && getContentType() == DBContentType.STREAM;
  }

  /**
   * The full path name.
   *
   * @return The full path name.
   */
  public String getFullPath()
  {
    return mDocData.mFullPath;
  }

  /**
   * Gets the MDS guid.
   *
   * @return The guid.
   */
  public MDSGUID getGUID()
  {
    return mDocData.mMdsGuid;
  }

  /**
   * Gets the creator user id.
   * @return The creator user id
   */
  public String getCreator()
  {
    return mVersionData.mCreator;
  }

  /**
   * Gets the document element QName.
   *
   * @return The document element QName.
   */
  public QName getDocElemQName()
  {
    return mContentData.mDocElemQName;
  }

  /**
   * Gets the MO type QName.
   *
   * @return The MO type QName or null if not set.
   */
  public QName getMOTypeQName()
  {
    return mContentData.mMOTypeQName;
  }

  public void setChecksum(Long checksum)
  {
    mContentData.mChecksum = checksum;
  }

  /**
   * Sets the lineage ID of the current path.
   *
   * @param lineageID
   */
  public void setLineageID(Long lineageID)
  {
    mDocData.mLineageID = lineageID;
  }

  /**
   * Gets the checksum.
   *
   * @return checksum or null if none
   */
  public Long getChecksum()
  {
    return mContentData.mChecksum;
  }

  /**
   * Gets the lineage ID of the current path.
   *
   * @return lineage ID of the current path
   */
  public Long getLineageID()
  {
    return mDocData.mLineageID;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer(400);
    // The three sections are separated by "; ", with an extra quote after the content section.
    buf.append(mDocData.toString())
       .append("; ")
       .append(mContentData.toString())
       .append("'; ")
       .append(mVersionData.toString());
    return buf.toString();
  }

  /**
   * The container for data stored in the document table.
   */
  public static class DocumentData
  {
    private MDSGUID mMdsGuid;
    private String mFullPath;
    private String mName;
    private long mDocID;
    private String mType;
    private long mLastUpdateTime;
    private Long mLineageID;
    private TenantId mTenantId;

    public DocumentData(MDSGUID mdsGuid, String fullName, long docID, String pathType,
                        long lastUpdateTime, TenantId tenantId)
    {
      mMdsGuid = mdsGuid;
      mFullPath = fullName;
      mDocID = docID;
      mType = pathType;
      mLastUpdateTime = lastUpdateTime;

      // The name is the text after the last path separator; a path with no separator gives
      // lastIndexOf -1, so the whole string becomes the name. For "/a/b.xml" the name is "b.xml",
      // and for the root "/" it is empty.
      mName = fullName.substring(fullName.lastIndexOf(MDSConstants.PATH_SEPARATOR_CHAR) + 1);
      mTenantId = tenantId;
    }

    /**
     * Document Data with lineage id constructor
     *
     * @param mdsGuid
     * @param fullName
     * @param docID
     * @param pathType
     * @param lastUpdateTime
     * @param lineageID
     * @param tenantId
     */
    public DocumentData(MDSGUID mdsGuid, String fullName, long docID, String pathType,
                        long lastUpdateTime, Long lineageID, TenantId tenantId)
    {
      // The lineage ID is set after delegating, so the shorter constructor leaves it null.
      this(mdsGuid, fullName, docID, pathType, lastUpdateTime, tenantId);
      mLineageID = lineageID;
    }

    public String toString()
    {
      StringBuffer buf = new StringBuffer(150);
      buf.append("FullPath=")
         .append(mFullPath)
         .append(", GUID=")
         .append(mMdsGuid)
         .append(", DocID=")
         .append(mDocID)
         .append(", LastUpdateTime= ")
         .append(mLastUpdateTime);
      return buf.toString();
    }
  }

  /**
   * The container for data stored in the content table.
   */
  public static class ContentData
  {
    private long mContentID;
    private QName mDocElemQName;
    private QName mMOTypeQName;
    private DBContentType mDBContentType;
    private String mXmlVersion;
    private String mEncoding;
    private Long mChecksum;

    /**
     * Leaves content ID 0 and every reference field null, so getContentType returns null and
     * isStreamedDocument is false.
     */
    public ContentData()
    {
    }

    /**
     * Content Data with checksum constructor
     *
     * @param contentID
     * @param docElemQName
     * @param moTypeQName
     * @param xmlVersion
     * @param xmlEncoding
     * @param checksum
     * @param dbContentType
     */
    public ContentData(long contentID, QName docElemQName, QName moTypeQName,
                       String xmlVersion, String xmlEncoding, Long checksum, DBContentType dbContentType)
    {
      mContentID = contentID;
      mDocElemQName = docElemQName;
      mMOTypeQName = moTypeQName;
      mXmlVersion = xmlVersion;
      mEncoding = xmlEncoding;
      mChecksum = checksum;
      mDBContentType = dbContentType;
    }
    /**
     * Content Data constructor
     *
     * @param contentID
     * @param docElemQName
     * @param moTypeQName
     * @param xmlVersion
     * @param xmlEncoding
     * @param dbContentType
     */
    public ContentData(long contentID, QName docElemQName, QName moTypeQName,
                       String xmlVersion, String xmlEncoding, DBContentType dbContentType)
    {
      // This constructor leaves the checksum null.
      mContentID = contentID;
      mDocElemQName = docElemQName;
      mMOTypeQName = moTypeQName;
      mXmlVersion = xmlVersion;
      mEncoding = xmlEncoding;
      mDBContentType = dbContentType;
    }

    public String toString()
    {
      StringBuffer buf = new StringBuffer(150);
      buf.append("ContentID=").append(mContentID)
         .append(", DocElemQName=")
         .append(mDocElemQName)
         .append(", ContentType=")
         .append(mDBContentType)
         .append(", Encoding=")
         .append(mEncoding)
         .append(", Checksum=")
         .append(mChecksum);
      return buf.toString();
    }
  }

  /**
   * The container for data stored in the version table.
   */
  public static class VersionData
  {
    private int mVersionNumber;
    private long mLowCN;
    private long mCommitedLowCN;
    /**
     * Null when no high commit number (null or 0) was given.
     */
    private Long mHighCN;
    private String mVersionComment;
    private String mCreator;
    private ChangeType mChangeType;

    public VersionData(int verNumber, long lowCN, Long highCN,
                       String verComment, String creator)
    {
      // Passing -1 as the operation skips setChangeType, so getChangeType returns null for paths
      // built without an operation.
      this(verNumber, lowCN, highCN, verComment, creator, -1);
    }

    public VersionData(int verNumber, long lowCN, Long highCN,
                       String verComment, String creator, long operation)
    {
      mVersionNumber = verNumber;
      mLowCN = lowCN;
      // The committed low commit number starts equal to the low commit number and only diverges
      // through setCommitedLowCN.
      mCommitedLowCN = lowCN;
      // A high commit number of null or 0 leaves mHighCN null, so getHighCN never returns 0; any
      // other value, including negatives, is kept.
      if (highCN != null && highCN.longValue() != 0)
        mHighCN = highCN;
      mVersionComment = verComment;
      mCreator = creator;
      if (operation != -1)
        this.setChangeType(operation);

    }

    public String toString()
    {
      StringBuffer buf = new StringBuffer(100);
      buf.append("Version=")
         .append(mVersionNumber)
         .append(", LowCN=")
         .append(mLowCN)
         .append(", HighCN=")
         .append(mHighCN)
         .append(", CommitedCN=")
         .append(mCommitedLowCN);
      return buf.toString();
    }

    /**
     * Sets the change type
     * @param operation
     */
    private void setChangeType(long operation)
    {
      // The long is narrowed to int before the switch, so only 0 to 3 map to a change type; any
      // other value throws an internal error.
      int oper = (int) operation;
      switch (oper)
      {
      case 0: mChangeType = ChangeType.DELETE;
              break;
      case 1: mChangeType = ChangeType.CREATE;
              break;
      case 2: mChangeType = ChangeType.UPDATE;
              break;
      case 3: mChangeType = ChangeType.RENAME;
              break;
      default: throw new MDSRuntimeException(MDSExceptionKey.INTERNAL_ERROR, null);
      }
    }
  }

  private DocumentData mDocData;
  private VersionData mVersionData;
  private ContentData mContentData;
}
