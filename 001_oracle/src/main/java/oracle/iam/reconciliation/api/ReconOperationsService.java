package oracle.iam.reconciliation.api;

import java.util.HashMap;
import java.util.Set;

import Thor.API.tcResultSet;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcObjectNotFoundException;

/**
 * Reconciliation operations: records events for a reconciliation profile and applies them to the
 * identity store.
 */
public interface ReconOperationsService {

	/**
	 * Records an event of the given profile. A finished event is applied at once.
	 * 
	 * @return the event key
	 */
	long createReconciliationEvent(String profileName, HashMap<String, Object> data, EventAttributes eventAttributes)
			throws tcAPIException;

	/**
	 * Records a regular event of the given profile.
	 * 
	 * @return the event key
	 */
	long createReconciliationEvent(String profileName, HashMap<String, Object> data, boolean eventFinished, String dateFormat)
			throws tcAPIException;

	/**
	 * Records and applies an event that deletes the record matching the given data.
	 * 
	 * @return the event key
	 */
	long createDeleteReconciliationEvent(String profileName, HashMap<String, Object> data) throws tcAPIException,
			tcObjectNotFoundException;

	/**
	 * @return the keys of the identity-store records of the profile that match the given records
	 */
	Set<String> provideDeletionDetectionData(String profileName, HashMap<String, Object>[] data) throws tcAPIException;

	/**
	 * @return the records of the profile whose keys are not in the given set
	 */
	tcResultSet getMissingAccounts(String profileName, Set<String> matchedAccounts) throws tcAPIException;

	/**
	 * Records and applies a delete event for each row of the given result set.
	 * 
	 * @return the event keys
	 */
	long[] deleteDetectedAccounts(tcResultSet accounts) throws tcAPIException;

	/**
	 * Applies a stored event again.
	 */
	void processReconciliationEvent(long eventId) throws tcAPIException;
}
