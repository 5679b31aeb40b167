package oracle.iam.provisioning.api;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.annotations.Service;
import oracle.iam.provisioning.exception.GenericProvisioningException;
import oracle.iam.provisioning.vo.Account;

/**
 * What the server's own code does with accounts.
 */
@Service
public interface ProvisioningServiceInternal {

	/**
	 * @param configParams STARTROW and ENDROW (1-based, inclusive) select a page of the accounts
	 * @return the accounts of the application instances (keys), by account key
	 */
	List<Account> findProvisionedAccounts(List<String> appInstanceKeys, HashMap<String, Object> configParams)
			throws GenericProvisioningException;
}
