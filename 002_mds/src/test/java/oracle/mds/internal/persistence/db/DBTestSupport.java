/*
 * Helpers shared by the database tests: they open a store from the url, user and password settings
 * read through DBStoreUtils, make unique partition names, a global-tenant context, XML input from
 * a string and document names, and read a document back as text.
 */
package oracle.mds.internal.persistence.db;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import oracle.mds.internal.persistence.PContextImpl;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.stores.db.DBMetadataStore;

import org.xml.sax.InputSource;

/**
 * Opens DB stores on the MariaDB repository of the settings (mds-db.properties), each test on
 * its own partition.
 */
final class DBTestSupport
{
  static DBMetadataStore openStore(String partition, Integer pollingSeconds) throws Exception
  {
    Map<String, Object> props = new HashMap<String, Object>();
    props.put(DBMetadataStore.JDBC_URL, DBStoreUtils.getSetting("url"));
    props.put(DBMetadataStore.JDBC_USER_NAME, DBStoreUtils.getSetting("user"));
    props.put(DBMetadataStore.JDBC_PASSWORD, DBStoreUtils.getSetting("password"));
    props.put("partition-name", partition);
    // Without an interval the property is left out entirely.
    if (pollingSeconds != null)
      props.put("polling-interval", pollingSeconds);
    return new DBMetadataStore(props);
  }

  static String partition(String test)
  {
    // The nanoTime suffix gives every call a new partition, so repeated runs against the same
    // database never see older documents; partition("m4") gives "h13-m4-" followed by digits.
    return "h13-" + test + "-" + System.nanoTime();
  }

  static PContext context()
  {
    return new PContextImpl(TenantId.GLOBAL);
  }

  static InputSource xml(String text)
  {
    // UTF-8 bytes with no declared encoding, so the XML parser detects the encoding itself.
    return new InputSource(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
  }

  static DocumentName name(String name) throws Exception
  {
    return DocumentName.create(name);
  }

  /** Reads the document through its store and returns the text. */
  static String read(BaseDBMSConnection conn, PDocument doc) throws Exception
  {
    InputSource src = conn.readDocument(doc);
    StringBuilder b = new StringBuilder();
    // A character stream is used when the source carries one; otherwise the byte stream is decoded
    // as UTF-8.
    if (src.getCharacterStream() != null)
    {
      Reader r = src.getCharacterStream();
      // Reads one char at a time until read returns -1 at the end of the stream.
      for (int c; (c = r.read()) >= 0; )
        b.append((char)c);
    }
    else
    {
      InputStream in = src.getByteStream();
      b.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
    return b.toString();
  }

  private DBTestSupport()
  {
  }
}
