// Stand-in for the composite server's message: payload parts by name and properties.
package oracle.fabric.common;

import java.util.Map;

public interface NormalizedMessage {

    Map<String, Object> getPayload();

    Map<String, Object> getProperties();
}
