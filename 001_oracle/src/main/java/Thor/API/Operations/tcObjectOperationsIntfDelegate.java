/*
 * Finds the object service in JNDI when built and forwards each findObjects call to it with the
 * filter map unchanged, returning the service's result set.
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
public class tcObjectOperationsIntfDelegate implements tcObjectOperationsIntf {

	public static final String JNDI_NAME = "ejb.stateless.tcObjectOperations#Thor.API.Operations.tcObjectOperationsIntfRemote";

	private final tcObjectOperationsIntf service;

	/**
	 * Lookup failures, a wrongly typed binding included, become NoSuchServiceException.
	 */
	public tcObjectOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			service = jndiTemplate.lookup(JNDI_NAME, tcObjectOperationsIntf.class);
		} catch (NamingException e) {
			throw new NoSuchServiceException(e);
		}
	}

	public tcResultSet findObjects(Map<String, String> filter) throws tcAPIException {
		return service.findObjects(filter);
	}
}
