package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Reads the deletions of an entity's records after a given change number.
 */
public interface DeleteDetectable {

    /**
     * lastChangeNumber takes the previous result's lastChangeLogCookie to resume after it.
     */
    DataProviderChangelogResult deleteDetect(String lastChangeNumber, int count, Object controls) throws Exception;
}
