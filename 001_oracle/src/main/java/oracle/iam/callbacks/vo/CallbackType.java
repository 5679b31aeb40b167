package oracle.iam.callbacks.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CallbackType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CallbackType", propOrder = { "stepName", "description",
		"serviceWSDLVersion", "handlesBulkRequest" })
public class CallbackType {

	// propOrder fixes the marshalled order of these elements. A new field must be added there as
	// well, or JAXB rejects the class.
	protected String stepName;
	protected LocaleSpecificString description;
	protected String serviceWSDLVersion;
	// The default of true only applies to an element that is present but empty. When the element
	// is absent the field stays null.
	@XmlElement(defaultValue = "true")
	protected Boolean handlesBulkRequest;

	/**
	 * Gets the value of the stepName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStepName() {
		return stepName;
	}

	/**
	 * Sets the value of the stepName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStepName(String value) {
		this.stepName = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link LocaleSpecificString }
	 * 
	 */
	public LocaleSpecificString getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link LocaleSpecificString }
	 * 
	 */
	public void setDescription(LocaleSpecificString value) {
		this.description = value;
	}

	/**
	 * Gets the value of the serviceWSDLVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServiceWSDLVersion() {
		return serviceWSDLVersion;
	}

	/**
	 * Sets the value of the serviceWSDLVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServiceWSDLVersion(String value) {
		this.serviceWSDLVersion = value;
	}

	/**
	 * Gets the value of the handlesBulkRequest property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isHandlesBulkRequest() {
		// Returns a Boolean that can be null, so unboxing it directly can throw
		// NullPointerException.
		return handlesBulkRequest;
	}

	/**
	 * Sets the value of the handlesBulkRequest property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setHandlesBulkRequest(Boolean value) {
		this.handlesBulkRequest = value;
	}

}
