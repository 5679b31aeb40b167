package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Reads the changes made to an entity's records after a given change number.
 */
public interface DeltaDetectable {

    /**
     * lastChangeNumber takes the previous result's lastChangeLogCookie to resume after it.
     */
    DataProviderChangelogResult deltaDetect(String lastChangeNumber, int count, String filter, Object controls) throws Exception;
}
