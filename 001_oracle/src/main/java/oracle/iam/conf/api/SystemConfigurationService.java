package oracle.iam.conf.api;

import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.platform.annotations.Service;

/**
 * Reads the system properties of the server.
 */
@Service
public interface SystemConfigurationService {

    /**
     * @return the property of that keyword, or null if there is none
     */
    SystemProperty getSystemProperty(String keyword) throws SystemConfigurationServiceException;
}
