package oracle.iam.platform.entitymgr.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.spi.entity.Repository;

/**
 * Base of the data providers: keeps what {@link #initialize} is given, and offers as capabilities
 * the interfaces the provider implements.
 */
public abstract class AbstractDataProvider implements DataProvider {

    /** Key of the init params that holds the entity attribute to provider field map. */
    public static final String ATTRIBUTE_MAP = "ATTRIBUTE_MAP";

    protected Repository repository;
    protected HashMap<String, Object> params;
    protected HashMap<String, Object> initParams;

    /**
     * The maps are stored as given, not copied, so later changes to them show here.
     */
    public void initialize(Repository repositoryRef, HashMap<String, Object> params, HashMap<String, Object> initParams,
            HashMap<String, DataProvider> providers) {
        this.repository = repositoryRef;
        this.params = params;
        this.initParams = initParams;
    }

    public boolean isCapable(Class capability) {
        // True for any type this object is an instance of, including DataProvider itself.
        return capability.isInstance(this);
    }

    public List<Class> listAllCapabilities() {
        List<Class> capabilities = new ArrayList<Class>();
        // Walks the superclasses too, since getInterfaces lists only interfaces a class declares
        // directly; interfaces extended by those interfaces are not listed.
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            capabilities.addAll(Arrays.asList(c.getInterfaces()));
        }
        // DataProvider is the base contract, not a capability offered to callers.
        capabilities.remove(DataProvider.class);
        return capabilities;
    }

    public Object getCapability(Class capability) {
        return isCapable(capability) ? this : null;
    }

    public Map<String, Object> getInitParams() {
        return initParams;
    }

    /**
     * @return the first value of a provider parameter
     * @throws IllegalStateException when the definition does not set it
     */
    @SuppressWarnings("unchecked")
    protected String param(String name) {
        // A parameter is a list of values, and only the first is used. The value must be a List,
        // or ClassCastException is thrown.
        List<String> values = (List<String>) params.get(name);
        if (values == null || values.isEmpty()) {
            throw new IllegalStateException("Provider parameter " + name + " is not set");
        }
        return values.get(0);
    }

    /**
     * @return the provider field of an entity attribute; a name that is not mapped is a field name
     */
    @SuppressWarnings("unchecked")
    protected String field(String attribute) {
        // E.g. with the map {name -> usr_name}, name gives usr_name and email, being unmapped,
        // gives email.
        Map<String, String> map = (Map<String, String>) initParams.get(ATTRIBUTE_MAP);
        String field = map == null ? null : map.get(attribute);
        return field == null ? attribute : field;
    }
}
