package oracle.iam.platform.entitymgr.provider.ldap;

import java.util.Map;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * DN and attribute-name helpers for LDAP data.
 */
public class LDAPUtil {

    /**
     * Static helpers only.
     */
    private LDAPUtil() {
    }

    /**
     * @return the DN in the form the identity schema keeps: lower case, no blanks between its parts;
     *         null for null
     */
    public static String OIMNormalizeDN(String dn) throws InvalidNameException {
        if (dn == null) {
            return null;
        }
        // A malformed DN throws InvalidNameException.
        LdapName name = new LdapName(dn);
        StringBuilder sb = new StringBuilder();
        // LdapName index 0 is the rightmost RDN, so counting down keeps the string's order: "CN=A
        // B, OU=X" gives "cn=a b,ou=x".
        for (int i = name.size() - 1; i >= 0; i--) {
            Rdn rdn = name.getRdn(i);
            sb.append(sb.length() == 0 ? "" : ",").append(rdn.getType()).append(LDAPConstants.LDAP_EQUAL)
                    .append(Rdn.escapeValue(rdn.getValue()));
        }
        return sb.toString().toLowerCase();
    }

    /**
     * @return the value of the key that equals the given one ignoring case, or null
     */
    public static Object getIgnoreCase(Map map, String key) {
        // A null key throws. Among keys equal ignoring case, the map's iteration order decides
        // which one wins.
        for (Object e : map.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            if (key.equalsIgnoreCase(String.valueOf(entry.getKey()))) {
                return entry.getValue();
            }
        }
        return null;
    }
}
