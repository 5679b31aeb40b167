package Thor.API.Operations;

import java.util.Map;

import Thor.API.tcResultSet;
import Thor.API.Exceptions.tcAPIException;

/**
 * Legacy API over forms and their data.
 */
public interface tcFormInstanceOperationsIntf {

	/**
	 * The server bean throws tcAPIException when no form has the key.
	 */
	int getActiveVersion(long formKey) throws tcAPIException;

	/**
	 * @return the child forms of a version of a form, in the columns "Structure Utility.Child
	 *         Tables.Child Key", "Structure Utility.Child Tables.Child Version", "Structure
	 *         Utility.Table Name" and "Structure Utility.Description"
	 */
	tcResultSet getChildFormDefinition(long formKey, int version) throws tcAPIException;

	/**
	 * Sets fields (column names) of the process form row of a process instance (orc key).
	 */
	void setProcessFormData(long processInstanceKey, Map<String, Object> fields) throws tcAPIException;
}
