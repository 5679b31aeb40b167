package oracle.iam.platform.workflowservice.api;

/**
 * Starts processes of the workflow server.
 */
public interface WorkflowProvider {

    /**
     * Starts a process of a deployed composite with a payload.
     *
     * @param payload the XML the process receives
     * @param compositeName the composite (e.g. "default/ManualProvisioning!1.0")
     * @param serviceName the composite's service that receives it
     * @param operation the service's operation
     * @param part the message part that carries the payload
     * @return the id of the started process instance
     */
    String initiate(String payload, String compositeName, String serviceName, String operation, String part) throws Exception;
}
