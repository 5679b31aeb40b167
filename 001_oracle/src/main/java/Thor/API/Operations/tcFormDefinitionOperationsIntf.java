package Thor.API.Operations;

import Thor.API.tcResultSet;
import Thor.API.Exceptions.tcAPIException;

/**
 * Legacy API over form definitions.
 */
public interface tcFormDefinitionOperationsIntf {

	/**
	 * @return the fields of a version of a form, in the columns "Structure Utility.Additional Columns.*"
	 *         (Key, Name, Field Label, Field Type, Variant Type, Length, Default Value, Encrypted)
	 */
	tcResultSet getFormFields(long formKey, int version) throws tcAPIException;
}
