package Thor.API.Operations;

import java.util.Map;

import Thor.API.tcResultSet;
import Thor.API.Exceptions.tcAPIException;

/**
 * Legacy API of resource objects.
 */
public interface tcObjectOperationsIntf {

	/**
	 * @param filter "Objects.Name" (* matches any text) to the name sought
	 * @return columns "Objects.Key", "Objects.Name"; the first row, if any, is selected
	 */
	tcResultSet findObjects(Map<String, String> filter) throws tcAPIException;
}
