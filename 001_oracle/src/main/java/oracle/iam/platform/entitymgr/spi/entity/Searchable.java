package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.Set;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Finds the records of an entity that meet a criteria.
 */
public interface Searchable {

    /**
     * Direction for the orderBy attribute of search.
     */
    enum SortOrder {
        ASCENDING, DESCENDING
    }

    /**
     * @param startRow first record to return, from 1
     * @param endRow last record to return
     */
    DataProviderSearchResult search(SearchCriteria criteria, Set<String> attributes, long startRow, long endRow,
            String orderBy, SortOrder sortOrder, HashMap<String, Object> controls) throws Exception;
}
