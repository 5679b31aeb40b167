/*
 * Contract for a pluggable data provider: initialize hands it a repository reference, two
 * parameter maps and the other named providers. After that, callers ask which capability classes
 * it supports, then fetch the object that serves one.
 */
package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DataProvider {

    /*
    Session property names available within the init params
     */
    static final String ESP_MLS_ATTR_NAMES = "MLS_ATTR_NAMES";
    static final String ESP_MR_ATTR_NAMES = "MR_ATTR_NAMES";
    static final String ESP_DEFAULT_LOCALE = "DEFAULT_LOCALE";
    static final String ESP_ATTR_DATA_TYPES = "ATTR_DATA_TYPES";

    /**
     * The ESP_ constants above are keys for session properties that may appear in initParams.
     */
    @SuppressWarnings("unchecked")
    public void initialize(Repository repositoryRef, HashMap<String, Object> params,
            HashMap<String, Object> initParams, HashMap<String, DataProvider> providers);

    public boolean isCapable(Class capability);

    public List<Class> listAllCapabilities();

    public Object getCapability(Class capability);

    public Map<String, Object> getInitParams();

    public enum OperationMode {

        SYNCHRONUS, ASYNCHRONUS, BULK
    }
    
}
