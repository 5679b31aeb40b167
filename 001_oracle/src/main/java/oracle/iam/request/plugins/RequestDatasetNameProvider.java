package oracle.iam.request.plugins;

import oracle.iam.request.exception.RequestServiceException;

/**
 * Plug-in: names the request dataset (the form) of a request type for an entity sub type.
 */
public interface RequestDatasetNameProvider {

    /**
     * One request type can name a different dataset for each entity sub type.
     */
    String getRequestDatasetName(String requestType, String entitySubType) throws RequestServiceException;
}
