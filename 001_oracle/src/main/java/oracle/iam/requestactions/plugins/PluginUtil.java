package oracle.iam.requestactions.plugins;

import java.io.Serializable;
import java.util.Map;

import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestEntity;

/**
 * Helpers of the request action handlers.
 */
public final class PluginUtil {

    private PluginUtil() {
    }

    /**
     * Sets each attribute of the data of the request's target entities that the orchestration has
     * a parameter of to the parameter's value.
     */
    public static void updateRequestDataWithOrchestrationParameters(Request request, Map<String, ? extends Serializable> parameters) {
        // Only attributes already in the data change; parameters with no such attribute are not
        // added. A parameter mapped to null sets null. Changes stay in memory until the caller
        // saves them.
        for (RequestEntity entity : request.getTargetEntities()) {
            for (RequestBeneficiaryEntityAttribute attribute : entity.getEntityData()) {
                if (parameters.containsKey(attribute.getName())) {
                    attribute.setValue(parameters.get(attribute.getName()));
                }
            }
        }
    }
}
