package oracle.iam.callbacks.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PolicyType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="policyName" type="{http://www.w3.org/2001/XMLSchema}anyURI"/&gt;
 *         &lt;element name="entityType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="operation" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="description" type="{http://www.oracle.com/schema/oim/callback_config}LocaleSpecificString" minOccurs="0"/&gt;
 *         &lt;element name="constraintAttribute" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="constraintAttributeValue" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/&gt;
 *         &lt;element name="invokeOnChange" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="callbackOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="targetIDAttribute" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="roleIDAttribute" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="allowCreateCallbacks" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="tenantGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="provisioningSteps" type="{http://www.oracle.com/schema/oim/callback_config}StepsType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = { "policyName", "entityType",
		"operation", "description", "constraintAttribute",
		"constraintAttributeValue", "invokeOnChange", "callbackOnly",
		"targetIDAttribute", "roleIDAttribute", "allowCreateCallbacks",
		"tenantGUID", "provisioningSteps" })
public class PolicyType {

	// Every field must appear in the @XmlType propOrder, or JAXB rejects the class. required=true
	// shapes the schema but is not checked on unmarshal unless a schema is set on the
	// unmarshaller. policyName, entityType and operation can therefore still be null.
	@XmlElement(required = true)
	@XmlSchemaType(name = "anyURI")
	protected String policyName;
	@XmlElement(required = true)
	protected String entityType;
	@XmlElement(required = true)
	protected String operation;
	protected LocaleSpecificString description;
	protected String constraintAttribute;
	// Like policyName, this is an anyURI in the schema but kept as an unvalidated String.
	@XmlSchemaType(name = "anyURI")
	protected String constraintAttributeValue;
	// Repeatable element, so one entry per invokeOnChange element, in document order, duplicates
	// included. ApplicableCallbacks upper-cases such names into a set, which collapses duplicates.
	protected List<String> invokeOnChange;
	// The false default applies only to an empty element. When the element is absent the field is
	// null. ApplicableCallbacks takes a primitive boolean, so a null here needs explicit handling
	// before it is passed.
	@XmlElement(defaultValue = "false")
	protected Boolean callbackOnly;
	protected String targetIDAttribute;
	protected String roleIDAttribute;
	// DIRECT is filled in only for an empty element, and an absent element leaves null. The value
	// is free text, and no set of allowed values is checked here.
	@XmlElement(defaultValue = "DIRECT")
	protected String allowCreateCallbacks;
	// Optional and kept as given. Null when the element is absent.
	protected String tenantGUID;
	// Optional. Unlike the list getters, getProvisioningSteps does not create a default, so it
	// returns null when the element is absent.
	protected StepsType provisioningSteps;

	/**
	 * Gets the value of the policyName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPolicyName() {
		return policyName;
	}

	/**
	 * Sets the value of the policyName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPolicyName(String value) {
		this.policyName = value;
	}

	/**
	 * Gets the value of the entityType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEntityType() {
		return entityType;
	}

	/**
	 * Sets the value of the entityType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEntityType(String value) {
		this.entityType = value;
	}

	/**
	 * Gets the value of the operation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * Sets the value of the operation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperation(String value) {
		this.operation = value;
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
	 * Gets the value of the constraintAttribute property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConstraintAttribute() {
		return constraintAttribute;
	}

	/**
	 * Sets the value of the constraintAttribute property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConstraintAttribute(String value) {
		this.constraintAttribute = value;
	}

	/**
	 * Gets the value of the constraintAttributeValue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConstraintAttributeValue() {
		return constraintAttributeValue;
	}

	/**
	 * Sets the value of the constraintAttributeValue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConstraintAttributeValue(String value) {
		this.constraintAttributeValue = value;
	}

	/**
	 * Gets the value of the invokeOnChange property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the invokeOnChange property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getInvokeOnChange().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getInvokeOnChange() {
		// Creates and attaches an empty list on first read. Entries added to the returned list are
		// marshalled.
		if (invokeOnChange == null) {
			invokeOnChange = new ArrayList<String>();
		}
		return this.invokeOnChange;
	}

	/**
	 * Gets the value of the callbackOnly property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isCallbackOnly() {
		// May return null when the element was absent. Callers must not unbox it blindly.
		return callbackOnly;
	}

	/**
	 * Sets the value of the callbackOnly property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setCallbackOnly(Boolean value) {
		this.callbackOnly = value;
	}

	/**
	 * Gets the value of the targetIDAttribute property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTargetIDAttribute() {
		return targetIDAttribute;
	}

	/**
	 * Sets the value of the targetIDAttribute property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTargetIDAttribute(String value) {
		this.targetIDAttribute = value;
	}

	/**
	 * Gets the value of the roleIDAttribute property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRoleIDAttribute() {
		return roleIDAttribute;
	}

	/**
	 * Sets the value of the roleIDAttribute property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRoleIDAttribute(String value) {
		this.roleIDAttribute = value;
	}

	/**
	 * Gets the value of the allowCreateCallbacks property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAllowCreateCallbacks() {
		return allowCreateCallbacks;
	}

	/**
	 * Sets the value of the allowCreateCallbacks property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAllowCreateCallbacks(String value) {
		this.allowCreateCallbacks = value;
	}

	/**
	 * Gets the value of the tenantGUID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTenantGUID() {
		return tenantGUID;
	}

	/**
	 * Sets the value of the tenantGUID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTenantGUID(String value) {
		this.tenantGUID = value;
	}

	/**
	 * Gets the value of the provisioningSteps property.
	 * 
	 * @return possible object is {@link StepsType }
	 * 
	 */
	public StepsType getProvisioningSteps() {
		// Null when no provisioningSteps element was given. Check it before reading any phase.
		return provisioningSteps;
	}

	/**
	 * Sets the value of the provisioningSteps property.
	 * 
	 * @param value
	 *            allowed object is {@link StepsType }
	 * 
	 */
	public void setProvisioningSteps(StepsType value) {
		this.provisioningSteps = value;
	}

}
