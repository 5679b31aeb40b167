// Stand-in for the workflow (SOA composite) server's BPEL engine, which is not rebuilt: initiate keeps
// each process it is asked to start, with its payload, under a new instance id, as a started process.
package oracle.iam.platform.workflowservice.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.platform.workflowservice.api.WorkflowProvider;

public class BPELProvider implements WorkflowProvider {

    /**
     * A started process instance.
     */
    public static final class Instance {
        public final String id, compositeName, serviceName, operation, part, payload;

        Instance(String id, String compositeName, String serviceName, String operation, String part, String payload) {
            this.id = id;
            this.compositeName = compositeName;
            this.serviceName = serviceName;
            this.operation = operation;
            this.part = part;
            this.payload = payload;
        }
    }

    private static final List<Instance> INSTANCES = Collections.synchronizedList(new ArrayList<Instance>());

    /**
     * Starts a process: the payload must be well-formed XML and a composite and service named.
     */
    public String initiate(String payload, String compositeName, String serviceName, String operation, String part) throws Exception {
        if (compositeName == null || compositeName.isEmpty() || serviceName == null || serviceName.isEmpty()) {
            throw new IllegalArgumentException("No composite or service named");
        }
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(payload)));
        String id = "bpel:" + (INSTANCES.size() + 1);
        INSTANCES.add(new Instance(id, compositeName, serviceName, operation, part, payload));
        return id;
    }

    /**
     * @return the processes started so far, oldest first
     */
    public static List<Instance> getInstances() {
        return new ArrayList<Instance>(INSTANCES);
    }
}
