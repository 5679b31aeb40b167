package oracle.iam.upgrade.changes.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * One changed element, described by its parameters (release, element, name, action).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Entity {

	protected List<Param> param;

	/**
	 * Created on first access and never null. Parameters are added through the returned list.
	 */
	public List<Param> getParam() {
		if (param == null)
			param = new ArrayList<Param>();
		return param;
	}
}
