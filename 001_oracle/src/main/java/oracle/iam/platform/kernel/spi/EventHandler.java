package oracle.iam.platform.kernel.spi;

import java.util.HashMap;

/**
 * An event handler of the orchestration kernel, made from its class and initialized once.
 */
public interface EventHandler {

    /**
     * Handlers made from their class get an empty map here, once, before first use.
     */
    void initialize(HashMap<String, String> parameters);
}
