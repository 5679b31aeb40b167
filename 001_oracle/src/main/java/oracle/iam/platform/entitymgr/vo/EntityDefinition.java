package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;
import java.util.Set;

/**
 * An entity as its definition declares it: its name and its attributes, telling those that hold a
 * value per language (MLS).
 */
public class EntityDefinition implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final Set<String> attributes;
    private final Set<String> mlsAttributes;

    /**
     * The sets are kept as given, not copied, so the caller's changes show here.
     */
    public EntityDefinition(String name, Set<String> attributes, Set<String> mlsAttributes) {
        this.name = name;
        this.attributes = attributes;
        this.mlsAttributes = mlsAttributes;
    }

    public String getName() {
        return name;
    }

    public Set<String> getAttributes() {
        return attributes;
    }

    /**
     * Names of attributes that hold one value per language.
     */
    public Set<String> getMlsAttributes() {
        return mlsAttributes;
    }
}
