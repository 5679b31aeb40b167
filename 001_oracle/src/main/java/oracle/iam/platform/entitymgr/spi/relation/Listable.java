package oracle.iam.platform.entitymgr.spi.relation;

/**
 * Lists the ids of the records related to a record. Each call returns the next part; calls with the
 * same id go on until {@link #hasNext()} is false.
 */
public interface Listable {

    /**
     * hasNext takes no id, so the implementation holds the progress between calls.
     */
    RelationshipNavigateResult list(String id, int count, Object controls) throws Exception;

    boolean hasNext();
}
