package oracle.iam.platform.entitymgr.provider.ldap.vo;

import java.util.List;

import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;

/**
 * A page of LDAP entries and the paged-results cookie that asks for the next page (empty after the
 * last page).
 */
public class LDAPDataProviderSearchResult extends DataProviderSearchResult {

    /**
     * The array is kept as given, not copied.
     */
    private final byte[] cookie;

    public LDAPDataProviderSearchResult(List<DataProviderResult> resultSet, byte[] cookie) {
        super(resultSet);
        this.cookie = cookie;
    }

    /**
     * Returns the byte[] given to the constructor, typed as Object.
     */
    public Object getCookie() {
        return cookie;
    }
}
