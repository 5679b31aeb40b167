package Thor.API.Operations;

import java.util.Map;

import Thor.API.tcResultSet;
import Thor.API.Exceptions.tcAPIException;

/**
 * Legacy API of IT resource instances (the connections to target systems) and their parameters.
 */
public interface tcITResourceInstanceOperationsIntf {

	/**
	 * @param filter "IT Resources.Name" (a trailing or leading * matches any text) to the value sought
	 * @return columns "IT Resources.Key", "IT Resources.Name"
	 */
	tcResultSet findITResourceInstances(Map filter) throws tcAPIException;

	/**
	 * @return one row per parameter of the instance's type: "IT Resources Type Parameter.Name",
	 *         "IT Resources Type Parameter.Default", "IT Resources Type Parameter Value.Value"
	 */
	tcResultSet getITResourceInstanceParameters(long itResourceKey) throws tcAPIException;
}
