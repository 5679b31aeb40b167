/*
 * Maps the kernel schema's eventhandlers root element to an object whose one field holds a mixed,
 * ordered list of handler elements. Each entry is a JAXBElement whose element name says which
 * handler kind it is; the ObjectFactory's create methods scoped to this class build those
 * wrappers. Callers read and add entries through the getter.
 */
package oracle.iam.kernel.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB fill the list field directly, so it may stay null when no handler
 * elements appear.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "previewHandlerOrValidationHandlerOrCompensateHandler" })
@XmlRootElement(name = "eventhandlers")
public class Eventhandlers {

	// These eleven references let the handler kinds interleave in one list; since preview-handler
	// and validation-handler wrap the same value type, only each JAXBElement's name tells them
	// apart.
	@XmlElementRefs({ @XmlElementRef(name = "failed-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
			@XmlElementRef(name = "validation-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
			@XmlElementRef(name = "preview-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
			@XmlElementRef(name = "compensate-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
			@XmlElementRef(name = "change-failed", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
			@XmlElementRef(name = "postprocess-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
			@XmlElementRef(name = "finalization-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
			@XmlElementRef(name = "action-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
			@XmlElementRef(name = "start-compensation", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
			@XmlElementRef(name = "out-of-band-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class),
			@XmlElementRef(name = "preprocess-handler", namespace = "http://www.oracle.com/schema/oim/platform/kernel", type = JAXBElement.class) })
	protected List<JAXBElement<? extends EventHandlerType>> previewHandlerOrValidationHandlerOrCompensateHandler;
	
	// Returns the live list, so adding to it changes what is marshalled; there is no setter.
	public List<JAXBElement<? extends EventHandlerType>> getPreviewHandlerOrValidationHandlerOrCompensateHandler() {
		// Lazily creates an empty list so callers never receive null.
		if (previewHandlerOrValidationHandlerOrCompensateHandler == null) {
			previewHandlerOrValidationHandlerOrCompensateHandler = new ArrayList<JAXBElement<? extends EventHandlerType>>();
		}
		return this.previewHandlerOrValidationHandlerOrCompensateHandler;
	}

}
