package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * A record as attribute name to value.
 */
public class DataProviderLookupResult implements DataProviderResult {

    private final HashMap<String, Object> result;

    /**
     * The map is kept as given, not copied.
     */
    public DataProviderLookupResult(HashMap<String, Object> result) {
        this.result = result;
    }

    public HashMap<String, Object> getResult() {
        return result;
    }

    /**
     * @return the value of the attribute, whose name is matched ignoring case
     */
    public Object get(String name) {
        // Linear scan. A null name matches nothing, and among keys differing only in case the
        // map's order picks one.
        for (Map.Entry<String, Object> e : result.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }
}
