/*
 * A lazily created, process-wide singleton that holds one OrchestrationConfig and one
 * OrchestrationDao, shared by every engine call.
 */
package oracle.iam.platform.kernel.impl;

import oracle.iam.platform.kernel.dao.OrchestrationDao;

/**
 * Holds the kernel's handler configuration and its DAO.
 */
public final class KernelObjFactory {

    private static KernelObjFactory instance;

    private final OrchestrationConfig orchConfig = new OrchestrationConfig();
    private final OrchestrationDao orchestrationDao = new OrchestrationDao();

    private KernelObjFactory() {
    }

    public static synchronized KernelObjFactory getInstance() {
        if (instance == null) {
            // Building the factory also builds OrchestrationConfig, which reads every
            // eventhandlers.xml. If that throws, instance stays null and the next call retries.
            instance = new KernelObjFactory();
        }
        return instance;
    }

    public OrchestrationConfig getOrchConfig() {
        return orchConfig;
    }

    public OrchestrationDao getOrchestrationDao() {
        return orchestrationDao;
    }
}
