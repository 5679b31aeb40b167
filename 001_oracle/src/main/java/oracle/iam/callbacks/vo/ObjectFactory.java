package oracle.iam.callbacks.vo;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the oracle.iam.callbacks.vo package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _CallbackConfiguration_QNAME = new QName("http://www.oracle.com/schema/oim/callback_config", "callbackConfiguration");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: oracle.iam.callbacks.vo
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link PolicyStepsType }
	 * 
	 */
	public PolicyStepsType createPolicyStepsType() {
		return new PolicyStepsType();
	}

	/**
	 * Create an instance of {@link CallbackConfigurationType }
	 * 
	 */
	public CallbackConfigurationType createCallbackConfigurationType() {
		return new CallbackConfigurationType();
	}

	/**
	 * Create an instance of {@link PolicyType }
	 * 
	 */
	public PolicyType createPolicyType() {
		return new PolicyType();
	}

	/**
	 * Create an instance of {@link StepsType }
	 * 
	 */
	public StepsType createStepsType() {
		return new StepsType();
	}

	/**
	 * Create an instance of {@link LocaleSpecificString }
	 * 
	 */
	public LocaleSpecificString createLocaleSpecificString() {
		return new LocaleSpecificString();
	}

	/**
	 * Create an instance of {@link CallbackType }
	 * 
	 */
	public CallbackType createCallbackType() {
		return new CallbackType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CallbackConfigurationType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/callback_config", name = "callbackConfiguration")
	public JAXBElement<CallbackConfigurationType> createCallbackConfiguration(
			CallbackConfigurationType value) {
		// CallbackConfigurationType has no root-element annotation, so it must be wrapped with
		// this QName to be marshalled as a document. Unmarshalling such a document yields a
		// JAXBElement, whose getValue gives the configuration. The null scope makes it a global
		// element.
		return new JAXBElement<CallbackConfigurationType>(
				_CallbackConfiguration_QNAME, CallbackConfigurationType.class,
				null, value);
	}

}
