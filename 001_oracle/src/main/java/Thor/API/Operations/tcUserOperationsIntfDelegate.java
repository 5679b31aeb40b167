/*
 * Resolves the user service from JNDI once when built and forwards each provisionObject call to
 * it, returning the key the service gives.
 */
package Thor.API.Operations;

import javax.naming.NamingException;

import Thor.API.Exceptions.tcAPIException;
import oracle.iam.platform.utils.NoSuchServiceException;

import org.springframework.jndi.JndiTemplate;

/**
 * Client-side implementation: forwards each call to the server bean bound in JNDI.
 */
public class tcUserOperationsIntfDelegate implements tcUserOperationsIntf {

	public static final String JNDI_NAME = "ejb.stateless.tcUserOperations#Thor.API.Operations.tcUserOperationsIntfRemote";

	private final tcUserOperationsIntf service;

	/**
	 * A failed or wrongly typed lookup becomes NoSuchServiceException.
	 */
	public tcUserOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			service = jndiTemplate.lookup(JNDI_NAME, tcUserOperationsIntf.class);
		} catch (NamingException e) {
			throw new NoSuchServiceException(e);
		}
	}

	public long provisionObject(long userKey, long objectKey) throws tcAPIException {
		return service.provisionObject(userKey, objectKey);
	}
}
