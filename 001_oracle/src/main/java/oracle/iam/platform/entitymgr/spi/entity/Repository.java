package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * A repository that data providers read from: its name and its connection settings.
 */
public class Repository {

    private final String name;
    private final Map<String, String> parameters;

    public Repository(String name, Map<String, String> parameters) {
        this.name = name;
        // Copied, so later changes to the caller's map don't show. A null map throws.
        this.parameters = new HashMap<String, String>(parameters);
    }

    public String getName() {
        return name;
    }

    /**
     * Null for a name that is not set.
     */
    public String getParameter(String name) {
        return parameters.get(name);
    }
}
