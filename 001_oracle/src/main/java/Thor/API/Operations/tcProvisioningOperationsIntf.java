package Thor.API.Operations;

import java.util.Map;

import Thor.API.tcResultSet;
import Thor.API.Exceptions.tcAPIException;

/**
 * Legacy API of provisioning processes and their tasks.
 */
public interface tcProvisioningOperationsIntf {

	/**
	 * @param filter "Process Definition.Tasks.Task Name" (* matches any text) to the task name sought
	 * @param statuses the task statuses wanted (e.g. "Pending")
	 * @return columns "Process Instance.Key", "Process Instance.Task Details.Key",
	 *         "Process Definition.Tasks.Task Name", "Process Instance.Task Details.Status"
	 */
	tcResultSet findAllOpenProvisioningTasks(Map filter, String[] statuses) throws tcAPIException;

	/**
	 * @return the process instance of an object instance (obi key), columns "Process Instance.Key",
	 *         "Objects.Key"; the first row, if any, is selected
	 */
	tcResultSet getUserProvisioningProcessInformation(long objectInstanceKey) throws tcAPIException;

	/**
	 * Releases the API instance.
	 */
	void close();
}
