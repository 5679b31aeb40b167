package oracle.mds.internal.persistence;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.exception.UnsupportedUpdateException;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.multitenancy.TenantScope;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.persistence.PTransaction;

import org.xml.sax.InputSource;

/**
 * Helpers of the persistence layer.
 */
public final class PersistenceUtils
{
  private PersistenceUtils()
  {
  }

  /**
   * Closes the streams of the input source, ignoring errors.
   */
  public static void closeInputSource(InputSource src)
  {
    // Both streams are closed when both are set; either may be absent.
    if (src == null)
      return;
    try
    {
      if (src.getByteStream() != null)
        src.getByteStream().close();
      if (src.getCharacterStream() != null)
        src.getCharacterStream().close();
    }
    catch (IOException e)
    {
      // nothing to do: the source is given up
    }
  }

  /**
   * Returns the distinct metadata stores the configuration maps namespaces to.
   */
  public static MetadataStore[] getMetadataStores(PConfig pConfig)
  {
    List<MetadataStore> stores = new ArrayList<MetadataStore>();
    List<NamespaceConfig> all = new ArrayList<NamespaceConfig>(pConfig.getNamespaceConfig());
    // Namespace configurations come first, then the defaults; a store keeps the place of its first
    // mention.
    all.addAll(pConfig.getDefaultNamespaceConfig());
    for (NamespaceConfig nc : all)
    {
      MetadataStore store = nc.getMetadataStore();
      // Namespaces without a store and repeated stores are left out.
      if (store != null && !stores.contains(store))
        stores.add(store);
    }
    return stores.toArray(new MetadataStore[stores.size()]);
  }

  /**
   * Returns the tenant a resource is kept for: the global tenant for
   * globally scoped resources, the context's tenant for tenant scoped ones
   * and null when both are possible.
   */
  public static TenantId getTenantId(PManager pManager, PContext pContext, ResourceName name)
  {
    // Without multitenancy every resource is global.
    if (pManager == null || !pManager.isMultiTenantEnabled())
      return TenantId.GLOBAL;
    TenantScope scope;
    try
    {
      scope = ((PManagerImpl)pManager).getTenantScope(name);
    }
    catch (Exception e)
    {
      // A scope that cannot be found is treated like one allowing both, giving null.
      return null;
    }
    if (scope == TenantScope.GLOBAL)
      return TenantId.GLOBAL;
    if (scope == TenantScope.TENANT)
      return pContext.getTenantId();
    return null;
  }

  /**
   * Returns the CRC32 checksum of the content. With <code>inPlace</code> the
   * source gets the read content back so that it can still be read.
   */
  public static Long getCRC32Checksum(InputSource src, boolean inPlace) throws MDSIOException
  {
    CRC32 crc = new CRC32();
    try
    {
      if (src.getCharacterStream() != null)
      {
        // The stream is read to the end and closed; without inPlace the source cannot be read
        // again.
        char[] chars = readAll(src.getCharacterStream());
        // Characters are checksummed as UTF-8 bytes, so text and its UTF-8 bytes give the same
        // sum; "abc" gives 0x352441C2, that is 891568578.
        crc.update(new String(chars).getBytes(StandardCharsets.UTF_8));
        if (inPlace)
          src.setCharacterStream(new CharArrayReader(chars));
      }
      else
      {
        // With no byte stream the content is read from the system id as a URL.
        byte[] bytes = readAll(openStream(src));
        crc.update(bytes);
        if (inPlace)
          src.setByteStream(new ByteArrayInputStream(bytes));
      }
    }
    catch (IOException e)
    {
      throw new MDSIOException(e, MDSExceptionKey.PM_READ_REPOS_ERROR,
                               new Object[]{src.getSystemId()});
    }
    return Long.valueOf(crc.getValue());
  }

  /**
   * Reads the source and returns <code>count</code> sources with its content.
   */
  public static InputSource[] cloneNewInputSource(InputSource src, int count)
    throws MDSIOException
  {
    // A count of zero gives an empty array but still reads and closes the source.
    InputSource[] res = new InputSource[count];
    try
    {
      if (src.getCharacterStream() != null)
      {
        char[] chars = readAll(src.getCharacterStream());
        for (int i = 0; i < count; i++)
          res[i] = new InputSource(new CharArrayReader(chars));
      }
      else
      {
        byte[] bytes = readAll(openStream(src));
        for (int i = 0; i < count; i++)
        {
          res[i] = new InputSource(new ByteArrayInputStream(bytes));
          // The encoding is copied only for bytes; character content is already decoded.
          res[i].setEncoding(src.getEncoding());
        }
      }
    }
    catch (IOException e)
    {
      throw new MDSIOException(e, MDSExceptionKey.PM_READ_REPOS_ERROR,
                               new Object[]{src.getSystemId()});
    }
    for (InputSource s : res)
      s.setSystemId(src.getSystemId());
    return res;
  }

  static InputStream openStream(InputSource src) throws IOException
  {
    if (src.getByteStream() != null)
      return src.getByteStream();
    // The system id must then be a URL that can be opened.
    return new URL(src.getSystemId()).openStream();
  }

  static byte[] readAll(InputStream in) throws IOException
  {
    try
    {
      // Closes the stream even when reading fails.
      return in.readAllBytes();
    }
    finally
    {
      in.close();
    }
  }

  static char[] readAll(Reader in) throws IOException
  {
    try
    {
      CharArrayWriter out = new CharArrayWriter();
      in.transferTo(out);
      return out.toCharArray();
    }
    finally
    {
      in.close();
    }
  }

  /**
   * Writes the content under the source document's name in the target: a
   * new document, or a save over the one the target has.
   * @param targetInstance the target MDSInstance (typed Object so that this
   *        class does not depend on the core)
   */
  public static PDocument createOrSaveDocument(PContext targetCtx, PManagerImpl targetPManager,
                                               PTransaction targetTxn, PDocument source,
                                               boolean force, InputSource content,
                                               Object targetInstance)
    throws MDSIOException, UnsupportedUpdateException
  {
    DocumentName name = source.getDocumentName();
    // Whether to create or save depends on the target alone; force applies only to a save.
    PDocument existing = targetPManager.getDocument(targetCtx, name);
    PDocument written = existing == null ? targetTxn.createDocument(name, content)
      : targetTxn.saveDocument(existing, force, content);
    return written;
  }
}
