/*
 * Holds the ids of related records returned by one navigation call; the list is kept as given, not
 * copied.
 */
package oracle.iam.platform.entitymgr.spi.relation;

import java.util.List;

/**
 * Ids of related records.
 */
public class RelationshipNavigateResult {

    private final List<String> relationList;

    public RelationshipNavigateResult(List<String> relationList) {
        this.relationList = relationList;
    }

    public List<String> getRelationList() {
        return relationList;
    }
}
