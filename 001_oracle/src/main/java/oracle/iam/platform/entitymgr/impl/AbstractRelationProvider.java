package oracle.iam.platform.entitymgr.impl;

import java.util.ArrayList;
import java.util.List;

import oracle.iam.platform.entitymgr.spi.relation.Listable;
import oracle.iam.platform.entitymgr.spi.relation.RelationshipNavigateResult;

/**
 * Base of the relation providers: reads all ids related to a record once, then hands them out part
 * by part to calls with the same id.
 */
public abstract class AbstractRelationProvider extends AbstractDataProvider implements Listable {

    private String cursorId;
    private List<String> remaining;

    /**
     * @return the ids of the records related to the given one
     */
    protected abstract List<String> related(String id) throws Exception;

    public RelationshipNavigateResult list(String id, int count, Object controls) throws Exception {
        if (remaining == null || !id.equals(cursorId)) {
            cursorId = id;
            remaining = new ArrayList<String>(related(id));
        }
        List<String> part = new ArrayList<String>(remaining.subList(0, Math.min(count, remaining.size())));
        remaining.subList(0, part.size()).clear();
        if (remaining.isEmpty()) {
            remaining = null;
        }
        return new RelationshipNavigateResult(part);
    }

    public boolean hasNext() {
        return remaining != null;
    }
}
