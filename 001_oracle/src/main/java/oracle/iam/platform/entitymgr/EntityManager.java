package oracle.iam.platform.entitymgr;

import java.util.HashMap;

import oracle.iam.platform.entitymgr.vo.Entity;

/**
 * Reads and writes the entities of the server's repositories.
 */
public interface EntityManager {

	/**
	 * Creates an entity of the given type with the given attribute values.
	 * 
	 * @return the new entity, with its id
	 */
	Entity createEntity(String entityType, HashMap<String, Object> attributes) throws Exception;
}
