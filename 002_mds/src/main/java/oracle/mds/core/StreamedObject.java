/*
 * Represents a non-XML store document as bytes: either a document already stored, read through its
 * PDocument, or new content kept in memory until the session flushes. The static methods hand
 * lookup, creation and change listing to the session. Whether new content is present decides
 * mutability, newness and which source getContents reads.
 */
package oracle.mds.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.mds.exception.ReadOnlyStoreException;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.internal.core.CachedStream;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.ReferenceException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.PDocument;

/**
 * A non-XML document of the store, read as a byte stream.
 */
public class StreamedObject extends MDSObject
{
  StreamedObject(MOContent moc, PDocument doc, byte[] newContent)
  {
    super(moc);
    mPDocument = doc;
    mNewContent = newContent;
  }

  public static StreamedObject getStreamedObject(MDSSession session, String name)
    throws MetadataNotFoundException, ReferenceException
  {
    return session.getSO(MOReference.create(name));
  }

  /**
   * Creates a non-XML document in the session, saved when the session's changes are flushed.
   */
  public static StreamedObject createStreamedObject(MDSSession session, String name, InputStream data)
    throws MetadataExistsException, UnsupportedUpdateException, ReadOnlyStoreException, ReferenceException
  {
    return session.createSO(MOReference.create(name), data);
  }

  public static Iterator<SessionSOChange> getSOChanges(MDSSession session)
  {
    return session.getSOChanges();
  }

  public InputStream getContents() throws MDSIOException
  {
    // In-memory content takes precedence over the stored document, and each call returns a new
    // stream that starts at the first byte.
    if (mNewContent != null)
    {
      return new ByteArrayInputStream(mNewContent);
    }
    return CachedStream.getInputStream(mPDocument.read());
  }

  public List<MOPart> getParts()
  {
    // Lists only the parts whose builders will make changes; getRequestedParts lists every default
    // builder's part.
    return getMOContent().getParts(false);
  }

  public List<MOPart> getRequestedParts()
  {
    return getMOContent().getParts(true);
  }

  public boolean isMutable()
  {
    // Only a newly created object, which holds its bytes in memory, is mutable; a stored one is
    // read-only through this class.
    return mNewContent != null;
  }

  public boolean isNew()
  {
    return mNewContent != null;
  }

  public boolean isUpdated()
  {
    return false;
  }

  public long lastModified(boolean clearStaleCachedData, boolean aggressiveCheck)
  {
    // A new object with no stored document reports 0.
    return mPDocument == null ? 0L : mPDocument.getLastModifiedTime();
  }

  public boolean isStale()
  {
    return false;
  }

  byte[] getNewContent()
  {
    return mNewContent;
  }

  private final PDocument mPDocument;
  private final byte[] mNewContent;
}
