/*
 * Looks up the provisioning service in JNDI when built and forwards the task search and the
 * process lookup to it with their arguments unchanged.
 */
package Thor.API.Operations;

import java.util.Map;

import javax.naming.NamingException;

import Thor.API.tcResultSet;
import Thor.API.Exceptions.tcAPIException;
import oracle.iam.platform.utils.NoSuchServiceException;

import org.springframework.jndi.JndiTemplate;

/**
 * Client-side implementation: forwards each call to the server bean bound in JNDI.
 */
public class tcProvisioningOperationsIntfDelegate implements tcProvisioningOperationsIntf {

	public static final String JNDI_NAME = "ejb.stateless.tcProvisioningOperations#Thor.API.Operations.tcProvisioningOperationsIntfRemote";

	private final tcProvisioningOperationsIntf service;

	/**
	 * A missing or wrongly typed binding becomes NoSuchServiceException.
	 */
	public tcProvisioningOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			service = jndiTemplate.lookup(JNDI_NAME, tcProvisioningOperationsIntf.class);
		} catch (NamingException e) {
			throw new NoSuchServiceException(e);
		}
	}

	public tcResultSet findAllOpenProvisioningTasks(Map filter, String[] statuses) throws tcAPIException {
		return service.findAllOpenProvisioningTasks(filter, statuses);
	}

	public tcResultSet getUserProvisioningProcessInformation(long objectInstanceKey) throws tcAPIException {
		return service.getUserProvisioningProcessInformation(objectInstanceKey);
	}

	/**
	 * Does not release the looked-up service; the delegate keeps forwarding calls after close.
	 */
	public void close() {
	}
}
