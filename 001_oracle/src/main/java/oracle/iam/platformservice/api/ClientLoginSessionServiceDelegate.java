/*
 * Forwards both session notifications to a ClientLoginSessionService found in JNDI under
 * JNDI_NAME. The lookup happens once, in the constructor, and a NamingException there becomes
 * NoSuchServiceException, so this constructor yields no delegate after a failed lookup.
 */
package oracle.iam.platformservice.api;

import javax.naming.NamingException;

import oracle.iam.platform.utils.NoSuchServiceException;

import org.springframework.jndi.JndiTemplate;

/**
 * Client-side implementation: forwards each call to the server bean bound in JNDI.
 */
public class ClientLoginSessionServiceDelegate implements ClientLoginSessionService {

	public static final String JNDI_NAME = "ejb.stateless.ClientLoginSessionService#oracle.iam.platformservice.api.ClientLoginSessionServiceRemote";

	private final ClientLoginSessionService service;

	public ClientLoginSessionServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
		try {
			service = jndiTemplate.lookup(JNDI_NAME, ClientLoginSessionService.class);
		} catch (NamingException e) {
			throw new NoSuchServiceException(e);
		}
	}

	/**
	 * Calls go straight to the looked-up bean with no retry or extra handling.
	 */
	public void loginSessionCreated(String userLogin) {
		service.loginSessionCreated(userLogin);
	}

	public void loginSessionDestroyed(String userLogin) {
		service.loginSessionDestroyed(userLogin);
	}
}
