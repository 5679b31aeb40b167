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

    // Each thread keeps its own cursor, so callers sharing this provider do not move each other's.
    private final ThreadLocal<String> cursorId = new ThreadLocal<String>();
    private final ThreadLocal<List<String>> remaining = new ThreadLocal<List<String>>();

    /**
     * @return the ids of the records related to the given one
     */
    protected abstract List<String> related(String id) throws Exception;

    /**
     * Returns up to count ids. A different id, or a finished cursor, starts again from
     * related(id). E.g. 250 ids with count 100 are returned as 100, 100, then 50.
     */
    public RelationshipNavigateResult list(String id, int count, Object controls) throws Exception {
        List<String> left = remaining.get();
        if (left == null || !id.equals(cursorId.get())) {
            cursorId.set(id);
            left = new ArrayList<String>(related(id));
        }
        // Copied before the clear, since subList is a view of left.
        List<String> part = new ArrayList<String>(left.subList(0, Math.min(count, left.size())));
        left.subList(0, part.size()).clear();
        // Null marks the end, so hasNext turns false and the next call reads afresh.
        remaining.set(left.isEmpty() ? null : left);
        return new RelationshipNavigateResult(part);
    }

    /**
     * Reflects only this thread's cursor.
     */
    public boolean hasNext() {
        return remaining.get() != null;
    }
}
