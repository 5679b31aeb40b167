package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * What an entity's data provider needs to know of it: the target field of each entity attribute and
 * the provider's parameters.
 */
public class EntityMetadata implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final Map<String, String> attributeMap;
    private final Map<String, List<String>> providerParameters;

    /**
     * The maps are kept as given, not copied.
     */
    public EntityMetadata(String name, Map<String, String> attributeMap, Map<String, List<String>> providerParameters) {
        this.name = name;
        this.attributeMap = attributeMap;
        this.providerParameters = providerParameters;
    }

    public String getName() {
        return name;
    }

    /**
     * @return entity attribute name to the provider's field name
     */
    public Map<String, String> getAttributeMap() {
        return attributeMap;
    }

    /**
     * Parameter name to its values. One name may hold several values.
     */
    public Map<String, List<String>> getProviderParameters() {
        return providerParameters;
    }
}
