package oracle.iam.callbacks.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CallbackConfigurationType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CallbackConfigurationType", propOrder = { "policy" })
public class CallbackConfigurationType {

	// The policy list is set by JAXB through field access on unmarshal. It stays null until then
	// or until getPolicy is first called.
	protected List<PolicyType> policy;

	/**
	 * Gets the value of the policy property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the policy property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPolicy().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PolicyType }
	 * 
	 * 
	 */
	public List<PolicyType> getPolicy() {
		// Creating the list on first read means callers always get a list they can add to.
		if (policy == null) {
			policy = new ArrayList<PolicyType>();
		}
		return this.policy;
	}

}
