package oracle.iam.platform.entitymgr.provider.ldap;

import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import oracle.iam.platform.entitymgr.impl.AbstractRelationProvider;

/**
 * Group membership in LDAP: lists the GUIDs of the groups that hold a member. The member is found by
 * its GUID under provider parameter <code>memberbase</code>; the groups are the entries under
 * <code>groupbase</code> with object class <code>groupobjectclass</code> whose attribute
 * <code>memberattribute</code> holds the member's DN. GUIDs are attribute <code>idattribute</code>.
 */
public class LDAPRelationProvider extends AbstractRelationProvider {

    private LdapContext context;

    protected List<String> related(String guid) throws NamingException {
        List<String> guids = new ArrayList<String>();
        String id = param("idattribute");
        List<String> members = values(param("memberbase"), "(" + id + "={0})", guid, null);
        if (members.size() == 1) {
            String filter = "(&(" + LDAPConstants.OBJECTCLASS_ATTR + "=" + param("groupobjectclass") + ")(" + param("memberattribute") + "={0}))";
            guids = values(param("groupbase"), filter, members.get(0), id);
        }
        return guids;
    }

    /**
     * Searches one at a time, as the provider's one LDAP context is not safe for concurrent use.
     *
     * @return for each entry found, the value of the attribute, or its DN when attribute is null
     */
    private synchronized List<String> values(String base, String filter, String arg, String attribute) throws NamingException {
        if (context == null) {
            context = LDAPDataProvider.connect(repository);
        }
        List<String> values = new ArrayList<String>();
        SearchControls sc = new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0, attribute == null ? new String[0]
                : new String[] { attribute }, false, false);
        NamingEnumeration<SearchResult> e = context.search(base, filter, new Object[] { arg }, sc);
        try {
            while (e.hasMore()) {
                SearchResult r = e.next();
                Attribute a = attribute == null ? null : r.getAttributes().get(attribute);
                if (attribute == null || a != null) {
                    values.add(attribute == null ? r.getNameInNamespace() : String.valueOf(a.get()));
                }
            }
        } finally {
            e.close();
        }
        return values;
    }
}
