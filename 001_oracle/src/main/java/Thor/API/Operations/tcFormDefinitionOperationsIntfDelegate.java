/*
 * Looks up the form definition service once, when built, and passes every getFormFields call
 * straight to it with the same form key and version. It returns the service's result set and lets
 * its tcAPIException through unchanged.
 */
package Thor.API.Operations;

import javax.naming.NamingException;

import Thor.API.tcResultSet;
import Thor.API.Exceptions.tcAPIException;
import oracle.iam.platform.utils.NoSuchServiceException;

import org.springframework.jndi.JndiTemplate;

/**
 * Client-side implementation: forwards each call to the server bean bound in JNDI.
 */
public class tcFormDefinitionOperationsIntfDelegate implements tcFormDefinitionOperationsIntf {

	public static final String JNDI_NAME = "ejb.stateless.tcFormDefinitionOperations#Thor.API.Operations.tcFormDefinitionOperationsIntfRemote";

	private final tcFormDefinitionOperationsIntf service;

	/**
	 * A failed lookup, including a bound object of the wrong type, surfaces as
	 * NoSuchServiceException, so a built delegate always holds a service.
	 */
	public tcFormDefinitionOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			service = jndiTemplate.lookup(JNDI_NAME, tcFormDefinitionOperationsIntf.class);
		} catch (NamingException e) {
			throw new NoSuchServiceException(e);
		}
	}

	public tcResultSet getFormFields(long formKey, int version) throws tcAPIException {
		return service.getFormFields(formKey, version);
	}
}
