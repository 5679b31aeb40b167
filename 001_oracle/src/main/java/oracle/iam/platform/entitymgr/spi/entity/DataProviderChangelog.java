package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * One change of a record: its number, its kind, the record's DN and id, and the record's attributes
 * (as they are now, or as they were before a delete; null when the record is gone).
 */
public class DataProviderChangelog {

    /** ADDRMODIFY: the record was added or modified; which one is not known. */
    public enum ChangeType {
        /**
         * ADDRMODIFY means the source did not tell an add from a modify, so readers must allow for
         * both.
         */
        ADD, ADDRMODIFY, DELETE
    }

    /** Whether the change is known to be about a record of the entity asked for. */
    public enum EntityMatched {
        /**
         * With UNKNOWN the change may concern a record of another entity.
         */
        MATCHED, UNKNOWN
    }

    private final String changeNumber;
    private final ChangeType changeType;
    private final String dn;
    private final String id;
    private final EntityMatched entityMatched;
    /**
     * Null once the record is gone. Kept as given, not copied.
     */
    private final HashMap<String, Object> attributes;

    /**
     * No argument is checked, so any field may be null.
     */
    public DataProviderChangelog(String changeNumber, ChangeType changeType, String dn, String id,
            EntityMatched entityMatched, HashMap<String, Object> attributes) {
        this.changeNumber = changeNumber;
        this.changeType = changeType;
        this.dn = dn;
        this.id = id;
        this.entityMatched = entityMatched;
        this.attributes = attributes;
    }

    public String getChangeNumber() {
        return changeNumber;
    }

    public ChangeType getChangeType() {
        return changeType;
    }

    public String getDn() {
        return dn;
    }

    public String getId() {
        return id;
    }

    public EntityMatched getEntityMatched() {
        return entityMatched;
    }

    public HashMap<String, Object> getAttributes() {
        return attributes;
    }
}
