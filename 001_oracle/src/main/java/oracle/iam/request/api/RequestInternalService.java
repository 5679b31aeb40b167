package oracle.iam.request.api;

import oracle.iam.platform.annotations.Service;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Request;

/**
 * What the server's own code does with requests.
 */
@Service
public interface RequestInternalService {

    Request getCompleteRequestData(String requestId) throws RequestServiceException, NoRequestPermissionException;

    /**
     * Writes the status as given, without checking it against known statuses.
     */
    void updateRequestStatus(String requestId, String status) throws RequestServiceException;

    /**
     * Stores the message as the request's error; the status stays as it is.
     */
    void updateRequestWithError(String requestId, String message) throws RequestServiceException;

    /**
     * @return the request dataset the RequestDatasetNameProvider plug-ins name for the request type and entity sub type, null when none does
     */
    String getRequestDatasetName(String requestType, String entitySubType) throws RequestServiceException;
}
