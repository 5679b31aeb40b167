/*
 * Creates empty delta-file objects, each by its no-argument constructor, for the JAXB runtime that
 * this registry serves.
 */
package oracle.iam.upgrade.changes.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the delta file types.
 */
@XmlRegistry
public class ObjectFactory {

	public Changes createChanges() {
		return new Changes();
	}

	public Entity createEntity() {
		return new Entity();
	}

	public Param createParam() {
		return new Param();
	}
}
