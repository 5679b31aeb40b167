package oracle.iam.platform.entitymgr.spi.entity;

import java.util.List;

/**
 * The records a search or a listing returned.
 */
public class DataProviderSearchResult {

    private final List<DataProviderResult> resultSet;

    /**
     * The list is kept as given, not copied, so later changes to it show here.
     */
    public DataProviderSearchResult(List<DataProviderResult> resultSet) {
        this.resultSet = resultSet;
    }

    public List<DataProviderResult> getResultSet() {
        return resultSet;
    }
}
