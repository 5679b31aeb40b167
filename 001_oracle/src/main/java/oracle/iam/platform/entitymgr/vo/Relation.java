/*
 * Holds one instance of a named relation, where participants maps each role name to the entity in
 * that role. The map is kept as given, without a copy, so later changes to it show through.
 */
package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;
import java.util.Map;

/**
 * One instance of a relation: the entity in each participant role.
 */
public class Relation implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final Map<String, Object> participants;

    public Relation(String name, Map<String, Object> participants) {
        this.name = name;
        this.participants = participants;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getParticipants() {
        return participants;
    }
}
