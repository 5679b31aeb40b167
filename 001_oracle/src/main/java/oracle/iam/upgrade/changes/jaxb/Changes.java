package oracle.iam.upgrade.changes.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A delta file: the elements of a metadata document that releases changed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "changes")
public class Changes {

	protected List<Entity> entity;

	/**
	 * Created on first access, so this never returns null. Entities are added through the returned
	 * live list.
	 */
	public List<Entity> getEntity() {
		if (entity == null)
			entity = new ArrayList<Entity>();
		return entity;
	}
}
