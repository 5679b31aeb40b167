// Stand-in for a service of a composite on the composite server.
package oracle.soa.management.facade;

import oracle.fabric.common.NormalizedMessage;

public interface Service {

    /**
     * Hands the message to the service's operation (one-way).
     */
    void post(String operation, NormalizedMessage message) throws Exception;
}
