package oracle.iam.callbacks.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PolicyStepsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyStepsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="asyncSteps" type="{http://www.oracle.com/schema/oim/callback_config}CallbackType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="syncSteps" type="{http://www.oracle.com/schema/oim/callback_config}CallbackType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyStepsType", propOrder = { "asyncSteps", "syncSteps" })
public class PolicyStepsType {

	// Both lists are optional and repeatable. asyncSteps is marshalled before syncSteps. The
	// fields stay null until unmarshal fills them or a getter creates them.
	protected List<CallbackType> asyncSteps;
	protected List<CallbackType> syncSteps;

	/**
	 * Gets the value of the asyncSteps property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the asyncSteps property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAsyncSteps().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CallbackType }
	 * 
	 * 
	 */
	public List<CallbackType> getAsyncSteps() {
		// Reading an absent list attaches a new empty one. An empty list marshals to no elements,
		// so the output does not change.
		if (asyncSteps == null) {
			asyncSteps = new ArrayList<CallbackType>();
		}
		return this.asyncSteps;
	}

	/**
	 * Gets the value of the syncSteps property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the syncSteps property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSyncSteps().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CallbackType }
	 * 
	 * 
	 */
	public List<CallbackType> getSyncSteps() {
		// Same lazy creation as asyncSteps. Callers can always add to the returned list without a
		// null check.
		if (syncSteps == null) {
			syncSteps = new ArrayList<CallbackType>();
		}
		return this.syncSteps;
	}

}
