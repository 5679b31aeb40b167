package com.selmedor.xl.ddm.repositories.api.handler;

import com.selmedor.xl.ddm.engine.repository.intf.AttributeDataInstanceIntf;
import com.selmedor.xl.ddm.engine.repository.intf.SchemaColumnElementIntf;
import com.selmedor.xl.ddm.repositories.api.intf.ApiAttributesMetaDataIntf;
import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaInstanceIntf;
import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaMetaDataIntf;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * This is an abstract class. which provides generic function that will be used
 * form several places
 * 
 * 
 */

public abstract class PopulateVOObject {

	/**
	 * This methods parses the attribute values of the schema instance and calls
	 * the corresponding setter methods on the object
	 * 
	 * @param voClass
	 * @param apiSchemaInstance
	 * 
	 */
	public void populateVoObject(Object voClass, ApiSchemaInstanceIntf apiSchemaInstance) throws Exception {

		Map<String, AttributeDataInstanceIntf> attributeDataInstances = apiSchemaInstance.getAttributeValueMap();

		for (Map.Entry<String, AttributeDataInstanceIntf> entry : attributeDataInstances.entrySet()) {
			AttributeDataInstanceIntf attributeDataInstance = entry.getValue();
			ApiAttributesMetaDataIntf apiAttributesMetaData = (ApiAttributesMetaDataIntf) attributeDataInstance.getAttributeElement();
			// Only attributes that are API calls without a required setter are copied onto the
			// object; every other entry is skipped.
			if (apiAttributesMetaData.isApiCall() == true && apiAttributesMetaData.isSetterRequired() == false) {

				// The setter is found as "set" plus the name with its first letter upper-cased,
				// taking one parameter of the attribute's class; "userId" maps to setUserId. An
				// empty name throws here.
				Method m = voClass.getClass().getMethod(
						"set" + Character.toUpperCase(apiAttributesMetaData.getName().charAt(0)) + apiAttributesMetaData.getName().substring(1),
						new Class[] { apiAttributesMetaData.getKlass() });

				Object value = null;
				// Old-value attributes take the stored value and all others take the new value; a
				// null value leaves the property untouched.
				if (apiAttributesMetaData.isOldValueType()) {
					value = attributeDataInstance.getValue();
				} else {
					value = attributeDataInstance.getNewValue();
				}
				if (value != null) {
					m.invoke(voClass, new Object[] { value });
				}
			}
		}

	}

	/**
	 * This methods parses the attributes of the schema metadata and calls the
	 * corresponding getter methods on the object
	 * 
	 * @param voClass
	 * @param apiSchemaMetaData
	 * 
	 */

	public Map<String, Object> populateVoObject(Object voClass, ApiSchemaMetaDataIntf apiSchemaMetaData) throws Exception {

		Map<String, SchemaColumnElementIntf> attributes = apiSchemaMetaData.getAttributesList();
		Map<String, Object> attributeMap = new HashMap<String, Object>();
		for (Map.Entry<String, SchemaColumnElementIntf> entry : attributes.entrySet()) {
			ApiAttributesMetaDataIntf attributeMetadata = (ApiAttributesMetaDataIntf) entry.getValue();
			Object attributeValue = null;

			// Attributes that are not read through a getter still get a key in the result, with a
			// null value.
			if (attributeMetadata.isApiCall() == true && attributeMetadata.isSetterRequired() == false) {
				String preString = "get";
				// The getter is "get" plus the capitalised name and takes no arguments, so
				// "userId" calls getUserId().
				Method method = voClass.getClass().getMethod(
						preString + Character.toUpperCase(attributeMetadata.getName().charAt(0)) + attributeMetadata.getName().substring(1), null);

				attributeValue = method.invoke(voClass, null);
			}

			attributeMap.put(attributeMetadata.getName(), attributeValue);
		}
		return attributeMap;

	}

}
