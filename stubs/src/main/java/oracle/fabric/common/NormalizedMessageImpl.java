// Stand-in for the composite server's message implementation.
package oracle.fabric.common;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Getters return live maps, and the payload keeps insertion order.
 */
public class NormalizedMessageImpl implements NormalizedMessage {

    private final Map<String, Object> payload = new LinkedHashMap<String, Object>();
    private final Map<String, Object> properties = new HashMap<String, Object>();

    public Map<String, Object> getPayload() {
        return payload;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
