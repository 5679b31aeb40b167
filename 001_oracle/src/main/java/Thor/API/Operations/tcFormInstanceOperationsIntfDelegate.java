/*
 * Resolves the form instance service from JNDI once in the constructor and keeps it in a final
 * field. Each of the three methods then forwards its arguments unchanged and returns the service's
 * answer, so active version lookup, child form listing and process form writes all run on the
 * looked-up service.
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
public class tcFormInstanceOperationsIntfDelegate implements tcFormInstanceOperationsIntf {

	public static final String JNDI_NAME = "ejb.stateless.tcFormInstanceOperations#Thor.API.Operations.tcFormInstanceOperationsIntfRemote";

	private final tcFormInstanceOperationsIntf service;

	/**
	 * The lookup is typed to the interface; a missing or mismatched binding becomes
	 * NoSuchServiceException, so no delegate exists without a service.
	 */
	public tcFormInstanceOperationsIntfDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			service = jndiTemplate.lookup(JNDI_NAME, tcFormInstanceOperationsIntf.class);
		} catch (NamingException e) {
			throw new NoSuchServiceException(e);
		}
	}

	public int getActiveVersion(long formKey) throws tcAPIException {
		return service.getActiveVersion(formKey);
	}

	public tcResultSet getChildFormDefinition(long formKey, int version) throws tcAPIException {
		return service.getChildFormDefinition(formKey, version);
	}

	public void setProcessFormData(long processInstanceKey, Map<String, Object> fields) throws tcAPIException {
		service.setProcessFormData(processInstanceKey, fields);
	}
}
