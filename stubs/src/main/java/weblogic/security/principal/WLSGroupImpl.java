// Stand-in for the application server's group principal: a group the authenticated user belongs to.
package weblogic.security.principal;

import java.io.Serializable;
import java.security.Principal;

public class WLSGroupImpl implements Principal, Serializable {
    private final String name;

    public WLSGroupImpl(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean equals(Object o) {
        return o instanceof WLSGroupImpl && name.equals(((WLSGroupImpl) o).name);
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        return name;
    }
}
