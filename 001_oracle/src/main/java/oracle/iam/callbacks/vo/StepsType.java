package oracle.iam.callbacks.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StepsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="StepsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="validation" type="{http://www.oracle.com/schema/oim/callback_config}PolicyStepsType" minOccurs="0"/&gt;
 *         &lt;element name="approval" type="{http://www.oracle.com/schema/oim/callback_config}PolicyStepsType" minOccurs="0"/&gt;
 *         &lt;element name="preProcessing" type="{http://www.oracle.com/schema/oim/callback_config}PolicyStepsType" minOccurs="0"/&gt;
 *         &lt;element name="postProcessing" type="{http://www.oracle.com/schema/oim/callback_config}PolicyStepsType" minOccurs="0"/&gt;
 *         &lt;element name="completion" type="{http://www.oracle.com/schema/oim/callback_config}PolicyStepsType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StepsType", propOrder = { "validation", "approval",
		"preProcessing", "postProcessing", "completion" })
public class StepsType {

	// Five optional phase containers, marshalled in the order validation, approval, preProcessing,
	// postProcessing, completion. Each is null when its element is absent, and no getter supplies
	// a default. Code walking all phases must null-check each one before calling getAsyncSteps or
	// getSyncSteps.
	protected PolicyStepsType validation;
	protected PolicyStepsType approval;
	protected PolicyStepsType preProcessing;
	protected PolicyStepsType postProcessing;
	protected PolicyStepsType completion;

	/**
	 * Gets the value of the validation property.
	 * 
	 * @return possible object is {@link PolicyStepsType }
	 * 
	 */
	public PolicyStepsType getValidation() {
		// Null when the validation element was absent.
		return validation;
	}

	/**
	 * Sets the value of the validation property.
	 * 
	 * @param value
	 *            allowed object is {@link PolicyStepsType }
	 * 
	 */
	public void setValidation(PolicyStepsType value) {
		// Setting null drops the validation element from marshalled output. A non-null value
		// replaces the previous container whole rather than merging into it.
		this.validation = value;
	}

	/**
	 * Gets the value of the approval property.
	 * 
	 * @return possible object is {@link PolicyStepsType }
	 * 
	 */
	public PolicyStepsType getApproval() {
		return approval;
	}

	/**
	 * Sets the value of the approval property.
	 * 
	 * @param value
	 *            allowed object is {@link PolicyStepsType }
	 * 
	 */
	public void setApproval(PolicyStepsType value) {
		this.approval = value;
	}

	/**
	 * Gets the value of the preProcessing property.
	 * 
	 * @return possible object is {@link PolicyStepsType }
	 * 
	 */
	public PolicyStepsType getPreProcessing() {
		return preProcessing;
	}

	/**
	 * Sets the value of the preProcessing property.
	 * 
	 * @param value
	 *            allowed object is {@link PolicyStepsType }
	 * 
	 */
	public void setPreProcessing(PolicyStepsType value) {
		this.preProcessing = value;
	}

	/**
	 * Gets the value of the postProcessing property.
	 * 
	 * @return possible object is {@link PolicyStepsType }
	 * 
	 */
	public PolicyStepsType getPostProcessing() {
		return postProcessing;
	}

	/**
	 * Sets the value of the postProcessing property.
	 * 
	 * @param value
	 *            allowed object is {@link PolicyStepsType }
	 * 
	 */
	public void setPostProcessing(PolicyStepsType value) {
		this.postProcessing = value;
	}

	/**
	 * Gets the value of the completion property.
	 * 
	 * @return possible object is {@link PolicyStepsType }
	 * 
	 */
	public PolicyStepsType getCompletion() {
		return completion;
	}

	/**
	 * Sets the value of the completion property.
	 * 
	 * @param value
	 *            allowed object is {@link PolicyStepsType }
	 * 
	 */
	public void setCompletion(PolicyStepsType value) {
		// Setting null drops the completion element from marshalled output.
		this.completion = value;
	}

}
