package oracle.iam.platform.entitymgr;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import oracle.iam.platform.entitymgr.spi.entity.Searchable.SortOrder;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.Relation;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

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

	/**
	 * Throws NoSuchEntityException when no entity of that type is defined.
	 */
	EntityDefinition getEntityDefinition(String entityType) throws NoSuchEntityException;

	/**
	 * The type's attribute map and provider parameters.
	 */
	EntityMetadata getEntityMetadata(String entityType) throws NoSuchEntityException;

	/**
	 * @return the entity's data provider as the given capability (e.g. Listable, Searchable)
	 */
	Object getEntityCapability(String entityType, Class<?> capability) throws Exception;

	/**
	 * @return the relation's data provider as the given capability
	 */
	Object getRelationCapability(String relationName, Class<?> capability) throws Exception;

	/**
	 * @param startRow first entity to return, from 1
	 * @param endRow last entity to return
	 */
	List<Entity> findEntities(String entityType, SearchCriteria criteria, Set<String> attributes, long startRow,
			long endRow, String orderBy, SortOrder sortOrder) throws Exception;

	/**
	 * Returns the entity with that id, or null when there is none.
	 */
	Entity findEntity(String entityType, String id, Set<String> attributes) throws Exception;

	/**
	 * @return the relations of the given name in which the entity takes the first participant role
	 */
	List<Relation> findRelation(Entity entity, String relationName, SearchCriteria criteria, long startRow, long endRow,
			String orderBy, SortOrder sortOrder) throws Exception;
}
