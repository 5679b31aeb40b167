package oracle.iam.platform.entitymgr.spi.entity;

import java.util.List;

/**
 * A batch of changes and the number of the last change read, from which the next batch starts.
 */
public class DataProviderChangelogResult {

    private final List<DataProviderChangelog> resultSet;
    /**
     * Pass it as lastChangeNumber to the next deltaDetect or deleteDetect call to go on after this
     * batch.
     */
    private final String lastChangeLogCookie;
    private final String error;

    /**
     * Nothing is checked or copied.
     */
    public DataProviderChangelogResult(List<DataProviderChangelog> resultSet, String lastChangeLogCookie, String error) {
        this.resultSet = resultSet;
        this.lastChangeLogCookie = lastChangeLogCookie;
        this.error = error;
    }

    public List<DataProviderChangelog> getResultSet() {
        return resultSet;
    }

    public String getLastChangeLogCookie() {
        return lastChangeLogCookie;
    }

    /**
     * @return the reason the changes could not be read, or null
     */
    public String getError() {
        return error;
    }
}
