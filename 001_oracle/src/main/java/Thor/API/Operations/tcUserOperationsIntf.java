package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

/**
 * Legacy API of users.
 */
public interface tcUserOperationsIntf {

	/**
	 * Provisions a resource object to a user: makes the account (its object instance, process
	 * instance and status Provisioned).
	 *
	 * @return the key of the object instance (obi)
	 */
	long provisionObject(long userKey, long objectKey) throws tcAPIException;
}
