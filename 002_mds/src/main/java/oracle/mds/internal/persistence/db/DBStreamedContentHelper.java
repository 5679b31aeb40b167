/*
 * Writes a document's content to the repository as a stream through the database platform,
 * optionally computing a CRC32 checksum of the bytes the insert reads. The checksum wrapper must
 * be added before the platform call and read only after it.
 */
package oracle.mds.internal.persistence.db;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import oracle.mds.internal.persistence.db.platform.DBPlatform;
import oracle.mds.internal.util.ReaderInputStream;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.MDSIOException;

import org.xml.sax.InputSource;

public final class DBStreamedContentHelper implements BaseReposConstants
{
  // Inserts the document content. Returns input stream checksum if
  // computation of checksum was requested by calculateChecksum param.
  public static Long insertContent(long contentID, DBContentType dbContentType, int partitionID,
                                   InputSource source, Connection conn, ConnectionManager connMgr,
                                   TenantId tenantId, String reposVersion,
                                   boolean calculateChecksum) throws SQLException, MDSIOException
  {
    Long chksum = null;
    // The byte stream takes precedence; the character stream is used only when no byte stream is
    // set.
    InputStream is = source.getByteStream();
    Reader reader = source.getCharacterStream();
    if (is == null)
    {
      is = new ReaderInputStream(reader, "UTF-8"); // character content is read as UTF-8 bytes
    }

    // Wrapping here lets the CRC32 build up over exactly the bytes the platform consumes during
    // the insert.
    if (calculateChecksum)
    {
      is = new CheckedInputStream(is, new CRC32());
    }

    DBPlatform pltf = DBPlatform.getImplementation(conn);
    // Only STREAM and XML_STREAM are accepted; any other type, including null, throws before the
    // platform is asked to write.
    if (dbContentType == DBContentType.STREAM)
    {
      pltf.insertStreamedContent(contentID, partitionID, is, conn, connMgr, tenantId, reposVersion);
    }
    else if (dbContentType == DBContentType.XML_STREAM)
    {
      pltf.insertCharStreamedContent(contentID, partitionID, is, conn, connMgr, tenantId, reposVersion);
    }
    else
    {
      throw new RuntimeException("Illegal DBContentType: " + dbContentType);
    }

    // Null is returned when no checksum was requested.
    if (calculateChecksum)
    {
      chksum = ((CheckedInputStream)is).getChecksum().getValue();
    }
    return chksum;
  }

  /**
   * Static helper only; it cannot be instantiated.
   */
  private DBStreamedContentHelper()
  {
  }
}
