/*
 * Serves an entity's LDAP entries in three ways: paged listing, criteria searches with a row
 * window, and change detection from the server's change log. Every read goes through the private
 * search helper, which turns each entry into a map of lower-cased attribute names to converted
 * values plus the DN; the change reader also uses parseLdif for deleted entries. One lazily opened
 * LdapContext, reached through the synchronized context(), is shared by all calls, and list alone
 * derives a separate context that carries the paging control and closes it afterwards. To get each
 * later page, callers of list must pass back the cookie of the page before.
 */
package oracle.iam.platform.entitymgr.provider.ldap;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.PagedResultsControl;
import javax.naming.ldap.PagedResultsResponseControl;
import javax.naming.ldap.Rdn;

import oracle.iam.platform.entitymgr.impl.AbstractDataProvider;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog.ChangeType;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog.EntityMatched;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelogResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DeleteDetectable;
import oracle.iam.platform.entitymgr.spi.entity.DeltaDetectable;
import oracle.iam.platform.entitymgr.spi.entity.Listable;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Entities kept as LDAP entries, read over JNDI from the repository's <code>url</code> (bound as
 * <code>principal</code> / <code>credentials</code> when set). The entries are those under provider
 * parameter <code>searchbase</code> with object class <code>objectclass</code>; their GUID is
 * attribute <code>idattribute</code>. Attribute names come back in lower case, time values as
 * Dates, several values as Object[], and the DN under "dn". Changes are read from the server's
 * change log (cn=changelog entries, as in draft-good-ldap-changelog).
 */
public class LDAPDataProvider extends AbstractDataProvider implements Listable, Searchable, DeltaDetectable, DeleteDetectable {

    /**
     * Matches generalized time with seconds, an optional fraction and the UTC marker Z; values
     * with a zone offset or without seconds do not match and stay strings.
     */
    private static final Pattern GENERALIZED_TIME = Pattern.compile("\\d{14}(\\.\\d+)?Z");

    /**
     * Shared connection, created by context() on first use and kept open for later calls.
     */
    private LdapContext context;

    public DataProviderSearchResult list(int pageSize, HashMap<String, Object> controls, Set<String> attributes)
            throws NamingException, IOException {
        // No controls or no cookie gives a null cookie, which asks the server for the first page.
        byte[] cookie = controls == null ? null : (byte[]) controls.get(LDAPConstants.COOKIE);
        // newInstance gives a context of its own with the paging control, so the control does not
        // stick to the shared context; being critical, it makes a server that cannot page fail the
        // search.
        LdapContext ctx = context().newInstance(new Control[] { new PagedResultsControl(pageSize, cookie, Control.CRITICAL) });
        try {
            // The row window 1 to Long.MAX_VALUE keeps every entry of the page, and search reads
            // the enumeration to its end, which must happen before the paged response control
            // below can be read.
            List<DataProviderResult> page = search(ctx, param("searchbase"), filter(), new Object[0], attributes,
                    SearchControls.SUBTREE_SCOPE, 1, Long.MAX_VALUE);
            byte[] next = null;
            for (Control c : ctx.getResponseControls()) {
                if (c instanceof PagedResultsResponseControl) {
                    next = ((PagedResultsResponseControl) c).getCookie();
                }
            }
            // A missing cookie becomes an empty array, which hasNext reads as the last page.
            return new LDAPDataProviderSearchResult(page, next == null ? new byte[0] : next);
        } finally {
            // Closes only the paged instance; the shared context stays open.
            ctx.close();
        }
    }

    public boolean hasNext(HashMap<String, Object> controls) {
        Object cookie = controls == null ? null : controls.get(LDAPConstants.COOKIE);
        // True only for a non-empty byte array; no controls, no cookie, another type or the empty
        // cookie of the last page all give false.
        return cookie instanceof byte[] && ((byte[]) cookie).length > 0;
    }

    /**
     * Searches under the search base, or only the entry named by control "dn" when given.
     */
    public DataProviderSearchResult search(SearchCriteria criteria, Set<String> attributes, long startRow, long endRow,
            String orderBy, SortOrder sortOrder, HashMap<String, Object> controls) throws NamingException {
        // A DN in the controls narrows the search to that one entry, which still has to pass the
        // object class filter and the criteria.
        String dn = controls == null ? null : (String) controls.get(LDAPConstants.DN_ATTR);
        List<Object> args = new ArrayList<Object>();
        // Without criteria only the object class filter applies; otherwise both are ANDed, and the
        // criteria's values go into args for the {n} placeholders, which JNDI escapes as it fills
        // them in.
        String filter = criteria == null ? filter() : "(&" + filter() + filter(criteria, args) + ")";
        return new DataProviderSearchResult(search(context(), dn == null ? param("searchbase") : dn, filter, args.toArray(),
                attributes, dn == null ? SearchControls.SUBTREE_SCOPE : SearchControls.OBJECT_SCOPE, startRow, endRow));
    }

    public DataProviderChangelogResult deltaDetect(String lastChangeNumber, int count, String filter, Object controls) {
        // Both detectors share one reader: delta detection also reports deletes, while delete
        // detection reports only deletes.
        return changes(lastChangeNumber, count, false);
    }

    public DataProviderChangelogResult deleteDetect(String lastChangeNumber, int count, Object controls) {
        return changes(lastChangeNumber, count, true);
    }

    /**
     * Reads the change log entries after the given number, one by one, until count changes of this
     * entity's entries are found or the log ends.
     */
    private DataProviderChangelogResult changes(String last, int count, boolean deletesOnly) {
        List<DataProviderChangelog> found = new ArrayList<DataProviderChangelog>();
        long n = 0;
        try {
            // The root DSE, read under the empty name, gives the range of change numbers and the
            // name of the log.
            Attributes dse = context().getAttributes("", new String[] { "firstChangeNumber", "lastChangeNumber", "changelog" });
            if (dse.get("lastChangeNumber") == null) {
                // The cookie comes back unchanged, so the caller stays where it was.
                return new DataProviderChangelogResult(found, last, "The LDAP server keeps no change log");
            }
            // A server that does not name its log gets the conventional cn=changelog.
            String log = dse.get("changelog") == null ? "cn=changelog" : text(dse.get("changelog").get());
            long end = Long.parseLong(text(dse.get("lastChangeNumber").get()));
            // Starts after the last number seen, but not below the first number the log still
            // keeps: last 100 with first 150 starts at 150, and last 200 with first 150 starts at
            // 201.
            n = Math.max(Long.parseLong(last) + 1, Long.parseLong(text(dse.get("firstChangeNumber").get())));
            // Stops at the log's end or once count matching changes are found; changes of other
            // entities are read but not counted.
            for (; n <= end && found.size() < count; n++) {
                Attributes entry;
                try {
                    entry = context().getAttributes("changeNumber=" + n + "," + log);
                } catch (NameNotFoundException e) {
                    // A number with no entry, as where the log has gaps, is skipped.
                    continue;
                }
                DataProviderChangelog change = change(n, entry, deletesOnly);
                if (change != null) {
                    found.add(change);
                }
            }
            // n - 1 is the last number looked at: from last 10 with end 15, count 2 and matches at
            // 11 and 13, the loop leaves n at 14 and the cookie is 13; when the log ends first,
            // the cookie is end.
            return new DataProviderChangelogResult(found, String.valueOf(n - 1), null);
        } catch (NamingException e) {
            // Changes found so far are kept and the cookie stops just before the failing number,
            // so the next batch reads that number again; when nothing was found, the old cookie
            // comes back.
            return new DataProviderChangelogResult(found, found.isEmpty() ? last : String.valueOf(n - 1), e.toString());
        }
    }

    /**
     * @return the change, or null when it is not about an entry of this entity
     */
    private DataProviderChangelog change(long number, Attributes a, boolean deletesOnly) throws NamingException {
        String type = text(a.get("changeType").get());
        LdapName target = new LdapName(text(a.get("targetDN").get()));
        if ("delete".equalsIgnoreCase(type)) {
            Attribute deleted = a.get("deletedEntryAttrs");
            // The attributes of the deleted entry, when the log records them, come as LDIF text.
            HashMap<String, Object> old = deleted == null ? null : parseLdif(text(deleted.get()));
            // LdapName.startsWith compares from the rightmost RDN, so this holds for entries at or
            // under the search base; when the old attributes are unknown, the object class cannot
            // be checked and the change passes.
            if (!target.startsWith(new LdapName(param("searchbase"))) || old != null && !isOfEntity(old)) {
                return null;
            }
            // With several values, the first one is taken as the id.
            Object id = old == null ? null : LDAPUtil.getIgnoreCase(old, param("idattribute"));
            return new DataProviderChangelog(String.valueOf(number), ChangeType.DELETE, LDAPUtil.OIMNormalizeDN(target.toString()),
                    (String) (id instanceof Object[] ? ((Object[]) id)[0] : id), old == null ? EntityMatched.UNKNOWN
                            : EntityMatched.MATCHED, old);
        }
        if (deletesOnly) {
            return null;
        }
        // A rename or move: the change is about the new DN, under newSuperior when given and else
        // under the old parent, so cn=a,ou=x,dc=e with new RDN cn=b becomes cn=b,ou=x,dc=e.
        if (a.get("newRDN") != null) {
            LdapName parent = a.get("newSuperior") != null ? new LdapName(text(a.get("newSuperior").get()))
                    : (LdapName) target.getPrefix(target.size() - 1);
            target = (LdapName) parent.add(new Rdn(text(a.get("newRDN").get())));
        }
        if (!target.startsWith(new LdapName(param("searchbase")))) {
            return null;
        }
        List<DataProviderResult> now;
        try {
            // Reads the entry's present attributes from the entry itself, at base scope and rows 1
            // to 1.
            now = search(context(), target.toString(), "(" + LDAPConstants.OBJECTCLASS_ATTR + LDAPConstants.LDAP_EQUAL
                    + LDAPConstants.LDAP_WILD_CARD + ")", new Object[0], null, SearchControls.OBJECT_SCOPE, 1, 1);
        } catch (NameNotFoundException e) {
            // When the entry is gone by now, the change is still reported, but as UNKNOWN and
            // without attributes or id.
            now = new ArrayList<DataProviderResult>();
        }
        HashMap<String, Object> attrs = now.isEmpty() ? null : ((DataProviderLookupResult) now.get(0)).getResult();
        // An entry of another object class is dropped.
        if (attrs != null && !isOfEntity(attrs)) {
            return null;
        }
        Object id = attrs == null ? null : LDAPUtil.getIgnoreCase(attrs, param("idattribute"));
        // Only an add record is known to be an add; modify and rename records both become
        // ADDRMODIFY.
        return new DataProviderChangelog(String.valueOf(number), "add".equalsIgnoreCase(type) ? ChangeType.ADD
                : ChangeType.ADDRMODIFY, LDAPUtil.OIMNormalizeDN(target.toString()), (String) id, attrs == null
                ? EntityMatched.UNKNOWN : EntityMatched.MATCHED, attrs);
    }

    private boolean isOfEntity(HashMap<String, Object> entry) {
        Object oc = LDAPUtil.getIgnoreCase(entry, LDAPConstants.OBJECTCLASS_ATTR);
        // The object class is a single value or an Object[], and each value is compared ignoring
        // case.
        for (Object v : oc instanceof Object[] ? (Object[]) oc : new Object[] { oc }) {
            if (param("objectclass").equalsIgnoreCase(String.valueOf(v))) {
                return true;
            }
        }
        return false;
    }

    private String filter() {
        return "(" + LDAPConstants.OBJECTCLASS_ATTR + LDAPConstants.LDAP_EQUAL + param("objectclass") + ")";
    }

    /**
     * @return the filter of the criteria, with {n} for each value, which goes into args
     */
    private String filter(SearchCriteria sc, List<Object> args) {
        SearchCriteria.Operator op = sc.getOperator();
        // AND and OR join the filters of their two sub-criteria, left first, so placeholders are
        // numbered in the order their leaves are met.
        if (op == SearchCriteria.Operator.AND || op == SearchCriteria.Operator.OR) {
            return "(" + (op == SearchCriteria.Operator.AND ? LDAPConstants.LDAP_AND : LDAPConstants.LDAP_OR)
                    + filter((SearchCriteria) sc.getFirstArgument(), args) + filter((SearchCriteria) sc.getSecondArgument(), args) + ")";
        }
        String attr = field((String) sc.getFirstArgument());
        args.add(sc.getSecondArgument());
        // Each leaf appends its value to args and refers to it by index: in a criteria of two
        // leaves, the first gets {0} and the second {1}.
        String match = "(" + attr + LDAPConstants.LDAP_EQUAL + "{" + (args.size() - 1) + "}";
        switch (op) {
        case EQUAL:
            return match + ")";
        case NOT_EQUAL:
            return "(" + LDAPConstants.LDAP_NOT + match + "))";
        case BEGINS_WITH:
            // The wildcard sits after the placeholder and outside it, so it keeps its meaning
            // while the value itself is escaped.
            return match + LDAPConstants.LDAP_WILD_CARD + ")";
        default:
            throw new UnsupportedOperationException("Operator " + op);
        }
    }

    private List<DataProviderResult> search(LdapContext ctx, String base, String filter, Object[] args, Set<String> attributes,
            int scope, long startRow, long endRow) throws NamingException {
        // Null names ask for all attributes, as happens for a null or empty attribute set.
        String[] names = null;
        if (attributes != null && !attributes.isEmpty()) {
            names = new String[attributes.size()];
            int i = 0;
            for (String a : attributes) {
                names[i++] = field(a);
            }
        }
        List<DataProviderResult> results = new ArrayList<DataProviderResult>();
        // Count and time limits of 0 mean no limit; returning objects is off, so only attributes
        // come back.
        NamingEnumeration<SearchResult> e = ctx.search(base, filter, args, new SearchControls(scope, 0, 0, names, false, false));
        try {
            // Rows count every match from 1; rows outside the window are read and dropped, so
            // startRow 11 with endRow 20 returns matches 11 to 20 but still fetches all of them.
            for (long row = 1; e.hasMore(); row++) {
                SearchResult r = e.next();
                if (row >= startRow && row <= endRow) {
                    HashMap<String, Object> values = new HashMap<String, Object>();
                    for (NamingEnumeration<? extends Attribute> ae = r.getAttributes().getAll(); ae.hasMore();) {
                        Attribute attr = ae.next();
                        Object[] vs = new Object[attr.size()];
                        for (int i = 0; i < vs.length; i++) {
                            vs[i] = value(attr.get(i));
                        }
                        // Names are lower-cased; each value passes through value(), and one value
                        // is stored bare while several are stored as Object[].
                        values.put(attr.getID().toLowerCase(), vs.length == 1 ? vs[0] : vs);
                    }
                    // The DN is put last, so it replaces any attribute of the same name.
                    values.put(LDAPConstants.DN_ATTR, r.getNameInNamespace());
                    results.add(new DataProviderLookupResult(values));
                }
            }
        } finally {
            e.close();
        }
        return results;
    }

    /**
     * @return the attributes of an entry written as LDIF lines ("name: value", "name:: base64")
     */
    static HashMap<String, Object> parseLdif(String ldif) {
        HashMap<String, List<Object>> values = new HashMap<String, List<Object>>();
        // A line break followed by one space marks a continuation, which is joined to the line
        // before it before the text is split into lines.
        for (String line : ldif.replaceAll("\r?\n ", "").split("\r?\n")) {
            int colon = line.indexOf(':');
            // Lines without a colon, or starting with one, are skipped.
            if (colon > 0) {
                String name = line.substring(0, colon).toLowerCase();
                // A double colon marks a base64 value, decoded with the platform's default
                // charset.
                String v = line.startsWith("::", colon) ? new String(Base64.getDecoder().decode(line.substring(colon + 2).trim()))
                        : line.substring(colon + 1).trim();
                values.computeIfAbsent(name, k -> new ArrayList<Object>()).add(value(v));
            }
        }
        HashMap<String, Object> entry = new HashMap<String, Object>();
        for (Map.Entry<String, List<Object>> e : values.entrySet()) {
            // Same shape as search gives: "objectClass: top" and "objectClass: person" give
            // objectclass as a two-element array.
            entry.put(e.getKey(), e.getValue().size() == 1 ? e.getValue().get(0) : e.getValue().toArray());
        }
        return entry;
    }

    /**
     * @return a generalized time as a Date, other values as they are
     */
    private static Object value(Object v) {
        if (v instanceof String && GENERALIZED_TIME.matcher((String) v).matches()) {
            // A new formatter on each call, as SimpleDateFormat is not safe to share between
            // threads.
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                // parse reads the 14 digits and ignores the fraction and Z after them, so
                // fractions of a second are dropped; the time is read as UTC.
                return f.parse((String) v);
            } catch (ParseException e) {
                return v;
            }
        }
        return v;
    }

    private static String text(Object v) {
        // Byte values are decoded with the platform's default charset.
        return v instanceof byte[] ? new String((byte[]) v) : String.valueOf(v);
    }

    /**
     * @return the connection to the repository's LDAP server, opened on first use
     */
    synchronized LdapContext context() throws NamingException {
        // Synchronized, so concurrent first calls open a single connection.
        if (context == null) {
            context = connect(repository);
        }
        return context;
    }

    static LdapContext connect(oracle.iam.platform.entitymgr.spi.entity.Repository repository) throws NamingException {
        Hashtable<String, Object> env = new Hashtable<String, Object>();
        // Uses the JDK's LDAP provider; when the principal is null or empty, no bind identity is
        // set and the connection is anonymous.
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, repository.getParameter("url"));
        String principal = repository.getParameter("principal");
        if (principal != null && !principal.isEmpty()) {
            env.put(Context.SECURITY_PRINCIPAL, principal);
            env.put(Context.SECURITY_CREDENTIALS, repository.getParameter("credentials"));
        }
        return new InitialLdapContext(env, null);
    }
}
