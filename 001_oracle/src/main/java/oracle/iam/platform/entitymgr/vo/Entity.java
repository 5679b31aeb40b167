/*
 * Holds an entity's id and a copy of its attribute map, so later changes to the caller's map do
 * not reach it; getAttribute matches names exactly, case included.
 */
package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An entity: its id and its attribute values.
 */
public class Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String id;
	private final Map<String, Object> attributes;

	public Entity(String id, Map<String, Object> attributes) {
		this.id = id;
		this.attributes = new HashMap<String, Object>(attributes);
	}

	public String getID() {
		return id;
	}

	public Object getAttribute(String name) {
		return attributes.get(name);
	}
}
