package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.Set;

/**
 * Lists all records of an entity a page at a time. Null or empty controls ask for the first page;
 * the controls of a later page carry the cookie of the page before.
 */
public interface Listable {

    /**
     * @param attributes the attributes to return; null or empty for all
     */
    DataProviderSearchResult list(int pageSize, HashMap<String, Object> controls, Set<String> attributes) throws Exception;

    /**
     * @return true while the cookie in the controls says that more pages follow
     */
    boolean hasNext(HashMap<String, Object> controls);
}
