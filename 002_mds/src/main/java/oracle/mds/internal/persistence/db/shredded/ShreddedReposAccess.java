/*
 * Stores an XML DOM as rows and rebuilds XML text from those rows. shred walks the tree
 * depth-first, gives each node a sequence number equal to its position in document order plus its
 * depth, keys attributes by their element's sequence and their index, and maps namespace URIs to
 * per-partition ids in MDS_NAMESPACES. assemble reads the rows back in sequence order and uses
 * each depth to close elements. It keeps a stack of namespace scopes so that it can add any xmlns
 * declaration a name needs but the stored attributes lack. Text and attribute values are escaped
 * on the way in and are written back unchanged.
 */
package oracle.mds.internal.persistence.db.shredded;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.mds.internal.persistence.db.BaseReposAccess;
import oracle.mds.internal.persistence.db.DBStoreUtils;
import oracle.mds.internal.persistence.db.DatabaseContext;
import oracle.mds.internal.persistence.db.fcf.MDSDBIOException;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.MDSGUID;
import oracle.mds.persistence.MDSIOException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Repository access of the shredded store: an XML document is kept as rows of MDS_COMPONENTS
 * (elements and the text, CDATA, comments and processing instructions between them, in document
 * order with their depth) and MDS_ATTRIBUTES. Values are kept XML-escaped, so that assembling a
 * document writes them as they are.
 */
public class ShreddedReposAccess extends BaseReposAccess implements ShreddedReposConstants
{
  public ShreddedReposAccess(ShreddedDBMSConnection conn, DatabaseContext dbContext)
  {
    super(conn, dbContext);
    // Kept with its shredded type so that repository-version-dependent insert statements can be
    // chosen.
    mConn = conn;
  }

  /** Escapes a text value, or an attribute value (quotes and white space too), for XML. */
  public static String addEscapeSequences(String value, boolean isAttribute)
  {
    // Null stays null. In attribute mode, a"b followed by a newline becomes a&quot;b&#10;. In text
    // mode, quotes, newlines and tabs stay as they are, while a carriage return is escaped in both
    // modes so it survives parsing. Apostrophes are never escaped.
    if (value == null)
      return null;
    StringBuilder b = new StringBuilder(value.length() + 16);
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      switch (c)
      {
        case '&': b.append("&amp;"); break;
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '\r': b.append("&#13;"); break;
        case '"': b.append(isAttribute ? "&quot;" : "\""); break;
        case '\n': b.append(isAttribute ? "&#10;" : "\n"); break;
        case '\t': b.append(isAttribute ? "&#9;" : "\t"); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }

  /** Reverses addEscapeSequences. */
  public static String removeEscapeSequences(String value)
  {
    // A value with no ampersand cannot hold an entity. &amp; is replaced last so that &amp;lt;
    // becomes &lt; and not <.
    if (value == null || value.indexOf('&') < 0)
      return value;
    return value.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&#10;", "\n").replace("&#13;", "\r")
                .replace("&#9;", "\t").replace("&amp;", "&");
  }

  /** Writes the document's nodes under the content id. */
  void shred(Document doc, long contentID, TenantId tenantId) throws MDSIOException
  {
    Connection conn = getDBConnection();
    List<DBComponent> comps = new ArrayList<DBComponent>();
    List<DBAttribute> atts = new ArrayList<DBAttribute>();
    // Caches URI-to-id lookups for this one document, so each distinct URI costs at most one query
    // and possibly one insert.
    Map<String, Integer> nsIDs = new HashMap<String, Integer>();
    try
    {
      shredNode(conn, doc.getDocumentElement(), 0, comps, atts, nsIDs);
      // Components and attributes are inserted with the same content id, partition and tenant.
      // Each insert uses its own statement, which is closed even if the insert fails.
      PreparedStatement ps = DBComponent.getInsertStatement(conn, getDBPlatform(), mConn.getRepositoryVersion());
      try
      {
        DBComponent.insert(ps, contentID, getPartitionID(), comps, getDBPlatform(),
                           mConn.getRepositoryVersion(), tenantId);
      }
      finally
      {
        DBStoreUtils.closeStatement(ps);
      }
      ps = DBAttribute.getInsertStatement(conn, getDBPlatform(), mConn.getRepositoryVersion());
      try
      {
        DBAttribute.insert(ps, contentID, getPartitionID(), atts, getDBPlatform(),
                           mConn.getRepositoryVersion(), tenantId);
      }
      finally
      {
        DBStoreUtils.closeStatement(ps);
      }
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, getConnectionManager(), false);
    }
  }

  /** Removes the nodes kept under the content id. */
  void deleteShredded(long contentID) throws MDSIOException
  {
    Connection conn = getDBConnection();
    try
    {
      // Each delete is bound to the partition id and the content id; a content id with no rows
      // deletes nothing.
      for (String t : new String[] { "MDS_COMPONENTS WHERE COMP_PARTITION_ID = ? AND COMP_CONTENTID = ?",
                                     "MDS_ATTRIBUTES WHERE ATT_PARTITION_ID = ? AND ATT_CONTENTID = ?",
                                     "MDS_LARGE_ATTRIBUTES WHERE ATT_PARTITION_ID = ? AND ATT_CONTENTID = ?" })
        update(conn, "DELETE FROM " + t, getPartitionID(), contentID);
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, getConnectionManager(), false);
    }
  }

  /** Writes the XML text of the document kept under the content id. */
  String assemble(long contentID, MDSGUID guid) throws MDSIOException
  {
    Connection conn = getDBConnection();
    PreparedStatement ps = null;
    ResultSet rs = null;
    // The declaration, and the GUID processing instruction when a GUID is given, are written
    // before any rows are read.
    StringBuilder xml = new StringBuilder("<?xml version = '1.0' encoding = 'UTF-8'?>\n");
    if (guid != null)
      xml.append("<?oracle.mds.mdsguid ").append(guid).append("?>\n");
    try
    {
      Map<Integer, String> uris = new HashMap<Integer, String>();
      // Every namespace id in the partition is loaded so attribute and element URIs can be
      // resolved from memory. An id with no row resolves to null, which bind treats as no
      // namespace.
      ps = conn.prepareStatement("SELECT NS_ID, NS_URI FROM MDS_NAMESPACES WHERE NS_PARTITION_ID = ?");
      ps.setInt(1, getPartitionID());
      rs = ps.executeQuery();
      while (rs.next())
        uris.put(rs.getInt(1), rs.getString(2));
      DBStoreUtils.closeStatement(ps, rs);
      Map<Integer, List<String[]>> attrs = new HashMap<Integer, List<String[]>>();
      ps = conn.prepareStatement("SELECT A.ATT_COMP_SEQ, A.ATT_PREFIX, A.ATT_LOCALNAME, A.ATT_VALUE,"
                                 + " A.IS_LARGE, L.ATT_LONG_VALUE, A.ATT_NSID FROM MDS_ATTRIBUTES A LEFT JOIN"
                                 + " MDS_LARGE_ATTRIBUTES L ON L.ATT_PARTITION_ID = A.ATT_PARTITION_ID"
                                 + " AND L.ATT_CONTENTID = A.ATT_CONTENTID AND L.ATT_COMP_SEQ = A.ATT_COMP_SEQ"
                                 + " AND L.ATT_SEQ = A.ATT_SEQ WHERE A.ATT_PARTITION_ID = ? AND"
                                 + " A.ATT_CONTENTID = ? ORDER BY A.ATT_COMP_SEQ, A.ATT_SEQ");
      ps.setInt(1, getPartitionID());
      ps.setLong(2, contentID);
      rs = ps.executeQuery();
      while (rs.next())
      {
        List<String[]> l = attrs.get(rs.getInt(1));
        if (l == null)
          attrs.put(rs.getInt(1), l = new ArrayList<String[]>());
        // When IS_LARGE is Y the value comes from the joined MDS_LARGE_ATTRIBUTES row. A null
        // value becomes empty. Each array holds prefix, local name, escaped value and namespace
        // URI.
        String value = "Y".equals(rs.getString(5)) ? rs.getString(6) : rs.getString(4);
        l.add(new String[] { rs.getString(2), rs.getString(3), value == null ? "" : value,
                             uris.get(rs.getInt(7)) });
      }
      DBStoreUtils.closeStatement(ps, rs);
      ps = conn.prepareStatement("SELECT COMP_SEQ, COMP_LEVEL, COMP_PREFIX, COMP_LOCALNAME, COMP_VALUE,"
                                 + " COMP_NSID FROM MDS_COMPONENTS WHERE COMP_PARTITION_ID = ? AND"
                                 + " COMP_CONTENTID = ? ORDER BY COMP_SEQ");
      ps.setInt(1, getPartitionID());
      ps.setLong(2, contentID);
      rs = ps.executeQuery();
      List<String> open = new ArrayList<String>();
      List<Map<String, String>> scopes = new ArrayList<Map<String, String>>();
      boolean any = false;
      while (rs.next())
      {
        any = true;
        int level = rs.getInt(2);
        // A row at depth L belongs inside the first L open elements, so deeper ones are closed
        // with their scopes. For example, after elements at depths 0 and 1 a new depth-1 row
        // closes one element, while a depth-1 text row after a lone depth-0 element closes none.
        while (open.size() > level)
        {
          scopes.remove(open.size() - 1);
          xml.append("</").append(open.remove(open.size() - 1)).append('>');
        }
        String local = rs.getString(4);
        // A null local name marks a non-element row. Its value is already escaped text or complete
        // markup and is written verbatim.
        if (local == null)
        {
          String v = rs.getString(5);
          xml.append(v == null ? "" : v);
          continue;
        }
        String name = qname(rs.getString(3), local);
        // Copying the parent's scope keeps this element's declarations from reaching its siblings.
        Map<String, String> scope = new HashMap<String, String>(scopes.isEmpty()
          ? new HashMap<String, String>() : scopes.get(scopes.size() - 1));
        StringBuilder a = new StringBuilder();
        List<String[]> l = attrs.containsKey(rs.getInt(1)) ? attrs.get(rs.getInt(1))
                                                          : new ArrayList<String[]>();
        for (String[] att : l)
        {
          a.append(' ').append(qname(att[0], att[1])).append("=\"").append(att[2]).append('"');
          // xmlns:p is keyed by p and a default xmlns by the empty string. The stored value is
          // unescaped so it compares equal to the raw URIs given to bind.
          if ("xmlns".equals(att[0]) || (att[0] == null && "xmlns".equals(att[1])))
            scope.put(att[0] == null ? "" : att[1], removeEscapeSequences(att[2]));
        }
        // a binding the stored DOM did not declare is declared where its name is used
        bind(scope, a, rs.getString(3), uris.get(rs.getInt(6)));
        // Unprefixed attributes are skipped because the default namespace does not apply to them;
        // xmlns attributes are declarations themselves.
        for (String[] att : l)
          if (att[0] != null && !"xmlns".equals(att[0]))
            bind(scope, a, att[0], att[3]);
        xml.append('<').append(name).append(a).append('>');
        open.add(name);
        scopes.add(scope);
      }
      while (!open.isEmpty())
        xml.append("</").append(open.remove(open.size() - 1)).append('>');
      // Content with no component rows gives null, even though the header was already built.
      if (!any)
        return null;
      return xml.toString();
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, getConnectionManager(), false);
    }
    finally
    {
      DBStoreUtils.closeStatement(ps, rs);
    }
  }

  /** Returns the id of the namespace URI in the partition, or -1 if no document uses it. */
  int lookupNamespaceID(String uri) throws MDSIOException
  {
    // A null or empty URI is id 0 and needs no query. Unlike getNamespaceID, a missing URI is
    // never added here.
    if (uri == null || uri.length() == 0)
      return 0;
    Connection conn = getDBConnection();
    try
    {
      Integer id = queryNamespaceID(conn, uri);
      return id == null ? -1 : id;
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, getConnectionManager(), false);
    }
  }

  /** Returns the id of the namespace URI in the partition, adding the URI if it is new. */
  int getNamespaceID(String uri) throws MDSIOException
  {
    if (uri == null || uri.length() == 0)
      return 0;
    Connection conn = getDBConnection();
    try
    {
      Integer id = queryNamespaceID(conn, uri);
      if (id == null)
      {
        // The new id is one more than the partition's largest; COALESCE makes the first id 1. With
        // ids 1 to 4 present the URI gets 5. The row is then queried again to read that id.
        update(conn, "INSERT INTO MDS_NAMESPACES(NS_PARTITION_ID, NS_ID, NS_URI) SELECT ?,"
                     + " COALESCE(MAX(NS_ID), 0) + 1, ? FROM MDS_NAMESPACES WHERE NS_PARTITION_ID = ?",
               getPartitionID(), uri, getPartitionID());
        id = queryNamespaceID(conn, uri);
      }
      return id;
    }
    catch (SQLException e)
    {
      throw new MDSDBIOException(e, conn, getConnectionManager(), false);
    }
  }

  private Integer queryNamespaceID(Connection conn, String uri) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT NS_ID FROM MDS_NAMESPACES WHERE"
                                                 + " NS_PARTITION_ID = ? AND NS_URI = ?");
    try
    {
      ps.setInt(1, getPartitionID());
      ps.setString(2, uri);
      ResultSet rs = ps.executeQuery();
      // Null means the URI has no row in this partition.
      return rs.next() ? rs.getInt(1) : null;
    }
    finally
    {
      ps.close();
    }
  }

  private void shredNode(Connection conn, Node node, int level, List<DBComponent> comps,
                         List<DBAttribute> atts, Map<String, Integer> nsIDs) throws MDSIOException
  {
    // The sequence is taken before the element is added and before its children are walked, so
    // sequences follow document order. For <a x="1">hi<b/></a>, a is 0 at depth 0, the text is 1
    // at depth 1, b is 2 at depth 1, and x is attribute 0 of component 0.
    int seq = comps.size();
    switch (node.getNodeType())
    {
      case Node.ELEMENT_NODE:
        Element e = (Element)node;
        // Only an id attribute with no namespace is copied into the component row.
        String id = e.hasAttributeNS(null, "id") ? e.getAttributeNS(null, "id") : null;
        comps.add(new DBComponent(seq, level, nsID(e.getNamespaceURI(), nsIDs), e.getPrefix(),
                                  localName(e), null, id));
        NamedNodeMap map = e.getAttributes();
        for (int i = 0; i < map.getLength(); i++)
        {
          Attr a = (Attr)map.item(i);
          atts.add(new DBAttribute(seq, i, nsID(a.getNamespaceURI(), nsIDs), a.getPrefix(),
                                   localName(a), addEscapeSequences(a.getValue(), true)));
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
          shredNode(conn, c, level + 1, comps, atts, nsIDs);
        break;
      case Node.TEXT_NODE:
        comps.add(new DBComponent(seq, level, 0, null, null,
                                  addEscapeSequences(node.getNodeValue(), false), null));
        break;
      case Node.CDATA_SECTION_NODE:
        // CDATA, comments and processing instructions are stored wrapped in their markup and
        // unescaped, so assemble writes them back literally. Node types not listed produce no row.
        comps.add(new DBComponent(seq, level, 0, null, null,
                                  "<![CDATA[" + node.getNodeValue() + "]]>", null));
        break;
      case Node.COMMENT_NODE:
        comps.add(new DBComponent(seq, level, 0, null, null, "<!--" + node.getNodeValue() + "-->",
                                  null));
        break;
      case Node.PROCESSING_INSTRUCTION_NODE:
        comps.add(new DBComponent(seq, level, 0, null, null,
                                  "<?" + node.getNodeName() + " " + node.getNodeValue() + "?>", null));
        break;
      default:
        break;
    }
  }

  private int nsID(String uri, Map<String, Integer> nsIDs) throws MDSIOException
  {
    // A null URI is keyed as empty, and getNamespaceID returns 0 for it without touching the
    // database.
    String key = uri == null ? "" : uri;
    Integer id = nsIDs.get(key);
    if (id == null)
      nsIDs.put(key, id = getNamespaceID(key));
    return id;
  }

  private static String localName(Node n)
  {
    // Nodes built without namespace support have no local name, so the node name is used.
    return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
  }

  /** Declares the prefix (empty: the default namespace) for the URI unless the scope has it. */
  private static void bind(Map<String, String> scope, StringBuilder atts, String prefix, String uri)
  {
    String p = prefix == null ? "" : prefix;
    String u = uri == null ? "" : uri;
    // The xml prefix is predeclared. A prefix missing from the scope counts as bound to no
    // namespace, so an unprefixed name with no URI needs nothing. Otherwise the binding is
    // recorded, so children inheriting a copy of the scope do not repeat it. For example, prefix p
    // with URI U in an empty scope appends xmlns:p="U".
    if ("xml".equals(p) || u.equals(scope.containsKey(p) ? scope.get(p) : ""))
      return;
    scope.put(p, u);
    atts.append(" xmlns").append(p.length() == 0 ? "" : ":" + p).append("=\"")
        .append(addEscapeSequences(u, true)).append('"');
  }

  private static String qname(String prefix, String local)
  {
    // A null or empty prefix yields the bare local name.
    return prefix == null || prefix.length() == 0 ? local : prefix + ":" + local;
  }

  private final ShreddedDBMSConnection mConn;
}
